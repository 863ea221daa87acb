/*
 * Attaches the card editing screen's thirteen views to the activity's fields and detaches them
 * again. bind looks up each resource id in source through the finder, which requires the view to
 * exist, then casts it to the type of the field that stores it. unbind sets the same thirteen
 * fields back to null, so the activity keeps no references to the views after unbinding.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVipMergeActivity$$ViewBinder<T extends CardVipMergeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is found first and only then cast, so the
    // quoted field name can appear in the finder's message for either step.
    View view;
    view = finder.findRequiredView(source, R.id.et_card_name, "field 'etCardName'");
    target.etCardName = finder.castView(view, R.id.et_card_name, "field 'etCardName'");
    view = finder.findRequiredView(source, R.id.tv_provide_start_time, "field 'tvProvideStartTime'");
    target.tvProvideStartTime = finder.castView(view, R.id.tv_provide_start_time, "field 'tvProvideStartTime'");
    view = finder.findRequiredView(source, R.id.tv_provide_end_time, "field 'tvProvideEndTime'");
    target.tvProvideEndTime = finder.castView(view, R.id.tv_provide_end_time, "field 'tvProvideEndTime'");
    view = finder.findRequiredView(source, R.id.rg_receive_type, "field 'rgReceiveType'");
    target.rgReceiveType = finder.castView(view, R.id.rg_receive_type, "field 'rgReceiveType'");
    view = finder.findRequiredView(source, R.id.tv_intro_and_rule, "field 'tvIntroAndRule'");
    target.tvIntroAndRule = finder.castView(view, R.id.tv_intro_and_rule, "field 'tvIntroAndRule'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.et_receive_as_buy_amount, "field 'etReceiveAsBuyAmount'");
    target.etReceiveAsBuyAmount = finder.castView(view, R.id.et_receive_as_buy_amount, "field 'etReceiveAsBuyAmount'");
    view = finder.findRequiredView(source, R.id.et_receive_as_buy_sell_price, "field 'etReceiveAsBuySellPrice'");
    target.etReceiveAsBuySellPrice = finder.castView(view, R.id.et_receive_as_buy_sell_price, "field 'etReceiveAsBuySellPrice'");
    // The container for the paid receive fields is bound like the others; CardVipMergeActivity
    // shows or hides it when the receive type changes.
    view = finder.findRequiredView(source, R.id.ll_receive_as_buy, "field 'llReceiveAsBuy'");
    target.llReceiveAsBuy = finder.castView(view, R.id.ll_receive_as_buy, "field 'llReceiveAsBuy'");
    view = finder.findRequiredView(source, R.id.ib_back_button, "field 'ibBackButton'");
    target.ibBackButton = finder.castView(view, R.id.ib_back_button, "field 'ibBackButton'");
    view = finder.findRequiredView(source, R.id.title_id, "field 'titleId'");
    target.titleId = finder.castView(view, R.id.title_id, "field 'titleId'");
    // Both radio buttons belong to the receive type group bound above. The activity checks them
    // through the group using their ids rather than through these fields.
    view = finder.findRequiredView(source, R.id.rb_receive_free, "field 'rbReceiveFree'");
    target.rbReceiveFree = finder.castView(view, R.id.rb_receive_free, "field 'rbReceiveFree'");
    view = finder.findRequiredView(source, R.id.rb_receive_as_buy, "field 'rbReceiveAsBuy'");
    target.rbReceiveAsBuy = finder.castView(view, R.id.rb_receive_as_buy, "field 'rbReceiveAsBuy'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here in the same order, so each assignment in bind has a
    // matching release. A field added to bind needs a matching line here.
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
