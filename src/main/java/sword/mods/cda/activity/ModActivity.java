/*
 * Shows one mod: title, description, thumbnail, star rating and an image pager, plus a heart
 * toggle stored in BestModsData. onCreate looks up the mod from the index that App keeps, and that
 * lookup must happen before initViews reads it. A load button runs a chain of checks. If the
 * required package id is not installed, the overlay appears. If write-storage permission is
 * missing, it is requested, and a grant or a return from the settings screen runs startLoad again.
 * Otherwise an interstitial may show before ModLoadActivity opens.
 */
package sword.mods.cda.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import sword.mods.cda.App;
import sword.mods.cda.R;
import sword.mods.cda.carusel.DepthPageTransformer;
import sword.mods.cda.carusel.ScreenSlidePagerAdapter;
import sword.mods.cda.data.BestModsData;
import sword.mods.cda.helper.IntentHelper;
import sword.mods.cda.model.Datum;
import sword.mods.cda.view.ImageViewPager;

public class ModActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindViews({R.id.ivStar0,R.id.ivStar1,R.id.ivStar2,R.id.ivStar3,R.id.ivStar4})
    ImageView[] ivStars;

    @BindView(R.id.vp)
    ImageViewPager vp;

    @BindView(R.id.rlNoMcpe)
    RelativeLayout rlNoMcpe;

    @BindView(R.id.ivModHeat)
    ImageView ivModHeat;

    private PagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod);
        ButterKnife.bind(this);
        mDatum = App.findDatumByIndex(this,App.getThisModIndex(this));

        initViews();
        initVp();
        sendMetrica(this,"ModActivity");
        initAds();
        if(isAdsInit())Appodeal.show(this,Appodeal.BANNER_VIEW);
    }

    private Datum mDatum;

    private void initViews() {
        tvTitle.setText(mDatum.getTitle());
        tvDesc.setText(mDatum.getDescription());
        Picasso.get().load(mDatum.getThumbnail().getUrl()).into(iv);
        changeIvBest(ivModHeat);
        // Shows the first round(rating) stars; for example, a rating of 3.6 rounds to 4 and shows
        // ivStar0 to ivStar3.
        for(int i = 0;i<Math.round(mDatum.getRating());i++){
            ivStars[i].setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.ivModHeat)
    void ivModHeatClick(){
        // Updates the stored best state for this id, then redraws the icon from what is stored, so
        // the icon follows BestModsData rather than a local flag.
        BestModsData.changeBest(this,mDatum.getId().toString());
        changeIvBest(ivModHeat);
    }
    private void changeIvBest(ImageView iv){
        // Shows the plain heart when the id is not stored as best and the full heart otherwise.
        if(!BestModsData.isBest(this,mDatum.getId().toString())){
            iv.setImageResource(R.mipmap.ic_mod_heat);
        }else {
            iv.setImageResource(R.mipmap.ic_mod_heat_full);
        }
    }

    private void initVp() {
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        vp.setPageTransformer(true, new DepthPageTransformer());
        // Keeps up to 30 pages on each side of the current page alive, so swiping back does not
        // recreate their fragments.
        vp.setOffscreenPageLimit(30);
    }

    @OnClick(R.id.ivShare)
    void startShare() {
        sendMetrica(this,"ModActivity:Share");
        IntentHelper.share(this);
    }

    @OnClick({R.id.ivNoMcpeClose,R.id.rlNoMcpe})
    void hideNoMcpe(){
        sendMetrica(this,"ModActivity:noMcpe:Close");
        rlNoMcpe.setVisibility(View.GONE);
    }
    void showNoMcpe(){

        rlNoMcpe.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.btnNoMcpeDownload)
    void btnNoMcpeDownloadClick() {
        sendMetrica(this,"ModActivity:noMcpe:Download");
        IntentHelper.startGp(this,"com.mojang.minecraftpe");
    }



    @OnClick({R.id.btnLoad,R.id.btnLoad2})
    void startLoad() {
        // The app check comes before the permission check, so no permission prompt appears when
        // loading could not continue anyway.
        if (!IntentHelper.isExist(this,"com.mojang.minecraftpe")){
            sendMetrica(this,"ModActivity:noMcpe");
            showNoMcpe();
            return;
        }
        // When permission is missing this returns; the grant later arrives in
        // onRequestPermissionsResult, which calls startLoad again.
        if (!isWriteStorageAllowed()) {
            requestStoragePermission();
            return;
        }
        showAds();
    }

    private void showAds(){
        // The interstitial branch runs only when ads are initialised, one is loaded and show
        // succeeds; ModLoadActivity then opens when the ad is closed. If any check fails, it opens
        // immediately.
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
                startNextLoad();
            }

            @Override
            public void onInterstitialExpired() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }
        });else startNextLoad();
    }
    private void startNextLoad(){
        Intent intent = new Intent(ModActivity.this, ModLoadActivity.class);
        startActivity(intent);
    }
    @Override
    @OnClick(R.id.btnBack)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One request code serves both the permission dialog and the settings screen, so both results
     * lead back to startLoad.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 911;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // Only the first result is checked because one permission was requested. An empty
                // array, as on a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startLoad();
                else
                    Toast.makeText(this, getString(R.string.activity_mod_permission_no), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void showNoStoragePermissionSnackbar() {
        // Shown instead of the dialog when a rationale is due; its action opens this app's
        // settings page.
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.activity_mod_permission_no), Snackbar.LENGTH_LONG).setAction(getString(R.string.activity_mod_permission_btn), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApplicationSettings();
                Toast.makeText(ModActivity.this, getString(R.string.activity_mod_permission_help), Toast.LENGTH_SHORT).show();
            }
        }).show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        // Using the same request code makes onActivityResult run startLoad again when the user
        // returns, whatever was changed there.
        startActivityForResult(appSettingsIntent, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            startLoad();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestStoragePermission() {
        // After an earlier denial the system asks for a rationale, and the snackbar is shown
        // instead of a new dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the best state again on return, so a change made elsewhere shows on the icon.
        changeIvBest(ivModHeat);
        if(isAdsInit())Appodeal.onResume(this,Appodeal.BANNER_VIEW);
    }
}
