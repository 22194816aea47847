/*
 * Binds each MemberPrice to a cell showing its name, its price with 元 and its per-day price with
 * 元/天. Taps arrive through RecycleBaseAdapter's item click listener. The checked flag picks the
 * background; the caller flips it and rebinds.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;

import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.recycle.RecycleBaseAdapter;
import com.norvinex.tc5.bean.MemberPrice;

import java.util.List;

/**
 * 会员价格格子：名称、价格、每天价格，选中的条目换背景
 */
public class MemberPriceAdapter extends RecycleBaseAdapter<MemberPrice> {

    public MemberPriceAdapter(Context context, List<MemberPrice> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_member_price;
    }

    @Override
    protected void convert(ViewHolder holder, MemberPrice item, int position) {
        holder.setText(R.id.tv_member_name, item.getName());
        holder.setText(R.id.tv_member_price, item.getPrice() + "元");
        holder.setText(R.id.tv_member_day_price, item.getDayprice() + "元/天");
        // Both backgrounds are set explicitly, so a reused cell loses an earlier selection.
        holder.getView(R.id.rl_member_price).setBackgroundResource(item.isChecked() ? R.drawable.sp_vip_price_check : R.drawable.sp_vip_price_uncheck);
    }
}
