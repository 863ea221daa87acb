/*
 * Shows one picture slot that can display an image path, preview it full screen, or replace it
 * with a camera or gallery photo cropped by CropHelper. The host calls execute with a path and a
 * showHint flag. refreshImage then picks the placeholder and hint state, and onClick uses the same
 * two values to choose between a preview, nothing, or one of two action sheets. The sheets call
 * back into openCamera, openGallery and openPreview. Crop results return through onActivityResult
 * to onPhotoCropped, which stores the new path and passes it to the attached activity.
 */
package com.zalnetia.weile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.PreviewPictureActivity;
import com.zalnetia.weile.callback.Task;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.image.CropHandler;
import com.zalnetia.weile.uitl.image.CropHelper;
import com.zalnetia.weile.uitl.image.CropParams;
import com.zalnetia.weile.widget.WLImageView;

/**
 * A {@link android.support.v4.app.Fragment} to show Bitmap from Http Server or System Album,
 * or to choose Bitmap from Http Server or System Album.
 *
 * {@link #onClick} shows a different {@link com.zalnetia.weile.widget.ActionSheet} depending on whether an image is set.
 */
public class ImagePickerFragment extends Fragment implements View.OnClickListener, Task, CropHandler {
    private WLImageView imageView;
    private TextView hintView;
    private String imagePath = null;
    /**
     * When false, taps on the image are ignored.
     */
    public boolean enabled = true;
    /**
     * Its uri is both the camera output and the location read back after a crop; onDestroy deletes
     * the cached file there.
     */
    CropParams cropParams = new CropParams();
    private boolean showHint = false;
    /**
     * Set after each crop and cleared by openPreview, so the preview is told to reload once per
     * new image.
     */
    private boolean imageChanged = false;
    public static ArticleSelectListener defaultListener = new EmptyArticleSelectListener(); 
    /**
     * Used until onAttach replaces it with the host activity.
     */
    private ArticleSelectListener listener = defaultListener;
    
    public static ImagePickerFragment newInstance() {
        ImagePickerFragment fragment = new ImagePickerFragment();
        return fragment;
    }

    public ImagePickerFragment() {
    }

    private void bindViews(View rootView) {
        imageView = (WLImageView) rootView.findViewById(R.id.imageView);
        hintView = (TextView) rootView.findViewById(R.id.tv_940);
        imageView.setOnClickListener(this);
        // An empty or null path is passed to the view as the literal "a".
        imageView.setImageURI(TextUtils.isEmpty(imagePath) ? "a" : imagePath);
        refreshImage();
    }

    private void refreshImage() {
        if (imageView != null) {
            // the placeholder differs when the path is empty and no hint is shown
            int placeholderId = !showHint && TextUtils.isEmpty(imagePath) ? 
                    R.drawable.default_press_picture : R.drawable.default_img;
            // Example: showHint false with no path gives default_press_picture, while a path or
            // showHint true gives default_img.
            imageView.setPlaceholderImage(placeholderId).setImageURI(TextUtils.isEmpty(imagePath) ? "a" : imagePath);
            // show hint text if `imagePath` is empty
            hintView.setVisibility(TextUtils.isEmpty(imagePath) ? View.VISIBLE : View.GONE);
        }
        // This block runs after the one above and sets the final hint visibility: the hint shows
        // only when showHint is true and the path is empty.
        if (hintView != null) {
            if (showHint && TextUtils.isEmpty(imagePath)) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                hintView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void execute(Object... params) {
        // Exactly two params are read, a String path and a Boolean flag; any other count only
        // refreshes the current state. A null flag fails on unboxing.
        if (params.length == 2) {
            this.imagePath = (String) params[0];
            showHint = (Boolean) params[1];
        }
        refreshImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_image_picker, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView: {
                if (!enabled) {
                    return;
                }
                // The outcome depends on showHint and the path. With no hint and a path, the tap
                // opens the preview. With no hint and no path, it does nothing. With a hint and no
                // path, it offers camera and gallery through ImageSheet. With a hint and a path,
                // ImageSheetWithPreview adds the preview option.
                if (!showHint && !TextUtils.isEmpty(imagePath)) {
                    openPreview();
                } else {
                    if (!showHint && TextUtils.isEmpty(imagePath)) {
                        // nothing to show and picking is not offered
                    } else {
                        if (TextUtils.isEmpty(imagePath)) {
                            String[] sheets = {"拍照", "从相册中选择", "取消"};
                            new ImageSheet(this).showSheet(this.getActivity(), sheets);
                        } else {
                            String[] sheets = {"查看大图", "从相册中选择", "取消", "拍照"};
                            new ImageSheetWithPreview(this).showSheet(this.getActivity(), sheets);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 打开相机
     */
    final void openCamera() {
        // cropParams.uri     = 最后返回的路径
        Intent intent = CropHelper.buildCaptureIntent(cropParams.uri);
        // Request code 128 is handed to CropHelper.handleResult in onActivityResult.
        startActivityForResult(intent, 128);
    }

    /**
     * 进入相册
     */
    final void openGallery() {
        Intent intent;
        // Both branches build the same intent; only the request code differs, 128 on API 19 and
        // later and 127 below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = CropHelper.buildCropFromGalleryIntent(cropParams);
            startActivityForResult(intent, 128);
        } else {
            intent = CropHelper.buildCropFromGalleryIntent(cropParams);
            startActivityForResult(intent, 127);
        }
    }

    /**
     * 打开大图
     */
    final void openPreview() {
        Intent intent = new Intent(getActivity(), PreviewPictureActivity.class);
        LogUitl.SystemOut("ImagePath = " + imagePath);
        // imagePath must be non-null here. A path containing "http" is sent as IMG_TYPE 1, and
        // anything else, such as a local file path, as IMG_TYPE 2.
        if (imagePath.contains("http")) {
            intent.putExtra("IMG_TYPE", 1);
        } else {
            intent.putExtra("IMG_TYPE", 2);
        }
        intent.putExtra("isReloadImag", imageChanged);
        intent.putExtra("ImagePath", imagePath);
        startActivity(intent);
        // Cleared after starting, so later previews of the same image do not ask for a reload.
        imageChanged = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment passes itself as the CropHandler, supplying cropParams and receiving
        // onPhotoCropped, onCropFailed or onCropCancel.
        CropHelper.handleResult(this, requestCode, resultCode, data);

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        Log.d("CategerImages", "Crop Uri in path: " + uri.getPath());
        imagePath = cropParams.uri.toString().replace("file://", "");
        Log.d("CategerImages", "Crop Uri in path: ImagePath" + imagePath);
        Log.d("CategerImages", "Crop Uri in path uri.getPath(): " + uri.getPath());
        listener.onArticleSelected(imagePath);
        hintView.setVisibility(View.GONE);
        // Evicting the cached bitmap makes the view decode the file again, because a new crop can
        // reuse the same uri.
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
        imageChanged = true;
        imageView.setImageURI(uri);
    }

    @Override
    public void onCropFailed(String message) {
    }

    @Override
    public void onCropCancel() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ArticleSelectListener, otherwise this cast throws
        // ClassCastException.
        listener = (ArticleSelectListener)activity;
    }

    @Override
    public void onDestroy() {
        if (getCropParams() != null) {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
        super.onDestroy();
    }
}
