/*
 * Shows the list of conversations, or sends the user to login instead. onActivityCreated fills the
 * title bar and checks UserManager for a user. Without one, it shows a toast, starts LoginActivity
 * and finishes. Otherwise it builds a ConversationListFragment, passes it to RongIMMamager.setUri
 * and adds it. Unlike the chat screen, it never registers on the event bus; it only posts a
 * recount request when destroyed.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.jakewharton.rxbinding.view.RxView;

import io.rong.imkit.fragment.ConversationListFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 会话列表界面：承载 IM 的会话列表 Fragment，右上角进入通讯录。没有登录用户时转到登录页。
 */
public class ConversationListActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_right)
    TextView txtRight;

    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_conversationlist;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("消息");
        txtRight.setText("通讯录");
        txtRight.setVisibility(View.VISIBLE);

        // Conversations need a logged-in user; without one the user is sent to login instead.
        if (userManager.getUser() == null) {
            ToastUtils.showShort(R.string.rc_login_failed);
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here keeps this empty screen out of the back stack behind the login
            // screen.
            finish();
            // Returning stops the fragment from being added. onDestroy still runs after finish, so
            // the recount event is posted on this path too.
            return;
        }
        ConversationListFragment fragment = new ConversationListFragment();
        // Same adapter and list URI as the conversation tab of the message page.
        RongIMMamager.setUri(fragment);
        // commitAllowingStateLoss does not throw after state was saved, at the cost of possibly
        // losing the fragment on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.conversationlist, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first tap in each second, so repeated taps finish once.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        //通讯录
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each accepted tap starts a new contacts screen; the one-second throttle limits
                // duplicates from fast taps.
                startActivity(new Intent(ConversationListActivity.this, ContactsActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Chats read here change the unread count, so the home badge is recounted.
        eventBus.postEventSafely(new MessageTag("EVENT_RONGYUN_UNREAD_MESSAGE"));
        // super.onDestroy runs after the post.
        super.onDestroy();
    }
}
