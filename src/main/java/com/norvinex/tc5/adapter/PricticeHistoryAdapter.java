/*
 * Lists practice records: paper name, a type label derived from the numeric type, the score
 * prefixed with 得分 and the add time. Tapping a row hands the record bound to it to the listener,
 * which is read at tap time. The list must be non-null whenever the RecyclerView asks for its
 * size.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamPricticeHistory;

import java.util.List;

/**
 * 练习记录列表
 */
public class PricticeHistoryAdapter extends RecyclerView.Adapter<PricticeHistoryAdapter.Holder> {

    private final Context mContext;
    private final List<ExamPricticeHistory> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExamPricticeHistory item);
    }

    public PricticeHistoryAdapter(Context context, List<ExamPricticeHistory> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_prictice_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExamPricticeHistory item = datas.get(position);
        holder.name.setText(item.PaperName);
        holder.type.setText(typeName(item.type));
        holder.score.setText("得分：" + item.score);
        holder.time.setText(item.addtime);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The record captured at bind time is passed, not a position, so the callback gets
                // the object itself.
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * Only 2 and 4 have their own labels. Any other value, such as 0, 3 or an unknown code, falls
     * through the empty default to 模拟试卷.
     */
    private String typeName(int type) {
        switch (type) {
            case 2:
                return "知识点练习";
            case 4:
                return "每日一练";
            default:
        }
        return "模拟试卷";
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;
        TextView type;
        TextView score;
        TextView time;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_history_name);
            type = itemView.findViewById(R.id.tv_history_type);
            score = itemView.findViewById(R.id.tv_history_score);
            time = itemView.findViewById(R.id.tv_history_time);
        }
    }
}
