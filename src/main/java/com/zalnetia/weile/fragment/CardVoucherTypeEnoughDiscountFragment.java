/*
 * Lets the user enter a threshold amount and a discount value for a CardPreferentialTypeEntity
 * handed in through the fragment arguments. newInstance stores the entity under
 * "EXTRA_TYPE_ENTITY", onCreate reads it back, and onCreateView binds the views, attaches a
 * TwoDecimalWatcher to both fields and prefills them from the entity. getPreferentialType later
 * copies the typed text back into that same entity, so it must run while the view is bound.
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
 * 满减打折
 */
public class CardVoucherTypeEnoughDiscountFragment extends Fragment implements CardPreferentialSupplier {
    @Bind(R.id.et_enough_price)
    EditText etEnoughPrice;
    @Bind(R.id.et_discount_price)
    EditText etDiscountPrice;
    /**
     * Stays null when the fragment has no arguments, in which case fillData leaves both fields
     * empty.
     */
    private CardPreferentialTypeEntity entity;


    public static CardVoucherTypeEnoughDiscountFragment newInstance(CardPreferentialTypeEntity entity) {
        CardVoucherTypeEnoughDiscountFragment fragment = new CardVoucherTypeEnoughDiscountFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; arguments are kept when the framework
        // recreates the fragment through the empty constructor.
        args.putSerializable("EXTRA_TYPE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    public CardVoucherTypeEnoughDiscountFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_card_voucher_type_enough_discount, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        setupListeners();
        // The watchers are attached before this, so setText here also passes through them.
        fillData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private void initViews() {
    }

    private void setupListeners() {
        etEnoughPrice.addTextChangedListener(new TwoDecimalWatcher(etEnoughPrice));
        etDiscountPrice.addTextChangedListener(new TwoDecimalWatcher(etDiscountPrice));
    }


    private void fillData() {
        if (entity != null) {
            etEnoughPrice.setText(entity.getEnoughValue());
            // Moves the cursor to the end of the prefilled text.
            etEnoughPrice.setSelection(etEnoughPrice.length());

            etDiscountPrice.setText(entity.getDiscountValue());
            etDiscountPrice.setSelection(etDiscountPrice.length());
        }
    }

    @Override
    public CardPreferentialTypeEntity getPreferentialType() {
        // Either field empty means incomplete input: with threshold "100" and discount empty, the
        // caller gets null and the entity is left unchanged.
        if (etEnoughPrice.length() == 0 || etDiscountPrice.length() == 0) {
            return null;
        }
        entity.setDiscountValue(etDiscountPrice.getText().toString());
        entity.setEnoughValue(etEnoughPrice.getText().toString());
        return entity;
    }
}
