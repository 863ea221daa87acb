/*
 * Binds the single minus-price EditText of CardVoucherTypeRightMinusFragment from the inflated
 * view and clears the field on unbind, after which the fragment holds no view reference.
 */
package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherTypeRightMinusFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeRightMinusFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails when et_minus_price is absent from the layout.
    view = finder.findRequiredView(source, R.id.et_minus_price, "field 'etMinusPrice'");
    target.etMinusPrice = finder.castView(view, R.id.et_minus_price, "field 'etMinusPrice'");
  }

  @Override
  public void unbind(T target) {
    target.etMinusPrice = null;
  }
}
