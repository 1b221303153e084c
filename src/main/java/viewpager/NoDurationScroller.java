/*
 * A Scroller that can be switched to finish scrolls instantly by forcing a zero duration while its
 * public flag is set.
 */
package viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class NoDurationScroller extends Scroller {

    private static final Interpolator INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Eases out as (t-1)^5+1, so 0 maps to 0, 0.5 maps to 0.96875, and 1 maps to 1.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public NoDurationScroller(Context context) {
        this(context, INTERPOLATOR);
    }

    public NoDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    public boolean noDuration;

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The flag is read only when a scroll starts, so changing it later does not alter a scroll
        // already running.
        if (noDuration)
            super.startScroll(startX, startY, dx, dy, 0);
        else
            super.startScroll(startX, startY, dx, dy, duration);
    }
}
