/*
 * Binds FragmentLixianDetail's views from the shared detail layout and routes clicks on the star
 * and download views to onViewClicked. The constructor fills the target's fields and sets the two
 * listeners. unbind clears the fields and removes the listeners so the layout no longer refers to
 * the fragment. The download view is bound to tvXiazai, the only field name that differs from
 * FragmentDetail.
 */
package com.norvinex.tc5.features.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;

public class FragmentLixianDetail_ViewBinding implements Unbinder {
  private FragmentLixianDetail target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View iv_shoucangClickView;

  private View tv_xiazaiClickView;

  public FragmentLixianDetail_ViewBinding(final FragmentLixianDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name when the id is missing or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
    target.tvJiangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiangshi, "field 'tvJiangshi'", TextView.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    iv_shoucangClickView = view;
    // Ignores a click that follows an accepted one until the main thread re-enables clicks; the
    // gate is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiazai, "field 'tvXiazai' and method 'onViewClicked'");
    target.tvXiazai = Utils.castView(view, R.id.tv_xiazai, "field 'tvXiazai'", TextView.class);
    tv_xiazaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLixianDetail target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvKeshi = null;
    target.tvJiangshi = null;
    target.tvRenshu = null;
    target.tvFree = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.ivShoucang = null;
    target.tvXiazai = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    iv_shoucangClickView.setOnClickListener(null);
    iv_shoucangClickView = null;
    tv_xiazaiClickView.setOnClickListener(null);
    tv_xiazaiClickView = null;
  }
}
