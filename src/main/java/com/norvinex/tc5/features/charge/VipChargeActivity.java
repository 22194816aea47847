/*
 * Shows a purchase screen where the user picks one membership plan or a video course bundle, an
 * optional coupon and a payment method, then starts payment. A pull on the refresh widget calls
 * buyVip, which fills listPrice through preparePrices; that then calls getShipinTaocan, either
 * directly with stored subject ids or after getHomeIndexNew when the launching intent carried a
 * subject. The selection state is shared by the plan click handler, the bundle card click,
 * initCurrentMoney, getShipinTaocan and the coupon result. That state is currentMoney,
 * currentVipType, times, CouponCode and shipinChecked, and each selection change clears the coupon
 * and reloads the coupons usable at the new price. Pressing recharge runs createDingdan then
 * xiadan, which opens PayActivity with a signed URL, when the bundle is selected; otherwise it
 * runs doCharge through PurchesEngine.
 */
package com.norvinex.tc5.features.charge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.MemberPriceAdapter;
import com.norvinex.tc5.adapter.VipStaticsAdapter;
import com.norvinex.tc5.adapter.recycle.RecycleBaseAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.MemberPrice;
import com.norvinex.tc5.bean.ShipinTaocan;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.XieyiPathBean;
import com.norvinex.tc5.bean.exam.EntryChildClass;
import com.norvinex.tc5.bean.exam.EntryParentClass;
import com.norvinex.tc5.bean.exam.TiKuBigClass;
import com.norvinex.tc5.bean.kecheng.CreateDingdan;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.bean.resp.CashCouponResp;
import com.norvinex.tc5.bean.resp.EntryClassWrapper;
import com.norvinex.tc5.bean.resp.MemberPriceWrapper;
import com.norvinex.tc5.engine.PurchesEngine;
import com.norvinex.tc5.engine.VipChecker;
import com.norvinex.tc5.engine.VipChecker2;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.features.personal.CashCouponActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.route.CandidateActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.KeFuUntils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;
import com.norvinex.tc5.widget.BaseDialog;
import com.norvinex.tc5.widget.CacheUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.NewSwipeRefresh;
import com.norvinex.tc5.widget.SelectPayWayDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the refresh widget's listener so that a pull gesture reloads plans and prices
 * through buyVip.
 */
public class VipChargeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Payment method codes kept in payType; they are sent as the "paytype" request field, passed
     * to PayActivity as "type" and handed to SelectPayWayDialog.
     */
    public static final int ALI = 1;
    public static final int WX = 2;

    /**
     * The ask membership occupies the upper four bits of myVipType and the exam membership the
     * lower four. Each mask is ORed in when a membership is reported, and ANDing with the other
     * mask clears only the expired one. For example 0xFF with the ask membership expired becomes
     * 0xFF & 0x0F = 0x0F.
     */
    public static final int ASK_VIP_MASK = 1 << 4 | 1 << 5 | 1 << 6 | 1 << 7;//1111 0000
    public static final int EXAM_VIP_MASK = 1 << 0 | 1 << 1 | 1 << 2 | 1 << 3;//0000 1111

    /**
     * Values for the "rechargeType" intent extra; onCreate falls back to RECHRGE_TIKU when the
     * extra is absent.
     */
    public static final int RECHRGE_ASK = 1;//充值问答
    public static final int RECHRGE_TIKU = 2;//充值刷题，默认为刷题

    private boolean KEMU = false;
    private boolean DISPALY_QUESTION_BANK = false;

    private VipStaticsAdapter statisticAdapter;
    private MemberPriceAdapter memberAdapter;
    /**
     * Decimal digits of the server's exam count, built by prepareStatistics for VipStaticsAdapter.
     */
    private List<Character> statisticCountList;

    /**
     * Dismissed and released in onPause whenever it is showing.
     */
    BaseDialog foolDialog;

    @BindView(R.id.lv_member_price)
    RecyclerView lvMemberPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_day)
    TextView tv_price_day;
    @BindView(R.id.tv_select_pay_way)
    TextView tv_select_pay_way;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.ll_cash_coupon)
    LinearLayout ll_cash_coupon;
    @BindView(R.id.recharge_now)
    TextView rechargeNow;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    NewSwipeRefresh refresh;

    /**
     * Backs memberAdapter; the click handler indexes it by adapter position. preparePrices refills
     * this same list in place when the server returns plans, and replaces it with a new empty list
     * otherwise.
     */
    private List<MemberPrice> listPrice;
    /**
     * Price of the current selection, from a plan or from the bundle. It is sent as the order
     * price and used as the base for the coupon display, and the coupon never changes it.
     */
    private double currentMoney;
    /**
     * Plan type of the current selection, set to -1 while the bundle is selected; doCharge passes
     * it to PurchesEngine.
     */
    private int currentVipType;

    /**
     * Bit set combined from ASK_VIP_MASK and EXAM_VIP_MASK by the membership callbacks in
     * onResume.
     */
    private int myVipType;
    /**
     * Starts from the stored "vvid" preference and is replaced by the id carried in a
     * "VipSelectExamPost" event.
     */
    private String mVvid = "";
    /**
     * Coupons usable at the current price, refreshed by reqCouponList and passed to
     * CashCouponActivity.
     */
    private List<CashCouponResp.Coupon> mCouponList = new ArrayList<>();
    /**
     * Length of the selected option, taken from the plan item or from the bundle's send months,
     * and used as the divisor of the per-day price.
     */
    private int times = 1;
    /**
     * Bundle length as last loaded, restored into times when the bundle card is clicked.
     */
    private int shipinTimes=1;

    private PurchesEngine purchesEngine;
    private VipChecker2 checker;
    private boolean isAskVipChargeFromDetail;
    private String askId;

    /**
     * Defaults to WX; only popImgChooseDialog changes it.
     */
    private int payType = WX;//1为支付宝支付 2为微信支付 默认选择微信支付
    /**
     * Code of the chosen coupon, empty when none is chosen; every selection change resets it and
     * the coupon label.
     */
    private String CouponCode = "";
    /**
     * True only while the bundle card is the selection; it decides whether recharge goes to
     * createDingdan or to doCharge.
     */
    private boolean shipinChecked=false;//是否已经选中视频套餐
    private double shipinMoney;//视频套餐的金额
    /**
     * shipinId is the bundle id returned by the server and used for the order. shipin_id is the id
     * read from the intent, sent when loading the bundle, and reset to 0 after a subject switch.
     */
    private int shipinId=0;//套餐id
    private int shipin_id=0;

    @BindView(R.id.rl_kecheng_shipin)
    RelativeLayout rlKechengShipin;
    @BindView(R.id.ll_kecheng_tc)
    LinearLayout llKechengTc;
    @BindView(R.id.tv_kemu_name)
    TextView tvKemuName;
    @BindView(R.id.tv_kc_type)
    TextView tvKcType;
    @BindView(R.id.tv_kc_name)
    TextView tvKcName;
    @BindView(R.id.tv_kc_new_price)
    TextView tvKcNewPrice;
    @BindView(R.id.tv_kc_old_price)
    TextView tvKcOldPrice;
    @BindView(R.id.tv_kecheng_biaoqian)
    TextView tvKechengBiaoqian;

    /**
     * Subject ids from the launching intent, set only when its "sid" extra is non-empty. While
     * set, preparePrices resolves the subject name through getHomeIndexNew; a subject switch
     * clears them so stored preferences are used instead.
     */
    private String ccid;
    private String ssid;
    private String ttid;

    @Override
    public int getContentView() {
        return R.layout.vip_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation icon closes the screen without any result.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Without a logged-in user, opens login and returns before any field is set, so the rest
        // of the screen can rely on user being non-null.
        if (user == null) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
            finish();
            return;
        }

        shipin_id = getIntent().getIntExtra("shipinid",0);
        mVvid = (String) PreferenceUtils.get("vvid", "");
        // Ask-related extras; isFromAskDetail defaults to false when absent.
        rechargeType = getIntent().getIntExtra("rechargeType", RECHRGE_TIKU);
        askId = getIntent().getStringExtra("askId");
        isAskVipChargeFromDetail = getIntent().getBooleanExtra("isFromAskDetail", false);

        listPrice = new ArrayList<>();

        // All three ids are read together only when sid is present; otherwise they stay null and
        // the stored subject is used.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("sid"))) {
            ccid = getIntent().getStringExtra("cid");
            ssid = getIntent().getStringExtra("sid");
            ttid = getIntent().getStringExtra("tid");
        }

        // Plans are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lvMemberPrice.setLayoutManager(gridLayoutManager);

        refresh.setColorSchemeColors(getResources().getColor(R.color.main));
        refresh.setOnRefreshListener(this);
        // Shows the spinner; buyVip clears it when its request finishes, on either outcome.
        refresh.setRefreshing(true);

        // Counter under key "1002": the first three visits only increment it (0→1→2→3), and from
        // the fourth visit on, with a value of 3, each visit calls tongji("3") without
        // incrementing further.
        if (CacheUtils.getInt(mContext, "1002") > 2) {
            tongji("3");
        } else {
            CacheUtils.putInt(mContext, "1002", CacheUtils.getInt(mContext, "1002") + 1);
        }
    }

    /**
     * Pull-to-refresh reloads the whole price list, which in turn reloads the bundle and the
     * coupons.
     */
    @Override
    public void onRefresh() {
        buyVip();
    }

    /**
     * Loads the coupons usable at orderprice. The request carries the user identity, device token
     * and model, plus a token signed over userid, price and device token. On success the coupon
     * row is shown only when at least one coupon comes back. On error a toast is shown and
     * mCouponList keeps its previous value.
     */
    private void reqCouponList(String orderprice) {
        Map<String, String> maps = new HashMap<>();
        maps.put("orderprice", orderprice);
        maps.put("username", user.username);
        maps.put("userid", String.valueOf(user.userid));
        maps.put("iden", getDeviceToken());
        maps.put("type", getDeviceModel());
        String token = getParamSign(String.valueOf(user.userid), orderprice, getDeviceToken());
        maps.put("token", token);
        showProgress();
        okManager.doPost(Constant.BASE_URL + "SignIn/LoadMyCanUseCouponList", maps, new OkHttpManager.ResultCallback<BaseResp<CashCouponResp>>() {
            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                hideProgress();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResp<CashCouponResp> response) {
                hideProgress();
                mCouponList = response.data.getCoupon();
                if (mCouponList==null||mCouponList.size()==0){
                    ll_cash_coupon.setVisibility(View.GONE);
                }else {
                    ll_cash_coupon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Rechecks membership on every resume; the callbacks only adjust bits of myVipType, and notVip
     * clears all of them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (checker == null) {
            checker = new VipChecker2();
        }
        checker.check(this, user, new VipChecker2.Callback() {
            @Override
            public void isAskVip(boolean result, long expire) {
                if (result) {
                    myVipType |= ASK_VIP_MASK;
                }
            }

            @Override
            public void isExamVip(boolean result, long expire) {
                if (result) {
                    myVipType |= EXAM_VIP_MASK;
                }
            }

            @Override
            public void isAskVipOverdure() {
                // Ask membership expired: keeps only the exam bits.
                myVipType &= EXAM_VIP_MASK;
            }

            @Override
            public void isExamVipOverdure() {
                // Exam membership expired: keeps only the ask bits.
                myVipType &= ASK_VIP_MASK;
            }

            @Override
            public void notVip() {
                myVipType = 0;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here and dropping the reference means a later resume never holds a dialog
        // that was already dismissed.
        if (foolDialog != null && foolDialog.isShowing()) {
            foolDialog.dismiss();
            foolDialog = null;
        }
    }

    /**
     * Resolves the display name of the subject passed in the intent. It signs userid and device
     * token, where userid is "0" when the application holds no stored user. On success the bundle
     * is always loaded with type 1, so the bundle panel is shown for an intent-supplied subject;
     * on error the bundle is not loaded at all.
     */
    private void getHomeIndexNew(String cid, String sid, String tid) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String iden = getDeviceToken();

        BaseApplication baseApplication = (BaseApplication) BaseApplication.getAppContext();
        StorageUser storageUser = baseApplication.getUser_2();
        String userid = "0";
        if (storageUser != null) {
            userid = String.valueOf(storageUser.getUserid());
        }
        String token = getParamSign(userid, iden);
        params.put("userid", userid);
        params.put("iden", iden);
        params.put("pid", "0");
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("tid", tid);

        params.put("token", token);
        okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_HomeIndexNew.ashx", params, new OkHttpManager.ResultCallback<BaseResp<EntryClassWrapper>>() {

            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                toast(errorMsg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<EntryClassWrapper> response) {
                hideProgress();

                EntryClassWrapper entryClassWrapper = response.data;
                List<EntryParentClass> ParentClass = entryClassWrapper.SubClassList;

                String subject_name = "";
                // Walks parents for the one whose sid matches, then its children for the matching
                // tid. Ids are compared as strings because the extras are strings, so sid "12"
                // matches a parent whose sid prints as 12. A later match overwrites an earlier
                // name.
                for (int i = 0; i < ParentClass.size(); i++) {
                    if (sid.equals(String.valueOf(ParentClass.get(i).sid))) {
                        for (EntryChildClass entryChildClass : ParentClass.get(i).ThreeClassList) {
                            if (tid.equals(String.valueOf(entryChildClass.tid))) {
                                subject_name = entryChildClass.tname;
                                tvKemuName.setText("科目:" + subject_name);
                                tvKcName.setText(subject_name);
                            }
                        }
                    }
                }
                // Chained after the name lookup, so the bundle's own subject and course name, set
                // in getShipinTaocan, end up replacing the name shown here.
                getShipinTaocan(shipin_id,cid,sid,tid,1);
            }
        });
    }

    /**
     * Loads the video bundle for a subject. The "source" field is "0" when the intent has a
     * non-empty "source" extra and "1" otherwise. On success the card texts are always filled;
     * with type other than 1 the panel is hidden and shipinChecked cleared, and no other selection
     * state changes.
     */
    private void getShipinTaocan(int shipinid,String cid,String sid,String tid,int type){
        Map<String, String> params = new HashMap<>();
        params.put("cid",cid);
        params.put("sid",sid);
        params.put("tid",tid);
        params.put("shipinid",shipinid+"");
        params.put("GlobalAppType","35");
        if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))){
            params.put("source","0");
        }else{
            params.put("source","1");
        }

        okManager.doPost(Constant.BASE_URL+"Course/LoadShiPinSendTiKuMonth", params, false, new OkHttpManager.ResultCallback<BaseResp<ShipinTaocan>>() {
            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                toast(errorMsg);
            }
            @Override
            public void onSuccess(BaseResp<ShipinTaocan> response) {
                ShipinTaocan shipinTaocan = response.data;
                tvKcOldPrice.setText("");
                tvKcNewPrice.setText(shipinTaocan.getAndroiddiscountprice() + "");
                tvKcType.setText("会员有效期：" + shipinTaocan.getSendmonth() + "天");

                tvKemuName.setText("科目:" + shipinTaocan.getThreecategoryname());
                tvKcName.setText(shipinTaocan.getCoursename());

                //不是1则不显示视频套餐
                if(type!=1){
                    // Hiding the panel also drops any bundle selection, so recharge falls back to
                    // the plan path.
                    shipinChecked=false;
                    llKechengTc.setVisibility(View.GONE);
                    return;
                }
                llKechengTc.setVisibility(View.VISIBLE);

                // Keeps the bundle values for later clicks on the card, then makes the bundle
                // price and length current and clears the coupon.
                shipinMoney=shipinTaocan.getAndroiddiscountprice();
                shipinTimes=shipinTaocan.getSendmonth();
                shipinId=shipinTaocan.getShipinid();

                currentMoney = shipinTaocan.getAndroiddiscountprice();
                times = shipinTaocan.getSendmonth();
                CouponCode = "";
                tv_coupon.setText("未选择");

                // The server flag decides the default selection: when it is 1 the bundle is
                // selected, all plans are unchecked and currentVipType becomes -1; otherwise the
                // default plan is re-selected through initCurrentMoney.
                if(shipinTaocan.getIscheck()==1){//视频套餐被选中
                    shipinChecked=true;
                    rlKechengShipin.setBackgroundResource(R.drawable.sp_vip_price_check);
                    currentVipType=-1;
                    reqCouponList(""+currentMoney);
                    DecimalFormat format = new DecimalFormat("0.00");
                    tv_price.setText(currentMoney + " 元");
                    // Per-day price is the integer part of the price divided by times as days,
                    // e.g. 199.9 over 365 gives 199/365 ≈ 0.5452, shown as "0.55".
                    tv_price_day.setText("" + format.format((float) (new Double(currentMoney).intValue() - 0) / (times * 1)));
                    for (MemberPrice price: listPrice) {
                        price.setChecked(false);
                    }
                    if(memberAdapter!=null){
                        memberAdapter.notifyDataSetChanged();
                    }
                }else{
                    shipinChecked=false;
                    rlKechengShipin.setBackgroundResource(R.drawable.sp_vip_price_uncheck);
                    if(memberAdapter!=null){
                        // Only when the adapter exists; initCurrentMoney then overwrites the
                        // bundle price just stored in currentMoney whenever there is at least one
                        // plan.
                        initCurrentMoney();
                        memberAdapter.setData(listPrice);
                    }
                }
            }
            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    
    /**
     * Fetches the membership plans and the exam count. It signs userid and device token, with
     * userid "0" when no user is set. The spinner stops on both outcomes so the pull can be
     * repeated.
     */
    private void buyVip() {
        Map<String, String> params = new HashMap<>();
        String userid = "0";
        if (user != null) {
            userid = String.valueOf(user.getUserid());
        }
        String iden = getDeviceToken();
        String token = getParamSign(userid, iden);
        params.put("userid", userid);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("token", token);
        okManager.doPost(Constant.BASE_URL + "user/BDY_USys_VipExam_BuyVip.ashx", params, false, new OkHttpManager.ResultCallback<BaseResp<MemberPriceWrapper>>() {


            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResp<MemberPriceWrapper> response) {
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }

                long examCount = response.data.examcount;
                // Statistics first, then prices; preparePrices also starts the subject and bundle
                // requests.
                prepareStatistics(examCount);

                List<MemberPrice> member = response.data.member;
                preparePrices(member);

                // Sets the stored subject name right away; the subject and bundle responses
                // started by preparePrices arrive later and replace these labels.
                tvKemuName.setText("科目:" + (String)PreferenceUtils.get("subject_name", ""));
                tvKcName.setText((String)PreferenceUtils.get("subject_name", ""));
            }

            @Override
            public boolean needVarifyResult() {
                return true;
            }
        });
    }

    /**
     * Installs a new plan list and selects the default plan. The adapter and its click listener
     * are created once, and later calls only re-run the default selection and hand the list to the
     * adapter. It then loads the bundle for the intent subject, or for the stored subject ids,
     * each defaulting to "0".
     */
    private void preparePrices(List<MemberPrice> members) {
        if (members != null && members.size() != 0) {
            listPrice.clear();
            listPrice.addAll(members);
        } else {
            listPrice = new ArrayList<>();
        }
        if (memberAdapter == null) {
            memberAdapter = new MemberPriceAdapter(mContext, listPrice);
            // Runs before the adapter is attached, so the default plan is already checked when the
            // grid first binds.
            initCurrentMoney();
            memberAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, long id) {
                    // Positions 0 to 3 each report their own click code; later positions report
                    // nothing.
                    switch (position){
                        case 0:
                            tongjiButton("4065");
                            break;
                        case 1:
                            tongjiButton("4066");
                            break;
                        case 2:
                            tongjiButton("4067");
                            break;
                        case 3:
                            tongjiButton("4068");
                            break;
                    }
                    // Choosing a plan always deselects the bundle card.
                    shipinChecked=false;
                    rlKechengShipin.setBackgroundResource(R.drawable.sp_vip_price_uncheck);
                    MemberPrice item = listPrice.get(position);
                    // Single selection: every plan is cleared first, so toggling the clicked item
                    // always leaves it checked.
                    for (MemberPrice price : listPrice) {
                        price.setChecked(false);
                    }
                    item.setChecked(!item.isChecked());
                    currentMoney = item.getPrice();
                    currentVipType = item.getType();
                    tv_price.setText(currentMoney + " 元");
                    // Plans show the server-supplied per-day price, whereas the bundle's per-day
                    // price is computed locally.
                    tv_price_day.setText(""+item.getDayprice());
                    memberAdapter.notifyDataSetChanged();
                    times = item.getTimes();
                    // A coupon picked for the earlier price is dropped, and the list is reloaded
                    // for the new price.
                    CouponCode = "";
                    tv_coupon.setText("未选择");
                    reqCouponList(""+currentMoney);
                }
            });
            lvMemberPrice.setAdapter(memberAdapter);
        } else {
            initCurrentMoney();
            memberAdapter.setData(listPrice);
        }

        if (!StringUtils.isEmpty(ccid)) {
            getHomeIndexNew(ccid, ssid, ttid);
        } else {
            String cid = (String) PreferenceUtils.get("subject_cid", "");
            String sid = (String) PreferenceUtils.get("subject_sid", "");
            String tid = (String) PreferenceUtils.get("subject_tid", "");
            cid = TextUtils.isEmpty(cid)?"0":cid;
            sid = TextUtils.isEmpty(sid)?"0":sid;
            tid = TextUtils.isEmpty(tid)?"0":tid;
            // The stored app type doubles as the bundle type, so the panel is shown only when the
            // stored value is 1; the default is 0, which hides it.
            int mAPP_TYPE = (Integer) PreferenceUtils.get("APP_TYPE_TYPE", 0);
            getShipinTaocan(shipin_id,cid,sid,tid,mAPP_TYPE);
        }
    }

    /**
     * 默认选中第三条，不足三条时选中第一条
     */
    private void initCurrentMoney() {
        // With exactly two plans the first is chosen, because size > 1 but not > 2; with four
        // plans index 2 is chosen. With no plans nothing changes, yet coupons are still requested
        // at the previous currentMoney, which is 0.0 on first load.
        if (listPrice.size() > 1) {
            MemberPrice firstPrice;
            if (listPrice.size() > 2) {
                firstPrice = listPrice.get(2);
            } else {
                firstPrice = listPrice.get(0);
            }
            firstPrice.setChecked(true);
            currentMoney = firstPrice.getPrice();
            tv_price.setText(currentMoney + " 元");
            tv_price_day.setText(""+firstPrice.getDayprice());
            currentVipType = firstPrice.getType();
            times = firstPrice.getTimes();
        } else if (listPrice.size() > 0) {
            MemberPrice firstPrice = listPrice.get(0);
            firstPrice.setChecked(true);
            currentMoney = firstPrice.getPrice();
            tv_price.setText(currentMoney + " 元");
            tv_price_day.setText(""+firstPrice.getDayprice());
            currentVipType = firstPrice.getType();
            times = firstPrice.getTimes();
        }
        // Runs for every branch, so each default selection refreshes the usable coupons.
        reqCouponList(""+currentMoney);
    }

    /**
     * Keeps every digit of the count except the last four, e.g. 1234567 → "1234567" with i < 3 →
     * '1','2','3'; a count of four digits or fewer gives an empty list.
     */
    private void prepareStatistics(long times) {
        String s = String.valueOf(times);
        statisticCountList = new ArrayList<>();
        statisticCountList.clear();
        for (int i = 0; i < s.length() - 4; i++) {
            statisticCountList.add(s.charAt(i));
        }
        if (statisticAdapter == null) {
            statisticAdapter = new VipStaticsAdapter(mContext, statisticCountList);
            new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        } else {
            statisticAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapters so a late network callback recreates rather than updates them.
        statisticAdapter = null;
        memberAdapter = null;
    }

    @OnClick({R.id.back, R.id.ll_select_pay_way, R.id.tv_fuwuxieyi,
            R.id.recharge_now, R.id.ll_cash_coupon, R.id.tv_vip_disclaimer,
              R.id.ll_kemu_qiehuan,R.id.tv_kemu_name,R.id.iv_kefu,R.id.tv_huiyuanxuzhi,R.id.rl_kecheng_shipin})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_cash_coupon:
                intent = new Intent(mContext, CashCouponActivity.class);
                // The list is sent as Serializable; the picked coupon comes back in
                // onActivityResult under COUPON_RESULT.
                intent.putExtra("MyCanUseCouponList", (Serializable) mCouponList);
                startActivityForResult(intent, COUPON_RESULT);
                break;
            case R.id.tv_fuwuxieyi://服务协议
                getWebUrl("RegisterNote","服务协议");
                break;
            case R.id.tv_vip_disclaimer://VIP免责声明
                getWebUrl("MemberNote","会员须知");
                break;
            case R.id.tv_huiyuanxuzhi:
                getWebUrl("MemberNote","会员须知");
                break;
            case R.id.ll_select_pay_way:
                popImgChooseDialog();
                break;
            case R.id.recharge_now:
                // Bundle path: bumps or reports the counter under key "1003" exactly as doCharge
                // does, then creates a course order.
                if(shipinChecked){//视频教程
                    if (CacheUtils.getInt(mContext, "1003") > 2) {
                        tongji("4");
                    } else {
                       CacheUtils.putInt(mContext, "1003",  CacheUtils.getInt(mContext, "1003") + 1);
                    }
                    createDingdan();
                }else{
                    // Existing exam members must confirm in a dialog before the plan purchase;
                    // "取消" only closes it.
                    if (VipChecker.isTikuVip(mContext, user)) {
                        new BaseDialog.Builder(mContext, R.style.ShareDialogStyle)
                                .setTitle("重复充值")
                                .setMessage("您已经是会员，重复充值会延长会员的逾期时间，是否继续充值？")
                                .setPositiveButton("是", (dialog, which) -> {
                                    doCharge();
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    } else {
                        doCharge();
                    }
                }
                break;
            case R.id.iv_kefu:
                tongjiButton("4064");
                KeFuUntils.doGet(this);
                break;
            // Both the row and the subject label open subject selection with request code 100,
            // which onActivityResult handles.
            case R.id.ll_kemu_qiehuan:
            case R.id.tv_kemu_name:
                tongjiButton("4071");
                Bundle bundle = new Bundle();
                bundle.putString("type", "qiehuan");
                openActivity(CandidateActivity.class, bundle, 100);
                break;
            // Selects the bundle the same way getShipinTaocan does for a pre-checked bundle:
            // restores its price and length, clears the coupon, unchecks all plans and recomputes
            // the per-day price.
            case R.id.rl_kecheng_shipin:
                shipinChecked=true;
                rlKechengShipin.setBackgroundResource(R.drawable.sp_vip_price_check);
                currentMoney = shipinMoney;
                currentVipType = -1;
                times = shipinTimes;
                CouponCode = "";
                tv_coupon.setText("未选择");
                reqCouponList(""+currentMoney);
                DecimalFormat format = new DecimalFormat("0.00");
                tv_price.setText(currentMoney + " 元");
                tv_price_day.setText("" + format.format((float) (new Double(currentMoney).intValue() - 0) / (times * 1)));
                for (MemberPrice price: listPrice) {
                    price.setChecked(false);
                }
                memberAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Asks the server for the page path of an agreement file and opens it in WebPictureActivity
     * under the given title; a response without data is ignored after the spinner hides.
     */
    private void getWebUrl(String filename,String title){
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("filename",filename);
        params.put("GlobalAppType","35");
        okManager.doPost(Constant.BASE_URL + "user/GetH5XieYiPath", params, new OkHttpManager.ResultCallback<BaseResp<XieyiPathBean>>() {
            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                toast(errorMsg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<XieyiPathBean> response) {
                hideProgress();
                if(response.data==null){
                    return;
                }
                String xieyipath = response.data.getXieyipath();
                startActivity(new Intent(mContext, WebPictureActivity.class).putExtra("url",xieyipath).putExtra("title",title));
            }
        });
    }

    /**
     * Creates a course order for the selected bundle, using shipinId from the bundle response
     * rather than the intent id. The sid is the intent subject when present, otherwise the stored
     * one or "0". The token signs bundle id, pay type, userid and device token in that order, and
     * the returned order id goes straight to xiadan.
     */
    private void createDingdan(){
        showProgress();
        Map<String, String> maps = new HashMap<>();
        String iden = getDeviceToken();

        BaseApplication baseApplication = (BaseApplication) BaseApplication.getAppContext();
        StorageUser storageUser = baseApplication.getUser_2();
        String userid = "0";
        if (storageUser != null) {
            userid = String.valueOf(storageUser.getUserid());
        }
        String username = "";
        if (storageUser != null) {
            username = String.valueOf(storageUser.getUsername());
        }

        String sid_tmp = "0";
        if (StringUtils.isEmpty(ssid)) {
            sid_tmp = (String) PreferenceUtils.get("subject_sid", "");
            //为空时传0
            sid_tmp = TextUtils.isEmpty(sid_tmp)?"0":sid_tmp;
            maps.put("sid", sid_tmp);
        } else {
            maps.put("sid", ssid);
        }
        String token = getParamSign(""+shipinId, ""+payType, userid, iden);
        maps.put("shipin_id", ""+shipinId);
        maps.put("paytype", ""+payType);
        maps.put("userid", userid);
        maps.put("iden", iden);
        maps.put("token", token);
        maps.put("username", username);
        maps.put("type", getDeviceModel());
        maps.put("GlobalAppType","35");

        okManager.doPost(Constant.BASE_URL + "Course/GenerateOrder", maps, new OkHttpManager.ResultCallback<BaseResp<CreateDingdan>>() {

            @Override
            public void onError(String errorMsg, String errCode, Exception e) {
                hideProgress();
                toast(errorMsg,R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<CreateDingdan> response) {
                hideProgress();

                CreateDingdan createDingdanBean = response.data;
                int id = createDingdanBean.getId();
                xiadan(id);
            }
        });
    }

    private void xiadan(int id){
        // Stops with a toast when the chosen payment app is missing, before any URL is built.
        if (payType == ALI && !AppUtils.checkAliPayInstalled(mContext)) {
            toast("您尚未安装支付宝，请切换支付方式或安装支付宝后再试一次");
            return;
        }
        if (payType == WX && !AppUtils.isWXAppInstalled(mContext)) {
            toast("您尚未安装微信，请切换支付方式或安装微信后再试一次", 0);
            return;
        }
        Map<String, String> maps = new HashMap<>();
        String iden = getDeviceToken();
        BaseApplication baseApplication = (BaseApplication) BaseApplication.getAppContext();
        StorageUser storageUser = baseApplication.getUser_2();
        String userid = "0";
        if (storageUser != null) {
            userid = String.valueOf(storageUser.getUserid());
        }
        String username = "";
        if (storageUser != null) {
            username = String.valueOf(storageUser.getUsername());
        }

        String sid_tmp = "0";
        sid_tmp = (String) PreferenceUtils.get("subject_sid", "");
        sid_tmp = TextUtils.isEmpty(sid_tmp)?"0":sid_tmp;

        // Signs order id, username, userid, price, pay type and device token in that order; the
        // same values also go into the query.
        String token = getParamSign(""+id, username, userid, ""+currentMoney, ""+payType, iden);
        maps.put("username", username);
        maps.put("userid", userid);
        maps.put("price", currentMoney+"");
        maps.put("paytype", ""+payType);
        maps.put("iden", iden);
        maps.put("type", getDeviceModel());
        maps.put("token", token);
        maps.put("couponCode",CouponCode);
        maps.put("GlobalAppType","35");
        maps.put("shipinid",shipinId+"");
        maps.put("orderid",id+"");

        StringBuilder sb = new StringBuilder(Constant.BASE_URL + "ZhiFuH5/H5_KeChengOrderEntrance.aspx?");
        // Each value is URI-encoded; HashMap iteration leaves the parameter order unspecified,
        // which a query string tolerates.
        for (String key : maps.keySet()) {
            sb.append(key).append("=").append(Uri.encode(maps.get(key))).append("&");
        }
        // Removes the trailing '&', e.g. "…?a=1&b=2&" becomes "…?a=1&b=2", before "&test=1" is
        // appended.
        StringBuilder appendUrl = new StringBuilder(sb.substring(0, sb.length() - 1));
        // 只记录地址，不记录带签名和用户信息的参数
        Log.e("pay_url===>>>", Constant.BASE_URL + "ZhiFuH5/H5_KeChengOrderEntrance.aspx");
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("dd_name","购买课程");
        intent.putExtra("type", payType);
        intent.putExtra("url", appendUrl.toString() + "&test=1");
        mContext.startActivity(intent);
        // This screen closes once payment starts, so the PayActivity result never comes back here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, e.g. when the coupon or subject screen is left without a
        // selection, change nothing.
        if (data == null) return;
        if (requestCode == COUPON_RESULT) {
            CouponCode = data.getStringExtra("CouponCode");
            tv_coupon.setText(data.getStringExtra("CouponName"));
            int CouponMoney = data.getIntExtra("CouponMoney",0);
            DecimalFormat format = new DecimalFormat("0.0");
            DecimalFormat format1 = new DecimalFormat("0.00");
            // Both branches only relabel the prices; currentMoney keeps the undiscounted price,
            // and the coupon travels as CouponCode. A fixed coupon subtracts from the integer
            // price: 199.9 with 20 gives "179.0 元", and for a plan with times 12 the per-day price
            // is 179/(12*30) ≈ 0.497, shown as "0.50".
            if(!"折".equals(data.getStringExtra("CouponCategory"))){
                tv_price.setText(format.format((float)(new Double(currentMoney).intValue() - CouponMoney)) + " 元");
                if(shipinChecked){
                    tv_price_day.setText(""+format1.format((float)(new Double(currentMoney).intValue() - CouponMoney)/(times*1)));
                }else{
                    tv_price_day.setText(""+format1.format((float)(new Double(currentMoney).intValue() - CouponMoney)/(times*30)));
                }
            }else{
                // Discount coupons use integer arithmetic before the cast: 199 * 8 / 10 = 1592 /
                // 10 = 159, shown as "159.0 元". The per-day divisor is times for the bundle and
                // times*30 for plans.
                tv_price.setText(format.format((float)(new Double(currentMoney).intValue() * CouponMoney/10)) + " 元");
                if(shipinChecked){
                    tv_price_day.setText(""+format1.format((float)(new Double(currentMoney).intValue() * CouponMoney/10)/(times*1)));
                }else{
                    tv_price_day.setText(""+format1.format((float)(new Double(currentMoney).intValue() * CouponMoney/10)/(times*30)));
                }
            }
        } else if (requestCode == 100) {
            // After a subject switch the intent subject and bundle id are cleared, so the next
            // preparePrices uses the stored subject. The switch is broadcast, the stored name is
            // shown and the spinner is raised.
            shipin_id = 0;
            ccid = null;
            ssid = null;
            ttid = null;
            EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_KEMU", ""));
            tvKemuName.setText("科目:" + (String)PreferenceUtils.get("subject_name", ""));
            tvKcName.setText((String)PreferenceUtils.get("subject_name", ""));
            refresh.setRefreshing(true);
        }
    }

    /**
     * Set from the "rechargeType" extra in onCreate.
     */
    private int rechargeType;

    /**
     * Plan purchase: reports or bumps the "1003" counter, creates the engine once, gives it the
     * selected plan type, then requests a prepay order with coupon code, pay type and the
     * undiscounted price.
     */
    private void doCharge() {
        if (CacheUtils.getInt(mContext, "1003") > 2) {
            tongji("4");
        } else {
            CacheUtils.putInt(mContext, "1003", CacheUtils.getInt(mContext, "1003") + 1);
        }
        if (purchesEngine == null) {
            purchesEngine = new PurchesEngine(this, PurchesEngine.TYPE_VIP);
        }

        purchesEngine.setVipPurchesExtra(currentVipType);

        purchesEngine.doGetPrepayOrderId(CouponCode, payType, currentMoney + "", user);
    }

    private void popImgChooseDialog() {
        // The dialog receives the current payType; each callback updates both payType and the
        // label shown on the screen.
        SelectPayWayDialog dialog = new SelectPayWayDialog(mContext, R.style.ShareDialogStyle, payType);
        dialog.setOnClickiListener(new SelectPayWayDialog.OnClickiListener() {
            @Override
            public void onWeChat() {
                tongjiButton("4069");
                payType = WX;
                tv_select_pay_way.setText("微信支付");
            }

            @Override
            public void onALi() {
                tongjiButton("4070");
                payType = ALI;
                tv_select_pay_way.setText("支付宝支付");
            }
        });
        dialog.show();
    }

    /**
     * Delivered on the main thread; events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxMsgRequestHideTmp(EvenBusBean event) {
        if (event.isTag("VipSelectExamPost")) {
            TiKuBigClass tikuData = (TiKuBigClass) event.getData();
            mVvid = String.valueOf(tikuData.id);
        }
    }

    /**
     * Request code for CashCouponActivity, kept distinct from the subject switch's 100.
     */
    public static final int COUPON_RESULT = 1;
}
