/*
 * Shows the user's collected questions and courses as two tabs over two ListViews; the starting
 * tab comes from the "index" extra. Both lists are fetched on every onResume, from
 * exam/GetCollectItemList and Course/LoadMyCollectList, with identical parameters asking for page
 * 1 of size 1000. Each successful response stores its item count and swaps in a new adapter.
 * showNodata then uses the count of whichever tab is selected, so both a tab switch and a finished
 * request update the empty view. Tapping a question opens CollectionSubjectDetailActivity with
 * type 0; tapping a course opens one of two course screens depending on the item.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.kecheng.ShouYeKc;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.KechengScaiActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏：试题（index 0）和课程（index 1）两页，每次回到本页重新加载
 */
public class WodeShoucangActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_shiti)
    TextView tvShiti;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_kecheng)
    TextView tvKecheng;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.lv_shiti)
    ListView lvShiti;
    @BindView(R.id.lv_kecheng)
    ListView lvKecheng;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    /**
     * Selected tab: 0 for questions, 1 for courses. Set by resetViewStatus and read by showNodata.
     */
    private int index = 0;
    /**
     * Item counts from the last successful load of each list. They start at 0, so the empty view
     * shows until data arrives, and a failed load keeps the previous value.
     */
    private int shitiCount = 0;
    private int kechengCount = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_wode_shoucang;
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
        // An extra other than 0 or 1 hides both lists and both underlines. In that case showNodata
        // reads kechengCount, because index is not 0.
        index = getIntent().getIntExtra("index", 0);
        resetViewStatus(index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests start together and may finish in either order. Each callback touches only
        // its own list and count, and showNodata reads the selected tab, so the order does not
        // change the result.
        getShiti();
        getKecheng();
    }

    @OnClick({R.id.tv_shiti, R.id.tv_kecheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shiti:
                resetViewStatus(0);
                break;
            case R.id.tv_kecheng:
                resetViewStatus(1);
                break;
        }
    }

    private void resetViewStatus(int i) {
        index = i;
        // The selected tab uses the tab color and the other is grey. Underlines use INVISIBLE so
        // the header keeps its size, while the lists use GONE.
        tvShiti.setTextColor(i == 0 ? getResources().getColor(R.color.polyv_tab_text_color) : Color.parseColor("#999999"));
        tvKecheng.setTextColor(i == 1 ? getResources().getColor(R.color.polyv_tab_text_color) : Color.parseColor("#999999"));
        vLine.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        vLine1.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
        lvShiti.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        lvKecheng.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        showNodata();
    }

    private void showNodata() {
        // Example: on the course tab with shitiCount 5 and kechengCount 0, the empty view shows
        // even though collected questions exist.
        int count = index == 0 ? shitiCount : kechengCount;
        rlNodata.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    private Map<String, String> params() {
        // A new map is built for each call, so the two requests never share one. Both endpoints
        // receive the same fields.
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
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
        // The token is signed with the literal page "1", the same value sent as pageIndex.
        params.put("token", getParamSign(userId, "1", iden));
        params.put("pageIndex", "1");
        // One request of up to 1000 items loads the whole list at once; there is no further paging
        // on this screen.
        params.put("pageSize", "1000");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        return params;
    }

    private void getShiti() {
        okManager.doPost(Constant.BASE_URL + "exam/GetCollectItemList", params(), new OkHttpManager.ResultCallback<BaseResp<List<PaperSubjectBean>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<PaperSubjectBean>> resp) {
                // The count is stored before the adapter is set because showNodata, called at the
                // end of this callback, reads it.
                shitiCount = resp.data.size();
                lvShiti.setAdapter(new CommonListViewAdapter<PaperSubjectBean>(mContext, resp.data, R.layout.item_shoucang_shiti) {
                    @Override
                    public void convert(CommonListViewHolder holder, final PaperSubjectBean item, int position) {
                        // The title is parsed as HTML and shown as plain text in the row.
                        holder.setText(R.id.tv_name, Html.fromHtml(String.valueOf(item.title)).toString());
                        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, CollectionSubjectDetailActivity.class);
                                // The whole item is passed as the "paper" extra. Type 0 marks it
                                // as coming from the collection list, whereas SearchActivity sends
                                // type 1.
                                intent.putExtra("paper", item);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                            }
                        });
                    }
                });
                showNodata();
            }
        });
    }

    private void getKecheng() {
        okManager.doPost(Constant.BASE_URL + "Course/LoadMyCollectList", params(), new OkHttpManager.ResultCallback<BaseResp<List<ShouYeKc>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<ShouYeKc>> resp) {
                kechengCount = resp.data.size();
                lvKecheng.setAdapter(new CommonListViewAdapter<ShouYeKc>(mContext, resp.data, R.layout.item_kecheng) {
                    @Override
                    public void convert(CommonListViewHolder holder, final ShouYeKc item, int position) {
                        holder.setText(R.id.tv_name, item.getTitle());
                        holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                        holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                        holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");
                        holder.setText(R.id.tv_price, item.getBuyprice() + "元");
                        holder.setText(R.id.tv_title1, item.getShortertitle());
                        // A price of 0 shows the free label instead of the price. Both views are
                        // set on every bind because rows are reused.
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
                                Intent intent;
                                // An IsPlayOnMine value of 0 opens KechengScaiActivity and any
                                // other value opens KechengDetailActivity. Both get the same three
                                // extras.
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
                });
                showNodata();
            }
        });
    }
}
