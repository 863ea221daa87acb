package com.zalnetia.weile.uitl;

import android.app.Activity;
import android.content.Intent;

import com.zalnetia.weile.activity.MemberListActivity;

/**
 * Opens screens reached from several places.
 */
public class PageTool {

    public static void gotoMemberListPage(Activity activity) {
        activity.startActivity(new Intent(activity, MemberListActivity.class));
    }
}
