/*
 * Connects SettingActivity to its layout. Each field marked with BindView is looked up by id in
 * the source view and cast to its declared type. Taps on the ten views listed in onViewClicked's
 * annotation are forwarded to that method. Views that carry a click handler are also kept in this
 * object's own fields so that unbind can remove their listeners, and unbind may run only once.
 */
package com.norvinex.tc5.features.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees the null and throws.
   */
  private SettingActivity target;

  /**
   * Each of these holds one clicked view until unbind, including rows the activity keeps no field
   * for.
   */
  private View view2131296401;

  private View view2131297183;

  private View view2131297260;

  private View view2131297259;

  private View view2131297262;

  private View view2131297258;

  private View view2131297264;

  private View view2131297263;

  private View view2131297265;

  private View view2131297266;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the source. The layout must already be set by then, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, with an error naming the field from its description string, when
    // the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersion'", TextView.class);
    target.allowPush = Utils.findRequiredViewAsType(source, R.id.allow_push, "field 'allowPush'", CheckBox.class);
    // btn_exit is both a field and a click target. It is found once, cast for the field, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onViewClicked'");
    target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", TextView.class);
    view2131296401 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qiehuan_zhuanye, "field 'rlQiehuanZhuanye' and method 'onViewClicked'");
    target.rlQiehuanZhuanye = Utils.castView(view, R.id.rl_qiehuan_zhuanye, "field 'rlQiehuanZhuanye'", RelativeLayout.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows used only for clicks are looked up without a cast and stored just in this object.
    view = Utils.findRequiredView(source, R.id.sl_clear_cache, "method 'onViewClicked'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_check_update, "method 'onViewClicked'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_feedback, "method 'onViewClicked'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_about_app, "method 'onViewClicked'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_msg_push, "method 'onViewClicked'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_info, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_user_xieyi, "method 'onViewClicked'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_yinsi_zhengce, "method 'onViewClicked'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Checking before clearing target makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so its code must not touch them once unbind
    // has run.
    target.title = null;
    target.toolbar = null;
    target.cacheSize = null;
    target.currentVersion = null;
    target.allowPush = null;
    target.btn_exit = null;
    target.tvZhuanye = null;
    target.rlQiehuanZhuanye = null;

    // Each listener is removed before its reference is dropped, so these views stop calling back
    // into the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
