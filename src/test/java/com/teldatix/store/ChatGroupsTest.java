/*
 * Drives the group chat screens: each test registers users, befriends them, creates a group
 * through the contacts menu and then works on the group detail screen and the screens it opens,
 * checking the server's imGroup and qrCode rows. The server is started once for the whole run, so
 * group() takes the row with the highest id as the group the current test made. It must be read
 * right after that test creates its group. Changes that other members would learn of are pushed by
 * hand with notifyGroup, which delivers a GroupNotificationMessage to the app, so the detail
 * screen reacts as it would to the group service.
 */
package com.teldatix.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.teldatix.store.view.rongcloud.activity.ContactsActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat groups: list, create, add/remove members, detail, rename, announcement, QR code, join, all members. */
public class ChatGroupsTest extends ChatTestBase {

    /** The logged-in user picks the friends of those names in the contacts menu's group chat; returns the chat it opens. */
    private Activity createGroup(Activity contacts, String... names) throws Exception {
        // The group chat entry is in the contacts menu's popup window, reached through the latest
        // popup's content view.
        click(contacts, R.id.img_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_addgroup).performClick();
        Activity select = next();
        for (String name : names) {
            tap(select.getWindow().getDecorView(), name);
        }
        click(select, R.id.txt_right);
        // The screen opened after confirming the selection is returned: a group chat, or a private
        // chat when only one friend was picked.
        return next();
    }

    /** The group made last. */
    private static JsonObject group() {
        List<JsonObject> groups = server.rows("imGroup");
        // Ids rise with each new group, so the largest id marks the newest group across all tests
        // in the run.
        return groups.stream().max(Comparator.comparingInt(g -> g.get("id").getAsInt())).get();
    }

    /** The QR code issued for the group made last. */
    private static JsonObject groupQrCode() {
        // Matches rows of type 3 whose dataId is the newest group's id; it gives null until the QR
        // screen has issued one.
        return server.rows("qrCode").stream().filter(q -> q.get("type").getAsInt() == 3
                && q.get("dataId").getAsInt() == group().get("id").getAsInt()).findFirst().orElse(null);
    }

    @Test
    public void createGroupThenRenameAnnounceShareAndListIt() throws Exception {
        register("13560000022", "secret123");
        register("13560000023", "secret123");
        // The creator registers last and logs in, then befriends the two members before creating
        // the group.
        register("13560000021", "secret123");
        login("13560000021", "secret123");
        befriend("13560000022");
        befriend("13560000023");
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        Activity chat = createGroup(contacts, "店主0022", "店主0023");
        assertTrue(chat instanceof ConversationActivity);
        // Three members: the creator plus the two friends picked.
        assertEquals(3, group().getAsJsonArray("members").size());

        click(chat, R.id.img_right);
        Activity detail = next();
        waitFor(() -> texts(detail).contains("全部群成员(3)"));
        assertTrue(texts(detail).containsAll(Arrays.asList("店主0021", "店主0022", "店主0023", "解散群组", "未设置")));

        // rename
        click(detail, R.id.ll_group_name);
        Activity rename = next();
        // Saving an empty name only shows a toast, and the server's group name stays the empty one
        // it was created with.
        type(rename, R.id.ext_name, "");
        click(rename, R.id.txt_right);
        assertEquals("请输入群组名", ShadowToast.getTextOfLatestToast());
        assertEquals("", group().get("groupName").getAsString());
        rename.finish();
        // The rename screen is finished and started again from its own intent, so the second
        // attempt runs on a fresh screen.
        rename = start(rename.getIntent());
        type(rename, R.id.ext_name, "家居交流群");
        click(rename, R.id.txt_right);
        waitFor(() -> texts(detail).contains("家居交流群"));
        assertEquals("家居交流群", group().get("groupName").getAsString());

        // announcement, written by the manager and confirmed
        click(detail, R.id.ll_group_announcement);
        Activity notice = next();
        type(notice, R.id.et_announcement, "周六店庆，全场八折");
        click(notice, R.id.txt_right);
        confirm("确定");
        waitFor(() -> texts(detail).contains("周六店庆，全场八折"));
        // The server keeps the announcement as Base64 of its UTF-8 bytes, so it is decoded before
        // comparing.
        assertEquals("周六店庆，全场八折", new String(Base64.decode(group().get("notice").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));

        // QR code card
        click(detail, R.id.ll_group_qrcode);
        Activity qr = next();
        // The QR image is set only after the code is issued, hence the wait for a drawable.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.imgv_qrcode)).getDrawable() != null);
        assertTrue(texts(qr).contains("家居交流群"));
        assertNotNull(groupQrCode());

        // all members
        click(detail, R.id.group_member_size_item);
        Activity members = next();
        assertTrue(texts(members).containsAll(Arrays.asList("群成员(3)", "店主0021", "店主0022", "店主0023")));

        // the group list of the contacts screen
        click(contacts, R.id.rlyt_group);
        Activity groups = next();
        // The group list heads itself with the group count, here 1 for this user.
        waitFor(() -> texts(groups).contains("1个群组"));
        assertTrue(texts(groups).contains("家居交流群"));
    }

    /** Taps the tile at that position of the detail screen's member grid. */
    private void tile(Activity detail, int position) {
        RecyclerView grid = detail.findViewById(R.id.rlv_member);
        // findViewHolderForAdapterPosition gives null for a tile that is not laid out, so the
        // caller must name a position that is on screen.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_avatar).performClick();
        idle();
    }

    /** What the group service sends the members when the group changes. */
    private static void notifyGroup(String operation, String userId) {
        // The notification's data lists the affected user ids as targetUserIds, and the message is
        // addressed to the newest group's conversation.
        RongIMClient.getInstance().deliver(Message.obtain(group().get("id").getAsString(), Conversation.ConversationType.GROUP,
                GroupNotificationMessage.obtain(operation, "{\"targetUserIds\":[\"" + userId + "\"]}")));
    }

    @Test
    public void managerRemovesAndAddsMembersAndAnotherUserJoinsByQrCode() throws Exception {
        register("13560000072", "secret123");
        register("13560000073", "secret123");
        register("13560000074", "secret123");
        register("13560000071", "secret123");
        login("13560000071", "secret123");
        befriend("13560000072");
        befriend("13560000073");
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        click(createGroup(contacts, "店主0072", "店主0073"), R.id.img_right);
        Activity detail = next();
        waitFor(() -> texts(detail).contains("全部群成员(3)"));

        // remove a member through the grid's delete tile (the tiles follow the three members)
        tile(detail, 3);
        // The delete tile opens the remove-member screen, where the member is picked by name.
        Activity remove = next();
        tap(remove.getWindow().getDecorView(), "店主0073");
        click(remove, R.id.txt_right);
        waitFor(remove::isFinishing);
        // The server already has two members, but the detail screen updates only after the Kicked
        // notification below.
        assertEquals(2, group().getAsJsonArray("members").size());
        // A one-element array lets the lambdas read the avatar value, which is reassigned before
        // each later check.
        String[] avatar = {group().get("avatar").getAsString()};
        notifyGroup("Kicked", userId("13560000073"));
        waitFor(() -> texts(detail).contains("全部群成员(2)"));
        // the detail screen rebuilds the group's avatar from its members
        waitFor(() -> !group().get("avatar").getAsString().equals(avatar[0]));

        // add him back through the add tile: only friends outside the group are offered
        tile(detail, 3);
        Activity join = next();
        waitFor(() -> texts(join).contains("店主0073"));
        assertFalse(texts(join).contains("店主0072"));
        tap(join.getWindow().getDecorView(), "店主0073");
        click(join, R.id.txt_right);
        waitFor(join::isFinishing);
        // The avatar is recorded again after the add, so the next wait sees the rebuild caused by
        // the Add notification.
        avatar[0] = group().get("avatar").getAsString();
        notifyGroup("Add", userId("13560000073"));
        waitFor(() -> texts(detail).contains("全部群成员(3)"));
        waitFor(() -> !group().get("avatar").getAsString().equals(avatar[0]));
        // the screen may still be saving the rebuilt avatar: a save sent after the logout below
        // would answer "unknown token" and log the next user out
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);

        // another user scans the group's QR code and joins
        click(detail, R.id.ll_group_qrcode);
        // Opening the QR screen is what gets the code issued, so the row is waited for afterwards.
        next();
        waitFor(() -> groupQrCode() != null);
        // The scanned content is the server's qr/ link for the group's code, the same link the
        // scanner hands back below.
        String link = server.baseUrl() + "qr/" + groupQrCode().get("code").getAsString();
        login("13560000074", "secret123");
        Activity own = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        // Camera permission is granted before the scanner is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(own, R.id.img_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_scanner).performClick();
        // The plain start record is taken off the queue so that next() later finds the group info
        // screen instead.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The scanner's result carries the link in codedContent and answers the contacts screen's
        // request for result.
        shadowOf(own).receiveResult(shadowOf(own).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", link));
        Activity info = next();
        waitFor(() -> texts(info).contains("(共3人)"));
        // The info screen shows three members before joining; the avatar is recorded so its
        // rebuild after the join can be told apart.
        avatar[0] = group().get("avatar").getAsString();
        click(info, R.id.btn_join_group);
        Activity groupChat = next();
        assertTrue(groupChat instanceof ConversationActivity);
        assertEquals(4, group().getAsJsonArray("members").size());
        // the detail screen still open hears of the new member and rebuilds the avatar
        waitFor(() -> !group().get("avatar").getAsString().equals(avatar[0]));
    }

    @Test
    public void choosingOneFriendOpensAPrivateChatInsteadOfAGroup() throws Exception {
        register("13560000082", "secret123");
        register("13560000081", "secret123");
        login("13560000081", "secret123");
        befriend("13560000082");
        // The group count is taken before the attempt, so the test can show that no group was
        // created.
        int groups = server.rows("imGroup").size();
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        Activity chat = createGroup(contacts, "店主0082");
        assertEquals("private", chat.getIntent().getStringExtra("conversationType"));
        assertEquals(userId("13560000082"), chat.getIntent().getStringExtra("targetId"));
        assertEquals(groups, server.rows("imGroup").size());
    }

    @Test
    public void memberReadsTheOwnersMessageSeesWhoMayWriteTheAnnouncementAndMayOnlyQuit() throws Exception {
        register("13560000092", "secret123");
        register("13560000093", "secret123");
        register("13560000091", "secret123");
        login("13560000091", "secret123");
        befriend("13560000092");
        befriend("13560000093");
        Activity chat = createGroup(start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class)), "店主0092", "店主0093");
        ((EditText) find(chat.getWindow().getDecorView(), EditText.class)).setText("周六一起搞团购");
        // The owner sends a message in the new group before the session changes to a member.
        tap(chat.getWindow().getDecorView(), "发送");

        login("13560000092", "secret123");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        // The member's conversation list must show the group's last message.
        waitFor(() -> texts(list).contains("周六一起搞团购"));
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        click(contacts, R.id.rlyt_group);
        Activity groups = next();
        RecyclerView rows = groups.findViewById(R.id.rlv_group);
        // The first row is tapped only once the adapter has rows and that row has been laid out.
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity groupChat = next();
        waitFor(() -> texts(groupChat).containsAll(Arrays.asList("店主0091", "周六一起搞团购")));
        click(groupChat, R.id.img_right);
        Activity detail = next();
        waitFor(() -> texts(detail).contains("全部群成员(3)"));
        // A member sees quit but not dismiss on the detail screen.
        assertTrue(detail.findViewById(R.id.group_quit).isShown());
        assertFalse(detail.findViewById(R.id.group_dismiss).isShown());

        click(detail, R.id.ll_group_announcement);
        // Tapping the announcement shows a dialog naming the owner instead of opening the editor;
        // it is confirmed to close it.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "只有群主店主0091才能修改群公告") != null);
        confirm("确定");

        click(detail, R.id.group_quit);
        // Quitting asks for confirmation; after it the detail screen finishes, a toast confirms it
        // and the server keeps two members.
        confirm("确定");
        waitFor(detail::isFinishing);
        assertEquals("已退出群组", ShadowToast.getTextOfLatestToast());
        assertEquals(2, group().getAsJsonArray("members").size());
    }
}
