/*
 * Shows a full-screen dialog of share targets that reads a ShareResp's URL, title, description and
 * logo and passes them to UMManager.shareLink for whichever target is tapped. onCreate binds the
 * views with ButterKnife and routes every tap through one ShareListener, which ignores taps while
 * an expand or shrink animation is running. The two animation methods move the five target views
 * by density-scaled offsets and use a listener on the last animated view to clear the running
 * flags. The two WeChat taps also post a click-statistics request signed by getParamSign.
 */
package com.norvinex.tc5.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.ShareResp;
import com.norvinex.tc5.manager.UMManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.NativeClass;
import com.norvinex.tc5.utils.PhoneUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ShareDialog extends Dialog {

    private Context mContext;
    ShareListener shareListener;
    private ViewPropertyAnimatorCompat acExpandLast;
    private ViewPropertyAnimatorCompat acShrinkLast;
    /**
     * Each flag is set to true when its animation starts and reset to false when the shareWxCircle
     * animation ends or is cancelled; ShareListener drops every tap while either flag is true.
     */
    private boolean isOnExpanding;
    private boolean isOnShrinking;
    /**
     * Pixel offsets for the button animations, computed once in the constructor from the screen
     * density so the movement covers the same physical distance on any screen.
     */
    private float wbYD, qqYD, wxYD, qqXD, wxXD;

    @BindView(R.id.share_wb)
    TextView shareWb;
    @BindView(R.id.share_qq)
    TextView shareQq;
    @BindView(R.id.share_wx_circle)
    TextView shareWxCircle;
    @BindView(R.id.share_qq_zone)
    TextView shareQqZone;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.share_wx)
    TextView shareWx;
    @BindView(R.id.layout)
    RelativeLayout layout;


    public static final int SHARE_QQ = 0;
    public static final int SHARE_QQ_ZONE = 1;
    public static final int SHARE_WX = 2;
    public static final int SHARE_WX_CIRCLE = 3;
    public static final int SHARE_WB = 4;
    private UMManager umManager;

    private String url;
    private String title;
    private String des;
    private String logo;
    private StorageUser mUser;


    /**
     * shareResp must be non-null because its four getters are called here; mUser may be null, and
     * tongjiButton then falls back to default user values.
     */
    public ShareDialog(Context context, ShareResp shareResp, StorageUser mUser) {
        //设置样式
        super(context, R.style.PersonalShareDialogStyle);
        this.mUser = mUser;
        mContext = context;
        umManager = UMManager.newInstance();

        // With density 2.0 the offsets come out as wbYD = qqXD = 100px, qqYD = 50px, wxXD = 54px
        // and wxYD = 60px.
        float density = mContext.getResources().getDisplayMetrics().density;

        //初始化URL和title
        url = shareResp.getShare_url();
        title = shareResp.getShare_title();
        des = shareResp.getShare_des();
        logo = shareResp.getShare_logo();

        //使用density计算距离，适配不同屏幕
        wbYD = density * 50;
        qqXD = wbYD;
        qqYD = density * 25;
        wxXD = density * 27;
        wxYD = density * 30;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, and bind has to run before the
        // setOnClickListener calls, because the @BindView fields stay null until then.
        setContentView(R.layout.pop_share_dialog);
        ButterKnife.bind(this);
        shareListener = new ShareListener();
        shareQq.setOnClickListener(shareListener);
        shareQqZone.setOnClickListener(shareListener);
        shareWx.setOnClickListener(shareListener);
        shareWxCircle.setOnClickListener(shareListener);
        shareWb.setOnClickListener(shareListener);
        layout.setOnClickListener(shareListener);
        btn_cancel.setOnClickListener(shareListener);

        Window window = getWindow();

        //设置动画
        window.setWindowAnimations(R.style.AlphaInOutAnim);

        // Both dimensions are set to MATCH_PARENT so the dialog window fills the whole screen
        // instead of wrapping its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 分享按钮收拢动画
     */
    private void animShrink() {
        // Each view moves by the opposite of its animExpand offset and fades back to full opacity
        // over 500 ms. For example, shareWb moves down by wbYD here and up by wbYD in animExpand.
        isOnShrinking = true;

        ViewCompat.animate(shareWb).translationYBy(wbYD).setDuration(500l).alpha(1.0f).start();

        ViewCompat.animate(shareQq).translationXBy(qqXD).translationYBy(qqYD).alpha(1.0f).setDuration(500l).start();

        ViewCompat.animate(shareQqZone).translationXBy(-qqXD).translationYBy(qqYD).alpha(1.0f).setDuration(500l).start();

        ViewCompat.animate(shareWx).translationXBy(wxXD).translationYBy(-wxYD).alpha(1.0f).setDuration(500l).start();


        // All five animations have the same duration, so only the last one started gets a
        // listener, and its end stands for the end of the whole group.
        acShrinkLast = ViewCompat.animate(shareWxCircle).translationXBy(-wxXD).translationYBy(-wxYD).alpha(1.0f).setDuration(500l);
        acShrinkLast.setListener(new ShrinkListener());
        acShrinkLast.start();
    }

    /**
     * 分享按钮展开淡出动画，结束后关闭Dialog
     */
    private void animExpand() {
        // Uses a faster 250 ms fade-out that pushes each button outward. ExpandListener closes the
        // dialog only when this animation finishes normally.
        isOnExpanding = true;

        ViewCompat.animate(shareWb).translationYBy(-wbYD).setDuration(250l).alpha(0.0f).start();

        ViewCompat.animate(shareQq).translationXBy(-qqXD).translationYBy(-qqYD).alpha(0.0f).setDuration(250l).start();

        ViewCompat.animate(shareQqZone).translationXBy(qqXD).translationYBy(-qqYD).alpha(0.0f).setDuration(250l).start();

        ViewCompat.animate(shareWx).translationXBy(-wxXD).translationYBy(wxYD).alpha(0.0f).setDuration(250l).start();

        acExpandLast = ViewCompat.animate(shareWxCircle).translationXBy(wxXD).translationYBy(wxYD).alpha(0.0f).setDuration(250l);
        acExpandLast.setListener(new ExpandListener());
        acExpandLast.start();
    }

    /**
     * Closes the dialog immediately. ExpandListener calls ShareDialog.super.dismiss() instead, so
     * it goes straight to Dialog's own dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 动画缩小完成监听器
     */
    private class ShrinkListener implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            isOnShrinking = false;
            // ViewCompat.animate returns a per-view animator that is reused for later animations
            // on the same view. The listener is removed here so that it does not fire again on the
            // next shrink or expand of shareWxCircle.
            acShrinkLast.setListener(null);
        }

        @Override
        public void onAnimationCancel(View view) {
            // A cancelled shrink only unblocks taps; the listener stays attached to the animator.
            isOnShrinking = false;
        }
    }

    /**
     * 动画放大完成监听器
     */
    private class ExpandListener implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            isOnExpanding = false;
            acExpandLast.setListener(null);
            // The dialog is dismissed only after the fade-out ends. A cancelled expand resets the
            // flag but leaves the dialog open.
            ShareDialog.super.dismiss();
        }

        @Override
        public void onAnimationCancel(View view) {
            isOnExpanding = false;
        }
    }

    /**
     * 点击监听
     */
    private class ShareListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Taps are ignored while a button animation is running. An id that matches no case,
            // such as the background layout, falls through without doing anything.
            if (!isOnExpanding && !isOnShrinking) {
                switch (v.getId()) {
                    case R.id.share_qq:
                        if (AppUtils.isQQInstalled(mContext)) {
                            // mContext must be an Activity here, or this cast throws
                            // ClassCastException. The dialog closes right after shareLink returns,
                            // and it stays open only when the install check fails and the toast is
                            // shown.
                            umManager.shareLink((Activity) mContext, SHARE_MEDIA.QQ, url, title, des, logo, new Sharecallback());
                            dismiss();
                        } else {
                            PhoneUtils.toast(mContext, "您尚未安装手机QQ或者当前QQ版本不支持");
                        }
                        break;
                    case R.id.share_qq_zone:
                        if (AppUtils.isQQInstalled(mContext)) {
                            umManager.shareLink((Activity) mContext, SHARE_MEDIA.QZONE, url, title, des, logo, new Sharecallback());
                            dismiss();
                        } else {
                            PhoneUtils.toast(mContext, "您尚未安装手机QQ或者当前QQ版本不支持");
                        }
                        break;
                    case R.id.share_wx:
                        /**
                         * 统计点击
                         */
                        tongjiButton("4053");
                        // The statistics post above is sent before this install check, so the tap
                        // is counted even when the app is missing and only the toast follows.
                        if (AppUtils.isWXInstalled(mContext)) {
                            umManager.shareLink((Activity) mContext, SHARE_MEDIA.WEIXIN, url, title, des, logo, new Sharecallback());
                            dismiss();
                        } else {
                            PhoneUtils.toast(mContext, "您尚未安装微信或者当前微信版本不支持");
                        }
                        break;
                    case R.id.share_wx_circle:
                        /**
                         * 统计点击
                         */
                        tongjiButton("4054");
                        if (AppUtils.isWXInstalled(mContext)) {
                            umManager.shareLink((Activity) mContext, SHARE_MEDIA.WEIXIN_CIRCLE, url, title, des, logo, new Sharecallback());
                            dismiss();
                        } else {
                            PhoneUtils.toast(mContext, "您尚未安装微信或者当前微信版本不支持");
                        }
                        break;
                    case R.id.share_wb:
                        if (AppUtils.isWBInstalled(mContext)) {
                            umManager.shareLink((Activity) mContext, SHARE_MEDIA.SINA, url, title, des, logo, new Sharecallback());
                            dismiss();
                        } else {
                            PhoneUtils.toast(mContext, "您尚未安装新浪微博或者当前微博版本不支持");
                        }
                        break;
                    case R.id.btn_cancel:
                        dismiss();
                        break;
                }
            }
        }
    }

    private class Sharecallback implements UMShareListener {

        //开始分享
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        //分享成功
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a successful share gives the user feedback; start, error and cancel events are
            // accepted and ignored.
            PhoneUtils.toast(mContext, "分享成功！");
        }

        //分享失败
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        //分享取消
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }

    /**
     * 按钮统计
     */
    public void tongjiButton(String code) {
        // The real id and name are sent only when mUser and its username are both non-null.
        // Otherwise the request carries userid "0" and an empty username.
        String userid = "0", username = "";
        if (mUser != null && mUser.username != null) {
            userid = String.valueOf(mUser.userid);
            username = mUser.username;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("iden", getDeviceToken());
        params.put("GlobalAppType", "35");
        params.put("buttonCode", code);
        params.put("username", username);
        params.put("userid", userid);
        // The token is signed over the same app type and button code that are sent as
        // GlobalAppType and buttonCode. For example, a tap on share_wx signs the string "354053"
        // followed by the suffix.
        params.put("token", getParamSign("35", code));
        // Both callbacks are empty, so the request runs fire-and-forget and neither success nor
        // failure affects the dialog.
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "Statistics/StatisticsButtonClick", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {

            @Override
            public void onSuccess(BaseResp<Object> baseResp) {

            }

            @Override
            public void onError(String msg, String code, Exception e) {

            }
        });
    }

    /**
     * 获取MD5的Sign
     *
     * @param param
     * @return
     */
    public String getParamSign(String... param) {
        // Returns null only when the varargs array itself is null. An empty argument list still
        // produces a hash, taken over the suffix alone.
        if (param != null) {
            StringBuilder originalSb = new StringBuilder();
            for (String temp : param) {
                originalSb.append(temp);
            }
            // The arguments are joined in the order given, with no separators, and then
            // NativeClass.get(2) is appended before hashing. Because of this, ("35","4053") and
            // ("354","053") produce the same sign.
            return AESUtils.md5(originalSb.toString() + NativeClass.get(2));
        }
        return null;
    }

    public String getDeviceToken() {
        // mContext must be a BaseActivity, or this cast throws ClassCastException. tongjiButton
        // calls this for every statistics post.
        return ((BaseActivity)mContext).getDeviceToken();
    }
}
