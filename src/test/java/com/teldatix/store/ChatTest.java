/*
 * Robolectric tests of the chat area. They register users through the app's screens, push IM
 * messages straight into the RongIMClient instance, then read what the home message tab, the
 * conversation list and a conversation show. Each test builds its state in a set order: register,
 * log in (which connects IM), optionally create a store, deliver, then start activities and tap by
 * shown text. The kick helper delivers a group notification and idles so list changes land before
 * the assertions read them.
 */
package com.teldatix.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat: connect, conversation list, a conversation, sending. */
public class ChatTest extends ChatTestBase {

    @Test
    public void afterLoginMessageTabListsConversationAndSendsText() throws Exception {
        // Both users must exist on the test server before the message is delivered; login logs out
        // whoever the last registration left logged in.
        register("13560000002", "secret123");
        register("13560000001", "secret123");
        login("13560000001", "secret123");
        // Logging in connects IM, so the IM client's current user must be the server's id for this
        // phone.
        assertEquals(userId("13560000001"), RongIM.getInstance().getCurrentUserId());
        // createStore ends by logging in again, so the user holds a shop before the home screen
        // starts.
        createStore("13560000001", "secret123");
        // the other user writes first
        RongIMClient.getInstance().deliver(Message.obtain(userId("13560000002"), Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("你好，在吗")));

        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        tap(home.getWindow().getDecorView(), "消息");
        click(home, R.id.rb_im);
        // Delivery reaches the UI asynchronously, so the test polls until the text shows in the
        // message tab.
        waitFor(() -> texts(home).contains("你好，在吗"));
        // The row title is the peer's name in the 店主 plus last four phone digits form that
        // befriend also defaults to (0002 here), followed by (1).
        assertTrue(texts(home).contains("店主0002 (1)"));

        tap(home.getWindow().getDecorView(), "你好，在吗");
        Activity chat = next();
        assertTrue(chat instanceof ConversationActivity);
        ((EditText) find(chat.getWindow().getDecorView(), EditText.class)).setText("在的，欢迎到店");
        tap(chat.getWindow().getDecorView(), "发送");
        // After sending, the conversation shows both users' names and both texts.
        assertTrue(texts(chat).containsAll(Arrays.asList("店主0002", "你好，在吗", "店主0001", "在的，欢迎到店")));
        // the message tab follows: the chat is read and ends with the sent text
        assertTrue(texts(home).containsAll(Arrays.asList("店主0002", "在的，欢迎到店")));
    }

    @Test
    public void conversationListWithoutLoggedInUserSendsToLogin() throws Exception {
        register("13560000003", "secret123");
        // Registering leaves that user logged in, so logging out here makes the list start with no
        // user.
        logout();
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        assertTrue(list.isFinishing());
        // With no logged-in user the IM connection fails; the list closes itself and shows this
        // toast.
        assertEquals("消息服务连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void groupNotificationKickingTheUserDropsTheGroupConversation() throws Exception {
        register("13560000005", "secret123");
        login("13560000005", "secret123");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        // A group message creates the group row the kicks below act on.
        RongIMClient.getInstance().deliver(Message.obtain("9001", Conversation.ConversationType.GROUP, TextMessage.obtain("群里有人吗")));
        waitFor(() -> texts(list).contains("群里有人吗"));
        ListView rows = (ListView) find(list.getWindow().getDecorView(), ListView.class);

        // Kicking an id other than the logged-in user's leaves the single group row in place.
        kick("9001", "99999");
        assertEquals(1, rows.getAdapter().getCount());
        // Kicking the logged-in user removes the row and leaves the empty-list text.
        kick("9001", userId("13560000005"));
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(texts(list).contains("暂无会话"));
    }

    private void kick(String groupId, String userId) {
        RongIMClient.getInstance().deliver(Message.obtain(groupId, Conversation.ConversationType.GROUP,
                GroupNotificationMessage.obtain("Kicked", "{\"targetUserIds\":[\"" + userId + "\"]}")));
        // Runs pending main-looper work so the list has reacted before the caller counts rows.
        idle();
    }
}
