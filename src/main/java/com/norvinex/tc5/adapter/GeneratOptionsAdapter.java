/*
 * Draws the lettered option cells of a choice question and owns the state rules that
 * GeneratChooseAdapter reuses. Each bind computes one of four states (normal, checked, right,
 * wrong), and applyState maps it to a background, text colour and selected flag. The rule used
 * depends on userAnswerList: without it the cell shows answering mode from checked; with it the
 * cell shows review mode from answerAr and the user's answer for the option's row.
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
import com.norvinex.tc5.bean.exam.ExamRealOption;
import com.norvinex.tc5.utils.ConstantWay;
import com.norvinex.tc5.utils.StringUtils;

import java.util.List;

/**
 * 选择题的选项格子 A B C D
 * 作答时按 checked 显示选中；查看模式（带 userAnswerList）显示正确答案和用户的错选
 */
public class GeneratOptionsAdapter extends RecyclerView.Adapter<GeneratOptionsAdapter.Holder> {

    private final Context mContext;
    private final List<ExamRealOption> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public GeneratOptionsAdapter(Context context, List<ExamRealOption> datas) {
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
        // Any value other than 1 leaves the checked flags alone. A redraw still needs a notify
        // from the caller.
        if (clean == 1) {
            for (ExamRealOption option : datas) {
                option.checked = 0;
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_generate_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExamRealOption option = datas.get(position);
        // The index becomes the letter that is both displayed and matched against answers.
        String letter = StringUtils.getCharactorIndex(option.index);
        holder.option.setText(letter);
        // Text size is applied on every bind through ConstantWay, so recycled cells also pick it
        // up.
        ConstantWay.setTextSize(mContext, holder.option, mContext.getResources().getDimension(R.dimen.common_text_size15));
        int state;
        if (option.userAnswerList != null) {
            boolean right = isRightOption(option.answerAr, option.row, letter);
            String mine = option.userAnswerList.get(option.row);
            boolean chosen = !TextUtils.isEmpty(mine) && mine.contains(letter);
            // A correct option shows as right whether or not the user picked it, and a picked
            // option that is not correct shows as wrong. With answer B and user answer D, B is
            // right, D is wrong, and A and C are normal.
            state = right ? STATE_RIGHT : (chosen ? STATE_WRONG : STATE_NORMAL);
        } else {
            state = option.checked == 1 ? STATE_CHECKED : STATE_NORMAL;
        }
        applyState(mContext, holder.option, state);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int p = holder.getAdapterPosition();
                onItemClickListener.onItemClick(v, p, getItemId(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * State codes are package-private so that GeneratChooseAdapter can compute and apply the same
     * states.
     */
    static final int STATE_NORMAL = 0;
    static final int STATE_CHECKED = 1;
    static final int STATE_RIGHT = 2;
    static final int STATE_WRONG = 3;

    static boolean isRightOption(String[] answerAr, int row, String letter) {
        // Returns false for a null array, a row at or past the end, or a null entry. The match is
        // substring containment, so answer ABD at the row makes A, B and D right.
        return answerAr != null && row < answerAr.length && answerAr[row] != null && answerAr[row].contains(letter);
    }

    static void applyState(Context context, TextView view, int state) {
        // Every case sets background, text colour and selected together, so a reused view carries
        // nothing over from its previous state. Selected is true for the three highlighted states
        // and false only for normal.
        switch (state) {
            case STATE_CHECKED:
                view.setBackgroundResource(R.drawable.option_bg_checked);
                view.setTextColor(context.getResources().getColor(R.color.white));
                view.setSelected(true);
                break;
            case STATE_RIGHT:
                view.setBackgroundResource(R.drawable.option_bg_right);
                view.setTextColor(context.getResources().getColor(R.color.white));
                view.setSelected(true);
                break;
            case STATE_WRONG:
                view.setBackgroundResource(R.drawable.option_bg_wrong);
                view.setTextColor(context.getResources().getColor(R.color.white));
                view.setSelected(true);
                break;
            default:
                view.setBackgroundResource(R.drawable.option_bg_normal);
                view.setTextColor(context.getResources().getColor(R.color.text_black));
                view.setSelected(false);
                break;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView option;

        Holder(View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.tv_option);
        }
    }
}
