package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CardVoucherSelectUseTimeActivity$$ViewBinder<T extends CardVoucherSelectUseTimeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup and its cast use the same number as the field's @Bind id. A missing view or a
    // wrong type fails at bind time and names the field in the string.
    View view;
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
    view = finder.findRequiredView(source, 2131558618, "field 'rbUseTimeNoLimit'");
    target.rbUseTimeNoLimit = finder.castView(view, 2131558618, "field 'rbUseTimeNoLimit'");
    view = finder.findRequiredView(source, 2131558619, "field 'rbUseTimeWeekdayOnly'");
    target.rbUseTimeWeekdayOnly = finder.castView(view, 2131558619, "field 'rbUseTimeWeekdayOnly'");
    view = finder.findRequiredView(source, 2131558620, "field 'rbUseTimeSpecialLimit'");
    target.rbUseTimeSpecialLimit = finder.castView(view, 2131558620, "field 'rbUseTimeSpecialLimit'");
    view = finder.findRequiredView(source, 2131558621, "field 'etSpecialTimeInput'");
    target.etSpecialTimeInput = finder.castView(view, 2131558621, "field 'etSpecialTimeInput'");
    view = finder.findRequiredView(source, 2131558617, "field 'rgUseTime'");
    target.rgUseTime = finder.castView(view, 2131558617, "field 'rgUseTime'");
  }

  /**
   * Nulls every field set in bind, so no view stays referenced after unbinding. Keep this list in
   * step with bind.
   */
  @Override public void unbind(T target) {
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.rbUseTimeNoLimit = null;
    target.rbUseTimeWeekdayOnly = null;
    target.rbUseTimeSpecialLimit = null;
    target.etSpecialTimeInput = null;
    target.rgUseTime = null;
  }
}
