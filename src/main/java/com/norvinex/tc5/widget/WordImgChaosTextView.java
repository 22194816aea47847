/*
 * Shows HTML text in which every image becomes a grey placeholder that can be tapped.
 * setHtmlFromString parses the markup, lays a ClickableSpan over each image span, and on a tap
 * hands that image's source string to the registered listener. The placeholder size comes from the
 * text size at parse time, so set the size before the HTML.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图文混排的 TextView：显示 html，点击其中的图片回调图片地址
 */
public class WordImgChaosTextView extends AppCompatTextView {

    /**
     * May be null, or set after the text. It is read at tap time, so a listener set later still
     * gets clicks.
     */
    private OnImgClickListener onImgClickListener;

    public interface OnImgClickListener {
        void clicked(String url);
    }

    public WordImgChaosTextView(Context context) {
        super(context);
    }

    public WordImgChaosTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordImgChaosTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImgClickListener(OnImgClickListener listener) {
        this.onImgClickListener = listener;
    }

    public void setHtmlFromString(String html) {
        if (html == null) {
            html = "";
        }
        // The image getter ignores the source and returns the same placeholder for every image. At
        // a 14 px text size, size is 28, so the placeholder is 56 × 28 px.
        Spanned spanned = Html.fromHtml(html, source -> {
            // 图片先占位，点击后在预览中加载
            Drawable d = new ColorDrawable(0xFFE0E0E0);
            int size = (int) (getTextSize() * 2);
            d.setBounds(0, 0, size * 2, size);
            return d;
        }, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageSpan[] images = builder.getSpans(0, builder.length(), ImageSpan.class);
        for (ImageSpan image : images) {
            final String url = image.getSource();
            int start = builder.getSpanStart(image);
            int end = builder.getSpanEnd(image);
            // The clickable span covers exactly the image span's range, so tapping a placeholder
            // reports that image's src.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onImgClickListener != null) {
                        onImgClickListener.clicked(url);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans only react to taps under LinkMovementMethod. HTML without images leaves the
        // movement method as it was.
        if (images.length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(builder);
    }
}
