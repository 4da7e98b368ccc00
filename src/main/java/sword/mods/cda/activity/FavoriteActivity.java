/*
 * Lists the mods marked favourite, using ModAdapter in bestOnly mode, and opens ModActivity on a
 * tap. The adapter saves the tapped mod's index before it calls onModSelect, so ModActivity finds
 * the right mod. Each return to the screen reruns the filter.
 */
package sword.mods.cda.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sword.mods.cda.R;
import sword.mods.cda.adapter.ModAdapter;
import sword.mods.cda.interfaces.ModSelectListener;

/**
 * The favourite mods only. A tap opens the mod's detail.
 */
public class FavoriteActivity extends BaseActivity implements ModSelectListener {
    @BindView(R.id.rv)
    RecyclerView rv;

    private ModAdapter modAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The activity is its own ModSelectListener, and true selects bestOnly.
        modAdapter = new ModAdapter(this, rv, this, true);
        rv.setAdapter(modAdapter);
        sendMetrica(this, "FavoriteActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A mod unmarked in the detail leaves the list on return.
        modAdapter.search("");
    }

    @Override
    public void onModSelect() {
        // No extras are passed: ModActivity reads the index that the adapter saved.
        startActivity(new Intent(this, ModActivity.class));
    }
}
