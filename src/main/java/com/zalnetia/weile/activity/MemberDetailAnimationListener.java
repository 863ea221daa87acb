/*
 * Animation listener for MemberDetail that makes the circle view clickable again once the
 * animation ends; start and repeat events do nothing.
 */
package com.zalnetia.weile.activity;

import android.view.animation.Animation;

class MemberDetailAnimationListener implements Animation.AnimationListener {

    final MemberDetail detail;

    MemberDetailAnimationListener(MemberDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        detail.rl_circle_view.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
