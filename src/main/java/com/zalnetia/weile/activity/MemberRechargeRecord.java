/*
 * Shows the recharge history for one card as a paged XListView. cardId and memberNO come from the
 * launching Intent in initViews, and each request sends them through MemberApi with
 * MemberRechargeRecordHandler. crrentIndex holds the page: it starts at 1, onRefresh and a 2000
 * activity result reset it to 1, and onLoadMore advances it by one.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.MemberRechargeRecordAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MemberRechargeRecordEntity;
import com.zalnetia.weile.net.request.MemberApi;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;

/**
 * 充值记录
 */
public class MemberRechargeRecord extends SwipeActivity implements XListView.IXListViewListener {

    private int cardId;
    private String memberNO;
    MemberRechargeRecordEntity messageEntity = new MemberRechargeRecordEntity();
    XListView mListView;
    MemberRechargeRecordAdapter msgAdapter;
    LoadDataView loadDataView;
    /**
     * Each request asks for 20 records.
     */
    private int pageCount = 20;

    final void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    /**
     * 手动刷新
     */
    @Override
    public void onRefresh() {
        // Going back to page 1 and re-enabling pull-to-load-more restarts paging after the list
        // was exhausted.
        crrentIndex = 1;
        MemberApi.getInstance().getMemberRechargeRecords(crrentIndex, pageCount, cardId, memberNO, handler);
        mListView.setPullLoadEnable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_recharge_record);
        initViews();
        initEvents();
    }

    public void initViews() {
        setHeading(true, "充值记录");
        // A missing card id extra defaults to 0.
        cardId = getIntent().getIntExtra("cardId", 0);
        memberNO = getIntent().getStringExtra("memberNO");
        mListView = (XListView) findViewById(R.id.member_recharge_record_View);
        View v = findViewById(R.id.empty_view);
        mListView.setEmptyView(v);
        loadDataView = (LoadDataView) v.findViewById(R.id.network_view);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        mListView.setPullLoadEnable(true);

        msgAdapter = new MemberRechargeRecordAdapter(this, messageEntity);
        mListView.setAdapter(msgAdapter);
        mListView.setOnItemClickListener(new MemberRechargeRecordItemClickListener(this));
        mListView.setXListViewListener(this);

    }

    public void initEvents() {
        // The first request uses the crrentIndex field's initial value of 1.
        MemberApi.getInstance().getMemberRechargeRecords(crrentIndex, pageCount, cardId, memberNO, handler);

    }

    @Override
    public void onResume() {
        super.onResume();
        // When isRefreshData is set, swipe-back is turned off and the list reloads from page 1 on
        // every resume.
        if (isRefreshData) {
            setSwipeBackEnable(false);
            onRefresh();
        }
    }

    Handler handler = new MemberRechargeRecordHandler(this);

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child activity finishing with result code 2000 reloads page 1, but unlike onRefresh
        // this does not re-enable load-more.
        if (resultCode == 2000) {
            crrentIndex = 1;
            MemberApi.getInstance().getMemberRechargeRecords(crrentIndex, pageCount, cardId, memberNO, handler);
        }
    }

    int crrentIndex = 1;

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request and is never checked against a last page
        // here.
        crrentIndex++;
        MemberApi.getInstance().getMemberRechargeRecords(crrentIndex, pageCount, cardId, memberNO, handler);
    }
}
