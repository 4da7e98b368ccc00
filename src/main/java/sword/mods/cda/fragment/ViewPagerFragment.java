/*
 * Shows one image per page: the view inflates item_viewpager, and Picasso loads into iv the
 * thumbnail URL of the datum App.findDatumByIndex returns for the index from App.getThisModIndex.
 */
package sword.mods.cda.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import sword.mods.cda.App;
import sword.mods.cda.R;

public class ViewPagerFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.item_viewpager, container, false);
    // Picasso loads asynchronously, so the view is returned before the image arrives; the chain
    // needs a datum and a thumbnail to exist for that index.
    Picasso.get().load(App.findDatumByIndex(getContext(), App.getThisModIndex(getContext())).getThumbnail().getUrl())
        .into((ImageView) view.findViewById(R.id.iv));
    return view;
  }
}
