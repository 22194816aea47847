/*
 * Draws a blue sine-shaped stroke across the view, with a height that follows the last volume set.
 * Each setVolume call clamps the value, shifts the wave's phase and asks for a redraw, so the line
 * moves as volumes arrive.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时随音量起伏的波形线
 */
public class VoiceLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 音量 0-100
    private int volume = 0;
    /**
     * Radians added to the sine argument. It grows by 0.5 per setVolume call and is never reset.
     */
    private float phase = 0;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF1E88E5);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        phase += 0.5f;
        invalidate();
    }

    public int getVolume() {
        return volume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float mid = h / 2f;
        // Volume 100 reaches the top and bottom edges: with h = 200, mid is 100 and volume 50
        // gives amp = 50.
        float amp = mid * volume / 100f;
        float lastX = 0;
        float lastY = mid;
        // Samples every 4 px and joins the samples with straight segments.
        for (int x = 1; x <= w; x += 4) {
            float y = (float) (mid + amp * Math.sin(x * 0.05 + phase));
            canvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
    }
}
