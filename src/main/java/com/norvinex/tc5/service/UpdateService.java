/*
 * Started service that downloads the file named by the "download_url" extra into external storage
 * on a worker thread. Back on the main thread it opens the installer if the download completed,
 * then stops for that start id. Each start command gets its own download thread. A missing URL
 * ends the command at once. START_NOT_STICKY keeps the system from restarting the service after it
 * is killed.
 */
package com.norvinex.tc5.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norvinex.tc5.features.dialog.DownloadProgressDialog;
import com.norvinex.tc5.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载安装包（download_url），下载完打开安装，然后停止
 */
public class UpdateService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; only started use is supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or an empty URL ends this command without downloading.
        final String url = intent == null ? null : intent.getStringExtra("download_url");
        if (url == null || url.length() == 0) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The file name is the last path segment, e.g. ".../app-v2.apk" gives "app-v2.apk"; a
        // segment not ending in ".apk", such as one with a query string, falls back to
        // "tc5_update.apk".
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (!name.endsWith(".apk")) {
            name = "tc5_update.apk";
        }
        final File file = new File(FileUtils.getSDPath(), name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // execute blocks until the response arrives, which is why this runs on its own
                    // thread.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        File dir = file.getParentFile();
                        // The result of mkdirs is not checked; if the directory cannot be made,
                        // opening the output stream throws and the download counts as failed.
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        InputStream in = body.byteStream();
                        OutputStream out = new FileOutputStream(file);
                        byte[] buf = new byte[8192];
                        int n;
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        out.close();
                        // ok becomes true only after the whole body has been written and the file
                        // closed.
                        ok = true;
                    }
                    response.close();
                } catch (Exception e) {
                    // Any exception leaves ok false, so no install is started, but the service
                    // still stops below.
                    ok = false;
                }
                final boolean done = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            DownloadProgressDialog.installApk(UpdateService.this, file);
                        }
                        // stopSelf(startId) stops the service only if no newer start command has
                        // arrived, so a later download is not cut short.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }
}
