/*
 * Binds each award row to its name, description and expiry text, and picks the label for tv_get.
 * Clicks on that label are registered with the quick adapter, so the hosting page's child-click
 * handler decides what to do.
 */
package com.norvinex.tc5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.resp.AwardListResp;

/**
 * 我的奖品：名称、说明、有效期；tv_get 显示"去使用"/"已使用"/"已过期"，点击由页面处理
 */
public class AwardListAdapter extends BaseQuickAdapter<AwardListResp.Award, BaseViewHolder> {

    public AwardListAdapter() {
        super(R.layout.item_award_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardListResp.Award item) {
        helper.setText(R.id.tv_award_name, item.PrizeName);
        helper.setText(R.id.tv_award_des, item.PrizeDes);
        helper.setText(R.id.tv_award_time, "有效期至：" + item.EndTime);
        String state;
        // Used is checked first, so an award that is both used and timed out shows 已使用. Any
        // non-zero HasTimeOut counts as expired.
        if (item.IsUsed) {
            state = "已使用";
        } else if (item.HasTimeOut != 0) {
            state = "已过期";
        } else {
            state = "去使用";
        }
        helper.setText(R.id.tv_get, state);
        helper.addOnClickListener(R.id.tv_get);
    }
}
