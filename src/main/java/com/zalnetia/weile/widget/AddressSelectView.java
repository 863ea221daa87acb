/*
 * Composite view of two or three linked wheels for picking an address, with the wheel lists loaded
 * through AddressHelper. Callers may preset ids with setInitialData and choose a mode with
 * setShowWheelMode, and then must call init. init fills any missing id with the first entry of its
 * list, inflates the layout and positions each wheel on its stored id. The id and name strings and
 * the three lists are package-visible and are shared with the wheel change listeners, which
 * receive this view. Submit and cancel are reported through onSubmitListener.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalnetia.weile.R;
import com.zalnetia.weile.database.AddressHelper;
import com.zalnetia.weile.entity.AddressEntity;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectView extends FrameLayout implements View.OnClickListener
{

	private Context context;
	/**
	 * Each list holds the entries the matching wheel shows; init and setInitialData replace or
	 * refill them.
	 */
	List<AddressEntity> cityEntity = new ArrayList<AddressEntity>();
	List<AddressEntity> districtEntity = new ArrayList<AddressEntity>();
	List<AddressEntity> provinceEntity = new ArrayList<AddressEntity>();

	private AddressHelper addressHelper;
	private onSubmitListener onSubmitListener;
	private View contentView;
	private int width;
	private ShowWheelMode mode;

	WheelView wheel_city, wheel_district;
	private WheelView wheel_province;
	private Button btn_cancel;
	private Button btn_submit;

	/**
	 * Current selection, kept both as display names and as id strings; an empty or null id makes
	 * init pick the first entry of that level's list.
	 */
	String province_str, city_str, district_str;
	String province_id, city_id, district_id;// 地区组件

	public AddressSelectView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		// Wheel text size is one twenty-fifth of the screen width, using integer division; a width
		// of 1080 px gives 43.
		width = ScreenUtils.getScreenWidth(this.context) / 25;
		addressHelper = new AddressHelper(this.context);
		/*默认3组选择框*/
		this.mode = ShowWheelMode.ThressWheelMode;
	}

	public AddressSelectView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		width = ScreenUtils.getScreenWidth(this.context) / 25;
		addressHelper = new AddressHelper(this.context);

		/*默认3组选择框*/
		this.mode = ShowWheelMode.ThressWheelMode;
	}

	public AddressSelectView(Context context)
	{
		super(context);
		this.context = context;
		width = ScreenUtils.getScreenWidth(this.context) / 25;
		addressHelper = new AddressHelper(this.context);

		/*默认3组选择框*/
		this.mode = ShowWheelMode.ThressWheelMode;
	}

	/**
	 * Cities are queried with the province id as the first argument and an empty second argument;
	 * districts pass the city id as the second argument instead.
	 */
	final List<AddressEntity> getCityList(int id)
	{

		return addressHelper.queryAddresses(id + "", "");
	}

	/**
	 * <pre>
	 * 获得address_id 的位置
	 * </pre>
	 * 
	 * @param address_id
	 * @param list
	 * @return
	 */
	private int getItemIndexByAddressId(String address_id, List<AddressEntity> list)
	{
		// Linear scan comparing each entry's id, as a decimal string, with the given id. For ids
		// [11, 12] and "12" it returns 1; it returns -1 when no entry matches.
		for (int i = 0; i < list.size(); i++)
			if (address_id.equals(list.get(i).getAddress_id() + ""))
			{
				return i;
			}
		return -1;
	}

	final List<AddressEntity> getDistrictList(int id)
	{
		return addressHelper.queryAddresses("", id + "");
	}

	private List<AddressEntity> getProviceList()
	{
		return addressHelper.queryAddresses("", "");
	}

	/**
	 * Call this once, after any setInitialData call and before the view is used; each call adds
	 * another inflated layout to this frame.
	 */
	public void init()
	{
		// A level falls back to its first entry only when its id is empty, and each fallback feeds
		// the next level. The first province's id selects the city list, and the first city's id
		// selects the district list. An empty query result makes get(0) throw.
		if (TextUtils.isEmpty(province_id))
		{
			provinceEntity = getProviceList();
			province_id = provinceEntity.get(0).getAddress_id() + "";
			province_str = provinceEntity.get(0).getAddress_name();
		}
		if (TextUtils.isEmpty(city_id))
		{
			cityEntity = getCityList(Integer.parseInt(province_id));
			city_id = cityEntity.get(0).getAddress_id() + "";
			city_str = cityEntity.get(0).getAddress_name();
		}
		if (TextUtils.isEmpty(district_id))
		{
			districtEntity = getDistrictList(Integer.parseInt(city_id));
			district_id = districtEntity.get(0).getAddress_id() + "";
			district_str = districtEntity.get(0).getAddress_name();
		}

		contentView = LayoutInflater.from(context).inflate(R.layout.view_address_select, null);
		addView(contentView);

		wheel_province = (WheelView) contentView.findViewById(R.id.wheel_province);
		wheel_city = (WheelView) contentView.findViewById(R.id.wheel_city);
		wheel_district = (WheelView) contentView.findViewById(R.id.wheel_district);

		btn_submit = (Button) contentView.findViewById(R.id.btn_submit);
		btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);

		btn_submit.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);

		wheel_province.setAdapter(new AddressWheelAdapter(AddressSelectView.this, provinceEntity));

		wheel_province.setCurrentItem(getItemIndexByAddressId(province_id, provinceEntity));
		wheel_province.TEXT_SIZE = width;
		wheel_province.addChangingListener(new ProvinceChangeListener(AddressSelectView.this));

		// When cityEntity is still empty here, it is refilled for the selected province, or for
		// the first province if that id is not listed. city_id then moves to the first city.
		if (cityEntity.size() == 0)
		{
			int index = getItemIndexByAddressId(province_id, provinceEntity);
			if (index == -1)
			{
				cityEntity.addAll(getCityList(provinceEntity.get(0).getAddress_id()));
			}
			else
			{
				cityEntity.addAll(getCityList(provinceEntity.get(index).getAddress_id()));
			}
			city_id = cityEntity.get(0).getAddress_id() + "";
			wheel_city.setAdapter(new AddressWheelAdapter(AddressSelectView.this, cityEntity));
			wheel_city.setCurrentItem(0);
		}
		else
		{
			wheel_city.setAdapter(new AddressWheelAdapter(AddressSelectView.this, cityEntity));
			wheel_city.setCurrentItem(getItemIndexByAddressId(city_id, cityEntity));
		}
		wheel_city.TEXT_SIZE = width;
		wheel_city.addChangingListener(new CityChangeListener(AddressSelectView.this));
		// Same fallback for districts, skipped when there are no cities; this branch always starts
		// the district wheel at index 0.
		if (districtEntity.size() == 0)
		{
			if (cityEntity.size() > 0)
			{
				int index = getItemIndexByAddressId(city_id, cityEntity);
				if (index == -1)
				{
					districtEntity.addAll(getDistrictList(cityEntity.get(0).getAddress_id()));
				}
				else
				{
					districtEntity.addAll(getDistrictList(cityEntity.get(index).getAddress_id()));
				}
			}
			wheel_district.setAdapter(new AddressWheelAdapter(AddressSelectView.this, districtEntity));
			wheel_district.setCurrentItem(0);

		}
		else
		{
			// Here district_id takes the province id, so a province and city both "110" give
			// district_id "110". The single district entry is the first city.
			if (city_id.equals(province_id))// 省和市相等的情况
			{
				districtEntity.clear();
				districtEntity.add(cityEntity.get(0));// 区这一级只保留市本身
				district_id = province_id;
				wheel_district.setAdapter(new AddressWheelAdapter(AddressSelectView.this, districtEntity));
				wheel_district.setCurrentItem(0);
			}
			else
			{
				wheel_district.setAdapter(new AddressWheelAdapter(AddressSelectView.this, districtEntity));
				wheel_district.setCurrentItem(getItemIndexByAddressId(district_id, districtEntity));
			}
		}
		wheel_district.TEXT_SIZE = width;
		wheel_district.addChangingListener(new DistrictChangeListener(AddressSelectView.this));
		if (mode == ShowWheelMode.ThressWheelMode)
			wheel_district.setVisibility(View.VISIBLE);
		else
			wheel_district.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_submit:
			// Names are joined with single spaces: "P C D" in three-wheel mode, or "P C" in
			// two-wheel mode, where the district id is passed as null.
			String address = "";
			if (mode == ShowWheelMode.ThressWheelMode)
				address = province_str + " " + city_str + " " + district_str;
			else
				address = province_str + " " + city_str;

			if (onSubmitListener != null)
			{
				if (mode == ShowWheelMode.ThressWheelMode)
					onSubmitListener.onChanged(SubmitType.submit, address, province_id, city_id, district_id);
				else
					onSubmitListener.onChanged(SubmitType.submit, address, province_id, city_id, null);
			}
			break;
		// Cancel sends null for the address and for every id.
		case R.id.btn_cancel:
			if (onSubmitListener != null)
				onSubmitListener.onChanged(SubmitType.cancel, null, null, null, null);
			break;
		default:
			break;
		}

	}

	/**
	 * Presets the selection for init; a null argument leaves that level unchanged. A province of
	 * "0", or a city or district of "-1" or "0", selects the first entry of the list loaded for
	 * the parent. Any other id is kept, and its name is looked up through addressHelper. Resolve
	 * the province before the city, and the city before the district, because each list is queried
	 * with the parent's parsed id.
	 */
	public void setInitialData(String province_id, String city_id, String district_id)
	{
		if (province_id != null)
		{
			provinceEntity = getProviceList();
			if (province_id.equals("0"))
			{
				this.province_id = provinceEntity.get(0).getAddress_id() + "";
				this.province_str = provinceEntity.get(0).getAddress_name();
			}
			else
			{
				this.province_id = province_id;
				this.province_str = addressHelper.getAddressName(province_id);
			}
		}
		if (city_id != null)
		{
			if (city_id.equals("-1") || city_id.equals("0"))
			{
				cityEntity = getCityList(Integer.parseInt(this.province_id));
				this.city_id = cityEntity.get(0).getAddress_id() + "";
				this.city_str = cityEntity.get(0).getAddress_name();
			}
			else
			{
				// This branch parses the province_id field. A concrete city id therefore needs a
				// province id set in this or an earlier call.
				this.city_id = city_id;
				this.city_str = addressHelper.getAddressName(city_id);
				cityEntity = getCityList(Integer.parseInt(this.province_id));
			}
		}
		if (district_id != null)
		{

			if (district_id.equals("-1") || district_id.equals("0"))
			{
				districtEntity = getDistrictList(Integer.parseInt(this.city_id));
				this.district_id = districtEntity.get(0).getAddress_id() + "";
				this.district_str = districtEntity.get(0).getAddress_name();
			}
			else
			{
				this.district_id = district_id;
				this.district_str = addressHelper.getAddressName(district_id);
				// Likewise, a concrete district id needs a city_id set in this or an earlier
				// call.
				districtEntity = getDistrictList(Integer.parseInt(this.city_id));
			}
		}
	}

	public void setOnSubmitListener(onSubmitListener onSubmitListener)
	{
		this.onSubmitListener = onSubmitListener;
	}

	public void setShowWheelMode(ShowWheelMode mode)
	{
		this.mode = mode;
	}

	// 显示选择框模式，两组或者三组
	public enum ShowWheelMode
	{
		/**
		 * TwoWheelMode hides the district wheel in init and drops the district from onClick's
		 * address and ids; the district list and id are still loaded. ThressWheelMode is the
		 * constructor default.
		 */
		TwoWheelMode,
		ThressWheelMode
	}

	// 选择地区回调
	public enum SubmitType
	{
		submit, cancel
	}

	public interface onSubmitListener
	{
		public void onChanged(SubmitType submit, String address, String province_id, String city_id, String district_id);
	}
}
