/*
 * Subclasses the smtt SDK WebView with JavaScript, DOM storage, script-opened windows and
 * wide-viewport settings turned on, and routes navigation. http and https links load in this same
 * view. Any other scheme is handed to the system as an ACTION_VIEW intent, through the activity
 * given by setActivity. Until an activity is set, such links are dropped without loading.
 */
package com.norvinex.tc5.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5内核的WebView：开启JS和存储，网页链接在本页打开，其它协议（支付宝、微信等）交给系统
 */
public class X5WebView extends WebView {

    /**
     * Used only to start activities for non-web schemes. It stays null until setActivity is
     * called.
     */
    private Activity mActivity;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    // Returning false lets the view handle a null URL itself.
                    return false;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                // 其它协议交给系统处理
                if (mActivity != null) {
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 没有能打开的应用
                    }
                }
                // Returns true even when no activity is set or nothing can open the link, so the
                // view itself never loads such a scheme.
                return true;
            }
        });
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }
}
