/*
 * Connects the activity's view fields to the views in its layout and releases them again. bind
 * looks up each id in source through ButterKnife's Finder, casts the view to the field's declared
 * type and stores it on the target. unbind sets the same twenty-one fields back to null. The list
 * here must stay in step with the @Bind annotations on the activity, because a field left out of
 * bind is never assigned.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalnetia.weile.R;

/**
 * T is bounded by the activity, so bind and unbind can write its package-visible fields directly
 * from this package.
 */
public class CardVoucherMergeActivity$$ViewBinder<T extends com.zalnetia.weile.activity.CardVoucherMergeActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not found in source, so every id below must exist
        // in the inflated layout; the quoted field text only labels that error. castView then
        // casts to the field's type, so the view class in the layout must match the field.
        target.ibBackButton = finder.castView((View) finder.findRequiredView(source, R.id.ib_back_button, "field 'ibBackButton'"), R.id.ib_back_button, "field 'ibBackButton'");
        // Here and on the next two lines, field names differ from their ids: ivMoreBtn uses
        // ib_left_btn, textBtn uses left_btn, and right uses left. Search by id, not by field
        // name, when changing the layout.
        target.ivMoreBtn = finder.castView((View) finder.findRequiredView(source, R.id.ib_left_btn, "field 'ivMoreBtn'"), R.id.ib_left_btn, "field 'ivMoreBtn'");
        target.textBtn = finder.castView((View) finder.findRequiredView(source, R.id.left_btn, "field 'textBtn'"), R.id.left_btn, "field 'textBtn'");
        target.right = finder.castView((View) finder.findRequiredView(source, R.id.left, "field 'right'"), R.id.left, "field 'right'");
        target.titleId = finder.castView((View) finder.findRequiredView(source, R.id.title_id, "field 'titleId'"), R.id.title_id, "field 'titleId'");
        target.titleLayout = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleLayout'"), R.id.title_bar, "field 'titleLayout'");
        target.tvVoucherType = finder.castView((View) finder.findRequiredView(source, R.id.tv_voucher_type, "field 'tvVoucherType'"), R.id.tv_voucher_type, "field 'tvVoucherType'");
        target.tvProvideStartTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_provide_start_time, "field 'tvProvideStartTime'"), R.id.tv_provide_start_time, "field 'tvProvideStartTime'");
        target.tvProvideEndTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_provide_end_time, "field 'tvProvideEndTime'"), R.id.tv_provide_end_time, "field 'tvProvideEndTime'");
        target.rbEffectiveAsDeadline = finder.castView((View) finder.findRequiredView(source, R.id.rb_effective_as_deadline, "field 'rbEffectiveAsDeadline'"), R.id.rb_effective_as_deadline, "field 'rbEffectiveAsDeadline'");
        target.rbEffectiveByDay = finder.castView((View) finder.findRequiredView(source, R.id.rb_effective_by_day, "field 'rbEffectiveByDay'"), R.id.rb_effective_by_day, "field 'rbEffectiveByDay'");
        target.rgEffectiveType = finder.castView((View) finder.findRequiredView(source, R.id.rg_effective_type, "field 'rgEffectiveType'"), R.id.rg_effective_type, "field 'rgEffectiveType'");
        target.tvEffectiveDeadline = finder.castView((View) finder.findRequiredView(source, R.id.tv_effective_deadline, "field 'tvEffectiveDeadline'"), R.id.tv_effective_deadline, "field 'tvEffectiveDeadline'");
        target.llEffectiveAsDeadline = finder.castView((View) finder.findRequiredView(source, R.id.ll_effective_as_deadline, "field 'llEffectiveAsDeadline'"), R.id.ll_effective_as_deadline, "field 'llEffectiveAsDeadline'");
        target.tvEffectiveBy = finder.castView((View) finder.findRequiredView(source, R.id.tv_effective_by, "field 'tvEffectiveBy'"), R.id.tv_effective_by, "field 'tvEffectiveBy'");
        target.llEffectiveByDay = finder.castView((View) finder.findRequiredView(source, R.id.ll_effective_by_day, "field 'llEffectiveByDay'"), R.id.ll_effective_by_day, "field 'llEffectiveByDay'");
        target.tvDistanceLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_distance_limit, "field 'tvDistanceLimit'"), R.id.tv_distance_limit, "field 'tvDistanceLimit'");
        target.tvNumberLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_number_limit, "field 'tvNumberLimit'"), R.id.tv_number_limit, "field 'tvNumberLimit'");
        target.tvTimeAreaLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_time_area_limit, "field 'tvTimeAreaLimit'"), R.id.tv_time_area_limit, "field 'tvTimeAreaLimit'");
        target.tvIntroAndRule = finder.castView((View) finder.findRequiredView(source, R.id.tv_intro_and_rule, "field 'tvIntroAndRule'"), R.id.tv_intro_and_rule, "field 'tvIntroAndRule'");
        // btnSubmit is the last of the twenty-one lookups; if any earlier lookup throws, the
        // remaining fields stay unassigned.
        target.btnSubmit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");

    }

    @Override
    public void unbind(T target) {
        // Clearing each field means the activity no longer holds views after unbinding. bind must
        // run again before any of these fields is read.
        target.ibBackButton = null;
        target.ivMoreBtn = null;
        target.textBtn = null;
        target.right = null;
        target.titleId = null;
        target.titleLayout = null;
        target.tvVoucherType = null;
        target.tvProvideStartTime = null;
        target.tvProvideEndTime = null;
        target.rbEffectiveAsDeadline = null;
        target.rbEffectiveByDay = null;
        target.rgEffectiveType = null;
        target.tvEffectiveDeadline = null;
        target.llEffectiveAsDeadline = null;
        target.tvEffectiveBy = null;
        target.llEffectiveByDay = null;
        target.tvDistanceLimit = null;
        target.tvNumberLimit = null;
        target.tvTimeAreaLimit = null;
        target.tvIntroAndRule = null;
        target.btnSubmit = null;
    }
}
