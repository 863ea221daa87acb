/*
 * Lets the user edit a launch parameter made of intro text, rule text and a list of up to nine
 * image entries, and returns it to the caller. launchForResult puts the parameter in the intent,
 * and onCreate reads it before building the views and the list. Adding an image runs as a chain of
 * results: an action sheet, then camera or gallery, then crop, then the image editor, and the
 * editor's result is added to or replaces an entry in the list. The done button copies the list
 * back into the parameter and returns it, while the back button asks for confirmation once any
 * result has changed the content.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ImageInfoAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ImageInfoEntity;
import com.zalnetia.weile.entity.ImageInfoLaunchParam;
import com.zalnetia.weile.error.CpsFileDirectory;
import com.zalnetia.weile.uitl.CameraUtils;
import com.zalnetia.weile.widget.ListViewInnerScroll;
import com.zalnetia.weile.widget.UiAlertViewDialog;
import com.zalnetia.weile.widget.WeileDialogFactory;
import com.zalnetia.weile.widget.WeileDialogFactory.WeileActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ImageInfoSelectActivity extends SwipeActivity {

	/**
	 * Intent extra key that launchForResult writes and initIntent reads.
	 */
	private static final String EXTRA_IMAGE_INFO_PARAM = "EXTRA_IMAGE_INFO_PARAM";

	/**
	 * Request codes for the image pipeline; each must be distinct so onActivityResult can tell
	 * which step has finished.
	 */
	private static final int CAMERA_IMAGE_REQUEST_CODE = 3104;
	private static final int PICK_IMAGE_FROM_DEVICE_REQUEST_CODE = 3106;
	private static final int COMMON_IMAGE_CROP_REQUEST_CODE = 3108;

	/**
	 * Request codes for the intro and rule text editors and for the image editor.
	 */
	private static final int INTRO_REQUEST_CODE = 3092;
	private static final int RULE_REQUEST_CODE = 3094;
	public static final int IMAGE_INFO_REQUEST_CODE = 3096;

	/**
	 * Extra key used both to read results from the editors and to return the edited parameter to
	 * the caller.
	 */
	public static final String REQUEST_RESULT_DATA_KEY = "REQUEST_RESULT_DATA_KEY";
	@Bind(R.id.ib_back_btn)
	ImageButton ibBackButton;
	@Bind(R.id.iv_more_btn)
	ImageView ivMoreBtn;
	@Bind(R.id.text_btn)
	TextView textBtn;
	@Bind(R.id.right)
	FrameLayout right;
	@Bind(R.id.title_id)
	TextView titleId;
	@Bind(R.id.tv_intro_label)
	TextView tvIntroLabel;
	@Bind(R.id.tv_intro_content)
	TextView tvIntroContent;
	@Bind(R.id.tv_rule_content)
	TextView tvRuleContent;
	@Bind(R.id.lvis_imageinfo)
	ListViewInnerScroll lvisImageInfo;
	@Bind(R.id.title_layout)
	RelativeLayout titleLayout;
	@Bind(R.id.tv_add_imageinfo)
	TextView tvAddImageInfo;

	@Bind(R.id.ll_rule)
	LinearLayout llRule;
	@Bind(R.id.iv_line_rule)
	ImageView ivLineRule;
	@Bind(R.id.ll_intro)
	LinearLayout llIntro;
	@Bind(R.id.lv_line_intro)
	ImageView lvLineIntro;

	/**
	 * Backing list shared with the adapter; it is changed in place, so notifyDataSetChanged is
	 * enough to refresh the list view.
	 */
	final List<ImageInfoEntity> imageInfoEntityList = new ArrayList<ImageInfoEntity>();
	ImageInfoAdapter imageInfoAdapter;

	private ImageInfoLaunchParam imageInfoLaunchParam;
	/**
	 * Set by any successful intro, rule or image result, and read by onBackPressed to decide
	 * whether to confirm the exit.
	 */
	private boolean isContentChanged = false;
	/**
	 * Camera output path that the camera result uses as the source image for cropping.
	 */
	String cameraPath;
	/**
	 * Chosen before the crop starts and read again when the crop result returns, so it must keep
	 * its value between the two callbacks.
	 */
	private String cropPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_info_select);
		// Views must be bound first, and initIntent must run before initViews because initViews
		// reads fields of the launch parameter.
		ButterKnife.bind(this);
		initIntent();
		initViews();
		initEvents();
		setupData();

	}

	/**
	 * Action sheet with a cancel item and two choices, take a photo or pick from the album; the
	 * listener handles the taps.
	 */
	private void addImageInfoClick() {
		WeileActionSheetDialog actionSheet = WeileDialogFactory.createActionSheet(this, "取消",
				"拍照", "从相册中选择");
		actionSheet.setListener(new ImageSelectItemClickListener(this));
		actionSheet.show();
	}

	private void initIntent() {
		Intent intent = getIntent();
		// When the extra is missing, imageInfoLaunchParam stays null.
		if (intent != null && intent.hasExtra(EXTRA_IMAGE_INFO_PARAM)) {
			imageInfoLaunchParam = intent.getParcelableExtra(EXTRA_IMAGE_INFO_PARAM);
		}
	}

	public static void launchForResult(Activity activity, int requestCode, ImageInfoLaunchParam paramsData) {
		Intent intent = new Intent(activity, ImageInfoSelectActivity.class);
		// When paramsData is null, no extra is added.
		if (paramsData != null) {
			intent.putExtra(ImageInfoSelectActivity.EXTRA_IMAGE_INFO_PARAM, paramsData);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Every listener is this activity, so all of these clicks are routed through onClick.
	 */
	public void initEvents() {
		ibBackButton.setOnClickListener(this);
		textBtn.setOnClickListener(this);
		tvIntroContent.setOnClickListener(this);
		tvRuleContent.setOnClickListener(this);
		tvAddImageInfo.setOnClickListener(this);
	}

	/**
	 * Requires imageInfoLaunchParam to be non-null, because its fields are read without a check.
	 */
	public void initViews() {
		titleId.setText(imageInfoLaunchParam.title);
		ibBackButton.setVisibility(View.VISIBLE);
		textBtn.setText("完成");
		tvIntroContent.setHint("点击添加" + imageInfoLaunchParam.introLabel + "介绍");
		tvRuleContent.setHint("点击添加" + imageInfoLaunchParam.introLabel + "使用规则");
		textBtn.setVisibility(View.VISIBLE);
		// Hides the rule row together with its divider line.
		if(imageInfoLaunchParam.isNoRule){
			llRule.setVisibility(View.GONE);
			ivLineRule.setVisibility(View.GONE);
		}

		// When the intro is optional, the label gets an "optional" suffix.
		if(!imageInfoLaunchParam.isIntroMust){
			tvIntroLabel.setText(imageInfoLaunchParam.introLabel + "介绍(选填)");
		}else {
			tvIntroLabel.setText(imageInfoLaunchParam.introLabel + "介绍");
		}



	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result that is not OK is ignored, including a cancelled crop or editor.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PICK_IMAGE_FROM_DEVICE_REQUEST_CODE:
					Uri imageUri = data.getData();
					// The file name is the current time in milliseconds with a .crop suffix,
					// placed in the image directory.
					cropPath = CpsFileDirectory.getImageDirectory() + "/" + Calendar
							.getInstance().getTimeInMillis() + ".crop";
					CameraUtils.cropImage(this, Uri.fromFile(new File(cropPath)), imageUri, COMMON_IMAGE_CROP_REQUEST_CODE);
					break;
				case CAMERA_IMAGE_REQUEST_CODE:
					cropPath = CpsFileDirectory.getImageDirectory() + "/" + Calendar
							.getInstance().getTimeInMillis() + ".crop";
					CameraUtils.cropImage(this, Uri.fromFile(new File(cropPath)), Uri.fromFile(new File(cameraPath)), COMMON_IMAGE_CROP_REQUEST_CODE);
					break;
				// The crop result's data is not read; the cropped file is taken from cropPath.
				case COMMON_IMAGE_CROP_REQUEST_CODE:
					ImageInfoEntity imageInfoEntity = new ImageInfoEntity();
					imageInfoEntity.setImageUri(Uri.fromFile(new File(cropPath)));
					ImageInfoEditorActivity.launchForResult(this, IMAGE_INFO_REQUEST_CODE, imageInfoEntity, false);
					break;
				case INTRO_REQUEST_CODE:
					isContentChanged = true;
					String introContent = data.getStringExtra(REQUEST_RESULT_DATA_KEY);
					tvIntroContent.setText(introContent);
					imageInfoLaunchParam.introContent = introContent;
					break;
				case RULE_REQUEST_CODE:
					isContentChanged = true;
					String rule = data.getStringExtra(REQUEST_RESULT_DATA_KEY);
					tvRuleContent.setText(rule);
					imageInfoLaunchParam.ruleContent = rule;
					break;
				case IMAGE_INFO_REQUEST_CODE:
					isContentChanged = true;
					// When editing, the position comes from indexOf, so the returned entry must
					// compare equal to the stored one.
					boolean isEdit = data.getBooleanExtra("REQUEST_RESULT_EXTRA_EDIT", false);
					ImageInfoEntity imageInfo = data.getParcelableExtra(REQUEST_RESULT_DATA_KEY);
					if(isEdit){
						int index = imageInfoEntityList.indexOf(imageInfo);
						imageInfoEntityList.set(index, imageInfo);
					}else {
						imageInfoEntityList.add(imageInfo);
					}
					// The adapter is refreshed after the list changes, and then the add button is
					// shown or hidden to match the new size.
					imageInfoAdapter.notifyDataSetChanged();
					resetAddImageInfoBtnVisibility();
					break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (isContentChanged) {
			ImageInfoSelectClickListener l = new ImageInfoSelectClickListener(this);
			// Confirmation dialog with a listener on the confirm button only; cancel has none.
			new QueryExitDialog(this, "提示", "确定退出吗？退出后内容不会保存", "确定", "取消", l, null);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		// The intent is used only by the done branch, as the result data.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.tv_add_image_info:
				addImageInfoClick();
				break;

			case R.id.ib_back_button:
				onBackPressed();
				break;

			case R.id.tv_intro_content:
				// Opens the multi-line editor filled with the current intro; the result returns
				// under INTRO_REQUEST_CODE.
				MultiInputActivity.launchForResult(this, INTRO_REQUEST_CODE, "介绍", imageInfoLaunchParam.introContent, "告诉消费者更多信息", 500);
				break;

			case R.id.tv_rule_content:
				MultiInputActivity.launchForResult(this, RULE_REQUEST_CODE, "使用规则", imageInfoLaunchParam.ruleContent, "告诉消费者更多信息", 500);
				break;

			case R.id.text_btn:
				// Replaces the contents of the parameter's list with the edited list, then returns
				// the parameter as the OK result.
				imageInfoLaunchParam.entityList.clear();
				imageInfoLaunchParam.entityList.addAll(imageInfoEntityList);
				intent.putExtra(REQUEST_RESULT_DATA_KEY, imageInfoLaunchParam);
				setResult(RESULT_OK, intent);
				finish();
				break;
		}
	}


	public void resetAddImageInfoBtnVisibility() {
		// For example, with 8 entries the button stays visible, and adding the ninth entry hides
		// it.
		if (imageInfoEntityList.size() < 9) {
			tvAddImageInfo.setVisibility(View.VISIBLE);
		} else {
			tvAddImageInfo.setVisibility(View.GONE);
		}

	}

	public void setupData() {
		if (imageInfoLaunchParam != null) {
			tvIntroContent.setText(imageInfoLaunchParam.introContent);
			tvRuleContent.setText(imageInfoLaunchParam.ruleContent);

			// The parameter's entries are copied, so edits reach the parameter's list only when
			// done is pressed; the adapter is created only here, and the image result path needs
			// it.
			imageInfoEntityList.clear();
			imageInfoEntityList.addAll(imageInfoLaunchParam.entityList);
			imageInfoAdapter = new ImageInfoAdapter(this, imageInfoEntityList);
			lvisImageInfo.setAdapter(imageInfoAdapter);
			resetAddImageInfoBtnVisibility();
		}
	}

	/**
	 * Exit confirmation dialog that only passes its texts and listeners to the base dialog;
	 * viewActionInit adds no behaviour.
	 */
	public class QueryExitDialog extends UiAlertViewDialog {

		public QueryExitDialog(Context context, String title, String content, String positiveText,
		                       String negativeText, View.OnClickListener positiveClick,
		                       View.OnClickListener negativeClick) {
			super(context, title, content, positiveText, negativeText, positiveClick, negativeClick);
		}

		@Override
		public void viewActionInit() {

		}
	}
}
