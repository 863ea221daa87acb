/*
 * Calls HomePage.myOnClick for the stored view when an animation ends. Because onAnimationEnd is
 * overridden, the parent's restart step does not run here.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.view.animation.Animation;

class ClickAfterAnimationListener extends RepeatingAnimationListener {
    final HomePage page2;
    final View view;

    ClickAfterAnimationListener(HomePage homePage, View view) {
        super(homePage);
        this.page2 = homePage;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        page2.myOnClick(view);
    }
}
