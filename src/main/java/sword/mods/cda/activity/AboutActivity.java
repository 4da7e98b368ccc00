/*
 * Shows the about text, filled with the app name and the installed versionName, and logs a metrics
 * event when the screen opens.
 */
package sword.mods.cda.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sword.mods.cda.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tvAbout)
    TextView tvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        sendMetrica(this, "AboutActivity");
        // If the lookup of the app's own package throws, the text falls back to the bare app name.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // about_text takes two format arguments: the app name first, then the version.
            tvAbout.setText(getString(R.string.about_text, getString(R.string.app_name), version));
        } catch (PackageManager.NameNotFoundException e) {
            tvAbout.setText(R.string.app_name);
        }
    }
}
