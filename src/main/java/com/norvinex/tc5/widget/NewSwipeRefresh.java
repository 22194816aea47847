/*
 * Makes setRefreshing(true) from code also call the registered refresh listener, so one listener
 * handles both a user pull and a load started by the screen.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新：代码中调用 setRefreshing(true) 时也会回调 onRefresh（界面用它做首次加载）
 */
public class NewSwipeRefresh extends SwipeRefreshLayout {

    private OnRefreshListener listener;

    public NewSwipeRefresh(Context context) {
        super(context);
    }

    public NewSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // Kept here because the override below needs its own reference; passing null clears it and
        // stops the extra callback.
        this.listener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Every true call fires onRefresh, even when already refreshing; false only hides the
        // spinner.
        if (refreshing && listener != null) {
            listener.onRefresh();
        }
    }
}
