/*
 * Bundles two labels, two texts, two flags and a list of ImageInfoEntity into one Parcelable, so
 * they can be passed together.
 */
package com.zalnetia.weile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImageInfoLaunchParam implements Parcelable {
    public String introLabel;
    public String title;
    public String introContent;
    public String ruleContent;
    public boolean isNoRule = false;
    public boolean isIntroMust = true;
    public List<ImageInfoEntity> entityList;

    public ImageInfoLaunchParam() {
        entityList = new ArrayList<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean travels as one
     * byte, 1 for true and 0 for false. The list is rebuilt through ImageInfoEntity.CREATOR. The
     * defaults set by the field initializers are overwritten by the parceled values.
     */
    protected ImageInfoLaunchParam(Parcel in) {
        introLabel = in.readString();
        title = in.readString();
        introContent = in.readString();
        ruleContent = in.readString();
        isNoRule = in.readByte() != 0;
        isIntroMust = in.readByte() != 0;
        entityList = in.createTypedArrayList(ImageInfoEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(introLabel);
        dest.writeString(title);
        dest.writeString(introContent);
        dest.writeString(ruleContent);
        dest.writeByte((byte) (isNoRule ? 1 : 0));
        dest.writeByte((byte) (isIntroMust ? 1 : 0));
        dest.writeTypedList(entityList);
    }

    public static final Creator<ImageInfoLaunchParam> CREATOR = new ImageInfoLaunchParamCreator();
}
