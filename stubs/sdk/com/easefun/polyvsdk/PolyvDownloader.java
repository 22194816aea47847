// Stand-in for Polyv's PolyvDownloader. A plain device stand-in: there is no Polyv service to fetch
// from and no video file is written; start() takes the video as downloaded and reports
// onDownloadSuccess on the main looper. stop() before that report cancels it.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

public class PolyvDownloader {

    private final String vid;
    private final int bitRate;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPolyvDownloaderProgressListener listener;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onDownloadSuccess();
            }
        }
    };

    PolyvDownloader(String vid, int bitRate) {
        this.vid = vid;
        this.bitRate = bitRate;
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener listener) {
        this.listener = listener;
    }

    public void start(Context context) {
        handler.removeCallbacks(finish);
        handler.post(finish);
    }

    public void stop() {
        handler.removeCallbacks(finish);
    }
}
