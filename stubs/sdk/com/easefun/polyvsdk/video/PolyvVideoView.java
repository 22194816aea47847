// Stand-in for Polyv's video player view. A plain stand-in: there is no Polyv service or decoder
// here, so it plays nothing. It keeps the video it was given (a Polyv vid with its bit rate, or a
// plain URL) and its play state, and shows them as text.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvVideoView extends FrameLayout {

    private final TextView label;
    private String vid;
    private int bitRate;
    private String videoPath;
    private boolean playing;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // readable on the player's dark background
        label.setTextColor(0xffffffff);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** mustFromLocal: play only a downloaded copy; there are no copies here, so it changes nothing. */
    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        this.vid = vid;
        this.bitRate = bitRate;
        this.videoPath = null;
        playing = false;
        showState();
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.vid = null;
        playing = false;
        showState();
    }

    public void start() {
        if (vid != null || videoPath != null) {
            playing = true;
        }
        showState();
    }

    public void pause() {
        playing = false;
        showState();
    }

    public void destroy() {
        playing = false;
        vid = null;
        videoPath = null;
        showState();
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getCurrentVid() {
        return vid;
    }

    public String getVideoPath() {
        return videoPath;
    }

    private void showState() {
        String source = vid != null ? "vid " + vid + " (bitRate " + bitRate + ")" : videoPath;
        label.setText(source == null ? "" : (playing ? "playing " : "paused ") + source);
    }
}
