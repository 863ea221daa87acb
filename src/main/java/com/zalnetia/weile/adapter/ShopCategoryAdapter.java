/*
 * Shows shop categories as an expandable list where each top category has exactly one child row: a
 * grid of its subcategories. Selection lives in each entity's selected flag and, in parallel, in
 * the static ShopCategorySelectActivity.hashMap keyed by class id, with at most three picked
 * across all groups. A grid tap goes through ShopCategoryItemClickListener to toggleSelection,
 * which updates both records and then calls refreshCategoryViews to restyle the matching visible
 * cell in place instead of rebuilding the list. setListView must be called before any toggle,
 * since that refresh walks the list view's children.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.ShopCategorySelectActivity;
import com.zalnetia.weile.entity.LeShopTypeGsonEntity;
import com.zalnetia.weile.widget.FollowListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCategoryAdapter extends BaseExpandableListAdapter {

    /**
     * Indexed by group position modulo its length, so icons repeat: group 13 with 12 icons uses
     * index 1.
     */
    private int[] categoryIcons = {
            R.drawable.shop_category_delicious,
            R.drawable.shop_category_hotel,
            R.drawable.shop_category_play,
            R.drawable.shop_category_health,
            R.drawable.shop_category_fitness,
            R.drawable.shop_category_beauty,
            R.drawable.shop_category_fashion,
            R.drawable.shop_category_daily,
            R.drawable.shop_category_highend_delicious,
            R.drawable.shop_category_learning,
            R.drawable.shop_category_car,
            R.drawable.shop_category_life
    };

    private Context context;
    private List<LeShopTypeGsonEntity> categories;
    private ExpandableListView listView;
    private Map<Integer, ViewGroup> viewCache = new HashMap<Integer, ViewGroup>();

    public ShopCategoryAdapter(Context context, List<LeShopTypeGsonEntity> categories) {
        super();
        this.context = context;
        this.categories = categories;
        viewCache.clear();
    }

    /**
     * Counts selected subcategories in all groups, skipping null groups, empty or null sublists
     * and null entries; two picks in one group and one in another give 3.
     */
    private int countSelected() {
        int count = 0;
        if (null != categories) {
            for (LeShopTypeGsonEntity gr : categories) {
                if (null != gr) {
                    List<LeShopTypeGsonEntity> subList = gr.getSubClass();
                    if (null == subList || 0 == subList.size()) {
                        continue;
                    }
                    for (LeShopTypeGsonEntity ch : subList) {
                        if (null != ch && ch.selected) {
                            ++count;
                        }
                    }
                }
            }
        }

        return count;
    }

    private void setIconBackground(ImageView img, int groupPos) {
        int len = categoryIcons.length;
        int index = groupPos % len;
        img.setBackgroundResource(categoryIcons[index]);
    }

    /**
     * Only visible rows are searched, and only those whose first child is a GridView, which marks
     * a child row. A cell is restyled only if its tag is the very same object as ch, so equal but
     * separate entities are not matched.
     */
    private void refreshCategoryViews(LeShopTypeGsonEntity ch) {
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup layout = (ViewGroup) listView.getChildAt(i);
            if (null == layout || layout.getChildCount() <= 0) {
                continue;
            }
            if (layout.getChildCount() == 0) {
                continue;
            }
            View first = layout.getChildAt(0);
            if (!(null != first && first instanceof GridView)) {
                continue;
            }
            ViewGroup grid = (ViewGroup) layout.getChildAt(0);
            if (null != grid) {
                int end = grid.getChildCount();
                for (int j = 0; j < end; j++) {
                    View view = grid.getChildAt(j);
                    Object tag = view.getTag(); // LeShopTypeGsonEntity
                    if (ch == tag) { // 只替换当前LeShopTypeGsonEntity
                        ViewGroup container = (ViewGroup) view.findViewById(R.id.layout_shop_type_wrapper);
                        ImageView checkbox = (ImageView) view.findViewById(R.id.img_list_item_tag);
                        TextView name = (TextView) view.findViewById(R.id.tv_shop_type);
                        if (ch.selected) {
                            checkbox.setVisibility(View.VISIBLE);
                            name.setTextColor(view.getContext().getResources().getColor(R.color.shop_type_text_color_selected));
                            container.setBackgroundResource(R.drawable.shop_category_order_confirm_item_bg);
                        } else {
                            checkbox.setVisibility(View.GONE);
                            name.setTextColor(view.getContext().getResources().getColor(R.color.c_666666));
                            // Clearing the background undoes the selected-cell drawable set in the
                            // branch above.
                            container.setBackgroundDrawable(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * A new pick is refused with a toast once three are selected, while deselecting always works:
     * with three chosen, tapping a fourth shows the toast, and tapping one of the three clears it
     * and leaves two.
     */
    void toggleSelection(LeShopTypeGsonEntity parent, LeShopTypeGsonEntity ch) {
        if (!ch.selected && countSelected() >= 3) {
            // 最多只允许选择三个
            Toast.makeText(context, "最多选择3个分类！", Toast.LENGTH_SHORT).show();
        } else {
            ch.selected = !ch.selected;
            if (ch.selected) {
                ShopCategorySelectActivity.hashMap.put(ch.getClassId(), ch);
            } else {
                ShopCategorySelectActivity.hashMap.remove(ch.getClassId());
            }
            refreshCategoryViews(ch);
        }
    }

    public void setListView(ExpandableListView listView) {
        this.listView = listView;
    }

    /**
     * Does not refresh the list; the caller must notify the change.
     */
    public void setData(List<LeShopTypeGsonEntity> categories) {
        this.categories = categories;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        LeShopTypeGsonEntity group = (LeShopTypeGsonEntity) getGroup(groupPosition);
        if (null == group) {
            return null;
        }
        List<LeShopTypeGsonEntity> categorys = group.getSubClass();

        // Returns null for a missing group, null sublist or position past its end.
        return (null != categorys && childPosition < categorys.size()) ? categorys.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The single child of each group is the whole subcategory grid. A null group or an empty
     * sublist returns a hidden layout, so the group expands to nothing.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View layout = viewCache.get(groupPosition);
        if (null == layout) {
            layout = LayoutInflater.from(context).inflate(R.layout.category_item, null);
            FollowListView grid = (FollowListView) layout.findViewById(R.id.type_grid);
            LeShopTypeGsonEntity gr = (LeShopTypeGsonEntity) getGroup(groupPosition);
            if (null != gr) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
                return layout;
            }
            List<LeShopTypeGsonEntity> subList = gr.getSubClass();
            if (null == subList || 0 == subList.size()) {
                layout.setVisibility(View.GONE);
                return layout;
            }

            ShopTypeGridItemAdapter adapter = new ShopTypeGridItemAdapter(this, context, subList);
            grid.setAdapter(adapter);
            // ShopCategoryItemClickListener reads this tag to map a tapped position back to the
            // group's subcategory.
            grid.setTag(gr);
            grid.setOnItemClickListener(new ShopCategoryItemClickListener(this));

            if (null == subList || 0 == subList.size()) {
                layout.setVisibility(View.GONE);
                return layout;
            }
        }

        // Repeats the group and sublist checks for the returned layout, so a row whose data is
        // gone is hidden.
        LeShopTypeGsonEntity gr = (LeShopTypeGsonEntity) getGroup(groupPosition);
        if (null != gr) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            return layout;
        }

        List<LeShopTypeGsonEntity> subList = gr.getSubClass();
        if (null == subList || 0 == subList.size()) {
            layout.setVisibility(View.GONE);
            return layout;
        }

        if (null == subList || 0 == subList.size()) {
            layout.setVisibility(View.GONE);
            return layout;
        }

        return layout;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: the grid row built by getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Null for a null list or a position past its end, which getGroupView turns into a hidden
        // row.
        return (null != categories && groupPosition < categories.size()) ? categories.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return null == categories ? 0 : categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_group_item, null);
        }
        LeShopTypeGsonEntity gr = (LeShopTypeGsonEntity) getGroup(groupPosition);
        if (null != gr) {
            // Records the group's current position on its entity.
            gr.groupPosition = groupPosition;
            convertView.setVisibility(View.VISIBLE);
            TextView name = (TextView) convertView.findViewById(R.id.cat_name);
            if (null != gr.getName()) {
                name.setText(gr.getName());
            }
            ImageView icon = (ImageView) convertView.findViewById(R.id.cat_left_icon);
            setIconBackground(icon, groupPosition);
            icon.setVisibility(View.VISIBLE);
            name.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            convertView.setVisibility(View.GONE);
        }
        // The tag is set even when gr is null, so a reused row never keeps an old group.
        convertView.setTag(gr);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable when data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
