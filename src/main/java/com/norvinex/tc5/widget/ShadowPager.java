/*
 * Watches the horizontal travel of each gesture and calls FlipListener when a long swipe tries to
 * go past the last page or before the first. It only observes: every event still goes to the
 * normal ViewPager handling.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 试题的 ViewPager：在最后一页继续左滑、在第一页继续右滑时回调
 */
public class ShadowPager extends ViewPager {

    // 超过这个距离算翻页
    private static final int FLIP_DISTANCE_DP = 60;

    private FlipListener flipListener;
    private float downX;

    public interface FlipListener {
        void onLastPageFlipForward();

        void onFirstPageFlipBack();
    }

    public ShadowPager(Context context) {
        super(context);
    }

    public ShadowPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlipListener(FlipListener listener) {
        this.flipListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched in dispatchTouchEvent so the gesture is seen even when a child page consumes it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                checkFlip(ev.getX() - downX);
                break;
            default:
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkFlip(float dx) {
        PagerAdapter adapter = getAdapter();
        if (flipListener == null || adapter == null || adapter.getCount() == 0) {
            return;
        }
        // 60 dp in pixels: at density 3, a swipe must travel more than 180 px, leftward on the
        // last page or rightward on the first.
        float distance = FLIP_DISTANCE_DP * getResources().getDisplayMetrics().density;
        // With a single page both checks can match, and the leftward one wins.
        if (dx < -distance && getCurrentItem() == adapter.getCount() - 1) {
            flipListener.onLastPageFlipForward();
        } else if (dx > distance && getCurrentItem() == 0) {
            flipListener.onFirstPageFlipBack();
        }
    }
}
