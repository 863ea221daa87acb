/*
 * Lets the user pick one of five coupon types and relays the detail screen's result back to its
 * own caller. launchForResult passes in the currently chosen entity, which may be absent.
 * setupData fills the list from a fixed table, and a tap opens the detail activity for a result.
 * When that screen returns RESULT_OK, onActivityResult copies its entity into this activity's
 * result under the same key and finishes, so the caller sees a single round trip.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.CardVoucherPreferentialTypeAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class CardVoucherSelectPreferentialTypeListActivity extends SwipeActivity implements AdapterView.OnItemClickListener {

  private static final String   EXTRA_SELECT_TYPE       = "EXTRA_SELECT_TYPE";
  /**
   * onActivityResult acts only on results carrying this request code.
   */
  private static final int      OP_DETAIL_REQUEST_CODE  = 2456;
  public static final  String   REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY"; // 返回的数据KEY

  /**
   * Holds the caller's entity, or null if none was passed, and is later overwritten by the detail
   * screen's result.
   */
  private CardPreferentialTypeEntity cardPreferentialTypeEntity;

  private CardVoucherPreferentialTypeAdapter typeAdapter;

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
  RelativeLayout  titleLayout;
  @Bind(R.id.lv_preferential_type)
  ListView    lvPreferentialType;

  private void initIntent() {
    Intent data = getIntent();
    if (data != null) {
      cardPreferentialTypeEntity = (CardPreferentialTypeEntity)  data.getSerializableExtra(EXTRA_SELECT_TYPE);
    }
  }

  public static void launchForResult(Activity context, int requestCode, CardPreferentialTypeEntity cardPreferentialType) {
    Intent intent = new Intent(context, CardVoucherSelectPreferentialTypeListActivity.class);
    intent.putExtra(EXTRA_SELECT_TYPE, cardPreferentialType);
    context.startActivityForResult(intent, requestCode);
  }

  private void setupData() {
    // The type codes here must stay in step with the switch in the detail activity's setupData,
    // which picks a fragment for each code.
    List<CardPreferentialTypeEntity> cardTypeList = new ArrayList<>();
    cardTypeList.add(new CardPreferentialTypeEntity(0, "立减券", "有消费就立减"));
    cardTypeList.add(new CardPreferentialTypeEntity(1, "满减券", "消费满额后立减"));
    cardTypeList.add(new CardPreferentialTypeEntity(2, "促销券", "消费后可换购或赠送"));
    cardTypeList.add(new CardPreferentialTypeEntity(3, "折扣券", "有消费就享受折扣"));
    cardTypeList.add(new CardPreferentialTypeEntity(4, "满折券", "消费满额后享受折扣"));

    typeAdapter = new CardVoucherPreferentialTypeAdapter(this, cardTypeList);
    // typeAdapter is kept in a field because onItemClick maps a tapped position back to its entity
    // through it.
    lvPreferentialType.setAdapter(typeAdapter);
  }

  public void initEvents() {
    ibBackButton.setOnClickListener(this);
    textBtn.setOnClickListener(this);
    lvPreferentialType.setOnItemClickListener(this);
  }

  public void initViews() {
    ibBackButton.setVisibility(View.VISIBLE);
    titleId.setText("优惠形式");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled detail screen does nothing here, leaving the list open so another type can be
    // chosen.
    if (Activity.RESULT_OK == resultCode) {
      switch (requestCode) {
        case OP_DETAIL_REQUEST_CODE:
          // This reads with this class's key, which equals the detail activity's key, so the
          // lookup finds its extra.
          cardPreferentialTypeEntity = (CardPreferentialTypeEntity)data.getSerializableExtra(REQUEST_RESULT_DATA_KEY);
          Intent intent = new Intent();
          intent.putExtra(REQUEST_RESULT_DATA_KEY, cardPreferentialTypeEntity);
          setResult(Activity.RESULT_OK, intent);
          finish();
          break;
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vip_card_add_preferential_type);
    ButterKnife.bind(this);
    // The views must be bound first, since initViews, initEvents and setupData all use them.
    initIntent();
    initViews();
    initEvents();
    setupData();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Checking the parent id ties this handler to the type list only.
    switch (parent.getId()) {
      case R.id.lv_preferential_type:
        CardPreferentialTypeEntity cardPreferentialType = typeAdapter.getItem(position);
        // If the tapped type equals the type passed in, the existing entity with its filled-in
        // values is sent on for editing. Otherwise the blank template from the list is sent. For
        // example, entering with a type-1 entity and tapping row 1 reopens that entity, while
        // tapping row 3 starts a fresh discount entity.
        if (cardPreferentialTypeEntity != null && cardPreferentialTypeEntity.getType() == cardPreferentialType.getType()) {
          CardVoucherSelectPreferentialTypeDetailActivity.launchForResult(this, OP_DETAIL_REQUEST_CODE, cardPreferentialTypeEntity);
          break;
        }

        CardVoucherSelectPreferentialTypeDetailActivity.launchForResult(this, OP_DETAIL_REQUEST_CODE, cardPreferentialType);
        break;
    }
  }
}
