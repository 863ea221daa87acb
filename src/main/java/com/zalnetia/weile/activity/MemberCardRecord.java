/*
 * Lists member recharge records in pages of 20 using XListView's pull-to-refresh and load-more.
 * onCreate fetches the first page through initEvents. onRefresh and a result of 2000 in
 * onActivityResult restart at page 1, and onLoadMore asks for the next page. Every request goes
 * through ShopRequester.fetchPage and reports to handler, a MemberCardRecordHandler built on this
 * activity.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.MessageAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

public class MemberCardRecord extends SwipeActivity implements
        IXListViewListener {

    LoadDataView loadDataView;
    XListView mListView;// 会员充值记录列表
    MessageAdapter msgAdapter;// 会员充值记录列表适配器
    MessageEntity messageEntity = new MessageEntity();
    private TextView tv_list_view_content;
    // 展示条数
    private int pageCount = 20;
    // 请求页数
    int crrentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        initViews();
        initEvents();
    }

    Handler handler = new MemberCardRecordHandler(this);

    public void initViews() {
        setHeading(true, "会员充值记录");
        tv_list_view_content = (TextView) findViewById(R.id.tv_list_view_content);
        mListView = (XListView) findViewById(R.id.xListView);
        View emptyView=findViewById(R.id.layout_search_fail);
        mListView.setEmptyView(emptyView);
        // The LoadDataView sits inside the list's empty view, so it shows only while the adapter
        // has no rows.
        loadDataView=(LoadDataView)emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        mListView.setPullLoadEnable(true);
        msgAdapter = new MessageAdapter(this, messageEntity);
        mListView.setAdapter(msgAdapter);
        mListView.setOnItemClickListener(new MemberCardRecordItemClickListener(this));
        mListView.setXListViewListener(this);

    }

    /**
     * When the inherited isStartHome flag is set, HomePage is started with CLEAR_TOP and
     * SINGLE_TOP before this screen closes. An existing HomePage in the task is then reused with
     * the activities above it cleared, and it receives isClose=false.
     */
    @Override
    public void finish() {
        if (isStartHome) {
            Intent intent = new Intent(mContext, HomePage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isClose", false);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the inherited isRefreshData flag is set. Swipe-back is turned off, then
        // page 1 is reloaded.
        if (isRefreshData) {
            setSwipeBackEnable(false);
            onRefresh();

        }
    }

    /**
     * 停止下拉刷新 停止上拉加载 设置刷新时间为 “刚刚”
     */
    final void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        crrentIndex = 1;
        // The page index is reset before the call. fetchPage takes the page size first and the
        // page number second.
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
        mListView.setPullLoadEnable(true);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; the handler lowers it again if that
        // request fails.
        crrentIndex++;
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
    }

    public void initEvents() {
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns 2000 reloads from page 1. As in onRefresh, pull-to-load is
        // re-enabled here.
        if (resultCode == 2000) {
            crrentIndex = 1;
            ShopRequester.getInstance().fetchPage(pageCount, crrentIndex,
                    handler);
            mListView.setPullLoadEnable(true);
        }
    }

}
