/*
 * ViewPager subclass adding no behaviour, only the two constructors used for creation in code and
 * XML inflation.
 */
package sword.mods.cda.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
