package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Each field is looked up and cast with the same id. findRequiredView throws when the view is
 * missing, so after bind every bound field is non-null.
 */
public class CardVipMergeActivity$$ViewBinder<T extends CardVipMergeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The id numbers and field names must stay in step with the @Bind fields in
    // CardVipMergeActivity.
    View view;
    view = finder.findRequiredView(source, 2131558586, "field 'etCardName'");
    target.etCardName = finder.castView(view, 2131558586, "field 'etCardName'");
    view = finder.findRequiredView(source, 2131558587, "field 'tvProvideStartTime'");
    target.tvProvideStartTime = finder.castView(view, 2131558587, "field 'tvProvideStartTime'");
    view = finder.findRequiredView(source, 2131558588, "field 'tvProvideEndTime'");
    target.tvProvideEndTime = finder.castView(view, 2131558588, "field 'tvProvideEndTime'");
    view = finder.findRequiredView(source, 2131558594, "field 'rgReceiveType'");
    target.rgReceiveType = finder.castView(view, 2131558594, "field 'rgReceiveType'");
    view = finder.findRequiredView(source, 2131558592, "field 'tvIntroAndRule'");
    target.tvIntroAndRule = finder.castView(view, 2131558592, "field 'tvIntroAndRule'");
    view = finder.findRequiredView(source, 2131558593, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, 2131558593, "field 'btnSubmit'");
    view = finder.findRequiredView(source, 2131558590, "field 'etReceiveAsBuyAmount'");
    target.etReceiveAsBuyAmount = finder.castView(view, 2131558590, "field 'etReceiveAsBuyAmount'");
    view = finder.findRequiredView(source, 2131558591, "field 'etReceiveAsBuySellPrice'");
    target.etReceiveAsBuySellPrice = finder.castView(view, 2131558591, "field 'etReceiveAsBuySellPrice'");
    view = finder.findRequiredView(source, 2131558597, "field 'llReceiveAsBuy'");
    target.llReceiveAsBuy = finder.castView(view, 2131558597, "field 'llReceiveAsBuy'");
    view = finder.findRequiredView(source, 2131558710, "field 'ibBackButton'");
    target.ibBackButton = finder.castView(view, 2131558710, "field 'ibBackButton'");
    view = finder.findRequiredView(source, 2131558713, "field 'titleId'");
    target.titleId = finder.castView(view, 2131558713, "field 'titleId'");
    view = finder.findRequiredView(source, 2131558595, "field 'rbReceiveFree'");
    target.rbReceiveFree = finder.castView(view, 2131558595, "field 'rbReceiveFree'");
    view = finder.findRequiredView(source, 2131558596, "field 'rbReceiveAsBuy'");
    target.rbReceiveAsBuy = finder.castView(view, 2131558596, "field 'rbReceiveAsBuy'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so any later access to these views throws a
    // NullPointerException.
    target.etCardName = null;
    target.tvProvideStartTime = null;
    target.tvProvideEndTime = null;
    target.rgReceiveType = null;
    target.tvIntroAndRule = null;
    target.btnSubmit = null;
    target.etReceiveAsBuyAmount = null;
    target.etReceiveAsBuySellPrice = null;
    target.llReceiveAsBuy = null;
    target.ibBackButton = null;
    target.titleId = null;
    target.rbReceiveFree = null;
    target.rbReceiveAsBuy = null;
  }
}
