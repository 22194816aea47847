/*
 * Builds the recommendation tab: an ad banner, a grid of ad names, and three buttons that open web
 * pages for sign-in, ranking and mock exam. onViewCreated sizes the banner and empties
 * imageListTop. onResume then calls BannnerTop while that list is empty, which requests two ad
 * slots through AdHelper and fills the banner and the grid from the callbacks. onViewClicked sends
 * logged-out users to the login screen. Otherwise it builds a page URL from stored preferences,
 * the user's fields and device details, and opens it in WebActivity.
 */
package com.norvinex.tc5.features.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.utils.UIHelper;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.NoScrollGridView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FragmentTuijian extends BaseFragment {
    /**
     * Set by the view binding and cleared to null on unbind, which is why onResume checks it
     * before requesting ads.
     */
    @BindView(R.id.fragment_tuijian_banner)
    Banner fragment1_banner;

    @BindView(R.id.rv_find)
    NoScrollGridView rvFind;


    /**
     * Holds the banner image URLs in ad order. Being non-empty also marks the ads as already
     * loaded for onResume.
     */
    private List<String> imageListTop = new ArrayList<>();

    /**
     * Created in onViewCreated, and again in onResume if it is still null.
     */
    private AdHelper mAdHelper;

    @Override
    public int getContentView() {
        return R.layout.fragment_tuijian;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdHelper = new AdHelper(mActivity);
        UIHelper.setViewParams(getActivity(), fragment1_banner, 30, 690, 180);
        // A new view has an empty banner, so the next resume fetches the ads again.
        imageListTop.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the case where onResume runs before mAdHelper has been set.
        if (mAdHelper == null) {
            mAdHelper = new AdHelper(mActivity);
        }

        // Ads are fetched only while no images are held and the banner is bound. Later resumes
        // of the same view skip the request once images exist.
        if (imageListTop.isEmpty() && null != fragment1_banner) {
            BannnerTop();
        }
    }

    /**
     * 轮播图
     */
    private void BannnerTop() {
        //请求广告
        mAdHelper.requestAd("9", new AdHelper.CallBack() {
            @Override
            public void adList(final List<AdResp> adList) {
                // Rebuilt on each response, keeping URL order equal to adList order so banner
                // positions map back to the same ad.
                imageListTop.clear();
                for (AdResp resp : adList) {
                    imageListTop.add(resp.getImageUrl());
                }
                //设置banner样式
                if (imageListTop.size() > 1) {
                    fragment1_banner.setBannerStyle(4);
                } else {
                    fragment1_banner.setBannerStyle(0);
                }
                //设置小点的位置，可仿照下面在bannner下方放一个View，设置背景色，撑满宽度，以显示广告标识
                fragment1_banner.setIndicatorGravity(6);
                //设置是否自动轮播（不设置则默认自动）
                fragment1_banner.isAutoPlay(true);
                //设置轮播时间
                fragment1_banner.setDelayTime(3000);
                fragment1_banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Positions are taken as starting from 1, so the first image maps to
                        // adList.get(0).
                        mAdHelper.clickAd(adList.get(position - 1));
                    }
                });
                //设置图片加载器
                fragment1_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The path is one of the String URLs passed to setImages. An empty URL or
                        // a null context leaves the ImageView untouched.
                        String urlStr = (String) path;
                        if (!StringUtils.isEmpty(urlStr) && context != null) {
                            Glide.with(context).load(urlStr).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(imageView);
                        }
                    }
                });
                // The images and loader are set before start(), so the first frame already has
                // both.
                fragment1_banner.setImages(imageListTop);
                fragment1_banner.start();
                //banner设置方法全部调用完毕时最后调用
                fragment1_banner.setBannerAnimation(Transformer.Default);
            }
        });

        // This request is sent right after the banner request without waiting for it. Each
        // callback touches only its own view, so the order of the replies does not matter.
        mAdHelper.requestAd("8", new AdHelper.CallBack() {
            @Override
            public void adList(final List<AdResp> adList) {
                // A new adapter is built over adList on every reply.
                rvFind.setAdapter(new CommonListViewAdapter<AdResp>(mContext, adList, R.layout.adapter_find_ad) {
                    @Override
                    public void convert(CommonListViewHolder holder, final AdResp item, int position) {
                        holder.setText(R.id.tv_ad_name, item.getName());
                        // Only the name text view reacts to taps, not the whole grid cell.
                        holder.getView(R.id.tv_ad_name).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAdHelper.clickAd(item);
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_sign, R.id.rl_ranking, R.id.rl_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sign-in and ranking taps are counted with tongjiButton before the login check, so
            // taps from logged-out users are counted too. The mock exam button is not counted.
            case R.id.tv_sign:
                //签到
                tongjiButton("4039");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    sign();
                }
                break;
            case R.id.rl_ranking:
                tongjiButton("4041");
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                    return;
                }
                toRanking();
                break;
            case R.id.rl_test:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                    return;
                }
                toMockExam();
                break;
        }
    }

    //跳转签到
    private void sign() {
        StringBuilder sb = new StringBuilder(Constant.BASE_URL + "FaXian/html/signIn.html?");
        Map<String, String> params = new HashMap<>();
        String subject_Sid = (String) PreferenceUtils.get("subject_sid", "");
        // A null stored sid is sent as an empty value.
        params.put("sid", subject_Sid == null ? "" : subject_Sid);
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);

        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            sb.append(key);
            sb.append("=");
            sb.append(Uri.encode(params.get(key)));
            sb.append("&");
        }
        // Drops the trailing "&". For example, "...?sid=3&userid=5&" becomes "...?sid=3&userid=5".
        String querUrl = sb.substring(0, sb.length() - 1);
        // path only; the query carries the user token
        LogManager.i("sign url: " + sb.substring(0, sb.indexOf("?")));
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", querUrl));
    }

    //跳转排行榜
    private void toRanking() {
        StringBuilder sb = new StringBuilder(Constant.BASE_URL + "FaXian/html/RankingList.html?");
        String Tid = (String) PreferenceUtils.get("subject_tid", "");
        String Sid = (String) PreferenceUtils.get("subject_sid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("sid", Sid == null ? "" : Sid);
        params.put("tid", Tid == null ? "" : Tid);
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);

        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            sb.append(key);
            sb.append("=");
            sb.append(Uri.encode(params.get(key)));
            sb.append("&");
        }
        String querUrl = sb.substring(0, sb.length() - 1);
        // path only; the query carries the user token
        LogManager.i("ranking url===》》》" + sb.substring(0, sb.indexOf("?")));
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", querUrl));
    }

    //跳转模拟考试
    private void toMockExam() {
        StringBuilder sb = new StringBuilder(Constant.BASE_URL + "FaXian/html/mockExamMeg.html?");
        Map<String, String> params = new HashMap<>();
        String subject_Sid = (String) PreferenceUtils.get("subject_sid", "");
        params.put("sid", subject_Sid == null ? "" : subject_Sid);
        params.put("username", user.username);
        params.put("userid", String.valueOf(user.userid));
        params.put("iden", getDeviceToken());
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        params.put("token", user.token);

        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            sb.append(key);
            sb.append("=");
            sb.append(Uri.encode(params.get(key)));
            sb.append("&");
        }
        String querUrl = sb.substring(0, sb.length() - 1);
        // path only; the query carries the user token
        LogManager.i("mock url===》》》" + sb.substring(0, sb.indexOf("?")));
        startActivity(new Intent(mContext, WebActivity.class).putExtra("url", querUrl));
    }
}
