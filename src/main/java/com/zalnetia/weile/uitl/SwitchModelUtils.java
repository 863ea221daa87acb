package com.zalnetia.weile.uitl;

import android.content.Context;
import android.net.Uri;

import com.zalnetia.weile.entity.ImageInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between a card's image list (image URLs) and the image entities the editor works on.
 */
public class SwitchModelUtils {

    /**
     * One entity per URL; a null list gives an empty one.
     */
    public static List<ImageInfoEntity> array2ImageInfoEntity(List<String> urls) {
        List<ImageInfoEntity> entities = new ArrayList<ImageInfoEntity>();
        if (urls != null) {
            for (String url : urls) {
                ImageInfoEntity entity = new ImageInfoEntity();
                entity.setImageUri(Uri.parse(url));
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * The entities' image addresses: the URL of an uploaded image, the file path of a local one.
     */
    public static List<String> imageInfoEntity2Array(Context context, List<ImageInfoEntity> entities) {
        List<String> urls = new ArrayList<String>();
        for (ImageInfoEntity entity : entities) {
            Uri uri = entity.getImageUri();
            if (uri.getScheme() != null && uri.getScheme().contains("http")) {
                urls.add(uri.toString());
            } else {
                urls.add(WeileImageUtil.getPath(context, uri));
            }
        }
        return urls;
    }
}
