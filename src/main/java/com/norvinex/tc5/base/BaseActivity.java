/*
 * Provides a shared base for screens. onCreate registers the activity with AppManager, reads the
 * current user from BaseApplication, colours the status bar, inflates the subclass layout, binds
 * views and subscribes to EventBus; onDestroy undoes these steps. Subclasses supply the layout id
 * and may override the status bar hooks. The other helpers cover navigation, toasts, one reusable
 * progress dialog, EventBus posting, image loading, and a click-statistics request whose token is
 * the signature from getParamSign.
 */
package com.norvinex.tc5.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.AppManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.NativeClass;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：布局、ButterKnife、EventBus、用户、网络和常用方法
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * Null when BaseApplication holds no user; tongjiButton then sends user id "0" and an empty
     * name.
     */
    public StorageUser user;
    protected BaseApplication application;
    /**
     * Shared OkHttpManager singleton, used here only by tongjiButton for its POST.
     */
    protected OkHttpManager okManager;

    /**
     * Holds the ButterKnife binding made after setContentView; released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Created lazily by showProgress and reused by every later call, so each activity has at most
     * one dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else; removeActivity in onDestroy is its counterpart.
        AppManager.getInstance().addActivity(this);
        mContext = this;
        application = BaseApplication.getAppContext();
        user = application.getUser_2();
        okManager = OkHttpManager.getInstance();
        // The colour is applied only when the subclass does not ask for a transparent bar and the
        // platform is API 21 or newer, where Window.setStatusBarColor exists.
        if (!allowTransparentStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorfulStatuesBar());
        }
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // the inflated hierarchy.
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从登录等界面返回时取最新的用户
        user = application.getUser_2();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, so Android does not report a
        // leaked window.
        hideProgress();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 布局id
     */
    public abstract int getContentView();

    /**
     * 状态栏颜色
     */
    public int colorfulStatuesBar() {
        return ContextCompat.getColor(this, R.color.main);
    }

    /**
     * 是否透明状态栏（透明时由子类自己设置）
     */
    public boolean allowTransparentStatus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The reply arrives in this activity's onActivityResult with the same requestCode.
     */
    public void openActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void toast(String msg) {
        toast(msg, 0);
    }

    /**
     * 带图标的toast，iconRes 为0时不显示图标
     */
    public void toast(String msg, int iconRes) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // With an icon, a custom vertical view replaces the default toast look, and the toast is
        // centred on screen.
        if (iconRes != 0) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setBackgroundResource(R.drawable.toast_bg);
            // Converts 16dp to pixels: at density 3.0 this gives 48px.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            ImageView icon = new ImageView(this);
            icon.setImageResource(iconRes);
            layout.addView(icon);
            TextView text = new TextView(this);
            text.setText(msg);
            text.setTextColor(0xFFFFFFFF);
            layout.addView(text);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public void showProgress() {
        showProgress(true);
    }

    public void showProgress(boolean cancelable) {
        showProgress("加载中...", cancelable);
    }

    public void showProgress(String msg, boolean cancelable) {
        // Nothing is shown once the activity is finishing, because its window is going away.
        if (isFinishing()) {
            return;
        }
        // Message and cancelable are updated on every call, even while the dialog is already
        // visible.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        // Touches outside the dialog never cancel it; only the back key can, and only when
        // cancelable is true.
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 发送EventBus事件
     */
    public void rxPost(String tag, Object data) {
        EventBus.getDefault().post(new EvenBusBean(tag, data));
    }

    /**
     * 页面统计
     */
    public void tongji(String code) {
        // A page view sends the same request as a button click, with the page code passed as
        // buttonCode.
        tongjiButton(code);
    }

    /**
     * 按钮点击统计，结果忽略
     */
    public void tongjiButton(String code) {
        String userid = "0", username = "";
        if (user != null && user.username != null) {
            userid = String.valueOf(user.userid);
            username = user.username;
        }
        Map<String, String> params = new HashMap<>();
        params.put("iden", getDeviceToken());
        params.put("GlobalAppType", "35");
        params.put("buttonCode", code);
        params.put("username", username);
        params.put("userid", userid);
        // For code "A1" the token is getParamSign("35", "A1"), the MD5 of "35A1" followed by
        // NativeClass.get(2). It must use the same app type as GlobalAppType.
        params.put("token", getParamSign("35", code));
        // Both callbacks are empty, so success and failure are ignored and nothing is retried.
        okManager.doPost(Constant.BASE_URL + "Statistics/StatisticsButtonClick", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
            }

            @Override
            public void onError(String msg, String code, Exception e) {
            }
        });
    }

    /**
     * 设备标识：首次生成后保存
     */
    public String getDeviceToken() {
        String iden = (String) PreferenceUtils.get("sxb_iden", "");
        if (iden.isEmpty()) {
            // Dashes are removed from a random UUID, giving 32 hex characters. The value is stored
            // once, and later calls return the same id.
            iden = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.put("sxb_iden", iden);
        }
        return iden;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取MD5的Sign：参数依次拼接后加上密钥
     */
    public String getParamSign(String... param) {
        // Null varargs returns null; a call with no arguments hashes NativeClass.get(2) alone.
        if (param != null) {
            StringBuilder originalSb = new StringBuilder();
            for (String temp : param) {
                originalSb.append(temp);
            }
            // Parameters are joined without separators, so ("1","23") and ("12","3") build the
            // same string and the same sign.
            return AESUtils.md5(originalSb.toString() + NativeClass.get(2));
        }
        return null;
    }

    /**
     * 加载图片，isCircle 为圆形
     */
    public void displayImg(String url, ImageView imageView, boolean isCircle) {
        // Glide.with(this) ties the load to this activity's lifecycle.
        if (isCircle) {
            Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        } else {
            Glide.with(this).load(url).into(imageView);
        }
    }
}
