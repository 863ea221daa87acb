/*
 * Holds the level-name label and the bottom divider of one level cell, so VipLevelAdapter can
 * restyle them on recycled rows.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.TextView;

class VipLevelViewHolder {
    final VipLevelAdapter owner;

    VipLevelViewHolder(VipLevelAdapter owner) {
        this.owner = owner;
    }

    /**
     * 会员等级名称
     */
    TextView label;

    /**
     * 底部 分割线
     */
    View divider;
}
