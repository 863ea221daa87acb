/*
 * Closes the member-level popup when the clicked view is tapped, which in turn runs the popup's
 * onDismiss.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;

class MemberListDismissListener implements View.OnClickListener {

	private final MemberListPopuWindow window;

	MemberListDismissListener(MemberListPopuWindow window) {
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
