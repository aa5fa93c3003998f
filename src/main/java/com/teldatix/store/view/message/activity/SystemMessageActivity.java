/*
 * Shows the seller's system messages page by page. On creation it sets the title and refresh
 * indicators, binds the list, zeroes the current shop's unread system count, requests page 1 and
 * asks NoticePresenter to update read status. Three fields carry the paging state: page is the
 * next page to fetch, messageList is the last result and decides through isNext whether load more
 * may request, and isRefresh chooses which indicator showProgressUI closes.
 * messageSysList4SellerSuccess clears the list on page 1, appends the rows and advances page.
 * onPause posts a notice event each time the screen pauses.
 */
package com.teldatix.store.view.message.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.MessagePresenter;
import com.teldatix.store.view.message.adapter.SystemMessageAdaper;
import com.teldatix.store.view.message.bean.MessageInfo;
import com.teldatix.store.view.message.bean.MessageListResult;
import com.teldatix.store.view.message.presenter.NoticePresenter;
import com.teldatix.store.view.message.view.NoticeView;
import com.teldatix.store.view.message.view.SystemMessageView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {MessagePresenter.class,NoticePresenter.class})
public class SystemMessageActivity extends BaseActivity implements SystemMessageView,NoticeView {

    @PresenterVariable
    MessagePresenter messagePresenter;

    @PresenterVariable
    NoticePresenter noticePresenter;

    SystemMessageAdaper messageListAdaper;
    List<MessageInfo> list = new ArrayList<>();

    // 上下拉刷新
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_back)
    public ImageView image_back;
    // title
    @BindView(R.id.txt_title)
    public TextView txt_title;

    // Next page to request, not the page on screen: after pages 1 and 2 succeed it holds 3.
    // Pull-down refresh and onNewIntent set it back to 1.
    int page=1;
    // Last non-null list result; while it is null, load more makes no request and only shows the
    // no-more-data toast.
    private MessageListResult messageList;
    // True for pull-down refresh, false once load more starts; initial and onNewIntent loads leave
    // it as it was.
    boolean isRefresh=true;

    @Inject
    UserManager userManager;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Fills the @Inject fields userManager and eventBus, which onActivityCreated and onPause
        // read.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("系统通知");
        // 设置刷新头
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140);
        //设置加载视图
        RefreshButtonView buttonView = new RefreshButtonView(this);
        twinklingRefreshLayout.setBottomView(buttonView);
        // initData must come before the first request so the adapter and list exist when the
        // success callback appends and notifies.
        initData();
        //系统消息未读数清零
        if(userManager.getCurUserShop()!=null){
            userManager.getCurUserShop().setUnreadSysMsgCount(0);
        }
        //获取数据
        sysMessageListRequest();
        // The success callback for this call is empty, so its result does not change the screen.
        noticePresenter.messageSysUpdateReadStatus();
    }

    @Override
    protected void initListener() {
        // 返回
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    public void initData() {
        messageListAdaper=new SystemMessageAdaper(this,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageListAdaper);

        // 上下刷新
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 刷新操作
                page=1;
                isRefresh=true;
                sysMessageListRequest();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 加载操作
                isRefresh=false;
                // More is fetched only if the last page reported a next page; otherwise both
                // indicators are closed so the footer does not keep spinning.
                if(messageList!=null&& messageList.isNext()){
                    sysMessageListRequest();
                }else{
                    twinklingRefreshLayout.finishRefreshing();
                    twinklingRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("暂无更多数据!");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //发送通知消息事件
        eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);//获取到新intent
        // Reloads from page 1; the list is replaced only when the new first page arrives.
        page=1;
        sysMessageListRequest();
    }

    public void sysMessageListRequest(){
        // The presenter takes the page number as a string.
        messagePresenter.messageSysList4Seller(String.valueOf(page));
    }

    @Override
    public void messageSysList4SellerSuccess(MessageListResult messageListResult) {
        // A null result changes neither the list nor page, so the same page is asked for again
        // next time.
        if(messageListResult!=null){
            messageList=messageListResult;
            // Page 1 replaces the list and closes the refresh header. Later pages append: if page
            // is 2, the rows are added after the existing ones and page becomes 3.
            if(page==1){
                twinklingRefreshLayout.finishRefreshing();
                list.clear();
            }
            twinklingRefreshLayout.finishLoadmore();
            list.addAll(messageListResult.getList());
            messageListAdaper.notifyDataSetChanged();
            page++;
        }
    }

    // Callbacks from the two view interfaces that this screen does not use.
    @Override
    public void messageSysUpdateReadStatusSuccess() {
    }

    @Override
    public void messageSysGetLast4SellerSuccess(MessageListResult messageListResult) {
    }

    @Override
    public void messageOrderUpdateReadStatusSuccess() {

    }

    @Override
    public void messageOrderGetLast4SellerSuccess(MessageListResult messageListResult) {

    }

    // Only the hide signal matters; it closes the refresh header or the load-more footer according
    // to isRefresh.
    @Override
    public void showProgressUI(boolean isShow) {
        if (!isShow) {
            if(isRefresh){
                twinklingRefreshLayout.finishRefreshing();
            }else{
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

}
