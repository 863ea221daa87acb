/*
 * Binds the seven buttons of TestAsHomeActivity by their layout ids and releases them again. bind
 * looks each view up in source and fails with a message naming the field if a required view is
 * absent, then casts it to the field's type. unbind sets the same fields to null so the activity
 * drops its view references.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalnetia.weile.R;

public class TestAsHomeActivity$$ViewBinder<T extends TestAsHomeActivity> implements ViewBinder<T>
{

	@Override
	public void bind(Finder finder, T target, Object source)
	{
		// The id and field name are passed again to the cast so a failure reports which field it
		// was binding.
		target.btnAddVipcard = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_vipcard, "field 'btnAddVipcard'"), R.id.btn_add_vipcard, "field 'btnAddVipcard'");
		target.btnAddCoupon = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_coupon, "field 'btnAddCoupon'"), R.id.btn_add_coupon, "field 'btnAddCoupon'");
		target.btnAddVouchers = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_vouchers, "field 'btnAddVouchers'"), R.id.btn_add_vouchers, "field 'btnAddVouchers'");
		target.btnEntryHome = finder.castView((View) finder.findRequiredView(source, R.id.btn_entry_home, "field 'btnEntryHome'"), R.id.btn_entry_home, "field 'btnEntryHome'");
		target.btnUpdateVipcard = finder.castView((View) finder.findRequiredView(source, R.id.btn_update_vipcard, "field 'btnUpdateVipcard'"), R.id.btn_update_vipcard, "field 'btnUpdateVipcard'");
		target.btnUpdateCoupon = finder.castView((View) finder.findRequiredView(source, R.id.btn_update_coupon, "field 'btnUpdateCoupon'"), R.id.btn_update_coupon, "field 'btnUpdateCoupon'");
		target.btnUpdateVouchers = finder.castView((View) finder.findRequiredView(source, R.id.btn_update_vouchers, "field 'btnUpdateVouchers'"), R.id.btn_update_vouchers, "field 'btnUpdateVouchers'");
	}

	@Override
	public void unbind(T target)
	{
		target.btnAddVipcard = null;
		target.btnAddCoupon = null;
		target.btnAddVouchers = null;
		target.btnEntryHome = null;
		target.btnUpdateVipcard = null;
		target.btnUpdateCoupon = null;
		target.btnUpdateVouchers = null;

	}

}
