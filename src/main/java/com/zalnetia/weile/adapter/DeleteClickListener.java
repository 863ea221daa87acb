/*
 * Handles a tap on a row's delete control by building a DeleteConfirmDialog for the adapter and
 * for the position captured when the listener was made.
 */
package com.zalnetia.weile.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImageInfoAdapter adapter;
    final int position;

    DeleteClickListener(ImageInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new DeleteConfirmDialog(adapter, adapter.context, "提示", "你确定要删除这条图文信息吗？", position);
    }
}
