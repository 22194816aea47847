/*
 * Shows the logged-in user's practice records as a paged list with pull-to-refresh and load-more
 * on scroll. Guests are sent to login and the screen closes. Pages of PAGE_SIZE records come from
 * BDY_TestRecordList.ashx. The fields page, loading and drain are shared by the scroll listener,
 * onRefresh and the request callbacks; they keep the scroll listener from starting a second load
 * and stop paging after a short page. Tapping a record passes its type, record id and paper name
 * to PricticeHistoryClickHandler, which is re-attached to the current user and activity in every
 * onResume.
 */
package com.norvinex.tc5.features.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.PricticeHistoryAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.ExamPricticeHistory;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.engine.PricticeHistoryClickHandler;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.JumpUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.NewSwipeRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 练习记录：交过卷的试卷，点击查看该次的作答和解析
 */
public class PricticeHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page size sent to the server. A response with fewer items than this marks the list as
     * drained.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_history)
    NewSwipeRefresh swipeHistory;
    @BindView(R.id.recycle_history)
    RecyclerView recycleHistory;
    @BindView(R.id.rl_nodata)
    LinearLayout llNodata;

    private final List<ExamPricticeHistory> datas = new ArrayList<>();
    private PricticeHistoryAdapter adapter;
    private PricticeHistoryClickHandler pHandler;
    /**
     * 1-based page index sent as "page". It moves ahead before a load-more request and back if
     * that request fails.
     */
    private int page = 1;
    /**
     * True while a request is out. The scroll listener will not start another load-more until a
     * callback clears it.
     */
    private boolean loading;
    /**
     * Set after a page shorter than PAGE_SIZE or one with no data, and blocks further load-more
     * until onRefresh clears it.
     */
    private boolean drain;

    @Override
    public int getContentView() {
        return R.layout.activity_prictice_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText("练习记录");
        // This guest check runs before the adapter and handler are created, so a guest leaves with
        // pHandler still null; onResume checks for that.
        if (user == null) {
            JumpUtils.jumpToLogin(mContext);
            finish();
            return;
        }
        pHandler = new PricticeHistoryClickHandler(this, okManager);
        adapter = new PricticeHistoryAdapter(mContext, datas);
        adapter.setOnItemClickListener(item -> pHandler.getPaperTestList(item.type, item.recid, item.PaperName, item));
        recycleHistory.setLayoutManager(new LinearLayoutManager(mContext));
        recycleHistory.setAdapter(adapter);
        recycleHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only when the user scrolls downward (dy > 0) and the list
                // can no longer scroll down (canScrollVertically(1) is false). It also requires
                // that no request is pending and that more data may still exist.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !drain) {
                    page++;
                    requestData(false);
                }
            }
        });
        swipeHistory.setColorSchemeColors(getResources().getColor(R.color.main));
        swipeHistory.setOnRefreshListener(this);
        swipeHistory.setRefreshing(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate sent a guest to login.
        if (pHandler != null) {
            pHandler.attach(user, this);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so the list reloads from page 1 and load-more is allowed again. Passing
        // fresh=true makes the success callback replace the list instead of appending to it.
        page = 1;
        drain = false;
        requestData(true);
    }

    private void requestData(boolean fresh) {
        loading = true;
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestRecordList.ashx", prepareParam(),
                new OkHttpManager.ResultCallback<BaseResp<List<ExamPricticeHistory>>>() {
                    @Override
                    public void onError(String msg, String code, Exception e) {
                        loading = false;
                        // Undoes the increment made for a failed load-more so the next bottom
                        // scroll asks for the same page again; page 1 is left alone. Example: a
                        // failed page 3 drops back to 2, and the next scroll requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                        swipeHistory.setRefreshing(false);
                        toast(msg);
                        llNodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseResp<List<ExamPricticeHistory>> response) {
                        loading = false;
                        swipeHistory.setRefreshing(false);
                        if (fresh) {
                            // The old records are cleared only when the response arrives, so they
                            // stay visible during a refresh and after a failed one.
                            datas.clear();
                        }
                        List<ExamPricticeHistory> list = response.data;
                        if (list != null) {
                            datas.addAll(list);
                        }
                        // Example: with PAGE_SIZE 20, a page of 20 items keeps load-more enabled,
                        // while a page of 7 items or null data marks the end.
                        drain = list == null || list.size() < PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                        llNodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private Map<String, String> prepareParam() {
        Map<String, String> params = new HashMap<>();
        String userid = String.valueOf(user.getUserid());
        String iden = getDeviceToken();
        params.put("Userid", userid);
        params.put("username", user.getUsername());
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        // The signature is built from the user id, the current page and the device token, so it
        // differs for every page.
        params.put("token", getParamSign(userid, String.valueOf(page), iden));
        return params;
    }
}
