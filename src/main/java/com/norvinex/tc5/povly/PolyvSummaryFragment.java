/*
 * Shows a course's lecturer, description and price, and sends the bottom button to either starting
 * study or buying. When the activity is created, it posts the course id from the fragment
 * arguments to the course-detail endpoint. From the reply it fills the views and caches the
 * lecturer id, the cid/sid/tid triple and whether the course is bought. Clicks use those cached
 * values: the lecturer row opens the teacher screen, and the buy button goes to login, starts
 * study, or calls CheckHasLore and picks the VIP-charge or order-confirmation screen by its flag.
 * A purchase-success event reloads the details so the cached state catches up.
 */
package com.norvinex.tc5.povly;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.kecheng.QuerenDingdanActivity;
import com.norvinex.tc5.features.kecheng.TeacherDetailActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CircleImageView;
import com.norvinex.tc5.widget.GlideLoadUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolyvSummaryFragment extends BaseFragment {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;

    /**
     * Set from the detail reply and 0 until the first request succeeds, so tapping the lecturer
     * row before then passes lecid 0.
     */
    private int lecid = 0;
    /**
     * cid, sid and tid from the detail reply, passed on to the lore check and the VIP-charge
     * screen; all are 0 until the reply arrives.
     */
    private int ciid = 0;
    private int siid = 0;
    private int tiid = 0;

    /**
     * Mirrors the reply's bought flag and decides what the buy button does; it is false until the
     * reply arrives.
     */
    private boolean isHasBuy = false;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        getData();
    }

    /**
     * Builds the signed detail request and shows a progress indicator that both callbacks hide.
     * With no user, userid is "0" and username is empty. A missing stored subject sid becomes "0".
     */
    private void getData() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();
        String userId = "0";
        String userName = "";
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        if (user != null) {
            userId = String.valueOf(user.getUserid());
            userName = String.valueOf(user.getUsername());
        }
        String sid= (String) PreferenceUtils.get("subject_sid","");
        if (TextUtils.isEmpty(sid)) {
            sid="0";
        }
        // shipinid defaults to 0 when the argument is absent, and the same expression feeds both
        // token and param so they agree. For example, shipinid 12 with no user signs ("12", "0",
        // iden).
        String token = getParamSign(getArguments().getInt("shipinid", 0) + "", userId, iden);
        params.put("shipinid", getArguments().getInt("shipinid", 0) + "");
        params.put("playid", "0");
        params.put("userid", userId);
        params.put("iden", iden);
        params.put("sid", sid);
        params.put("token", token);
        params.put("username", userName);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", params, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String message, String code, Exception e) {
                hideProgress();
                toast(message, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> baseResp) {
                hideProgress();
                // data, lectureinfo and coursebasicinfo are read with no null checks, so the reply
                // must carry all three.
                KechengDetail detail = baseResp.data;
                lecid = detail.getLectureinfo().getLec_id();
                GlideLoadUtils.getInstance().glideLoad(PolyvSummaryFragment.this, detail.getLectureinfo().getLec_image(), ivHead);
                tvName.setText(detail.getLectureinfo().getLec_name());
                tvZhiye.setText(detail.getLectureinfo().getLec_des());
                // The description arrives as HTML and is rendered as styled text.
                tvContent.setText(Html.fromHtml(detail.getCoursebasicinfo().getDescription()));
                // A bought course hides both prices. An unbought one shows the buy price with a
                // currency suffix, so 99 shows as "99元". The old price is cleared in both cases.
                if (detail.getCoursebasicinfo().isHasBuy()) {
                    isHasBuy = true;
                    tvGoumai.setText("开始学习");
                    tvPrice.setText("");
                    tvOldPrice.setText("");
                } else {
                    isHasBuy = false;
                    tvGoumai.setText("立即购买");
                    tvPrice.setText(detail.getCoursebasicinfo().getBuyprice() + "元");
                    tvOldPrice.setText("");
                }
                // These are cached for the buy path, which reads them only after a click.
                ciid = detail.getCoursebasicinfo().getCid();
                siid = detail.getCoursebasicinfo().getSid();
                tiid = detail.getCoursebasicinfo().getTid();
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.polyv_fragment_tab_sum;
    }

    /**
     * One handler serves both views, which are told apart by id.
     */
    @OnClick({R.id.rl_detail, R.id.tv_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_detail:
                Bundle bundle = new Bundle();
                bundle.putInt("lecid", lecid);
                openActivity(TeacherDetailActivity.class, bundle);
                break;
            case R.id.tv_goumai:
                // user comes from the base class; when it is absent, tapping buy opens login
                // instead.
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    if (isHasBuy) {
                        // Already bought: hands the start_study tag to rxPost, with no network
                        // call.
                        rxPost("start_study", "study");
                    } else {
                        // Not bought: purpose 2 marks a purchase flow and is the only value for
                        // which checkAppType opens a screen.
                        checkAppType(ciid, siid, tiid, 2);
                    }
                }
                break;
        }
    }


    /**
     * Posts cid, sid and tid to CheckHasLore and picks a purchase screen by the reply's haslore
     * flag. For any purpose other than 2, it hides the progress indicator and opens nothing.
     */
    private void checkAppType(int cid, int sid, int tid, int purpose) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid + "");
        map.put("sid", sid + "");
        map.put("tid", tid + "");
        map.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", map, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String message, String code, Exception e) {
                toast(message, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> baseResp) {
                hideProgress();
                if (baseResp.data.isHaslore()) {
                    if (purpose == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                        // The cached fields are used here; they equal the arguments when the call
                        // comes from onViewClicked. The ids travel as strings, while shipinid
                        // stays an int.
                        bundle.putString("cid", ciid + "");
                        bundle.putString("sid", siid + "");
                        bundle.putString("tid", tiid + "");
                        bundle.putString("source", "0");
                        openActivity(VipChargeActivity.class, bundle);
                    }
                } else {
                    if (purpose == 2) {
                        // Without lore, the order-confirmation screen receives only the course id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                        openActivity(QuerenDingdanActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread, since getData shows a progress indicator and its callback
     * writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxPurchesOk(EvenBusBean bus) {
        if (bus.isTag("personal_purches_ok")) {
            // The payload is cast to int, so it must hold an Integer or the cast throws.
            int tid = (int) bus.getData();
            // The reload refetches the bought flag, so the button switches from buy to start study
            // after a purchase.
            getData();
        }
    }
}
