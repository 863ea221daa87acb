package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds four required views; every id must exist in the inflated sales promotion layout.
 */
public class CardVoucherTypeSalesPromotionFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeSalesPromotionFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the id is missing.
    view = finder.findRequiredView(source, 2131558856, "field 'tvSalesPromotionDo'");
    target.tvSalesPromotionDo = finder.castView(view, 2131558856, "field 'tvSalesPromotionDo'");
    view = finder.findRequiredView(source, 2131558857, "field 'etDoContent'");
    target.etDoContent = finder.castView(view, 2131558857, "field 'etDoContent'");
    view = finder.findRequiredView(source, 2131558858, "field 'tvSalesPromotionThen'");
    target.tvSalesPromotionThen = finder.castView(view, 2131558858, "field 'tvSalesPromotionThen'");
    view = finder.findRequiredView(source, 2131558859, "field 'etThenContent'");
    target.etThenContent = finder.castView(view, 2131558859, "field 'etThenContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all four fields, matching bind.
    target.tvSalesPromotionDo = null;
    target.etDoContent = null;
    target.tvSalesPromotionThen = null;
    target.etThenContent = null;
  }
}
