/*
 * Edits a threshold amount and an amount to subtract on a CardPreferentialTypeEntity passed in
 * through the fragment arguments. The entity travels from newInstance through the arguments bundle
 * to onCreate; onCreateView then binds the views, attaches a TwoDecimalWatcher to each field and
 * fills them from the entity. getPreferentialType writes the entered text back into that same
 * entity object for the CardPreferentialSupplier caller.
 */
package com.zalnetia.weile.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.callback.CardPreferentialSupplier;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;
import com.zalnetia.weile.text.TwoDecimalWatcher;

/**
 * 满减
 */
public class CardVoucherTypeEnoughMinusFragment extends Fragment implements CardPreferentialSupplier {


    @Bind(R.id.et_enough_price)
    EditText etEnoughPrice;
    @Bind(R.id.et_minus_price)
    EditText etMinusPrice;
    /**
     * Read in onCreate; null if no arguments were set, and then fillData skips prefilling.
     */
    private CardPreferentialTypeEntity entity;


    public static CardVoucherTypeEnoughMinusFragment newInstance(CardPreferentialTypeEntity entity) {
        CardVoucherTypeEnoughMinusFragment fragment = new CardVoucherTypeEnoughMinusFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_TYPE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    public CardVoucherTypeEnoughMinusFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entity = (CardPreferentialTypeEntity) getArguments().getSerializable("EXTRA_TYPE_ENTITY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_voucher_type_enough_minus, container, false);
        // Binding must come first because setupListeners and fillData dereference the bound
        // EditTexts.
        ButterKnife.bind(this, rootView);
        initViews();
        setupListeners();
        fillData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so getPreferentialType only works between onCreateView and
        // onDestroyView.
        ButterKnife.unbind(this);
    }


    private void initViews() {

    }

    private void setupListeners() {
        etEnoughPrice.addTextChangedListener(new TwoDecimalWatcher(etEnoughPrice));
        etMinusPrice.addTextChangedListener(new TwoDecimalWatcher(etMinusPrice));
    }


    private void fillData() {
        if (entity != null) {
            etEnoughPrice.setText(entity.getEnoughValue());
            etEnoughPrice.setSelection(etEnoughPrice.length());

            etMinusPrice.setText(entity.getMinusValue());
            etMinusPrice.setSelection(etMinusPrice.length());
        }
    }

    @Override
    public CardPreferentialTypeEntity getPreferentialType() {
        // Returns null unless both fields hold text; e.g. threshold "50" with minus "5" updates
        // the entity, while an empty minus field returns null and leaves it untouched.
        if (etMinusPrice.length() == 0 || etEnoughPrice.length() == 0) {
            return null;
        }
        entity.setMinusValue(etMinusPrice.getText().toString());
        entity.setEnoughValue(etEnoughPrice.getText().toString());
        return entity;
    }
}
