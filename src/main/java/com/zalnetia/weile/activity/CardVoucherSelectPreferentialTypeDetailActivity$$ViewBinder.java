/*
 * Connects the seven title-bar and container views of the coupon-type detail screen to the
 * activity's fields and clears them again. bind looks up each view by resource id in source
 * through the ButterKnife Finder. findRequiredView fails if the id is absent, and castView
 * converts the view to the field's widget type. The quoted field name is used only in the error
 * text. unbind nulls the same seven fields, so bind must run before any of them is read.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherSelectPreferentialTypeDetailActivity$$ViewBinder<T extends CardVoucherSelectPreferentialTypeDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is stored on the target.
    View view;
    view = (View)finder.findRequiredView(source, R.id.ib_back_button, "field \'ibBackButton\'");
    target.ibBackButton = (android.widget.ImageButton)finder.castView(view, R.id.ib_back_button, "field \'ibBackButton\'");
    view = (View)finder.findRequiredView(source, R.id.iv_more_btn, "field \'ivMoreBtn\'");
    target.ivMoreBtn = (android.widget.ImageView)finder.castView(view, R.id.iv_more_btn, "field \'ivMoreBtn\'");
    view = (View)finder.findRequiredView(source, R.id.text_btn, "field \'textBtn\'");
    target.textBtn = (android.widget.TextView)finder.castView(view, R.id.text_btn, "field \'textBtn\'");
    view = (View)finder.findRequiredView(source, R.id.right, "field \'right\'");
    target.right = (android.widget.FrameLayout)finder.castView(view, R.id.right, "field \'right\'");
    view = (View)finder.findRequiredView(source, R.id.title_id, "field \'titleId\'");
    target.titleId = (android.widget.TextView)finder.castView(view, R.id.title_id, "field \'titleId\'");
    view = (View)finder.findRequiredView(source, R.id.title_layout, "field \'titleLayout\'");
    target.titleLayout = (android.widget.RelativeLayout)finder.castView(view, R.id.title_layout, "field \'titleLayout\'");
    // flContainer is the host into which the activity's setupData adds the coupon-type fragment.
    view = (View)finder.findRequiredView(source, R.id.fl_container, "field \'flContainer\'");
    target.flContainer = (android.widget.FrameLayout)finder.castView(view, R.id.fl_container, "field \'flContainer\'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the activity's references to the views once it is unbound.
    target.ibBackButton = null;
    target.ivMoreBtn = null;
    target.textBtn = null;
    target.right = null;
    target.titleId = null;
    target.titleLayout = null;
    target.flContainer = null;
  }
}
