/*
 * Turns a tap on a subcategory grid cell into a selection toggle. It reads the group entity from
 * the grid's tag, takes the subcategory at the tapped position, links it to the group with
 * setParent and passes both to ShopCategoryAdapter.toggleSelection. A grid without a tag, a
 * position past the sublist's end or a null entry makes the tap do nothing.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.entity.LeShopTypeGsonEntity;

import java.util.List;

class ShopCategoryItemClickListener implements AdapterView.OnItemClickListener {
final ShopCategoryAdapter adapter;

        ShopCategoryItemClickListener(ShopCategoryAdapter adapter) {
        super();
        this.adapter = adapter;
        }

@Override
public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
        LeShopTypeGsonEntity parentItem = (LeShopTypeGsonEntity) parent.getTag();
        if (null == parentItem) {
        return;
        }
        List<LeShopTypeGsonEntity> subList = parentItem.getSubClass();
        // The size check keeps a stale position from reaching get and throwing.
        if (null != subList && subList.size() > position) {
        LeShopTypeGsonEntity item = subList.get(position);
        if (null != item) {
        item.setParent(parentItem);
        adapter.toggleSelection(parentItem, item);
        }
        }
        }
        }
