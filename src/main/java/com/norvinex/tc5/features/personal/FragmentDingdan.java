/*
 * Shows a paged list of the user's course orders, filtered by the "type" fragment argument, and
 * lets the user open, delete or pay for an order. getData posts the current page with user, device
 * and subject parameters. Its callback either replaces the shared listDingdan (refresh) or appends
 * to it (load-more), then updates pull-to-load and the empty view from the page size of 10.
 * onRefresh, onLoadMore and the EventBus handler set page and isRefresh before calling getData,
 * which reads both when the response arrives. Row buttons call deleteOrder, which removes the row
 * after the server confirms, or xiadan, which opens a payment page in PayActivity.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.kecheng.PersonDingdan;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.AppUtils;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDingdan extends BaseFragment implements XListView.IXListViewListener {

    @BindView(R.id.dingdan_listview)
    XListView xListView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    /**
     * The one list the adapter shows: refresh clears and refills it in place, and load-more
     * appends to it, so the adapter keeps the same reference.
     */
    private List<PersonDingdan> listDingdan = new ArrayList<>();
    /**
     * 1-based index of the last page requested; load-more advances it before the request.
     */
    private int page = 1;
    /**
     * Read inside the response callbacks to choose between replacing the list (true) and appending
     * a page (false).
     */
    private boolean isRefresh = true;
    private BaseAdapter adapter = null;

    @Override
    public int getContentView() {
        return R.layout.fragment_dingdan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        xListView.setXListViewListener(this);
        // The first load runs as a refresh because page starts at 1 and isRefresh at true.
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
        // Advanced before the request; onError steps it back so the same page is requested next
        // time.
        page += 1;
        isRefresh = false;
        getData();
    }

    //获取订单数据
    private void getData() {
        showProgress();
        String url = Constant.BASE_URL + "Course/LoadOrderList";
        Map<String,String> params = new HashMap<>();

        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if (user != null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null)  username = String.valueOf(user.getUsername());

        String cid = (String)PreferenceUtils.get("subject_cid","");
        String sid = (String)PreferenceUtils.get("subject_sid","");
        String tid = (String)PreferenceUtils.get("subject_tid","");

        // Subject ids missing from preferences are sent as "0" rather than empty.
        if (TextUtils.isEmpty(cid)){
            cid="0";
        }
        if (TextUtils.isEmpty(sid)){
            sid="0";
        }
        if (TextUtils.isEmpty(tid)){
            tid="0";
        }

        // The order-status filter comes from the fragment arguments, so the fragment must be
        // created with a bundle holding "type".
        String status = getArguments().getString("type");

        // The signature is computed per call from userid, the page number and the device token, so
        // each page gets its own token.
        String token = getParamSign(userid, page+"", deviceToken);
        params.put("status",status);
        params.put("userid",userid);
        params.put("iden",deviceToken);
        params.put("cid",cid);
        params.put("sid",sid);
        params.put("tid",tid);
        params.put("token",token);
        params.put("pageIndex",page+"");
        // 10 is also the size onSuccess compares each page against to decide whether more pages
        // exist, so both must change together.
        params.put("pageSize","10");

        params.put("username",username);
        params.put("type",getDeviceModel());
        params.put("GlobalAppType","35");

        okHttpManager.doPost(url, params, new OkHttpManager.ResultCallback<BaseResp<List<PersonDingdan>>>(){

            @Override
            public void onError(String msg, String code, Exception exception) {
                toast(msg,R.drawable.toast_error);
                hideProgress();
                // A failed page is asked for again on the next load-more.
                if (isRefresh) {
                    xListView.stopRefresh();
                } else {
                    page -= 1;
                    xListView.stopLoadMore(true);
                }
            }

            @Override
            public void onSuccess(BaseResp<List<PersonDingdan>> response) {
                hideProgress();
                List<PersonDingdan> listBean = response.data;
                // Refresh replaces all rows and builds the adapter on the first success; later
                // successes only notify it.
                if (isRefresh){
                    listDingdan.clear();
                    listDingdan.addAll(listBean);
                    xListView.stopRefresh();
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    } else {
                        // Built once. Rows bind lazily from listDingdan, so later changes only need
                        // notifyDataSetChanged.
                        adapter = new CommonListViewAdapter<PersonDingdan>(mContext,listDingdan,R.layout.item_dingdan) {
                            @Override
                            public void convert(CommonListViewHolder holder, PersonDingdan item, int position) {
                                holder.setText(R.id.tv_title1,item.getShortertitle());
                                holder.setText(R.id.tv_order_num,item.getOrderid());
                                holder.setText(R.id.tv_order_status,item.getStatus());
                                holder.setText(R.id.tv_name,item.getShipin_title());
                                holder.setText(R.id.tv_keshi,"总时长：" + item.getHours() + "分钟");
                                holder.setText(R.id.tv_price,item.getPrice()+"");
                                holder.setText(R.id.tv_shifu_money,"实付：" + item.getPrice() + "元");
                                holder.setText(R.id.tv_price_old,"");
                                // Every optional view is hidden first because rows are reused. The
                                // status branches below then show only what that status needs, so
                                // a status outside 0 to 3 shows none of them.
                                holder.getView(R.id.tv_guoqi).setVisibility(View.GONE);
                                holder.getView(R.id.tv_shifu_money).setVisibility(View.GONE);
                                holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                                holder.getView(R.id.tv_zhifu).setVisibility(View.GONE);
                                holder.getTextView(R.id.tv_order_status).setTextColor(getResources().getColor(R.color.main));
                                if (item.getOrderstatus() == 0){ //待支付
                                    holder.getTextView(R.id.tv_order_status).setTextColor(Color.parseColor("#e93b13"));
                                    holder.setText(R.id.tv_time,"下单日期:"+item.getAddTime());
                                    holder.getView(R.id.tv_guoqi).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_shifu_money).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.tv_zhifu).setVisibility(View.VISIBLE);
                                } else if (item.getOrderstatus()==1 || item.getOrderstatus() == 2){
                                    holder.setText(R.id.tv_time,"截止:"+item.getEnddate());
                                    holder.getView(R.id.tv_guoqi).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_shifu_money).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_zhifu).setVisibility(View.GONE);
                                } else if (item.getOrderstatus() == 3){ //已过期
                                    holder.setText(R.id.tv_time,"截止:"+item.getEnddate());
                                    holder.getView(R.id.tv_guoqi).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.tv_shifu_money).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                                    holder.getView(R.id.tv_zhifu).setVisibility(View.GONE);
                                }
                                holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        // The detail screen is keyed by the internal id, not by
                                        // the order number shown in tv_order_num.
                                        bundle.putInt("orderid",item.getId());
                                        openActivity(DingdanDetailActivity.class,bundle);
                                    }
                                });
                                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // deleteOrder removes the row with this order id.
                                        deleteOrder(item.getId());
                                    }
                                });
                                //手滑右侧删除按钮
                                holder.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteOrder(item.getId());
                                    }
                                });
                                holder.getView(R.id.tv_zhifu).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retries payment for this existing order, passing its
                                        // stored pay type, video id, price and coupon so xiadan
                                        // can rebuild the payment request.
                                        xiadan(item.getPaytype(),item.getShipin_id(),item.getPrice(),item.getCouponCode(),item.getId());
                                    }
                                });
                            }
                        };
                        xListView.setAdapter(adapter);
                    }

                }else {
                    // Load-more uses the adapter built by an earlier refresh success.
                    listDingdan.addAll(listBean);
                    adapter.notifyDataSetChanged();
                    // A short page means the end was reached. For example, 23 orders arrive as
                    // pages of 10, 10 and 3, and the third page stops load-more and disables it
                    // below. With exactly 20 orders, the second page is full, so one more request
                    // returns an empty page.
                    if (listBean.size() != 10) {
                        xListView.stopLoadMore(false);
                    } else{
                        xListView.stopLoadMore(true);
                    }
                }

                if (listBean.size() == 10) {
                    xListView.setPullLoadEnable(true);
                } else {
                    xListView.setPullLoadEnable(false);
                }
                // Checks the whole list rather than the page, so an empty load-more page does not
                // show the no-data view.
                if (listDingdan.size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                }
            }
        });
    }

    //删除订单
    private void deleteOrder(int id) {
        showProgress();
        String url = Constant.BASE_URL + "Course/DeleteOrder";
        Map<String,String> params = new HashMap<>();

        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if (user != null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null)  username = String.valueOf(user.getUsername());

        String sid = (String)PreferenceUtils.get("subject_sid","");

        if (TextUtils.isEmpty(sid)){
            sid="0";
        }


        String token = getParamSign(id + "", userid, deviceToken);
        params.put("order_id",id+"");
        params.put("userid",userid);
        params.put("iden",deviceToken);
        params.put("sid",sid);
        params.put("token",token);

        params.put("username",username);
        params.put("type",getDeviceModel());
        params.put("GlobalAppType","35");

        okHttpManager.doPost(url, params, new OkHttpManager.ResultCallback<BaseResp<Object>>(){

            @Override
            public void onError(String msg, String code, Exception exception) {
                hideProgress();
                toast(msg,R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<Object> response) {
                hideProgress();
                // Removed locally by order id only after the server confirms, so a failed delete
                // leaves the row in place and a changed list loses no other row.
                for (int i = 0; i < listDingdan.size(); i++) {
                    if (listDingdan.get(i).getId() == id) {
                        listDingdan.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                if (listDingdan.size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                }

                // Tells other listeners that the order list changed. The handler below reloads
                // from page 1 on this tag.
                EventBus.getDefault().post(new EvenBusBean("TAB_DINGDAN_MANAGE", ""));
            }
        });
    }

    //下单
    private void xiadan(int paytype,int shipin_id,double price, String couponCode,int orderid) {
        // The stored pay type is kept unless its app is missing. For example, an order with
        // paytype 1 on a phone with only WeChat is sent with payType 2. Values other than 1 and 2
        // pass through unchanged.
        int payType = paytype;
        if (!AppUtils.checkAliPayInstalled(mContext) && !AppUtils.isWXAppInstalled(mContext)){
            toast("您尚未安装支付宝或微信，请安装后再试一次");
            return;
        }
        if(paytype  == 1){//支付宝
            if (AppUtils.checkAliPayInstalled(mContext)){
                payType = 1;
            } else {
                payType = 2;
            }
        } else if (paytype == 2){//微信支付
            if (AppUtils.isWXAppInstalled(mContext)){
                payType = 2;
            } else {
                payType = 1;
            }
        }
        Map<String,String> params = new HashMap<>();

        String deviceToken = getDeviceToken();
        StorageUser user = BaseApplication.getAppContext().getUser_2();
        String userid = "0";
        if (user != null){
            userid = String.valueOf(user.getUserid());
        }
        String username = "";
        if (user != null)  username = String.valueOf(user.getUsername());

        String sid = (String)PreferenceUtils.get("subject_sid","");

        if (TextUtils.isEmpty(sid)){
            sid="0";
        }

        // Signed with the adjusted payType, so the token matches the paytype parameter actually
        // sent.
        String token = getParamSign(orderid + "",username,userid, price+"",payType+"", deviceToken);
        params.put("username",username);
        params.put("userid",userid);
        params.put("price",price+"");
        params.put("paytype",payType+"");
        params.put("iden",deviceToken);
        params.put("type",getDeviceModel());
        params.put("token",token);
        params.put("couponCode",couponCode);
        params.put("GlobalAppType","35");
        params.put("shipinid",shipin_id+"");
        params.put("orderid",orderid+"");

        StringBuilder urlBuilder = new StringBuilder(Constant.BASE_URL + "ZhiFuH5/H5_KeChengOrderEntrance.aspx?");
        // Builds the query string from the map. HashMap gives no fixed key order, so the parameter
        // order can vary. Each value is URL-encoded, and every pair ends with '&'.
        for (String key : params.keySet()){
            urlBuilder.append(key);
            urlBuilder.append("=");
            urlBuilder.append(Uri.encode(params.get(key)));
            urlBuilder.append("&");
        }
        // Drops the trailing '&' left by the loop.
        urlBuilder = new StringBuilder(urlBuilder.substring(0, urlBuilder.length() - 1));
        Log.e("pay_url===>>>",urlBuilder.toString() + "&test=1");
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("dd_name","购买课程");
        intent.putExtra("type",payType);
        // PayActivity gets the same URL that is logged, with "&test=1" appended, plus the chosen
        // payType.
        intent.putExtra("url",urlBuilder.toString() + "&test=1");
        mContext.startActivity(intent);
    }

    /**
     * Runs on the main thread because it touches the list view. A delete or a purchase-success
     * event reloads the first page as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxChargeSuccess(EvenBusBean busBean) {
        if (busBean.isTag("TAB_DINGDAN_MANAGE") || busBean.isTag("personal_purches_ok")) {
            page = 1;
            isRefresh = true;
            getData();
        }
    }
}
