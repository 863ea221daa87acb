/*
 * Shows a merchant's transaction records for one status as a pull-to-refresh list, backed by
 * TransactionRequester.fetchTransactions and a TransactionHandler. Status 0 fetches a page of 80
 * when its view is created, and onCreateView and onRefresh keep load-more off for it. Other
 * statuses fetch pages of 20, first on the first setUserVisibleHint call that finds the view
 * visible and shown to the user. The handler replaces or extends transactionEntity and hands it to
 * the adapter.
 */
package com.zalnetia.weile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.TransactionRecordsAdapter;
import com.zalnetia.weile.entity.TransactionEntity;
import com.zalnetia.weile.net.request.TransactionRequester;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

public class TransactionFragment extends Fragment implements IXListViewListener {


    /**
     * 根布局
     */
    private View rootView;
    private Context context;
    /**
     * Replaced on page 1 and extended on later pages by TransactionHandler; the click listener
     * reads rows from it.
     */
    TransactionEntity transactionEntity = new TransactionEntity();
    private int status;
    private TextView emptyText;
    LoadDataView loadDataView;
    /**
     * Package-private so the handler and the click listener in this package can reach the list and
     * the loading view.
     */
    XListView listView;
    /**
     * The status is also kept in the arguments, which the system hands back when it rebuilds the
     * fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public TransactionFragment(
            Context context, int status) {
        // context is set only by this constructor, so an instance rebuilt through the no-argument
        // constructor leaves it null.
        this.context = context;
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    /**
     * 订单列表适配器
     */
    TransactionRecordsAdapter adapter;


    /**
     * 页号
     */
    int pageIndex = 1;

    /**
     * 页大小
     */
    int pageSize = 20;
    /**
     * Set once the lazy fetch in setUserVisibleHint has run; nothing here resets it, so later
     * showings rely on pull-to-refresh.
     */
    private boolean loaded = false;

    Handler handler = new TransactionHandler(this);

    /**
     * Used by the system to rebuild the fragment; status then comes back from the arguments in
     * onCreateView.
     */
    public TransactionFragment() {
    }

    /**
     * 停止更新或加载
     */
    final void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("\u521a\u521a");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.load_listview, null);
        // Read from the arguments rather than the field, so a rebuilt instance gets its status
        // back.
        status = getArguments().getInt("status");
        listView = (XListView) rootView.findViewById(R.id.listView);
        View emptyView = rootView.findViewById(R.id.emptyView);
        listView.setEmptyView(emptyView);
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
        emptyText.setText("\u60a8\u8fd8\u6ca1\u6709\u4e00\u7b14\u4ea4\u6613\u54e6~");
        listView.setPullLoadEnable(true);
        adapter = new TransactionRecordsAdapter(getActivity(), transactionEntity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TransactionItemClickListener(this));
        listView.setXListViewListener(this);
        if (status == 0) {
            // Status 0 loads one large page up front instead of paging.
            pageSize = 80;
            TransactionRequester.getInstance().fetchTransactions(getActivity(), pageIndex, pageSize, status, handler);
            // The lazy path fetches here only if isVisible() already holds; otherwise it only
            // records the hint.
            setUserVisibleHint(true);
        }
        // Overrides the earlier setting: load-more is off for status 0 and on for the others.
        listView.setPullLoadEnable(status != 0);
        return rootView;
    }

    @Override
    public void onLoadMore() {
        // pageIndex is advanced before the request, and TransactionHandler passes it through
        // pageAfter when the reply arrives.
        TransactionRequester.getInstance().fetchTransactions(getActivity(), ++pageIndex, pageSize, status, handler);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        TransactionRequester.getInstance().fetchTransactions(getActivity(), pageIndex, pageSize, status, handler);
        // Turns load-more back on after a short page had turned it off, except for status 0.
        listView.setPullLoadEnable(status != 0);
    }


    /**
     * 重写 setUserVisibleHint 方面指引延迟加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Needs the view visible, the hint true and no earlier lazy load; it uses the current
        // pageIndex, which is 1 unless a page has already loaded.
        if (isVisible() && isVisibleToUser && !loaded) {
            TransactionRequester.getInstance().fetchTransactions(getActivity(), pageIndex, pageSize, status, handler);
            loaded = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
