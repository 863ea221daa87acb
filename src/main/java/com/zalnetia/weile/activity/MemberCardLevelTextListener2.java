package com.zalnetia.weile.activity;

import android.widget.EditText;

/**
 * Upgrade count field of the upgrade-condition dialog: at most six digits, like the amount
 * field beside it.
 */
class MemberCardLevelTextListener2 extends MemberCardLevelTextListener {

    MemberCardLevelTextListener2(MemberCardLevelActivity activity, EditText editText) {
        super(activity, editText);
    }
}
