/*
 * Shows the current user's study notes from Course/LoadMyStudyNoteList in an XListView with
 * pull-to-refresh and load-more, ten per page. onRefresh and onLoadMore set page and isRefresh and
 * then call getData. Its callback reads isRefresh to decide whether to replace or append the list
 * and which XListView indicator to stop. onCreate requests the first page. A guest is sent as user
 * id 0 with an empty name, and the subject id comes from the stored "subject_sid" preference,
 * falling back to "0".
 */
package com.norvinex.tc5.features.personal;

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
import com.norvinex.tc5.bean.kecheng.BijiBean;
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
 * 我的笔记：课程目录里保存的笔记（Course/SaveStudy），新的在前，每页 10 条
 */
public class WodeBijiActivity extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.biji_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    private List<BijiBean> listBiji = new ArrayList<>();
    /**
     * 1-based page sent as pageIndex. It is advanced before a load-more request and stepped back
     * if that request fails.
     */
    private int page = 1;
    /**
     * Tells the shared callback which kind of request it is answering. Being a single field, it
     * always reflects the latest onRefresh or onLoadMore call.
     */
    private boolean isRefresh = true;
    private BaseAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_wode_biji;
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
        adapter = new CommonListViewAdapter<BijiBean>(this, listBiji, R.layout.item_biji) {
            @Override
            public void convert(CommonListViewHolder holder, BijiBean item, int position) {
                holder.setText(R.id.tv_name, item.getShipin_title());
                holder.setText(R.id.tv_jie, item.getJiename());
                holder.setText(R.id.tv_content, item.getNotecontent());
                holder.setText(R.id.tv_time, item.getAddtime());
                // Any value other than 1 is shown as private.
                holder.setText(R.id.tv_public, item.getIspublic() == 1 ? "公开" : "私密");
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
        page++;
        isRefresh = false;
        getData();
    }

    private void getData() {
        // Progress shows for every request, including pull-to-refresh and load-more.
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        // The user is read from the application on each request, so a login made since the last
        // page is picked up by the next one.
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = user != null ? String.valueOf(user.getUserid()) : "0";
        String userName = user != null ? String.valueOf(user.getUsername()) : "";
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sid);
        // The signature inputs are user id, page and device token. pageIndex below must carry the
        // same page value for the pair to match.
        params.put("token", getParamSign(userId, "" + page, iden));
        params.put("pageIndex", "" + page);
        params.put("pageSize", "10");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadMyStudyNoteList", params, new OkHttpManager.ResultCallback<BaseResp<List<BijiBean>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
                xListView.stopRefresh();
                xListView.stopLoadMore(true);
                // Returns page to its earlier value after a failed load-more, so the next attempt
                // asks for the same page. A failed refresh keeps page at 1.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onSuccess(BaseResp<List<BijiBean>> resp) {
                hideProgress();
                List<BijiBean> list = resp.data;
                if (isRefresh) {
                    // The list is cleared only on success, so a failed refresh leaves the old
                    // notes on screen.
                    listBiji.clear();
                    xListView.stopRefresh();
                } else {
                    xListView.stopLoadMore(list.size() == 10);
                }
                listBiji.addAll(list);
                adapter.notifyDataSetChanged();
                // Load-more stays enabled only after a full page. Example: 10 notes keep it on; 4
                // notes turn it off until the next full page.
                xListView.setPullLoadEnable(list.size() == 10);
                rlNodata.setVisibility(listBiji.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
