/*
 * Base for simple list adapters. Subclasses give a layout id per view type and fill a row in
 * convert. This class inflates rows, wraps them in a ViewHolder that caches views by id, and
 * attaches one click handler per row that forwards to OnItemClickListener. The data list is kept
 * by reference; setData swaps it and refreshes every row.
 */
package com.norvinex.tc5.adapter.recycle;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 适配器基类：数据、条目布局、条目点击
 */
public abstract class RecycleBaseAdapter<T> extends RecyclerView.Adapter<RecycleBaseAdapter.ViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    protected OnItemClickListener onItemClickListener;

    public RecycleBaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows, so setData(null) empties the list without failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 条目布局
     */
    protected abstract int getLayoutId(int viewType);

    /**
     * 绑定条目数据
     */
    protected abstract void convert(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // convert runs before the row's click handler is set, so any click listener a subclass
        // puts on itemView in convert is replaced.
        convert(holder, getItem(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, and NO_POSITION during a pending layout change
                // drops the tap.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // Unless a subclass enables stable ids and overrides getItemId, the id passed
                    // here is RecyclerView.NO_ID.
                    onItemClickListener.onItemClick(v, pos, getItemId(pos));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are cached by id. The first lookup uses findViewById and later ones hit the cache;
         * a missing id returns null and is searched again on each call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException where the result is assigned.
            return (V) view;
        }

        /**
         * Returns the holder so that several setText calls can be chained.
         */
        public ViewHolder setText(int viewId, String text) {
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }
}
