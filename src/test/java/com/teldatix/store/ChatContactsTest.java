/*
 * Drives the chat contact screens end to end against the test server: each test registers users,
 * logs one in, moves through screens by tapping views found by their text, and checks both what
 * the screens show and the rows the server keeps. Screens the app opens are picked up in order
 * with next(), so the steps must follow the order the app starts them. Nicknames come from the
 * phone's digits from index 7 on, so 13560000012 is shown as 店主0012.
 */
package com.teldatix.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldatix.store.customview.sort.CharacterParser;
import com.teldatix.store.view.rongcloud.activity.AddFriendsActivity;
import com.teldatix.store.view.rongcloud.activity.ContactsActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;
import com.teldatix.store.view.rongcloud.activity.IMUserDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat contacts: contacts, search, add friends, user details, send a card. */
public class ChatContactsTest extends ChatTestBase {

    @Test
    public void addFriendFindHimAndSendHisCard() throws Exception {
        // The friend registers first and the acting user last, and the acting user then logs in
        // explicitly, so the app holds his session.
        register("13560000012", "secret123");
        register("13560000011", "secret123");
        login("13560000011", "secret123");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        click(list, R.id.txt_right);
        Activity contacts = next();
        // add a friend: menu, search by phone, his details
        click(contacts, R.id.img_right);
        // The add-friends button sits in a popup window, not among the activity's views, so it is
        // reached through the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_addfriends).performClick();
        Activity add = next();
        type(add, R.id.etxt_search, "13560000012");
        click(add, R.id.btn_search);
        tap(add.getWindow().getDecorView(), "店主0012");
        Activity details = next();
        // The add button appears only once the details screen has loaded, hence the wait before
        // tapping it.
        waitFor(() -> details.findViewById(R.id.btn_addfriends).isShown());
        click(details, R.id.btn_addfriends);
        // The contacts screen stays open underneath and refreshes itself; the server row checked
        // next must run from the acting user to the friend.
        waitFor(() -> texts(contacts).contains("店主0012"));
        assertTrue(server.rows("contact").stream().anyMatch(c -> c.get("userId").getAsString().equals(userId("13560000011"))
                && c.get("contactUserId").getAsString().equals(userId("13560000012"))));

        // search the contacts by the pinyin initials of the name, open him as a friend, write to him
        click(contacts, R.id.img_right2);
        Activity search = next();
        // "dz" holds the pinyin initials of 店主, so the search matches on the initials of the
        // nickname, not on its characters.
        type(search, R.id.etxt_search, "dz");
        tap(search.getWindow().getDecorView(), "店主0012");
        Activity friend = next();
        // The message button is expected now because the two are friends.
        waitFor(() -> friend.findViewById(R.id.btn_message).isShown());
        click(friend, R.id.btn_message);
        Activity chat = next();
        assertTrue(chat instanceof ConversationActivity);

        // send a card through the input plugin
        tap(chat.getWindow().getDecorView(), "个人名片");
        Activity pick = next();
        tap(pick.getWindow().getDecorView(), "店主0012");
        click(pick, R.id.txt_right);
        // The card picker was started for result by the chat, so its result is handed back by hand
        // as the answer to the chat's pending request.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        // The sent card shows the sender's name in the chat, and the conversation list still open
        // shows the summary line naming the recommended user.
        assertTrue(texts(chat).contains("店主0011"));
        assertTrue(texts(list).contains("你推荐了店主0012"));
        // the card in the chat opens the carded user's details
        tap(chat.getWindow().getDecorView(), "个人名片");
        Activity carded = next();
        assertTrue(carded instanceof IMUserDetailsActivity);
        waitFor(() -> texts(carded).contains("店主0012"));
    }

    @Test
    public void addFriendSearchFindsNobodyForUnknownPhoneAndOffersNoAddForOneself() throws Exception {
        register("13560000031", "secret123");
        login("13560000031", "secret123");
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddFriendsActivity.class));
        type(add, R.id.etxt_search, "13569999999");
        click(add, R.id.btn_search);
        waitFor(() -> "没有相关用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        type(add, R.id.etxt_search, "13560000031");
        click(add, R.id.btn_search);
        tap(add.getWindow().getDecorView(), "店主0031");
        Activity self = next();
        waitFor(() -> texts(self).contains("店主0031"));
        // Delayed work is let run first, so the missing buttons are not merely buttons that have
        // not loaded yet.
        idle(500);
        assertFalse(self.findViewById(R.id.btn_addfriends).isShown());
        assertFalse(self.findViewById(R.id.btn_message).isShown());
    }

    @Test
    public void friendDetailsSetRemarkThenDeleteHim() throws Exception {
        register("13560000052", "secret123");
        register("13560000051", "secret123");
        login("13560000051", "secret123");
        befriend("13560000052");
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        tap(contacts.getWindow().getDecorView(), "店主0052");
        Activity details = next();
        waitFor(() -> details.findViewById(R.id.btn_delete).isShown());

        // The remark edit and its save button come from the details window's root; the contacts
        // list must then show the remark in place of the nickname.
        click(details, R.id.txt_remark);
        type(details, R.id.edit_name, "王师傅");
        details.getWindow().getDecorView().findViewById(R.id.btn_update).performClick();
        waitFor(() -> texts(contacts).contains("王师傅"));
        assertFalse(texts(contacts).contains("店主0052"));
        // Only the acting user's contact row that carries a nickname is checked, and it must hold
        // the remark.
        assertEquals("王师傅", server.rows("contact").stream().filter(c -> c.has("nickname")
                && c.get("userId").getAsString().equals(userId("13560000051"))).findFirst().get().get("nickname").getAsString());

        click(details, R.id.btn_delete);
        // Deleting asks for confirmation; once it is given the details screen finishes and the
        // acting user has no contact rows left on the server.
        details.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        waitFor(details::isFinishing);
        waitFor(() -> !texts(contacts).contains("王师傅"));
        assertTrue(server.rows("contact").stream().noneMatch(c -> c.get("userId").getAsString().equals(userId("13560000051"))));
    }

    /** The pinyin key of CharacterParser orders names as the contacts list shows them. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void contactsAreListedInThePinyinOrderOfTheirNames() throws Exception {
        // The h1000dp qualifier makes the screen tall enough for all four rows to be laid out
        // together, which texts() needs because it reads only views that exist.
        String[] names = {"张三", "李四", "Anna", "王五"};
        for (int i = 0; i < names.length; i++) {
            // Phones 13560000060 to 13560000063 get these names; 13560000069, registered after the
            // loop, is the acting user.
            register("1356000006" + i, "secret123", names[i]);
        }
        register("13560000069", "secret123");
        login("13560000069", "secret123");
        for (int i = 0; i < names.length; i++) {
            befriend("1356000006" + i, names[i]);
        }
        Activity contacts = start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        waitFor(() -> texts(contacts).containsAll(Arrays.asList(names)));
        List<String> shown = new ArrayList<>(texts(contacts));
        // retainAll keeps only the four names, in the order the screen shows them.
        shown.retainAll(Arrays.asList(names));

        List<String> byKey = new ArrayList<>(Arrays.asList(names));
        // The names are sorted by their upper-cased pinyin key (张三 gives zs, as asserted below),
        // which must match both the fixed order Anna, 李四, 王五, 张三 and the order on screen.
        byKey.sort(Comparator.comparing(n -> CharacterParser.getInstance().getSelling(n).toUpperCase()));
        assertEquals(Arrays.asList("Anna", "李四", "王五", "张三"), shown);
        assertEquals(byKey, shown);
        assertEquals("zs", CharacterParser.getInstance().getSelling("张三"));
    }
}
