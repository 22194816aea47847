/*
 * Lets the user pick one coupon from a list passed in by the caller and returns that pick as
 * result extras. onCreate reads the list from the MyCanUseCouponList extra and shows the empty
 * view when the list is empty. Each row's use button calls choose, which sets RESULT_OK with the
 * coupon's fields and finishes. Leaving through the toolbar finishes without setting any result.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.resp.CashCouponResp;
import com.norvinex.tc5.widget.CommonListViewAdapter;
import com.norvinex.tc5.widget.CommonListViewHolder;
import com.norvinex.tc5.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券：列出调用方传来的可用优惠券（MyCanUseCouponList），选中一张后返回
 * CouponCode、CouponName、CouponMoney、CouponCategory
 */
public class CashCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.lv_coupon)
    ListView lvCoupon;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    private List<CashCouponResp.Coupon> mCouponList;

    @Override
    public int getContentView() {
        return R.layout.activity_cash_coupon;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        // An unchecked cast: the extra must be a serializable List of Coupon. A missing extra
        // yields null, which is replaced by an empty list so the adapter and the empty view still
        // work.
        mCouponList = (List<CashCouponResp.Coupon>) getIntent().getSerializableExtra("MyCanUseCouponList");
        if (mCouponList == null) {
            mCouponList = new ArrayList<>();
        }
        rlNodata.setVisibility(mCouponList.isEmpty() ? View.VISIBLE : View.GONE);
        lvCoupon.setAdapter(new CommonListViewAdapter<CashCouponResp.Coupon>(mContext, mCouponList, R.layout.item_cash_coupon) {
            @Override
            public void convert(CommonListViewHolder holder, CashCouponResp.Coupon item, int position) {
                // 折扣券显示"N折"，满减券显示"N元"
                if ("折".equals(item.getCouponCategory())) {
                    holder.setText(R.id.tv_coupon_money, item.getCouponMoney() + "折");
                } else {
                    holder.setText(R.id.tv_coupon_money, item.getCouponMoney() + "元");
                }
                holder.setText(R.id.tv_coupon_name, item.getCouponName());
                // The end time is shown exactly as the coupon holds it, after a fixed prefix.
                holder.setText(R.id.tv_coupon_time, "有效期至：" + item.getEndTime());
                // The listener is set again on every convert call, so a reused row always chooses
                // the coupon it currently shows.
                holder.getView(R.id.tv_coupon_use).setOnClickListener(v -> choose(item));
            }
        });
    }

    /**
     * Copies four fields into a new Intent. The caller reads them under these key names when the
     * result is RESULT_OK.
     */
    private void choose(CashCouponResp.Coupon coupon) {
        Intent data = new Intent();
        data.putExtra("CouponCode", coupon.getCouponCode());
        data.putExtra("CouponName", coupon.getCouponName());
        data.putExtra("CouponMoney", coupon.getCouponMoney());
        data.putExtra("CouponCategory", coupon.getCouponCategory());
        setResult(RESULT_OK, data);
        finish();
    }
}
