package com.zalnetia.weile.uitl.image;

import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * A screen that takes a photo or picks one and has it cropped; CropHelper reports the outcome.
 */
public interface CropHandler {

    void onPhotoCropped(Uri uri);

    void onCropFailed(String message);

    void onCropCancel();

    CropParams getCropParams();

    /** The fragment that starts the crop screen and receives its result. */
    Fragment getFragment();
}
