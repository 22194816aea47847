/*
 * Wires the summary fragment's layout to its fields and click handler. The constructor assigns
 * eight required views to the fragment and attaches debounced listeners to the buy button and the
 * detail row, and both listeners call onViewClicked. The buy button is both a field and a click
 * target, so one lookup serves both roles. unbind may run only once; it clears the fragment's
 * fields and detaches both listeners through the views kept here.
 */
package com.norvinex.tc5.povly;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CircleImageView;

public class PolyvSummaryFragment_ViewBinding implements Unbinder {
    private PolyvSummaryFragment target;

    /**
     * Kept only so unbind can detach the listeners; rlDetailView has no matching field on the
     * fragment.
     */
    private View tvGoumaiView;
    private View rlDetailView;

    public PolyvSummaryFragment_ViewBinding(final PolyvSummaryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so layout
        // mismatches fail at bind time.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // A single required lookup covers both the field and the listener, and castView then
        // checks that the view is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tvGoumai' and method 'onViewClicked'");
        target.tvGoumai = Utils.castView(view, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
        tvGoumaiView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap does not start two
        // purchase checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
        rlDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PolyvSummaryFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvZhiye = null;
        target.tvContent = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.rlBottom = null;
        target.tvGoumai = null;

        // Detaching the listeners drops their references to the fragment.
        tvGoumaiView.setOnClickListener(null);
        tvGoumaiView = null;
        rlDetailView.setOnClickListener(null);
        rlDetailView = null;
    }
}
