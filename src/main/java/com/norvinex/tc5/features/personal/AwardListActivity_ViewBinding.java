/*
 * Binds AwardListActivity's view fields to views in the layout and routes taps on the three filter
 * containers to its onClick. The constructor looks up each required view by id and keeps the three
 * click sources so that unbind can detach their listeners. unbind then nulls every field the
 * constructor set.
 */
package com.norvinex.tc5.features.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.NewSwipeRefresh;

public class AwardListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AwardListActivity target;

  /**
   * Click source kept only so that unbind can remove its listener.
   */
  private View view7f090242;

  private View view7f090240;

  private View view7f090241;

  public AwardListActivity_ViewBinding(AwardListActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AwardListActivity_ViewBinding(final AwardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.rv_award = Utils.findRequiredViewAsType(source, R.id.rv_award, "field 'rv_award'", RecyclerView.class);
    target.tv_award_time = Utils.findRequiredViewAsType(source, R.id.tv_award_time, "field 'tv_award_time'", TextView.class);
    target.tv_award_all = Utils.findRequiredViewAsType(source, R.id.tv_award_all, "field 'tv_award_all'", TextView.class);
    target.tv_award_sort = Utils.findRequiredViewAsType(source, R.id.tv_award_sort, "field 'tv_award_sort'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'tabLayout'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefresh'", NewSwipeRefresh.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_award_time, "method 'onClick'");
    view7f090242 = view;
    // The debounced listener hands the click to onClick, which picks the pop window by the view's
    // id; all three containers share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_award_all, "method 'onClick'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_award_sort, "method 'onClick'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AwardListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_award = null;
    target.tv_award_time = null;
    target.tv_award_all = null;
    target.tv_award_sort = null;
    target.tabLayout = null;
    target.swipeRefresh = null;
    target.rlNodata = null;

    // Listeners are detached so the kept views no longer call into the activity.
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
  }
}
