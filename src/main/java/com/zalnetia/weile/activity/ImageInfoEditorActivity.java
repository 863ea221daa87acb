package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.widget.WeileDialogFactory;

import java.io.File;

/**
 * Edits one image of a card's picture-and-text list: the image (view it, retake it or pick
 * another) and its text. "完成" returns the entity under ImageInfoSelectActivity.REQUEST_RESULT_DATA_KEY
 * and whether it was an edit under "REQUEST_RESULT_EXTRA_EDIT".
 */
public class ImageInfoEditorActivity extends SwipeActivity {

    private static final String EXTRA_IMAGE_INFO = "EXTRA_IMAGE_INFO";
    private static final String EXTRA_IS_EDIT = "EXTRA_IS_EDIT";
    private static final int CAMERA_REQUEST_CODE = 3140;
    private static final int DEVICE_REQUEST_CODE = 3142;

    ImageInfoEntity imageInfoEntity;
    String cameraPath;
    private boolean isEdit;
    private SimpleDraweeView ivImage;
    private EditText etInfo;

    public static void launchForResult(Activity activity, int requestCode, ImageInfoEntity entity, boolean isEdit) {
        Intent intent = new Intent(activity, ImageInfoEditorActivity.class);
        intent.putExtra(EXTRA_IMAGE_INFO, entity);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_info_editor);
        imageInfoEntity = getIntent().getParcelableExtra(EXTRA_IMAGE_INFO);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, isEdit ? "编辑图片" : "添加图片", "完成", this);
        ivImage = (SimpleDraweeView) findViewById(R.id.iv_image);
        etInfo = (EditText) findViewById(R.id.et_image_info);
        ivImage.setImageURI(imageInfoEntity.getImageUri());
        etInfo.setText(imageInfoEntity.getInfo());
    }

    @Override
    public void initEvents() {
        ivImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_image:
                WeileDialogFactory.WeileActionSheetDialog sheet = WeileDialogFactory.createActionSheet(this, "取消",
                        "查看大图", "重新拍照", "从相册中选择");
                sheet.setListener(new ImageEditorItemClickListener(this));
                sheet.show();
                break;
            case R.id.text_btn:
                imageInfoEntity.setInfo(etInfo.getText().toString());
                Intent result = new Intent();
                result.putExtra("REQUEST_RESULT_EXTRA_EDIT", isEdit);
                result.putExtra(ImageInfoSelectActivity.REQUEST_RESULT_DATA_KEY, imageInfoEntity);
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            imageInfoEntity.setImageUri(Uri.fromFile(new File(cameraPath)));
        } else if (requestCode == DEVICE_REQUEST_CODE && data != null) {
            imageInfoEntity.setImageUri(data.getData());
        }
        ivImage.setImageURI(imageInfoEntity.getImageUri());
    }
}
