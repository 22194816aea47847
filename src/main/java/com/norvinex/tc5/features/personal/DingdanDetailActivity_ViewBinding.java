/*
 * Binds the views of DingdanDetailActivity's layout to its fields and sends clicks on the action
 * button and the service icon to onViewClicked; unbind reverses this. The constructor must run
 * after the layout is set, because every id is required and a missing one throws. Both clickable
 * views are kept in fields of this class so that unbind can later detach their listeners.
 */
package com.norvinex.tc5.features.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;

public class DingdanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where null marks the binding as already released.
   */
  private DingdanDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View ddDetailSureView;

  private View ivServiceView;

  /**
   * Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
   */
  public DingdanDetailActivity_ViewBinding(DingdanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingdanDetailActivity_ViewBinding(DingdanDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.ddDetailTubiao = Utils.findRequiredViewAsType(source, R.id.dd_detail_tubiao, "field 'ddDetailTubiao'", ImageView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tvMingcheng'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvYouhuidikou = Utils.findRequiredViewAsType(source, R.id.tv_youhuidikou, "field 'tvYouhuidikou'", TextView.class);
    target.tvShifujine = Utils.findRequiredViewAsType(source, R.id.tv_shifujine, "field 'tvShifujine'", TextView.class);
    target.tvJiaoyitime = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyitime, "field 'tvJiaoyitime'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    // Fetched untyped so the same view can fill ddDetailSure and also receive the listener.
    View view = Utils.findRequiredView(source, R.id.dd_detail_sure, "field 'ddDetailSure' and method 'onViewClicked'");
    target.ddDetailSure = Utils.castView(view, R.id.dd_detail_sure, "field 'ddDetailSure'", TextView.class);
    ddDetailSureView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled. Both
    // listeners forward to the same onViewClicked, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYouhuidikouBq = Utils.findRequiredViewAsType(source, R.id.tv_youhuidikou_bq, "field 'tvYouhuidikouBq'", TextView.class);
    // The activity has no field for iv_service. The view is looked up only to attach the click
    // handler, which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onViewClicked'");
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DingdanDetailActivity target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ddDetailTubiao = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvName = null;
    target.tvKeshi = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvMingcheng = null;
    target.tvZhuangtai = null;
    target.tvYouhuidikou = null;
    target.tvShifujine = null;
    target.tvJiaoyitime = null;
    target.tvYouxiaoqi = null;
    target.tvBianhao = null;
    target.ddDetailSure = null;
    target.tvYouhuidikouBq = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable.
    ddDetailSureView.setOnClickListener(null);
    ddDetailSureView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
