/*
 * Supplies the cells of the score page's grid of question numbers, one per PaperSubjectBean. Each
 * cell shows the question's sort number on a background chosen by whether the question was done
 * and answered right. Views are reused through convertView, so every branch sets both background
 * and text colour.
 */
package com.norvinex.tc5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;

import java.util.List;

/**
 * 成绩页的题号格子：答对绿色，答错红色，未做灰色
 */
public class ExamResultItemAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PaperSubjectBean> datas;

    public ExamResultItemAdapter(Context context, List<PaperSubjectBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so getItem and getView are only called while the list
        // is non-null.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public PaperSubjectBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_result, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv_sort);
        PaperSubjectBean item = datas.get(position);
        tv.setText(String.valueOf(item.sort));
        // Any isDone other than 1 counts as not done, and isRight is only consulted for done
        // items; isDone 1 with isRight 0 gives the wrong-answer cell.
        if (item.isDone != 1) {
            tv.setBackgroundResource(R.drawable.result_cell_undo);
            tv.setTextColor(mContext.getResources().getColor(R.color.text_black));
        } else if (item.isRight == 1) {
            tv.setBackgroundResource(R.drawable.result_cell_right);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.result_cell_wrong);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
