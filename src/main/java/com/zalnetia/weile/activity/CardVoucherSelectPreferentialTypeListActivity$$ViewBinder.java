package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * findRequiredView throws when a view is missing from the layout, and castView throws when its
 * type differs. activity_vip_card_add_preferential_type must therefore contain all seven views,
 * including the unused ivMoreBtn, right and textBtn.
 */
public class CardVoucherSelectPreferentialTypeListActivity$$ViewBinder<T extends CardVoucherSelectPreferentialTypeListActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View)finder.findRequiredView(source, 2131558710, "field \'ibBackButton\'");
    target.ibBackButton = (android.widget.ImageButton)finder.castView(view, 2131558710, "field \'ibBackButton\'");
    view = (View)finder.findRequiredView(source, 2131558744, "field \'ivMoreBtn\'");
    target.ivMoreBtn = (android.widget.ImageView)finder.castView(view, 2131558744, "field \'ivMoreBtn\'");
    view = (View)finder.findRequiredView(source, 2131558745, "field \'textBtn\'");
    target.textBtn = (android.widget.TextView)finder.castView(view, 2131558745, "field \'textBtn\'");
    view = (View)finder.findRequiredView(source, 2131558470, "field \'right\'");
    target.right = (android.widget.FrameLayout)finder.castView(view, 2131558470, "field \'right\'");
    view = (View)finder.findRequiredView(source, 2131558713, "field \'titleId\'");
    target.titleId = (android.widget.TextView)finder.castView(view, 2131558713, "field \'titleId\'");
    view = (View)finder.findRequiredView(source, 2131558522, "field \'titleLayout\'");
    target.titleLayout = (android.widget.RelativeLayout)finder.castView(view, 2131558522, "field \'titleLayout\'");
    view = (View)finder.findRequiredView(source, 2131558609, "field \'lvPreferentialType\'");
    target.lvPreferentialType = (android.widget.ListView)finder.castView(view, 2131558609, "field \'lvPreferentialType\'");
  }

  /**
   * After unbind every view field is null, so the click and item listeners must no longer reach
   * these views.
   */
  @Override
  public void unbind(T target) {
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.lvPreferentialType = null;
  }
}
