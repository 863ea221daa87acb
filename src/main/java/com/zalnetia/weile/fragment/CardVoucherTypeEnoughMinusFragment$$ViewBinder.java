/*
 * Binds the minus fragment's minus-price and threshold EditTexts from the view ButterKnife
 * supplies, and clears both fields in unbind once the fragment's view is destroyed.
 */
package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherTypeEnoughMinusFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeEnoughMinusFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_minus_price, "field 'etMinusPrice'");
    target.etMinusPrice = finder.castView(view, R.id.et_minus_price, "field 'etMinusPrice'");
    view = finder.findRequiredView(source, R.id.et_enough_price, "field 'etEnoughPrice'");
    target.etEnoughPrice = finder.castView(view, R.id.et_enough_price, "field 'etEnoughPrice'");
  }

  @Override
  public void unbind(T target) {
    target.etMinusPrice = null;
    target.etEnoughPrice = null;
  }
}
