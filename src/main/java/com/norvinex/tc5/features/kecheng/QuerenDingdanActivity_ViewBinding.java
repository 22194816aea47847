/*
 * Connects QuerenDingdanActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id and casts it to its field's type. It wires the
 * five clickable views to onViewClicked through DebouncingOnClickListener. Those five views are
 * also kept in fields so unbind can detach their listeners. unbind nulls the activity's view
 * fields and the held views, and it may run only once.
 */
package com.norvinex.tc5.features.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;

public class QuerenDingdanActivity_ViewBinding implements Unbinder {
  private QuerenDingdanActivity target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can clear its listener
   * later.
   */
  private View view2131296885;

  private View view2131297154;

  private View view2131297155;

  private View view2131297414;

  private View view2131297462;

  /**
   * Binds against the window's decor view, so the layout must already be set. Every lookup is
   * required and fails when its id is absent.
   */
  public QuerenDingdanActivity_ViewBinding(QuerenDingdanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuerenDingdanActivity_ViewBinding(final QuerenDingdanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
    target.tvJiangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiangshi, "field 'tvJiangshi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.ivDetermi01 = Utils.findRequiredViewAsType(source, R.id.iv_determi_01, "field 'ivDetermi01'", ImageView.class);
    target.ivDetermi02 = Utils.findRequiredViewAsType(source, R.id.iv_determi_02, "field 'ivDetermi02'", ImageView.class);
    // ll_youhui_dikou is both a field and a click target. It is found once, cast for the field,
    // kept for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_youhui_dikou, "field 'llYouhuiDikou' and method 'onViewClicked'");
    target.llYouhuiDikou = Utils.castView(view, R.id.ll_youhui_dikou, "field 'llYouhuiDikou'", LinearLayout.class);
    view2131296885 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. Rapid
    // repeat taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDaijinquan = Utils.findRequiredViewAsType(source, R.id.tv_daijinquan, "field 'tvDaijinquan'", TextView.class);
    target.tvQixian = Utils.findRequiredViewAsType(source, R.id.tv_qixian, "field 'tvQixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_determi_01, "method 'onViewClicked'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_determi_02, "method 'onViewClicked'");
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwuxieyi, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuerenDingdanActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvOrderNum = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvName = null;
    target.tvKeshi = null;
    target.tvJiangshi = null;
    target.tvPrice = null;
    target.tvStudy = null;
    target.ivDetermi01 = null;
    target.ivDetermi02 = null;
    target.llYouhuiDikou = null;
    target.tvMoney = null;
    target.tvDaijinquan = null;
    target.tvQixian = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the unbound activity.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
  }
}
