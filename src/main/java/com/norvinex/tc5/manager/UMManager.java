/*
 * Wraps the Umeng share SDK to share one web link, with a title, a description and an optional
 * thumbnail, to one platform. The outcome is reported to the caller's listener.
 */
package com.norvinex.tc5.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class UMManager {

    /**
     * Returns a new object on each call; it holds no state.
     */
    public static UMManager newInstance() {
        return new UMManager();
    }

    /**
     * 分享链接：标题、描述、缩略图（logo 为空时不带图）
     */
    public void shareLink(Activity activity, SHARE_MEDIA platform, String url, String title, String des,
                          String logo, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(des);
        // A null or empty logo skips the thumbnail, so only the link, title and description are
        // shared.
        if (!TextUtils.isEmpty(logo)) {
            web.setThumb(new UMImage(activity, logo));
        }
        // The listener passed in receives the SDK's result callbacks for this share.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}
