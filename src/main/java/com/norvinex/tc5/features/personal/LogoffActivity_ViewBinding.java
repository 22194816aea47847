/*
 * Connects LogoffActivity's toolbar and account text fields and its two clickable views to the
 * layout. Both clicks go to the same onViewClicked, which tells them apart by view id. The
 * clickable views are kept so unbind can detach their listeners and release the activity, and a
 * second unbind call throws.
 */
package com.norvinex.tc5.features.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;

public class LogoffActivity_ViewBinding implements Unbinder {
  private LogoffActivity target;

  private View view7f090282;

  private View view7f0900e6;

  public LogoffActivity_ViewBinding(LogoffActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogoffActivity_ViewBinding(final LogoffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, with the quoted
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.accountTv, "field 'accountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoffTv, "method 'onViewClicked'");
    view7f090282 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
    // confirmation dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerTv, "method 'onViewClicked'");
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoffActivity target = this.target;
    // A cleared target marks a binding already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.accountTv = null;

    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
