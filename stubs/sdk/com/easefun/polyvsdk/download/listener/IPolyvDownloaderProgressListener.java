// Stand-in for Polyv's download progress listener: progress, success and failure of one video's
// download.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderProgressListener {

    void onDownload(long current, long total);

    void onDownloadSuccess();

    void onDownloadFail(String reason);
}
