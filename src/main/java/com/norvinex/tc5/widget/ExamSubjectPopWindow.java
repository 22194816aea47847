/*
 * Drop-down filter for exam lists in which four filters share one popup and the chosen id is
 * remembered for each. show loads the shared item list for a tab, builds the popup once,
 * re-attaches the adapter and opens below the anchor. A tap stores the item's id for the current
 * tab, closes the window and reports the item. The listener hears true on open and false, with the
 * tab, on every close.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamRoomTopChild;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷列表的筛选弹窗：科目、试卷类型、热门、排序
 */
public class ExamSubjectPopWindow {

    private final Context mContext;
    private final View anchor;
    private final OnItemClickListener listener;
    // 四个筛选当前选中的id，顺序同 tabIndex
    private final int[] selected = new int[4];
    /**
     * Refilled in place by show, so the adapter and click handler built once always see the
     * current tab's items.
     */
    private final List<ExamRoomTopChild> items = new ArrayList<>();
    private PopupWindow popupWindow;
    private ItemAdapter adapter;
    /**
     * Must be 0 to 3, because it indexes selected.
     */
    private int tabIndex;

    public interface OnItemClickListener {
        void onItemClick(ExamRoomTopChild item);

        void showOrDismiss(boolean show, int tabIndex);
    }

    public ExamSubjectPopWindow(Context context, View anchor, int subjectType, int type, int hot, int order,
                                OnItemClickListener listener) {
        this.mContext = context;
        this.anchor = anchor;
        this.listener = listener;
        selected[0] = subjectType;
        selected[1] = type;
        selected[2] = hot;
        selected[3] = order;
    }

    public void show(List<ExamRoomTopChild> list, int tabIndex) {
        // Any open window is closed before the new tab's items replace the list.
        hide();
        this.tabIndex = tabIndex;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The popup, its item listener and its adapter are created on the first call and reused
        // for every later tab.
        if (popupWindow == null) {
            View content = LayoutInflater.from(mContext).inflate(R.layout.pop_exam_subject, null);
            ListView listView = content.findViewById(R.id.lv_pop_subject);
            adapter = new ItemAdapter();
            listView.setOnItemClickListener((parent, view, position, id) -> {
                ExamRoomTopChild item = items.get(position);
                // The lambdas read the field this.tabIndex rather than the parameter, because they
                // are created on the first call and must follow later tabs.
                selected[this.tabIndex] = item.id;
                hide();
                listener.onItemClick(item);
            });
            content.findViewById(R.id.v_pop_shadow).setOnClickListener(v -> hide());
            popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> listener.showOrDismiss(false, this.tabIndex));
        }
        // 弹窗关闭后列表收不到数据变化，每次打开重新设置 adapter，按这次的条数重新测量
        ListView listView = popupWindow.getContentView().findViewById(R.id.lv_pop_subject);
        listView.setAdapter(adapter);
        popupWindow.showAsDropDown(anchor);
        // Reported after showing; the dismiss listener sends the matching false.
        listener.showOrDismiss(true, tabIndex);
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so color and selected state are set for every row and not only for
            // the checked one.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_subject_pop, parent, false);
            }
            TextView tv = convertView.findViewById(R.id.tv_pop_item);
            ExamRoomTopChild item = items.get(position);
            tv.setText(item.name);
            // An item is highlighted when its id equals the id stored for the current tab; choices
            // made on other tabs do not affect it.
            boolean checked = item.id == selected[tabIndex];
            tv.setTextColor(mContext.getResources().getColor(checked ? R.color.main : R.color.text_black));
            tv.setSelected(checked);
            return convertView;
        }
    }
}
