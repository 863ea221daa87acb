package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Assigns view fields directly, so the fragment's bound fields cannot be private.
 */
public class CardVoucherTypeEnoughDiscountFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeEnoughDiscountFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout lacks the id.
    view = finder.findRequiredView(source, 2131558852, "field 'etEnoughPrice'");
    target.etEnoughPrice = finder.castView(view, 2131558852, "field 'etEnoughPrice'");
    view = finder.findRequiredView(source, 2131558854, "field 'etDiscountPrice'");
    target.etDiscountPrice = finder.castView(view, 2131558854, "field 'etDiscountPrice'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind; reached through ButterKnife.unbind in onDestroyView.
    target.etEnoughPrice = null;
    target.etDiscountPrice = null;
  }
}
