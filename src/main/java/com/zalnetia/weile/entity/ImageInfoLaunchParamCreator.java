/*
 * Parcelable creator for ImageInfoLaunchParam; newArray returns an array of the requested size in
 * which every slot starts as null.
 */
package com.zalnetia.weile.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageInfoLaunchParamCreator implements Parcelable.Creator<ImageInfoLaunchParam> {

  @Override
  public ImageInfoLaunchParam createFromParcel(Parcel source) {
    return new ImageInfoLaunchParam(source);
  }

  @Override
  public ImageInfoLaunchParam[] newArray(int size) {
    return new ImageInfoLaunchParam[size];
  }
}
