/*
 * Shows the payment page for an order URL from PurchesEngine. Type 2 orders go straight to
 * WebActivity. Other orders load in a WebView that redirects to the URL, hands Alipay or WeChat
 * deep links to their apps and binds the page's two result buttons to the buy bridge. Back,
 * toolbar and the success button all end in jumpUrl, which opens the Alipay return page or
 * refreshes the user's membership from the server.
 */
package com.norvinex.tc5.features;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.User;
import com.norvinex.tc5.bean.resp.UserResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;

    private int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Toolbar navigation takes the same exit path as the system back button.
        toolbar.setNavigationOnClickListener(v -> jumpUrl());

        String url = getIntent().getStringExtra("url");
        // A missing extra gives -1, which loads the WebView now and calls resetUser on exit.
        payType = getIntent().getIntExtra("type", -1);
        if (payType == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "wx_pay");
            bundle.putString("url", url);
            openActivity(WebActivity.class, bundle);
            finish();
        } else {
            setWebView();
            // 通过脚本跳转到支付地址
            if (isWebUrl(url)) {
                String jsStr = "<script>window.location.href=" + toJsString(url) + ";" + "</script>";
                webView.loadDataWithBaseURL("http://newapi.norvinex.com", jsStr, "text/html", "utf-8", null);
            }
            if (!StringUtils.isEmpty(getIntent().getStringExtra("dd_name"))) {
                title.setText(getIntent().getStringExtra("dd_name"));
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || ":/?&=.-_%#+,;~".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('"').toString();
    }

    private void setWebView() {
        WebSettings settings = webView.getSettings();
        webView.clearCache(true);


        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 页面中的"支付遇到问题"/"支付完成"按钮通过 js 接口回调
        webView.addJavascriptInterface(new JavascriptInterface(), "buy");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load. If the first element id is missing, the script
                // throws before binding the second.
                webView.loadUrl("javascript:(function(){var objs = document.getElementById(\"zhifuyudaowenti\");objs.onclick=function(){window.buy.error();};var obj1 = document.getElementById(\"zhifuwancheng\");obj1.onclick=function(){window.buy.success();}})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment deep links are sent to the system as VIEW intents while the WebView
                // stays put; returning false lets all other URLs load in place.
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
        });
    }

    /**
     * Uses the inherited user field, so a logged-in user is assumed; success and error both finish
     * the activity.
     */
    private void resetUser() {
        Map<String, String> mapData = new HashMap<>();
        rxPost("personal_purches_ok", 1);
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        mapData.put("sid", TextUtils.isEmpty(sid) ? "0" : sid);
        mapData.put("GlobalAppType", "35");
        mapData.put("iden", getDeviceToken());
        mapData.put("type", getDeviceModel());
        mapData.put("userid", String.valueOf(user.getUserid()));
        mapData.put("token", getParamSign(String.valueOf(user.userid), getDeviceToken()));
        okManager.doPost(Constant.BASE_URL + "user/Com_App_GetUserInfo.ashx", mapData, new OkHttpManager.ResultCallback<UserResp>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg);
                finish();
            }

            @Override
            public void onSuccess(UserResp response) {
                if (response.data == null || response.data.user == null) {
                    finish();
                    return;
                }
                User data = response.data.user;
                // With userid 42, isExamMember 1 stores encrypt("have42") and ismember 1 stores
                // encrypt("yes42"); a flag of 0 stores encrypt("no").
                user.setPs2(AESUtils.encrypt(data.isExamMember == 1 ? "have" + user.userid : "no"));
                user.setPs(AESUtils.encrypt(data.ismember == 1 ? "yes" + user.userid : "no"));
                user.setPs2O(AESUtils.encrypt(String.valueOf(data.exam_time)));
                user.setPsO(AESUtils.encrypt(String.valueOf(data.ask_Time)));
                // Updates both the database row and the application's in-memory user.
                GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getStorageUserDao().update(user);
                BaseApplication.getAppContext().updateUser(user);
                finish();
            }

        });
    }

    @Override
    public void onBackPressed() {
        jumpUrl();
    }

    /**
     * Alipay orders open the coupon return page for the app's current user, using "0" and "" when
     * there is none; other types refresh the user through resetUser.
     */
    private void jumpUrl() {
        if (payType == 1) {
            rxPost("personal_purches_ok", 1);
            String userId;
            String userName;
            StorageUser user = BaseApplication.getAppContext().getUser_2();
            userId = user == null ? "0" : String.valueOf(user.getUserid());
            userName = user == null ? "" : String.valueOf(user.getUsername());
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("type", "vip");
            intent.putExtra("url", Constant.BASE_URL + "ZhiFuH5/H5_Alipay_Return_Coupon.aspx?test=1&GlobalAppType=35&userid=" + userId + "&username=" + Uri.encode(userName));
            startActivity(intent);
            finish();
        } else {
            resetUser();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay;
    }


    /**
     * Page script reaches this as window.buy, and its methods run on the WebView's JavaScript
     * thread, not the UI thread.
     */
    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void error() {
            KeFuUntils.doGet(mContext);
            finish();
        }

        @android.webkit.JavascriptInterface
        public void success() {
            jumpUrl();
        }

    }
}
