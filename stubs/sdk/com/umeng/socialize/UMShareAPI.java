// Stand-in for UMeng socialize UMShareAPI (share and third-party sign-in). A plain stand-in: no
// platform app (QQ, WeChat, Weibo) is installed here, so isInstall reports false and a sign-in
// request ends in onError, delivered on the main thread as the SDK would. Only tests may put a
// signed-in platform app in place (setSignedInForTest); then isInstall reports true for it and a
// sign-in hands its profile map to onComplete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> signedIn = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** For tests only: the platform's app is installed and signed in with this profile; null removes it. */
    public static synchronized void setSignedInForTest(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            signedIn.remove(platform);
        } else {
            signedIn.put(platform, new HashMap<>(profile));
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return signedIn.containsKey(platform);
        }
    }

    /** Signs in with the platform's app and hands its profile (keys such as uid, name, iconurl) to the listener. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            profile = signedIn.containsKey(platform) ? new HashMap<>(signedIn.get(platform)) : null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (profile != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profile);
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " is not installed"));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
