/*
 * Renders a list of strings that are either shown as plain text or loaded as images scaled to the
 * full screen width. The width is measured once in the constructor. For a string that contains
 * "http", parseImageSize pulls width and height out of the string itself, first from an underscore
 * pattern and then from a bracket pattern. The result {1, 1} means no size was found, and such
 * strings fall back to text. Rows are recycled through an ImageUrlViewHolder kept in the view tag,
 * and no row is enabled.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.widget.WLImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUrlAdapter extends SafeBaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> urls;
    /**
     * Measured once in the constructor, so a later change in screen width is not picked up by this
     * adapter.
     */
    private int screenWidth = 0;

    public ImageUrlAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
        this.inflater = LayoutInflater.from(context);
        this.screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the string.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returns {width, height} parsed from the string. Only the first match of
     * "_<digits>X<digits>." or "_<digits>*<digits>." is used: "a_640X480.jpg" matches "_640X480.",
     * is split on "X" into "_640" and "480.", and gives 640 and 480. If there is no match,
     * list.get(0) throws and the bracket form is tried instead: "pic[640*480]" gives 640 and 480.
     * If that also fails, the result is {1, 1}. A lowercase x is not matched.
     */
    private static int[] parseImageSize(String src) {
        int[] result = new int[2];
        try {
            Pattern pa = Pattern.compile("\\_[0-9]+(\\*|X)[0-9]+\\.");
            Matcher ma = pa.matcher(src);
            ArrayList<String> list = new ArrayList<String>();
            while (ma.find()) {
                list.add(ma.group());
            }
            String temp = list.get(0);
            String[] splitLength = null;
            if (temp.contains("X"))
                splitLength = temp.split("X");
            else
                splitLength = temp.split("\\*");

            // splitWidth[0] is the empty text before the leading underscore, so the number is at
            // index 1.
            String[] splitWidth = splitLength[0].split("\\_");
            String[] splitHeight = splitLength[1].split("\\.");
            result[0] = Integer.parseInt(splitWidth[1]);
            result[1] = Integer.parseInt(splitHeight[0]);
        } catch (Exception e) {
            try {
                String[] split = src.split("\\[")[1].split("\\]");
                String s = split[0];
                String[] s1 = s.split("\\*");
                result[0] = Integer.parseInt(s1[0]) ;
                result[1] =Integer.parseInt(s1[1]);
            } catch (Exception e1) {
                result[0] = 1;
                result[1] = 1;
            }

        }
        return result;
    }

    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageUrlViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.luonca_list_item, null);
            viewHolder = new ImageUrlViewHolder(this);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.luonca_list_item_TextView_content);
            viewHolder.imageView = (WLImageView) convertView.findViewById(R.id.luonca_list_item_wlImageView_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageUrlViewHolder) convertView.getTag();
        }
        // The text decides the branch. Any string that contains "http" is treated as an image
        // address.
        if (urls.get(i).contains("http")) {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            int[] temp = parseImageSize(urls.get(i));
            // {1, 1} is the value set when no size could be parsed, so the string is shown as text
            // instead.
            if (temp[1] == 1 && temp[0] ==1){
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.textView.setText(urls.get(i));
            }else {
                // The height keeps the parsed aspect ratio: for 640 by 480 on a 1080-pixel-wide
                // screen, 1080 * 480 / 640 = 810. The multiplication is done first, so integer
                // division truncates only once.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth  * temp[1] / temp[0]);
                viewHolder.imageView.setLayoutParams(params);
                viewHolder.imageView.setImageURI(urls.get(i));
            }
        } else {
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.textView.setText(urls.get(i));
        }
        return convertView;
    }
}
