/*
 * Handles the confirm button of the upgrade-condition dialog. The condition is a trade amount, a
 * trade count or both, and at least one field must be filled. A zero amount or count is refused,
 * and on a refusal restoreUpLevel puts the old pair back. A valid entry sets tv_uplevelcondition
 * to a label that matches the fields given and closes the dialog.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ToastUitl;

class MemberCardLevelUpgradeConfirmListener implements View.OnClickListener {
    final MemberCardLevelActivity MemberCardLevelActivity;
    final EditText upLevelCostEdit;
    final EditText upLevelCountEdit;
    final Dialog dialog;

    MemberCardLevelUpgradeConfirmListener(MemberCardLevelActivity activity, EditText cost, EditText count, Dialog dialog) {
        MemberCardLevelActivity = activity;
        upLevelCostEdit = cost;
        upLevelCountEdit = count;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(upLevelCostEdit.getText().toString()) && TextUtils.isEmpty(upLevelCountEdit.getText().toString())) {
            ToastUitl.showToast(MemberCardLevelActivity, "请输入至少一个信息");

        } else {
            // Both old strings are saved before any write so a refusal can restore them exactly,
            // including a null cost.
            String oldUpLevelCost = MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost();
            String oldUpLevelCount = MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount();
            if (!TextUtils.isEmpty(upLevelCostEdit.getText().toString())) {
                // The amount is stored times 1000 as text: 50 becomes "50000". long arithmetic
                // keeps large inputs exact.
                MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setUpLevelCost((Long.parseLong(upLevelCostEdit.getText().toString()) * 1000) + "");
            } else {
                // An empty amount field clears the cost to null, which drops the amount condition.
                // The count is copied as typed, so an empty count field stores an empty string.
                MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setUpLevelCost(null);
            }
            MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setUpLevelCount(upLevelCountEdit.getText().toString());
            // Both values are written to the level before the zero checks. On a zero, the old values are
            // put back and the method returns with the dialog still open.
            if (!TextUtils.isEmpty(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost()) && TextUtils.isEmpty(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount())) {
                // Amount only: an entry of 0 is stored as "0" and refused, while 12 is stored as
                // "12000" and accepted.
                if (Long.parseLong(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost()) == 0) {
                    ToastUitl.showToast(MemberCardLevelActivity, "交易金额不能设置为0");
                    restoreUpLevel(oldUpLevelCost, oldUpLevelCount);
                    return;
                } else {
                    // The stored thousandfold cost is passed to Arith.divString with the divisor
                    // "1000" and the format "%.2f" to build the amount label.
                    MemberCardLevelActivity.tv_uplevelcondition.setText("交易额" + "¥" + Arith.divString(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost(), "1000", 0, "%.2f"));
                }
            } else if (TextUtils.isEmpty(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost()) && !TextUtils.isEmpty(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount())) {
                // Count only: the count is parsed as an int, so an entry of 0 is refused and 5
                // produces the label for five trades.
                if (Integer.parseInt(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount()) == 0) {
                    ToastUitl.showToast(MemberCardLevelActivity, "交易笔数不能设置为0");
                    restoreUpLevel(oldUpLevelCost, oldUpLevelCount);
                    return;
                } else {
                    MemberCardLevelActivity.tv_uplevelcondition.setText("交易" + MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount() + "笔");
                }
            } else {
                // This branch is reached only with both fields filled, because the outer check
                // excludes the case where both are empty. The count is checked first, so with both
                // at zero only the count toast appears.
                if (Integer.parseInt(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount()) == 0) {
                    ToastUitl.showToast(MemberCardLevelActivity, "交易笔数不能设置为0");
                    restoreUpLevel(oldUpLevelCost, oldUpLevelCount);
                    return;
                } else if (Long.parseLong(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost()) == 0) {
                    ToastUitl.showToast(MemberCardLevelActivity, "交易金额不能设置为0");
                    restoreUpLevel(oldUpLevelCost, oldUpLevelCount);
                    return;
                } else {
                    // The label joins the amount text and the count text with "或" ("or").
                    MemberCardLevelActivity.tv_uplevelcondition.setText("交易额" + "¥" + Arith.divString(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCost(), "1000", 0, "%.2f") + "或交易" + MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getUpLevelCount() + "笔");
                }
            }
            dialog.cancel();
        }
    }

    /**
     * Writes both saved strings back to the level at tag. tag does not change between the save and
     * the restore because everything runs inside one click.
     */
    private void restoreUpLevel(String cost, String count) {
        MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setUpLevelCost(cost);
        MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setUpLevelCount(count);
    }
}
