/*
 * Handles the results of a category data request for the coupon popup. On success it rebuilds or
 * extends the activity's shared categoryList. When the list is missing or the current page is 1,
 * it makes a new list, and page 1 begins with an entry whose id is null. It then appends five
 * fixed status entries and tells the adapter to redraw. Network failures go to the shared error
 * handler, and other failures show the message text as a toast.
 */
package com.zalnetia.weile.popuwindow;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.CategoryList;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

import java.util.ArrayList;

class CategoryMessageHandler extends Handler {
    final UseCouponListPopuWindow window;

    CategoryMessageHandler(UseCouponListPopuWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case ConstantValues.GET_DATA_SUCCESS: {// 分类数据
                // A null payload leaves the list as it was and skips the adapter refresh.
                UseCouponListEntity categoryList = (UseCouponListEntity) msg.obj;
                if (categoryList == null) {
                    break;
                }
                // On page 1 the list is replaced even if it already exists, so reloading the first
                // page starts from scratch. On a later page with an existing list, new entries are
                // appended to it.
                if (window.activity.memberTypeListEntity.categoryList == null
                        || window.activity.categoryCurrentPage == 1) {
                    window.activity.memberTypeListEntity.categoryList = new ArrayList<>();

                    // The inner check is needed because a null list on a later page also reaches
                    // this point. That case gets a new list without the leading entry. Example:
                    // page 2 with a null list ends with five entries, while page 1 ends with six.
                    if ((window.activity.categoryCurrentPage == 1)) {
                        CategoryList infoAll = new CategoryList();
                        infoAll.name = ("全部");
                        // A null id marks the unfiltered choice. CategoryItemClickListener copies
                        // this id into the activity's level when the row is picked.
                        infoAll.id = (null);
                        infoAll.status = ("0");
                        window.activity.memberTypeListEntity.categoryList.add(infoAll);
                    }

                }
                
                // These entries come from statusNames, not from the payload, so the received
                // object is only checked for null. Each id equals the statusNames index used for
                // its name, and index 5 is skipped. Every success appends all five again, so a
                // later page with an existing list gains another five.
                CategoryList useStatus = new CategoryList();
                useStatus.name = ((String) UseCouponListPopuWindow.statusNames.get(1));
                useStatus.id = ("1");
                useStatus.status = ("0");
                window.activity.memberTypeListEntity.categoryList.add(useStatus);
                
                CategoryList notUseStatus = new CategoryList();
                notUseStatus.name = ((String) UseCouponListPopuWindow.statusNames.get(2));
                notUseStatus.id = ("2");
                notUseStatus.status = ("0");
                window.activity.memberTypeListEntity.categoryList.add(notUseStatus);
                
                CategoryList expiredStatus = new CategoryList();
                expiredStatus.name = ((String) UseCouponListPopuWindow.statusNames.get(3));
                expiredStatus.id = ("3");
                expiredStatus.status = ("0");
                window.activity.memberTypeListEntity.categoryList.add(expiredStatus);
                
                CategoryList soldOutStatus = new CategoryList();
                soldOutStatus.name = ((String) UseCouponListPopuWindow.statusNames.get(4));
                soldOutStatus.id = ("4");
                soldOutStatus.status = ("0");
                window.activity.memberTypeListEntity.categoryList.add(soldOutStatus);
                
                CategoryList chargebackStatus = new CategoryList();
                chargebackStatus.name = ((String) UseCouponListPopuWindow.statusNames.get(6));
                chargebackStatus.id = ("6");
                chargebackStatus.status = ("0");
                window.activity.memberTypeListEntity.categoryList.add(chargebackStatus);
               
                // The refresh works because CouponCategoryAdapter.getCount reads the activity's
                // list size on each call.
                window.couponAdapter.notifyDataSetChanged();
                break;
            }
            case ConstantValues.GET_DATA_NETFAILURE: {// 错误处理
                ErrorHandler.getInstance().showErrorToast(window.context, msg);
                break;
            }
            case ConstantValues.GET_DATA_FAILURE: {// 提示信息
                // This branch requires msg.obj to hold a String, because it is cast before the
                // toast is shown.
                ToastUitl.showToast(window.context, ((String) msg.obj));
                break;
            }

            default:
                break;
        }

    }
}
