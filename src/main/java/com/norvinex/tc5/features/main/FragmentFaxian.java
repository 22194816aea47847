/*
 * Shows a paged list of articles loaded from the server, with pull-to-refresh and load-more driven
 * by the XListView. onViewCreated registers the fragment as the list listener and loads the first
 * page. onRefresh and onLoadMore only set page and isRefresh before calling getData, which posts a
 * signed request; its callback reads those same two fields to decide whether to replace or append
 * listZixun. The adapter is built once, on the first successful refresh, and reused after that.
 * Tapping a row opens the article in WebActivity through a URL that carries its own signature.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.ShouYeZixun;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:发现Fragment
 */
public class FragmentFaxian extends BaseFragment implements XListView.IXListViewListener {

    @BindView(R.id.zixun_listview)
    XListView xListView;

    /**
     * Backing list passed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps pointing at the same object.
     */
    private List<ShouYeZixun> listZixun = new ArrayList<>();
    /**
     * Page index starting at 1, sent as pageIndex and included in the signature. Load-more raises
     * it before the request, and the error path lowers it again.
     */
    private int page = 1;
    /**
     * Set by the last onRefresh or onLoadMore call and read in the response callback. It starts
     * true, so the first load from onViewCreated is treated as a refresh.
     */
    private boolean isRefresh = true;
    /**
     * Stays null until the first successful refresh builds it.
     */
    private BaseAdapter adapter = null;


    @Override
    public int getContentView() {
        return R.layout.fragment_faxian;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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

    /**
     * Builds the request from the current user, the stored subject ids and the device, then
     * handles the reply according to isRefresh. With no user logged in, userid is "0" and username
     * is empty.
     */
    private void getData() {
        showProgress();

        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        if (user != null) {
            userId = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null) {
            username = String.valueOf(user.getUsername());
        }

        // Missing or empty subject ids become "0", so no empty id is sent or signed.
        String subject_cid = (String) PreferenceUtils.get("subject_cid", "");
        String subject_sid = (String) PreferenceUtils.get("subject_sid", "");
        String subject_tid = (String) PreferenceUtils.get("subject_tid", "");
        if (TextUtils.isEmpty(subject_cid))
            subject_cid = "0";
        if (TextUtils.isEmpty(subject_sid))
            subject_sid = "0";
        if (TextUtils.isEmpty(subject_tid))
            subject_tid = "0";

        // The argument order is fixed by getParamSign: cid, sid, tid, the literal "0" (the same
        // value sent as zixuntype), userId, page and the device token. Changing any of these
        // request values without changing the signature inputs would make the two disagree.
        String token = getParamSign(subject_cid, subject_sid, subject_tid, "0", userId, page + "", iden);
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("cid", subject_cid);
        params.put("sid", subject_sid);
        params.put("tid", subject_tid);
        params.put("token", token);
        params.put("zixuntype", "0");
        params.put("keyword", "");
        params.put("pageIndex", "" + page);
        // The page size of 10 is also the threshold onSuccess uses to decide whether more pages
        // exist, so both must change together.
        params.put("pageSize", "10");
        params.put("username", username);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "ZiXun/LoadZiXunList", params, new OkHttpManager.ResultCallback<BaseResp<List<ShouYeZixun>>>() {

            @Override
            public void onError(String err, String code, Exception e) {
                toast(err, R.drawable.toast_error);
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
            public void onSuccess(BaseResp<List<ShouYeZixun>> resp) {
                hideProgress();

                List<ShouYeZixun> data = resp.data;
                // A refresh replaces the whole list with the first page. A load-more appends to
                // the list and only notifies the adapter.
                if (isRefresh) {
                    listZixun.clear();
                    listZixun.addAll(data);
                    xListView.stopRefresh();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // Each row shows the title, publish date and author. The hot and new
                        // badges are shown only when their flag equals 1.
                        adapter = new CommonListViewAdapter<ShouYeZixun>(getActivity(), listZixun, R.layout.item_tuijian) {
                            @Override
                            public void convert(CommonListViewHolder holder, ShouYeZixun item, int position) {
                                holder.setText(R.id.tv_title, item.getTitle());
                                holder.setText(R.id.tv_time, item.getPublish_date());
                                holder.setText(R.id.tv_laiyuan, item.getAuthor());
                                if (1 == item.getIshot()) {
                                    holder.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.tv_hot).setVisibility(View.GONE);
                                }

                                if (1 == item.getIsnew()) {
                                    holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.tv_new).setVisibility(View.GONE);
                                }

                                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The user is read again at click time rather than taken
                                        // from getData, so a login after the list loaded is
                                        // reflected in the link.
                                        StorageUser user = BaseApplication.getAppContext().getUser_2();

                                        String userId = "0";
                                        if (user != null) {
                                            userId = String.valueOf(user.getUserid());
                                        }
                                        String username = "";
                                        if (user != null) {
                                            username = String.valueOf(user.getUsername());
                                        }

                                        String article_id = item.getArticle_id() + "";
                                        // The detail signature covers the article id, user id and
                                        // device token, the same three values placed in the URL
                                        // below.
                                        String token = getParamSign(article_id, userId, getDeviceToken());

                                        // Only the device model and the username are Uri-encoded,
                                        // because they can hold spaces or other characters not
                                        // allowed in a URL. The remaining values are appended as
                                        // they are.
                                        String url = Constant.BASE_URL + "FaXian/html/ArticleDetail.html?" +
                                                "article_id=" + item.getArticle_id() + "&" +
                                                "iden=" + getDeviceToken() + "&" +
                                                "GlobalAppType=35&" +
                                                "type=" + Uri.encode(getDeviceModel()) + "&" +
                                                "userid=" + userId + "&" +
                                                "username=" + Uri.encode(username) + "&" +
                                                "token=" + token;
                                        startActivity(new Intent(mContext, WebActivity.class).
                                                putExtra("url", url));
                                    }
                                });
                            }
                        };
                        xListView.setAdapter(adapter);
                    }
                } else {
                    listZixun.addAll(data);
                    adapter.notifyDataSetChanged();
                    // A full page means more may follow. For example, 10 items gives
                    // stopLoadMore(true), while 7 items gives stopLoadMore(false).
                    if (data.size() != 10) {
                        xListView.stopLoadMore(false);
                    } else {
                        xListView.stopLoadMore(true);
                    }
                }

                // This runs after both a refresh and a load-more. A refresh that returns 7 items
                // turns load-more off, while a full page of 10 keeps it on. When the last page
                // holds exactly 10 items, one more request is needed before load-more turns off.
                if (data.size() == 10) {
                    xListView.setPullLoadEnable(true);
                } else {
                    xListView.setPullLoadEnable(false);
                }
            }
        });
    }
}
