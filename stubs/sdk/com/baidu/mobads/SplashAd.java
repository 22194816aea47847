// Stand-in for Baidu mobads SplashAd: shows no ad. Once the caller's code has returned it reports
// onAdFailed to the listener, so the splash screen goes on.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup adsParent, final SplashLpCloseListener listener, final String placeId, boolean canClick) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed("no ad (stand-in), placeId=" + placeId);
                }
            }
        });
    }
}
