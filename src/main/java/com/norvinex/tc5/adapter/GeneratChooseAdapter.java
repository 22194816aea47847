/*
 * Renders the options of a click-to-choose question: a label plus the option text. The label's
 * state rules and styling are shared with GeneratOptionsAdapter. Without userAnswerList a row
 * reflects its checked flag while answering; with it the row is judged against the correct answer
 * and the user's answer for the option's row. Taps reach the listener with the current adapter
 * position. The caller updates checked, optionally after cleanAnswerSelct, and then notifies the
 * adapter.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamRealChoose;
import com.norvinex.tc5.utils.ConstantWay;
import com.norvinex.tc5.utils.StringUtils;

import java.util.List;

/**
 * 点选题的选项：标号 + 内容，状态显示同 GeneratOptionsAdapter
 */
public class GeneratChooseAdapter extends RecyclerView.Adapter<GeneratChooseAdapter.Holder> {

    private final Context mContext;
    private final List<ExamRealChoose> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public GeneratChooseAdapter(Context context, List<ExamRealChoose> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 1 清空已选；点击后传 -1 不做处理
     */
    public void cleanAnswerSelct(int clean) {
        // Only 1 clears. This changes the data alone, so the caller must notify the adapter to
        // redraw.
        if (clean == 1) {
            for (ExamRealChoose choose : datas) {
                choose.checked = 0;
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_generate_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExamRealChoose choose = datas.get(position);
        // The letter derived from index is what gets matched against answers, even when a custom
        // num label is shown instead.
        String letter = StringUtils.getCharactorIndex(choose.index);
        holder.num.setText(TextUtils.isEmpty(choose.num) ? letter : choose.num);
        holder.content.setText(choose.contant);
        ConstantWay.setTextSize(mContext, holder.content, mContext.getResources().getDimension(R.dimen.common_text_size15));
        int state;
        if (choose.userAnswerList != null) {
            // Right takes precedence over chosen. With the row's answer AC and the user's answer
            // AB, A and C show as right, B as wrong and D as normal.
            boolean right = GeneratOptionsAdapter.isRightOption(choose.answerAr, choose.row, letter);
            // userAnswerList needs an entry at row. The match uses contains, so a letter counts
            // wherever it appears in the stored string.
            String mine = choose.userAnswerList.get(choose.row);
            boolean chosen = !TextUtils.isEmpty(mine) && mine.contains(letter);
            state = right ? GeneratOptionsAdapter.STATE_RIGHT
                    : (chosen ? GeneratOptionsAdapter.STATE_WRONG : GeneratOptionsAdapter.STATE_NORMAL);
        } else {
            state = choose.checked == 1 ? GeneratOptionsAdapter.STATE_CHECKED : GeneratOptionsAdapter.STATE_NORMAL;
        }
        GeneratOptionsAdapter.applyState(mContext, holder.num, state);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it follows inserts and removals made since
                // binding.
                int p = holder.getAdapterPosition();
                onItemClickListener.onItemClick(v, p, getItemId(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView num;
        TextView content;

        Holder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.tv_choose_num);
            content = itemView.findViewById(R.id.tv_choose_content);
        }
    }
}
