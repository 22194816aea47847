/*
 * Wires the curriculum fragment's layout to its fields and its click handler. The constructor
 * looks up five required views by id and assigns them to the fragment, then attaches debounced
 * listeners to three more views. All three listeners call the fragment's single onViewClicked,
 * which tells the views apart by the clicked view's id. Those three views are kept in this object
 * so that unbind can detach their listeners. unbind may run only once after construction, and it
 * clears both the fragment's fields and these references.
 */
package com.norvinex.tc5.povly;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;

public class PolyvCurriculumFragment_ViewBinding implements Unbinder {
    private PolyvCurriculumFragment target;

    /**
     * Held only so unbind can remove the listeners; these three views are not assigned to fields
     * on the fragment.
     */
    private View rlBijiView;
    private View rlZuotiView;
    private View tvGoumaiView;

    public PolyvCurriculumFragment_ViewBinding(final PolyvCurriculumFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view has another type, so a layout that
        // drops one of these ids fails here at bind time rather than later at use.
        target.listview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'listview'", ExpandableListView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.rlGoumai = Utils.findRequiredViewAsType(source, R.id.rl_goumai, "field 'rlGoumai'", RelativeLayout.class);
        target.llBiji = Utils.findRequiredViewAsType(source, R.id.ll_biji, "field 'llBiji'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_biji, "method 'onViewClicked'");
        rlBijiView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap on the same row does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zuoti, "method 'onViewClicked'");
        rlZuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goumai, "method 'onViewClicked'");
        tvGoumaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PolyvCurriculumFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.rlGoumai = null;
        target.llBiji = null;

        // Removing the listeners drops their references to the fragment, so the fragment is not
        // held by views that outlive it.
        rlBijiView.setOnClickListener(null);
        rlBijiView = null;
        rlZuotiView.setOnClickListener(null);
        rlZuotiView = null;
        tvGoumaiView.setOnClickListener(null);
        tvGoumaiView = null;
    }
}
