/*
 * Turns edits in the member search box into search requests. Each change is compared with the
 * category label and the last search text, and only new text clears the results and starts a
 * request.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalnetia.weile.uitl.StringUtils;

class MemberListSearchTextWatcher implements TextWatcher {

    final MemberListActivity activity;

    MemberListSearchTextWatcher(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text equal to the category label empties the box, which fires this watcher again with
        // empty text.
        if (s.toString().equals(activity.tv_categer_text.getText().toString().trim())) {
            activity.mSearchText.setText("");
            activity.ClearSearchListData(true);
        } else if (TextUtils.isEmpty(s.toString())) {
            activity.ClearSearchListData(false);
            activity.searchText = "";
        } else if (!activity.searchText.equals(s.toString())) {
            // If the text contains any digit, the category label followed by two spaces is removed
            // from it; otherwise the trimmed text is used as it is.
            if (!StringUtils.isEmpty(s.toString().trim().replaceAll("\\D", ""))) {
                activity.searchText = s.toString().trim().replace(activity.tv_categer_text.getText().toString() + "  ", "");
            } else {
                activity.searchText = s.toString().trim();
            }
            // This applies only when the category label itself has no digits.
            if (StringUtils.isEmpty(activity.tv_categer_text.getText().toString().trim().replaceAll("\\D", ""))) {
                activity.searchText = StringUtils.getDigit(activity.searchText);// keep only the digits
            }
            activity.ClearSearchListData(true);
            activity.requestSearchGoodsListData();
        }
    }
}
