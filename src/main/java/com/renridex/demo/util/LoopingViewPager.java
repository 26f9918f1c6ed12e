/*
 * Keeps a LoopingPagerAdapter's extra end copies hidden from users and listeners. setAdapter
 * places the pager on the first real page. A listener added in init maps pager positions to list
 * positions for the indicator callbacks and, once scrolling stops on an end copy, jumps without
 * animation to the real page. Auto-scroll is a Runnable on the main-thread Handler that turns one
 * page and re-posts itself until pauseAutoScroll removes it.
 */
package com.renridex.demo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for a LoopingPagerAdapter: jumps from an end copy to its real page, reports pages and
 * scroll progress by list position, fades the pages beside the centre one and turns the pages by
 * itself every few seconds while auto-scroll is resumed.
 */
public class LoopingViewPager extends ViewPager {

    /**
     * Milliseconds between automatic page turns, and also the wait before the first turn after
     * resumeAutoScroll.
     */
    private static final long AUTO_SCROLL_INTERVAL = 4000;

    /**
     * selectingPosition is the list position of the page left of the scroll, progress how far
     * (0 to 1) the page after it has come in.
     */
    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    private IndicatorPageChangeListener indicatorPageChangeListener;
    private float fadeFactor = 1f;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps posting itself even while no adapter is set or only one page exists, so the loop runs
     * until pauseAutoScroll.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // With three items, a looping adapter has five pages; from page 3 this moves to
                // page 4, the copy of the first item, and the idle jump then lands on page 1.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopingViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The count check also proves the adapter is a LoopingPagerAdapter, which
                // getListPosition casts to without checking.
                if (indicatorPageChangeListener != null && getIndicatorCount() > 0) {
                    indicatorPageChangeListener.onIndicatorProgress(getListPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null && getIndicatorCount() > 0) {
                    indicatorPageChangeListener.onIndicatorPageChange(getListPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumping only once idle keeps the smooth scroll onto the copy from being cut
                // short; with three items, page 0 goes to 3 and page 4 goes to 1.
                if (state == SCROLL_STATE_IDLE && isLooping()) {
                    int listCount = getIndicatorCount();
                    if (getCurrentItem() == 0) {
                        setCurrentItem(listCount, false);
                    } else if (getCurrentItem() == listCount + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // isLooping reads the new adapter, so this must follow super; starting on page 1 leaves
        // the copy of the last item to the left for a backward swipe.
        super.setAdapter(adapter);
        if (isLooping()) {
            setCurrentItem(1, false);
        }
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener indicatorPageChangeListener) {
        this.indicatorPageChangeListener = indicatorPageChangeListener;
    }

    /**
     * Alpha of the pages one step beside the centre; the centre page stays opaque.
     */
    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // position is 0 for the centred page and ±1 one page away; with fadeFactor 0.4, a
                // page halfway in has alpha 0.7 and its neighbours 0.4.
                float distance = Math.min(1f, Math.abs(position));
                page.setAlpha(1f - distance * (1f - LoopingViewPager.this.fadeFactor));
            }
        }, View.LAYER_TYPE_NONE);
    }

    /**
     * The number of real items, 0 without a LoopingPagerAdapter.
     */
    public int getIndicatorCount() {
        if (getAdapter() instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) getAdapter()).getListCount();
        }
        return 0;
    }

    public void resumeAutoScroll() {
        // Removing first keeps repeated resumes from stacking runnables that would turn pages
        // faster.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
    }

    public void pauseAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    private boolean isLooping() {
        return getAdapter() instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) getAdapter()).isLooping();
    }

    private int getListPosition(int position) {
        return ((LoopingPagerAdapter<?>) getAdapter()).getListPosition(position);
    }
}
