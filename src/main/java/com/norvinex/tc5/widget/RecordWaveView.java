/*
 * Animates a filled circle growing from the view's centre while running, starting again from zero
 * when it reaches half the smaller side. start() posts tick, which reposts itself every 33 ms
 * until stop() or detaching clears running and removes it.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音按钮外的扩散波纹
 */
public class RecordWaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running = false;
    private float radius = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            float max = Math.min(getWidth(), getHeight()) / 2f;
            // Each tick grows the radius by a thirtieth of the maximum and wraps around: a 200 by
            // 300 view gives max 100 and step 3.3, so one cycle is 30 ticks. Before layout max is
            // 0 and radius stays 0.
            radius = max <= 0 ? 0 : (radius + max / 30f) % max;
            invalidate();
            postDelayed(this, 33);
        }
    };

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0x551E88E5);
        paint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        // Without this check a second start would post a second tick chain and double the speed.
        if (running) {
            return;
        }
        running = true;
        radius = 0;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        radius = 0;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running && radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
