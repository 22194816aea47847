/*
 * Base adapter for ListView and GridView rows. It holds the data list and row layout; getView gets
 * a recycled or new CommonListViewHolder and lets the subclass fill it through convert.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 通用适配器，子类实现 convert
 */
public abstract class CommonListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonListViewAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        // The list is kept by reference, so changes to it appear after notifyDataSetChanged.
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonListViewHolder holder = CommonListViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        // convert receives recycled rows, so it must set every view it changes for each item.
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(CommonListViewHolder holder, T item, int position);
}
