/*
 * Shows the signed-in user's awards as a paged, filterable list. onCreate wires the toolbar, swipe
 * refresh, arrow drawables and recycler, then calls reqTop to fetch the filter options. When that
 * succeeds it builds the three filter pop windows, selects the first option of each and triggers
 * the first reqList. reqList posts the current filters plus mPage and a page size of 10, appends
 * the returned page to mList and advances mPage. Swipe refresh and each filter choice go through
 * onRefresh, which resets to page 1 and clears mList first; the click listeners index into mList
 * by adapter position.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.AwardListAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.resp.AwardListResp;
import com.norvinex.tc5.bean.resp.AwardTopResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.AwardPopWindow;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.NewSwipeRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.rv_award)
    RecyclerView rv_award;
    @BindView(R.id.tv_award_time)
    TextView tv_award_time;
    @BindView(R.id.tv_award_all)
    TextView tv_award_all;
    @BindView(R.id.tv_award_sort)
    TextView tv_award_sort;
    @BindView(R.id.top_layout)
    LinearLayout tabLayout;
    @BindView(R.id.swipe)
    NewSwipeRefresh swipeRefresh;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    /**
     * Filter options from LoadPrizeCondition; null until reqTop succeeds, and initPop reads its
     * three lists.
     */
    private AwardTopResp mData;
    private AwardPopWindow popWindowTime, popWindowAll, popWindowSort;
    /**
     * Currently selected filter Values sent by reqList; seeded from the first option of each list,
     * then replaced by pop window picks.
     */
    private String queryTime, hasUse, sort;
    private Drawable downArrow, upArrow;
    /**
     * Next page to request, starting at 1; raised only after a successful page, so a failed load
     * retries the same page.
     */
    private int mPage=1;
    /**
     * Rows accumulated across pages; both item listeners resolve adapter positions against this
     * list.
     */
    private List<AwardListResp.Award> mList=new ArrayList<AwardListResp.Award>();
    private AwardListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_award_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        initSwipe();
        initView();
        initRecycler();
        // Filter options must load before the list, since reqList sends the values that reqTop's
        // success selects.
        reqTop();
    }

    private void initSwipe() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.main));
        swipeRefresh.setOnRefreshListener(this);
    }

    private void reqTop() {
        // The identity fields (user name, user id, device token, device model, and a sign computed
        // from user id and device token) are sent on both requests.
        Map<String, String> map = new HashMap<>();
        map.put("username", user.username);
        map.put("userid", String.valueOf(user.userid));
        map.put("iden", getDeviceToken());
        map.put("type", getDeviceModel());
        map.put("token", getParamSign(String.valueOf(user.userid), getDeviceToken()));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadPrizeCondition", map, new OkHttpManager.ResultCallback<BaseResp<AwardTopResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseResp<AwardTopResp> response) {
                hideProgress();
                mData = response.data;
                // Pop windows are built before the labels are set; onClick tests popWindowTime, so
                // taps on the filter tabs do nothing until all three exist.
                initPop();
                // Defaults: the first entry of each option list supplies both the label text and
                // the Value sent to the server.
                tv_award_time.setText(mData.lstTime.get(0).Text);
                queryTime = mData.lstTime.get(0).Value;
                tv_award_all.setText(mData.CategoryList.get(0).Text);
                hasUse = mData.CategoryList.get(0).Value;
                tv_award_sort.setText(mData.lstSort.get(0).Text);
                sort = mData.lstSort.get(0).Value;
                reqList();
            }
        });
    }

    private void reqList() {
        Map<String, String> map = new HashMap<>();
        map.put("hasUse", hasUse);
        map.put("sort", sort);
        map.put("queryTime", queryTime);
        // Page size is fixed at 10 here, and the same 10 is the threshold in onSuccess that
        // detects the last page.
        map.put("page", String.valueOf(mPage));
        map.put("pagesize", "10");
        map.put("username", user.username);
        map.put("userid", String.valueOf(user.userid));
        map.put("iden", getDeviceToken());
        map.put("type", getDeviceModel());
        map.put("token", getParamSign(String.valueOf(user.userid), getDeviceToken()));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadMyPrizeListByCondition", map, new OkHttpManager.ResultCallback<BaseResp<AwardListResp>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg);
                hideProgress();
                swipeRefresh.setRefreshing(false);
                // Puts the adapter into its load-more failure state; mPage is unchanged, so the
                // next load-more asks for the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(BaseResp<AwardListResp> response) {
                hideProgress();
                swipeRefresh.setRefreshing(false);
                // Example: 23 matching awards arrive as pages of 10, 10 and 3; after the third
                // page mPage is 4 and the short page ends load-more.
                mPage++;
                mList.addAll(response.data.PrizeList);
                adapter.setNewData(mList);
                adapter.notifyDataSetChanged();
                // A page shorter than the page size means the server has nothing further, so
                // load-more is ended instead of re-armed.
                if (response.data.PrizeList.size()<10)
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();

                // Checked on the accumulated list, so an empty later page keeps the earlier rows
                // and leaves the empty view hidden.
                if (mList.isEmpty())
                    rlNodata.setVisibility(View.VISIBLE);
                else
                    rlNodata.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        downArrow = getResources().getDrawable(R.drawable.arrow_down_black);
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
        // once here for both arrows that setDownArrow and setUpArrow use.
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow = getResources().getDrawable(R.drawable.arrow_up_black);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        setDownArrow(tv_award_time);
        setDownArrow(tv_award_all);
        setDownArrow(tv_award_sort);
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_award.setLayoutManager(linearLayoutManager);
        adapter = new AwardListAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                String couponUrl = mList.get(position).CouponUrl;
                // Only the child with id tv_get reacts, and only when the row carries a non-empty
                // coupon URL, which is opened in WebActivity.
                if (view.getId() == R.id.tv_get && !TextUtils.isEmpty(couponUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("url", couponUrl));
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AwardListResp.Award award = mList.get(position);
                // Rows that are unused and whose HasTimeOut is 0 open VipChargeActivity; a tap on
                // a used or timed-out row does nothing.
                if (!award.IsUsed && award.HasTimeOut == 0) {
                    startActivity(new Intent(mContext, VipChargeActivity.class));
                }
            }
        });
        // Load-more calls back into onLoadMoreRequested, which fetches page mPage with the current
        // filters.
        adapter.setOnLoadMoreListener(this,rv_award);
        rv_award.setAdapter(adapter);
    }

    @OnClick({R.id.ll_award_time, R.id.ll_award_all, R.id.ll_award_sort})
    public void onClick(View view) {
        // The pop windows exist only once the filter options have loaded.
        if (popWindowTime == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_award_time:
                popWindowTime.show();
                break;
            case R.id.ll_award_all:
                popWindowAll.show();
                break;
            case R.id.ll_award_sort:
                popWindowSort.show();
                break;
        }
    }

    private void initPop() {
        // Each pop window lists one option set and anchors to tabLayout. Picking an option updates
        // the matching label and filter value, then restarts from page 1. showOrDismiss points
        // that tab's arrow up while the window is open and down once it closes.
        popWindowTime = new AwardPopWindow(mContext, tabLayout, mData.lstTime, new AwardPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(AwardTopResp.Condition item) {
                tv_award_time.setText(item.Text);
                queryTime = item.Value;
                onRefresh();
            }

            @Override
            public void showOrDismiss(boolean isShow) {
                if (isShow) setUpArrow(tv_award_time);
                else setDownArrow(tv_award_time);
            }
        });
        popWindowAll = new AwardPopWindow(mContext, tabLayout, mData.CategoryList, new AwardPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(AwardTopResp.Condition item) {
                tv_award_all.setText(item.Text);
                hasUse = item.Value;
                onRefresh();
            }

            @Override
            public void showOrDismiss(boolean isShow) {
                if (isShow) setUpArrow(tv_award_all);
                else setDownArrow(tv_award_all);
            }
        });
        popWindowSort = new AwardPopWindow(mContext, tabLayout, mData.lstSort, new AwardPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(AwardTopResp.Condition item) {
                tv_award_sort.setText(item.Text);
                sort = item.Value;
                onRefresh();
            }

            @Override
            public void showOrDismiss(boolean isShow) {
                if (isShow) setUpArrow(tv_award_sort);
                else setDownArrow(tv_award_sort);
            }
        });
    }

    private void setDownArrow(TextView textView) {
        // Clears any existing compound drawables, then places the arrow at the right end of the
        // text.
        textView.setCompoundDrawables(null, null, null, null);
        textView.setCompoundDrawables(null, null, downArrow, null);
    }

    private void setUpArrow(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
        textView.setCompoundDrawables(null, null, upArrow, null);
    }

    @Override
    public void onRefresh() {
        // The reset comes before reqList so the reloaded first page replaces the old rows instead
        // of extending them; notifying here empties the visible list while the request runs.
        mPage = 1;
        mList.clear();
        adapter.notifyDataSetChanged();
        reqList();
    }

    @Override
    public void onLoadMoreRequested() {
        // No reset here: reqList uses mPage as advanced by the last successful page and appends to
        // mList.
        reqList();
    }
}
