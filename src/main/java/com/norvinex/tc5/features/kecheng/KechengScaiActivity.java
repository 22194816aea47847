/*
 * Shows one course's details, fetched from Course/LoadVendorCourseDetail for the shipinid intent
 * extra. It has two tabs: a web page loaded from the response and a scrollable text section.
 * getData fills the views and records the favourite flag, the purchase flag, the play URL and the
 * course's cid, sid and tid, which the click handler later reads. The star toggles the favourite
 * through SaveCollect or DeleteCollect depending on isCollect. The buy button either opens the
 * play URL in WebActivity or, for a course not yet bought, asks Course/CheckHasLore which purchase
 * screen to open. A purchase event received on the main thread runs getData again.
 */
package com.norvinex.tc5.features.kecheng;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.CircleImageView;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.GlideLoadUtils;
import com.norvinex.tc5.widget.X5WebView;
import com.tencent.smtt.sdk.WebSettings;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */

public class KechengScaiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jiangshi)
    TextView tvJiangshi;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.tv_cur)
    TextView tv_cur;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.sc_detail)
    ScrollView scDetail;
    @BindView(R.id.tv_old_price1)
    TextView tvOldPrice1;
    private LinearLayout.LayoutParams lp;

    /**
     * Set from the server in getData and flipped by saveCollect or deleteCollect; decides which of
     * the two a star tap calls.
     */
    private boolean isCollect = false;//是否已收藏
    /**
     * Chooses the buy button's action in onViewClicked; stays false until the detail response
     * arrives.
     */
    private boolean isHasBuy = false;
    /**
     * Category ids from the detail response, passed to checkAppType; they are still 0 if the buy
     * button is tapped before the detail has loaded.
     */
    private int ciid = 0;
    private int siid = 0;
    private int tiid = 0;

    /**
     * Null until getData succeeds; opened in WebActivity only when the course counts as bought.
     */
    private String playUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window's hardware-acceleration flag before the web view is configured.
        initHardwareAccelerate();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title comes straight from the shortertitle extra, before any network data arrives.
        tvTitle2.setText(getIntent().getStringExtra("shortertitle"));

        webView.setActivity(this);
        // Zoom and wide viewport are switched off and the layout is forced to a single column, so
        // the loaded page can't be pinch-zoomed.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Tab 0 is selected first, so the web view is visible and the text section hidden until
        // the other tab is tapped.
        resetViewStatus(0);
        getData();
    }

    private void getData() {
        // Called from onCreate and again from rxPurchesOk; each successful call refills every view
        // from the response.
        showProgress();
        Map<String, String> paramMap = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        // Guests are sent userid "0" and an empty username, here and in both favourite requests.
        String userid = "0";
        if(user!=null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if(user!=null){
            username = String.valueOf(user.getUsername());
        }
        // Only sid is read from preferences here; the ids used for buying come from the response
        // instead.
        String sidStr = (String) PreferenceUtils.get("subject_sid","");
        if(TextUtils.isEmpty(sidStr)){
            sidStr = "0";
        }
        // The sign covers only the shipinid, userid and iden, and sid and the other fields are
        // sent unsigned. A missing shipinid extra is sent as 0.
        String token = getParamSign(""+getIntent().getIntExtra("shipinid", 0),userid,iden);
        paramMap.put("shipinid", ""+getIntent().getIntExtra("shipinid", 0));
        paramMap.put("playid","0");
        paramMap.put("userid",userid);
        paramMap.put("iden",iden);
        paramMap.put("sid",sidStr);
        paramMap.put("token",token);
        paramMap.put("username",username);
        paramMap.put("type",getDeviceModel());
        paramMap.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "Course/LoadVendorCourseDetail", paramMap, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                // A failed load only hides progress and shows a toast; the views keep their layout
                // defaults and the flags keep their previous values.
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> resp) {
                hideProgress();
                KechengDetail detail = resp.data;
                playUrl = detail.getPlayurl();
                webView.loadUrl(detail.getShipindir());
                isHasBuy = detail.getCoursebasicinfo().isHasBuy();
                tvName.setText(detail.getCoursebasicinfo().getTitle());
                tvJiangshi.setText("讲师："+detail.getCoursebasicinfo().getLec_name());
                tvRenshu.setText(detail.getCoursebasicinfo().getBuy_times()+"人在学");
                tvPrice.setText(detail.getCoursebasicinfo().getBuyprice()+"元");
                tvOldPrice.setText("");
                // A price of exactly 0 shows the free tag instead of the price.
                if (detail.getCoursebasicinfo().getBuyprice() == 0)
                {
                    tvFree.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.GONE);
                } else
                {
                    tvFree.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                }
                // The star icon and isCollect are set together, so the next star tap sends the
                // opposite request.
                if (detail.getCoursebasicinfo().isHasCollected())
                {
                    ivShoucang.setImageResource(R.drawable.ic_star_checked);
                    isCollect = true;
                } else
                {
                    ivShoucang.setImageResource(R.drawable.ic_star_empty);
                    isCollect = false;
                }
                // Kept for checkAppType, which sends them when the buy button is tapped on a
                // course not yet bought.
                ciid = detail.getCoursebasicinfo().getCid();
                siid = detail.getCoursebasicinfo().getSid();
                tiid = detail.getCoursebasicinfo().getTid();

                GlideLoadUtils.getInstance().glideLoad(mContext,detail.getLectureinfo().getLec_image(),ivHead);
                tvName1.setText(detail.getLectureinfo().getLec_name());
                tvZhiye.setText(detail.getLectureinfo().getLec_des());
                // The description is HTML and is rendered into the text view through
                // Html.fromHtml.
                tvContent.setText(Html.fromHtml(detail.getCoursebasicinfo().getDescription()));
                // For a bought course the button reads "start learning" and the bottom prices are
                // blanked; otherwise it reads "buy now" and shows the price with the yuan suffix.
                if(detail.getCoursebasicinfo().isHasBuy()){
                    isHasBuy = true;
                    tvGoumai.setText("开始学习");
                    tvPrice1.setText("");
                    tvOldPrice1.setText("");
                }else{
                    isHasBuy = false;
                    tvGoumai.setText("立即购买");
                    tvPrice1.setText(detail.getCoursebasicinfo().getBuyprice()+"元");
                    tvOldPrice1.setText("");
                }

            }
        });
    }


    /**
     * 保存收藏
     */
    private void saveCollect() {
        showProgress();
        Map<String, String> paramMap = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if(user!=null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if(user!=null){
            username = String.valueOf(user.getUsername());
        }
        String sidStr = (String) PreferenceUtils.get("subject_sid","");
        if(TextUtils.isEmpty(sidStr)){
            sidStr = "0";
        }
        // Uses the same sign inputs as getData, but the id goes out under the key shipin_id rather
        // than shipinid.
        String token = getParamSign(""+getIntent().getIntExtra("shipinid", 0),userid,iden);
        paramMap.put("shipin_id", ""+getIntent().getIntExtra("shipinid", 0));
        paramMap.put("userid",userid);
        paramMap.put("iden",iden);
        paramMap.put("sid",sidStr);
        paramMap.put("token",token);
        paramMap.put("username",username);
        paramMap.put("type",getDeviceModel());
        paramMap.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "Course/SaveCollect", paramMap, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // The icon and isCollect switch to collected only here; onError leaves both
                // unchanged, so the star still matches the last confirmed state.
                hideProgress();
                toast("收藏成功！");
                ivShoucang.setImageResource(R.drawable.ic_star_checked);
                isCollect = true;
            }
        });
    }

    /**
     * 删除课程收藏
     */
    private void deleteCollect() {
        showProgress();
        Map<String, String> paramMap = new HashMap<>();
        String iden = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if(user!=null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if(user!=null){
            username = String.valueOf(user.getUsername());
        }
        String sidStr = (String) PreferenceUtils.get("subject_sid","");
        if(TextUtils.isEmpty(sidStr)){
            sidStr = "0";
        }
        String token = getParamSign(""+getIntent().getIntExtra("shipinid", 0),userid,iden);
        // Same request shape as saveCollect, sent to DeleteCollect.
        paramMap.put("shipin_id", ""+getIntent().getIntExtra("shipinid", 0));
        paramMap.put("userid",userid);
        paramMap.put("iden",iden);
        paramMap.put("sid",sidStr);
        paramMap.put("token",token);
        paramMap.put("username",username);
        paramMap.put("type",getDeviceModel());
        paramMap.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "Course/DeleteCollect", paramMap, new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> resp) {
                // Mirrors saveCollect's success path: the star goes empty and isCollect becomes
                // false.
                hideProgress();
                toast("已取消收藏！");
                ivShoucang.setImageResource(R.drawable.ic_star_empty);
                isCollect = false;
            }
        });
    }
    /**
     * 设置点击课程简介时的控件状态
     *
     * @param clickIndex
     */
    public void resetViewStatus(int clickIndex) {

        // Both tabs are first reset to unselected, black text and hidden underlines, and the
        // switch then highlights one. An index other than 0 or 1 leaves both tabs in that reset
        // state and doesn't change which content view is visible.
        tv_cur.setSelected(false);
        tv_sum.setSelected(false);
        v_line.setVisibility(View.INVISIBLE);
        v_line1.setVisibility(View.INVISIBLE);
        tv_cur.setTextColor(Color.BLACK);
        tv_sum.setTextColor(Color.BLACK);
        switch (clickIndex) {
            // Index 0 shows the web view and hides the scroll section; index 1 does the reverse.
            case 0:
                tv_cur.setSelected(true);
                tv_cur.setTextColor(getResources().getColor(R.color.polyv_tab_text_color));
                tv_sum.setTextColor(Color.parseColor("#999999"));
                v_line.setVisibility(View.VISIBLE);
                v_line1.setVisibility(View.INVISIBLE);
                scDetail.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_sum.setSelected(true);
                tv_sum.setTextColor(getResources().getColor(R.color.polyv_tab_text_color));
                tv_cur.setTextColor(Color.parseColor("#999999"));
                v_line.setVisibility(View.INVISIBLE);
                v_line1.setVisibility(View.VISIBLE);
                scDetail.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                break;
        }
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK holds the API level as a string; the parse sits inside the try, so
            // any exception just leaves the flag unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kecheng_scai;
    }

    @OnClick({R.id.iv_shoucang, R.id.tv_cur, R.id.tv_sum, R.id.tv_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shoucang:
                // tongjiButton runs before the login check, so it runs for guests too.
                this.tongjiButton("4045");
                // With no user, both the star and the buy button open the login screen instead of
                // sending a request.
                if (user == null)
                {
                    openActivity(PersonalLoginActivity.class);
                } else
                {
                    if (isCollect)
                    {
                        deleteCollect();
                    } else
                    {
                        saveCollect();
                    }
                }

                break;
            case R.id.tv_cur:
                resetViewStatus(0);
                break;
            case R.id.tv_goumai:
                if (user == null)
                {
                    openActivity(PersonalLoginActivity.class);
                } else
                {
                    // A bought course opens playUrl in WebActivity under the url extra, or shows a
                    // retry toast when it is empty; an unbought one goes through checkAppType with
                    // the ids saved by getData.
                    if(isHasBuy){
                        if(!StringUtils.isEmpty(playUrl)){
                            startActivity(new Intent(mContext,WebActivity.class).putExtra("url",playUrl));
                        }else{
                            toast("视频地址加载为空，请重试！");
                        }
                    }else{
                        checkAppType(ciid,siid,tiid);
                    }
                }
                break;
            case R.id.tv_sum:
                resetViewStatus(1);
                break;
        }
    }

    /**
     * Sends only cid, sid, tid and the app type, with no userid or sign. When the response's
     * haslore flag is true it opens VipChargeActivity with the shipinid, the three ids as strings
     * and source "0"; otherwise it opens QuerenDingdanActivity with the shipinid alone.
     */
    private void checkAppType(final int cid, final int sid, final int tid){
        showProgress();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cid",cid+"");
        paramMap.put("sid",sid+"");
        paramMap.put("tid",tid+"");
        paramMap.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", paramMap, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> resp) {
                hideProgress();
                if (resp.data.isHaslore())
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shipinid",getIntent().getIntExtra("shipinid", 0));
                    bundle.putString("cid",cid+"");
                    bundle.putString("sid",sid+"");
                    bundle.putString("tid",tid+"");
                    bundle.putString("source","0");
                    openActivity(VipChargeActivity.class, bundle);
                } else
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shipinid",getIntent().getIntExtra("shipinid", 0));
                    openActivity(QuerenDingdanActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Runs on the main thread for each posted EvenBusBean. Only the personal_purches_ok tag is
     * handled, and it reloads the detail so the purchase flag, button text and prices are read
     * again from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxPurchesOk(EvenBusBean message) {
        if (!message.isTag("personal_purches_ok"))
            return;
        ((Integer) message.getData()).intValue();
        getData();
    }

    @Override
    protected void onDestroy() {
        // The web view is emptied, its cache and history cleared, and then destroyed before
        // super.onDestroy; destroy comes last, after the calls that still use the view.
        if (webView != null) {
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();
    }
}
