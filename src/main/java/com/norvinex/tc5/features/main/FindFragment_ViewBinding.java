/*
 * Binds FindFragment's three view fields from the given root and routes clicks on the ranking,
 * mock exam and sign-in views to target.onClick through debouncing listeners. unbind clears those
 * fields and listeners, and a second call throws.
 */
package com.norvinex.tc5.features.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.NewSwipeRefresh;
import com.sivin.Banner;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0903a1;

  private View view7f0903a4;

  private View view7f090511;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another type, makes these lookups throw instead of
    // leaving the field null.
    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", NewSwipeRefresh.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_ranking, "method 'onClick'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test, "method 'onClick'");
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on banner and swipe in late ad callbacks rely on these fields
    // being cleared here.
    target.rv_find = null;
    target.swipe = null;
    target.banner = null;

    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
  }
}
