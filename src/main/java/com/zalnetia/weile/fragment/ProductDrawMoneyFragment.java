/*
 * Shows one tab of withdrawal records as a paged pull-to-refresh list. The tab comes from the
 * pager argument and is mapped through tabTypes to the type filter sent with each
 * MerchantRequester.fetchPagedList call. Replies go to a ProductDrawMoneyHandler, which appends
 * rows to drawMoneyList, refreshes the adapter and advances pageNo after each success. The view is
 * inflated and the first page requested only once per instance, because later onCreateView calls
 * reuse the same root view.
 */
package com.zalnetia.weile.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ProductDrawMoneyAdapter;
import com.zalnetia.weile.entity.ProductDrawMoney;
import com.zalnetia.weile.net.request.MerchantRequester;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

import java.util.ArrayList;

/**
 * 佣金提现记录列表
 */
public class ProductDrawMoneyFragment extends Fragment implements IXListViewListener {

    /**
     * Indexed by the pager argument: pager 0 sends an empty type and pager 2 sends 1; a pager
     * outside 0 to 3 would throw in onCreate.
     */
    private final String[] tabTypes = {"", "0", "1", "2"};
    /**
     * 当前选中tbtype
     */
    private String currentType = "";

    private View rootView;
    private View emptyView;
    /**
     * Package-private so the handler can stop the animations, toggle load-more and close the
     * loading view.
     */
    XListView listView;
    LoadDataView loadDataView;

    /**
     * 提现记录list
     */
    ArrayList<ProductDrawMoney> drawMoneyList;
    /**
     * 存放最新的提现记录
     */
    ArrayList<ProductDrawMoney> tempList;

    /**
     * Bound to drawMoneyList, so the handler's changes to that list show after
     * notifyDataSetChanged.
     */
    ProductDrawMoneyAdapter adapter;
    /**
     * 页号
     */
    int pageNo = 1;

    /**
     * 页大小
     */
    int pageSize = 20;

    private Handler handler = new ProductDrawMoneyHandler(this);

    /**
     * 返回一个新的Fragment
     *
     * @return Fragment
     */
    public static ProductDrawMoneyFragment newInstance(int pager) {
        ProductDrawMoneyFragment f = new ProductDrawMoneyFragment();
        Bundle args = new Bundle();
        args.putInt("pager", pager);
        f.setArguments(args);
        return f;
    }

    /**
     * 停止更新或加载
     */
    final void stopLoading()
    {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("\u521a\u521a");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing pager argument defaults to 0, the empty type.
        currentType = tabTypes[getArguments().getInt("pager", 0)];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is detached from its old parent before reuse,
        // since a view can have only one parent.
        if (rootView != null) {
            ViewGroup rootViewGroup = (ViewGroup) rootView.getParent();
            if (rootViewGroup != null) {
                rootViewGroup.removeView(rootView);
            }
        } else {
            // Only the first call inflates the layout and starts the first request.
            rootView = initView(inflater, container);
        }
        return rootView;
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.load_listview, null);
        emptyView = rootView.findViewById(R.id.emptyView);
        listView = (XListView) rootView.findViewById(R.id.listView);
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        TextView emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
        emptyText.setText("\u6682\u65e0\u8bb0\u5f55~");
        // Both lists are created here, before the first reply can reach the handler.
        drawMoneyList = new ArrayList<ProductDrawMoney>();
        tempList = new ArrayList<ProductDrawMoney>();

        adapter = new ProductDrawMoneyAdapter(getActivity(), drawMoneyList);

        listView.setOnItemClickListener(new DrawMoneyItemClickListener(this));
        listView.setXListViewListener(this);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        MerchantRequester.getInstance().fetchPagedList(pageNo, currentType, pageSize, handler);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLoadMore() {
        // pageNo is not advanced here because the handler already advanced it after the previous
        // successful page.
        MerchantRequester.getInstance().fetchPagedList(pageNo, currentType, pageSize, handler);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the handler clear the old rows when the reply arrives.
        pageNo = 1;
        MerchantRequester.getInstance().fetchPagedList(pageNo, currentType, pageSize, handler);
    }
}
