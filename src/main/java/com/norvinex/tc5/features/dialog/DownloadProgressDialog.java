/*
 * Shows update notes. The OK button downloads the package on a background thread with OkHttp into
 * savePath as tc5_<code>.apk, and percent progress is posted to the main thread through a Handler.
 * On success the dialog closes and opens the installer, or, on Android 8.0 and up without install
 * permission, posts an rx_setting event with the file path. On failure OK is enabled again so the
 * download can be retried, and downloading blocks a second start while one runs.
 */
package com.norvinex.tc5.features.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.utils.PhoneUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 版本更新：显示更新说明，"立即更新" 把安装包下载到 savePath 并显示进度，下载完打开安装
 * type 为 1 时是强制更新，没有取消按钮
 */
public class DownloadProgressDialog extends Dialog {

    private final String title;
    private final String content;
    private final String okText;
    private final String cancelText;
    /**
     * Sets both back-key and outside-touch dismissal.
     */
    private final boolean cancelable;
    private final int type;
    private final String url;
    private final String savePath;
    private final int code;
    /**
     * A main-looper handler; the download thread changes views only by posting through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvOk;
    private TextView tvCancel;
    private TextView tvProgress;
    private ProgressBar progressBar;
    /**
     * Set in download and cleared in fail and finished, all on the main thread, so a double tap on
     * OK starts only one download.
     */
    private boolean downloading = false;

    public DownloadProgressDialog(Context context, String title, String content, String okText, String cancelText,
                                  boolean cancelable, int type, String url, String savePath, int code) {
        super(context, R.style.DownloadDialogStyle);
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
        this.type = type;
        this.url = url;
        this.savePath = savePath;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_progress);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        tvTitle = findViewById(R.id.tv_update_title);
        tvContent = findViewById(R.id.tv_update_content);
        tvOk = findViewById(R.id.tv_update_ok);
        tvCancel = findViewById(R.id.tv_update_cancel);
        tvProgress = findViewById(R.id.tv_update_progress);
        progressBar = findViewById(R.id.pb_update);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);
        // When the update is forced, cancel stays hidden here, during the download and after a
        // failure.
        if (type == 1) {
            tvCancel.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!downloading) {
                    download();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void download() {
        downloading = true;
        tvOk.setEnabled(false);
        // Cancel is hidden during the download, so that button cannot close the dialog
        // mid-download.
        tvCancel.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("0%");
        // Code 42, for example, gives savePath/tc5_42.apk; an existing file of that name is
        // overwritten.
        final File file = new File(savePath, "tc5_" + code + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses a new client each time; execute blocks, which is why the download runs
                    // on its own thread.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        response.close();
                        fail();
                        return;
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted until the final 100.
                    long total = body.contentLength();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            // 3,000,000 of 12,000,000 bytes gives 25. The multiply is done in
                            // long, so large files do not overflow before the divide.
                            progress((int) (done * 100 / total));
                        }
                    }
                    out.close();
                    response.close();
                    // Forces 100 even when the length was unknown.
                    progress(100);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finished(file);
                        }
                    });
                } catch (Exception e) {
                    // Any exception, from the network or from writing the file, lands here and
                    // makes the button usable again.
                    fail();
                }
            }
        }).start();
    }

    /**
     * Posts to the main thread because views must not be changed from the download thread.
     */
    private void progress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                tvProgress.setText(percent + "%");
            }
        });
    }

    private void fail() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                tvOk.setEnabled(true);
                tvProgress.setText("下载失败，请重试");
                // Cancel comes back only when the update is not forced.
                if (type != 1) {
                    tvCancel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void finished(File file) {
        downloading = false;
        // Dismisses first, so the dialog is gone whichever branch follows.
        dismiss();
        Context context = getContext();
        // 8.0 以上没有安装未知应用的权限时，先去设置里打开（MainActivity 收到 rx_setting）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()) {
            // Stops here; the event carries the absolute path, and installing is left to whoever
            // receives it.
            EventBus.getDefault().post(new EvenBusBean("rx_setting", file.getAbsolutePath()));
            return;
        }
        installApk(context, file);
    }

    /**
     * 打开安装界面，安装包经 FileProvider 以 content URI 交给安装程序
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must be the package name plus ".fileprovider" and match a declared
        // provider; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PhoneUtils.toast(context, "无法打开安装程序");
        }
    }
}
