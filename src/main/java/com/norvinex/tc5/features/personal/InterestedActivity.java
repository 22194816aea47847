/*
 * Lists subjects with their follow state and lets the user follow or unfollow each one. getData
 * posts to user/GetInterestList and replaces list with the result. follow posts to the add or
 * delete endpoint depending on the item's current state and, on success, calls getData again, so
 * the shown state comes from the server rather than being flipped locally. Both requests use the
 * identity fields from userParams.
 */
package com.norvinex.tc5.features.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.InterestSubject;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注：各科目及是否已关注，点"关注"/"取消关注"在服务器上增删
 */
public class InterestedActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.interest_listview)
    ListView listView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    private final List<InterestSubject> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_interested;
    }

    private Map<String, String> userParams() {
        // Uses the inherited user field, so a null user fails here before any request is sent.
        String userid = String.valueOf(user.getUserid());
        String iden = getDeviceToken();
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("username", user.getUsername());
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", getParamSign(userid, iden));
        return params;
    }

    private void getData() {
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/GetInterestList", userParams(), new OkHttpManager.ResultCallback<BaseResp<List<InterestSubject>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<InterestSubject>> response) {
                hideProgress();
                // The whole list is replaced on every load, because follow reloads the data after
                // each change.
                list.clear();
                list.addAll(response.data);
                // The adapter is built on the first load only. After that, the same list is
                // refilled and the adapter is notified.
                if (adapter == null) {
                    adapter = new CommonListViewAdapter<InterestSubject>(mContext, list, R.layout.item_interested) {
                        @Override
                        public void convert(CommonListViewHolder holder, InterestSubject item, int position) {
                            holder.setText(R.id.tv_subject_name, item.name);
                            // isfollow 1 means the subject is already followed, so the button
                            // offers to cancel; any other value offers to follow.
                            holder.setText(R.id.tv_follow, item.isfollow == 1 ? "取消关注" : "关注");
                            // The listener is set again on each convert, so a reused row acts on
                            // the item it currently shows.
                            holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    follow(item);
                                }
                            });
                        }
                    };
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                rlNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void follow(InterestSubject item) {
        // The endpoint depends on the state at click time: isfollow 1 goes to user/DeleteInterest,
        // and any other value goes to user/AddInterest.
        String path = item.isfollow == 1 ? "user/DeleteInterest" : "user/AddInterest";
        Map<String, String> params = userParams();
        params.put("tid", item.tid);
        showProgress();
        okManager.doPost(Constant.BASE_URL + path, params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
                hideProgress();
                // The list is reloaded rather than the item being changed locally, so the button
                // text matches the server. The progress view is hidden first because getData shows
                // it again.
                getData();
            }
        });
    }
}
