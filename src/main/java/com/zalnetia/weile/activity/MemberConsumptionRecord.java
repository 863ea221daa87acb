/*
 * Lists the consumption records of one member card in pages of 20. The records are keyed by the
 * cardNO and memberNO extras of the launching intent. initEvents fetches page 1 at start,
 * onRefresh and a result of 2000 restart at page 1, and onLoadMore asks for the next page. All
 * requests go through MemberApi and report to handler, a MemberConsumptionRecordHandler built on
 * this activity.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.MemberConsumptionRecordAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MemberConsumptionRecordEntity;
import com.zalnetia.weile.net.request.MemberApi;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

public class MemberConsumptionRecord extends SwipeActivity implements IXListViewListener {

    LoadDataView loadDataView;
    XListView mListView;
    MemberConsumptionRecordAdapter msgAdapter;
    MemberConsumptionRecordEntity messageEntity = new MemberConsumptionRecordEntity();
    /**
     * Read once in initViews and sent unchanged with every page request. If an extra is absent,
     * its field stays null.
     */
    private String cardNO, memberNO;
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

    Handler handler = new MemberConsumptionRecordHandler(this);

    public void initViews() {
        setHeading(true, "消费记录");
        cardNO = getIntent().getStringExtra("cardNO");
        memberNO = getIntent().getStringExtra("memberNO");
        mListView = (XListView) findViewById(R.id.xListView);
        View emptyView = findViewById(R.id.layout_search_fail);
        mListView.setEmptyView(emptyView);
        // The LoadDataView sits inside the list's empty view, so it shows only while the adapter
        // has no rows.
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        mListView.setPullLoadEnable(true);
        msgAdapter = new MemberConsumptionRecordAdapter(this, messageEntity);
        mListView.setAdapter(msgAdapter);
        mListView.setOnItemClickListener(new MemberConsumptionRecordItemClickListener(this));
        mListView.setXListViewListener(this);

    }

    @Override
    public void finish() {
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
        // getMemberConsumptionRecords takes the page number first and the page size second,
        // followed by the card and member numbers.
        MemberApi.getInstance().getMemberConsumptionRecords(crrentIndex, pageCount, cardNO, memberNO, handler);
        mListView.setPullLoadEnable(true);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; the handler lowers it again if that
        // request fails.
        crrentIndex++;
        MemberApi.getInstance().getMemberConsumptionRecords(crrentIndex, pageCount, cardNO, memberNO, handler);
    }

    public void initEvents() {
        MemberApi.getInstance().getMemberConsumptionRecords(crrentIndex, pageCount, cardNO, memberNO, handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2000 reloads from page 1. Unlike onRefresh, this path does not call
        // setPullLoadEnable.
        if (resultCode == 2000) {
            crrentIndex = 1;
            MemberApi.getInstance().getMemberConsumptionRecords(crrentIndex, pageCount, cardNO, memberNO, handler);
        }
    }

}
