package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Assigns etDiscountPrice directly, so that field cannot be private.
 */
public class CardVoucherTypeRightDiscountFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeRightDiscountFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails with this description if the layout has no such id.
    view = finder.findRequiredView(source, 2131558854, "field 'etDiscountPrice'");
    target.etDiscountPrice = finder.castView(view, 2131558854, "field 'etDiscountPrice'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind for the single field.
    target.etDiscountPrice = null;
  }
}
