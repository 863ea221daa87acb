/*
 * Closes the category popup when the clicked view is tapped, which in turn runs the popup's
 * onDismiss.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;

class CategerListDismissListener implements View.OnClickListener {

	private final CategerListPopuWindow window;

	CategerListDismissListener(CategerListPopuWindow categerListPopuWindow) {
		window = categerListPopuWindow;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
