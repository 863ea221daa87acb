/*
 * Main-thread handler for MemberListPopuWindow's member-level request. It turns each returned
 * level into a CategoryList row in the activity's memberTypeListEntity.categoryList and then
 * refreshes memberAdapter. A failure shows the String in msg.obj as a toast, and network failures
 * go to ErrorHandler.
 */
package com.zalnetia.weile.popuwindow;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.CategoryList;
import com.zalnetia.weile.entity.LeveL;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

import java.util.ArrayList;

class MemberListHandler extends Handler {

	private final MemberListPopuWindow window;

	MemberListHandler(MemberListPopuWindow window) {
		this.window = window;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_FAILURE:
			ToastUitl.showToast(window.context,(String)msg.obj);
			break;
		case ConstantValues.GET_DATA_SUCCESS:
			MemberTypeListEntity memberTypeEntity = (MemberTypeListEntity)msg.obj;
			if(memberTypeEntity != null){
				// Whether to reset is decided by the activity's stored levels and the page number,
				// not by categoryList itself. On page 1 the list restarts with a leading entry
				// whose id is null.
				if(window.activity.memberTypeListEntity.getLevels() == null || window.activity.categoryCurrentPage == 1){
					window.activity.memberTypeListEntity.categoryList = new ArrayList<CategoryList>();
					if(window.activity.categoryCurrentPage == 1){
						CategoryList catgory = new CategoryList();
						catgory.name = "全部";
						catgory.id = null;
						catgory.status="0";
						window.activity.memberTypeListEntity.categoryList.add(catgory);
					}
				}

				// Each member level becomes one selectable category
				if(memberTypeEntity.getLevels() != null){
					// If the reply has no levels, the list keeps only what was set above; on page
					// 1 that is just the leading entry.
					for (LeveL iterable_element : memberTypeEntity.getLevels()) {
						CategoryList category = new CategoryList();
						category.name = iterable_element.getLevelName();
						// The numeric level becomes the string id, so level 3 gives "3". The item
						// click listener copies this id into activity.level.
						category.id = iterable_element.getLevel()+"";
						category.status = "0";
						window.activity.memberTypeListEntity.categoryList.add(category);
					}
				}
				window.memberAdapter.notifyDataSetChanged();
				LogUitl.SystemOut("======MemberTypeListEntity.categoryList======="+JSON.toJSONString(window.activity.memberTypeListEntity.categoryList));
			}
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			ErrorHandler.getInstance().showErrorToast(window.context, msg);
			break;
		default:
			break;
		}

	}
}
