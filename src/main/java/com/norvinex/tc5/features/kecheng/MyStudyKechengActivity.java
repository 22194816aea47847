/*
 * Lists the user's purchased courses from Course/LoadMyCourseList, ten per page, in an XListView.
 * onRefresh and onLoadMore set the shared page and isRefresh fields and then call getData. The
 * response callback reads isRefresh to decide whether to replace or append to listKecheng, and
 * uses the page size to turn load-more on or off. Tapping a row opens one of two course screens.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.ShouYeKc;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的课程：已购买（订单已支付）的课程，每页 10 条，下拉刷新、上拉加载
 */
public class MyStudyKechengActivity extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.kecheng_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    private List<ShouYeKc> listKecheng = new ArrayList<>();
    /**
     * This is the 1-based page index sent as pageIndex. It changes before each request and is
     * rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * True for the first load and for pull-to-refresh, false for load-more; the response callback
     * reads it when the reply arrives.
     */
    private boolean isRefresh = true;
    private BaseAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_my_study_kecheng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommonListViewAdapter<ShouYeKc>(this, listKecheng, R.layout.item_kecheng) {
            @Override
            public void convert(CommonListViewHolder holder, final ShouYeKc item, int position) {
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");
                holder.setText(R.id.tv_price, item.getBuyprice() + "元");
                holder.setText(R.id.tv_title1, item.getShortertitle());
                // Visibility is set in both branches so a row's free and price labels depend only
                // on this item. A buyprice of 0 shows the free label in place of "0元".
                if (item.getBuyprice() == 0) {
                    holder.getView(R.id.tv_free).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_price).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_free).setVisibility(View.GONE);
                    holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 与订单详情相同：isPlayOnMine 为 0 的课程在 KechengScaiActivity 打开
                        Intent intent;
                        // No playid extra is passed, so the catalogue in KechengDetailActivity
                        // receives 0.
                        if (item.getIsPlayOnMine() == 0) {
                            intent = new Intent(mContext, KechengScaiActivity.class);
                        } else {
                            intent = new Intent(mContext, KechengDetailActivity.class);
                        }
                        intent.putExtra("shortertitle", item.getShortertitle());
                        intent.putExtra("shipinid", item.getShipin_id());
                        intent.putExtra("isVlmsOnline", true);
                        startActivity(intent);
                    }
                });
            }
        };
        xListView.setAdapter(adapter);
        xListView.setXListViewListener(this);
        getData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so the request asks for the next page, e.g.
        // 1 becomes 2.
        page++;
        isRefresh = false;
        getData();
    }

    private void getData() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        // With no stored user, userid is sent as "0" and username as empty.
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String userName = user != null ? String.valueOf(user.getUsername()) : "";
        // A missing or empty subject id is sent as "0".
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sid);
        // The token is signed over userId, page and iden, so it differs for every page.
        params.put("token", getParamSign(userId, "" + page, iden));
        params.put("pageIndex", "" + page);
        params.put("pageSize", "10");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadMyCourseList", params, new OkHttpManager.ResultCallback<BaseResp<List<ShouYeKc>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
                xListView.stopRefresh();
                xListView.stopLoadMore(true);
                // This undoes the increment from onLoadMore so the next pull asks for the same
                // page: a failed load of page 3 leaves page at 2, and the retry requests 3 again.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onSuccess(BaseResp<List<ShouYeKc>> resp) {
                hideProgress();
                List<ShouYeKc> list = resp.data;
                // A refresh discards the old rows before the new page is appended; a load-more
                // keeps them.
                if (isRefresh) {
                    listKecheng.clear();
                    xListView.stopRefresh();
                } else {
                    xListView.stopLoadMore(list.size() == 10);
                }
                listKecheng.addAll(list);
                adapter.notifyDataSetChanged();
                // A full page of 10 means more may follow, so load-more stays on. Fewer rows, say
                // 7, are taken as the last page and turn it off. When the total is an exact
                // multiple of 10, one more empty request is needed before load-more stops.
                xListView.setPullLoadEnable(list.size() == 10);
                rlNodata.setVisibility(listKecheng.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
