/*
 * Does the same one-time pre-draw check for the rule text: mesureDescription on tv_rule and
 * tv_rule_long decides whether iv_introduce_more2 is shown. isInit guards it so only the first
 * pass measures, and the draw always proceeds.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.view.ViewTreeObserver;

class MemberCardInfoRulePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MemberCardInfoActivity MemberCardInfoActivity;

    MemberCardInfoRulePreDrawListener(MemberCardInfoActivity activity) {
        MemberCardInfoActivity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (!MemberCardInfoActivity.isInit) {
            if (MemberCardInfoActivity.mesureDescription(MemberCardInfoActivity.tv_rule, MemberCardInfoActivity.tv_rule_long)) {
                MemberCardInfoActivity.iv_introduce_more2.setVisibility(View.VISIBLE);
            }
            MemberCardInfoActivity.isInit = true;
        }
        return true;
    }
}
