/*
 * Shows the user's wrongly answered questions, filtered by the subject sid stored in preferences
 * and paged from exam/GetWrongItemList. onRefresh and onLoadMore set page and isRefresh before
 * getData, and its callback reads them to replace or append list. Tapping a row opens
 * CollectionSubjectDetailActivity with the question, its points and type.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.exam.WrongSubject;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.exam.RealExamActivity;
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
 * 错题（type 1）：已交试卷里做错的题，点一题用 CollectionSubjectDetailActivity 查看
 */
public class MyCollectionActivity extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.collection_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    /**
     * Read from the intent's type extra, defaulting to 1. It is not sent with the request here; it
     * is only forwarded to the detail screen.
     */
    private int type;
    private int page = 1;
    private boolean isRefresh = true;
    private final List<WrongSubject> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        type = getIntent().getIntExtra("type", 1);
        title.setText("我的错题");
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up through the list view's own adapter. The instanceof check
                // ignores any row whose item is not a WrongSubject.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof WrongSubject) {
                    WrongSubject subject = (WrongSubject) item;
                    Intent intent = new Intent(mContext, CollectionSubjectDetailActivity.class);
                    intent.putExtra("paper", subject.paper);
                    // The points extra is added only when present, so the detail screen gets no
                    // points extra for a question without them.
                    if (subject.points != null) {
                        intent.putParcelableArrayListExtra("points", subject.points);
                    }
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        isRefresh = false;
        getData();
    }

    private void getData() {
        // The subject filter comes from preferences. A missing or empty value is sent as "0".
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        String userid = String.valueOf(user.getUserid());
        String iden = getDeviceToken();
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("username", user.getUsername());
        params.put("sid", sid);
        params.put("pageIndex", page + "");
        params.put("pageSize", "10");
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        // Unlike the other requests in this app, this token also covers the page; for example,
        // page 2 is signed from userid, "2" and iden, so the signature changes on every page.
        params.put("token", getParamSign(userid, page + "", iden));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "exam/GetWrongItemList", params, new OkHttpManager.ResultCallback<BaseResp<List<WrongSubject>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                xListView.stopRefresh();
                xListView.stopLoadMore(true);
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<WrongSubject>> response) {
                hideProgress();
                List<WrongSubject> data = response.data;
                if (isRefresh) {
                    list.clear();
                    xListView.stopRefresh();
                } else {
                    // A full page of 10 leaves more to load, while a shorter page marks the end.
                    xListView.stopLoadMore(data.size() == 10);
                }
                list.addAll(data);
                if (adapter == null) {
                    adapter = new CommonListViewAdapter<WrongSubject>(mContext, list, R.layout.item_my_collection) {
                        @Override
                        public void convert(CommonListViewHolder holder, WrongSubject item, int position) {
                            holder.setText(R.id.tv_paper_name, item.papername);
                            // The type label comes from getTypeString, shown in brackets.
                            holder.setText(R.id.tv_subject_type, "[" + getTypeString(item.paper.itemtype) + "]");
                            // The title may contain HTML. fromHtml turns it into plain text, trim
                            // drops surrounding whitespace, and a null title shows as empty.
                            holder.setText(R.id.tv_subject_title, item.paper.title == null ? "" : Html.fromHtml(item.paper.title).toString().trim());
                        }
                    };
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Same rule as for the footer: only a full page of 10 keeps load more enabled.
                xListView.setPullLoadEnable(data.size() == 10);
                // The empty view follows the whole list, so it appears only when no question has
                // been loaded at all.
                rlNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Maps the three choice types from RealExamActivity to labels. Every other value, including
     * unknown ones, is shown as 论述题.
     */
    private String getTypeString(int itemType) {
        switch (itemType) {
            case RealExamActivity.SUB_SINGLE_TYPE:
                return "单选题";
            case RealExamActivity.SUB_MULTIY_TYPE:
                return "多选题";
            case RealExamActivity.SUB_JUDGE_TYPE:
                return "判断题";
            default:
                return "论述题";
        }
    }
}
