/*
 * Hosts one chat screen and fills it from the launching intent. onActivityCreated first registers
 * for events, then reads targetId, the title and conversationType from the data URI, sets up the
 * details button, adds the conversation fragment and finally calls sendShareShop. The click
 * handlers in initListener and sendShareShop use the fields parsed there, so they depend on that
 * parsing having run. An IMFinishEvent closes the screen, and onDestroy unregisters and asks for
 * the unread count to be recounted.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.common.event.im.IMFinishEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.rongcloud.bean.ShopCustomMessageData;
import com.teldatix.store.view.rongcloud.message.ShopCustomMessage;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.jakewharton.rxbinding.view.RxView;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 会话界面：承载 IM 的会话 Fragment。会话类型、目标 ID 和标题取自打开它的 Intent 的 data
 * （rong://包名/conversation/会话类型?targetId=..&title=..）。
 * 带 ShopInfo.key 打开时（分享店铺给好友），进入后把该店铺作为店铺消息发给对方。
 * SysPresenter 排第一，店铺消息的点击通过 getPresenter() 取用它。
 */
@CreatePresenter(presenter = {SysPresenter.class})
public class ConversationActivity extends BaseActivity implements SysView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.img_right)
    ImageView imgRight;

    @PresenterVariable
    SysPresenter sysPresenter;

    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;

    // Stays null when the intent has no data or no type name matches the last path segment; the
    // details button is then hidden and sendShareShop returns early.
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Paired with unRegister in onDestroy.
        eventBus.register(this);

        Uri uri = getIntent().getData();
        if (uri != null) {
            // getQueryParameter gives null when the parameter is absent, so targetId can be null
            // here.
            targetId = uri.getQueryParameter("targetId");
            txtTitle.setText(uri.getQueryParameter("title"));
            String typeName = uri.getLastPathSegment();
            // Each type's getName() is compared with the last path segment ignoring case, so a
            // segment written in upper or lower case picks the same type. The loop does not break;
            // a later match would overwrite an earlier one.
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equalsIgnoreCase(typeName)) {
                    conversationType = type;
                }
            }
        }

        // Private and group chats get a details button; customer service has none.
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            imgRight.setImageResource(R.mipmap.icon_nav_more);
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.GONE);
        }

        // commitAllowingStateLoss does not throw if the state was already saved, but the added
        // fragment may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.conversation, new ConversationFragment())
                .commitAllowingStateLoss();

        // Runs last because it needs conversationType and targetId from the URI; called earlier,
        // it would always return at the null check.
        sendShareShop();
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a fast double tap
        // runs the handler once.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(imgRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The button is only visible for PRIVATE and GROUP, so the else branch in practice
                // serves private chats.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    // 群组信息
                    Intent intent = new Intent(ConversationActivity.this, GroupDetailActivity.class);
                    intent.putExtra("TargetId", targetId);
                    startActivity(intent);
                } else {
                    // 好友信息
                    SkipHelpUtils.go2IMUserDetails(ConversationActivity.this, targetId);
                }
            }
        });
    }

    /**
     * 分享店铺：Intent 带有 ShopInfo.key 时，把店铺作为店铺消息发到当前会话。
     * The extra is removed once sent, so a recreated screen does not send it again.
     */
    private void sendShareShop() {
        // getSerializableExtra gives null when the extra is absent, which ends the method for
        // ordinary chats.
        ShopInfo shopInfo = (ShopInfo) getIntent().getSerializableExtra("ShopInfo.key");
        if (shopInfo == null || conversationType == null) {
            return;
        }
        // Removed before sending, so a failed send is not repeated when the screen is recreated
        // either.
        getIntent().removeExtra("ShopInfo.key");
        ShopCustomMessage shopCustomMessage = ShopCustomMessage.obtain(new ShopCustomMessageData(shopInfo, userManager.getUser()));
        Message message = Message.obtain(targetId, conversationType, shopCustomMessage);
        // Only onError reacts, with a short toast; onAttached and onSuccess do nothing, and the
        // conversation fragment is left to show the message.
        RongIM.getInstance().sendMessage(message, "分享一个店铺信息给你", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toast.makeText(ConversationActivity.this, "消息发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 聊天相关页面关闭
     */
    public void onEventMainThread(IMFinishEvent event) {
        // Reached only while registered, between onActivityCreated and onDestroy.
        finish();
    }

    @Override
    protected void onDestroy() {
        eventBus.unRegister(this);
        // Reading a chat changes the unread count, so the home badge is recounted.
        eventBus.postEventSafely(new MessageTag("EVENT_RONGYUN_UNREAD_MESSAGE"));
        super.onDestroy();
    }
}
