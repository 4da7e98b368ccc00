/*
 * Downloads the selected mod and passes it to the game. onCreate picks the Datum by the saved
 * index and calls load. load fetches the file with OkHttp, writes it under the app's external
 * files directory, and schedules openMod on the main thread no earlier than the loading deadline.
 * A failure at any step shows the error text and btnRetry, which runs load again.
 */
package sword.mods.cda.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sword.mods.cda.App;
import sword.mods.cda.R;
import sword.mods.cda.model.Datum;

/**
 * Downloads the current mod's file to the app's storage, shows progress for at least the config's
 * loading_duration seconds, then opens the file with the game app. A failed download offers a
 * retry.
 */
public class ModLoadActivity extends BaseActivity {
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.btnRetry)
    Button btnRetry;

    private Datum mDatum;
    /**
     * Bound to the main looper, so openMod runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_load);
        ButterKnife.bind(this);
        // Uses the index that the list screen saved; it must still fit the saved server data.
        mDatum = App.findDatumByIndex(this, App.getThisModIndex(this));
        sendMetrica(this, "ModLoadActivity");
        load();
    }

    @OnClick(R.id.btnRetry)
    void load() {
        pb.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        tvLoad.setText(getString(R.string.mod_load, mDatum.getTitle()));
        // The deadline is in uptimeMillis, the clock that postAtTime uses. With loading_duration
        // 3, a download that ends after 1 s opens the mod 2 s later, and one that takes 5 s opens
        // it at once.
        long end = SystemClock.uptimeMillis()
                + 1000L * App.getServerData(this).getConfig().getLoadingDuration();
        // The file is named after the URL's last path segment; for example, a URL ending in
        // /mods/castle.mcaddon gives castle.mcaddon. A retry writes over the same file.
        File file = new File(getExternalFilesDir(null), Uri.parse(mDatum.getFile()).getLastPathSegment());
        Request rq = new Request.Builder().url(mDatum.getFile()).build();
        // The callbacks run on an OkHttp thread; the screen is changed on the UI thread.
        new OkHttpClient().newCall(rq).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> loadError());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody rb = response.body(); OutputStream out = new FileOutputStream(file)) {
                    // A non-2xx reply is turned into an IOException, so it takes the same error
                    // path as a network failure.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // bytes() reads the whole body into memory before it is written out.
                    out.write(rb.bytes());
                    handler.postAtTime(() -> openMod(file), end);
                } catch (IOException e) {
                    // Reuses onFailure, so both paths end in loadError on the UI thread.
                    onFailure(call, e);
                }
            }
        });
    }

    private void loadError() {
        pb.setVisibility(View.GONE);
        tvLoad.setText(R.string.mod_load_error);
        btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the saved file to the game app through a content Uri that it may read.
     */
    private void openMod(File file) {
        // The authority is the package name plus ".files", and FileProvider maps it to the
        // provider declared under that name.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".files", file);
        // setPackage sends the file to that one app, and the grant flag lets it read the content
        // Uri.
        startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage("com.mojang.minecraftpe")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        finish();
    }
}
