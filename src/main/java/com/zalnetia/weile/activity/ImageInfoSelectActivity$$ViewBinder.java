/*
 * Binds the activity's view fields to views found by resource id in a source object, and releases
 * them again. bind handles one field per pair of calls: findRequiredView looks the view up in
 * source and fails with the given field description if it is absent, then castView converts it to
 * the field's declared type. unbind sets the same fields back to null, so bind must run before the
 * activity touches its views and unbind after it stops using them.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class ImageInfoSelectActivity$$ViewBinder<T extends com.zalnetia.weile.activity.ImageInfoSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored in its target field right
    // after it is found.
    View view;
    // Butter Knife's required lookup throws an exception that names the field when the id is
    // missing from source, so a layout without this id stops binding here rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.ib_back_button, "field 'ibBackButton'");
    // castView casts to the field's declared type, so an id that refers to a view of another class
    // fails at bind time instead of at first use.
    target.ibBackButton = finder.castView(view, R.id.ib_back_button, "field 'ibBackButton'");
    view = finder.findRequiredView(source, R.id.iv_more_btn, "field 'ivMoreBtn'");
    target.ivMoreBtn = finder.castView(view, R.id.iv_more_btn, "field 'ivMoreBtn'");
    view = finder.findRequiredView(source, R.id.text_btn, "field 'textBtn'");
    target.textBtn = finder.castView(view, R.id.text_btn, "field 'textBtn'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.title_id, "field 'titleId'");
    target.titleId = finder.castView(view, R.id.title_id, "field 'titleId'");
    view = finder.findRequiredView(source, R.id.tv_intro_label, "field 'tvIntroLabel'");
    target.tvIntroLabel = finder.castView(view, R.id.tv_intro_label, "field 'tvIntroLabel'");
    view = finder.findRequiredView(source, R.id.tv_intro_content, "field 'tvIntroContent'");
    target.tvIntroContent = finder.castView(view, R.id.tv_intro_content, "field 'tvIntroContent'");
    view = finder.findRequiredView(source, R.id.tv_rule_content, "field 'tvRuleContent'");
    target.tvRuleContent = finder.castView(view, R.id.tv_rule_content, "field 'tvRuleContent'");
    view = finder.findRequiredView(source, R.id.lvis_image_info, "field 'lvisImageInfo'");
    target.lvisImageInfo = finder.castView(view, R.id.lvis_image_info, "field 'lvisImageInfo'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_image_info, "field 'tvAddImageInfo'");
    target.tvAddImageInfo = finder.castView(view, R.id.tv_add_image_info, "field 'tvAddImageInfo'");
    view = finder.findRequiredView(source, R.id.ll_rule, "field 'llRule'");
    target.llRule = finder.castView(view, R.id.ll_rule, "field 'llRule'");
    view = finder.findRequiredView(source, R.id.iv_line_rule, "field 'ivLineRule'");
    target.ivLineRule = finder.castView(view, R.id.iv_line_rule, "field 'ivLineRule'");
    view = finder.findRequiredView(source, R.id.ll_intro, "field 'llIntro'");
    target.llIntro = finder.castView(view, R.id.ll_intro, "field 'llIntro'");
    view = finder.findRequiredView(source, R.id.lv_line_intro, "field 'lvLineIntro'");
    target.lvLineIntro = finder.castView(view, R.id.lv_line_intro, "field 'lvLineIntro'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the target's references to the view hierarchy; no lookup happens
    // here, so the order of the assignments does not matter.
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.tvIntroLabel = null;
    target.tvIntroContent = null;
    target.tvRuleContent = null;
    target.lvisImageInfo = null;
    target.titleLayout = null;
    target.tvAddImageInfo = null;
    target.llRule = null;
    target.ivLineRule = null;
    target.llIntro = null;
    target.lvLineIntro = null;
  }
}
