/*
 * Handles taps in the two-item dialog from CardTicketFragment.showTypeChooser. It launches
 * CardVoucherMergeActivity with 1 as the second argument and the item's position plus one as the
 * third; any other position does nothing.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.activity.CardVoucherMergeActivity;
import com.zalnetia.weile.widget.SimpleListDialog;

/**
 * A {@link com.zalnetia.weile.widget.SimpleListDialog.onSimpleListItemClickListener} for {@link com.zalnetia.weile.fragment.CardTicketFragment}.
 */
class VoucherTypeItemClickListener implements SimpleListDialog.onSimpleListItemClickListener {
	final CardTicketFragment fragment;
	
	VoucherTypeItemClickListener(CardTicketFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int position) {
		switch (position) {
		case 0:
			CardVoucherMergeActivity.launchForResult(fragment.getActivity(),
					1, 1);
			break;
		case 1:
			CardVoucherMergeActivity.launchForResult(fragment.getActivity(),
					1, 2);
			break;
		}
	}
}
