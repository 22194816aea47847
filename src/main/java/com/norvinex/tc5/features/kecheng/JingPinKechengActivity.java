/*
 * Shows a paged list of courses from the Course/LoadCourseList endpoint, ten per page, and opens a
 * course's detail screen when a row is tapped. onCreate wires the toolbar and the list's pull
 * callbacks, then calls getData for page 1. onRefresh and onLoadMore set page and isRefresh before
 * calling getData again. The POST callback then either replaces or extends listKecheng, which the
 * single adapter wraps, and allows further loading only after a full page. Subject filters come
 * from stored preferences, and the user fields come from the logged-in user if there is one.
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

public class JingPinKechengActivity extends BaseActivity implements XListView.IXListViewListener{


    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.zixun_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    /**
     * Holds every row loaded since the last refresh, in page order; its size decides whether the
     * no-data panel is shown.
     */
    private List<ShouYeKc> listKecheng = new ArrayList<>();

    /**
     * Pages are 1-based. isRefresh tells onSuccess whether to replace listKecheng or append to it.
     * It starts true, so the first request from onCreate goes down the replace path.
     */
    private int page = 1;
    private boolean isRefresh = true;
    private BaseAdapter adapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registering this activity routes the list's pull-down and pull-up gestures to onRefresh
        // and onLoadMore.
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
        // Incremented before the request so getData sends the next page index; the error callback
        // steps it back by one.
        page++;
        isRefresh = false;
        getData();
    }

    /**
     * Runs for the first load, each refresh and each load-more; the progress indicator shown here
     * is hidden in both callbacks.
     */
    private void getData() {
        showProgress();
        Map<String, String> paramMap = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        // Without a stored user the request goes out with userid "0" and an empty username.
        String userid = "0";
        if(user!=null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if(user!=null){
            username = String.valueOf(user.getUsername());
        }
        String cidStr = (String) PreferenceUtils.get("subject_cid","");
        String sidStr = (String) PreferenceUtils.get("subject_sid","");
        String tidStr = (String) PreferenceUtils.get("subject_tid","");
        // Missing or empty preference values are sent as "0" rather than blank, and the same
        // defaulted strings feed the sign below.
        if(TextUtils.isEmpty(cidStr)){
            cidStr = "0";
        }
        if(TextUtils.isEmpty(sidStr)){
            sidStr = "0";
        }
        if(TextUtils.isEmpty(tidStr)){
            tidStr = "0";
        }
        // The sign covers cid, sid, tid, the coursetype "0", userid, the page index and iden,
        // which are the same values put in the map below, so a change to any of those parameters
        // needs the matching argument changed here too.
        String token = getParamSign(cidStr,sidStr,tidStr,"0",userid,""+page,iden);
        paramMap.put("userid",userid);
        paramMap.put("iden",iden);
        paramMap.put("cid",cidStr);
        paramMap.put("sid",sidStr);
        paramMap.put("tid",tidStr);
        paramMap.put("token",token);
        paramMap.put("coursetype","0");
        paramMap.put("keyword","");
        paramMap.put("pageIndex",""+page);
        // This page size of 10 is also the number onSuccess compares against to decide whether
        // more pages may exist.
        paramMap.put("pageSize","10");
        paramMap.put("username",username);
        paramMap.put("type",getDeviceModel());
        paramMap.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadCourseList", paramMap, new OkHttpManager.ResultCallback<BaseResp<List<ShouYeKc>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
                // A failed page is asked for again on the next load-more.
                if (isRefresh) {
                    xListView.stopRefresh();
                } else {
                    page--;
                    xListView.stopLoadMore(true);
                }
            }

            @Override
            public void onSuccess(BaseResp<List<ShouYeKc>> resp) {
                hideProgress();
                List<ShouYeKc> list = resp.data;
                if (isRefresh) {
                    //如果是下拉刷新
                    listKecheng.clear();
                    listKecheng.addAll(list);
                    xListView.stopRefresh();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // The adapter is created once, on the first successful refresh, and it
                        // wraps listKecheng itself. Later loads mutate that same list and call
                        // notify, so listKecheng must never be reassigned.
                        adapter = new CommonListViewAdapter<ShouYeKc>(JingPinKechengActivity.this, listKecheng, R.layout.item_kecheng) {
                            @Override
                            public void convert(CommonListViewHolder holder, ShouYeKc item, int position) {
                                holder.setText(R.id.tv_name, item.getTitle());
                                // The hours value is shown as-is, followed by the minutes suffix.
                                holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                                holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                                holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");
                                holder.setText(R.id.tv_price, item.getBuyprice()+"元");
                                holder.setText(R.id.tv_title1,item.getShortertitle());
                                // A price of exactly 0 swaps the price text for the free tag; each
                                // branch sets both visibilities, so the result doesn't depend on
                                // the row's earlier state.
                                if (item.getBuyprice() == 0) {
                                    holder.getView(R.id.tv_free).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.tv_price).setVisibility(View.GONE);
                                } else {
                                    holder.getView(R.id.tv_free).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                                }
                                // The listener is attached on each convert call and captures that
                                // call's item, so a tap opens the course bound to this row.
                                holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The detail screen receives the short title, the shipin
                                        // id and isVlmsOnline set to true.
                                        Intent intent = new Intent(JingPinKechengActivity.this,KechengDetailActivity.class);
                                        intent.putExtra("shortertitle",item.getShortertitle());
                                        intent.putExtra("shipinid",item.getShipin_id());
                                        intent.putExtra("isVlmsOnline",true);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        xListView.setAdapter(adapter);
                    }
                } else {
                    //如果是上滑加载更多
                    listKecheng.addAll(list);
                    adapter.notifyDataSetChanged();
                    // A page shorter than 10 rows marks the end. For example, a page of 7 rows
                    // calls stopLoadMore(false) and pull-to-load is then disabled below, while
                    // exactly 10 rows keeps it enabled.
                    if (list.size() != 10) {
                        xListView.stopLoadMore(false);
                    } else {
                        xListView.stopLoadMore(true);
                    }
                }
                if (list.size() == 10)
                    xListView.setPullLoadEnable(true);
                else
                    xListView.setPullLoadEnable(false);
                // The panel follows the whole accumulated list, so it appears when a refresh
                // returns no rows but not when a later page comes back empty.
                if(listKecheng.size()==0){
                    rlNodata.setVisibility(View.VISIBLE);
                }else{
                    rlNodata.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public int getContentView() {
        return R.layout.activity_jing_pin_kecheng;
    }


}
