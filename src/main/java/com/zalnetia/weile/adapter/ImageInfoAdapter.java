/*
 * Lists image entries, where each row shows an image from a URI with its text, a delete icon and a
 * clickable info area. Rows are recycled through a holder stored in the view tag. Click listeners
 * are created anew on every getView, bound to this adapter and the row's current position.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.ImageInfoEntity;

import java.util.List;

public class ImageInfoAdapter extends GenericListAdapter<ImageInfoEntity> {
    /**
     * The raw List parameter is accepted without a type check, so every element must actually be
     * an ImageInfoEntity, or getItem's cast fails later.
     */
    public ImageInfoAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageInfoViewHolder holder;

        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_info, null);
            holder = new ImageInfoViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ImageInfoViewHolder) convertView.getTag();
        }

        // Listeners are replaced on every bind so that a recycled row acts on its current position
        // rather than on the one it was first created for.
        holder.ivImgDel.setOnClickListener(new DeleteClickListener(this, position));
        holder.llImageInfo.setOnClickListener(new EditClickListener(this, position));

        holder.fillEntity(getItem(position));

        return convertView;
    }

    static class ImageInfoViewHolder {
        @Bind(R.id.iv_img) SimpleDraweeView ivImg;
        @Bind(R.id.iv_img_del) ImageView ivImgDel;
        @Bind(R.id.tv_content) TextView tvContent;
        @Bind(R.id.ll_image_info) LinearLayout llImageInfo;

        ImageInfoViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        /**
         * entity must be non-null; its image URI and text are written straight into the row's
         * views.
         */
        void fillEntity(ImageInfoEntity entity){
            ivImg.setImageURI(entity.getImageUri());
            tvContent.setText(entity.getInfo());
        }
    }
}
