/*
 * Shows a dialog for choosing one of four ways to push back a deadline and returns the chosen time
 * string to the caller. Each option writes a time string into newDate, shows it in tv_time, and
 * highlights itself (red background, white text, visible arrow) while the other three go back to
 * pink with hidden arrows. OK puts newDate in tv_time's tag, hands tv_time to the caller's
 * listener, then dismisses. onCreate clicks the first option itself, so newDate already has a
 * value if the user presses OK straight away. The relative options need the constructor's date in
 * "yyyy-MM-dd HH:mm:ss" form.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeChangeDialog extends AlertDialogAnimation  implements DialogInterface.OnCancelListener,View.OnClickListener{
	private Context context;
	public String message;
	private android.view.View.OnClickListener btn_okclick;
	private android.view.View.OnClickListener btn_cancelclick;
	private DialogInterface.OnCancelListener btn_oncancel;
	private Button btn_Ok = null;
	private ImageButton btn_cancel = null;
	private TextView titleText;
	private TextView tv_time;
	private TextView bt_first;
	private TextView bt_second;
	private TextView bt_third;
	private TextView bt_forth;
	private ImageView arrow_first;
	private ImageView arrow_second;
	private ImageView arrow_third;
	private ImageView arrow_forth;
	
	/**
	 * Read only in onCreate, so setDialogTitle must be called before the dialog is first shown to
	 * have any effect.
	 */
	private String title;
	/**
	 * Base time for the relative options; kept as given and never overwritten, so repeated clicks
	 * always count from the same starting point.
	 */
	private String date;
	/**
	 * Result of the last option clicked; this is what OK hands to the caller.
	 */
	private String newDate;
	
	/**
	 * Leaves btn_okclick and date null, so OK only dismisses and the relative options cannot parse
	 * a base time.
	 */
	public TimeChangeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        btn_cancel = null;
    }
	
	public TimeChangeDialog(Context context,android.view.View.OnClickListener btn_okclick,String date) {
        super(context);
        this.context = context;
        this.btn_okclick = btn_okclick;
        this.btn_cancelclick = btn_cancelclick;
        this.date = date;
        btn_cancel = null;
    }
	
	/**
	 * 把 date 往后延长 amout 个field
	 * 
	 * Field 可选取值如下
	 * 
	 * Calendar.YEAR 年份
	 * Calendar.MONTH 月份  （3 就是3个月后）
	 * Calendar.DAY_OF_MONTH 日
	 * Calendar.DAY_OF_WEEK 一个星期中的第几天,不过得从(星期天为1)开始
	 * 
	 * 
	 * */
	private void largerTime(int field,int amout){
		// The same pattern is used to parse the input and format the result, so newDate has the
		// same layout as date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try{
			 // If date is null or in another layout, this throws; the catch prints it and newDate
			 // keeps its previous value.
			 Date date1 = sdf.parse(this.date);
			 
			 Calendar calendar=Calendar.getInstance();
			 
			 //把 date 设置给日历
			 calendar.setTime(date1);
			 //按 field 往后延长 amout
			 calendar.add(field, amout);
			 this.newDate = sdf.format(calendar.getTime());
		 }catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	
	private void onOk(){
		// With no listener, OK still closes the dialog but the chosen time goes nowhere.
		if(btn_okclick != null){
			tv_time.setTag(newDate);
			//把tv_time 当作选项传值，界面接收 选项直接获得到控件的名字，并取出tag,就是时间
			btn_okclick.onClick(tv_time);
		}
		dismiss();
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Unlike the other options, this one sets a fixed end time and does not depend on
			// date.
			case R.id.tv_first:
				//固定的截止日期
				this.newDate = "2020-12-31 23:59:59";
				tv_time.setText("延长后发放截止时间为："+newDate);
				
				bt_first.setBackgroundResource(R.drawable.shape_round_rectangle_red);
				bt_second.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_third.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_forth.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				// Every colour is looked up through bt_first's resources; any of the four views
				// would give the same result.
				bt_first.setTextColor(bt_first.getResources().getColor(R.color.bt_text_white));
				bt_second.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_third.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_forth.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				
				arrow_first.setVisibility(View.VISIBLE);
				arrow_second.setVisibility(View.GONE);
				arrow_third.setVisibility(View.GONE);
				arrow_forth.setVisibility(View.GONE);
				break;
			case R.id.tv_second:
				// Only this option checks date; when it is null the click changes nothing, leaving
				// the earlier text and highlight.
				if(date != null){
					//当前时间加上3个月
					largerTime(Calendar.MONTH,3);
					tv_time.setText("延长后发放截止时间为："+newDate);
					
					bt_first.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
					bt_second.setBackgroundResource(R.drawable.shape_round_rectangle_red);
					bt_third.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
					bt_forth.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
					bt_first.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
					bt_second.setTextColor(bt_first.getResources().getColor(R.color.bt_text_white));
					bt_third.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
					bt_forth.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
					
					arrow_first.setVisibility(View.GONE);
					arrow_second.setVisibility(View.VISIBLE);
					arrow_third.setVisibility(View.GONE);
					arrow_forth.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_third:
				//当前时间加上一个月
				largerTime(Calendar.MONTH,1);
				tv_time.setText("延长后发放截止时间为："+newDate);
				
				bt_first.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_second.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_third.setBackgroundResource(R.drawable.shape_round_rectangle_red);
				bt_forth.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_first.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_second.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_third.setTextColor(bt_first.getResources().getColor(R.color.bt_text_white));
				bt_forth.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				
				arrow_first.setVisibility(View.GONE);
				arrow_second.setVisibility(View.GONE);
				arrow_third.setVisibility(View.VISIBLE);
				arrow_forth.setVisibility(View.GONE);
				break;
			case R.id.tv_forth:
				// Adding one WEEK_OF_MONTH moves the time forward seven days.
				largerTime(Calendar.WEEK_OF_MONTH,1);
				tv_time.setText("延长后发放截止时间为："+newDate);
				
				bt_first.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_second.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_third.setBackgroundResource(R.drawable.shape_round_rectangle_pink);
				bt_forth.setBackgroundResource(R.drawable.shape_round_rectangle_red);
				bt_first.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_second.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_third.setTextColor(bt_first.getResources().getColor(R.color.bt_text_pink));
				bt_forth.setTextColor(bt_first.getResources().getColor(R.color.bt_text_white));
				
				arrow_first.setVisibility(View.GONE);
				arrow_second.setVisibility(View.GONE);
				arrow_third.setVisibility(View.GONE);
				arrow_forth.setVisibility(View.VISIBLE);
				break;
			// The caller's listener is never attached to the OK button directly; it is reached
			// only through onOk, so newDate is tagged first.
			case R.id.btn_ok:
				//调用回调
				onOk();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the layout's own size attributes are replaced by the window
		// size set just below.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_more_change_time, null);
		
		Window window = getWindow();
		WindowManager m = window.getWindowManager();
		window.setGravity(Gravity.CENTER);
		Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度自适应
        // E.g. a 1080-pixel-wide display gives a dialog 972 pixels wide.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的90%
        window.setAttributes(p);     //设置生效

		// The content must be set before the findViewById calls below, or they return null.
		setContentView(layout);
		titleText = (TextView)findViewById(R.id.title_back);
		if(title != null && title.trim().length() > 0){
			titleText.setText(title);
		}
		
		bt_first =(TextView)findViewById(R.id.tv_first);
		bt_second =(TextView)findViewById(R.id.tv_second);
		bt_third =(TextView)findViewById(R.id.tv_third);
		bt_forth =(TextView)findViewById(R.id.tv_forth);
		tv_time =(TextView)findViewById(R.id.tv_time);
		
		arrow_first =(ImageView)findViewById(R.id.arrow_first);
		arrow_second =(ImageView)findViewById(R.id.arrow_second);
		arrow_third =(ImageView)findViewById(R.id.arrow_third);
		arrow_forth =(ImageView)findViewById(R.id.arrow_forth);
		
		bt_first.setOnClickListener(this);
		bt_second.setOnClickListener(this);
		bt_third.setOnClickListener(this);
		bt_forth.setOnClickListener(this);
		
		btn_Ok = (Button)findViewById(R.id.btn_ok);
		btn_Ok.setOnClickListener(this);
		
		btn_cancel =(ImageButton)findViewById(R.id.button_cancel);
		// The cancel button gets its own listener object built around this dialog instead of the
		// shared onClick.
		btn_cancel.setOnClickListener(new CancelClickListener(this));
		
		// Runs the first option's click case, which sets newDate, the time text and the highlight,
		// so the dialog never opens with nothing selected.
		bt_first.performClick();
	}
	
	@Override
	public void show() {
		super.show();
		
		// Clearing these flags lets the dialog window take focus and work with the input method,
		// and the soft keyboard is then asked to appear.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}
	
	public void setDialogTitle(String title){
		this.title = title;
	}
}
