/*
 * Fetches the server configuration at launch and moves on once it is stored. loadStart sends a
 * request to the server_url string with the package name in an X-BUNDLE header. A network failure,
 * a non-2xx status or any error while handling the body leads to loadError, whose snackbar action
 * calls loadStart again. On success loadFinish parses the JSON into ServerData, saves it and
 * activates metrica with the key from the saved data, then opens PpActivity and finishes this
 * screen on the UI thread.
 */
package sword.mods.cda.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sword.mods.cda.App;
import sword.mods.cda.R;
import sword.mods.cda.helper.PreferencesHelper;
import sword.mods.cda.model.ServerData;

public class LoadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        loadStart();
    }

    private void loadStart() {
        Request rq = new Request.Builder()
                .url(getString(R.string.server_url))
                .addHeader("X-BUNDLE",getPackageName())
                .build();
        OkHttpClient client = new OkHttpClient();
        // enqueue runs these callbacks on an OkHttp worker thread, not on the UI thread.
        client.newCall(rq).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loadError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody rb = response.body();
                // loadFinish runs inside this try, so a parse or save error thrown there also ends
                // in loadError.
                try{
                    if(!response.isSuccessful())loadError();
                    else loadFinish(rb.string());
                } catch (Throwable e) {
                    // close quietly, then offer the retry as for any other failure
                    if (rb != null) {
                        try {
                            rb.close();
                        } catch (Throwable e1) {
                        }
                    }
                    loadError();
                    return;
                }
                // Closes the body after a successful read so its connection is released.
                if (rb != null) {
                    rb.close();
                }
            }
        });
    }

    private void loadError() {
        Snackbar.make(findViewById(android.R.id.content), R.string.load_error, Snackbar.LENGTH_LONG)
                .setAction(R.string.load_error_repeat, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadStart();
                    }
                })
                .show();
    }

    private void loadFinish(String json) {
        PreferencesHelper.saveServerData(this,new Gson().fromJson(json,ServerData.class));
        // Must come after the save, because initMetrica reads the key back through
        // App.getServerData.
        initMetrica(getApplication());
        runOnUiThread(() -> {
            startActivity(new Intent(LoadActivity.this, PpActivity.class));
            finish();
        });
    }

    public void initMetrica(Application thisApp){
        String apiKey = App.getServerData(this).getConfig().getAppmetrica().getKey();
        try {
            // An empty key skips activation. Any exception thrown inside this try is swallowed, so
            // the move to PpActivity still happens.
            if (!apiKey.equals("")) {
                YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();
                YandexMetrica.activate(thisApp,config);
                YandexMetrica.enableActivityAutoTracking(thisApp);
            }
        }catch (Exception e){

        }
    }
}
