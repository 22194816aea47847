/*
 * Hosts a web page in an X5 WebView and lets the page's script drive native screens through a
 * JavaScript bridge registered as "android". Each bridge method only packs its arguments into a
 * Message and posts it to the handler, which then does the real work on the thread that created
 * the activity. That work opens other activities, fetches exam questions over HTTP and launches
 * RealExamActivity with them, shows a share dialog, or refreshes the stored user's membership
 * after a payment. The launching intent's "type" extra ("wx_pay" or "vip") changes how the page
 * loads, how the back key behaves and whether the charge action closes this page.
 */
package com.norvinex.tc5.features;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.baidu.speech.utils.LogUtil;
import com.google.gson.Gson;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.CollectionSubjectWrapper;
import com.norvinex.tc5.bean.resp.PaperSubjectBeanWrapper;
import com.norvinex.tc5.bean.resp.ShareResp;
import com.norvinex.tc5.bean.resp.User;
import com.norvinex.tc5.bean.resp.UserResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.exam.RealExamActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.ShareDialog;
import com.norvinex.tc5.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义 WebActivity 自己根据需求修改
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;

    /**
     * Message codes shared by the bridge and the handler: each bridge method posts exactly one of
     * them and handleMessage switches on it, so the values must stay distinct.
     */
    private static final int JUMP_TO_PAPER = 1;
    private static final int TO_BACK = 2;
    private static final int TO_CHARGE_VIP = 3;
    private static final int TO_LOGIN = 4;
    private static final int JUMP_TO_MOCK = 5;
    private static final int SHARE_INFO = 6; //分享
    private static final int MockAnalysis = 7;
    private static final int WENTI = 8; //问题反馈页面
    private static final int WANCHENG = 9; //玩成支付页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The spinner shown here is hidden by onProgressChanged once the page reports 100 percent.
        showProgress();
        initHardwareAccelerate();
        String url = getIntent().getStringExtra("url");
        webView.setActivity(this);
        // In "wx_pay" mode the url is not loaded directly. Gson turns it into a quoted, escaped
        // JavaScript string literal, and a tiny page loaded under the given base URL sets
        // window.location to it. Only this mode makes the toolbar visible.
        if ("wx_pay".equals(getIntent().getStringExtra("type"))) {
            // redirect to the pay url from a page loaded with a base url
            webView.loadDataWithBaseURL("http://api.example", "<script>window.location.href=" + new Gson().toJson(url) + ";</script>", "text/html", "utf-8", null);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            webView.loadUrl(url);
        }
        // Page script calls these methods as window.android.methodName(...), using the names
        // declared in JsJavascriptInterface.
        webView.addJavascriptInterface(new JsJavascriptInterface(), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only an exact 100 hides the spinner; intermediate values leave it showing.
                if (newProgress == 100) {
                    hideProgress();
                }
            }
        });
        LogUtil.e("weburl==>>", url);
    }

    /**
     * Build.VERSION.SDK is a string, so it is parsed first. Any parse or window failure is
     * swallowed, and the page then runs without the hardware-acceleration flag.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Non-static inner class, so every bridge method can reach the activity's handler field. The
     * methods copy their arguments into the Message instead of acting on them directly.
     */
    public class JsJavascriptInterface {
        @JavascriptInterface
        public void toBack() {
            handler.sendEmptyMessage(TO_BACK);
        }

        /**
         * The extra "JumpToPaper" marker travels through the handler into getPaperTestList's last
         * parameter and ends up as an intent extra for RealExamActivity. No mockId is sent, so the
         * sign endpoint is used.
         */
        @JavascriptInterface
        public void JumpToPaper(String pid, String paperName) {
            Message msg = new Message();
            msg.what = JUMP_TO_PAPER;
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            bundle.putString("paperName", paperName);
            bundle.putString("JumpToPaper", "JumpToPaper");
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void toChargeVip() {
            handler.sendEmptyMessage(TO_CHARGE_VIP);
        }

        @JavascriptInterface
        public void toLogin() {
            handler.sendEmptyMessage(TO_LOGIN);
        }

        @JavascriptInterface
        public void JumpToMock(String pid, String mockId, String paperName) {
            Message msg = new Message();
            msg.what = JUMP_TO_MOCK;
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            bundle.putString("mockId", mockId);
            bundle.putString("paperName", paperName);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        /**
         * The share data is built here and passed as msg.obj rather than in the Bundle, so
         * handleMessage must cast it back to ShareResp.
         */
        @JavascriptInterface
        public void ShareInfo(String title, String url, String img, String content) {
            ShareResp shareResp = new ShareResp();
            shareResp.setShare_title(title);
            shareResp.setShare_des(content);
            shareResp.setShare_logo(img);
            shareResp.setShare_url(url);
            Message msg = new Message();
            msg.obj = shareResp;
            msg.what = SHARE_INFO;
            handler.sendMessage(msg);
        }

        /**
         * Unlike JumpToMock, this routes to the three-argument getPaperTestList overload, which
         * loads a mock exam's analysis.
         */
        @JavascriptInterface
        public void getMockAnalysis(String mockId, String recid, String paperName) {
            Message msg = new Message();
            msg.what = MockAnalysis;
            Bundle bundle = new Bundle();
            bundle.putString("recid", recid);
            bundle.putString("mockId", mockId);
            bundle.putString("paperName", paperName);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void toWenTiPage() {
            handler.sendEmptyMessage(WENTI);
        }

        @JavascriptInterface
        public void toWanChengPage() {
            handler.sendEmptyMessage(WANCHENG);

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that runs the activity's field
     * initialisers, which is the thread that constructed the activity, so the cases below run
     * there and not on the bridge's calling thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // getData returns an empty Bundle when none was set, so the empty-message cases are
            // unaffected by the lookups below.
            Bundle data = msg.getData();
            switch (msg.what) {
                case JUMP_TO_PAPER:
                    getPaperTestList(data.getString("pid"), data.getString("paperName"), "", data.getString("JumpToPaper"));
                    break;
                case TO_BACK:
                    onBackPressed();
                    break;
                // The charge page is opened on top of this one. This page is closed as well only
                // when it was launched with type "vip".
                case TO_CHARGE_VIP:
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                    if ("vip".equals(getIntent().getStringExtra("type"))) {
                        finish();
                    }
                    break;
                case TO_LOGIN:
                    startActivity(new Intent(mContext, PersonalLoginActivity.class));
                    finish();
                    break;
                // A non-empty mockId selects the Mock/GetMockPaperData endpoint, and an empty
                // JumpToPaper marker is passed. Example: pid "8", mockId "12" posts to
                // Mock/GetMockPaperData.
                case JUMP_TO_MOCK:
                    String pid = data.getString("pid");
                    String paperName = data.getString("paperName");
                    String mockId = data.getString("mockId");
                    getPaperTestList(pid, paperName, mockId, "");
                    break;
                case SHARE_INFO:
                    ShareResp shareResp = (ShareResp) msg.obj;
                    new ShareDialog(WebActivity.this, shareResp, user).show();
                    break;
                // Arguments go in the overload's order (mockId, recid, name), which differs from
                // the order they were read in.
                case MockAnalysis:
                    String recid = data.getString("recid");
                    String name = data.getString("paperName");
                    String mock = data.getString("mockId");
                    getPaperTestList(mock, recid, name);
                    break;
                // Calls KeFuUntils.doGet and then closes this page.
                case WENTI:
                    KeFuUntils.doGet(mContext);
                    WebActivity.this.finish();
                    break;
                // The page reports a finished payment; resetUser refreshes membership and closes
                // the page on every path that completes.
                case WANCHENG:
                    resetUser();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // In "wx_pay" mode back never walks the web history. It refreshes the user instead, and
        // resetUser finishes the activity whether the user is missing, the request fails or it
        // succeeds.
        if ("wx_pay".equals(getIntent().getStringExtra("type"))) {
            resetUser();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The view is torn down before super.onDestroy: children removed, cache and history
        // cleared, then destroyed.
        if (webView != null) {
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * An empty mockId selects the paper endpoint and a non-empty one the mock endpoint. Example:
     * ("8", "Paper A", "", "JumpToPaper") posts to BaDaYuan/BDY_TestExamPaperTest_Sign.ashx.
     */
    private void getPaperTestList(final String pid, final String name, final String mockId, final String JumpToPaper) {
        showProgress();
        String uri = TextUtils.isEmpty(mockId) ? "BaDaYuan/BDY_TestExamPaperTest_Sign.ashx" : "Mock/GetMockPaperData";
        okManager.doPost(Constant.BASE_URL + uri, preparePaperTestParam(pid, mockId), new OkHttpManager.ResultCallback<BaseResp<PaperSubjectBeanWrapper>>() {
            @Override
            public void onError(String msg, String errorCode, Exception e) {
                hideProgress();
                // Codes 305 and 328 show fixed membership messages, and codes 327, 304, 307 and
                // 306 show the server's message. All of them use the dialog that offers VIP
                // charging; any other code, including the local "976", only shows an error toast.
                if ("305".equals(errorCode)) {
                    showDialog("抱歉！非会员1小时内最多只能免费练习3套试卷，开通题库会员将不受限制。");
                } else if ("328".equals(errorCode))
                    showDialog("每日一练往期试卷为会员专享，开通题库会员即可练习");
                else if ("327".equals(errorCode) || "304".equals(errorCode) || "307".equals(errorCode) || "306".equals(errorCode)) {
                    showDialog(msg);
                } else {
                    toast(msg, R.drawable.toast_error);
                }
            }

            @Override
            public void onSuccess(BaseResp<PaperSubjectBeanWrapper> resp) {
                hideProgress();
                PaperSubjectBeanWrapper data = resp.data;
                // A response without data just hides the spinner and shows nothing to the user.
                if (data == null) {
                    return;
                }
                ArrayList<PaperSubjectBean> stlist = data.stlist;
                // Questions are decrypted in place only when the server flags the data as
                // encrypted and a list exists. This happens before the empty check, so an empty
                // list costs nothing.
                if (data.getIsDataEncry() == 1 && stlist != null) {
                    for (PaperSubjectBean paperSubject : stlist) {
                        paperSubject.decrypt(mContext);
                    }
                }
                String recid = data.recid;
                // An empty or missing list is sent through onError with code "976", which matches
                // no dialog code and therefore ends as a toast.
                if (stlist == null || stlist.size() <= 0) {
                    onError("没有找到相关试题", "976", new Exception());
                    return;
                }
                Intent intent = new Intent(mContext, RealExamActivity.class);
                // Each question's content_new object is copied to its JSON string form in
                // content_newStr before the list is put into the intent as parcelables.
                for (int i = 0; i < stlist.size(); i++) {
                    if (stlist.get(i).content_new != null) {
                        stlist.get(i).content_newStr = new Gson().toJson(stlist.get(i).content_new);
                    }

                }
                intent.putParcelableArrayListExtra("paperSubjects", stlist);
                intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_NORMAL_TEST);
                intent.putExtra("mockId", mockId);
                intent.putExtra("type_", 3);
                intent.putExtra("paperId", pid);
                intent.putExtra("paperTitle", name);
                intent.putExtra("paperTestId", recid);
                intent.putExtra("leftminutes", data.leftminutes);
                intent.putExtra("JumpToPaper", JumpToPaper);
                // The preference "sxb_etb" is stamped with the current time and "sxb_etpd" is
                // reset to 0 just before the exam screen starts.
                PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
                PreferenceUtils.put("sxb_etpd", 0L);
                startActivity(intent);
                // The "freshScore" event is posted after the exam activity has been started.
                rxPost("freshScore", "");
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * A signed-out user is sent as username "" and userid "0". The signature inputs differ by
     * mode: paper mode signs ("1", paperId, username, userid, iden), while mock mode inserts
     * mockId after "1", so the argument order must match what the server expects.
     */
    private Map<String, String> preparePaperTestParam(String paperId, String mockId) {
        Map<String, String> params = new HashMap<>();
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        String sign = TextUtils.isEmpty(mockId) ? getParamSign("1", paperId, username, userid, iden) : getParamSign("1", mockId, paperId, username, userid, iden);
        if (!TextUtils.isEmpty(mockId)) {
            params.put("mockId", mockId);
        }
        // The request always asks for encrypted data, which is why onSuccess checks getIsDataEncry
        // and decrypts.
        params.put("isDataEncry", "1");
        params.put("pid", paperId);
        params.put("username", username);
        params.put("Userid", userid);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", sign);
        return params;
    }

    /**
     * Public overload for mock analysis. It uses its own endpoint and opens RealExamActivity in
     * bare mode with the history and "jiexi" markers instead of a fresh test.
     */
    public void getPaperTestList(final String mockId, final String recid, final String name) {
        showProgress();
        okManager.doPost(Constant.BASE_URL + "Mock/LoadMockJieXi", prepareAnalisyParam(mockId, recid), new OkHttpManager.ResultCallback<BaseResp<CollectionSubjectWrapper>>() {
            @Override
            public void onError(String msg, String errorCode, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<CollectionSubjectWrapper> resp) {
                hideProgress();
                CollectionSubjectWrapper wrapper = resp.data;
                // Unlike the paper overload, a missing data object here is surfaced as a toast
                // through onError.
                if (resp.data == null) {
                    onError("data返回空", "976", new Exception());
                    return;
                }
                ArrayList<PaperSubjectBean> stlist = resp.data.getStlist();
                if (wrapper.getIsDataEncry() == 1 && stlist != null) {
                    for (PaperSubjectBean paperSubject : stlist) {
                        paperSubject.decrypt(mContext);
                    }
                }
                // A non-empty list opens the analysis; an empty or missing list shows the
                // "没有找到相关试题" toast instead.
                if (stlist != null && stlist.size() > 0) {
                    Intent intent = new Intent(mContext, RealExamActivity.class);
                    intent.putParcelableArrayListExtra("paperSubjects", stlist);
                    intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_BARE);
                    intent.putExtra("pricticeHistory", "pricticeHistory");
                    intent.putExtra("paperTitle", name);
                    intent.putExtra("paperTestId", recid);
                    intent.putExtra("mockId", mockId);
                    intent.putExtra("jiexi", "mokao");
                    mContext.startActivity(intent);
                } else {
                    onError("没有找到相关试题", "976", new Exception());
                }
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * Only recid, not mockId, goes into the signature here. This map uses the lowercase "userid"
     * key, while preparePaperTestParam uses "Userid".
     */
    private Map<String, String> prepareAnalisyParam(String mockId, String recid) {
        Map<String, String> params = new HashMap<>();
        String username = user != null ? user.getUsername() : "";
        String userid = user != null ? String.valueOf(user.getUserid()) : "0";
        String iden = getDeviceToken();
        String sign = getParamSign("1", recid, username, userid, iden);
        params.put("mockId", mockId);
        params.put("isDataEncry", "1");
        params.put("recid", recid);
        params.put("username", username);
        params.put("userid", userid);
        params.put("iden", iden);
        params.put("token", sign);
        return params;
    }

    /**
     * The positive button opens VipChargeActivity and leaves this page open. The negative button
     * has no listener and only dismisses the dialog.
     */
    private void showDialog(String msg) {
        new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setPositiveButton("立即开通", (dialogInterface, which) -> {
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * With no signed-in user the page just closes. Otherwise every callback path of the request
     * below also ends in finish.
     */
    private void resetUser() {
        if (user == null) {
            this.finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The purchase event is posted before the request, so listeners see it even if the refresh
        // later fails.
        rxPost("personal_purches_ok", 1);
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        // An empty stored subject id is sent as "0".
        params.put("sid", TextUtils.isEmpty(sid) ? "0" : sid);
        params.put("GlobalAppType", "35");
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("userid", String.valueOf(user.getUserid()));
        // The signature covers only the user id and device token, in that order.
        params.put("token", getParamSign(String.valueOf(user.getUserid()), getDeviceToken()));
        okManager.doPost(Constant.BASE_URL + "user/Com_App_GetUserInfo.ashx", params, new OkHttpManager.ResultCallback<UserResp>() {
            @Override
            public void onError(String msg, String errorCode, Exception e) {
                toast(msg);
                finish();
            }

            @Override
            public void onSuccess(UserResp resp) {
                if (resp.data == null || resp.data.user == null) {
                    finish();
                    return;
                }
                User user0 = resp.data.user;
                // The server's flags are stored on the local user as encrypted markers. Example:
                // userid 42 with isExamMember 1 stores AES("have42"), and 0 stores AES("no").
                // ismember 1 stores AES("yes42").
                user.setPs2(AESUtils.encrypt(user0.isExamMember == 1 ? "have" + user.getUserid() : "no"));
                user.setPs(AESUtils.encrypt(user0.ismember == 1 ? "yes" + user.getUserid() : "no"));
                user.setPs2O(AESUtils.encrypt(String.valueOf(user0.exam_time)));
                user.setPsO(AESUtils.encrypt(String.valueOf(user0.ask_Time)));
                // The updated user is saved to the "sxb_db_normal" database and to the
                // application's in-memory copy before the page closes.
                GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getStorageUserDao().update(user);
                BaseApplication.getAppContext().updateUser(user);
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

}
