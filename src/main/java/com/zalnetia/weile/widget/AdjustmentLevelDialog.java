/*
 * Dialog for changing a member card's level. show displays a loading view, hides the level grid
 * and sends a request through MerchantMenuRequest. Confirm sends the card id and the adapter's
 * selected level id through MemberApi. Both requests use the same handler, which is built with
 * this dialog, and the grid, adapter and loading view are package-visible fields. The base class
 * plays the entry animation.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MemberDetail;
import com.zalnetia.weile.adapter.MemberLevelAdapter;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.request.MemberApi;
import com.zalnetia.weile.net.request.MerchantMenuRequest;

/**
 * <pre>
 * 顾客详情中的调整会员等级弹出框
 * </pre>
 */

public class AdjustmentLevelDialog extends AlertDialogAnimation implements DialogInterface.OnCancelListener, View.OnClickListener
{

	Button btn_Ok = null;
	private ImageView btn_cancel;
	TextView tv_comment;// 提示信息
	GridView grid_view_level;// 会员等级列表

	Context mContext;

	private int mMemberCardId;// 会员卡的主键id

	LoadDataView loadDataView; // 动画

	MemberTypeListEntity memberTypeListEntity; // 会员等级详情

	MemberLevelAdapter gridViewAdapter;// 会员等级adapter

	/**
	 * Request code passed with the adjust call; the request in show uses 10092 instead.
	 */
	public final int AdjustRequest = -10001;
	Handler handler = new AdjustLevelHandler(this);
	
	/**
	 * Gates the confirm button. It starts false and nothing in this class sets it, so confirm does
	 * nothing until other code in the package sets it.
	 */
	boolean click=false;
	public AdjustmentLevelDialog(Context context, int memberCardId)
	{
		super(context);

		mContext = context;
		mMemberCardId=memberCardId;

		btn_cancel = null;

	}

	@Override
	public void dismiss()
	{
		super.dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.confirmation_btn_ok:
			if(click){
			// 调整会员等级
			btn_Ok.setClickable(false);
			// Clickable is switched off before sending so a second tap cannot send again; this
			// class never switches it back on.
			MemberApi.getInstance().getMemberStatus(mMemberCardId,gridViewAdapter.getSelectedLevelId(), handler, AdjustRequest);
			}
			break;
		case R.id.btn_cancel:
			dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// 导入布局
		LayoutInflater inflater = LayoutInflater.from(mContext);
		LinearLayout v = (LinearLayout) inflater.inflate(R.layout.adjustment_level, null);

		// The window is centred and wraps its content in both directions before the layout is
		// attached.
		Window dialogWindow = this.getWindow();
		WindowManager m = dialogWindow.getWindowManager();
		dialogWindow.setGravity(Gravity.CENTER);

		m.getDefaultDisplay();

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

		dialogWindow.setAttributes(lp);

		this.setContentView(v);

		loadDataView = (LoadDataView) this.findViewById(R.id.loadDataView);
		grid_view_level = (GridView) this.findViewById(R.id.grid_view_level);
		tv_comment = (TextView) this.findViewById(R.id.tv_comment);
		btn_cancel = (ImageView) this.findViewById(R.id.btn_cancel);
		btn_Ok = (Button) this.findViewById(R.id.confirmation_btn_ok);
		
		// The adapter gets memberTypeListEntity as it stands when onCreate runs; this class never
		// assigns that field.
		gridViewAdapter = new MemberLevelAdapter(mContext, memberTypeListEntity);
		grid_view_level.setAdapter(gridViewAdapter);
		grid_view_level.setOnItemClickListener(new MemberLevelItemClickListener(this));
		
		btn_Ok.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);

		btn_cancel.setTag(tv_comment);
	}

	@Override
	public void show()
	{
		// super.show() runs onCreate on the first show, so the views looked up there exist before
		// the lines below use them.
		super.show();

		// Clearing these two flags lets the dialog window take focus and the soft keyboard, which
		// is then asked to stay visible.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
		grid_view_level.setVisibility(View.INVISIBLE);
		// 如果从会员详情界面点击进来的，应该把顾客本身的级别传进来
		if (mContext instanceof MemberDetail)
			tv_comment.setText("将该会员等级 【" + ((MemberDetail) mContext).getDetailEntity().getLevelName() + "】 调整成 【" + ((MemberDetail) mContext).getDetailEntity().getLevelName() + "】");

		// Sends the request tagged with message code 10092, passing the merchant id from
		// PreferenceUtil's stored user info; replies go to the handler.
		MerchantMenuRequest.getInstance().requestMenuGoodsByType(20, 1, handler, 10092, PreferenceUtil.getInstance().getUserInfo().getMerchantId());
	}

}
