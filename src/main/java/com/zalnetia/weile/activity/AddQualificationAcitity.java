/*
 * Lets a merchant attach up to two photos for each of eight qualification rows, then uploads every
 * local photo and submits the registration. Rows 0 to 7 index three parallel view tables and
 * imagePathList, whose ninth entry (index 8) holds the paths passed in with the "images" extra. A
 * tap records row and column in from/item and shows a sheet, and the camera or album result is
 * stored by dealWithPhotoData. On submit, upLoadAllImagesSuccess and chooseNeedUpLoadImage move a
 * cursor (upLoadIndexfrom, upLoadIndexitem) over paths lacking "http". Each upload runs on a
 * single-thread executor, and upLoadImageFinishAction advances the cursor until setData and
 * fetchData send the entity.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MerchantResiterEntity;
import com.zalnetia.weile.net.request.MerchantApi;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ImageUtil;
import com.zalnetia.weile.uitl.ImageUtils;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.widget.ContainsEmojiEditText;
import com.zalnetia.weile.widget.WLImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商户注册其它资质页面
 */
public class AddQualificationAcitity extends SwipeActivity implements
		View.OnClickListener {
	// 期望用一个二维数组去存储每一个事件到的图片控件
	// 组织机构代码证
	private WLImageView image_code1, image_code2;
	/**
	 * Delete icons for the first and second photo of the organization code row; every row below
	 * follows the same pattern of two image views, two delete icons and the layout holding the
	 * second photo.
	 */
	private ImageView iv_image_code1_delete, iv_image_code2_delete;
	/**
	 * Made visible once the row gets a photo so the second slot can be filled; hidden again when
	 * both photos of the row are deleted.
	 */
	private RelativeLayout image_code2_view;
	// 纳税登记证
	private WLImageView image_tax1, image_tax2;
	private ImageView iv_image_tax1_delete, iv_image_tax2_delete;
	private RelativeLayout image_tax2_view;
	// 品牌代理超商代理许可证
	private WLImageView image_brand1, image_brand2;
	private ImageView iv_image_brand1_delete, iv_image_brand2_delete;
	private RelativeLayout image_brand2_view;
	// 食品经营许可证
	private WLImageView image_food1, image_food2;
	private ImageView iv_image_food1_delete, iv_image_food2_delete;
	private RelativeLayout image_food2_view;
	// 进口食品经营许可证
	private WLImageView image_imported_food1, image_imported_food2;
	private ImageView iv_image_imported_food1_delete,
			iv_image_imported_food2_delete;
	private RelativeLayout image_imported_food2_view;
	// 新鲜水果蔬菜经营许可证（新鲜水果蔬菜商户三证必填）
	private WLImageView image_fruits1, image_fruits2;
	private ImageView iv_image_fruits1_delete, iv_image_fruits2_delete;
	private RelativeLayout image_fruits2_view;
	// 清真食品销售许可证
	private WLImageView image_muslim1, image_muslim2;
	private ImageView iv_image_muslim1_delete, iv_image_muslim2_delete;
	private RelativeLayout image_muslim2_view;
	// 其他证件
	private WLImageView image_other1, image_other2;
	private ImageView iv_image_other1_delete, iv_image_other2_delete;
	private RelativeLayout image_other2_view;
	// 更多按钮
	private TextView more_btn;
	/**
	 * Revealed by more_btn, which then hides and disables itself.
	 */
	private LinearLayout more_view;
	// 遍历图片控件时使用的行列下标
	private int imageRow;
	private int imageColumn;
	/**
	 * Row (0-7) and column (0-1) of the slot last tapped; dealWithPhotoData, startShowPrcture and
	 * showImageChoseDialog read them after the sheet or picker returns.
	 */
	private int from;
	private int item;
	// 二维图片数组
	private ImageView[][] imageViews;
	/**
	 * Indexed [row][column]: row 0 organization code, 1 tax, 2 brand, 3 food, 4 imported food, 5
	 * fruits, 6 muslim, 7 other; column 0 is the first photo, 1 the second.
	 */
	private WLImageView[][] wlImageViews;
	// 一维8个照片的控件数组
	private RelativeLayout[] rl_images;

	// JAVABEAN List数组
	List<AddQualificationImagePaths> imagePathList = new ArrayList<AddQualificationImagePaths>();

	// 提交
	Button bt_certain;

	// 缩放后的图片
	Bitmap newbitmap;
	// 相机返回码
	private final int REQUEST_CAMERA = 1;
	/**
	 * Request code for the album picker; onActivityResult tells camera and album results apart by
	 * these two codes.
	 */
	private final int PICK_PHOTO = 2;
	/**
	 * Output URI handed to the camera, or after an album pick the content URI it returned;
	 * persisted to preferences in onSaveInstanceState.
	 */
	private Uri tempPath;
	/**
	 * Set by saveBitmap to the file it wrote.
	 */
	private Uri mintempPath;
	/**
	 * A single worker thread, so uploads run one after another in submission order; shut down in
	 * onDestroy.
	 */
	private ExecutorService exeService;

	/**
	 * Selects which isReloadImage flag startShowPrcture passes to the preview.
	 */
	private int clickImageBtIndex;
	/**
	 * Each flag is passed to the preview as isReloadImag and cleared right after, so it applies to
	 * one preview only.
	 */
	private boolean[] isReloadImage = new boolean[2];
	private boolean isUpLoadSuccess, isUpLoadImage;

	/**
	 * Registration data received from the previous page in the "data" extra; setData fills its
	 * image lists and organization code before it is submitted and forwarded to the finish page.
	 */
	private MerchantResiterEntity entity;

	private TextView text_btn;
	private ContainsEmojiEditText edit_code;

	// 各类资质上传时的提示文字
	HashMap<Integer, String> hashMap = new AddQualificationMessageMap(this);

	/**
	 * Upload cursor: entry in imagePathList (0-8) and column (0-1) of the image being uploaded;
	 * the row also selects the progress text from hashMap.
	 */
	int upLoadIndexfrom;
	int upLoadIndexitem;

	/**
	 * Allocates the fixed 8x2 view tables and the 8 layouts; initImageViews fills them after the
	 * views are found.
	 */
	public AddQualificationAcitity() {
		imageViews = new ImageView[8][2];
		wlImageViews = new WLImageView[8][2];
		rl_images = new RelativeLayout[8];
		// 单线程依次执行上传任务
		exeService = Executors.newSingleThreadExecutor();
	}

	/**
	 * 获取文件路径
	 */
	private String getFilePath(File file) {
		// Names the file by capture time to the second, so two calls within the same second
		// produce the same name.
		String currentTime = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		String sdpath = file.getPath() + File.separator;
		String MPhotoPath = sdpath + "IMG_" + currentTime + ".jpg";
		return MPhotoPath;
	}

	/**
	 * 获取照片文件
	 */
	private File getOutFile() {
		// Returns null when external storage is reported removed or the MyPictures folder can't be
		// created; callers have to check.
		File file = null;
		String sDState = Environment.getExternalStorageState();
		if (!"removed".equals(sDState)) {
			String cameraPath = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
					+ File.separator + "MyPictures";
			File mediaStorageDir = new File(cameraPath);
			if (!mediaStorageDir.exists()) {
				if (!mediaStorageDir.mkdirs()) {
					Log.i("MyPictures", "创建图片存储路径目录失败");
					Log.i("MyPictures",
							"mediaStorageDir : " + mediaStorageDir.getPath());
					return file;
				}
			}
			file = new File(getFilePath(mediaStorageDir));
		}
		return file;
	}

	private Uri getOutFileUri() {
		File file = getOutFile();
		// A null file stays null so startCamera can bail out.
		return file == null ? null : Uri.fromFile(file);
	}

	/**
	 * 调用相机
	 */
	final void startCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Kept in a field because onActivityResult for REQUEST_CAMERA reads the photo from this
		// path rather than from the result intent.
		tempPath = getOutFileUri();
		// With no output location the camera is not started and nothing is shown.
		if (tempPath == null) {
			return;
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPath);
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * 调用相册
	 */
	final void startPhotoAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The chosen image comes back in onActivityResult as the data URI.
		startActivityForResult(intent, PICK_PHOTO);
	}

	/**
	 * 查看大图
	 */
	final void startShowPrcture() {
		Intent intent = new Intent(this, PreviewPictureActivity.class);
		LogUitl.SystemOut("ImagePath = "
				+ imagePathList.get(from).getImagePath(item));
		// Paths containing http are remote images (IMG_TYPE 1); anything else is treated as a
		// local file path (IMG_TYPE 2).
		if (imagePathList.get(from).getImagePath(item).contains("http")) {
			intent.putExtra("IMG_TYPE", 1);
		} else {
			intent.putExtra("IMG_TYPE", 2);
		}
		intent.putExtra("isReloadImag", isReloadImage[clickImageBtIndex]);
		intent.putExtra("ImagePath",
				imagePathList.get(from).getImagePath(item));
		startActivity(intent);
		isReloadImage[clickImageBtIndex] = false;
	}

	/**
	 * 选择需要上传的图片
	 */
	public String chooseNeedUpLoadImage() {
		// Scans forward from the cursor for the next non-empty path without http and leaves the
		// cursor on it; only the first row scanned starts at upLoadIndexitem, later rows start at
		// column 0. Example: cursor (2,1), row 2 column 1 empty, row 3 column 0 a local file:
		// returns that path with the cursor at (3,0). With nothing left it returns null,
		// upLoadIndexfrom on the last entry and upLoadIndexitem at 0.
		AddQualificationImagePaths imagePaths;
		String upLoadString = null;
		means: for (int i = upLoadIndexfrom; i < imagePathList.size(); i++) {
			imagePaths = imagePathList.get(i);
			upLoadIndexfrom = i;
			for (int j = upLoadIndexitem; j < imagePaths.imagePaths.length; j++) {
				if (!TextUtils.isEmpty(imagePaths.imagePaths[j])
						&& !imagePaths.imagePaths[j].contains("http")) {
					upLoadString = imagePaths.imagePaths[j];
					upLoadIndexitem = j;
					break means;
				}
			}
			// Reached only when the row had no match, so the next row is scanned from column 0.
			upLoadIndexitem = 0;// 当后面的item0or1上传过了置空处理
		}
		return upLoadString;
	}

	public void commitAction() {
		// The rescan also moves the cursor onto the first local path, which chooseNeedUpLoadImage
		// then starts from.
		isUpLoadSuccess = upLoadAllImagesSuccess();
		if (isUpLoadSuccess) {
			// Nothing local remains: copy the paths into the entity and submit.
			setData();
			fetchData();
		} else {
			// 上传图片到服务器
			String upLoadString = chooseNeedUpLoadImage();
			// Uploads one image; upLoadImageFinishAction continues the chain for the rest.
			upLoadImage(upLoadString);
		}
	}

	/**
	 * 处理选中的图片
	 */
	public void dealWithPhotoData(String imagePath) {
		// Uses from/item set by the last photoTouchAction: the decoded bitmap is shown in that
		// slot, its delete icon appears, and the row's second-slot layout is made visible so
		// another photo can be added.
		Bitmap bitmap = ImageUtil.createBitmap(imagePath);
		imagePathList.get(from).imagePaths[item] = imagePath;// 这里仅仅在本地进行存储
		imageViews[from][item].setVisibility(View.VISIBLE);
		wlImageViews[from][item].setImageBitmap(bitmap);
		rl_images[from].setVisibility(View.VISIBLE);
	}

	/**
	 * 提交数据
	 */
	public void fetchData() {
		// Shows a progress dialog, then sends entity through MerchantApi with
		// AddQualificationHandler as the callback.
		DialogUitl.showDialog(this, "正在提交数据...");
		MerchantApi.getInstance().registerMerchant(entity,
				new AddQualificationHandler(this));
	}

	public String getImagePath(Uri uri) {
		// Resolves an album content URI to a file path through the MediaStore DATA column; if the
		// query gives no cursor, the URI's own path is used instead.
		Cursor cursor = managedQuery(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		String path;
		if (null != cursor) {
			int columnInt = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// Only the first row of the result is read.
			cursor.moveToFirst();
			path = cursor.getString(columnInt);
		} else {
			path = uri.getPath();
		}
		return path;
	}

	public Bitmap getMinimage(Uri uri) {
		try {
			Bitmap image = MediaStore.Images.Media.getBitmap(
					getContentResolver(), uri);
			// Scales to 50 by 40 with ImageUtils and recycles the full-size image; the scaled copy
			// is kept in newbitmap, which onDestroy recycles. Any failure returns null.
			newbitmap = ImageUtils.scaleImageTo(image, 50, 40);
			image.recycle();
			return newbitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void goToFinishPager() {
		Intent intent = new Intent(this, FinishEnterActivity.class);
		// Forwards the entity under the same "data" key this page was started with.
		intent.putExtra("data", entity);
		startActivity(intent);
	}

	/**
	 * 初始化事件监听器
	 */
	public void initEvents() {
		text_btn.setOnClickListener(this);
		more_btn.setOnClickListener(this);
		bt_certain.setOnClickListener(this);
		// Must follow initViews, since the listener loops dereference every cell of the view
		// tables.
		initImageViewListen();
	}

	public void initImageViewListen() {
		// Registers this activity on all 16 image views and all 16 delete icons; onClick maps each
		// id back to its row and column.
		for (imageRow = 0; imageRow < 8; imageRow++) {
			for (imageColumn = 0; imageColumn < 2; imageColumn++) {
				wlImageViews[imageRow][imageColumn].setOnClickListener(this);
			}
		}
		for (imageRow = 0; imageRow < 8; imageRow++) {
			for (imageColumn = 0; imageColumn < 2; imageColumn++) {
				imageViews[imageRow][imageColumn].setOnClickListener(this);
			}
		}
	}

	/**
	 * 初始化图片控件列表
	 */
	public void initImageViews() {
		// Must run after the findViewById calls in initViews; the row and column here have to
		// match those used in onClick and the keys of AddQualificationMessageMap.
		imageViews[0][0] = iv_image_code1_delete;
		imageViews[1][0] = iv_image_tax1_delete;
		imageViews[2][0] = iv_image_brand1_delete;
		imageViews[3][0] = iv_image_food1_delete;
		imageViews[4][0] = iv_image_imported_food1_delete;
		imageViews[5][0] = iv_image_fruits1_delete;
		imageViews[6][0] = iv_image_muslim1_delete;
		imageViews[7][0] = iv_image_other1_delete;
		imageViews[0][1] = iv_image_code2_delete;
		imageViews[1][1] = iv_image_tax2_delete;
		imageViews[2][1] = iv_image_brand2_delete;
		imageViews[3][1] = iv_image_food2_delete;
		imageViews[4][1] = iv_image_imported_food2_delete;
		imageViews[5][1] = iv_image_fruits2_delete;
		imageViews[6][1] = iv_image_muslim2_delete;
		imageViews[7][1] = iv_image_other2_delete;

		wlImageViews[0][0] = image_code1;
		wlImageViews[1][0] = image_tax1;
		wlImageViews[2][0] = image_brand1;
		wlImageViews[3][0] = image_food1;
		wlImageViews[4][0] = image_imported_food1;
		wlImageViews[5][0] = image_fruits1;
		wlImageViews[6][0] = image_muslim1;
		wlImageViews[7][0] = image_other1;
		wlImageViews[0][1] = image_code2;
		wlImageViews[1][1] = image_tax2;
		wlImageViews[2][1] = image_brand2;
		wlImageViews[3][1] = image_food2;
		wlImageViews[4][1] = image_imported_food2;
		wlImageViews[5][1] = image_fruits2;
		wlImageViews[6][1] = image_muslim2;
		wlImageViews[7][1] = image_other2;

		// Only the container of each row's second photo is tracked.
		rl_images[0] = image_code2_view;
		rl_images[1] = image_tax2_view;
		rl_images[2] = image_brand2_view;
		rl_images[3] = image_food2_view;
		rl_images[4] = image_imported_food2_view;
		rl_images[5] = image_fruits2_view;
		rl_images[6] = image_muslim2_view;
		rl_images[7] = image_other2_view;

	}

	/**
	 * 初始化视图
	 */
	public void initViews() {
		// 上级页面传来的商户信息
		entity = (MerchantResiterEntity) getIntent().getSerializableExtra(
				"data");
		setHeading(true, "其他资质");
		setHeading(true, "其他资质", "入驻说明", this);

		// 第一张图片的删除按钮
		iv_image_code1_delete = (ImageView) findViewById(R.id.iv_image_code1_delete);
		iv_image_tax1_delete = (ImageView) findViewById(R.id.iv_image_tax1_delete);
		iv_image_brand1_delete = (ImageView) findViewById(R.id.iv_image_brand1_delete);
		iv_image_food1_delete = (ImageView) findViewById(R.id.iv_image_food1_delete);
		iv_image_imported_food1_delete = (ImageView) findViewById(R.id.iv_image_imported_food1_delete);
		iv_image_fruits1_delete = (ImageView) findViewById(R.id.iv_image_fruits1_delete);
		iv_image_muslim1_delete = (ImageView) findViewById(R.id.iv_image_muslim1_delete);
		iv_image_other1_delete = (ImageView) findViewById(R.id.iv_image_other1_delete);

		// 第二张图片的删除按钮
		iv_image_code2_delete = (ImageView) findViewById(R.id.iv_image_code2_delete);
		iv_image_tax2_delete = (ImageView) findViewById(R.id.iv_image_tax2_delete);
		iv_image_brand2_delete = (ImageView) findViewById(R.id.iv_image_brand2_delete);
		iv_image_food2_delete = (ImageView) findViewById(R.id.iv_image_food2_delete);
		iv_image_imported_food2_delete = (ImageView) findViewById(R.id.iv_image_imported_food2_delete);
		iv_image_fruits2_delete = (ImageView) findViewById(R.id.iv_image_fruits2_delete);
		iv_image_muslim2_delete = (ImageView) findViewById(R.id.iv_image_muslim2_delete);
		iv_image_other2_delete = (ImageView) findViewById(R.id.iv_image_other2_delete);

		// 显示更多
		more_btn = (TextView) findViewById(R.id.more_btn);
		more_view = (LinearLayout) findViewById(R.id.more_view);

		edit_code = (ContainsEmojiEditText) findViewById(R.id.edit_code);

		text_btn = (TextView) findViewById(R.id.text_btn);
		bt_certain = (Button) findViewById(R.id.bt_certain);

		// 第一张图片
		image_code1 = (WLImageView) findViewById(R.id.image_code1);
		image_tax1 = (WLImageView) findViewById(R.id.image_tax1);
		image_brand1 = (WLImageView) findViewById(R.id.image_brand1);
		image_food1 = (WLImageView) findViewById(R.id.image_food1);
		image_imported_food1 = (WLImageView) findViewById(R.id.image_imported_food1);
		image_fruits1 = (WLImageView) findViewById(R.id.image_fruits1);
		image_muslim1 = (WLImageView) findViewById(R.id.image_muslim1);
		image_other1 = (WLImageView) findViewById(R.id.image_other1);

		// 第二张图片
		image_code2 = (WLImageView) findViewById(R.id.image_code2);
		image_tax2 = (WLImageView) findViewById(R.id.image_tax2);
		image_brand2 = (WLImageView) findViewById(R.id.image_brand2);
		image_food2 = (WLImageView) findViewById(R.id.image_food2);
		image_imported_food2 = (WLImageView) findViewById(R.id.image_imported_food2);
		image_fruits2 = (WLImageView) findViewById(R.id.image_fruits2);
		image_muslim2 = (WLImageView) findViewById(R.id.image_muslim2);
		image_other2 = (WLImageView) findViewById(R.id.image_other2);

		// 第二张图片所在的布局
		image_code2_view = (RelativeLayout) findViewById(R.id.image_code2_view);

		image_tax2_view = (RelativeLayout) findViewById(R.id.image_tax2_view);

		image_brand2_view = (RelativeLayout) findViewById(R.id.image_brand2_view);

		image_food2_view = (RelativeLayout) findViewById(R.id.image_food2_view);

		image_imported_food2_view = (RelativeLayout) findViewById(R.id.image_imported_food2_view);

		image_fruits2_view = (RelativeLayout) findViewById(R.id.image_fruits2_view);

		image_muslim2_view = (RelativeLayout) findViewById(R.id.image_muslim2_view);

		image_other2_view = (RelativeLayout) findViewById(R.id.image_other2_view);

		// Entry 8 wraps the paths handed over in the "images" extra; it is uploaded along with the
		// eight rows, and setData sends it as the business licence images.
		String[] imagePaths = getIntent().getStringArrayExtra("images");
		// One entry per qualification row, in the same 0-7 order as the view tables.
		for (int i = 0; i < 8; i++) {
			AddQualificationImagePaths imagePaths2 = new AddQualificationImagePaths(
					this);
			imagePathList.add(imagePaths2);
		}
		AddQualificationImagePaths imagePaths2 = new AddQualificationImagePaths(
				this);
		imagePaths2.imagePaths = imagePaths;
		imagePathList.add(imagePaths2);

		initImageViews();
	}

	/**
	 * 重写这个方法，得到用户是选择相机还是相册的的返回信息
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so the slot stays as it was.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
			// 相机
			dealWithPhotoData(tempPath.getPath());
		} else if (resultCode == RESULT_OK && requestCode == PICK_PHOTO) {
			// 相册
			if (data != null) {
				// An album pick overwrites tempPath with the returned content URI before it is
				// resolved to a file path.
				tempPath = data.getData();
				dealWithPhotoData(getImagePath(tempPath));
			}
		}
	}

	/**
	 * 设置点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.text_btn:
			// 填写说明页面
			Intent intent2 = new Intent(AddQualificationAcitity.this,
					EnterDescriptionActivity.class);
			startActivity(intent2);
			break;
		case R.id.bt_certain:
			// Disabled to stop repeated submits during upload; upLoadImageFinishAction turns it
			// back on when a round ends with local images still left.
			bt_certain.setClickable(false);
			commitAction();
			break;
			/// 资质照片控件
		case R.id.image_code1:
			// Image taps open the photo sheet for (row, column); the delete cases below use the
			// same coordinates.
			photoTouchAction(0, 0);
			break;
		case R.id.image_tax1:
			photoTouchAction(1, 0);
			break;
		case R.id.image_brand1:
			photoTouchAction(2, 0);
			break;
		case R.id.image_food1:
			photoTouchAction(3, 0);
			break;
		case R.id.image_imported_food1:
			photoTouchAction(4, 0);
			break;
		case R.id.image_fruits1:
			photoTouchAction(5, 0);
			break;
		case R.id.image_muslim1:
			photoTouchAction(6, 0);
			break;
		case R.id.image_other1:
			photoTouchAction(7, 0);
			break;
		case R.id.image_code2:
			photoTouchAction(0, 1);
			break;
		case R.id.image_tax2:
			photoTouchAction(1, 1);
			break;
		case R.id.image_brand2:
			photoTouchAction(2, 1);
			break;
		case R.id.image_food2:
			photoTouchAction(3, 1);
			break;
		case R.id.image_imported_food2:
			photoTouchAction(4, 1);
			break;
		case R.id.image_fruits2:
			photoTouchAction(5, 1);
			break;
		case R.id.image_muslim2:
			photoTouchAction(6, 1);
			break;
		case R.id.image_other2:
			photoTouchAction(7, 1);
			break;
			/// 删除
		case R.id.iv_image_code1_delete:
			// Delete icons clear the matching slot through photoDeleateAction.
			photoDeleateAction(0, 0);
			break;
		case R.id.iv_image_tax1_delete:
			photoDeleateAction(1, 0);
			break;
		case R.id.iv_image_brand1_delete:
			photoDeleateAction(2, 0);
			break;
		case R.id.iv_image_food1_delete:
			photoDeleateAction(3, 0);
			break;
		case R.id.iv_image_imported_food1_delete:
			photoDeleateAction(4, 0);
			break;
		case R.id.iv_image_fruits1_delete:
			photoDeleateAction(5, 0);
			break;
		case R.id.iv_image_muslim1_delete:
			photoDeleateAction(6, 0);
			break;
		case R.id.iv_image_other1_delete:
			photoDeleateAction(7, 0);
			break;
		case R.id.iv_image_code2_delete:
			photoDeleateAction(0, 1);
			break;
		case R.id.iv_image_tax2_delete:
			photoDeleateAction(1, 1);
			break;
		case R.id.iv_image_brand2_delete:
			photoDeleateAction(2, 1);
			break;
		case R.id.iv_image_food2_delete:
			photoDeleateAction(3, 1);
			break;
		case R.id.iv_image_imported_food2_delete:
			photoDeleateAction(4, 1);
			break;
		case R.id.iv_image_fruits2_delete:
			photoDeleateAction(5, 1);
			break;
		case R.id.iv_image_muslim2_delete:
			photoDeleateAction(6, 1);
			break;
		case R.id.iv_image_other2_delete:
			photoDeleateAction(7, 1);
			break;
		// 显示更多按钮
		case R.id.more_btn:
			// 其他资质
			more_view.setVisibility(View.VISIBLE);
			// Once hidden and disabled, the button can't collapse the extra rows again.
			more_btn.setVisibility(View.GONE);
			more_btn.setClickable(false);
			break;
		default:
			break;
		}

	}

	/**
	 * 创建初始视图
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterpostpagefour);
		// 初始化组件
		initViews();
		// 初始化事件监听器
		initEvents();
	}

	@Override
	protected void onDestroy() {
		// Releases the scaled image kept by getMinimage and stops the upload worker; shutdown lets
		// an already queued upload still run.
		if (newbitmap != null) {
			newbitmap.recycle();
		}
		exeService.shutdown();
		super.onDestroy();
	}

	/**
	 * 重新创建之前被销毁的界面
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restores the camera output path stored under the URL preference, so a camera result
		// delivered to a recreated activity still has a file to read.
		tempPath = Uri.fromFile(new File(PreferenceUtil.getString(this, "URL", "")));
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * 保存异常退出前的数据，以便下次启动时获取显示
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Only a non-null path is stored, and it goes to preferences rather than into the Bundle.
		if (tempPath != null) {
			PreferenceUtil.putString(this, "URL", tempPath.getPath());
		}
		super.onSaveInstanceState(savedInstanceState);

	}

	/**
	 * from is Row of imageviews; item is Column of imageviews; 定义图片删除实现
	 */
	public void photoDeleateAction(int from, int item) {
		// Deleting column 1 just clears that slot. Deleting column 0 while column 1 holds a photo
		// moves that photo into column 0, so photos stay packed to the left; with column 1 empty
		// the whole row is cleared and its second-slot layout hidden.
		if (item == 1) {
			wlImageViews[from][item].setImageURI("");
			imageViews[from][item].setVisibility(View.GONE);
			imagePathList.get(from).imagePaths[item] = "";
		} else {
			// Example: paths [a, b], delete column 0: the row becomes [b, ""] and b's bitmap is
			// decoded again for the first slot.
			if (!TextUtils.isEmpty(imagePathList.get(from).imagePaths[1])) {
				wlImageViews[from][1].setImageURI("");
				imageViews[from][1].setVisibility(View.GONE);
				// 调换
				imagePathList.get(from).imagePaths[0] = imagePathList
						.get(from).imagePaths[1];
				imagePathList.get(from).imagePaths[1] = "";
				Bitmap bitmap = ImageUtil
						.createBitmap(imagePathList.get(from).imagePaths[0]);
				wlImageViews[from][0].setImageBitmap(bitmap);
			} else {
				// 当第0项和第一项都被删除
				rl_images[from].setVisibility(View.INVISIBLE);
				imageViews[from][1].setVisibility(View.GONE);
				wlImageViews[from][0].setImageURI("");
				imageViews[from][0].setVisibility(View.GONE);
				imagePathList.get(from).imagePaths[0] = "";
			}
		}
	}

	/**
	 * 点击某个照片 from is Row of imageviews; item is Column of imageviews;
	 */
	public void photoTouchAction(int from, int item) {
		this.from = from;
		this.item = item;
		// 进入选择图片
		showImageChoseDialog(this.from, this.item);
	}

	public void saveBitmap(Bitmap bitmap) {
		File file = getOutFile();
		// Replaces any file already at the generated name, such as one written earlier within the
		// same second.
		if (file.exists()) {
			file.delete();
		}
		try {
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality value 90 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
			// 保存本地图片Uri
			mintempPath = Uri.fromFile(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// newbitmap is recycled whether or not writing succeeded, so it must not be drawn
		// afterwards.
		newbitmap.recycle();
	}

	/**
	 * 设置数据
	 */
	public void setData() {
		// Both callers run this only after upLoadAllImagesSuccess returns true, so every non-empty
		// path is a remote one. Each entry's non-empty paths become a fresh list: index 8 business
		// licence, 0 organization code, 1 tax, 2 brand, 3 food, 4 imported food, 5 produce, 6
		// moslem food, 7 other. Empty strings left by deletions are dropped, and a null array
		// leaves that field of the entity untouched.
		ArrayList<String> newStrings = new ArrayList<String>();
		entity.setOrganizationCode(edit_code.getText().toString());
		if (imagePathList.get(8).imagePaths != null) {
			for (String str : imagePathList.get(8).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setBusinessLicenceImgStr(newStrings);
		}
		if (imagePathList.get(0).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(0).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setOrgCodeImgStr(newStrings);
		}
		if (imagePathList.get(1).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(1).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setTaxImgStr(newStrings);
		}
		if (imagePathList.get(2).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(2).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setBrandImgStr(newStrings);
		}
		if (imagePathList.get(3).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(3).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setFoodImgStr(newStrings);
		}
		if (imagePathList.get(4).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(4).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setImportedFoodImgStr(newStrings);
		}
		if (imagePathList.get(5).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(5).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setProduceImgStr(newStrings);
		}
		if (imagePathList.get(6).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(6).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setMoslemFoodImgStr(newStrings);
		}
		if (imagePathList.get(7).imagePaths != null) {
			newStrings = new ArrayList<String>();
			for (String str : imagePathList.get(7).imagePaths) {
				if (!TextUtils.isEmpty(str)) {
					newStrings.add(str);
				}
			}
			entity.setOtherImgStr(newStrings);
		}
	}

	/**
	 * 显示选择图片的对话框 from is Row of imageviews; item is Column of imageviews;
	 */
	public void showImageChoseDialog(int from, int item) {
		// 点击按钮弹出的对话框
		if (!TextUtils.isEmpty(imagePathList.get(this.from).getImagePath(item))) {
			// A filled slot gets a sheet that also offers the full-size preview; an empty slot
			// gets only camera, album and cancel. The check reads this.from, which
			// photoTouchAction has just set equal to the from argument.
			String menuItems[] = { "查看大图", "从相册中选择", "取消", "拍照" };
			AddQualificationPhotoSheet actionSheet = new AddQualificationPhotoSheet(
					this);
			actionSheet.showSheet(this, menuItems);
		} else {
			String menuItems[] = { "拍照", "从相册中选择", "取消" };
			AddQualificationSwappedPhotoSheet actionSheet = new AddQualificationSwappedPhotoSheet(
					this);
			actionSheet.showSheet(this, menuItems);
		}

	}

	/**
	 * 上传所有照片图片是否成功
	 */
	public boolean upLoadAllImagesSuccess() {
		// Returns true when every path is either empty or contains http. On the first local path
		// it finds, it also moves the upload cursor there, which is why callers rescan before
		// choosing the next upload.
		for (int i = 0; i < imagePathList.size(); i++) {
			String[] properties = imagePathList.get(i).imagePaths;
			for (int j = 0; j < properties.length; j++) {
				String string = properties[j];
				if (!TextUtils.isEmpty(string)) {
					if (!string.contains("http")) {
						upLoadIndexfrom = i;
						upLoadIndexitem = j;
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * 上传图片到服务器
	 */
	public void upLoadImage(String imageLocalpath) {
		// The progress text is picked by row, so both photos of a row show the same message.
		DialogUitl.showDialog(this, hashMap.get(upLoadIndexfrom));
		// The Thread object serves only as a Runnable; the executor's single worker runs it,
		// queued behind any earlier upload.
		Thread thread = new Thread(new AddQualificationImageUploader(this,
				imageLocalpath));
		exeService.execute(thread);
	}

	/**
	 * 处理每一个图片的结果
	 */
	public void upLoadImageFinishAction() {

		// Advances the cursor one slot: column 0 goes to column 1 of the same row, column 1 to
		// column 0 of the next row. Example: (3,1) becomes (4,0); (8,1) becomes (9,0), past the
		// nine entries, which leads to the final rescan.
		DialogUitl.dismissDialog();
		upLoadIndexitem = (upLoadIndexitem + 1) % 2;
		if (upLoadIndexitem == 0) {
			upLoadIndexfrom += 1;
		}
		// Past the last entry: rescan from the start; a local path still left re-enables submit
		// and posts QualificationDialogRunnable, otherwise the entity is filled and submitted.
		if (upLoadIndexfrom >= imagePathList.size()) {
			// 当当前页面的所有图片上传成功时提交界面
			isUpLoadSuccess = upLoadAllImagesSuccess();
			if (!isUpLoadSuccess) {// 上传失败则请求上传图片
				bt_certain.setClickable(true);
				runOnUiThread(new QualificationDialogRunnable(this));
			} else {
				setData();
				runOnUiThread(new AddQualificationFetchRunnable(this));
			}
		} else {
			// Otherwise look for the next local path; if one exists it is uploaded next, else the
			// same success or failure decision is made as above.
			String upLoadString = chooseNeedUpLoadImage();
			if (!TextUtils.isEmpty(upLoadString)) {// 当需要的图片不为空时
				runOnUiThread(new AddQualificationUploadTask(this, upLoadString));
			} else {
				isUpLoadSuccess = upLoadAllImagesSuccess();
				if (isUpLoadSuccess) {
					setData();
					runOnUiThread(new AddQualificationFetchTask(this));
				} else {
					bt_certain.setClickable(true);
					runOnUiThread(new QualificationDialogRunnable(this));
				}
			}
		}

	}

}
