/*
 * Loads images with Glide, skipping the request when the host is gone: a destroyed Activity for
 * the Context overload, or a null Fragment or one with no Activity for the Fragment overload. One
 * shared instance is created on the first getInstance call.
 */
package com.norvinex.tc5.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片：界面已销毁时不加载
 */
public class GlideLoadUtils {

    private static GlideLoadUtils instance;

    private GlideLoadUtils() {
    }

    public static synchronized GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        // Contexts that are not Activities, such as the application context, are never checked and
        // always load.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public void glideLoad(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Glide.with(fragment).load(url).into(imageView);
    }
}
