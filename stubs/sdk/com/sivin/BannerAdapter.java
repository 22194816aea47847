// Stand-in for the sivin banner's BannerAdapter, in the form FindFragment uses: it holds the items
// and lets the caller tag and fill each page's ImageView and handle a tap. getTagId is the view-tag
// key that the caller's bindViewTag writes under.
package com.sivin;

import android.widget.ImageView;

import java.util.List;

public abstract class BannerAdapter<T> {

    private final List<T> mData;

    public BannerAdapter(List<T> data) {
        mData = data;
    }

    public abstract void bindViewTag(ImageView imageView, T item);

    public abstract void bindImage(ImageView imageView, T item);

    /** imageView is the tapped page's ImageView, pos the item's index. */
    public abstract void onItemClicked(Object imageView, int pos);

    public abstract int getTagId();

    int getCount() {
        return mData == null ? 0 : mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }
}
