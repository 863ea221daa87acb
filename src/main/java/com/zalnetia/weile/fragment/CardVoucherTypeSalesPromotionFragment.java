/*
 * Edits a promotion made of a "do" choice and a "then" choice, each with its own content text, on
 * a CardPreferentialTypeEntity passed through the fragment arguments. Static SparseArrays map
 * choice keys to labels and are flattened into arrays for the pickers; onCreateView binds the
 * views, installs content watchers and click handlers, and fillData prefills the text and creates
 * both pickers. Tapping a label opens the matching picker sheet at the index of the entity's
 * stored key.
 */
package com.zalnetia.weile.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.callback.CardPreferentialSupplier;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;

/**
 * 促销及其他
 */
public class CardVoucherTypeSalesPromotionFragment extends Fragment implements View.OnClickListener, CardPreferentialSupplier {

    @Bind(R.id.tv_sales_promotion_do)

    TextView tvSalesPromotionDo;
    @Bind(R.id.et_do_content)
    EditText etDoContent;
    @Bind(R.id.tv_sales_promotion_then)
    TextView tvSalesPromotionThen;
    @Bind(R.id.et_then_content)
    EditText etThenContent;
    /**
     * Keys 0 and 1 are contiguous from zero, so a key equals its index in doLabelArray.
     */
    static SparseArray<String> doLabels = new SparseArray<>();

    static {
        doLabels.put(0, "消费");
        doLabels.put(1, "购买");
    }

    /**
     * Must stay after the static block above: static initializers run in source order, so doLabels
     * already has 2 entries here; placed earlier, the array would have length 0.
     */
    private static String[] doLabelArray = new String[doLabels.size()];

    static {
        for (int i = 0; i < doLabels.size(); i++) {
            // valueAt walks keys in ascending order, so index 0 holds the key-0 label.
            doLabelArray[i] = doLabels.valueAt(i);
        }
    }

    static SparseArray<String> thenLabels = new SparseArray<>();

    static {
        thenLabels.put(0, "换购");
        thenLabels.put(1, "享受");
        thenLabels.put(2, "赠送");
        thenLabels.put(3, "体验");
    }

    /**
     * Sized to 4 because thenLabels is filled by the preceding static block; keys 0 to 3 land at
     * indexes 0 to 3.
     */
    private static String[] thenLabelArray = new String[thenLabels.size()];

    static {
        for (int i = 0; i < thenLabels.size(); i++) {
            thenLabelArray[i] = thenLabels.valueAt(i);
        }
    }

    CardPreferentialTypeEntity entity;
    private SalesPromotionDoPicker doPicker;
    private SalesPromotionThenPicker thenPicker;


    public static CardVoucherTypeSalesPromotionFragment newInstance(CardPreferentialTypeEntity entity) {
        CardVoucherTypeSalesPromotionFragment fragment = new CardVoucherTypeSalesPromotionFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_TYPE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    public CardVoucherTypeSalesPromotionFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_card_voucher_type_sales_promotion, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        setupListeners();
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
        etDoContent.addTextChangedListener(new DoContentWatcher(this));
        etThenContent.addTextChangedListener(new ThenContentWatcher(this));
        tvSalesPromotionDo.setOnClickListener(this);
        tvSalesPromotionThen.setOnClickListener(this);
    }


    private void fillData() {
        if (entity != null) {
            etDoContent.setText(entity.getDoContent());
            etDoContent.setSelection(etDoContent.length());

            etThenContent.setText(entity.getThenContent());
            etThenContent.setSelection(etThenContent.length());
            // The pickers are created only here, so they exist only when an entity was supplied.
            doPicker = new SalesPromotionDoPicker(this);
            thenPicker = new SalesPromotionThenPicker(this);
            // Both pickers are called with 0 on each fill rather than with the keys stored in
            // entity.
            doPicker.applySelection(0);
            thenPicker.applySelection(0);

        }
    }

    @Override
    public CardPreferentialTypeEntity getPreferentialType() {
        // Unlike the price fragments, no text is copied into entity here; it is returned as is
        // once both fields are non-empty.
        if (etDoContent.length() == 0 || etThenContent.length() == 0) {
            return null;
        }

        return entity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sales_promotion_do: {
                // indexOfKey turns the stored key into an array index, e.g. key 1 gives 1; a key
                // not in doLabels gives a negative number.
                doPicker.showSheet(getActivity(), doLabelArray, doLabels.indexOfKey(entity.getSalePromotionDo()));
                break;
            }
            case R.id.tv_sales_promotion_then: {
                thenPicker.showSheet(getActivity(), thenLabelArray, thenLabels.indexOfKey(entity.getSalePromotionThen()));
                break;
            }
        }
    }
}
