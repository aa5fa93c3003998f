/*
 * Order-notification screen that lists order messages page by page and lets the seller accept or
 * refuse an order transfer from a row. A pull-down refresh or a load-more asks MessagePresenter
 * for a page. The result arrives in messageOrderList4Seller, which fills the shared list and
 * advances page. Accept and refuse go through OrderOperatePresenter, update the item's
 * bizDataStatus and post a refresh tag, which onEventMainThread turns into an adapter redraw. On
 * creation the shop's unread order count is zeroed and NoticePresenter marks order messages read.
 */
package com.teldatix.store.view.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.MessagePresenter;
import com.teldatix.store.view.message.adapter.OrderMessageAdaper;
import com.teldatix.store.view.message.bean.MessageInfo;
import com.teldatix.store.view.message.bean.MessageListResult;
import com.teldatix.store.view.message.presenter.NoticePresenter;
import com.teldatix.store.view.message.view.NoticeView;
import com.teldatix.store.view.message.view.OrderMessageView;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 订单消息
 */
@CreatePresenter(presenter = {MessagePresenter.class, OrderOperatePresenter.class, NoticePresenter.class})
public class OrderMessageActivity extends BaseActivity implements OrderMessageView, NoticeView {
    // Back button; initListener throttles its clicks.
    @BindView(R.id.image_back)
    public ImageView image_back;

    @BindView(R.id.txt_title)
    public TextView txt_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    // Requests pages of the order-message list; it is one of the three presenters named in
    // @CreatePresenter.
    @PresenterVariable
    MessagePresenter messagePresenter;

    // Sends accept and refuse requests for an order transfer and takes a callback that runs with
    // the result.
    @PresenterVariable
    OrderOperatePresenter orderOperatePresenter;

    // Used once, from onActivityCreated, to mark order messages read.
    @PresenterVariable
    NoticePresenter noticePresenter;
    // Built in initData over list.
    OrderMessageAdaper messageListAdaper;
    // Passed to the adapter in initData. The page callback changes it in place and then calls
    // notifyDataSetChanged.
    List<MessageInfo> list = new ArrayList<>();
    // Last non-null page result; onLoadMore reads its isNext to decide whether another page
    // exists. It stays null until the first page arrives, so an early load-more reports no more
    // data.
    private MessageListResult messageList;
    // Next page number to request, starting at 1. A refresh resets it to 1 and each non-null
    // result advances it, e.g. a refresh asks for page 1, then load-more asks for 2, then 3.
    int page = 1;

    // Set by OrderMessageActivity_MembersInjector, which assigns this package-private field
    // directly.
    @Inject
    EventPosterHelper eventBus;

    // Also injected; onActivityCreated reads its current shop to clear the unread count.
    @Inject
    UserManager userManager;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Fills eventBus and userManager, which onActivityCreated dereferences.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("订单通知");
        // Registered here and unregistered in onDestroy, so that the refresh tag posted after
        // accept or refuse reaches onEventMainThread.
        eventBus.register(this);
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140);
        RefreshButtonView buttonView = new RefreshButtonView(this);
        twinklingRefreshLayout.setBottomView(buttonView);
        // Clears the current shop's unread order-message count only when a current shop exists.
        if (userManager.getCurUserShop() != null) {
            userManager.getCurUserShop().setUnreadOrderMsgCount(0);
        }
        // Sets up the adapter and the refresh listeners, then starts the first refresh.
        initData();
        // Asks NoticePresenter to mark order messages read; its success callback below does
        // nothing.
        noticePresenter.messageOrderUpdateReadStatus();
    }

    @Override
    protected void initListener() {
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap calls finish only once.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    // Tells showProgressUI which indicator to close: true for the pull-down header, false for the
    // load-more footer. It is set before each request.
    private boolean isRefresh = true;

    public void initData() {
        messageListAdaper = new OrderMessageAdaper(list);
        messageListAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // The tapped row's message; its ids feed the transfer call.
                MessageInfo messageInfo = (MessageInfo) adapter.getItem(position);
                if (v.getId() == R.id.btn_accept) {
                    // Accept sends the message id, order id, bizDataId and senderId, and the
                    // lambda runs with the result.
                    orderOperatePresenter.orderTransferAccept(messageInfo.getId(), messageInfo.getOrderId(), messageInfo.getBizDataId()
                            , messageInfo.getSenderId(), baseResult -> {
                                // Sets status 1 on the item in place. The posted tag then makes
                                // onEventMainThread redraw the list so the row shows the change.
                                messageInfo.setBizDataStatus(1);
                                eventBus.postEventSafely(new MessageTag("EVENT_ORDER_MESSAGE_REFRESH"));
                                ToastUtils.showShort("成功接受订单转移");
                            });
                } else if (v.getId() == R.id.btn_refuse) {
                    // The dialog content is inflated without a parent and handed to DialogUtils to
                    // show.
                    View view = LayoutInflater.from(OrderMessageActivity.this)
                            .inflate(R.layout.dialog_refusal_order, null, false);
                    // Read inside the click handler below, when the seller confirms.
                    EditText edt_reason = (EditText) view.findViewById(R.id.edt_reason);
                    DialogUtils.getInstance().showRefusalOrder(OrderMessageActivity.this, view, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reason is trimmed, so a reason of only spaces counts as empty
                            // and is rejected.
                            String reason = edt_reason.getText().toString().trim();
                            if (!StringUtil.isEmpty(reason)) {
                                // Loading stays visible until the refuse callback hides it.
                                showLoading();
                                orderOperatePresenter.orderTransferRefuse(messageInfo.getId(), messageInfo.getOrderId(), messageInfo.getBizDataId(), messageInfo.getSenderId(), reason, baseResult -> {
                                    hideLoading();
                                    // The dialog closes only once the refuse callback runs.
                                    DialogUtils.getInstance().dissMissDialog();
                                    // A refusal sets status 2 on the item, and an acceptance sets
                                    // 1.
                                    messageInfo.setBizDataStatus(2);
                                    eventBus.postEventSafely(new MessageTag("EVENT_ORDER_MESSAGE_REFRESH"));
                                    ToastUtils.showShort("已拒绝订单转移请求");
                                });
                            } else {
                                // An empty reason sends no request and leaves the dialog open.
                                ToastUtils.showShort("请填写拒绝原因");
                            }
                        }
                    });
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageListAdaper);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and the callback clears list when page is 1.
                page = 1;
                isRefresh = true;
                messageOrderList4Seller();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Set before the check so showProgressUI closes the footer rather than the header.
                isRefresh = false;
                // Requests another page only when a previous result exists and reported isNext.
                if (messageList != null && messageList.isNext()) {
                    messageOrderList4Seller();
                } else {
                    // No request follows, so both indicators are closed here rather than through
                    // showProgressUI.
                    twinklingRefreshLayout.finishRefreshing();
                    twinklingRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("暂无更多数据!");
                }

            }
        });
        // Called after the listener is set, so the first page loads through onRefresh.
        twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onActivityCreated.
        eventBus.unRegister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts the notice tag on every pause. This activity's own handler ignores that tag,
        // because it reacts only to the refresh tag.
        eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
    }

    // Receives posted MessageTag events. Only EVENT_ORDER_MESSAGE_REFRESH causes a redraw, which
    // shows the status changes made by accept or refuse.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_ORDER_MESSAGE_REFRESH")) {
            messageListAdaper.notifyDataSetChanged();
        }
    }

    public void messageOrderList4Seller() {
        // The page number is sent as a string, e.g. "2".
        messagePresenter.messageOrderList4Seller(String.valueOf(page));
    }

    @Override
    public void messageOrderList4Seller(MessageListResult messageListResult) {
        // A null result leaves list, messageList and page unchanged, so the next request asks for
        // the same page again.
        if (messageListResult != null) {
            messageList = messageListResult;
            // Page 1 means a refresh, so old rows are dropped before the new ones are added; later
            // pages append.
            if (page == 1) list.clear();
            list.addAll(messageListResult.getList());
            messageListAdaper.notifyDataSetChanged();
            // Advances only after a non-null result, e.g. from 1 to 2 after the first page.
            page++;
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the dismiss call acts: isRefresh picks the header or the footer to close, and a
        // true argument does nothing.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    // These NoticeView callbacks take no action on this screen.
    @Override
    public void messageSysUpdateReadStatusSuccess() {

    }

    @Override
    public void messageSysGetLast4SellerSuccess(MessageListResult messageListResult) {

    }

    // The result of messageOrderUpdateReadStatus from onActivityCreated arrives here and is
    // ignored.
    @Override
    public void messageOrderUpdateReadStatusSuccess() {

    }

    @Override
    public void messageOrderGetLast4SellerSuccess(MessageListResult messageListResult) {

    }
}
