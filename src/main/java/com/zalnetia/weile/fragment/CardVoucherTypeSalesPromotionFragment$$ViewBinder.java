/*
 * Binds the promotion fragment's two label TextViews and two content EditTexts from the view
 * passed in, and nulls all four in unbind. The fragment attaches click listeners to the TextViews
 * and watchers to the EditTexts right after this bind, so every id here must exist in its layout
 * or binding fails.
 */
package com.zalnetia.weile.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherTypeSalesPromotionFragment$$ViewBinder<T extends com.zalnetia.weile.fragment.CardVoucherTypeSalesPromotionFragment>
  implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field description is what ButterKnife reports if the id is missing or the view cannot be
    // cast.
    view = finder.findRequiredView(source, R.id.tv_sales_promotion_do, "field 'tvSalesPromotionDo'");
    target.tvSalesPromotionDo = finder.castView(view, R.id.tv_sales_promotion_do, "field 'tvSalesPromotionDo'");
    view = finder.findRequiredView(source, R.id.et_do_content, "field 'etDoContent'");
    target.etDoContent = finder.castView(view, R.id.et_do_content, "field 'etDoContent'");
    view = finder.findRequiredView(source, R.id.tv_sales_promotion_then, "field 'tvSalesPromotionThen'");
    target.tvSalesPromotionThen = finder.castView(view, R.id.tv_sales_promotion_then, "field 'tvSalesPromotionThen'");
    view = finder.findRequiredView(source, R.id.et_then_content, "field 'etThenContent'");
    target.etThenContent = finder.castView(view, R.id.et_then_content, "field 'etThenContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvSalesPromotionDo = null;
    target.etDoContent = null;
    target.tvSalesPromotionThen = null;
    target.etThenContent = null;
  }
}
