/*
 * Binds the views of CollectionSubjectDetailActivity's layout to the activity's fields and sends
 * clicks on three of them to its onViewClicked; unbind reverses all of it. The constructor must
 * run after the layout is in place, because every lookup is required and throws if its id is
 * missing. The three clickable views are also kept in fields of this class, since unbind still
 * needs them to remove their listeners after the activity's own fields have been cleared.
 */
package com.norvinex.tc5.features.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvinex.tc5.R;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.WordImgChaosTextView;

public class CollectionSubjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private CollectionSubjectDetailActivity target;

  /**
   * Held only so that unbind can detach the click listener from this view.
   */
  private View ivCollectView;

  private View fastSeeAnswerView;

  private View seeBesideInfoView;

  /**
   * Uses the window's decor view as the root, so each id is searched for across the whole activity
   * layout.
   */
  public CollectionSubjectDetailActivity_ViewBinding(CollectionSubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. The description string given to each lookup ends up
   * in the exception thrown when an id is missing or its view has the wrong type.
   */
  public CollectionSubjectDetailActivity_ViewBinding(CollectionSubjectDetailActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    // Looked up untyped first, so the same View can be cast into the field and also kept for the
    // listener. The next two clickable views reuse this local in the same way.
    View view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a burst of taps reaches onViewClicked once. All three listeners pass the clicked
    // view along, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.subjectContent = Utils.findRequiredViewAsType(source, R.id.subject_content, "field 'subjectContent'", WordImgChaosTextView.class);
    target.generatedOptions = Utils.findRequiredViewAsType(source, R.id.generated_options, "field 'generatedOptions'", LinearLayout.class);
    // rightBox and wrongBox are found under the ids right and wrong. The field names do not match
    // the ids, so keep both in step when renaming.
    target.rightBox = Utils.findRequiredViewAsType(source, R.id.right, "field 'rightBox'", RadioButton.class);
    target.wrongBox = Utils.findRequiredViewAsType(source, R.id.wrong, "field 'wrongBox'", RadioButton.class);
    target.judgeMaybe = Utils.findRequiredViewAsType(source, R.id.judge_maybe, "field 'judgeMaybe'", RadioGroup.class);
    target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", WordImgChaosTextView.class);
    view = Utils.findRequiredView(source, R.id.fast_prictice_see, "field 'fastSeeAnswer' and method 'onViewClicked'");
    target.fastSeeAnswer = Utils.castView(view, R.id.fast_prictice_see, "field 'fastSeeAnswer'", TextView.class);
    fastSeeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.resolutionLayout = Utils.findRequiredViewAsType(source, R.id.resolution_layout, "field 'resolutionLayout'", LinearLayout.class);
    target.subjectIndex = Utils.findRequiredViewAsType(source, R.id.subject_index, "field 'subjectIndex'", TextView.class);
    target.subjectExamType = Utils.findRequiredViewAsType(source, R.id.subject_exam_type, "field 'subjectExamType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_beside_info, "field 'seeBesideInfo' and method 'onViewClicked'");
    target.seeBesideInfo = Utils.castView(view, R.id.see_beside_info, "field 'seeBesideInfo'", TextView.class);
    seeBesideInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.besideInfo = Utils.findRequiredViewAsType(source, R.id.beside_info, "field 'besideInfo'", WordImgChaosTextView.class);
    target.seeBesideInfoLayout = Utils.findRequiredViewAsType(source, R.id.see_beside_info_layout, "field 'seeBesideInfoLayout'", RelativeLayout.class);
    target.subjectPointLayout = Utils.findRequiredViewAsType(source, R.id.subject_point_layout, "field 'subjectPointLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionSubjectDetailActivity target = this.target;
    // A second call fails here instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.ivCollect = null;
    target.subjectContent = null;
    target.generatedOptions = null;
    target.rightBox = null;
    target.wrongBox = null;
    target.judgeMaybe = null;
    target.rightAnswer = null;
    target.fastSeeAnswer = null;
    target.resolutionLayout = null;
    target.subjectIndex = null;
    target.subjectExamType = null;
    target.seeBesideInfo = null;
    target.besideInfo = null;
    target.seeBesideInfoLayout = null;
    target.subjectPointLayout = null;

    // The anonymous listeners capture target, so removing them from the held views stops those
    // views from keeping the activity reachable.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    fastSeeAnswerView.setOnClickListener(null);
    fastSeeAnswerView = null;
    seeBesideInfoView.setOnClickListener(null);
    seeBesideInfoView = null;
  }
}
