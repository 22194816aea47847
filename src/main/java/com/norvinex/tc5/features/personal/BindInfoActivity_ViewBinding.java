/*
 * Binds BindInfoActivity's six view fields from the layout and sends taps on both buttons to
 * onViewClicked. Each button is looked up once and used both as a typed field and as a click
 * source. The buttons are kept so unbind can detach their listeners before it nulls the fields.
 */
package com.norvinex.tc5.features.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CircleImageView;
import com.norvinex.tc5.widget.CustomToolbar;

public class BindInfoActivity_ViewBinding implements Unbinder {
  private BindInfoActivity target;

  private View view7f090082;

  private View view7f090081;

  public BindInfoActivity_ViewBinding(BindInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindInfoActivity_ViewBinding(final BindInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.thirdType = Utils.findRequiredViewAsType(source, R.id.third_type, "field 'thirdType'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.bind_new, "field 'bindNew' and method 'onViewClicked'");
    target.bindNew = Utils.castView(view, R.id.bind_new, "field 'bindNew'", Button.class);
    view7f090082 = view;
    // Both listeners call onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_exist, "field 'bindExist' and method 'onViewClicked'");
    target.bindExist = Utils.castView(view, R.id.bind_exist, "field 'bindExist'", Button.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindInfoActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.headImg = null;
    target.thirdType = null;
    target.bindNew = null;
    target.bindExist = null;

    // Detaching stops the buttons from calling back into a finished activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
