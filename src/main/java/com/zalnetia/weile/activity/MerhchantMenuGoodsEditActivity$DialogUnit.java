package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.wheel.ActionSheetTime;

public class MerhchantMenuGoodsEditActivity$DialogUnit
  extends ActionSheetTime
{
  final MerhchantMenuGoodsEditActivity activity;

  public MerhchantMenuGoodsEditActivity$DialogUnit(MerhchantMenuGoodsEditActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void dialogAction(int[] position)
  {
    // Picking a unit updates the entity and the price label together.
    activity.selectPostion = position[1];
    // Spaces are stripped from the unit before it is stored.
    activity.merhchantMenuGoodsDetailEntity.unit = activity.unitNames[activity.selectPostion].replaceAll(" ", "");
    activity.tv_shop_ed_price.setText("元/" + activity.merhchantMenuGoodsDetailEntity.unit + "  ");
  }
}
