/*
 * Styles ViewPager pages by their offset from the centre. The centred page is drawn at 0.8 scale.
 * Neighbours shrink linearly toward 0.616, are shifted back toward the centre and sit lower in z.
 * Pages more than one position away are hidden with zero alpha.
 */
package sword.mods.cda.carusel;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

  private static final float MIN_SCALE = 0.616f;
  private static final float MAX_SCALE = 0.800f;
  private static final float MIN_FADE  = 1.000f;

  @Override
  public void transformPage(View page, float position) {
    int pageWidth = page.getWidth();

    if (position < -1.f) {
      page.setAlpha(0.f);
    } else if (position < 0.f) {
      // With MIN_FADE at 1 the fade term is zero, so pages within range stay fully opaque; for
      // example, position -0.5 gives alpha 1.
      page.setAlpha(1.f + (MIN_FADE - 1.f) * position);
      // At position -0.5 on a 1000px page this is 400px to the right, so the left neighbour
      // overlaps the centre; its scale there is 0.5*0.184+0.616 = 0.708.
      page.setTranslationX(-pageWidth * MAX_SCALE * position);
      float scaleValue = (1.f - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
      // Both neighbours get negative z, so the centred page at z 0 is drawn on top of them.
      ViewCompat.setTranslationZ(page, position);
      page.setScaleX(scaleValue);
      page.setScaleY(scaleValue);
    } else if (position == 0.f) {
      page.setAlpha(1.f);
      page.setTranslationX(0.f);
      page.setScaleX(MAX_SCALE);
      ViewCompat.setTranslationZ(page, 0.f);
      page.setScaleY(MAX_SCALE);
    } else if (position <= 1.f) {
      ViewCompat.setTranslationZ(page, -position);
      page.setAlpha(1.f - (1.f - MIN_FADE) * position);
      // This mirrors the left side: position 0.5 on a 1000px page gives -400px, pulling the right
      // neighbour left toward the centre.
      page.setTranslationX(pageWidth * MAX_SCALE * -position);
      float scaleValue = (1.f - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
      page.setScaleX(scaleValue);
      page.setScaleY(scaleValue);
    } else {
      page.setAlpha(0.f);
    }
  }
}
