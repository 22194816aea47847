/*
 * Connects a FragmentTuijian to its inflated layout. The constructor assigns the banner and the
 * grid to the fragment's fields and gives each of the three entry views a debounced listener that
 * forwards taps to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.norvinex.tc5.features.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.NoScrollGridView;
import com.youth.banner.Banner;

public class FragmentTuijian_ViewBinding implements Unbinder {
  private FragmentTuijian target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewSign;

  private View viewRanking;

  private View viewTest;

  public FragmentTuijian_ViewBinding(final FragmentTuijian target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view is missing or has another type. The quoted text names the
    // field in that error.
    target.fragment1_banner = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_banner, "field 'fragment1_banner'", Banner.class);
    target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    viewSign = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ranking, "method 'onViewClicked'");
    viewRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test, "method 'onViewClicked'");
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTuijian target = this.target;
    // Calling unbind a second time throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment1_banner = null;
    target.rvFind = null;

    viewSign.setOnClickListener(null);
    viewSign = null;
    viewRanking.setOnClickListener(null);
    viewRanking = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
  }
}
