/*
 * Collects a merchant's store details and up to two licence images, then passes them to the
 * qualification screen. Images come from the camera, which writes to a timestamped file under the
 * public Pictures folder, or from the gallery. Both routes end in dealWithPhotoData, which stores
 * the file path in ImagePath at clickImageBtIndex. Selected shop categories live in the static map
 * ShopCategorySelectActivity.hashMap. That map is read on every resume to refresh the category
 * rows, copied into the entity by nextStep and cleared in onDestroy. While registered between
 * onCreate and onDestroy, EventBus events write the category and introduction into the entity.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.LeShopTypeGsonEntity;
import com.zalnetia.weile.entity.MerchantResiterEntity;
import com.zalnetia.weile.events.MerchantCategoryEve;
import com.zalnetia.weile.events.ShopDescripEve;
import com.zalnetia.weile.uitl.ImageUtil;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.AddressSelectView;
import com.zalnetia.weile.widget.ContainsEmojiEditText;
import com.zalnetia.weile.widget.StoreMessageDialog;
import com.zalnetia.weile.widget.WLImageView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * 功能描述
 *  完善信息页
 */

public class AddStoreInfoAcitity extends SwipeActivity implements View.OnClickListener {
    // 拍照申请码
    private final int REQUEST_CAMERA = 0x1;
    // 相册获取图片
    private final int PICK_PHOTO = 0x2;
    /**
     * Holds the camera output URI from startCamera until the capture returns, or the gallery
     * content URI after a pick. Its path is also written to preferences under "URL" when instance
     * state is saved and read back on restore.
     */
    private Uri tempPath;
    /**
     * Filled in pairs by initViews, so index i of rl_views is the row that holds label i of
     * tv_views; updateShopTypeView relies on this pairing.
     */
    private ArrayList<RelativeLayout> rl_views;
    private ArrayList<TextView> tv_views;


    private Button bt_next_step;// 下一步按钮
    private RelativeLayout first_image_view, second_image_view;
    private WLImageView first_image_code, second_image_code;//代表用户点击的图片
    private TextView code_group;//图片组

    private ContainsEmojiEditText edit_storename;
    private EditText edit_storephone;
    private ContainsEmojiEditText edit_storeaddress;//详细地址
    private TextView edit_storeinfo;//店铺介绍
    private ContainsEmojiEditText edit_taxname;
    TextView edit_taxaddress;

    private TextView textchild, textchild2, textchild3;

    private View main_layout;
    private RelativeLayout area_select1, area_select2, area_select3;

    /**
     * Image slot, 0 or 1, that the user last tapped. It is set by showImageChoseDialog and then
     * read by the camera and gallery results, the preview and the delete logic to pick which
     * ImagePath entry to use.
     */
    private int clickImageBtIndex;
    private ImageView iv_delete2; // 代表删除第二张图片的按钮
    private ImageView iv_delete1;
    private ImageView message_info;// 顶部信息按钮
    private LinearLayout ll_merchant_type;
    private TextView text_btn;
    PopupWindow mesPop;
    View shade_bg;
    MerchantResiterEntity entity;
    StoreMessageDialog storeMessageDialog;

    PopupWindow addressPopHome;

    /**
     * 数组保存图片路径
     */
    private String ImagePath[] = new String[2];
    /**
     * 预览时是否需要重新加载图片
     */
    private boolean isReloadImage[] = new boolean[2];

    /**
     * 函数功能描述
     * 创建地址选择窗口
     *
     */
    private void creatHomeAddressPop( final int addressLevel ) {
        // The window is built only once, and its submit listener keeps the addressLevel of that
        // first call. Later calls only show the existing window again.
        if ( addressPopHome == null ) {
            AddressSelectView home = new AddressSelectView( this );
            home.init();
            home.setOnSubmitListener( new AddStoreInfoAddressListener( this, addressLevel ) );
            addressPopHome = new PopupWindow( home, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT );
            // An outside-touchable PopupWindow is only dismissed by outside taps when it has a
            // background drawable, so an empty BitmapDrawable is set.
            addressPopHome.setBackgroundDrawable( new BitmapDrawable() );
            addressPopHome.setOutsideTouchable( true );
            addressPopHome.setFocusable( true );
            addressPopHome.showAtLocation( main_layout, Gravity.BOTTOM, 0, 0 );
            addressPopHome.update();
            // The dismiss listener is attached after the first show, and the same window object is
            // reused for every later show.
            addressPopHome.setOnDismissListener( new AddStoreInfoDismissListener( this ) );
        } else {
            addressPopHome.showAtLocation( main_layout, Gravity.BOTTOM, 0, 0 );
        }
    }

    /**
     * 函数功能描述
     *  根据时间组装图片名称返回图片真实路径
     *
     * @param mediaStorageDir 图片保存路径
     * @return 图片真实路径
     */
    private String getFilePath( File mediaStorageDir ) {
        // Names follow IMG_yyyyMMdd_HHmmss.jpg. For example, a capture at 14:05:09 gives a name
        // ending in _140509.jpg inside the given directory.
        String timeStamp = new SimpleDateFormat( "yyyyMMdd_HHmmss" ).format( new Date() );
        String ImagePath = mediaStorageDir.getPath() + File.separator;
        return ImagePath + "IMG_" + timeStamp + ".jpg";
    }

    /**
     * 函数功能描述
     *  获取拍照图片保存路径，进行文件创建
     *
     * @return 文件对象
     */
    private File getOutFile() {
        File mediaFile = null;
        // Only the exact "removed" storage state stops here. Other states go on to the directory
        // step, where a failed mkdirs also returns null.
        if ( "removed".equals( Environment.getExternalStorageState() ) ) {
            return null;
        } else {
            File mediaStorageDir =
                    new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES ),
                            "MyPictures" );
            // 判断目录是否存在
            if ( !mediaStorageDir.exists() ) {
                // 目录不存在且无法创建时记录日志
                if ( !mediaStorageDir.mkdirs() ) {
                    Log.i( "MyPictures", "创建图片存储路径目录失败" );
                    Log.i( "MyPictures", "mediaStorageDir : " + mediaStorageDir.getPath() );
                    return null;// 创建失败，返回空
                }
            }
            // Only the path is built here. No file is created; the camera app writes the image to
            // this location.
            mediaFile = new File( getFilePath( mediaStorageDir ) );
        }
        return mediaFile;
    }

    /**
     * 函数功能描述
     *  获取拍照图片保存路径，进行文件创建
     *
     * @return Uri对象
     */
    private Uri getOutFileUri() {

        File outFile = getOutFile();
        // Null is passed on so startCamera can show a toast instead of launching the camera.
        return outFile == null ? null : Uri.fromFile( outFile );
    }

    /**
     * 函数功能描述
     *  进入相机进行拍照
     */
    final void startCamera() {
        Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
        // The URI is kept in a field because onActivityResult reads the photo location from
        // tempPath, not from the result intent.
        tempPath = getOutFileUri();
        if ( tempPath == null ) {
            ToastUitl.showToast( this, "无法创建图片存储路径" );
            return;
        }
        intent.putExtra( MediaStore.EXTRA_OUTPUT, tempPath );
        // The capture result returns to onActivityResult with REQUEST_CAMERA as its request code.
        startActivityForResult( intent, REQUEST_CAMERA );

    }

    /**
     * 函数功能描述
     *  启动相册选择图片
     */
    final void startPhotoAlbum() {
        // The picked image arrives in onActivityResult under PICK_PHOTO, as a content URI in
        // data.getData().
        startActivityForResult( new Intent( Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI ),
                PICK_PHOTO );
    }

    /**
     * 函数功能描述
     *  图片点击放大观看
     */


    final void startShowPrcture() {
        Intent intent = new Intent( this, PreviewPictureActivity.class );
        LogUitl.SystemOut( "ImagePath = " + ImagePath );
        // A path that contains "http" is sent with IMG_TYPE 1, and any other path with IMG_TYPE 2.
        // The flag and the path both come from the tapped slot.
        if ( ImagePath[clickImageBtIndex].contains( "http" ) )
            intent.putExtra( "IMG_TYPE", 1 );
        else
            intent.putExtra( "IMG_TYPE", 2 );

        intent.putExtra( "isReloadImag", isReloadImage[clickImageBtIndex] );
        intent.putExtra( "ImagePath", ImagePath[clickImageBtIndex] );
        startActivity( intent );
        // The slot's reload flag is cleared once the preview has been launched.
        isReloadImage[clickImageBtIndex] = false;

    }

    /**
     * 函数功能描述
     *  创建弹出窗体，进行帮助说明
     */
    public void createMesPop() {
        // Built lazily, once, and not shown here; onClick calls this and then toggles whether the
        // popup is visible.
        if ( mesPop == null ) {
            View view = LayoutInflater.from( this ).inflate( R.layout.sub_view_merchant_regiter_scuesspop, null );
            mesPop = new PopupWindow( view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
            Button btn_ok = (Button) view.findViewById( R.id.btn_ok );
            mesPop.setOutsideTouchable( true );
            mesPop.setFocusable( true );
            mesPop.setBackgroundDrawable( new BitmapDrawable() );
            btn_ok.setOnClickListener( new AddStoreInfoCancelClickListener( this ) );
        }
    }

    public void dealWithPhotoData( String imagePath ) {
        // Writes the slot chosen by the last showImageChoseDialog call, replacing any path already
        // there.
        ImagePath[clickImageBtIndex] = imagePath;
        Bitmap bt = ImageUtil.createBitmap( imagePath );
        // Both frames become visible after any pick, so the second slot is offered as soon as one
        // image exists.
        first_image_view.setVisibility( View.VISIBLE );
        second_image_view.setVisibility( View.VISIBLE );

        if ( clickImageBtIndex == 0 ) {
            first_image_code.setImageBitmap( bt );
            iv_delete1.setVisibility( View.VISIBLE );
        } else {
            second_image_code.setImageBitmap( bt );
            iv_delete2.setVisibility( View.VISIBLE );
        }

    }

    /**
     * 函数功能描述
     *  删除第一张图 判断第二张图是否存在避免图片出现空白区域
     *  将最后一张图片放到第一个位置
     */
    public void delPhotoByFirstButton() {
        // Example: with paths [A, B], deleting the first leaves [B, ""], B shown in the first
        // frame and the second frame blank but still visible. With [A, ""], both slots reset and
        // the second frame is hidden.
        if ( !TextUtils.isEmpty( ImagePath[1] ) ) {
            second_image_code.setImageURI( "" );
            iv_delete2.setVisibility( View.GONE );
            ImagePath[0] = ImagePath[1];
            ImagePath[1] = "";
            Bitmap d = ImageUtil.createBitmap( ImagePath[0] );
            first_image_code.setImageBitmap( d );
        } else {
            second_image_view.setVisibility( View.GONE );
            iv_delete2.setVisibility( View.GONE );
            first_image_code.setImageURI( "" );
            iv_delete1.setVisibility( View.GONE );
            ImagePath[0] = "";
        }
    }

    /**
     * 函数功能描述
     *  返回图片的真实路径地
     *
     * @param uri
     * @return 图片的绝对地址
     */
    public String getImagePath( Uri uri ) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // The projection asks only for the DATA column, which holds the image's file path.
        // managedQuery ties the cursor to the activity's lifecycle.
        Cursor cursor = managedQuery( uri, projection, null, null, null );
        if ( cursor != null ) {
            int column_index = cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );
            // Only the first row is read; a content URI for a single image yields one row.
            cursor.moveToFirst();
            return cursor.getString( column_index );
        }
        return uri.getPath();
    }

    /**
     * 函数功能描述
     *  下一步，跳到添加资质证明页
     */
    public void goToAddQualificationPager() {
        Intent intent = new Intent( this, AddQualificationAcitity.class );
        // The entity came in as a Serializable extra and goes out the same way. The two-slot path
        // array is passed whole, empty slots included.
        intent.putExtra( "data", entity );
        intent.putExtra( "images", ImagePath );
        startActivity( intent );
    }

    /**
     * Routes each tappable view to onClick. Must run after initViews, because that method assigns
     * these fields.
     */
    public void initEvents() {
        text_btn.setOnClickListener( this );
        code_group.setOnClickListener( this );
        edit_storeinfo.setOnClickListener( this );
        edit_taxaddress.setOnClickListener( this );
        message_info.setOnClickListener( this );
        first_image_code.setOnClickListener( this );
        second_image_code.setOnClickListener( this );
        bt_next_step.setOnClickListener( this );
        ll_merchant_type.setOnClickListener( this );
        iv_delete2.setOnClickListener( this );
        iv_delete1.setOnClickListener( this );
    }

    public void initViews() {
        setHeading( true, "商铺信息", "入驻说明", this );
        // The partly filled registration entity from the previous step. nextStep and the EventBus
        // handlers below write into it.
        entity = (MerchantResiterEntity) getIntent().getSerializableExtra( "data" );
        bt_next_step = (Button) findViewById( R.id.bt_next_step );
        shade_bg = findViewById( R.id.shade_bg );
        first_image_view = (RelativeLayout) findViewById( R.id.first_image_view );
        second_image_view = (RelativeLayout) findViewById( R.id.second_image_view );
        first_image_code = (WLImageView) findViewById( R.id.image_code1 );
        second_image_code = (WLImageView) findViewById( R.id.image_code2 );
        code_group = (TextView) findViewById( R.id.code_group );
        edit_storename = (ContainsEmojiEditText) findViewById( R.id.edit_storename );
        edit_storephone = (EditText) findViewById( R.id.edit_storephone );
        edit_storeaddress = (ContainsEmojiEditText) findViewById( R.id.edit_storeaddress );
        edit_storeinfo = (TextView) findViewById( R.id.edit_storeinfo );
        edit_taxname = (ContainsEmojiEditText) findViewById( R.id.edit_taxname );
        edit_taxaddress = (TextView) findViewById( R.id.edit_taxaddress );
        text_btn = (TextView) findViewById( R.id.text_btn );
        message_info = (ImageView) findViewById( R.id.message_info );
        iv_delete2 = (ImageView) findViewById( R.id.iv_delete2 );
        iv_delete1 = (ImageView) findViewById( R.id.iv_delete1 );
        // 商铺类型选择
        ll_merchant_type = (LinearLayout) findViewById( R.id.ll_merchant_type );
        text_btn.getLayoutParams();
        // 第一张图原始图片
        first_image_code = (WLImageView) findViewById( R.id.image_code1 );
        // 店铺组文本
        textchild = (TextView) findViewById( R.id.textchild );
        textchild2 = (TextView) findViewById( R.id.textchild2 );
        textchild3 = (TextView) findViewById( R.id.textchild3 );
        // 区域选择
        area_select1 = (RelativeLayout) findViewById( R.id.area_select1 );
        area_select2 = (RelativeLayout) findViewById( R.id.area_select2 );
        area_select3 = (RelativeLayout) findViewById( R.id.area_select3 );
        // Order matters: updateShopTypeView shows the i-th selected category in row i and label i,
        // so the rows and labels must line up.
        rl_views.add( area_select1 );
        rl_views.add( area_select2 );
        rl_views.add( area_select3 );
        tv_views.add( textchild );
        tv_views.add( textchild2 );
        tv_views.add( textchild3 );
        main_layout = findViewById( R.id.main_layout );
    }

    /**
     * 函数功能描述
     *  将输入框的信息存储到对象当中
     *
     */
    public void nextStep() {
        // Checks run in this order and stop at the first failure, so only one toast appears per
        // tap.
        if ( ShopCategorySelectActivity.hashMap.size() == 0 ) {
            ToastUitl.showToast( this, "请选择商铺所属类型" );
        } else if ( TextUtils.isEmpty( edit_storename.getText() ) ) {
            ToastUitl.showToast( this, "商铺名称不能为空" );
        } else if ( TextUtils.isEmpty( edit_storephone.getText() ) || edit_storephone.getText().length() < 11 ) {
            ToastUitl.showToast( this, "商铺服务电话格式不正确" );
        } else if ( TextUtils.isEmpty( edit_storeaddress.getText() ) ) {
            ToastUitl.showToast( this, "商铺详细地址不能为空" );
        } else if ( TextUtils.isEmpty( edit_storeinfo.getText() ) ) {
            ToastUitl.showToast( this, "商铺详细介绍不能为空" );
        } else if ( TextUtils.isEmpty( edit_taxname.getText() ) ) {
            ToastUitl.showToast( this, "营业执照名称不能为空" );
        } else if ( TextUtils.isEmpty( edit_taxaddress.getText() ) ) {
            ToastUitl.showToast( this, "请选择营业执照所在地" );
        } else {
            boolean isImage = false;
            // At least one of the two image slots must hold a non-empty path.
            for ( int i = 0; i < ImagePath.length; i++ )
                if ( !TextUtils.isEmpty( ImagePath[i] ) )
                    isImage = true;
            if ( !isImage ) {
                ToastUitl.showToast( this, "请选择营业照副本扫描件" );
                return;
            }

            // Text fields are copied into the entity only after every check has passed.
            entity.setMerchantIntroduction( edit_storeinfo.getText().toString() );
            entity.setMerchantName( edit_storename.getText().toString() );
            entity.setServiceTel( edit_storephone.getText().toString() );
            entity.setAddress( edit_storeaddress.getText().toString() );
            entity.setBusinessLicenceName( edit_taxname.getText().toString() );
            // Rebuilds the category id list from the shared map before leaving, then opens the
            // next screen.
            setShopType();
            goToAddQualificationPager();
        }
    }

    /**
     * 函数功能描述
     * 系统回调函数
     * 相机或图片选择回调函数
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // The camera result carries no path. The file path comes from tempPath, set in startCamera
        // or rebuilt in onRestoreInstanceState.
        if ( resultCode == RESULT_OK && requestCode == REQUEST_CAMERA ) {// 照相返回
            dealWithPhotoData( tempPath.getPath() );
        } else if ( resultCode == RESULT_OK && requestCode == PICK_PHOTO ) {
            if ( data != null ) {
                // 得到图片的全路径
                tempPath = data.getData();
                String imagePath = getImagePath( tempPath );
                dealWithPhotoData( imagePath );
            }
        } else if ( resultCode == 9000 ) {
            updateShopTypeView();
        }
    }

    @Override
    public void onClick( View v ) {
        super.onClick( v );
        switch ( v.getId() ) {
            case R.id.bt_next_step:// 下一步按钮
                nextStep();
                break;
            case R.id.text_btn:// 右上角小问号
                startActivity( new Intent( this, EnterDescriptionActivity.class ) );
                break;
            case R.id.ll_merchant_type:// 商铺类型选择
                startActivity( new Intent( this, ShopCategorySelectActivity.class ) );
                break;
            case R.id.image_code1:// 1图片显示区域
                showImageChoseDialog( 0 );
                break;
            case R.id.image_code2:// 2图片显示区域
                showImageChoseDialog( 1 );
                break;
            case R.id.message_info:// 店铺说明提示信息
                // createMesPop already builds the popup just once; this check only skips the call.
                if ( mesPop == null ) {
                    createMesPop();
                }
                // Each tap on the info icon toggles the help popup between shown and dismissed.
                if ( mesPop.isShowing() ) {
                    mesPop.dismiss();
                } else {
                    mesPop.showAtLocation( main_layout, Gravity.CENTER, 0, 0 );
                }
                break;
            case R.id.edit_storeinfo:// 店铺简介

                // The current introduction is passed along. edit_storeinfo itself changes only
                // through the ShopDescripEve handler.
                Intent intent = new Intent( this, ShopDescriptionActivity.class );
                intent.putExtra( "data", edit_storeinfo.getText().toString() );

                startActivity( intent );
                break;
            case R.id.edit_taxaddress:// 营业执照所在地
                shade_bg.setVisibility( View.VISIBLE );
                // shade_bg is made visible before the address popup opens, and level 4 is passed
                // to its submit listener.
                creatHomeAddressPop( 4 );
                break;
            case R.id.iv_delete1:
                delPhotoByFirstButton();
                break;
            case R.id.iv_delete2:
                // Clearing slot 1 keeps its frame visible so it can be filled again.
                second_image_code.setImageURI( "" );
                iv_delete2.setVisibility( View.GONE );
                ImagePath[1] = "";

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_addsuppinfo );
        // This registration pairs with the unregister in onDestroy. The handlers write to entity,
        // which initViews assigns.
        EventBus.getDefault().register( this );
        // The lists must exist before initViews adds the category rows and labels to them.
        rl_views = new ArrayList<RelativeLayout>();
        tv_views = new ArrayList<TextView>();
        initViews();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister( this );
        // The category map is static and shared with ShopCategorySelectActivity. Clearing it here
        // keeps one registration's choices from showing up in the next.
        ShopCategorySelectActivity.hashMap.clear();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread( final MerchantCategoryEve eve ) {
        // Stores the event's value as the category list. setShopType later replaces that list with
        // ids from the shared map.
        entity.setCategoryStr( eve.getmMes() );
    }

    @Subscribe
    public void onEventMainThread( final ShopDescripEve eve ) {
        // Keeps the entity and the visible text in step, which nextStep then checks for emptiness.
        entity.setMerchantIntroduction( eve.getmMes() );
        edit_storeinfo.setText( eve.getmMes() );
    }

    @Override
    protected void onRestoreInstanceState( Bundle savedInstanceState ) {
        // Rebuilds the camera output path that onSaveInstanceState stored, so a capture that
        // returns after the activity is recreated can still be read in onActivityResult.
        tempPath = Uri.fromFile( new File( PreferenceUtil.getString( this, "URL", "" ) ) );
        super.onRestoreInstanceState( savedInstanceState );
    }

    @Override
    public void onResume() {
        // Runs on every resume, so categories picked in ShopCategorySelectActivity show up on
        // return.
        updateShopTypeView();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        // The path goes to preferences rather than outState, and only when a camera or gallery URI
        // exists.
        if ( tempPath != null )
            PreferenceUtil.putString( this, "URL", tempPath.getPath() );
        super.onSaveInstanceState( outState );
    }

    public void setShopType() {
        // The ids are added in the map's key iteration order.
        Iterator it = ShopCategorySelectActivity.hashMap.keySet().iterator();
        // A fresh list replaces whatever the MerchantCategoryEve handler stored.
        entity.setCategoryStr( new ArrayList<String>() );
        while ( it.hasNext() ) {
            entity.getCategoryStr().add( ShopCategorySelectActivity.hashMap.get( it.next() ).getClassId() );
        }
    }

    /**
     * 函数功能描述
     *  图片选择Dialog
     *
     * @param n 标记是哪张图片
     */
    public void showImageChoseDialog( int n ) {
        clickImageBtIndex = n;
        // An empty slot offers camera, gallery and cancel at indexes 0 to 2. A filled slot offers
        // preview, gallery and cancel, with camera at index 3, and uses a different sheet class,
        // so each sheet reads its own index layout.
        if ( TextUtils.isEmpty( ImagePath[clickImageBtIndex] ) ) {
            String[] liststrings = new String[]{
                    "拍照",// 0
                    "从相册中选择",// 1
                    "取消"// 2
            };
            new AddStoreInfoSwappedPhotoSheet( this ).showSheet( AddStoreInfoAcitity.this, liststrings );
        } else {
            String[] liststrings = new String[]{
                    "查看大图",
                    "从相册中选择",
                    "取消",
                    "拍照"
            };
            new AddStoreInfoPhotoSheet( this ).showSheet( AddStoreInfoAcitity.this, liststrings );

        }

    }

    /**
     * 函数功能描述
     *  设置已选类型信息
     */
    public void updateShopTypeView() {
        Iterator it = ShopCategorySelectActivity.hashMap.keySet().iterator();
        // Every row is hidden first, so categories deselected since the last call disappear.
        for ( int i = 0; i < rl_views.size(); i++ ) {
            rl_views.get( i ).setVisibility( View.GONE );
        }
        int i = 0;
        // Example: with two selected categories, rows 0 and 1 show their names and row 2 stays
        // hidden.
        while ( it.hasNext() ) {
            rl_views.get( i ).setVisibility( View.VISIBLE );
            LeShopTypeGsonEntity entity = ShopCategorySelectActivity.hashMap.get( it.next() );
            tv_views.get( i ).setText( entity.getName() );
            i++;
        }
    }
}
