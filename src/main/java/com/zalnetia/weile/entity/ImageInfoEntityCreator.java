/*
 * Lets Android rebuild ImageInfoEntity objects from a Parcel, handing all field reading to the
 * entity's own Parcel constructor.
 */
package com.zalnetia.weile.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageInfoEntityCreator implements Parcelable.Creator<ImageInfoEntity> {

  @Override
  public ImageInfoEntity createFromParcel(Parcel source) {
    return new ImageInfoEntity(source);
  }

  @Override
  public ImageInfoEntity[] newArray(int size) {
    return new ImageInfoEntity[size];
  }
}
