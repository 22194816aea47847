/*
 * Connects a HomeFragment to its inflated layout by looking up eight views and assigning them to
 * the fragment's fields. The keyword text and the search button also act as click sources: each is
 * looked up once, cast to its field type, and given a debounced listener that calls the fragment's
 * onClick. unbind nulls all the fields, detaches both listeners and throws if called again.
 */
package com.norvinex.tc5.features.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.RecordButton;
import com.norvinex.tc5.widget.RecordWaveView;
import com.norvinex.tc5.widget.VoiceLineView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View viewKeyword;

  private View viewImgSearch;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.searchVoice = Utils.findRequiredViewAsType(source, R.id.search_voice, "field 'searchVoice'", RecordButton.class);
    target.waveForm = Utils.findRequiredViewAsType(source, R.id.wave_form, "field 'waveForm'", VoiceLineView.class);
    // One lookup serves both the field and the click listener. The message covers both uses, and
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.keyword, "field 'keyword' and method 'onClick'");
    target.keyword = Utils.castView(view, R.id.keyword, "field 'keyword'", TextView.class);
    viewKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.tvErrorHolder = Utils.findRequiredViewAsType(source, R.id.error_holder, "field 'tvErrorHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageButton.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.record_wave_view = Utils.findRequiredViewAsType(source, R.id.record_wave_view, "field 'record_wave_view'", RecordWaveView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchVoice = null;
    target.waveForm = null;
    target.keyword = null;
    target.hint = null;
    target.tvErrorHolder = null;
    target.imgSearch = null;
    target.search = null;
    target.record_wave_view = null;

    // Detaching the listeners drops their references to the fragment, which were captured when the
    // listeners were created.
    viewKeyword.setOnClickListener(null);
    viewKeyword = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
