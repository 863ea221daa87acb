/*
 * Shows the editing form for one coupon type and returns the edited entity to the caller.
 * launchForResult packs the entity as a serializable extra. onCreate binds the views, reads the
 * entity back in initIntent, fills the title bar and wires the clicks. It then picks a fragment by
 * the entity's type code and adds it to flContainer. When that fragment implements
 * CardPreferentialSupplier it is kept, so the done button can pull the finished entity from it,
 * return it under REQUEST_RESULT_DATA_KEY and finish with RESULT_OK.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.CardPreferentialSupplier;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;
import com.zalnetia.weile.fragment.CardVoucherTypeEnoughDiscountFragment;
import com.zalnetia.weile.fragment.CardVoucherTypeEnoughMinusFragment;
import com.zalnetia.weile.fragment.CardVoucherTypeRightDiscountFragment;
import com.zalnetia.weile.fragment.CardVoucherTypeRightMinusFragment;
import com.zalnetia.weile.fragment.CardVoucherTypeSalesPromotionFragment;

public class CardVoucherSelectPreferentialTypeDetailActivity extends SwipeActivity {

  /**
   * Private, so callers can supply the entity only through launchForResult.
   */
  private static final String   EXTRA_SELECT_TYPE       = "EXTRA_SELECT_TYPE";

  /**
   * The list activity declares an equal string, so it can read this screen's result with its own
   * constant.
   */
  public static final String    REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY"; // 返回的数据KEY

  /**
   * Starts as the entity from the intent and is replaced by the fragment's result when the done
   * button succeeds.
   */
  private CardPreferentialTypeEntity    cardPreferentialTypeEntity;

  @Bind(R.id.ib_back_button)
  ImageButton ibBackButton;

  @Bind(R.id.iv_more_btn)
  ImageView   ivMoreBtn;
  @Bind(R.id.text_btn)
  TextView    textBtn;
  @Bind(R.id.right)
  FrameLayout right;
  @Bind(R.id.title_id)
  TextView    titleId;
  @Bind(R.id.title_layout)
  RelativeLayout titleLayout;
  @Bind(R.id.fl_container)
  FrameLayout    flContainer;

  /**
   * Set only in setupData, when the added fragment implements the interface. Otherwise it stays
   * null and the done button refuses to submit.
   */
  private CardPreferentialSupplier iCardVoucherTypeFragmentSeries;

  private void initIntent() {
    Intent data = getIntent();
    if (data != null) {
      cardPreferentialTypeEntity = (CardPreferentialTypeEntity)  data.getSerializableExtra(EXTRA_SELECT_TYPE);
    }
  }

  public static void launchForResult(Activity context, int requestCode, CardPreferentialTypeEntity cardPreferentialType) {
    Intent intent = new Intent(context, CardVoucherSelectPreferentialTypeDetailActivity.class);
    intent.putExtra(EXTRA_SELECT_TYPE, cardPreferentialType);
    context.startActivityForResult(intent, requestCode);
  }

  private void setupData() {
    Fragment fragment = null;
    // Codes 0 to 4 match the entities built in the list activity's setupData; for example, type 1
    // adds the enough-minus fragment. Any other code leaves fragment null, shows a toast and adds
    // nothing.
    switch (cardPreferentialTypeEntity.getType()) {
      case 0: // 立减券
        fragment = CardVoucherTypeRightMinusFragment.newInstance(cardPreferentialTypeEntity);
        break;
      case 1: // 满减券
        fragment = CardVoucherTypeEnoughMinusFragment.newInstance(cardPreferentialTypeEntity);
        break;
      case 2: // 促销券
        fragment = CardVoucherTypeSalesPromotionFragment.newInstance(cardPreferentialTypeEntity);
        break;
      case 3: //直接折扣
        fragment = CardVoucherTypeRightDiscountFragment.newInstance(cardPreferentialTypeEntity);
        break;
      case 4: // 满折券
        fragment = CardVoucherTypeEnoughDiscountFragment.newInstance(cardPreferentialTypeEntity);
        break;
      default:
        showToast("出现未知情况的券");
        break;
    }

    if (fragment != null) {
      if (fragment instanceof CardPreferentialSupplier) {
        iCardVoucherTypeFragmentSeries = (CardPreferentialSupplier)fragment;
      }
      // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the cost
      // of the transaction possibly not being restored.
      getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
  }

  public void initEvents() {
    // Both listeners are this activity. The back button has no case in onClick below, so its click
    // reaches only super.onClick.
    ibBackButton.setOnClickListener(this);
    textBtn.setOnClickListener(this);
  }

  public void initViews() {
    ibBackButton.setVisibility(View.VISIBLE);
    textBtn.setVisibility(View.VISIBLE);
    // This reads the entity, so initIntent must have run first, as onCreate ensures.
    titleId.setText(cardPreferentialTypeEntity.getName());
    textBtn.setText("完成");
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.text_btn: // 完成按钮
        // A missing supplier, or a null from getPreferentialType, keeps the screen open with a
        // toast instead of returning a result.
        if (iCardVoucherTypeFragmentSeries == null || iCardVoucherTypeFragmentSeries.getPreferentialType() == null) {
          showToast("请填写完整后再提交");
          break;
        }
        // The supplier's entity replaces the incoming one, so the caller receives the edited
        // values rather than the original.
        cardPreferentialTypeEntity = iCardVoucherTypeFragmentSeries.getPreferentialType();
        Intent data = new Intent();
        data.putExtra(REQUEST_RESULT_DATA_KEY, cardPreferentialTypeEntity);
        setResult(Activity.RESULT_OK, data);
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_vip_card_add_preferential_detail);

    ButterKnife.bind(this);

    // Order matters here. The entity from initIntent is needed by initViews and setupData, and
    // ButterKnife.bind above must come first because all three touch bound views.
    initIntent();
    initViews();
    initEvents();
    setupData();
  }
}
