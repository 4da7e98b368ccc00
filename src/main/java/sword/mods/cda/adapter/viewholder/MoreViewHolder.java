/*
 * Holds the views of one RecyclerView row as public fields: the LinearLayout ll plus four numbered
 * sets, each with a ConstraintLayout cl, an ImageView iv and a TextView tv.
 */
package sword.mods.cda.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sword.mods.cda.R;

public class MoreViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv1) public TextView tv1;
  @BindView(R.id.tv2) public TextView tv2;
  @BindView(R.id.tv3) public TextView tv3;
  @BindView(R.id.tv4) public TextView tv4;
  @BindView(R.id.iv1) public ImageView iv1;
  @BindView(R.id.iv2) public ImageView iv2;
  @BindView(R.id.iv3) public ImageView iv3;
  @BindView(R.id.iv4) public ImageView iv4;
  @BindView(R.id.ll) public LinearLayout ll;
  @BindView(R.id.cl1) public ConstraintLayout cl1;
  @BindView(R.id.cl2) public ConstraintLayout cl2;
  @BindView(R.id.cl3) public ConstraintLayout cl3;
  @BindView(R.id.cl4) public ConstraintLayout cl4;

  public MoreViewHolder(View itemView) {
    super(itemView);
    // Populates all thirteen @BindView fields from itemView through MoreViewHolder_ViewBinding, so
    // the inflated layout must provide every one of these ids with the declared view types or
    // construction fails.
    ButterKnife.bind(this, itemView);
  }
}
