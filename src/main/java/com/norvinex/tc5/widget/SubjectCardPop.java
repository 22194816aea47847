/*
 * Shows an answer card for an exam or practice. One of the two show overloads fills groups, an
 * ordered map from group title to questions, and showPop then builds a full-screen PopupWindow
 * with a titled grid of numbered cells for each group. Each cell's look depends on the question's
 * done, right and tag state, and on review, which hides the clean and submit buttons. Every button
 * ends in over(), which hands closing to OnOverListener when one is set and otherwise dismisses
 * the popup. Clean resets the question objects in place, so callers holding them see the cleared
 * answers.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.exam.ExamRealChoose;
import com.norvinex.tc5.bean.exam.ExamRealOption;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 答题卡：按大题（mode 1）或按题型（mode 0）列出题号，可跳题、收藏、清空、交卷
 */
public class SubjectCardPop {

    /**
     * Number of cells in each row of a group's grid.
     */
    private static final int COLUMNS = 6;

    private final Context mContext;
    private final View anchor;
    // 1 按大题分组，0 按题型分组
    private final int mode;
    // 当前题目的题型
    private final int currentItemtype;
    private PopupWindow popupWindow;
    private ClickListener clickListener;
    private OnOverListener onOverListener;
    // 练习记录查看：只看对错，不能交卷和清空
    private boolean review;
    /**
     * Keys are display titles in insertion order; a repeated title replaces the earlier list but
     * keeps its position.
     */
    private final Map<String, List<PaperSubjectBean>> groups = new LinkedHashMap<>();

    public interface ClickListener {
        void onSubjectItemClick(PaperSubjectBean item);

        void onPostClick();

        void onCollect();

        void onClean();
    }

    public interface OnOverListener {
        void onOver();
    }

    public SubjectCardPop(Context context, View anchor, int mode, int currentItemtype) {
        this.mContext = context;
        this.anchor = anchor;
        this.mode = mode;
        this.currentItemtype = currentItemtype;
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnOverListener(OnOverListener listener) {
        this.onOverListener = listener;
    }

    /**
     * 按大题分组显示
     */
    public void show(Map<String, List<PaperSubjectBean>> groups, String title, int collectStatus, String indexStr, String totalStr) {
        // Cleared first so a later show never mixes in groups from an earlier call.
        this.groups.clear();
        if (groups != null) {
            for (Map.Entry<String, List<PaperSubjectBean>> e : groups.entrySet()) {
                List<PaperSubjectBean> list = e.getValue();
                if (list != null && list.size() > 0) {
                    // The group is titled by the first question's bTitle, falling back to its type
                    // name when that is null or empty; null or empty lists are skipped.
                    String name = list.get(0).bTitle;
                    this.groups.put(name == null || name.isEmpty() ? typeName(list.get(0).itemtype) : name, list);
                }
            }
        }
        // This overload always shows the editable card.
        review = false;
        showPop(title, collectStatus, indexStr, totalStr);
    }

    /**
     * 按题型显示，没有该题型时传 null
     */
    public void show(HashMap<String, PaperSubjectBean> single, HashMap<String, PaperSubjectBean> multi,
                     HashMap<String, PaperSubjectBean> judge, HashMap<String, PaperSubjectBean> mind,
                     String title, int collectStatus, String indexStr, String totalStr, String pricticeHistory) {
        this.groups.clear();
        // Fixed order: single-choice, multiple-choice, true/false, subjective; a null or empty map
        // adds no group.
        putGroup(typeName(0), single);
        putGroup(typeName(1), multi);
        putGroup(typeName(2), judge);
        putGroup(typeName(3), mind);
        // Review mode only when the caller passes exactly the string pricticeHistory.
        review = "pricticeHistory".equals(pricticeHistory);
        showPop(title, collectStatus, indexStr, totalStr);
    }

    private void putGroup(String name, HashMap<String, PaperSubjectBean> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        // HashMap order is unspecified, so questions are sorted ascending by sort, which is also
        // the number shown in each cell.
        List<PaperSubjectBean> list = new ArrayList<>(map.values());
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.sort, o2.sort));
        groups.put(name, list);
    }

    private String typeName(int itemtype) {
        // 0, 1 and 2 name the single-choice, multiple-choice and true/false groups; every other
        // value, including negatives, gives subjective.
        switch (itemtype) {
            case 0:
                return "单选题";
            case 1:
                return "多选题";
            case 2:
                return "判断题";
            default:
        }
        return "主观题";
    }

    private void showPop(String title, int collectStatus, String indexStr, String totalStr) {
        // Each call makes a new view and popup; popupWindow keeps only the latest one, which
        // isShowing and dismiss act on.
        View content = LayoutInflater.from(mContext).inflate(R.layout.pop_subject_card, null);
        ((TextView) content.findViewById(R.id.tv_card_title)).setText(title);
        ((TextView) content.findViewById(R.id.tv_card_index)).setText(indexStr);
        ((TextView) content.findViewById(R.id.tv_card_total)).setText(totalStr);
        TextView collect = content.findViewById(R.id.tv_card_collect);
        // Filled star only when collectStatus is 1; bounds are set from the drawable's minimum
        // size because setCompoundDrawables draws nothing without them.
        Drawable star = mContext.getResources().getDrawable(collectStatus == 1 ? R.mipmap.brush_test_starfill : R.mipmap.brush_test_star);
        star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
        collect.setCompoundDrawables(star, null, null, null);
        collect.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCollect();
            }
            over();
        });
        TextView clean = content.findViewById(R.id.tv_card_clean);
        TextView post = content.findViewById(R.id.tv_card_post);
        clean.setVisibility(review ? View.GONE : View.VISIBLE);
        post.setVisibility(review ? View.GONE : View.VISIBLE);
        clean.setOnClickListener(v -> {
            // Answers are cleared before the listener runs, so onClean sees the reset questions.
            cleanAll();
            if (clickListener != null) {
                clickListener.onClean();
            }
            over();
        });
        post.setOnClickListener(v -> {
            // Unlike the other buttons, submit closes first and then notifies the listener.
            over();
            if (clickListener != null) {
                clickListener.onPostClick();
            }
        });
        content.findViewById(R.id.iv_card_close).setOnClickListener(v -> over());
        LinearLayout container = content.findViewById(R.id.ll_card_groups);
        for (Map.Entry<String, List<PaperSubjectBean>> e : groups.entrySet()) {
            addGroup(container, e.getKey(), e.getValue());
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void addGroup(LinearLayout container, String name, List<PaperSubjectBean> list) {
        View group = LayoutInflater.from(mContext).inflate(R.layout.item_subject_card_group, container, false);
        TextView title = group.findViewById(R.id.tv_group_title);
        title.setText(name);
        // Only in type mode (mode 0) is the group matching the current question's type
        // highlighted.
        if (mode == 0 && name.equals(typeName(currentItemtype))) {
            title.setTextColor(mContext.getResources().getColor(R.color.main));
        }
        LinearLayout cells = group.findViewById(R.id.ll_group_cells);
        LinearLayout row = null;
        // 40 dp cells with 6 dp margins, converted to pixels; at density 2 that is 80 px and 12
        // px.
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        int margin = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // A new row starts every six cells: 14 questions give rows of 6, 6 and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                cells.addView(row);
            }
            final PaperSubjectBean item = list.get(i);
            TextView cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(item.sort));
            bindCellState(cell, item);
            cell.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onSubjectItemClick(item);
                }
                over();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(cell, lp);
        }
        container.addView(group);
    }

    private void bindCellState(TextView cell, PaperSubjectBean item) {
        int bg;
        int color = R.color.white;
        // Review colours by result: undone cells get the undo background and dark text, and done
        // ones show right or wrong in white. Otherwise done cells use the checked background and
        // the rest the normal one with dark text.
        if (review) {
            bg = item.isDone != 1 ? R.drawable.result_cell_undo
                    : (item.isRight == 1 ? R.drawable.result_cell_right : R.drawable.result_cell_wrong);
            if (item.isDone != 1) {
                color = R.color.text_black;
            }
        } else if (item.isDone == 1) {
            bg = R.drawable.option_bg_checked;
        } else {
            bg = R.drawable.option_bg_normal;
            color = R.color.text_black;
        }
        cell.setBackgroundResource(bg);
        cell.setTextColor(mContext.getResources().getColor(color));
        // Tagged questions show the tag icon on the right at half its minimum size.
        if (item.isTag()) {
            Drawable tag = mContext.getResources().getDrawable(R.mipmap.brush_test_tagfill);
            tag.setBounds(0, 0, tag.getMinimumWidth() / 2, tag.getMinimumHeight() / 2);
            cell.setCompoundDrawables(null, null, tag, null);
        }
    }

    /**
     * 清空全部作答和标记；页面上的选中在跳题后由清空事件刷新
     */
    private void cleanAll() {
        // Resets each question's done flag, answers, tag and every checked option and choice,
        // changing the shared objects in place.
        for (List<PaperSubjectBean> list : groups.values()) {
            for (PaperSubjectBean item : list) {
                item.isDone = 0;
                item.userAnswerStr = null;
                item.getUserAnswerList().clear();
                item.setTag(false);
                for (int i = 0; i < item.getMyOptionList().size(); i++) {
                    for (ExamRealOption option : item.getMyOptionList().valueAt(i)) {
                        option.checked = 0;
                    }
                }
                for (int i = 0; i < item.getMyChooseList().size(); i++) {
                    for (ExamRealChoose choose : item.getMyChooseList().valueAt(i)) {
                        choose.checked = 0;
                    }
                }
            }
        }
        // Stores 1 under both cache keys after the reset, so anything reading them can tell a
        // clean has happened.
        CacheUtils.putString(mContext, "JILU_EXAM_CLEAN_ANSWER_SELECT_SM", "1");
        CacheUtils.putString(mContext, "JILU_EXAM_CLEAN_ANSWER_SELECT_JG", "1");
    }

    private void over() {
        // A caller that sets OnOverListener takes over closing; the popup then stays open unless
        // that listener dismisses it.
        if (onOverListener != null) {
            onOverListener.onOver();
        } else {
            dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Does nothing if the popup was never shown or is already closed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
