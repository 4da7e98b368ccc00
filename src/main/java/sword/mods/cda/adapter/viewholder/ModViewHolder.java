/*
 * Holds the views of one RecyclerView row as public fields: the LinearLayout ll plus two numbered
 * sets (ll1/ll2, iv1/iv2, tv1/tv2, ivLike1/ivLike2), all filled once when the holder is built.
 */
package sword.mods.cda.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sword.mods.cda.R;

public class ModViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.ivLike1) public ImageView ivLike1;
  @BindView(R.id.ivLike2) public ImageView ivLike2;
  @BindView(R.id.tv1) public TextView tv1;
  @BindView(R.id.tv2) public TextView tv2;
  @BindView(R.id.iv1) public ImageView iv1;
  @BindView(R.id.iv2) public ImageView iv2;
  @BindView(R.id.ll) public LinearLayout ll;
  @BindView(R.id.ll1) public LinearLayout ll1;
  @BindView(R.id.ll2) public LinearLayout ll2;

  public ModViewHolder(View itemView) {
    super(itemView);
    // Fills every @BindView field from itemView through ModViewHolder_ViewBinding, so the layout
    // must contain all nine ids with the declared view types or construction fails.
    ButterKnife.bind(this, itemView);
  }
}
