/*
 * When the logo animation ends, reads the "guideIsShow" preference, which defaults to false. If it
 * is true the guide screen starts; otherwise the login screen starts with the "Login" extra set to
 * false. Both routes use the same pair of transition animations, and the start and repeat
 * callbacks do nothing.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.animation.Animation;

import com.zalnetia.weile.R;
import com.zalnetia.weile.error.PreferenceUtil;

class LogoAnimationListener implements Animation.AnimationListener {
    final LogoActivity LogoActivity;

    LogoAnimationListener(LogoActivity activity) {
        LogoActivity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PreferenceUtil.getBoolean(LogoActivity, "guideIsShow", false)) {
            Intent intent = new Intent(LogoActivity, GuideActivity.class);
            LogoActivity.startActivity(intent);
            LogoActivity.overridePendingTransition(R.anim.pushcenter_out, R.anim.in_rightleft);
        } else {
            Intent intent = new Intent(LogoActivity, LoginActivity.class);
            // Only the login route gets this extra; the guide intent carries none.
            intent.putExtra("Login", false);
            LogoActivity.startActivity(intent);
            LogoActivity.overridePendingTransition(R.anim.pushcenter_out, R.anim.in_rightleft);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
