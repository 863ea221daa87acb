package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ImageInfoSelectActivity$$ViewBinder<T extends com.zalnetia.weile.activity.ImageInfoSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // in that error.
    view = finder.findRequiredView(source, 2131558710, "field 'ibBackButton'");
    // castView converts to the field's declared type and reports the same field name if the view
    // has another type.
    target.ibBackButton = finder.castView(view, 2131558710, "field 'ibBackButton'");
    view = finder.findRequiredView(source, 2131558744, "field 'ivMoreBtn'");
    target.ivMoreBtn = finder.castView(view, 2131558744, "field 'ivMoreBtn'");
    view = finder.findRequiredView(source, 2131558745, "field 'textBtn'");
    target.textBtn = finder.castView(view, 2131558745, "field 'textBtn'");
    view = finder.findRequiredView(source, 2131558470, "field 'right'");
    target.right = finder.castView(view, 2131558470, "field 'right'");
    view = finder.findRequiredView(source, 2131558713, "field 'titleId'");
    target.titleId = finder.castView(view, 2131558713, "field 'titleId'");
    view = finder.findRequiredView(source, 2131558628, "field 'tvIntroLabel'");
    target.tvIntroLabel = finder.castView(view, 2131558628, "field 'tvIntroLabel'");
    view = finder.findRequiredView(source, 2131558629, "field 'tvIntroContent'");
    target.tvIntroContent = finder.castView(view, 2131558629, "field 'tvIntroContent'");
    view = finder.findRequiredView(source, 2131558632, "field 'tvRuleContent'");
    target.tvRuleContent = finder.castView(view, 2131558632, "field 'tvRuleContent'");
    view = finder.findRequiredView(source, 2131558634, "field 'lvisImageInfo'");
    target.lvisImageInfo = finder.castView(view, 2131558634, "field 'lvisImageInfo'");
    view = finder.findRequiredView(source, 2131558522, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, 2131558522, "field 'titleLayout'");
    view = finder.findRequiredView(source, 2131558635, "field 'tvAddImageInfo'");
    target.tvAddImageInfo = finder.castView(view, 2131558635, "field 'tvAddImageInfo'");
    view = finder.findRequiredView(source, 2131558631, "field 'llRule'");
    target.llRule = finder.castView(view, 2131558631, "field 'llRule'");
    view = finder.findRequiredView(source, 2131558633, "field 'ivLineRule'");
    target.ivLineRule = finder.castView(view, 2131558633, "field 'ivLineRule'");
    view = finder.findRequiredView(source, 2131558627, "field 'llIntro'");
    target.llIntro = finder.castView(view, 2131558627, "field 'llIntro'");
    view = finder.findRequiredView(source, 2131558630, "field 'lvLineIntro'");
    target.lvLineIntro = finder.castView(view, 2131558630, "field 'lvLineIntro'");
  }

  @Override
  public void unbind(T target) {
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
