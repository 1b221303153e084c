/*
 * Wraps a ViewPager whose internal scroller is replaced by reflection with a NoDurationScroller.
 * Page jumps of more than one page then take no animation time, while moves to an adjacent page
 * keep the normal duration.
 */
package viewpager;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScrollHelper {

    NoDurationScroller scroller;

    public void setCurrentItem(int item)
    {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll)
    {
        // For example, moving from page 0 to 3 gives a difference of 3 and takes the zero-duration
        // branch, while moving from 2 to 3 does not.
        if (Math.abs(viewPager.getCurrentItem() - item) > 1)
        {
            scroller.setNoDuration( true );

            viewPager.setCurrentItem(item, smoothScroll);

            // Clearing the flag afterwards keeps later scrolls, such as swipes, at their usual
            // duration.
            scroller.setNoDuration( false );
        }else
        {
            scroller.setNoDuration( false );

            viewPager.setCurrentItem(item, smoothScroll);
        }
    }

    public ViewPagerScrollHelper(ViewPager viewPager) {
        this.viewPager = viewPager;

        // The pager must be assigned first, because initScroller reads its context.
        initScroller();
    }

    private void initScroller() {
        scroller = new NoDurationScroller(viewPager.getContext());
        try {
            // replace the ViewPager's internal scroller via reflection
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            field.set(viewPager, scroller);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    ViewPager viewPager;

    public NoDurationScroller getScroller() {
        return scroller;
    }
}
