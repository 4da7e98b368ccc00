/*
 * Screen that lists the config's more_apps through MoreAdapter in a vertical list, with a metrics
 * event on open.
 */
package sword.mods.cda.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sword.mods.cda.R;
import sword.mods.cda.adapter.MoreAdapter;

public class MoreActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // MoreAdapter reads the app list once, here, and keeps it in a final field for as long as
        // the screen is open.
        rv.setAdapter(new MoreAdapter(this));
        sendMetrica(this, "MoreActivity");
    }
}
