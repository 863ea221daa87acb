/*
 * Keeps one member-level row's container, check icon and name view so recycled rows skip new
 * lookups.
 */
package com.zalnetia.weile.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LevelViewHolder {
	RelativeLayout container;
	ImageView checkIcon;
	TextView levelNameView;
}
