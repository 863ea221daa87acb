/*
 * On a click, opens WebsiteActivity with a "url" extra that points at the details page for
 * merchantId, then dismisses the given PopupWindow.
 */
package com.zalnetia.weile.uitl;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zalnetia.weile.activity.WebsiteActivity;

final class WebsiteClickListener implements View.OnClickListener {

    final Context context;
    final String merchantId;
    final PopupWindow window;

    WebsiteClickListener(Context context, String merchantId, PopupWindow window) {
        this.context = context;
        this.merchantId = merchantId;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, WebsiteActivity.class);
        // merchantId is concatenated unchanged onto the query, so id 42 gives merchantId=42 and a
        // null id gives merchantId=null.
        intent.putExtra("url",
                "http://i.merchant.example/views/leshangs/details.html?channel=1&merchantId="
                        + merchantId);
        context.startActivity(intent);
        // The popup is dismissed only after startActivity returns; if starting the activity
        // throws, the popup stays open.
        window.dismiss();
    }
}
