/*
 * Binds the discount fragment's two price EditTexts from the view ButterKnife passes in, and nulls
 * them on unbind so the fragment stops referencing views after onDestroyView.
 */
package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherTypeEnoughDiscountFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeEnoughDiscountFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the layout lacks the id, so
    // both ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_enough_price, "field 'etEnoughPrice'");
    target.etEnoughPrice = finder.castView(view, R.id.et_enough_price, "field 'etEnoughPrice'");
    view = finder.findRequiredView(source, R.id.et_discount_price, "field 'etDiscountPrice'");
    target.etDiscountPrice = finder.castView(view, R.id.et_discount_price, "field 'etDiscountPrice'");
  }

  @Override
  public void unbind(T target) {
    target.etEnoughPrice = null;
    target.etDiscountPrice = null;
  }
}
