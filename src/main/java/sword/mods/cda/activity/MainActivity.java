/*
 * Main screen that lists mods in a RecyclerView filtered by the search field, with a side drawer
 * of menu links and an exit-confirmation overlay. Each text change passes the whole search text to
 * ModAdapter.search, and a tapped mod reports back through onModSelect. Opening the guide or a mod
 * first tries an interstitial and continues once it closes; if ads are off, nothing is loaded or
 * show fails, the screen opens at once. Back closes an open drawer, otherwise it shows rlExit, and
 * only that overlay's yes button leaves the screen.
 */
package sword.mods.cda.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import sword.mods.cda.R;
import sword.mods.cda.adapter.ModAdapter;
import sword.mods.cda.helper.IntentHelper;
import sword.mods.cda.interfaces.ModSelectListener;

public class MainActivity extends BaseActivity implements TextWatcher, ModSelectListener {
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initRv and used later by onTextChanged and onResume.
     */
    private ModAdapter modAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        etSearch.addTextChangedListener(this);
        initRv();
        sendMetrica(this,"MainActivity");

        initAds();
        if(isAdsInit())Appodeal.show(this,Appodeal.BANNER_VIEW);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that changes to the items do not change the list's own size, so it
        // can skip a full relayout.
        rv.setHasFixedSize(true);
        // The activity is passed as the ModSelectListener, so item taps come back to onModSelect.
        modAdapter = new ModAdapter(this,rv,this);
        rv.setAdapter(modAdapter);
    }

    @OnClick(R.id.ivShare)
    void startShare() {
        IntentHelper.share(this);
    }

    @OnClick(R.id.ivMenu)
    void showMenu() {
        dl.openDrawer(Gravity.START);
    }

    void hideMenu() {
        dl.closeDrawer(Gravity.START);
    }

    @OnClick(R.id.llFavorite)
    void startFavorite() {
        startActivity(FavoriteActivity.class);
    }


    @OnClick(R.id.llGuide)
    void showAds() {
        // The interstitial path is taken only when ads are initialised, an interstitial is loaded
        // and show returns true. In that case onInterstitialClosed opens the guide; if any of the
        // three checks fails, the guide opens immediately.
        if(isAdsInit() && Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(this,Appodeal.INTERSTITIAL))Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean b) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                startGuide();
            }

            @Override
            public void onInterstitialExpired() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }
        }); else startGuide();
    }

    private void startGuide(){
        startActivity(GuideActivity.class);
    }

    @OnClick(R.id.llMore)
    void startMore() {
        startActivity(MoreActivity.class);
    }

    @OnClick(R.id.llRate)
    void startRate() {
        // The market URI opens a store app; if no app handles it, the ActivityNotFoundException
        // branch opens the store web page for the same package id.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @OnClick(R.id.llContact)
    void startContact() {
        startActivity(ContactActivity.class);
    }

    @OnClick(R.id.llAbout)
    void startAbout() {
        startActivity(AboutActivity.class);
    }

    /**
     * Overload that closes the drawer before it launches the given class; the drawer entries that
     * open app screens go through it.
     */
    public void startActivity(Class<?> cls) {
        hideMenu();
        Intent intent = new Intent(MainActivity.this, cls);
        startActivity(intent);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change sends the complete current text to search, not only the changed span.
        modAdapter.search(etSearch.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row on return, so changes made on other screens can appear.
        modAdapter.notifyDataSetChanged();
        if(isAdsInit())Appodeal.onResume(this,Appodeal.BANNER_VIEW);
    }

    /**
     * Exit-confirmation overlay. It is also bound to btnExitNo, so tapping the overlay itself
     * hides it.
     */
    @BindView(R.id.rlExit)
    RelativeLayout rlExit;
    @Override
    public void onBackPressed() {
        if(dl.isDrawerOpen(Gravity.START)){
            dl.closeDrawer(Gravity.START);
        }else {
            rlExit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnExitYes)
    void btnExitYes(){
        // Calls the superclass back handling directly, bypassing the override above, which would
        // only show the overlay again.
        super.onBackPressed();
    }

    @OnClick({R.id.btnExitNo,R.id.rlExit})
    void btnExitNo(){
        rlExit.setVisibility(View.GONE);
    }

    @Override
    public void onModSelect() {
        // Uses the same interstitial gate as showAds, but continues to ModActivity.
        if(isAdsInit() && Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(this,Appodeal.INTERSTITIAL))Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean b) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                startMod();
            }

            @Override
            public void onInterstitialExpired() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }
        }); else startMod();
    }

    /**
     * No extra is put in the intent; ModActivity gets the chosen mod itself through
     * App.getThisModIndex.
     */
    private void startMod(){
        Intent intent = new Intent(MainActivity.this, ModActivity.class);
        startActivity(intent);
    }
}
