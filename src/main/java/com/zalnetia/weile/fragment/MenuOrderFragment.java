/*
 * Shows one status tab of a merchant's menu orders as a paged pull-to-refresh list. The position
 * argument picks the tab, and statusCodes maps it to the filter sent with each
 * ShopApi.queryMenuOrders request. Every reply goes to messageHandler, a MenuOrderHandler that
 * stops the spinners, replaces or appends menuOrderList and updates the adapter. Tabs coordinate
 * through boolean refresh flags held on the MenuTransaction activity. setStatusFlag raises a flag
 * after an order changes, and consumeFlag reads and clears it inside setUserVisibleHint, so
 * another tab reloads once when it is next shown. onCreate must run before onCreateView because it
 * sets position and the transaction fallback; it also registers the EventBus subscription that
 * onDestroy removes.
 */
package com.zalnetia.weile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MenuTransaction;
import com.zalnetia.weile.adapter.MerchantMenuOrderAdapter;
import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuOrderList;
import com.zalnetia.weile.events.CancelOrderEve;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class MenuOrderFragment extends Fragment implements RefreshListCallback, IXListViewListener {


    /**
     * Package-private so MenuOrderHandler and MenuOrderItemClickListener, in the same package, can
     * drive the list and its loading view.
     */
    XListView listView;


    LoadDataView loadDataView;

    /**
     * key 页面的状态 value 请求后台传入的值，可能跟页面状态不对应，所以单独拿出来
     */
    private final HashMap<String, String> statusCodes = new HashMap<String, String>() {

        {
            // Tab 0 asks for every order with the value all, while tab 2 sends two codes in one
            // string, 0,11, so one tab covers two backend statuses.
            put("0", "all");
            put("1", "9");
            put("2", "0,11");
            put("3", "3");
            put("4", "2");
            put("5", "5");
            put("6", "6");
            put("7", "8");
        }
    };

    /**
     * 列表适配器
     */
    MerchantMenuOrderAdapter adapter;
    private View rootView;
    private Context context;


    /**
     * Tab index read from the arguments in onCreate; it picks the status filter, the empty
     * message, the adapter mode and the refresh flag this tab consumes.
     */
    int position;

    /**
     * Read and written by MenuOrderHandler as well; pageIndex restarts at 1 on refresh and is
     * pre-incremented by onLoadMore.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Passed as the merchant and token arguments of every query; nothing in this class assigns
     * them after construction.
     */
    private String requestToken = null;
    private String merchantId = null;
    /**
     * Empty list handed to the adapter at creation; loaded rows reach the adapter later through
     * updateOrders with menuOrderList.
     */
    private List<MenuOrderList> orderList = new ArrayList<MenuOrderList>();
    private TextView emptyText;

    /**
     * 标签
     */
    private HashMap<String, String> titles = new HashMap<String, String>() {
        {
            // Keys match statusCodes, so onCreateView shows the message for the same tab index.
            put("0", "您还没有产生用餐订单哦~");
            put("1", "您没有待确认的用餐~");
            put("2", "您没有审核中的用餐~");
            put("3", "您没有已完成的用餐哦~");
            put("4", "您没有退单中的用餐啊~");
            put("5", "您没有已关闭的用餐哦~");
            put("6", "您没有已关闭的用餐啊~");
            put("7", "您没有已改签的用餐哦~");
        }
    };
    /**
     * pendingLoad stays true until the first setUserVisibleHint call that finds the view visible,
     * which gives each tab one lazy first load; firstLoad is cleared by the handler after the
     * first successful reply.
     */
    private boolean pendingLoad = true;
    boolean firstLoad = true;

    /**
     * Replaced by page 1 results and extended by later pages in MenuOrderHandler; the item click
     * listener reads rows from it.
     */
    MerchantMenuOrderListEntity menuOrderList = new MerchantMenuOrderListEntity();
    /**
     * Activity that owns the shared refresh flags and initEvents; set by the one-argument
     * constructor or, after a rebuild, taken from getActivity in onCreate.
     */
    private MenuTransaction transaction;

    /**
     * Sets no arguments, so create instances through newInstance. The system uses this
     * constructor to rebuild a tab, and onCreate then takes transaction from the activity.
     */
    public MenuOrderFragment() {

    }

    /**
     * Keeps the activity reference directly; newInstance calls this and stores position in the
     * arguments, which survive a rebuild while this field does not.
     */
    @SuppressLint("ValidFragment")
    public MenuOrderFragment(MenuTransaction transaction) {
        this.transaction = transaction;
    }

    Handler messageHandler = new MenuOrderHandler(this);

    public static MenuOrderFragment newInstance(int position, MenuTransaction transaction) {
        MenuOrderFragment f = new MenuOrderFragment(transaction);
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    /**
     * 停止刷新
     */
    final void stopLoading() {
        // Ends both the pull-down and the load-more animation, since a reply may answer either,
        // and updates the last-refresh label.
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("\u521a\u521a");
    }

    @Override
    public void RefreshListRequestFailed(Message msg) {
        ErrorHandler.getInstance().showErrorToast(context, msg);
    }

    @Override
    public void RefreshListSuccess(Message msg) {
        LogUitl.SystemOut("JSON Handler = " + JSON.toJSONString(msg));
        // The dialog's reply carries a string result, and only the value 1 counts as accepted.
        String json = (String) msg.obj;
        if ("1".equals(json)) {
            // arg1 names the status whose tab should reload later; this tab then reloads at once
            // from page 1.
            setStatusFlag(msg.arg1);
            transaction.initEvents();
            onRefresh();
        } else {
            // Any other result only shows a toast; the flags and the list stay as they were.
            ToastUitl.showToast(getActivity(), "\u8bf7\u6c42\u88ab\u62d2\u7edd");
        }
    }

    /**
     * Network failures reported by the order dialog are ignored here.
     */
    @Override
    public void RefreshListSystemError(Message msg) {

    }

    public void showOrderDialog(Context context, String msg, MenuOrderList orderInfo, RefreshListCallback listener, int pos) {
        OrderActionDialog dialog = new OrderActionDialog(context, msg, orderInfo, listener, pos);
    }

    /**
     * 读取并清除对应状态页面的刷新标记
     *
     * @return 该页面是否需要刷新
     */
    public boolean consumeFlag(int status) {
        // Reads and clears one flag on transaction. Several statuses share a flag, so the first
        // tab to call consumes it: after setStatusFlag(6) raises ygbFlag, tabs 5, 6 and 7 all read
        // ygbFlag, and only the first of them to be shown reloads. Statuses without a case return
        // false.
        boolean flag = false;
        switch (status) {
            // Statuses -1 and 4 both read tdzFlag.
            case -1:
                flag = transaction.tdzFlag;
                transaction.tdzFlag = false;
                return flag;
            case 1:
                flag = transaction.dqrFlag;
                transaction.dqrFlag = false;
                return flag;
            case 2:
                flag = transaction.shzFlag;
                transaction.shzFlag = false;
                return flag;
            case 3:
                flag = transaction.ywcFlag;
                transaction.ywcFlag = false;
                return flag;
            case 4:
                flag = transaction.tdzFlag;
                transaction.tdzFlag = false;
                return flag;
            case 5:
                flag = transaction.ygbFlag;
                transaction.ygbFlag = false;
                return flag;
            case 6:
                flag = transaction.ygbFlag;
                transaction.ygbFlag = false;
                return flag;
            case 7:
                flag = transaction.ygbFlag;
                transaction.ygbFlag = false;
                return flag;
        }
        return flag;
    }


    /**
     * 取消订单之后传一个flag过去，让activity刷新
     */
    public void setStatusFlag(int status) {
        // Raises the flag for the tab that should reload. The pairing is not the same as in
        // consumeFlag: status 3 raises shzFlag, which consumeFlag reads for status 2. Statuses
        // without a case change nothing.
        switch (status) {
            case -1:
                transaction.tdzFlag = true;
                break;
            case 1:
                transaction.dqrFlag = true;
                break;
            case 2:
                transaction.shzFlag = true;
                break;
            case 3:
                transaction.shzFlag = true;
                break;
            case 4:
                transaction.ywcFlag = true;
                break;
            case 5:
                transaction.ywcFlag = true;
                break;
            case 6:
                transaction.ygbFlag = true;
                break;
            case 7:
                transaction.ygbFlag = true;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 2000 is the request code MenuOrderItemClickListener uses when it opens
        // MenuDetailActivity.
        if (requestCode == 2000) {
            int sta = data.getIntExtra("status", 0);
            LogUitl.SystemOut(" ===sta = " + sta);
            // A missing status extra reads as 0 and is ignored.
            if (sta == 0) {
                return;
            }
            // Flags the affected tab for its next showing and reloads this one from page 1.
            setStatusFlag(sta);
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        position = getArguments().getInt("position");
        // After a system rebuild the no-argument constructor leaves transaction null, so the
        // hosting activity is used, and it must be a MenuTransaction for the cast to succeed.
        if (transaction == null) {
            transaction = (MenuTransaction) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.load_listview, null);
        context = getActivity();
        listView = (XListView) rootView.findViewById(R.id.listView);
        View emptyView = rootView.findViewById(R.id.emptyView);
        // The empty view holds the loading indicator and the empty message, and it shows while the
        // adapter has no rows.
        listView.setEmptyView(emptyView);
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
        // titles and statusCodes use string keys, so the int position is turned into a string
        // before each lookup.
        emptyText.setText(titles.get("" + position));
        listView.setPullLoadEnable(true);
        // The adapter also gets position and this fragment, so rows can act per tab and call back
        // into it.
        adapter = new MerchantMenuOrderAdapter(getActivity(), orderList, position, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MenuOrderItemClickListener(this));
        listView.setXListViewListener(this);

        // Only tab 1 loads as soon as its view exists; other tabs wait for setUserVisibleHint.
        if (position == 1) {
            ShopApi.getInstance().queryMenuOrders(getActivity(), pageIndex, pageSize, merchantId, statusCodes.get("" + position), requestToken, messageHandler);
            // This call consumes tab 1's refresh flag and records the hint; it fetches again only
            // if isVisible() already holds at this point.
            setUserVisibleHint(true);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Subscribe
    public void onEvent(CancelOrderEve event) {
        // Only tab 1 reacts, so one cancellation raises ygbFlag once, for tabs 5 to 7 to reload on
        // their next showing, and reloads tab 1 now.
        if (event.isCancel() && this.position == 1) {
            LogUitl.LogE("onEvent", "----------------------------------------------");
            setStatusFlag(6);
            onRefresh();
        }
    }


    @Override
    public void onLoadMore() {
        // pageIndex is advanced before the request, and MenuOrderHandler passes it through
        // pageAfter when the reply arrives.
        ShopApi.getInstance().queryMenuOrders(getActivity(), ++pageIndex, pageSize, merchantId, statusCodes.get("" + position), requestToken, messageHandler);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        ShopApi.getInstance().queryMenuOrders(getActivity(), pageIndex, pageSize, merchantId, statusCodes.get("" + position), requestToken, messageHandler);
        // An earlier short page turns load-more off, so a refresh turns it back on.
        listView.setPullLoadEnable(true);
        // Also asks the activity to rerun initEvents after each refresh.
        transaction.initEvents();
    }

    /**
     * 重写 setUserVisibleHint 方面指引延迟加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is consumed on every call, whether or not a reload follows.
        boolean isRefesh = consumeFlag(position);
        // Reloads page 1 when the view is visible and either the first load is still pending or
        // this tab's flag was set; isVisibleToUser itself is not checked.
        if (isVisible() && pendingLoad || isVisible() && isRefesh) {
            pendingLoad = false;
            pageIndex = 1;
            ShopApi.getInstance().queryMenuOrders(getActivity(), pageIndex, pageSize, merchantId, statusCodes.get("" + position), requestToken, messageHandler);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


}
