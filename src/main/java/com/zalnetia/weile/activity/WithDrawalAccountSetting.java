/*
 * An activity for entering or editing a withdrawal bank account. It can prefill the form from a
 * serialized account in the intent, then takes an account category, a region, a verification code
 * and up to two ID-card photos. Saving runs through certainAction. For category 1, any photo slot
 * still holding a local path is uploaded first, one at a time on a background thread, and the
 * upload callbacks re-check the slots until none is local before sendData submits. The ImagePath
 * slots, loadingIndex and clickImageBtIndex are shared by the photo picker, upload and submit
 * steps, and the camera target URI is kept in preferences so it outlives activity recreation.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.ImagePathEntity;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ImageUtil;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.AddressSelectView;
import com.zalnetia.weile.widget.AddressSelectView.ShowWheelMode;
import com.zalnetia.weile.widget.WLImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WithDrawalAccountSetting extends SwipeActivity {
	private PopupWindow popupWindow;
	PopupWindow addressPopHome;
	private LinearLayout ll_detail, ll_id_card, ll_id_card_image;
	private ImageButton ib_back_button;
	private ImageView iv_info;
	private EditText et_account_name, et_identy_code;
	EditText et_id_no;
	private EditText et_bank_branch, et_msisdn;
	EditText et_account_no, et_city_name;
	private WLImageView iv_id_card, iv_id_card2;
	private TextView title_id;
	View shade_bg;
	Button bt_certain, bt_click_obtain;
	private Spinner bs_account_group; // 账户类别下拉框
	/**
	 * Category sent on submit as its decimal string; only the value 1 makes certainAction demand
	 * an ID number and at least one photo.
	 */
	int currentGroup = 1;
	/**
	 * Spinner entries; setData selects position 0 for account group "1" and position 1 for any
	 * other group.
	 */
	private final String[] GROUPS = { "\u79c1\u4eba\u8d26\u6237", "\u516c\u53f8\u8d26\u6237" };
	/**
	 * One flag for whichever field is passed to dealWithInputData: set just before that method's
	 * own setText, so the callback that setText triggers only moves the cursor instead of
	 * reformatting again.
	 */
	private boolean inputFlag;
	/**
	 * Holds the intent's account for prefilling; certainAction replaces it with a new object, and
	 * that new object is what sendData submits.
	 */
	private MerchantGetAccDrawAccount merchantGetAccDrawAccount;
	// 拍照后的图片路径
	private Uri tempPath;
	private PopupWindow cardPopupWindow;
	// 拍照的请求码
	private final int REQUEST_CAMERA = 1;
	// 从相册选择的请求码
	private final int PICK_PHOTO = 2;
	private View popView;
	// 保存照片路径
	String[] ImagePath = new String[2];
	// 当前待上传图片的位置
	int loadingIndex;
	// 用来点击查看大图时传递位置信息
	private int clickImageBtIndex;
	private String ImagePath2 = null;
	/**
	 * Per-slot flag forwarded to the preview screen, then cleared after each preview.
	 */
	private boolean[] isReloadImage = new boolean[2];
	Handler timerHandler;
	private Runnable runnable;
	/**
	 * Countdown start value; onDestroy puts it back to 60 when it cancels a pending tick.
	 */
	int timerCount = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_setting);
		// May be null when no account is passed, in which case initEvents skips the prefill and
		// the form starts blank.
		merchantGetAccDrawAccount = (MerchantGetAccDrawAccount) getIntent()
				.getSerializableExtra("data");
		initViews();
		initEvents();
	}

	public void initViews() {

		setHeading(true, getIntent().getStringExtra("title"));
		shade_bg = findViewById(R.id.shade_bg);
		ib_back_button = (ImageButton) findViewById(R.id.back_button);
		title_id = (TextView) findViewById(R.id.title_id);
		ll_detail = (LinearLayout) findViewById(R.id.ll_detail);
		ll_id_card = (LinearLayout) findViewById(R.id.ll_id_card);
		ll_id_card_image = (LinearLayout) findViewById(R.id.ll_id_card_image);
		bt_certain = (Button) findViewById(R.id.bt_certain);

		et_account_name = (EditText) findViewById(R.id.et_account_name);
		et_id_no = (EditText) findViewById(R.id.et_id_no);

		et_account_no = (EditText) findViewById(R.id.et_account_no);
		et_bank_branch = (EditText) findViewById(R.id.et_bank_branch);
		et_city_name = (EditText) findViewById(R.id.et_city_name);
		et_msisdn = (EditText) findViewById(R.id.et_msisdn);
		et_identy_code =(EditText) findViewById(R.id.et_identy_code);
		bt_click_obtain = (Button) findViewById(R.id.bt_click_obtain);

		iv_info = (ImageView) findViewById(R.id.iv_info);
		iv_id_card = (WLImageView) findViewById(R.id.iv_id_card);
		iv_id_card2 = (WLImageView) findViewById(R.id.iv_id_card2);
		iv_id_card.setPlaceholderImage(R.drawable.camera_bg);
		iv_id_card2.setPlaceholderImage(R.drawable.bg);

		iv_id_card.getHierarchy().setActualImageScaleType(
				ScaleType.FIT_CENTER);
		iv_id_card.setAspectRatio(1.2f);
		iv_id_card2.getHierarchy().setActualImageScaleType(
				ScaleType.FIT_CENTER);
		iv_id_card2.setAspectRatio(1.2f);

		// Each GROUPS entry is shown in the spinnertext view of the textview_stytle layout; the
		// drop-down list uses a separate item layout.
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				R.layout.textview_stytle, R.id.spinnertext, GROUPS);
		spinnerAdapter
				.setDropDownViewResource(R.layout.spinner_item_style);
		bs_account_group = (Spinner) findViewById(R.id.bs_group);
		bs_account_group.setAdapter(spinnerAdapter);
	}

	public void initEvents() {
		ib_back_button.setVisibility(View.VISIBLE);
		ib_back_button.setOnClickListener(this);
		bt_certain.setOnClickListener(this);
		et_city_name.setOnClickListener(this);
		bt_click_obtain.setOnClickListener(this);
		iv_info.setOnClickListener(this);
		iv_id_card.setOnClickListener(this);
		iv_id_card2.setOnClickListener(this);

		et_id_no.addTextChangedListener(new IdNoTextWatcher(WithDrawalAccountSetting.this));
		et_account_no.addTextChangedListener(new AccountNoTextWatcher(WithDrawalAccountSetting.this));

		// 接收到了手机号码，隐藏中间部分号码
		if (!TextUtils.isEmpty(getIntent().getStringExtra("msisdn"))) {
			et_msisdn.setText(StringUtils.mixPhoneNo(getIntent()
					.getStringExtra("msisdn")));
			et_msisdn.setFocusable(false);
		}

		bs_account_group.setOnItemSelectedListener(new WithDrawalAccountItemSelectedListener(this
				));

		// Group rows are shown or hidden before setData writes the values, so an editing session
		// opens with the matching fields visible.
		if (merchantGetAccDrawAccount != null) {
			updateViewByGroup(merchantGetAccDrawAccount.getDrawAccountGroup());
			setData(merchantGetAccDrawAccount);
		}

	}

	/**
	 * Group "1" shows the ID number and ID photo rows with its own hint; any other value, null
	 * included, hides both rows. The detail block is made visible in either case.
	 */
	public void updateViewByGroup(String drawAccountGroup) {
		ll_detail.setVisibility(View.VISIBLE);
		if ("1".equals(drawAccountGroup)) {
			et_account_name.setHint("\u9700\u4e0e\u626b\u63cf\u4ef6\u4e00\u81f4");
			ll_id_card.setVisibility(View.VISIBLE);
			ll_id_card_image.setVisibility(View.VISIBLE);
		} else {
			et_account_name.setHint("\u9700\u4e0e\u8425\u4e1a\u6267\u7167\u540d\u79f0\u4e00\u81f4");
			ll_id_card.setVisibility(View.GONE);
			ll_id_card_image.setVisibility(View.GONE);
		}
	}

	/**
	 * Built once, on first use, by showIdCardInfo; its close button is routed back to onClick,
	 * which dismisses it.
	 */
	public void createCardInfoPop() {
		// 加载身份证说明弹窗的布局文件
		View popView = LayoutInflater.from(this).inflate(
				R.layout.idcard_info_pop_window, null);
		Button bt_close = (Button) popView.findViewById(R.id.bt_close);
		bt_close.setOnClickListener(this);

		cardPopupWindow = new PopupWindow(popView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		cardPopupWindow.setOutsideTouchable(true);
		cardPopupWindow.setFocusable(true);
		cardPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	// 用已有的账户数据填充界面
	public void setData(MerchantGetAccDrawAccount merchantGetAccDrawAccount) {
		title_id.setText("\u4fee\u6539\u8d26\u6237\u4fe1\u606f");
		// Each field is written only when the stored value is non-empty, so blank values leave the
		// layout's defaults in place.
		if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getDrawAccountNo())) {
			et_account_no.setText(merchantGetAccDrawAccount.getDrawAccountNo());
		}
		if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getDrawBankBranch())) {
			et_bank_branch.setText(merchantGetAccDrawAccount
					.getDrawBankBranch());
		}
		if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getCityName())) {
			et_city_name.setText(merchantGetAccDrawAccount.getCityName());
		}
		if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getMsisdn())) {
			et_msisdn.setText(StringUtils.mixPhoneNo(merchantGetAccDrawAccount.getMsisdn()));
			et_msisdn.setFocusable(false);
		}
		// Personal accounts fill the name field from accountName and the ID number; other groups
		// fill it from drawAccountName.
		if ("1".equals(merchantGetAccDrawAccount.getDrawAccountGroup())) {
			if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getIdNo())) {
				et_id_no.setText(merchantGetAccDrawAccount.getIdNo());
			}
			if (!TextUtils.isEmpty(merchantGetAccDrawAccount.getAccountName())) {
				et_account_name.setText(merchantGetAccDrawAccount
						.getAccountName());
			}
			bs_account_group.setSelection(0);
		} else {
			if (!TextUtils
					.isEmpty(merchantGetAccDrawAccount.getDrawAccountName())) {
				et_account_name.setText(merchantGetAccDrawAccount
						.getDrawAccountName());
			}

			bs_account_group.setSelection(1);

		}


		// Only a non-empty image list is shown, and showing it also reveals the second photo view.
		if (merchantGetAccDrawAccount.getIdNoImage() != null
				&& merchantGetAccDrawAccount.getIdNoImage().size() != 0) {
			setIdCardImageUrl(merchantGetAccDrawAccount.getIdNoImage());
			iv_id_card2.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Copies at most the first two image URLs into the slots and ignores the rest; a one-item list
	 * overwrites slot 0 and leaves slot 1 as it was.
	 */
	public void setIdCardImageUrl(List<ImagePathEntity> urls) {
		for (int i = 0; i < urls.size(); i++) {
			if (i >= ImagePath.length) {
				break;
			}
			ImagePath[i] = urls.get(i).getImage();
		}


		if (!TextUtils.isEmpty(ImagePath[0]))
			iv_id_card.setImageURI(Uri.parse(ImagePath[0]));
		if (!TextUtils.isEmpty(ImagePath[1]))
			iv_id_card2.setImageURI(Uri.parse(ImagePath[1]));
	}

	public void goToWithDrawEntrance() {
		Intent intent = new Intent(this, WithdrawalEntracneActivity.class);
		// CLEAR_TOP finishes any activities above an existing entrance screen in the task, so it
		// returns to that instance instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.back_button:
			finish();
			break;

		// 点击获取
		case R.id.bt_click_obtain:
			// Made unclickable before the request goes out so repeated taps don't send more
			// requests; nothing in this method makes it clickable again.
			bt_click_obtain.setClickable(false);

			MerchantRequester.getInstance().fetchIncome(
					new WithDrawalAccountHandler(WithDrawalAccountSetting.this));
			break;
		case R.id.bt_certain:
			certainAction();
			break;
		case R.id.et_city_name:
			shade_bg.setVisibility(View.VISIBLE);
			// The 4 reaches the submit listener only when the popup is first built; later taps
			// reuse the same popup and listener.
			creatHomeAddressPop(4);
			break;
		case R.id.iv_info:
			showIdCardInfo();
			break;

		// 关闭身份证详情提示
		case R.id.bt_close:
			// Safe to dereference because this button exists only inside the popup that
			// createCardInfoPop builds.
			cardPopupWindow.dismiss();
			break;
		case R.id.iv_id_card:
			showImageChoseDialog(0);
			break;
		case R.id.iv_id_card2:
			showImageChoseDialog(1);
			break;

		default:
			break;
		}
		// The base class also receives every click, after the local handling.
		super.onClick(v);
	}

	public void showIdCardInfo() {
		if (cardPopupWindow == null) {
			createCardInfoPop();
		}

		cardPopupWindow.showAtLocation(findViewById(R.id.content),
				Gravity.CENTER, 0, 0);
	}

	/**
	 * The checks run in order (name, card number, bank, region, code), and the first empty field
	 * shows a toast and returns without sending anything.
	 */
	public void certainAction() {
		// Fields not set below are not carried over from the prefilled account, because a new
		// object replaces it.
		merchantGetAccDrawAccount = new MerchantGetAccDrawAccount();

		if (TextUtils.isEmpty(et_account_name.getText().toString())) {
			ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u586b\u5199\u7684\u60a8\u7684\u8d26\u6237\u540d\u79f0");
			return;
		} else if (TextUtils.isEmpty(et_account_no.getText().toString())) {
			ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u586b\u5199\u7684\u60a8\u7684\u94f6\u884c\u5361\u53f7");
			return;
		} else if (TextUtils.isEmpty(et_bank_branch.getText().toString())) {
			ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u586b\u5199\u7684\u60a8\u7684\u5f00\u6237\u94f6\u884c");
			return;
		} else if (TextUtils.isEmpty(et_city_name.getText().toString())) {
			ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u9009\u62e9\u60a8\u7684\u5f00\u6237\u5730\u533a");
			return;
		}else if (TextUtils.isEmpty(et_identy_code.getText().toString())){
			ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u586b\u5199\u7684\u60a8\u7684\u9a8c\u8bc1\u7801");
			return;
		}

		// Strips the spaces that dealWithInputData inserts, e.g. "6222 0200 1234" is stored as
		// "622202001234".
		merchantGetAccDrawAccount.setDrawAccountNo(et_account_no.getText()
				.toString().trim().replaceAll(" ", ""));
		merchantGetAccDrawAccount.setDrawBankBranch(et_bank_branch.getText()
				.toString());
		merchantGetAccDrawAccount.setCityName(et_city_name.getText().toString());
		merchantGetAccDrawAccount.setDrawAccountGroup("" + currentGroup);
		// The same name text is written to both name fields; setData reads whichever one matches
		// the group.
		merchantGetAccDrawAccount.setAccountName(et_account_name.getText()
				.toString());
		merchantGetAccDrawAccount.setDrawAccountName(et_account_name.getText()
				.toString());
		merchantGetAccDrawAccount.setIdentifyingCode(et_identy_code.getText().toString());
		if (currentGroup == 1) {
			if (TextUtils.isEmpty(et_id_no.getText().toString())) {
				ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u586b\u5199\u60a8\u7684\u8eab\u4efd\u8bc1\u53f7");
				return;
			}
			// Only one photo is required; either slot being non-empty passes this check.
			if (hasImagePah() == false) {
				ToastUitl.showToast(WithDrawalAccountSetting.this, "\u8bf7\u9009\u62e9\u4e0a\u4f20\u7684\u8eab\u4efd\u8bc1");
				return;
			}
			// Disabled before the upload or submit starts so a second tap cannot start another
			// submission.
			bt_certain.setClickable(false);
			merchantGetAccDrawAccount.setIdNo(et_id_no.getText().toString()
					.trim().replaceAll(" ", ""));
			// The order matters: isUpLoadAllImages sets loadingIndex to the first local slot, and
			// the upload below reads that index.
			if (isUpLoadAllImages()) {
				sendData();
			} else {
				DialogUitl.showDialog(WithDrawalAccountSetting.this, "\u6b63\u5728\u4e0a\u4f20\u56fe\u7247\u3002\u3002\u3002");
				upLoadImage(ImagePath[loadingIndex]);
			}

		} else {
			bt_certain.setClickable(false);
			sendData();
		}
	}

	public void sendData() {
		DialogUitl.showDialog(WithDrawalAccountSetting.this, "\u6b63\u5728\u63d0\u4ea4\u8d44\u6599\u3002\u3002\u3002");
		// The list is built from whatever the slots hold when submit happens; after uploading,
		// those should be remote values.
		merchantGetAccDrawAccount.setIdNoImage(getImagePath());
		MerchantRequester.getInstance().submitWithdrawal(
				merchantGetAccDrawAccount,
				new WithdrawalAccountSettingHandler(
						WithDrawalAccountSetting.this, Looper.myLooper()));
	}

	/**
	 * Empty slots are skipped; with only slot 1 filled the list has a single entry.
	 */
	public List<ImagePathEntity> getImagePath() {
		List<ImagePathEntity> imgList = new ArrayList<ImagePathEntity>();
		for (int i = 0; i < ImagePath.length; i++) {
			if (!TextUtils.isEmpty(ImagePath[i])) {
				ImagePathEntity img = new ImagePathEntity();
				img.setImage(ImagePath[i]);
				imgList.add(img);
			}
		}
		return imgList;
	}

	public boolean hasImagePah() {
		boolean imageFlag = false;
		for (int i = 0; i < ImagePath.length; i++) {
			if (!TextUtils.isEmpty(ImagePath[i])) {
				imageFlag = true;
				break;
			}
		}
		return imageFlag;
	}

	/**
	 * Returns false at the first non-empty slot without "http". For example, {remote,
	 * "/sdcard/b.jpg"} checks i=0, then stops at i=1 with loadingIndex 1. If every slot is empty
	 * or remote the result is true and loadingIndex ends at the last index.
	 */
	public boolean isUpLoadAllImages() {
		boolean imageFlag = true;
		for (int i = 0; i < ImagePath.length; i++) {
			loadingIndex = i;
			if (!TextUtils.isEmpty(ImagePath[i])
					&& !ImagePath[i].contains("http")) {
				imageFlag = false;
				break;
			}
		}
		return imageFlag;
	}

	/**
	 * Uses the same local-path test as isUpLoadAllImages and returns the matching paths in slot
	 * order.
	 */
	public ArrayList<String> getNeedUpLoadImages() {
		ArrayList<String> needImages = new ArrayList<String>();
		for (int i = 0; i < ImagePath.length; i++) {
			if (!TextUtils.isEmpty(ImagePath[i])
					&& !ImagePath[i].contains("http")) {
				needImages.add(ImagePath[i]);
			}
		}
		return needImages;
	}

	// 每四位插入一个空格；由 setText 再次触发的回调只移动光标
	public void dealWithInputData(Editable etString, EditText editText) {
		if (inputFlag) {
			inputFlag = false;
			editText.setSelection(etString.length());
		} else {

			// Existing spaces are removed first so regrouping starts from bare characters.
			// "123456789" becomes "1234 5678 9", and the i + 1 != len test keeps "12345678" from
			// gaining a trailing space.
			char[] chars = etString.toString().replaceAll(" ", "")
					.toCharArray();
			StringBuffer number = new StringBuffer();

			for (int i = 0, len = chars.length; i < len; i++) {
				number.append(chars[i]);
				if ((i + 1) % 4 == 0 && i + 1 != len)
					number.append(' ');
			}
			inputFlag = true;

			editText.setText(number.toString());
		}
	}

	// 更改展示图片
	public void dealWithPhotoData(String imgPath) {
		// The slot comes from clickImageBtIndex, which showImageChoseDialog set before the picker
		// opened.
		ImagePath[clickImageBtIndex] = imgPath;
		Bitmap map = ImageUtil.createBitmap(imgPath);
		if (clickImageBtIndex == 0) {
			iv_id_card.setImageBitmap(map);
			// Filling the first photo reveals the second view, so a second photo can only be added
			// after the first.
			iv_id_card2.setVisibility(View.VISIBLE);
		} else {
			iv_id_card2.setImageBitmap(map);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The camera app may cause this activity to be recreated, which loses the field; the path
		// saved by onSaveInstanceState is read back from preferences.
		tempPath = Uri.fromFile(new File(PreferenceUtil.getString(this, "URL",
				"")));
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (tempPath != null) {
			PreferenceUtil.putString(this, "URL", tempPath.getPath());
		}
		super.onSaveInstanceState(outState);
	}


	/**
	 * 拍照
	 */
	final void startCamera() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The URI is kept in tempPath because onActivityResult reads the photo from there; when no
		// output file can be made, the camera is not launched.
		tempPath = getOutFileUri();
		if (tempPath == null) {
			return;
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPath);
		// 拍照后的图片返回onActivityResult
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * 查看大图
	 */
	final void startShowPrcture() {
		Intent intent = new Intent(this, PreviewPictureActivity.class);
		LogUitl.SystemOut("ImagePath = " + ImagePath);
		// Preview type 1 marks a remote image and 2 a local file.
		if (ImagePath[clickImageBtIndex].contains("http")) {
			intent.putExtra("IMG_TYPE", 1);
		} else {
			intent.putExtra("IMG_TYPE", 2);
		}
		intent.putExtra("isReloadImag", isReloadImage[clickImageBtIndex]);
		intent.putExtra("ImagePath",
				ImagePath[clickImageBtIndex]);
		startActivity(intent);
		isReloadImage[clickImageBtIndex] = false;
	}

	/**
	 * 从相册选择图片
	 */
	final void startPhotoAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, PICK_PHOTO);
	}

	/**
	 * 获取URI
	 *
	 * @return URI
	 */
	private Uri getOutFileUri() {
		File outFile = getOutFile();
		return outFile == null ? null : Uri.fromFile(outFile);
	}

	/**
	 * 获取File
	 *
	 * @return File
	 */
	private File getOutFile() {
		File outFile = null;
		// With external storage removed, the path falls back to the app's cache directory;
		// otherwise the public pictures directory is used.
		if (Environment.MEDIA_REMOVED.equals(Environment.getExternalStorageState())) {

			String filePath = getCacheDir().getAbsolutePath() + "/MyPictures";
			outFile = new File(filePath);
		} else {
			File fDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					"MyPictures");

			// Returns null when the directory is absent and cannot be created, which makes
			// startCamera give up.
			if (!fDir.exists() && !fDir.mkdirs()) {
				Log.i("MyPictures", "\u521b\u5efa\u56fe\u7247\u5b58\u50a8\u8def\u5f84\u76ee\u5f55\u5931\u8d25");
				Log.i("MyPictures", "mediaStorageDir : " + fDir.getPath());
				return null;
			} else {
				outFile = new File(getFilePath(fDir));
			}
		}
		return outFile;
	}

	/**
	 * 获取文件路径
	 *
	 * @param f 文件
	 * @return 文件路径
	 */
	private String getFilePath(File f) {

		// Names are stamped to the second, so two captures within the same second get the same
		// file name.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		return f.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A camera result is read from the file at tempPath rather than from the returned intent.
		if (resultCode == this.RESULT_OK && requestCode == REQUEST_CAMERA) {
			String imgPath = tempPath.getPath();
			dealWithPhotoData(imgPath);
		} else if (resultCode == this.RESULT_OK && requestCode == PICK_PHOTO) {
			if (data != null) {
				// For album picks the content URI comes from the returned intent and is turned
				// into a file path by getImagePath(Uri).
				tempPath = data.getData();
				String imgPath = getImagePath(tempPath);
				dealWithPhotoData(imgPath);

			}
		}

	}
	/**
	 * 选择地址的pupopwindow
	 */
	private void creatHomeAddressPop(int btID) {
		// Built and shown on first use, with the dismiss listener attached after the first
		// showing; later calls just show the existing popup again.
		if (addressPopHome == null) {
			AddressSelectView addressView = new AddressSelectView(this);
			addressView.setShowWheelMode(ShowWheelMode.TwoWheelMode);
			addressView.init();
			addressView
					.setOnSubmitListener(new WithdrawalAccountSettingAddressListener(
							this, btID));
			addressPopHome = new PopupWindow(addressView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			addressPopHome.setBackgroundDrawable(new BitmapDrawable());
			addressPopHome.setOutsideTouchable(true);
			addressPopHome.setFocusable(true);
			addressPopHome.showAtLocation(findViewById(R.id.content),
					Gravity.BOTTOM, 0, 0);
			addressPopHome.update();
			addressPopHome
					.setOnDismissListener(new WithdrawalAccountSettingDismissListener(
							this));
		} else {
			addressPopHome.showAtLocation(findViewById(R.id.content),
					Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 从图片的uri中获取图片的路径
	 *
	 * @param uri 图片的uri
	 * @return 图片的路径
	 */
	public String getImagePath(Uri uri) {
		String imagePath;
		String[] filePathColumn = { MediaStore.Images.Media.DATA };

		// Asks the media provider for the file path column of the picked item; when no cursor
		// comes back, the URI's own path is used, which suits file URIs.
		Cursor cursor = managedQuery(uri, filePathColumn, null, null,
				null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			imagePath = cursor.getString(column_index);
		} else {
			imagePath = uri.getPath();
		}
		return imagePath;
	}

	public void upLoadImage(final String ImagePath) {
		// The upload runs off the UI thread; the task reports through upLoadImageFail or
		// uploadImageFinish, and both post their work back with runOnUiThread.
		new Thread(new WithdrawalAccountSettingUploadTask(this, ImagePath)).start();
	}

	public void upLoadImageFail() {
		runOnUiThread(new WithDrawalAccountUploadFailRunnable(this));
	}

	public void uploadImageFinish(){
		// Called after each upload: re-checking moves loadingIndex to the next local slot. If none
		// is left, the submit runnable is posted; otherwise the upload runnable is.
		if (isUpLoadAllImages()) {
			upLoadImageSuccess();
		} else {
			runOnUiThread(new WithDrawalAccountUploadRunnable(this));
		}
	}

	public void upLoadImageSuccess() {
		runOnUiThread(new WithDrawalAccountSendRunnable(this));
	}

	@Override
	protected void onDestroy() {
		// Only a countdown that was started is cancelled, and the button is restored to its
		// clickable state and label.
		if (timerHandler != null && runnable != null) {
			timerHandler.removeCallbacks(runnable);
			timerCount = 60;
			bt_click_obtain.setClickable(true);
			bt_click_obtain.setText("\u70b9\u51fb\u83b7\u53d6");
		}
		super.onDestroy();
	}

	public void startCountDown() {
		if (timerHandler == null) {
			timerHandler = new Handler();
		}
		// Each call creates a new task and posts it one second later; the field keeps only the
		// latest task, which is the one onDestroy removes.
		runnable = new WithdrawalAccountSettingTimerTask(this);
		timerHandler.postDelayed(runnable, 1 * 1000);
	}

	/**
	 * 图片拍摄选择框
	 */
	public void showImageChoseDialog(int x) {
		// The index is recorded before the menu opens so that a later camera or album result fills
		// the right slot. An empty slot gets a three-item menu; a filled slot gets four items with
		// a preview option first, handled by a different sheet class.
		clickImageBtIndex = x;
		String[] menuItems;
		if (TextUtils.isEmpty(ImagePath[x])) {
			menuItems = new String[] { "\u62cd\u7167", "\u4ece\u76f8\u518c\u4e2d\u9009\u62e9", "\u53d6\u6d88" };
			WithdrawalAccountSettingSwappedPhotoSheet mActionSheet = new WithdrawalAccountSettingSwappedPhotoSheet(
					this);
			mActionSheet.showSheet(WithDrawalAccountSetting.this, menuItems);
		} else {
			menuItems = new String[] { "\u67e5\u770b\u5927\u56fe", "\u4ece\u76f8\u518c\u4e2d\u9009\u62e9", "\u53d6\u6d88", "\u62cd\u7167" };
			WithdrawalAccountSettingPhotoSheet mActionSheet = new WithdrawalAccountSettingPhotoSheet(
					this);
			mActionSheet.showSheet(WithDrawalAccountSetting.this, menuItems);
		}

	}
}
