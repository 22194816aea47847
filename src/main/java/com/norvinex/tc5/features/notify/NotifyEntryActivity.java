/*
 * Shows the user's messages in a paged pull-to-refresh list and asks the server to mark the unread
 * ones on each loaded page as read. onRefresh and onLoadMore set page and isRefresh, then call
 * getData, which posts to user/GetMsgList. Its callback either replaces or extends list, builds
 * the adapter once and afterwards only notifies it, and then passes the fetched page to readMsg.
 * The callback reads page and isRefresh, so both must be set before getData is called.
 */
package com.norvinex.tc5.features.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.NotifyMsg;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息：未读在前；打开即把列出的未读消息标为已读，返回后个人页的未读标记随之消失
 */
public class NotifyEntryActivity extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.notify_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    /**
     * 1-based index sent as pageIndex. It is reset to 1 on refresh and increased by one on each
     * load more.
     */
    private int page = 1;
    /**
     * Read in the success callback: true replaces the contents of list with the new page, false
     * appends the page to it.
     */
    private boolean isRefresh = true;
    /**
     * The adapter is built on this exact object, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private final List<NotifyMsg> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        xListView.setXListViewListener(this);
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_notify_entry;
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

    /**
     * Builds the identity fields shared by both requests. Without a stored user it sends userid
     * "0" and an empty username, and token is signed from the same userid and iden values that are
     * sent.
     */
    private Map<String, String> userParams() {
        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String userid = storageUser != null ? String.valueOf(storageUser.getUserid()) : "0";
        String username = storageUser != null ? String.valueOf(storageUser.getUsername()) : "";
        String iden = getDeviceToken();
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("username", username);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", getParamSign(userid, iden));
        return params;
    }

    private void getData() {
        Map<String, String> params = userParams();
        params.put("pageIndex", page + "");
        params.put("pageSize", "10");
        showProgress();
        okManager.doPost(Constant.BASE_URL + "user/GetMsgList", params, new OkHttpManager.ResultCallback<BaseResp<List<NotifyMsg>>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                xListView.stopRefresh();
                xListView.stopLoadMore(true);
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<NotifyMsg>> response) {
                hideProgress();
                List<NotifyMsg> data = response.data;
                if (isRefresh) {
                    list.clear();
                    xListView.stopRefresh();
                } else {
                    // Tells the load-more footer whether more pages may follow. A full page of 10
                    // means yes, while a page of 7 means this was the last one.
                    xListView.stopLoadMore(data.size() == 10);
                }
                list.addAll(data);
                // The adapter is created on the first successful response only. Later responses
                // just notify it, since it already wraps the same list.
                if (adapter == null) {
                    adapter = new CommonListViewAdapter<NotifyMsg>(mContext, list, R.layout.item_notify) {
                        @Override
                        public void convert(CommonListViewHolder holder, NotifyMsg item, int position) {
                            holder.setText(R.id.tv_msg_title, item.title);
                            holder.setText(R.id.tv_msg_content, item.content);
                            holder.setText(R.id.tv_msg_time, item.addtime);
                            // isread 0 shows the unread dot. INVISIBLE rather than GONE keeps the
                            // row layout the same either way.
                            holder.getView(R.id.iv_unread).setVisibility(item.isread == 0 ? View.VISIBLE : View.INVISIBLE);
                        }
                    };
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Follows the pageSize of 10: a page of 10 items keeps load more enabled, and a
                // shorter page turns it off.
                xListView.setPullLoadEnable(data.size() == 10);
                // Depends on the whole list, not on this page, so an empty later page does not
                // bring up the empty view.
                rlNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                // Marks only this page's unread items. The entries in list keep isread 0, so their
                // dots stay until the list is fetched again.
                readMsg(data);
            }
        });
    }

    /**
     * 把这一页的未读消息标为已读
     */
    private void readMsg(List<NotifyMsg> data) {
        // Joins the ids of unread messages with commas; for example, unread ids 5 and 9 give
        // "5,9".
        StringBuilder ids = new StringBuilder();
        for (NotifyMsg msg : data) {
            if (msg.isread == 0) {
                if (ids.length() > 0) ids.append(",");
                ids.append(msg.id);
            }
        }
        // Skips the request when the page has no unread items, which includes an empty page.
        if (ids.length() == 0) {
            return;
        }
        Map<String, String> params = userParams();
        params.put("msgids", ids.toString());
        // Both outcomes are ignored, so a failed call shows nothing and leaves the messages unread
        // on the server.
        okManager.doPost(Constant.BASE_URL + "user/ReadMsg", params, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
            }
        });
    }
}
