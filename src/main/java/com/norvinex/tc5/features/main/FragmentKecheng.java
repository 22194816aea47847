/*
 * Builds the course home screen: a header view with an ad banner, one promo entry, a limited-time
 * course list and a featured course list, placed above a paged "recommended" list that is the
 * XListView's own adapter. onViewCreated, onRefresh and the TAB_KECHENG_KEMU event all start the
 * same five independent requests, while onLoadMore asks only for the next recommended page. Every
 * course request reads the selected subject's cid/sid/tid from preferences, so choosing a subject
 * in the popup (which rewrites those preferences and posts the event) reloads all sections for it.
 * The page and isRefresh fields are shared between the load triggers and dataTuijian's callbacks,
 * which use them to decide whether a response replaces or extends the list.
 */
package com.norvinex.tc5.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.exam.EntryChildClass;
import com.norvinex.tc5.bean.exam.EntryParentClass;
import com.norvinex.tc5.bean.kecheng.ExamPlan;
import com.norvinex.tc5.bean.kecheng.FreeCourse;
import com.norvinex.tc5.bean.kecheng.ShouYeKc;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.EntryClassWrapper;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.KechengScaiActivity;
import com.norvinex.tc5.features.kecheng.LiXianKechengActivity;
import com.norvinex.tc5.features.kecheng.MyStudyKechengActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.personal.WodeShoucangActivity;
import com.norvinex.tc5.features.route.CandidateActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PoupWindowUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.utils.UIHelper;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.NoScrollListView;
import com.norvinex.tc5.widget.XListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the XListView refresh/load-more listener and the single click listener for the
 * header's tappable areas, dispatched by view id in onClick.
 */
public class FragmentKecheng extends BaseFragment implements XListView.IXListViewListener, View.OnClickListener{
    /**
     * The outer scrolling list; every section except the recommended courses lives in its header
     * view, and the recommended courses are this list's adapter rows.
     */
    @BindView(R.id.fragment_kecheng_xlistview)
    XListView xListView;

    /*******head*******/
    private  View headView = null;
    private RelativeLayout rl_title;
    private TextView title;
    private ImageView ivAllow;
    private Banner fragment_kc_banner;
    private LinearLayout ll_my_kecheng;
    private LinearLayout ll_lixian_kecheng;
    private LinearLayout ll_kecheng_shoucang;
    private RelativeLayout rl_banner_go;
    private TextView tv_banner_title01;
    private TextView tv_banner_title02;
    private ImageView iv_banner;
    private View view1;
    private NoScrollListView kecheng_listview;
    private NoScrollListView kecheng_listview1;
    private LinearLayout rl_nodata_kc;
    /**
     * Banner image URLs, rebuilt on each ad response in the same order as the ad list, so banner
     * positions line up with ads.
     */
    private List<String> imageListTop = new ArrayList<>();
    private List<FreeCourse> dataFree = new ArrayList<>();  //免费课程列表（课程——限时限价）
    private List<ShouYeKc> dataXiaoshuo = new ArrayList<>(); //好课优选列表
    /**
     * Backing list of the recommended adapter; the same list object is kept throughout, so
     * clear/addAll followed by notifyDataSetChanged is enough to update the rows.
     */
    private List<ShouYeKc> dataTuijian = new ArrayList<>();//推荐

    /**
     * Filled lazily by setMenu on the first popup open and cleared when the subject is changed
     * through CandidateActivity or by a "setting" event, which forces the next open to fetch
     * again.
     */
    private List<EntryChildClass> kemuList = new ArrayList<>();//科目列表名称
    /**
     * A new popup is built on every open; its isShowing state decides whether a title tap opens or
     * closes it.
     */
    private PopupWindow classPopup = null;
    /**
     * 1-based page index of the recommended list: reset to 1 on refresh, incremented before a
     * load-more request, and decremented again if that request fails.
     */
    private int page = 1;
    /**
     * Read by dataTuijian's callbacks: true means the response replaces the recommended list,
     * false means it is appended.
     */
    private boolean isRefresh = true;
    /**
     * Created on the first successful refresh of the recommended list and reused afterwards, so
     * later refreshes only notify it.
     */
    private BaseAdapter adapter = null;
    private AdHelper mAdHelper;

    @Override
    public int getContentView() {
        return R.layout.fragment_kecheng;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the load calls below, since BannnerTop requests ads through it.
        mAdHelper = new AdHelper(mActivity);
        xListView.setXListViewListener(this);

        // Inflated with no parent; the views below are taken from it before it is added to the
        // list.
        headView = View.inflate(getActivity(),R.layout.fragment_kecheng_head, null);
        rl_title = headView.findViewById(R.id.rl_title);
        title = headView.findViewById(R.id.title);
        ivAllow = headView.findViewById(R.id.iv_allow);
        fragment_kc_banner = headView.findViewById(R.id.fragment_kc_banner);
        ll_my_kecheng = headView.findViewById(R.id.ll_my_kecheng);
        ll_lixian_kecheng = headView.findViewById(R.id.ll_lixian_kecheng);
        ll_kecheng_shoucang = headView.findViewById(R.id.ll_kecheng_shoucang);
        rl_banner_go = headView.findViewById(R.id.rl_banner_go);
        tv_banner_title01 = headView.findViewById(R.id.tv_banner_title01);
        tv_banner_title02 = headView.findViewById(R.id.tv_banner_title02);
        iv_banner = headView.findViewById(R.id.iv_banner);
        view1 = headView.findViewById(R.id.view1);
        kecheng_listview = headView.findViewById(R.id.kecheng_listview);
        kecheng_listview1 = headView.findViewById(R.id.kecheng_listview1);
        rl_nodata_kc = headView.findViewById(R.id.rl_nodata_kc);

        // All five header click targets route to onClick below.
        rl_title.setOnClickListener(this);
        ll_my_kecheng.setOnClickListener(this);
        ll_lixian_kecheng.setOnClickListener(this);
        ll_kecheng_shoucang.setOnClickListener(this);
        rl_banner_go.setOnClickListener(this);

        // The header is added before any adapter is set; setting an adapter afterwards lets the
        // header display while the recommended data has not arrived yet, and dataTuijian later
        // replaces this null adapter.
        xListView.addHeaderView(headView);
        xListView.setAdapter(null);

        // Shows the stored subject name, or an empty title when none has been chosen.
        title.setText((String) PreferenceUtils.get("subject_name",""));
        UIHelper.setViewParams(getActivity(), fragment_kc_banner, 30, 690, 280);  //Banner
        UIHelper.setViewParams(getActivity(), iv_banner, 26, 1037, 207);  //课程-精品三维解读图

        // These five requests run independently; each callback fills only its own section, and no
        // step waits for another.
        BannnerTop();
        setMoniPlan();
        getFreeCourseList(); //课程——限时限价
        dataXiaoshuo();//好课优选
        dataTuijian();//推荐
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 with isRefresh true makes dataTuijian replace the list; the
        // pull-refresh indicator is stopped only by dataTuijian's callbacks, so it ends when the
        // recommended list answers, whatever the other sections do.
        page = 1;
        isRefresh = true;
        BannnerTop();
        setMoniPlan();
        getFreeCourseList(); //课程——限时限价
        dataXiaoshuo();//好课优选
        dataTuijian();//推荐
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request so it asks for the next page; only the
        // recommended section is paged.
        page++;
        isRefresh = false;
        dataTuijian();//推荐
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title://切换科目
                setMenu();
                break;
            case R.id.ll_my_kecheng:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                    return;
                }
                openActivity(MyStudyKechengActivity.class);
                break;
            case R.id.ll_lixian_kecheng:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                    return;
                }
                openActivity(LiXianKechengActivity.class);
                break;
            case R.id.ll_kecheng_shoucang:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                    return;
                }
                Bundle playBundle = new Bundle();
                playBundle.putInt("index", 1);
                openActivity(WodeShoucangActivity.class, playBundle);
                break;
            case R.id.rl_banner_go:
                // linkUrl is filled by setMoniPlan's response, so before that response, or when it
                // came back empty, a tap does nothing.
                if (!StringUtils.isEmpty(linkUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",linkUrl);
                    openActivity(WebActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests ad slot "1" and, on every response, rebuilds the image list and configures and
     * restarts the banner from scratch.
     */
    private void BannnerTop(){
        mAdHelper.requestAd("1", new AdHelper.CallBack() {
            @Override
            public void adList(List<AdResp>  adList) {
                // Cleared first so a refresh does not append a second copy of the images.
                imageListTop.clear();
                for (AdResp ad : adList) {
                    imageListTop.add(ad.getImageUrl()) ;
                }

                // The style is chosen by image count: two or more images give style 4, one or none
                // give style 0.
                if(imageListTop.size()>1){
                    fragment_kc_banner.setBannerStyle(4);
                }else{
                    fragment_kc_banner.setBannerStyle(0);
                }
                fragment_kc_banner.setIndicatorGravity(6);    //设置指示器位置（当banner模式中有指示器时）
                fragment_kc_banner.isAutoPlay(true);
                // Slides change every 3000 ms while auto-play is on.
                fragment_kc_banner.setDelayTime(3000);
                fragment_kc_banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position - 1 maps the listener's position onto adList, so position 1 is
                        // the first ad. imageListTop is filled in the same order, which keeps each
                        // image matched to its ad.
                        mAdHelper.clickAd(adList.get(position-1));
                    }
                });
                fragment_kc_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // path is one of the URLs from imageListTop; an empty URL leaves the
                        // ImageView as it was.
                        String url = (String) path;
                        if(StringUtils.isEmpty(url)){
                            return;
                        }else{
                            // Loads the image with Glide and rounds its corners with a radius of
                            // 15 pixels.
                            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(imageView);
                        }

                    }
                });
                //设置图片集合
                fragment_kc_banner.setImages(imageListTop);
                //start()方法调用必须在图片集设置、监听器、图片加载器设置之后才能调用
                fragment_kc_banner.start();
                fragment_kc_banner.setBannerAnimation(Transformer.Default);
            }
        });

    }
    /**
     * Link of the promo entry, written only by setMoniPlan's callback and read by the rl_banner_go
     * click.
     */
    private String linkUrl ;
    /**
     * Loads the plan list for the current subject and uses only its first item to fill the promo
     * entry; an empty list hides that entry.
     */
    private void setMoniPlan() {
        Map<String, String> params = new HashMap<>();
        // The device token is both sent as "iden" and used as an input of the request signature.
        String iden = getDeviceToken();

        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();

        // Without a stored user the request goes out as user "0" with an empty user name.
        String userId = "0";
        String userName = "";
        if (storageUser != null) {
            userId = String.valueOf(storageUser.getUserid());
        }
        if (storageUser != null) {
            userName = String.valueOf(storageUser.getUsername());
        }

        // Stored subject ids, read with "" as the default.
        String cid = (String) PreferenceUtils.get("subject_cid","");
        String sid = (String) PreferenceUtils.get("subject_sid","");
        String tid = (String) PreferenceUtils.get("subject_tid","");
        // Each id falls back to "0" on its own: a stored cid "5" with an empty sid and tid sends
        // cid "5", sid "0", tid "0".
        if (TextUtils.isEmpty(cid)) {
            cid = "0";
        }
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        if (TextUtils.isEmpty(tid)) {
            tid = "0";
        }

        // The token is computed from the same cid, sid, tid, userId and iden values that are sent
        // below, so those values must be final before this line.
        String token = getParamSign(cid, sid, tid, userId, iden);

        params.put("userid", userId);
        params.put("iden", iden);
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("token", token);
        params.put("username", userName);
        params.put("type", getDeviceModel());
        // "35" is sent as GlobalAppType by every request in this class except setMenu's.
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "ZiXun/LoadZiXunAdList", params, new OkHttpManager.ResultCallback<BaseResp<List<ExamPlan>>>() {
            @Override
            public void onError(String error, String errno, Exception e) {
                // A failure only shows a toast; the promo entry keeps whatever it showed before.
                toast(error, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<ExamPlan>> response) {
                List<ExamPlan> data = response.data;
                // Only the first plan is used: a response of three plans shows data.get(0)'s
                // title, subtitle and link.
                if (!data.isEmpty()) {
                    rl_banner_go.setVisibility(View.VISIBLE);
                    tv_banner_title01.setText(data.get(0).getTitle());
                    tv_banner_title02.setText(data.get(0).getSubtitle());
                    linkUrl = data.get(0).getLinkurl();
                } else {
                    // Hiding the entry and clearing linkUrl keeps a link from a previously
                    // selected subject from being opened.
                    rl_banner_go.setVisibility(View.GONE);
                    tv_banner_title01.setText("");
                    tv_banner_title02.setText("");
                    linkUrl = "";
                }
            }
        });
    }



    /**
     * 课程——限时限价
     */
    private void getFreeCourseList() {
        Map<String, String> params = new HashMap<>();

        String iden = getDeviceToken();

        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        String userName = "";
        if (storageUser != null) {
            userId = String.valueOf(storageUser.getUserid());
        }
        if (storageUser != null) {
            userName = String.valueOf(storageUser.getUsername());
        }
        String cid = (String) PreferenceUtils.get("subject_cid","");
        String sid = (String) PreferenceUtils.get("subject_sid","");
        String tid = (String) PreferenceUtils.get("subject_tid","");
        if (TextUtils.isEmpty(cid)) {
            cid = "0";
        }
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        if (TextUtils.isEmpty(tid)) {
            tid = "0";
        }

        // The signature covers cid, sid, tid, course type "0", userId, page "1" and iden, matching
        // the coursetype and pageIndex values sent below.
        String token = getParamSign(cid, sid, tid,"0", userId, "1", iden);
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("token", token);
        params.put("coursetype", "0");
        params.put("keyword", "");
        params.put("pageIndex", "1");
        // Page 1 with a page size of 10000 asks for the whole list in one request, so this section
        // has no load-more.
        params.put("pageSize", "10000");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadFreeCourseJieList", params, new OkHttpManager.ResultCallback<BaseResp<List<FreeCourse>>>() {
            @Override
            public void onError(String error, String errno, Exception e) {
                toast(error, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<FreeCourse>> response) {
                List<FreeCourse> data = response.data;
                // Each response replaces the list, so repeated refreshes never accumulate rows.
                dataFree.clear();
                dataFree.addAll(data);
                // A new adapter is set on every response instead of notifying an existing one.
                kecheng_listview.setAdapter(new CommonListViewAdapter<FreeCourse>(getActivity(), dataFree, R.layout.item_xiaoshuo) {
                    @Override
                    public void convert(CommonListViewHolder holder, final FreeCourse item, int position) {
                        // Both tv_name and tv_title1 show the section title from getJietitle.
                        holder.setText(R.id.tv_name, item.getJietitle());
                        holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");
                        holder.setText(R.id.tv_title1, item.getJietitle());
                        {
                            // Every row in this section is shown as free: the new and free tags
                            // are always visible, and hours, lecturer and price are always hidden.
                            holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_free).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_keshi).setVisibility(View.GONE);
                            holder.getView(R.id.tv_jiangshi).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price).setVisibility(View.GONE);
                        }
                        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Login state is read at tap time, not when the row was bound, so
                                // a user who logs in after the list loaded can open the course.
                                StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
                                if (storageUser == null) {//游客
                                    openActivity(PersonalLoginActivity.class);
                                    return;
                                } else {
                                    // Unlike the other two lists, this one also passes playid to
                                    // the detail screen.
                                    Intent intent = new Intent(getActivity(), KechengDetailActivity.class);
                                    intent.putExtra("playid",item.getPlay_id());
                                    intent.putExtra("shortertitle",item.getJietitle());
                                    intent.putExtra("shipinid",item.getShipin_id());
                                    intent.putExtra("isVlmsOnline",true);
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 好课优选
     */
    private void dataXiaoshuo() {
        // Sends the same parameters and signature as getFreeCourseList (course type "0", one page
        // of 10000) but to Course/LoadCourseList, and binds the result to the second header list.
        Map<String, String> params = new HashMap<>();

        String iden = getDeviceToken();

        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        String userName = "";
        if (storageUser != null) {
            userId = String.valueOf(storageUser.getUserid());
        }
        if (storageUser != null) {
            userName = String.valueOf(storageUser.getUsername());
        }
        String cid = (String) PreferenceUtils.get("subject_cid","");
        String sid = (String) PreferenceUtils.get("subject_sid","");
        String tid = (String) PreferenceUtils.get("subject_tid","");
        if (TextUtils.isEmpty(cid)) {
            cid = "0";
        }
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        if (TextUtils.isEmpty(tid)) {
            tid = "0";
        }

        String token = getParamSign(cid, sid, tid,"0", userId, "1", iden);

        params.put("userid", userId);
        params.put("iden", iden);
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("token", token);
        params.put("coursetype", "0");
        params.put("keyword", "");
        params.put("pageIndex", "1");
        params.put("pageSize", "10000");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseList", params, new OkHttpManager.ResultCallback<BaseResp<List<ShouYeKc>>>() {
            @Override
            public void onError(String error, String errno, Exception e) {
                toast(error, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<List<ShouYeKc>> response) {
                List<ShouYeKc> data = response.data;
                // Replaced on every response, like dataFree.
                dataXiaoshuo.clear();
                dataXiaoshuo.addAll(data);
                kecheng_listview1.setAdapter(new CommonListViewAdapter<ShouYeKc>(getActivity(), dataXiaoshuo, R.layout.item_xiaoshuo) {
                    @Override
                    public void convert(CommonListViewHolder holder, final ShouYeKc item, int position) {
                        holder.setText(R.id.tv_name, item.getTitle());
                        holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                        holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                        holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");

                        holder.setText(R.id.tv_price, item.getBuyprice() + "元");
                        holder.setText(R.id.tv_title1, item.getShortertitle());
                        // A price of exactly 0.0 shows the free layout; a price such as 19.9 shows
                        // "19.9元" together with the hours and lecturer.
                        if (item.getBuyprice() ==0.0) {
                            holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_free).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_keshi).setVisibility(View.GONE);
                            holder.getView(R.id.tv_jiangshi).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_new).setVisibility(View.GONE);
                            holder.getView(R.id.tv_free).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_keshi).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_jiangshi).setVisibility(View.VISIBLE);
                        }
                        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent;
                                // An isPlayOnMine value of 0 opens KechengScaiActivity and any
                                // other value opens KechengDetailActivity; unlike the free rows,
                                // there is no login check here.
                                if (item.getIsPlayOnMine() == 0) {
                                    intent = new Intent(getActivity(), KechengScaiActivity.class);
                                } else {
                                    intent = new Intent(getActivity(), KechengDetailActivity.class);
                                }
                                intent.putExtra("shortertitle", item.getShortertitle());
                                intent.putExtra("shipinid",item.getShipin_id());
                                intent.putExtra("isVlmsOnline", true);
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 好课推荐
     */
    private void dataTuijian() {
        // Loads one page of three recommended courses (course type "2"). On refresh the page
        // replaces the list, on load-more it is appended, and the page size decides whether more
        // can be pulled.
        Map<String, String> params = new HashMap<>();

        String iden = getDeviceToken();

        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        String userName = "";
        if (storageUser != null) {
            userId = String.valueOf(storageUser.getUserid());
        }
        if (storageUser != null) {
            userName = String.valueOf(storageUser.getUsername());
        }
        String cid = (String) PreferenceUtils.get("subject_cid","");
        String sid = (String) PreferenceUtils.get("subject_sid","");
        String tid = (String) PreferenceUtils.get("subject_tid","");
        if (TextUtils.isEmpty(cid)) {
            cid = "0";
        }
        if (TextUtils.isEmpty(sid)) {
            sid = "0";
        }
        if (TextUtils.isEmpty(tid)) {
            tid = "0";
        }

        // The current page is part of the signature, so each page's request carries a different
        // token.
        String token = getParamSign(cid, sid, tid,"2", userId, page+"", iden);

        params.put("userid", userId);
        params.put("iden", iden);
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("token", token);
        params.put("coursetype", "2");
        params.put("keyword", "");
        params.put("pageIndex", page+"");
        // A full page of three items is taken as a sign that more may follow; see the size checks
        // in onSuccess.
        params.put("pageSize", "3");
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseList", params, new OkHttpManager.ResultCallback<BaseResp<List<ShouYeKc>>>() {
            @Override
            public void onError(String error, String errno, Exception e) {
                toast(error, R.drawable.toast_error);
                // A failed page is asked for again on the next load-more.
                if (isRefresh) {
                    xListView.stopRefresh();
                } else {
                    // This undoes onLoadMore's increment: if page 3 fails, page goes back to 2,
                    // and the next load-more asks for 3 again.
                    page--;
                    xListView.stopLoadMore(true);
                }
            }

            @Override
            public void onSuccess(BaseResp<List<ShouYeKc>> response) {
                List<ShouYeKc> data = response.data;
                // The refresh branch replaces the contents while keeping the same list object that
                // the adapter holds.
                if(isRefresh){
                    dataTuijian.clear();
                    dataTuijian.addAll(data);
                    xListView.stopRefresh();
                    // After the first successful refresh the existing adapter only needs a notify,
                    // because it reads dataTuijian directly.
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }else {
                        // Created only here, in the refresh branch; the rows show price or the
                        // free tag by the same exact-zero test as the featured list.
                        adapter = new CommonListViewAdapter<ShouYeKc>(getActivity(), dataTuijian, R.layout.item_kecheng_tuijian) {
                            @Override
                            public void convert(CommonListViewHolder holder, final ShouYeKc item, int position) {
                                holder.setText(R.id.tv_name, item.getTitle());
                                holder.setText(R.id.tv_keshi, item.getHours() + "分钟");
                                holder.setText(R.id.tv_jiangshi, "讲师：" + item.getLec_name());
                                holder.setText(R.id.tv_num, item.getBuy_times() + "人学习");

                                holder.setText(R.id.tv_price, item.getBuyprice() + "元");
                                holder.setText(R.id.tv_title1, item.getShortertitle());
                                if (item.getBuyprice() == 0.0) {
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
                                        if (item.getIsPlayOnMine() == 0) {
                                            intent = new Intent(getActivity(), KechengScaiActivity.class);
                                        } else {
                                            intent = new Intent(getActivity(), KechengDetailActivity.class);
                                        }
                                        intent.putExtra("shortertitle", item.getShortertitle());
                                        intent.putExtra("shipinid",item.getShipin_id());
                                        intent.putExtra("isVlmsOnline", true);
                                        getActivity().startActivity(intent);
                                    }
                                });
                            }
                        };
                        // Replaces the null adapter set in onViewCreated, so the recommended rows
                        // appear below the header.
                        xListView.setAdapter(adapter);
                    }
                }else{
                    // The load-more branch appends and notifies the adapter, which this branch
                    // needs to have been created by an earlier refresh response.
                    dataTuijian.addAll(data);
                    adapter.notifyDataSetChanged();
                    // Fewer than three items means this was the last page.
                    if(data.size()!=3){
                        xListView.stopLoadMore(false);
                    }else{
                        xListView.stopLoadMore(true);
                    }
                }
                // Holds for both branches: a page of 3 items enables pull-to-load, while a page of
                // 2, 1 or 0 disables it until the next refresh.
                if(data.size()==3){
                    xListView.setPullLoadEnable(true);
                }else{
                    xListView.setPullLoadEnable(false);
                }

                // The header's no-data view is shown only while the whole recommended list is
                // empty.
                if(dataTuijian.size()==0){
                    rl_nodata_kc.setVisibility(View.VISIBLE);
                }else{
                    rl_nodata_kc.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Opens or closes the subject popup. The subject list is fetched only when kemuList is empty.
     * The signature here covers only userId and iden.
     */
    private void setMenu() {
        Map<String, String> params = new HashMap<>();

        String iden = getDeviceToken();

        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String userId = "0";
        if (storageUser != null) {
            userId = String.valueOf(storageUser.getUserid());
        }

        String token = getParamSign(userId, iden);

        String cid = (String) PreferenceUtils.get("subject_cid","");
        String sid = (String) PreferenceUtils.get("subject_sid","");
        String tid = (String) PreferenceUtils.get("subject_tid","");
        // The parent id is always sent as "0".
        String pid = "0";
        // without a stored cid the whole selection falls back to "0"
        if (TextUtils.isEmpty(cid)) {
            cid = "0";
            sid = "0";
            tid = "0";
        }

        params.put("userid", userId);
        params.put("iden", iden);
        params.put("pid", pid);
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);
        params.put("token", token);
        // With a cached subject list the popup toggles at once, without a request.
        if (kemuList.isEmpty()) {
            // The progress indicator is hidden in both callbacks.
            showProgress();
            okHttpManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_HomeIndexNew.ashx", params, new OkHttpManager.ResultCallback<BaseResp<EntryClassWrapper>>() {
                @Override
                public void onError(String error, String errno, Exception e) {
                    toast(error, R.drawable.toast_error);
                    hideProgress();
                }

                @Override
                public void onSuccess(BaseResp<EntryClassWrapper> response) {
                    hideProgress();
                    // Only the parent entry whose sid, turned into a string, equals the stored
                    // subject_sid adds its ThreeClassList: sid 12 matches a stored "12". If none
                    // match, kemuList stays empty, the popup opens with no rows, and the next tap
                    // fetches again.
                    List<EntryParentClass> data = response.data.SubClassList;
                    for (int i = 0; i < data.size(); i++) {
                        if (("" + data.get(i).sid).equals(PreferenceUtils.get("subject_sid",""))) {
                            kemuList.addAll(data.get(i).ThreeClassList);
                        }
                    }
                    // The popup opens only after the list has been filled, so the adapter built in
                    // toggleMenuPopup sees the new items.
                    toggleMenuPopup();
                }
            });
        } else {
            toggleMenuPopup();
        }
    }

    /**
     * Closes the popup when it is showing; otherwise builds a new one and wires its list and
     * buttons. The arrow icon is switched to match on every path.
     */
    private void toggleMenuPopup() {
        if (classPopup != null && classPopup.isShowing()) {
            classPopup.dismiss();
            ivAllow.setImageResource(R.drawable.drop_down);
        } else {
            ivAllow.setImageResource(R.drawable.drop_up);
            classPopup = PoupWindowUtils.showPoupWindow(getActivity(), R.layout.activity_kemu_poup, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The views are looked up through PoupWindowUtils.getView() right after showPoupWindow
            // creates the popup.
            NoScrollListView listView = PoupWindowUtils.getView().findViewById(R.id.kemu_listview);
            TextView tv_genghuan = PoupWindowUtils.getView().findViewById(R.id.tv_qiehuan);
            View view = PoupWindowUtils.getView().findViewById(R.id.view_transparent);

            // Rows are bound directly to kemuList, and each row shows the subject's tname.
            listView.setAdapter(new CommonListViewAdapter<EntryChildClass>(getActivity(), kemuList, R.layout.item_kemu_poup) {
                @Override
                public void convert(CommonListViewHolder holder, EntryChildClass entryChildClass, final int position) {
                    holder.setText(R.id.tv_name, entryChildClass.tname);
                }
            });

            // The popup opens anchored below the title row.
            classPopup.showAsDropDown(rl_title);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // All four subject preferences are written before the event is posted, because
                    // the event's reload and every loader read them back from preferences.
                    PreferenceUtils.put("subject_cid",String.valueOf(kemuList.get(position).cid));
                    PreferenceUtils.put("subject_sid",String.valueOf(kemuList.get(position).sid));
                    PreferenceUtils.put("subject_tid",String.valueOf(kemuList.get(position).tid));
                    PreferenceUtils.put("subject_name",String.valueOf(kemuList.get(position).tname));
                    classPopup.dismiss();
                    ivAllow.setImageResource(R.drawable.drop_down);
                    // A subscriber for this tag, such as rxChargeSuccess below, reloads every
                    // section; the empty data keeps kemuList, since the new subject comes from the
                    // same list.
                    EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_KEMU", ""));
                    // Checks in the background whether the chosen subject has lore content and
                    // stores the answer under APP_TYPE_TYPE.
                    checkAppType(kemuList.get(position).cid, kemuList.get(position).sid, kemuList.get(position).tid);
                }
            });
            tv_genghuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "qiehuan");
                    // Request code 100 is matched in onActivityResult, which clears the cached
                    // subjects when the result code is also 100.
                    openActivity(CandidateActivity.class, bundle, 100);
                    classPopup.dismiss();
                    ivAllow.setImageResource(R.drawable.drop_down);
                }
            });
            // A tap on the transparent area outside the list closes the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classPopup.dismiss();
                    ivAllow.setImageResource(R.drawable.drop_down);
                }
            });
        }
    }

    //查询该科目有无课程
    private void checkAppType(final int cid, final int sid, final int tid) {
        // Sends only the subject ids and app type, with no user, token or signature, and hides the
        // progress indicator in both callbacks.
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid + "");
        params.put("sid", sid + "");
        params.put("tid", tid + "");
        params.put("GlobalAppType", "35");

        okHttpManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", params, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String error, String errno, Exception e) {
                toast(error, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> response) {
                hideProgress();

                // A subject with lore stores APP_TYPE_TYPE 1 and one without stores 2; nothing in
                // this class reads that value.
                if (response.data.isHaslore()) {
                    PreferenceUtils.put("APP_TYPE_TYPE",1);
                } else {
                    PreferenceUtils.put("APP_TYPE_TYPE",2);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; clearing kemuList makes the next popup fetch the subjects for
        // the newly stored sid, and the event reloads all sections.
        if (requestCode == 100 && resultCode == 100) {
            kemuList.clear();
            EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_KEMU", ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxChargeSuccess(EvenBusBean evenBusBean) {
        // Only TAB_KECHENG_KEMU events are handled; any other tag is ignored.
        if (evenBusBean.isTag("TAB_KECHENG_KEMU")) {
            // Only a "setting" payload drops the cached subject list; the popup's own selection
            // posts "" and keeps it.
            if ("setting".equals(evenBusBean.getData())) {
                kemuList.clear();
            }
            // The title is refreshed from preferences, which the sender writes before posting.
            title.setText((String) PreferenceUtils.get("subject_name",""));
            // The new subject's recommended list starts again from page 1, as in onRefresh.
            page = 1;
            isRefresh = true;
            BannnerTop();
            setMoniPlan();
            getFreeCourseList(); //课程——限时限价
            dataXiaoshuo();//好课优选
            dataTuijian();//推荐
        }
    }
}
