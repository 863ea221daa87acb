package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MultiInputActivity$$ViewBinder<T extends MultiInputActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each numeric id here must equal the R.id value named in the matching @Bind annotation. If
    // they differ, the wrong view is found or the cast fails.
    view = finder.findRequiredView(source, 2131558710, "field 'ibBackButton'");
    target.ibBackButton = finder.castView(view, 2131558710, "field 'ibBackButton'");
    view = finder.findRequiredView(source, 2131558744, "field 'ivMoreBtn'");
    target.ivMoreBtn = finder.castView(view, 2131558744, "field 'ivMoreBtn'");
    view = finder.findRequiredView(source, 2131558745, "field 'textBtn'");
    target.textBtn = finder.castView(view, 2131558745, "field 'textBtn'");
    view = finder.findRequiredView(source, 2131558470, "field 'right'");
    target.right = finder.castView(view, 2131558470, "field 'right'");
    view = finder.findRequiredView(source, 2131558713, "field 'titleId'");
    target.titleId = finder.castView(view, 2131558713, "field 'titleId'");
    view = finder.findRequiredView(source, 2131558522, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, 2131558522, "field 'titleLayout'");
    view = finder.findRequiredView(source, 2131558625, "field 'tvInput'");
    target.tvInput = finder.castView(view, 2131558625, "field 'tvInput'");
    view = finder.findRequiredView(source, 2131558636, "field 'tvLenIndicator'");
    target.tvLenIndicator = finder.castView(view, 2131558636, "field 'tvLenIndicator'");
  }

  /**
   * Clears every field set in bind, so the activity stops holding its views.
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
