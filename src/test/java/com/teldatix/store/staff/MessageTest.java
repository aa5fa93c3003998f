/*
 * Drives the home screen's 消息 tab and the message screens it opens, asserting both what is shown
 * and the server's rows. Each test creates an owner with a shop, may seed a booking straight on
 * the server, opens the tab with messages(), taps rows and dialogs, then polls until the screen
 * and the server agree. The static helpers look rows up by customer name or shop id. content()
 * builds on transferOf(), so both may be called only after a hand-over exists; their get() calls
 * throw otherwise. The hand-over test runs two logins against one server, so its owner, manager
 * and owner steps must stay in that order.
 */
package com.teldatix.store.staff;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldatix.store.R;
import com.teldatix.store.view.message.activity.OrderMessageActivity;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.yangchangfu.pickview_lib.PickView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages: notices (system and order), bookings, order messages. */
public class MessageTest extends StaffScreens {

    @Test
    public void noticesShowTheShopsSystemMessageWhichOpeningMarksRead() throws Exception {
        ownerWithStore("13550001101", "木作11号店");
        Activity home = messages();
        click(home, R.id.rb_notice);
        // The tab loads asynchronously, so the test waits until the system row and the empty order
        // row both show before reading the badges.
        waitFor(() -> texts(home).contains("开店成功") && texts(home).contains("暂无订单通知"));
        // Creating the shop leaves exactly one unread system message and no order message, so the
        // order badge stays hidden.
        assertEquals("1", ((TextView) home.findViewById(R.id.txt_system_unread)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.txt_order_unread).getVisibility());

        click(home, R.id.rl_system_notice);
        Activity sys = next();
        assertTrue(sys instanceof SystemMessageActivity);
        waitFor(() -> texts(sys).contains("你的店铺木作11号店已创建"));
        // Read status is checked on the server rather than on screen: the wait passes only once
        // every system message row of this shop has readStatus 1.
        int mid = shop("木作11号店").get("id").getAsInt();
        waitFor(() -> server.rows("messageSys").stream().filter(m -> m.get("merchantId").getAsInt() == mid)
                .allMatch(m -> m.get("readStatus").getAsInt() == 1));
    }

    @Test
    public void aCustomersBookingShowsAndRegistersAsAnOfflineCustomer() throws Exception {
        ownerWithStore("13550001201", "木作12号店");
        int mid = shop("木作12号店").get("id").getAsInt();
        // The booking is seeded before the tab opens, so the tab's first load already includes it.
        server.customerBooks(mid, "李女士", "13550001299", "江南大道5号", "量客厅");
        Activity home = messages();
        waitFor(() -> texts(home).contains("李女士"));
        System.out.println("booking tab: " + texts(home));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("13550001299", "江南大道5号", "量客厅")));

        // 登记 in the booking's row, then 确定, registers the booker as a customer; the success dialog
        // quotes phone and name.
        clickRow(home, "李女士", R.id.ll_register);
        dialogClick("确定");
        waitFor(() -> find(dialog(), "13550001299（李女士）已登记成功") != null);
        // get(0) is valid because the new shop had no customers before this registration.
        JsonObject c = customers(mid).get(0);
        assertEquals("李女士", c.get("name").getAsString());
        assertEquals("江南大道5号", c.get("address").getAsString());
        assertEquals("量客厅", c.get("remark").getAsString());
        assertEquals(2, c.get("type").getAsInt());
    }

    /**
     * No remarks, no remarks row; a second registration of the same phone is refused; an empty
     * name sends nothing; deleting drops the booking.
     */
    @Test
    public void bookingRulesRepeatRegistrationEmptyNameAndDelete() throws Exception {
        ownerWithStore("13550001301", "木作13号店");
        int mid = shop("木作13号店").get("id").getAsInt();
        server.customerBooks(mid, "赵先生", "13550001399", "滨江路1号", "");
        Activity home = messages();
        waitFor(() -> texts(home).contains("赵先生"));
        // Climbs from the name's text view to the first ancestor that holds the remarks view,
        // which is that booking's row; with an empty remark the row hides it.
        View row = find(home.getWindow().getDecorView(), "赵先生");
        while (row.findViewById(R.id.ll_remarks) == null) {
            row = (View) row.getParent();
        }
        assertEquals(View.GONE, row.findViewById(R.id.ll_remarks).getVisibility());
        // The first registration succeeds and 关闭 dismisses the success dialog, so the next click
        // reaches the list again.
        clickRow(home, "赵先生", R.id.ll_register);
        dialogClick("确定");
        dialogClick("关闭");
        // The same booking registered a second time is answered with 客户已登记, and the server still
        // holds exactly one customer.
        clickRow(home, "赵先生", R.id.ll_register);
        dialogClick("确定");
        waitFor(() -> find(dialog(), "客户已登记") != null);
        dialogClick("关闭");
        assertEquals(1, customers(mid).size());

        // The name is set to a single space: it counts as empty, so a toast asks for a name, and
        // 取消 closes the dialog.
        clickRow(home, "赵先生", R.id.ll_register);
        ((TextView) dialog().findViewById(R.id.edt_customerName)).setText(" ");
        dialogClick("确定");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        dialogClick("取消");

        clickRow(home, "赵先生", R.id.ll_detele_appointment);
        // The delete confirmation is tapped through the activity's window, not through
        // dialogClick.
        clickText(home.getWindow().getDecorView(), "确定");
        // The wait needs both the server's booking removed and the row gone from the list, because
        // the list reloads after the server answers.
        waitFor(() -> server.rows("booking").stream().noneMatch(b -> b.get("merchantId").getAsInt() == mid));
        waitFor(() -> !texts(home).contains("赵先生"));
        assertEquals("删除预约量尺信息成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The owner hands two orders over to a shop manager; the manager, logged in, finds them among
     * the order messages, accepts one and refuses the other (a reason is required); the owner then
     * reads both answers, which offer nothing to accept.
     */
    @Test
    public void orderHandOverArrivesAsOrderMessagesToAcceptOrRefuse() throws Exception {
        // The manager registers before the owner invites, so invite() can sign that phone in
        // through the link.
        register("13550001402", "secret123");
        ownerWithStore("13550001401", "木作14号店");
        invite("添加店长", "13550001402");
        int mid = shop("木作14号店").get("id").getAsInt();
        server.customerBooks(mid, "钱先生", "13550001491", "东风路1号", "");
        server.customerBooks(mid, "孙先生", "13550001492", "东风路2号", "");
        Activity home = messages();
        // Each booking becomes an order and is handed over. Because the picker holds only one
        // other staff member, its default choice is the manager.
        handOver(orderFromBooking(home, "钱先生"), "请跟进钱先生");
        handOver(orderFromBooking(home, "孙先生"), "请跟进孙先生");

        login("13550001402", "secret123");
        Activity notices = messages();
        click(notices, R.id.rb_notice);
        // After the manager logs in, the order badge must reach 2, one for each hand-over.
        waitFor(() -> "2".equals(((TextView) notices.findViewById(R.id.txt_order_unread)).getText().toString()));
        click(notices, R.id.rl_order_notice);
        Activity orders = next();
        waitFor(() -> texts(orders).stream().filter("订单移交"::equals).count() == 2);
        System.out.println("OrderMessageActivity: " + texts(orders));
        // The transfer row is fetched before accepting, so its id still finds the same row once
        // its status has changed.
        JsonObject accepted = transferOf("钱先生");
        // Both rows share the title 订单移交, so the row is located by the exact message text from
        // content().
        clickRow(orders, content("钱先生"), R.id.btn_accept);
        waitFor(() -> "成功接受订单转移".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting sets that transfer's server status to 1.
        assertEquals(1, server.rows("orderTransfer").stream().filter(t -> t.get("id").equals(accepted.get("id")))
                .findFirst().get().get("status").getAsInt());
        assertTrue(texts(orders).contains("已接收"));

        // The first 确定, with no reason typed, only shows a toast. After a reason is typed, the
        // second 确定 sends the refusal, which sets status 2.
        clickRow(orders, content("孙先生"), R.id.btn_refuse);
        dialogClick("确定");
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog().findViewById(R.id.edt_reason)).setText("本周排满");
        dialogClick("确定");
        waitFor(() -> "已拒绝订单转移请求".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, transferOf("孙先生").get("status").getAsInt());
        assertTrue(texts(orders).contains("已拒绝"));

        // Back as the owner, the message screen is opened directly. Both answers show, and no 接受
        // text appears, so neither answer offers an accept action.
        login("13550001401", "secret123");
        Activity back = start(new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class));
        waitFor(() -> texts(back).contains("订单移交已接收") && texts(back).contains("订单移交被拒绝"));
        assertFalse(texts(back).contains("接受"));
    }

    /** On the order detail: 更多 → 移交订单, the one other staff member from the picker, a remark, 确认移交. */
    private void handOver(Intent orderScreen, String remark) throws Exception {
        Activity order = start(orderScreen);
        // the detail has loaded and its transfer check answered (the answer clears the recipient row)
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_handover_username)).getText().length() == 0);
        // The menu button opens a popup, and its hand-over item is reached through the
        // application's latest popup window.
        click(order, R.id.img_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_migration_order).performClick();
        click(order, R.id.rlyt_handover_username);
        // tap() is given a Callable, so it keeps looking until the picker has been added to the
        // view tree before it taps its 确定.
        tap(() -> find(order.getWindow().getDecorView(), PickView.class), "确定");
        type(order, R.id.edit_handover_remark, remark);
        click(order, R.id.txt_handover_confirm);
        waitFor(() -> "订单移交成功，等待对方接收".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonObject transferOf(String customer) {
        // Takes the first order whose contact name matches, then the first transfer of that order;
        // get() throws if either is missing.
        int order = server.rows("order").stream().filter(o -> customer.equals(o.get("linkmanName").getAsString())).findFirst().get().get("id").getAsInt();
        return server.rows("orderTransfer").stream().filter(t -> t.get("orderId").getAsInt() == order).findFirst().get();
    }

    /** The text of the hand-over message of that customer's order. */
    private static String content(String customer) {
        int order = transferOf(customer).get("orderId").getAsInt();
        // Picks, for that order, the message row with bizType 9 and returns its content text.
        return server.rows("messageOrder").stream().filter(m -> m.get("orderId").getAsInt() == order && m.get("bizType").getAsInt() == 9)
                .findFirst().get().get("messageContent").getAsString();
    }

    private static List<JsonObject> customers(int mid) {
        // Collects every customer row of one shop, in the server's order.
        return server.rows("customer").stream().filter(c -> c.get("merchantId").getAsInt() == mid).collect(Collectors.toList());
    }
}
