/*
 * Runnable that carries one local image path to the activity's upLoadImage, so the upload can run
 * off the calling thread.
 */
package com.zalnetia.weile.activity;

class AddQualificationUploadTask implements Runnable {
    final String path;
    final AddQualificationAcitity activity;

    AddQualificationUploadTask(AddQualificationAcitity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.upLoadImage(path);
    }
}
