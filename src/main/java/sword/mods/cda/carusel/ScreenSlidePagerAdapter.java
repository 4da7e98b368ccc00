/*
 * Supplies a one-page pager: because getCount is 1, getItem is only asked for position 0 and
 * returns a new ViewPagerFragment, which the state adapter may destroy and recreate.
 */
package sword.mods.cda.carusel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import sword.mods.cda.fragment.ViewPagerFragment;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

  public ScreenSlidePagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    return new ViewPagerFragment();
  }

  @Override
  public int getCount() {
    return 1;
  }
}
