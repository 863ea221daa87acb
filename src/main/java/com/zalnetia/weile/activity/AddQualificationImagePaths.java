/*
 * Two-slot holder of uploaded image paths for one qualification entry, whose slots start as null.
 */
package com.zalnetia.weile.activity;

class AddQualificationImagePaths {
    final AddQualificationAcitity activity;
    public String[] imagePaths;

    public AddQualificationImagePaths(AddQualificationAcitity activity) {
        this.activity = activity;
        // Valid indexes for getImagePath are 0 and 1.
        imagePaths = new String[2];
    }

    public String getImagePath(int index) {
        return imagePaths[index];
    }
}
