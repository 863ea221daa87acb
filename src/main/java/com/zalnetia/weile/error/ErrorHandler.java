/*
 * Maps network error codes to toasts and to the closing state of a LoadDataView, and decides which
 * page a paged list keeps after a failed load. One lazily created instance holds no state, so each
 * call works only from its arguments.
 */
package com.zalnetia.weile.error;

import android.content.Context;
import android.os.Message;

import com.zalnetia.weile.R;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

public class ErrorHandler {
	/**
	 * Public, and null until the first getInstance call.
	 */
	public static ErrorHandler instance = null;
	private ErrorHandler(){}
	
	public  static ErrorHandler getInstance(){
		if(instance==null){
			// The second null check inside the lock stops two threads that both saw null from each
			// creating an instance.
			synchronized (ErrorHandler.class) {
				if(instance==null)
					instance=new ErrorHandler();
			}
		}
		return instance;
	}
	/**
	 * The page a list keeps after a reply: a failed load-more (a page above 1) gives its page back,
	 * so the next pull asks for that page again.
	 */
	public int pageAfter(Message msg, int page) {
		boolean failed = msg.what == ConstantValues.GET_DATA_FAILURE || msg.what == ConstantValues.GET_DATA_NETFAILURE;
		// On a failure message, page 3 returns 2 and page 1 stays 1; any other what returns the
		// page unchanged.
		return failed && page > 1 ? page - 1 : page;
	}
	/**
	 * The view is closed in every case, but only NO_CONNECTION and SERVER_ERROR also show a toast.
	 */
	public void handleLoadError(Context context,int errorCode,LoadDataView view){
		
		 if(errorCode==HttpClient2.NO_CONNECTION){//无网络错误
			 ToastUitl.showToast(context, R.string.NoNetworkConnection);
			 view.closed(LoadResponse.NoNetWork);
		 }else if(errorCode==HttpClient2.SERVER_ERROR){//服务器错误
			 ToastUitl.showToast(context, R.string.NetworkAnomaly);
			 view.closed(LoadResponse.Fail);
		 }else{
			 view.closed(LoadResponse.Fail);
		 }
		
	}
	public void showErrorToast(Context context,Message msg){
		// A msg.obj whose text is not a number becomes 9201 and then goes through the same
		// comparisons; codes matching no branch show nothing.
		int errorCode=SafetyUitl.tryInt(msg.obj.toString(), 9201);
		if(errorCode ==HttpClient2.NO_CONNECTION){//无网络错误
			ToastUitl.showToast(context, R.string.NoNetworkConnection);
		}else if(errorCode==HttpClient2.SERVER_ERROR){//服务器错误
			ToastUitl.showToast(context, R.string.NetworkAnomaly);
		}else if(errorCode==HttpClient2.REQUEST_ERROR){//请求错误
			ToastUitl.showToast(context, R.string.NetCnnectionException);
		}else if(errorCode==-1000006){//数据验证错误
			ToastUitl.showToast(context, R.string.Pag_Does_Not_Exist);
		}else if(errorCode==-1000003){
			ToastUitl.showToast(context, R.string.OtrerException);
		}
	}
}
