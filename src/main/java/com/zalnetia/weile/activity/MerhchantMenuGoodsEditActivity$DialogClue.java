package com.zalnetia.weile.activity;

import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.widget.wheel.ActionSheetTime;

public class MerhchantMenuGoodsEditActivity$DialogClue
  extends ActionSheetTime
{
  final MerhchantMenuGoodsEditActivity activity;

  public MerhchantMenuGoodsEditActivity$DialogClue(MerhchantMenuGoodsEditActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void dialogAction(int[] position)
  {
    // position[1] is the chosen row. selectPostion is shared with the unit picker.
    activity.selectPostion = position[1];
    // 最后一项为新建分类，允许手动输入
    if (activity.selectPostion == activity.mEntity.categoryList.size() - 1) {
      activity.setEditVievAble(true);
    } else {
      activity.setEditVievAble(false);
      activity.et_categer_id.setText(activity.mEntity.categoryList.get(activity.selectPostion).name);
    }
    activity.merhchantMenuGoodsDetailEntity.categoryId = SafetyUitl.tryInt(activity.mEntity.categoryList.get(activity.selectPostion).id);
  }
}
