/*
 * Binds the views of CardCouponMergeActivity's layout to the activity's fields, and clears those
 * fields again. bind looks up each view by its resource id through the Finder, then casts it to
 * the field's declared type and stores it on the target. unbind sets the same fourteen fields to
 * null. The two methods must name the same fields, so a field added to or removed from one must
 * also change in the other.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalnetia.weile.R;

public class CardCouponMergeActivity$$ViewBinder<T extends CardCouponMergeActivity> implements ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which in ButterKnife throws if the id is not present
   * in source, so a layout missing any of these ids fails here rather than later. castView then
   * converts the view to the field's type, and the quoted field name is used in the error message.
   * When the activity calls ButterKnife.bind(this), as onCreate does, source is the activity
   * itself.
   */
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
    view = finder.findRequiredView(source, R.id.etCardName, "field 'etCardName'");
    target.etCardName = finder.castView(view, R.id.etCardName, "field 'etCardName'");
    view = finder.findRequiredView(source, R.id.tvProvideStartTime, "field 'tvProvideStartTime'");
    target.tvProvideStartTime = finder.castView(view, R.id.tvProvideStartTime, "field 'tvProvideStartTime'");
    view = finder.findRequiredView(source, R.id.tvProvideEndTime, "field 'tvProvideEndTime'");
    target.tvProvideEndTime = finder.castView(view, R.id.tvProvideEndTime, "field 'tvProvideEndTime'");
    view = finder.findRequiredView(source, R.id.tvEffectiveDeadline, "field 'tvEffectiveDeadline'");
    target.tvEffectiveDeadline = finder.castView(view, R.id.tvEffectiveDeadline, "field 'tvEffectiveDeadline'");
    view = finder.findRequiredView(source, R.id.etReceiveAsBuyAmount, "field 'etReceiveAsBuyAmount'");
    target.etReceiveAsBuyAmount = finder.castView(view, R.id.etReceiveAsBuyAmount, "field 'etReceiveAsBuyAmount'");
    view = finder.findRequiredView(source, R.id.etReceiveAsBuySellPrice, "field 'etReceiveAsBuySellPrice'");
    target.etReceiveAsBuySellPrice = finder.castView(view, R.id.etReceiveAsBuySellPrice, "field 'etReceiveAsBuySellPrice'");
    view = finder.findRequiredView(source, R.id.tvIntroAndRule, "field 'tvIntroAndRule'");
    target.tvIntroAndRule = finder.castView(view, R.id.tvIntroAndRule, "field 'tvIntroAndRule'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }
  /**
   * Drops every view reference that bind stored. It does no lookups, so it works even if some
   * views were never found.
   */
  @Override public void unbind(T target) {
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.etCardName = null;
    target.tvProvideStartTime = null;
    target.tvProvideEndTime = null;
    target.tvEffectiveDeadline = null;
    target.etReceiveAsBuyAmount = null;
    target.etReceiveAsBuySellPrice = null;
    target.tvIntroAndRule = null;
    target.btnSubmit = null;
  }
}
