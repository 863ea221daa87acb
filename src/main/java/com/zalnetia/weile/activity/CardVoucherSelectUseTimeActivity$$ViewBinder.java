/*
 * Fills the use-time activity's view fields from an inflated layout and clears them on unbind.
 * bind looks up each id as a required view and casts it to the field's type, including the
 * RadioGroup that holds the three use-time choices. unbind nulls the same eleven fields. Each
 * quoted description names the field the finder reports when a lookup or cast fails, so it must
 * match the @Bind field it fills.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife;
import com.zalnetia.weile.R;

/**
 * Serves the activity or any subclass of it. Because it writes package-private fields, it must
 * stay in the activity's package.
 */
public class CardVoucherSelectUseTimeActivity$$ViewBinder<T extends CardVoucherSelectUseTimeActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before the activity touches its views, since the fields hold null until they are
   * assigned here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.rb_use_time_no_limit, "field 'rbUseTimeNoLimit'");
    target.rbUseTimeNoLimit = finder.castView(view, R.id.rb_use_time_no_limit, "field 'rbUseTimeNoLimit'");
    view = finder.findRequiredView(source, R.id.rb_use_time_weekday_only, "field 'rbUseTimeWeekdayOnly'");
    target.rbUseTimeWeekdayOnly = finder.castView(view, R.id.rb_use_time_weekday_only, "field 'rbUseTimeWeekdayOnly'");
    view = finder.findRequiredView(source, R.id.rb_use_time_special_limit, "field 'rbUseTimeSpecialLimit'");
    target.rbUseTimeSpecialLimit = finder.castView(view, R.id.rb_use_time_special_limit, "field 'rbUseTimeSpecialLimit'");
    view = finder.findRequiredView(source, R.id.et_special_time_input, "field 'etSpecialTimeInput'");
    target.etSpecialTimeInput = finder.castView(view, R.id.et_special_time_input, "field 'etSpecialTimeInput'");
    view = finder.findRequiredView(source, R.id.rg_use_time, "field 'rgUseTime'");
    target.rgUseTime = finder.castView(view, R.id.rg_use_time, "field 'rgUseTime'");
  }

  /**
   * After this, each bound field reads null and must not be used.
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
