// Stand-in for Baidu mobads SplashLpCloseListener: the splash ad callbacks FaceActivity implements.
package com.baidu.mobads;

public interface SplashLpCloseListener {

    /** The ad's landing page was closed. */
    void onLpClosed();

    /** The ad finished. */
    void onAdDismissed();

    /** No ad could be shown. */
    void onAdFailed(String reason);

    /** The ad is on screen. */
    void onAdPresent();

    /** The ad was tapped. */
    void onAdClick();
}
