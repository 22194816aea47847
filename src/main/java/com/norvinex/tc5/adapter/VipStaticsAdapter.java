/*
 * Shows a number one digit per cell: each Character in the list fills one cell as a one-character
 * string, so a list built from 1024 gives cells 1, 0, 2 and 4.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;

import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.recycle.RecycleBaseAdapter;

import java.util.List;

/**
 * 题库人数：每个数字一格
 */
public class VipStaticsAdapter extends RecycleBaseAdapter<Character> {

    public VipStaticsAdapter(Context context, List<Character> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_vip_statics;
    }

    @Override
    protected void convert(ViewHolder holder, Character item, int position) {
        holder.setText(R.id.tv_num, String.valueOf(item));
    }
}
