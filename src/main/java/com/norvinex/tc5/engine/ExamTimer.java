/*
 * Counts elapsed seconds on the main looper and reports each second to a listener, as a TimeBean
 * and its text. start resets the count to zero and must come first; pause and resume do nothing
 * before it. destroy stops the ticks and drops the listener.
 */
package com.norvinex.tc5.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvinex.tc5.bean.TimeBean;

/**
 * 做题计时：每秒回调已用时间，暂停时不计时
 */
public class ExamTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeElapseListener listener;
    // 已用秒数
    private long seconds;
    private boolean started;
    private boolean running;

    public interface OnTimeElapseListener {
        void onChanged(String minTimeStr, TimeBean timeBean);

        void onPause();

        void onResume();
    }

    /**
     * Adds one second and re-posts itself 1000 ms later; once running is false it returns without
     * re-posting, which ends the chain.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            seconds++;
            notifyChanged();
            handler.postDelayed(this, 1000);
        }
    };

    public ExamTimer(Context context) {
    }

    /**
     * Reports 0 seconds at once; the first tick arrives one second later and reports 1.
     */
    public void start(OnTimeElapseListener listener) {
        this.listener = listener;
        started = true;
        running = true;
        seconds = 0;
        notifyChanged();
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        // Ignored before start or when already paused, so onPause fires only once per pause.
        if (!started || !running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onPause();
        }
    }

    public void resume() {
        if (!started || running) {
            return;
        }
        running = true;
        if (listener != null) {
            listener.onResume();
        }
        // Waits a full second after resuming. If paused at 10.6 s with 10 shown, the next report
        // is 11, one second after resume, so the 0.6 s before the pause is not counted.
        handler.postDelayed(tick, 1000);
    }

    public boolean isStarted() {
        return started;
    }

    public void destroy() {
        running = false;
        handler.removeCallbacks(tick);
        listener = null;
    }

    private void notifyChanged() {
        if (listener != null) {
            TimeBean bean = new TimeBean(seconds);
            listener.onChanged(bean.toString(), bean);
        }
    }
}
