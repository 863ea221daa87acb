/*
 * Fills the view fields of a MultiInputActivity from the view hierarchy in source, and clears them
 * again. bind looks up each id with findRequiredView, which fails with an error naming the field
 * when the view is missing, then casts the view to the field's type. unbind sets the same eight
 * fields back to null, so it must not run while the activity still uses them.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class MultiInputActivity$$ViewBinder<T extends MultiInputActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_back_button, "field 'ibBackButton'");
    target.ibBackButton = finder.castView(view, R.id.ib_back_button, "field 'ibBackButton'");
    view = finder.findRequiredView(source, R.id.iv_more_btn, "field 'ivMoreBtn'");
    target.ivMoreBtn = finder.castView(view, R.id.iv_more_btn, "field 'ivMoreBtn'");
    view = finder.findRequiredView(source, R.id.text_btn, "field 'textBtn'");
    target.textBtn = finder.castView(view, R.id.text_btn, "field 'textBtn'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.title_id, "field 'titleId'");
    target.titleId = finder.castView(view, R.id.title_id, "field 'titleId'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_input, "field 'tvInput'");
    target.tvInput = finder.castView(view, R.id.tv_input, "field 'tvInput'");
    view = finder.findRequiredView(source, R.id.tv_len_indicator, "field 'tvLenIndicator'");
    target.tvLenIndicator = finder.castView(view, R.id.tv_len_indicator, "field 'tvLenIndicator'");
  }

  /**
   * Only the fields are cleared; any listeners already set on these views stay attached to them.
   */
  @Override public void unbind(T target) {
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.tvInput = null;
    target.tvLenIndicator = null;
  }
}
