/*
 * Draws a percentage ring: a full background circle, a progress arc starting at the top, and
 * centred text. setProgress clamps the target and animates from 0; each frame stores the animated
 * value in current and redraws. onDraw renders only current, so progress is the target and current
 * is what is shown.
 */
package com.norvinex.tc5.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成绩页的正确率圆环
 */
public class CircleProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    // 0-100
    private int progress;
    // 当前画到的进度
    private float current;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(8 * density);
        bgPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF1E88E5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
        textPaint.setColor(0xFF1E88E5);
    }

    public void setProgress(int progress) {
        // Values are clamped, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        animIt();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 从0转到当前进度
     */
    public void animIt() {
        // stop runs first so an earlier animation cannot keep overwriting current alongside the
        // new one.
        stop();
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            current = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // current jumps to the target, so stopping mid-animation shows the final value instead of
        // freezing part way.
        current = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // A stroke straddles its path, so shrinking by one full stroke keeps it inside the view; a
        // 300x300 view with a 24px stroke gives size 276 and left 12.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        rect.set(left, top, left + size, top + size);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // -90 starts at the top and the sweep runs clockwise, so current 75 sweeps 270 degrees.
        canvas.drawArc(rect, -90, 360 * current / 100f, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the average of ascent and descent centres the text
        // vertically on the view's middle.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText("正确率" + Math.round(current) + "%", getWidth() / 2f, baseline, textPaint);
    }
}
