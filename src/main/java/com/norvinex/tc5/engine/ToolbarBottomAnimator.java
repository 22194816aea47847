/*
 * Slides a toolbar up and a bottom bar down out of view together in 300 ms, or back to where
 * layout placed them, by animating translationY on both. Each new run cancels the one in progress.
 * The listener's end is called only for a run that finished without being cancelled.
 */
package com.norvinex.tc5.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 做题页顶部栏和底部栏一起滑出、滑入
 */
public class ToolbarBottomAnimator {

    private static final long DURATION = 300;

    private final View toolbar;
    private final View bottomBar;
    private AnimatorSet current;

    public interface AnimatorEndListener {
        void start();

        void end();
    }

    public ToolbarBottomAnimator(View toolbar, View bottomBar) {
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
    }

    public void hide(AnimatorEndListener listener) {
        // Uses the heights at call time; a view not yet laid out has height 0, so hide would then
        // move nothing.
        run(-toolbar.getHeight(), bottomBar.getHeight(), listener);
    }

    public void show(AnimatorEndListener listener) {
        // Zero translation puts both bars back at their laid-out positions.
        run(0, 0, listener);
    }

    private void run(float toolbarY, float bottomY, AnimatorEndListener listener) {
        if (current != null) {
            current.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(toolbar, "translationY", toolbarY),
                ObjectAnimator.ofFloat(bottomBar, "translationY", bottomY));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled set still gets onAnimationEnd afterwards, so this flag keeps end
                // from firing for a run that a newer one replaced.
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears current only if it still points at this set, since a newer run may
                // already have replaced it.
                if (current == animation) {
                    current = null;
                }
                if (!canceled && listener != null) {
                    listener.end();
                }
            }
        });
        current = set;
        set.start();
    }
}
