/*
 * Adapter for the mod list. It turns the saved server data into rows of two cells, filtered by a
 * title search and, in bestOnly mode, by the favourites in BestModsData. shown holds positions in
 * data rather than Datum objects, so each cell maps back to its index. A tap saves that index
 * through PreferencesHelper and then calls the listener, which opens the detail.
 */
package sword.mods.cda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import sword.mods.cda.App;
import sword.mods.cda.R;
import sword.mods.cda.adapter.viewholder.ModViewHolder;
import sword.mods.cda.data.BestModsData;
import sword.mods.cda.helper.PreferencesHelper;
import sword.mods.cda.interfaces.ModSelectListener;
import sword.mods.cda.model.Datum;

/**
 * The saved server's mods, two to a row. It keeps the shown mods as indices in the server's data
 * list, so a tap saves the index of that mod also when a search has filtered the list.
 */
public class ModAdapter extends RecyclerView.Adapter<ModViewHolder> {
    private final Context context;
    private final RecyclerView rv;
    private final ModSelectListener listener;
    private final boolean bestOnly;
    /**
     * Read once in the constructor; shown indexes into this list.
     */
    private final List<Datum> data;
    /**
     * Indices into data, in list order, rebuilt by every search.
     */
    private final List<Integer> shown = new ArrayList<>();

    public ModAdapter(Context context, RecyclerView rv, ModSelectListener listener) {
        this(context, rv, listener, false);
    }

    /**
     * With bestOnly, only the mods marked favourite in BestModsData are shown.
     */
    public ModAdapter(Context context, RecyclerView rv, ModSelectListener listener, boolean bestOnly) {
        this.context = context;
        this.rv = rv;
        this.listener = listener;
        this.bestOnly = bestOnly;
        data = App.getServerData(context).getData();
        search("");
    }

    /**
     * Shows the mods whose title contains the query, ignoring case. An empty query shows all.
     */
    public void search(String query) {
        shown.clear();
        for (int i = 0; i < data.size(); i++) {
            Datum datum = data.get(i);
            // Case is folded on both sides, so the query "Car" matches the title "Race cars". The
            // favourite lookup keys on the id as a string.
            if (datum.getTitle().toLowerCase().contains(query.toLowerCase())
                    && (!bestOnly || BestModsData.isBest(context, datum.getId().toString()))) {
                shown.add(i);
            }
        }
        notifyDataSetChanged();
        // The list jumps to the top after each new filter.
        rv.scrollToPosition(0);
    }

    @Override
    public ModViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mod, parent, false));
    }

    @Override
    public void onBindViewHolder(ModViewHolder holder, int position) {
        // Row p holds cells 2p and 2p+1 of shown; for example, row 1 shows cells 2 and 3.
        bindCell(2 * position, holder.ll1, holder.iv1, holder.tv1, holder.ivLike1);
        bindCell(2 * position + 1, holder.ll2, holder.iv2, holder.tv2, holder.ivLike2);
    }

    private void bindCell(int cell, LinearLayout ll, ImageView iv, TextView tv, ImageView ivLike) {
        // With an odd count the last row's second cell stays empty.
        if (cell >= shown.size()) {
            ll.setVisibility(View.INVISIBLE);
            return;
        }
        ll.setVisibility(View.VISIBLE);
        // Captured on each bind, so the click saves the index of the mod now in this cell, not one
        // from an earlier binding of a recycled holder.
        int index = shown.get(cell);
        Datum datum = data.get(index);
        Picasso.get().load(datum.getThumbnail().getUrl()).into(iv);
        tv.setText(datum.getTitle());
        ivLike.setImageResource(BestModsData.isBest(context, datum.getId().toString())
                ? R.mipmap.ic_mod_heat_full : R.mipmap.ic_mod_heat);
        ll.setOnClickListener(v -> {
            // The index is saved before the listener runs, since the next screen reads it from
            // preferences.
            PreferencesHelper.saveThisModIndex(context, index);
            listener.onModSelect();
        });
    }

    @Override
    public int getItemCount() {
        // Rounds up: 5 mods give 3 rows, the last with one cell, and 0 mods give no rows.
        return (shown.size() + 1) / 2;
    }
}
