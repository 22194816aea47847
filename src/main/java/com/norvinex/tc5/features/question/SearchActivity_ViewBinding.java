/*
 * Binds SearchActivity's view fields to the views found under a root view, and routes the clicks
 * of eight views to the activity's single onClick method. Both constructors must run only after
 * the activity's content view is set, because every lookup is a required one. The constructor
 * fills the activity's fields and keeps each clickable view in a private field. unbind later
 * clears those activity fields, detaches each stored listener and marks the binding as spent, so
 * it may be called only once.
 */
package com.norvinex.tc5.features.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.VoiceLineView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views and the click callbacks. It is set to null first in
   * unbind, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * Each of these eight fields holds one clickable view so that unbind can remove its listener.
   * The pairing of field to id is not in numeric order (for example, iv_back is kept in
   * view2131296769), so unbind must reuse exactly the same field for each id.
   */
  private View view2131296404;

  private View view2131296479;

  private View view2131296716;

  private View view2131296723;

  private View view2131297030;

  private View view2131296768;

  private View view2131296769;

  private View view2131296771;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text only names the
    // field in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.etSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'etSearchKeyword'", EditText.class);
    // Found as a plain View first because the same object is both cast into the field and given a
    // listener below.
    view = Utils.findRequiredView(source, R.id.ib_search_img, "field 'ibSearchImg' and method 'onClick'");
    target.ibSearchImg = Utils.castView(view, R.id.ib_search_img, "field 'ibSearchImg'", ImageButton.class);
    view2131296404 = view;
    // ButterKnife's debouncing listener drops a click that arrives before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, so the activity
        // must tell the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_key, "field 'btnSearchKey' and method 'onClick'");
    target.btnSearchKey = Utils.castView(view, R.id.btn_search_key, "field 'btnSearchKey'", TextView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear_all, "field 'clear'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llVoiceRecord = Utils.findRequiredViewAsType(source, R.id.ll_voice_record, "field 'llVoiceRecord'", LinearLayout.class);
    target.llBottomOpreat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opreat, "field 'llBottomOpreat'", LinearLayout.class);
    target.lineRecycler = Utils.findRequiredViewAsType(source, R.id.line_recycler, "field 'lineRecycler'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.tv_all_answer = Utils.findRequiredViewAsType(source, R.id.tv_all_answer, "field 'tv_all_answer'", TextView.class);
    target.tvContactPost = Utils.findRequiredViewAsType(source, R.id.tv_contact_post, "field 'tvContactPost'", TextView.class);
    target.waveForm = Utils.findRequiredViewAsType(source, R.id.sdk_anim, "field 'waveForm'", VoiceLineView.class);
    // iv_refresh has no field on the activity; only its click is bound, and the view is kept here
    // so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_back, "method 'onClick'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prictice, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal, "method 'onClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Taking the target and nulling it before any other work turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after the binding is
    // released.
    target.appBarLayout = null;
    target.etSearchKeyword = null;
    target.ibSearchImg = null;
    target.btnSearchKey = null;
    target.clear = null;
    target.toolbar = null;
    target.llVoiceRecord = null;
    target.llBottomOpreat = null;
    target.lineRecycler = null;
    target.tvNodata = null;
    target.rlNodata = null;
    target.tv_all_answer = null;
    target.tvContactPost = null;
    target.waveForm = null;

    // The anonymous listeners capture target, so each one is detached to drop that reference. Each
    // stored field is then nulled.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
