/*
 * Fills a grid cell for each AdResp with its name and an image loaded by Glide from its URL, using
 * the image view's own context.
 */
package com.norvinex.tc5.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.resp.AdResp;

/**
 * 发现页两列的广告格子：图片和名称
 */
public class FindAdAdapter extends BaseQuickAdapter<AdResp, BaseViewHolder> {

    public FindAdAdapter() {
        super(R.layout.item_find_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdResp item) {
        helper.setText(R.id.tv_ad_name, item.getName());
        ImageView iv = helper.getView(R.id.iv_ad);
        Glide.with(iv.getContext()).load(item.getImageUrl()).into(iv);
    }
}
