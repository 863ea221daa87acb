/*
 * Fills and clears the two text view fields of a card preferential type row holder, using
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id in the source and
 * casts it to TextView before assigning it. unbind sets both fields back to null so the holder
 * stops referring to the row's views.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.zalnetia.weile.R;

public class CardVoucherPreferentialTypeAdapter$CardPreferentialTypeViewHolder$$ViewBinder<T extends CardVoucherPreferentialTypeAdapter.CardPreferentialTypeViewHolder> implements ViewBinder<T> {
    public CardVoucherPreferentialTypeAdapter$CardPreferentialTypeViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source layout, and the quoted
        // field name is used in the resulting error message.
        View view = (View)finder.findRequiredView(source, R.id.tv_type_name, "field \'tvTypeName\'");
        target.tvTypeName = (TextView)finder.castView(view, R.id.tv_type_name, "field \'tvTypeName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_type_tip, "field \'tvTypeTip\'");
        target.tvTypeTip = (TextView)finder.castView(view, R.id.tv_type_tip, "field \'tvTypeTip\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTypeName = null;
        target.tvTypeTip = null;
    }
}
