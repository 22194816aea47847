/*
 * Discovery tab with an ad banner, a two-column ad grid and three web entries. The banner is
 * filled from ad request "9" once, and the grid from request "8" on every refresh, including the
 * first one started in onViewCreated. AdHelper both loads ads and handles their clicks. mAdData is
 * shared between the refresh callback and the grid's click listener, so a click position indexes
 * the list last shown. Ranking, mock exam and sign-in require a logged-in user and open
 * WebActivity with a URL whose query carries subject preferences, user fields and device data.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.FindAdAdapter;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.utils.JumpUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.NewSwipeRefresh;
import com.sivin.Banner;
import com.sivin.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    @BindView(R.id.swipe)
    NewSwipeRefresh swipe;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Grid ads; replaced as a whole on each refresh and read by position on item clicks.
     */
    private FindAdAdapter mAdAdapter;
    private AdHelper mAdHelper;
    private List<AdResp> mAdData = new ArrayList<>();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper must exist before the refresh listener and the initial refresh below can use
        // it.
        mAdHelper = new AdHelper(mActivity);
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeColors(getResources().getColor(R.color.main));
        mAdAdapter = new FindAdAdapter();

        mAdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAdData, which is the same list handed to the adapter in
                // onRefresh.
                mAdHelper.clickAd(mAdData.get(position));
            }
        });

        mAdHelper.requestAd("9", new AdHelper.CallBack() {
            @Override
            public void adList(List<AdResp> list) {
                // An empty list hides the banner, but initBanner still runs with that list.
                // banner is null once the view is unbound.
                if (banner == null) {
                    return;
                }
                if (list.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
                initBanner(list);
            }
        });

        // Two columns, so ads fill the grid two per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rv_find.setLayoutManager(manager);
        rv_find.setAdapter(mAdAdapter);
        // NewSwipeRefresh calls onRefresh when the refreshing state is set in code, which makes the
        // first load.
        swipe.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        mAdHelper.requestAd("8", new AdHelper.CallBack() {
            @Override
            public void adList(List<AdResp> list) {
                // The spinner is cleared only when this callback arrives; swipe is null once the
                // view is unbound.
                if (swipe == null) {
                    return;
                }
                swipe.setRefreshing(false);
                // The same list goes to both mAdData and the adapter, keeping click positions in
                // line with what is shown.
                mAdData = list;
                mAdAdapter.setNewData(mAdData);
                mAdAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The list is captured final so a banner click at pos looks up the item from the list this
     * adapter was built with.
     */
    private void initBanner(final List<AdResp> list) {
        if (banner != null) {
            BannerAdapter<AdResp> bannerAdapter = new BannerAdapter<AdResp>(list) {

                @Override
                public void bindViewTag(ImageView imageView, AdResp item) {
                    // The link is stored under the same tag id that getTagId returns to the
                    // banner.
                    imageView.setTag(R.id.banner_img_tag_url, item.getAdlinkUrl());
                }

                @Override
                public void bindImage(ImageView imageView, AdResp item) {
                    Glide.with(mContext).load(item.getImageUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(Object imageView, int pos) {
                    showProgress();
                    mAdHelper.clickAd(list.get(pos));
                }

                @Override
                public int getTagId() {
                    return R.id.banner_img_tag_url;
                }
            };

            banner.setBannerAdapter(bannerAdapter);
            banner.start();
        }
    }


    @OnClick({R.id.rl_ranking, R.id.rl_test, R.id.tv_sign})
    public void onClick(View view) {
        // Any of the three entries sends a logged-out user to login instead; the switch below
        // needs user's fields.
        if (user == null) {
            JumpUtils.jumpToLogin(mContext);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sign:
                sign();
                break;
            case R.id.rl_ranking:
                toRanking();
                break;
            case R.id.rl_test:
                toMockExam();
                break;
        }
    }

    private void toMockExam() {
        // The query keys come from a HashMap, so their order in the URL is not fixed. Values are
        // URL-encoded.
        StringBuilder builder = new StringBuilder(Constant.BASE_URL + "FaXian/html/mockExamMeg.html?");
        Map<String, String> params = new HashMap<>();
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        params.put("sid", sid != null ? sid : "");
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);
        // Each pair is appended as key=value& with the value URL-encoded.
        for (String key : params.keySet()) {
            builder.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        // Dropping the last character removes the trailing '&'. The map always holds seven keys,
        // so there is always one to drop, e.g. "...&token=abc&" becomes "...&token=abc".
        String url = builder.substring(0, builder.length() - 1);
        builder = new StringBuilder(url);
        // the full url carries the user token, so only the page is logged
        LogManager.i("mock url: " + Constant.BASE_URL + "FaXian/html/mockExamMeg.html");
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", builder.toString()));
    }

    private void toRanking() {
        // Built the same way as the mock exam URL, with tid added, giving eight keys.
        StringBuilder builder = new StringBuilder(Constant.BASE_URL + "FaXian/html/RankingList.html?");
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        String tid = (String) PreferenceUtils.get("subject_tid", "");
        Map<String, String> params = new HashMap<>();
        // Unset preferences are sent as empty values rather than the text "null".
        params.put("sid", sid != null ? sid : "");
        params.put("tid", tid != null ? tid : "");
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);
        for (String key : params.keySet()) {
            builder.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        String url = builder.substring(0, builder.length() - 1);
        builder = new StringBuilder(url);
        // As with the mock exam, only the page is logged, not the query with the token.
        LogManager.i("ranking url: " + Constant.BASE_URL + "FaXian/html/RankingList.html");
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", builder.toString()));
    }

    private void sign() {
        // Same keys as the mock exam URL, but aimed at the sign-in page.
        StringBuilder builder = new StringBuilder(Constant.BASE_URL + "FaXian/html/signIn.html?");
        Map<String, String> params = new HashMap<>();
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        params.put("sid", sid != null ? sid : "");
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);
        for (String key : params.keySet()) {
            builder.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        String url = builder.substring(0, builder.length() - 1);
        builder = new StringBuilder(url);
        LogManager.i("sign url: " + Constant.BASE_URL + "FaXian/html/signIn.html");
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", builder.toString()));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_find;
    }
}
