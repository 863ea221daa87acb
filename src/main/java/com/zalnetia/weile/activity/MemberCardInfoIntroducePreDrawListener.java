/*
 * Runs once, on the first draw pass after registration, calling mesureDescription on tv_introduce
 * and tv_introduce_long and showing iv_introduce_more when it returns true. useExplainisInit makes
 * every later pass skip the measuring, and returning true lets each draw go ahead.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.view.ViewTreeObserver;

class MemberCardInfoIntroducePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MemberCardInfoActivity MemberCardInfoActivity;

    MemberCardInfoIntroducePreDrawListener(MemberCardInfoActivity activity) {
        MemberCardInfoActivity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (!MemberCardInfoActivity.useExplainisInit) {
            if (MemberCardInfoActivity.mesureDescription(MemberCardInfoActivity.tv_introduce, MemberCardInfoActivity.tv_introduce_long)) {
                MemberCardInfoActivity.iv_introduce_more.setVisibility(View.VISIBLE);
            }
            MemberCardInfoActivity.useExplainisInit = true;
        }
        return true;
    }
}
