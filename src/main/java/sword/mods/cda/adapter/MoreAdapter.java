/*
 * Adapter for the more-apps list. It reads more_apps from the saved config once and lays it out
 * four cells to a row, loading the icons with Picasso. A tap on a cell passes the app's package
 * name to IntentHelper.startGp.
 */
package sword.mods.cda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sword.mods.cda.App;
import sword.mods.cda.R;
import sword.mods.cda.adapter.viewholder.MoreViewHolder;
import sword.mods.cda.helper.IntentHelper;
import sword.mods.cda.model.MoreApp;

/**
 * The config's more_apps, four to a row. A tap opens that app's store page.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreViewHolder> {
    private final Context context;
    private final List<MoreApp> apps;

    public MoreAdapter(Context context) {
        this.context = context;
        apps = App.getServerData(context).getConfig().getMoreApps();
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more, parent, false));
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position) {
        ConstraintLayout[] cells = {holder.cl1, holder.cl2, holder.cl3, holder.cl4};
        ImageView[] icons = {holder.iv1, holder.iv2, holder.iv3, holder.iv4};
        TextView[] titles = {holder.tv1, holder.tv2, holder.tv3, holder.tv4};
        for (int i = 0; i < cells.length; i++) {
            // Row p shows apps 4p to 4p+3; for example, row 1 shows apps 4 to 7.
            int index = 4 * position + i;
            // Cells beyond the count are hidden.
            cells[i].setVisibility(index < apps.size() ? View.VISIBLE : View.INVISIBLE);
            // INVISIBLE, unlike GONE, keeps the hidden cell's space in the layout.
            if (index >= apps.size()) continue;
            MoreApp app = apps.get(index);
            Picasso.get().load(app.getIcon()).into(icons[i]);
            titles[i].setText(app.getTitle());
            // app is a new variable on each pass, so every cell's lambda keeps its own app.
            cells[i].setOnClickListener(v -> IntentHelper.startGp(context, app.getPackageName()));
        }
    }

    @Override
    public int getItemCount() {
        // Rounds up and allows a null list: 6 apps give 2 rows, the second holding two cells, and
        // null gives 0.
        return apps == null ? 0 : (apps.size() + 3) / 4;
    }
}
