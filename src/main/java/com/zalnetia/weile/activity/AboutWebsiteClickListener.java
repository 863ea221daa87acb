/*
 * Click listener that makes the about screen open WebsiteActivity, passing the class to that
 * screen's own startActivity helper.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class AboutWebsiteClickListener implements View.OnClickListener {
  final AboutAcitity activity;

  AboutWebsiteClickListener(AboutAcitity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(WebsiteActivity.class);
  }
}
