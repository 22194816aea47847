/*
 * Turns press-and-hold on the button into start, finish and cancel callbacks on OnRecordListener,
 * using only its own touch events. recording is true from ACTION_DOWN until the first UP or
 * CANCEL, so each press gives one start and at most one ending callback.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 按住说话的按钮：按下开始录音，抬起结束，移出按钮后抬起为取消
 */
public class RecordButton extends AppCompatImageButton {

    public interface OnRecordListener {
        void onRecordStart();

        void onRecordFinish();

        void onRecordCancel();
    }

    private OnRecordListener listener;
    private boolean recording = false;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                setPressed(true);
                if (listener != null) {
                    listener.onRecordStart();
                }
                // Consuming DOWN is what makes this view receive the later UP and CANCEL events of
                // the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (recording) {
                    recording = false;
                    // Coordinates are local to the button, so a release at x = -5, or beyond the
                    // width or height, counts as outside and cancels.
                    boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                            && event.getY() >= 0 && event.getY() <= getHeight();
                    if (listener != null) {
                        if (inside) {
                            listener.onRecordFinish();
                        } else {
                            listener.onRecordCancel();
                        }
                    }
                }
                return true;
            // The system ended the gesture, for example because a parent took the touch, so it is
            // always treated as a cancel.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (recording) {
                    recording = false;
                    if (listener != null) {
                        listener.onRecordCancel();
                    }
                }
                return true;
        }
        // Moves and all other actions get the normal ImageButton handling.
        return super.onTouchEvent(event);
    }
}
