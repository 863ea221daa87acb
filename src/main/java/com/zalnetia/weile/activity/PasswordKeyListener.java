/*
 * Watches for the delete key in the password field. One delete empties the field, marks it as no
 * longer filled from the cache, and removes this listener so later deletes act normally.
 */
package com.zalnetia.weile.activity;

import android.view.KeyEvent;
import android.view.View;

class PasswordKeyListener implements View.OnKeyListener {
    final LoginActivity activity;

    PasswordKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Deleting clears a cached password entirely
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            activity.editText_password.setText("");
            activity.getPASWithCache = false;
            activity.editText_password.setOnKeyListener(null);
        }

        // Returns false so the key event still reaches the field.
        return false;
    }
}
