package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MZBanner's MZBannerView (a JitPack-only library, not served), with the members the app calls: a
 * pager of pages made by the given holders, a row of indicator dots below it, and turning to the next page every
 * delayed time while started.
 */
public class MZBannerView extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private int delayedTime = 3000;
    private int unselectedRes;
    private int selectedRes;
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && !pages.isEmpty()) {
                // From the last page this jumps straight back to page 0, where MZBanner's looping
                // pager would scroll on in the same direction.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        showIndicator(pager.getCurrentItem());
    }

    public void setPages(List<?> data, MZHolderCreator<?> creator) {
        pages.clear();
        pages.addAll(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is just the pages given, so swiping stops at the first and last page.
                // MZBanner's looping mode, its default, instead lets the pager run round
                // endlessly.
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MZViewHolder holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicators.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            indicators.addView(new ImageView(getContext()));
        }
        showIndicator(0);
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.postDelayed(turn, delayedTime);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }
}
