/*
 * Click listener whose onClick ignores every click.
 */
package com.zalnetia.weile.uitl;

import android.view.View;

/**
 * 占位用
 */
final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // no op
    }

}
