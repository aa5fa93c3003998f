/*
 * Screen with two notice rows, one for system messages and one for order messages. lazyLoadData
 * asks NoticePresenter for the latest message of each kind. The presenter answers through the two
 * success callbacks, and each of them fills its row through showNotice, stores the unread count on
 * the current shop and posts EVENT_NOTICE_MESSAGE. Loads start again on resume after a pause and
 * on three event-bus tags; the bus is registered in initView and released in onDestroy. Tapping a
 * row opens the matching message list.
 */
package com.teldatix.store.view.message.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.message.activity.OrderMessageActivity;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.teldatix.store.view.message.bean.MessageInfo;
import com.teldatix.store.view.message.bean.MessageListResult;
import com.teldatix.store.view.message.presenter.NoticePresenter;
import com.teldatix.store.view.message.view.NoticeView;
import com.teldatix.store.view.shop.bean.UserShop;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 通知：系统通知和订单通知两行，各显示最新一条消息和未读数，点击进入对应的消息列表
 */
@CreatePresenter(presenter = {NoticePresenter.class})
public class FragmentNotice extends BaseFragment implements NoticeView {

    @PresenterVariable
    NoticePresenter noticePresenter;

    @Inject
    UserManager userManager;
    @Inject
    EventPosterHelper eventBus;

    //系统通知
    @BindView(R.id.rl_system_notice)
    RelativeLayout rl_system_notice;
    @BindView(R.id.txt_system_content)
    TextView txt_system_content;
    @BindView(R.id.txt_system_unread)
    TextView txt_system_unread;
    //订单通知
    @BindView(R.id.rl_order_notice)
    RelativeLayout rl_order_notice;
    @BindView(R.id.txt_order_content)
    TextView txt_order_content;
    @BindView(R.id.txt_order_unread)
    TextView txt_order_unread;

    // Set when the screen is left; the next onResume reloads, so coming back from a message list
    // shows the counts that list has just cleared.
    private boolean needRefresh = false;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Fills userManager and eventBus; initView and the success callbacks use them, so nothing
        // that reaches those may run before this call.
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView(View childView) {
        // Pairs with unRegister in onDestroy.
        eventBus.register(this);
    }

    @Override
    protected void initListener() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens one list, not two.
        RxView.clicks(rl_system_notice).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            }
        });
        RxView.clicks(rl_order_notice).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(getActivity(), OrderMessageActivity.class));
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // The two requests are independent and may answer in either order; each callback touches
        // only its own row and its own unread field on the shop.
        noticePresenter.messageSysGetLast4Seller();
        noticePresenter.messageOrderGetLast4Seller();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume finds needRefresh false and loads nothing here.
        if (needRefresh) {
            needRefresh = false;
            lazyLoadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    public void onEventMainThread(MessageTag event) {
        // These are exact, case-sensitive matches, and tagStr must not be null. Any other tag is
        // ignored, including the EVENT_NOTICE_MESSAGE this class posts, so posting it never starts
        // another load.
        if (event.tagStr.equals("EVENT_CREATE_SOTRE") || event.tagStr.equals("EVENT_REFRESH_DATA") || event.tagStr.equals("EVENT_PUSH_MESSAGE")) {
            lazyLoadData();
        }
    }

    @Override
    public void messageSysGetLast4SellerSuccess(MessageListResult messageListResult) {
        // A null result leaves the row as it was and stores no count.
        if (messageListResult != null) {
            showNotice(txt_system_content, txt_system_unread, messageListResult.getMessageSys(), messageListResult.getUnreadCount(), "暂无系统通知");
            // With no current shop the row is still drawn, but no count is stored and no event is
            // posted.
            UserShop userShop = userManager.getCurUserShop();
            if (userShop != null) {
                // The count is written before the event is posted, so listeners that read the shop
                // already see the new value.
                userShop.setUnreadSysMsgCount(messageListResult.getUnreadCount());
                // FragmentMessage and HomeActivity redraw their dots from the shop's unread counts.
                eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
            }
        }
    }

    @Override
    public void messageOrderGetLast4SellerSuccess(MessageListResult messageListResult) {
        if (messageListResult != null) {
            showNotice(txt_order_content, txt_order_unread, messageListResult.getMessageOrder(), messageListResult.getUnreadCount(), "暂无订单通知");
            UserShop userShop = userManager.getCurUserShop();
            if (userShop != null) {
                userShop.setUnreadOrderMsgCount(messageListResult.getUnreadCount());
                eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
            }
        }
    }

    /**
     * The latest message shows its title, or its content when it has no title. The unread count
     * is hidden at zero; above 99 it reads "99+".
     */
    private void showNotice(TextView txtContent, TextView txtUnread, MessageInfo messageInfo, int unreadCount, String emptyText) {
        // Example: no message shows emptyText; title "New order" shows "New order"; an empty title
        // with content "Order moved" shows "Order moved"; an empty title with null content shows
        // an empty line.
        if (messageInfo == null) {
            txtContent.setText(emptyText);
        } else if (messageInfo.getMessageTitle() != null && messageInfo.getMessageTitle().length() > 0) {
            txtContent.setText(messageInfo.getMessageTitle());
        } else {
            txtContent.setText(messageInfo.getMessageContent() == null ? "" : messageInfo.getMessageContent());
        }
        // Negative counts are hidden like zero. 7 shows "7", 99 still shows "99", and 100 shows
        // "99+".
        if (unreadCount > 0) {
            txtUnread.setVisibility(View.VISIBLE);
            txtUnread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else {
            txtUnread.setVisibility(View.GONE);
        }
    }

    // Marking read is done by the message lists themselves; nothing to show here.
    @Override
    public void messageOrderUpdateReadStatusSuccess() {

    }

    @Override
    public void messageSysUpdateReadStatusSuccess() {

    }
}
