/*
 * Shows knowledge points as a flat list. Each row gets the point name, its question count with 题
 * appended, and an indent and colour chosen by level. A row tap hands the bound ExamPoint to the
 * listener set through setOnItemClickListener. The constructor keeps the caller's list itself, so
 * the caller changes that list and then notifies the adapter.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamPoint;

import java.util.List;

/**
 * 知识点列表：二级知识点缩进显示
 */
public class ExamPointAdapter extends RecyclerView.Adapter<ExamPointAdapter.Holder> {

    private final Context mContext;
    private final List<ExamPoint> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExamPoint point);
    }

    public ExamPointAdapter(Context context, List<ExamPoint> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_point, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExamPoint point = datas.get(position);
        holder.name.setText(point.loname);
        holder.count.setText(point.count + "题");
        // Points above level 1 get 24dp of left padding converted to pixels by density; at density
        // 2.0 that is 48 px, while levels 0 and 1 get 0. Padding is set on every bind, so a
        // recycled row never keeps an old indent.
        int indent = (int) ((point.lv > 1 ? 24 : 0) * mContext.getResources().getDisplayMetrics().density);
        holder.name.setPadding(indent, 0, 0, 0);
        holder.name.setTextColor(mContext.getResources().getColor(point.lv > 1 ? R.color.text_color_name : R.color.text_black));
        // The listener is read when the tap happens, so one set after binding still works; with
        // none set the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(point);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_point_name);
            count = itemView.findViewById(R.id.tv_point_count);
        }
    }
}
