/*
 * Shows a web page in an X5WebView, taking the toolbar title and the address from the intent
 * extras "title" and "url". Back navigation first walks back through the page history and only
 * then closes the screen. The web view is destroyed together with the activity.
 */
package com.norvinex.tc5.features.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.widget.X5WebView;

/**
 * 显示一个网页（协议、广告、投诉等）：标题为 title，内容为 url
 */
public class WebPictureActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        // Goes through onBackPressed, so the arrow also steps back through web history before
        // leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView.setActivity(this);
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the page stays blank instead of loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the web view's resources when the screen goes away.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web_picture;
    }
}
