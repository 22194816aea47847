/*
 * Gives fragments the same basics as BaseActivity. onAttach picks up the host activity, the
 * current user and the OkHttpManager. onCreateView inflates the layout, binds views and subscribes
 * to EventBus; onDestroyView undoes both, so the subscription follows the view rather than the
 * fragment. Toasts, progress, statistics and signing are forwarded to the host BaseActivity, so
 * they share its dialog and device id.
 */
package com.norvinex.tc5.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.manager.net.OkHttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife、EventBus、用户、网络和常用方法（多数转给所在的 BaseActivity）
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Stays null when the host is not a BaseActivity; every method that forwards to it needs such
     * a host.
     */
    protected BaseActivity mActivity;
    protected Context mContext;
    protected StorageUser user;
    protected BaseApplication application;
    protected OkHttpManager okHttpManager;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
        application = BaseApplication.getAppContext();
        // Copied at attach time; onResume reads it again.
        user = application.getUser_2();
        okHttpManager = OkHttpManager.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从登录等界面返回时取最新的用户
        user = application.getUser_2();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so a later onDestroyView without a new binding does not unbind twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 布局id
     */
    public abstract int getContentView();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void openActivity(Class<?> clazz, int requestCode) {
        openActivity(clazz, null, requestCode);
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        // Uses getActivity() rather than mActivity, so any host works, but the fragment must be
        // attached.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 结果回到本Fragment的 onActivityResult
     */
    public void openActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void toast(String msg) {
        mActivity.toast(msg);
    }

    public void toast(String msg, int iconRes) {
        mActivity.toast(msg, iconRes);
    }

    /**
     * Shows the host's shared dialog with the default message and cancelable set to true.
     */
    public void showProgress() {
        mActivity.showProgress();
    }

    public void hideProgress() {
        mActivity.hideProgress();
    }

    /**
     * Posts directly rather than through mActivity, so it does not depend on the host type.
     */
    public void rxPost(String tag, Object data) {
        EventBus.getDefault().post(new EvenBusBean(tag, data));
    }

    public void tongji(String code) {
        mActivity.tongji(code);
    }

    public void tongjiButton(String code) {
        mActivity.tongjiButton(code);
    }

    public String getDeviceToken() {
        return mActivity.getDeviceToken();
    }

    public String getDeviceModel() {
        return mActivity.getDeviceModel();
    }

    public String getParamSign(String... param) {
        return mActivity.getParamSign(param);
    }
}
