/*
 * Full-screen popup shown below an anchor that lists filter conditions and reports the one chosen.
 * show opens it and tells the listener true, and every close goes through the dismiss listener,
 * which reports false. Closes include an item tap, a shadow tap, an outside touch and back, so the
 * host can track open state from showOrDismiss alone.
 */
package com.norvinex.tc5.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvinex.tc5.R;
import com.norvinex.tc5.bean.resp.AwardTopResp;

import java.util.List;

/**
 * 奖品筛选弹窗：在筛选栏下方列出条件，选中一项后关闭
 */
public class AwardPopWindow extends PopupWindow {

    private View anchor;
    private OnItemClickListener listener;

    public AwardPopWindow(Context context, View anchor, List<AwardTopResp.Condition> data, OnItemClickListener listener) {
        super(context);
        this.anchor = anchor;
        this.listener = listener;
        // Inflated without a parent; the window size comes from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_award, null);
        ListView listView = view.findViewById(R.id.lv_award_pop);
        listView.setAdapter(new CommonListViewAdapter<AwardTopResp.Condition>(context, data, R.layout.item_award_pop) {
            @Override
            public void convert(CommonListViewHolder holder, AwardTopResp.Condition item, int position) {
                holder.setText(R.id.tv_name, item.Text);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The window closes before the listener hears the choice, and data.get(position)
                // reads the same list the adapter displays.
                dismiss();
                AwardPopWindow.this.listener.onItemClick(data.get(position));
            }
        });
        // 点击阴影处关闭
        view.findViewById(R.id.view_shadow).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside touches to dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(() -> AwardPopWindow.this.listener.showOrDismiss(false));
    }

    public void show() {
        showAsDropDown(anchor);
        listener.showOrDismiss(true);
    }

    /**
     * The listener must not be null, because show and the dismiss callback call it without a
     * check.
     */
    public interface OnItemClickListener {
        void onItemClick(AwardTopResp.Condition item);

        void showOrDismiss(boolean isShow);
    }
}
