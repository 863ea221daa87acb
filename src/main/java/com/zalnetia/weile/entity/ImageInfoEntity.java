/*
 * Describes one image as a Uri with an info text, and can be passed as an Android Parcelable. Its
 * identity is a random UUID string created by the public constructor and carried through the
 * parcel. equals and hashCode compare only uuid and ignore the Uri and the text.
 */
package com.zalnetia.weile.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class ImageInfoEntity implements Parcelable {
    private Uri imageUri;
    private String uuid;
    private String info;

    public ImageInfoEntity() {
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Reads uuid, then info, then imageUri, which is the same order writeToParcel writes them.
     * Changing one order without the other would put values into the wrong fields.
     */
    protected ImageInfoEntity(Parcel in) {
        uuid = in.readString();
        info = in.readString();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageInfoEntity entity = (ImageInfoEntity) o;
        return uuid.equals(entity.uuid);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getInfo() {
        return info;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Changing uuid changes equals and hashCode. Do not call this while the entity sits in a
     * HashSet or serves as a HashMap key, or lookups will miss it.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "ImageInfoEntity{" +
                "imageUri : " + imageUri +
                ", uuid : '" + uuid + '\'' +
                ", info : '" + info + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(info);
        dest.writeParcelable(imageUri, 0);
    }

    public static final Creator<ImageInfoEntity> CREATOR = new ImageInfoEntityCreator();
}
