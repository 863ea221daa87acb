package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CardVoucherSelectReceiveNumberActivity$$ViewBinder<T extends CardVoucherSelectReceiveNumberActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup and its cast use the same number, which must match the field's @Bind id.
    // findRequiredView fails if the layout lacks the view, and castView fails if the type differs.
    // Either failure names the field given in the string.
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
    view = finder.findRequiredView(source, 2131558611, "field 'rbReceiveNumberNoLimit'");
    target.rbReceiveNumberNoLimit = finder.castView(view, 2131558611, "field 'rbReceiveNumberNoLimit'");
    view = finder.findRequiredView(source, 2131558612, "field 'rbReceiveNumberOneOnly'");
    target.rbReceiveNumberOneOnly = finder.castView(view, 2131558612, "field 'rbReceiveNumberOneOnly'");
    view = finder.findRequiredView(source, 2131558613, "field 'rbReceiveNumberAsComplex'");
    target.rbReceiveNumberAsComplex = finder.castView(view, 2131558613, "field 'rbReceiveNumberAsComplex'");
    view = finder.findRequiredView(source, 2131558614, "field 'ibNumberAdd'");
    target.ibNumberAdd = finder.castView(view, 2131558614, "field 'ibNumberAdd'");
    view = finder.findRequiredView(source, 2131558615, "field 'etNumber'");
    target.etNumber = finder.castView(view, 2131558615, "field 'etNumber'");
    view = finder.findRequiredView(source, 2131558616, "field 'ibNumberMinus'");
    target.ibNumberMinus = finder.castView(view, 2131558616, "field 'ibNumberMinus'");
    view = finder.findRequiredView(source, 2131558610, "field 'llReceiveNumber'");
    target.llReceiveNumber = finder.castView(view, 2131558610, "field 'llReceiveNumber'");
  }

  /**
   * Nulls every field set in bind, so the activity holds no view after unbinding. Keep this list
   * in step with bind.
   */
  @Override public void unbind(T target) {
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.rbReceiveNumberNoLimit = null;
    target.rbReceiveNumberOneOnly = null;
    target.rbReceiveNumberAsComplex = null;
    target.ibNumberAdd = null;
    target.etNumber = null;
    target.ibNumberMinus = null;
    target.llReceiveNumber = null;
  }
}
