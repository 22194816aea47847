/*
 * Shows one image at full width in a dialog, loaded with Glide; tapping the image closes it.
 */
package com.norvinex.tc5.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvinex.tc5.R;

/**
 * 题目中图片的大图预览，点击关闭
 */
public class PreviewDialog extends Dialog {

    private ImageView imageView;
    private String imgUrl;

    public PreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview);
        if (getWindow() != null) {
            // Width fills the screen and height follows the image.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        imageView = findViewById(R.id.iv_preview);
        imageView.setOnClickListener(v -> dismiss());
        load();
    }

    public void setImgUrl(String url) {
        this.imgUrl = url;
        load();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Called from both onCreate and setImgUrl, so the URL may be set before or after showing:
     * before, imageView is still null and loading waits for onCreate; after, it loads at once.
     */
    private void load() {
        if (imageView != null && imgUrl != null) {
            Glide.with(getContext()).load(imgUrl).into(imageView);
        }
    }
}
