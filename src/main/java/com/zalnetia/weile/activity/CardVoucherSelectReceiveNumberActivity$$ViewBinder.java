/*
 * Copies the activity's views from an inflated layout into its annotated fields, and clears them
 * again. bind looks up each id in source with findRequiredView, casts the found view to the
 * field's declared type with castView, and stores it on the target. unbind sets the same thirteen
 * fields back to null. The finder reports the quoted field description when a view is absent or of
 * the wrong type, so each id and description must match the activity's @Bind fields.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife;
import com.zalnetia.weile.R;

/**
 * The type parameter lets this binder fill any subclass of the activity. It writes package-private
 * fields, which is why it sits in the activity's package.
 */
public class CardVoucherSelectReceiveNumberActivity$$ViewBinder<T extends CardVoucherSelectReceiveNumberActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and target receives them; each pair of calls reuses
   * the one view local. This must run before any field is read, because until then the fields hold
   * Java's default of null.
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
    view = finder.findRequiredView(source, R.id.rb_receive_number_no_limit, "field 'rbReceiveNumberNoLimit'");
    target.rbReceiveNumberNoLimit = finder.castView(view, R.id.rb_receive_number_no_limit, "field 'rbReceiveNumberNoLimit'");
    view = finder.findRequiredView(source, R.id.rb_receive_number_one_only, "field 'rbReceiveNumberOneOnly'");
    target.rbReceiveNumberOneOnly = finder.castView(view, R.id.rb_receive_number_one_only, "field 'rbReceiveNumberOneOnly'");
    view = finder.findRequiredView(source, R.id.rb_receive_number_as_complex, "field 'rbReceiveNumberAsComplex'");
    target.rbReceiveNumberAsComplex = finder.castView(view, R.id.rb_receive_number_as_complex, "field 'rbReceiveNumberAsComplex'");
    view = finder.findRequiredView(source, R.id.ib_number_add, "field 'ibNumberAdd'");
    target.ibNumberAdd = finder.castView(view, R.id.ib_number_add, "field 'ibNumberAdd'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.ib_number_minus, "field 'ibNumberMinus'");
    target.ibNumberMinus = finder.castView(view, R.id.ib_number_minus, "field 'ibNumberMinus'");
    view = finder.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber'");
    target.llReceiveNumber = finder.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'");
  }

  /**
   * Drops each view reference set in bind, so the activity no longer holds its views; any field
   * read after this is null.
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
