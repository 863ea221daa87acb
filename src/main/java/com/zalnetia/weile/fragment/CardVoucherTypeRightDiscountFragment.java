/*
 * Edits a single discount value on a CardPreferentialTypeEntity received through the fragment
 * arguments. newInstance puts the entity in the bundle, onCreate takes it out, and onCreateView
 * binds the EditText, attaches a TwoDecimalWatcher and prefills it. getPreferentialType stores the
 * text back into the same entity, or returns null when the field is empty.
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
 * 直接打折
 */
public class CardVoucherTypeRightDiscountFragment extends Fragment implements CardPreferentialSupplier {


    @Bind(R.id.et_discount_price)
    EditText etDiscountPrice;
    /**
     * Null when no arguments were given; then the field starts empty.
     */
    private CardPreferentialTypeEntity entity;


    public static CardVoucherTypeRightDiscountFragment newInstance(CardPreferentialTypeEntity entity) {
        CardVoucherTypeRightDiscountFragment fragment = new CardVoucherTypeRightDiscountFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_TYPE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    public CardVoucherTypeRightDiscountFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_card_voucher_type_right_discount, container, false);
        // Must run before setupListeners and fillData, which both use etDiscountPrice.
        ButterKnife.bind(this, rootView);
        initViews();
        setupListeners();
        // Called after the watcher is attached, so the prefilled text is seen by it.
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
        etDiscountPrice.addTextChangedListener(new TwoDecimalWatcher(etDiscountPrice));
    }


    private void fillData() {
        if (entity != null) {
            etDiscountPrice.setText(entity.getDiscountValue());
            // Places the cursor after the prefilled text so typing appends.
            etDiscountPrice.setSelection(etDiscountPrice.length());
        }
    }

    @Override
    public CardPreferentialTypeEntity getPreferentialType() {
        // An empty field yields null and leaves the entity's stored discount as it was.
        if (etDiscountPrice.length() == 0) {
            return null;
        }
        entity.setDiscountValue(etDiscountPrice.getText().toString());
        return entity;
    }

}
