/*
 * Opens MenuDetailActivity for a tapped order, passing the order and the tab index as status. It
 * asks for a result under request code 2000, which MenuOrderFragment.onActivityResult handles.
 */
package com.zalnetia.weile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MenuDetailActivity;

import java.io.Serializable;

class MenuOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MenuOrderFragment fragment;

    MenuOrderItemClickListener(MenuOrderFragment menuOrderFragment) {
        fragment = menuOrderFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the list header, so data rows are offset by one: tapping row 3 opens the order
        // at index 2.
        if (position == 0) {
            return;
        }
        if (fragment.menuOrderList == null || fragment.menuOrderList.getOrderList() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MenuDetailActivity.class);
        intent.putExtra("MenuOrderList", (Serializable) fragment.menuOrderList.getOrderList().get(position - 1));
        intent.putExtra("status", fragment.position);
        fragment.startActivityForResult(intent, 2000);
        fragment.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.silde_scare_big_out);
    }
}
