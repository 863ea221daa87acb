package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.MessageAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.net.request.ShopRequester;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

/**
 * 消息中心：分页的消息列表，每页 20 条，页号从 1 开始。
 */
public class MessageCenter extends SwipeActivity implements IXListViewListener {

    LoadDataView loadDataView;
    XListView mListView;// 消息列表
    MessageAdapter msgAdapter;// 消息列表适配器
    MessageEntity messageEntity = new MessageEntity();
    // 展示条数
    private int pageCount = 20;
    // 请求页数
    int crrentIndex = 1;

    Handler handler = new MessageCenterHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, "消息中心");
        mListView = (XListView) findViewById(R.id.xListView);
        View emptyView = findViewById(R.id.layout_search_fail);
        mListView.setEmptyView(emptyView);
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.loadDataView);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();
        mListView.setPullLoadEnable(true);
        msgAdapter = new MessageAdapter(this, messageEntity);
        mListView.setAdapter(msgAdapter);
        mListView.setOnItemClickListener(new MessageItemClickListener(this));
        mListView.setXListViewListener(this);
    }

    @Override
    public void initEvents() {
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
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
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
        mListView.setPullLoadEnable(true);
    }

    @Override
    public void onLoadMore() {
        crrentIndex++;
        ShopRequester.getInstance().fetchPage(pageCount, crrentIndex, handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 交易详情确认或取消后返回 2000，从第 1 页重新加载
        if (resultCode == 2000) {
            onRefresh();
        }
    }
}
