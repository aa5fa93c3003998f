/*
 * Robolectric tests that drive the store app's order screens end to end through the OrdersTestBase
 * helpers, then check both the screen text and the rows the test server keeps. Each test signs in
 * its own owner phone and uses its own customer phone, because order(phone) returns the first
 * server order whose linkmanPhone matches. A screen opened for a result is started with child()
 * and must be closed with answer(parent, child) before the parent shows the change. Server answers
 * come asynchronously, so checks on the screen go through waitFor rather than plain assertions.
 */
package com.teldatix.store.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.teldatix.store.R;
import com.teldatix.store.view.order.activity.OrderInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders area, one test per job through the app's screens: order lists and tabs, create order,
 * order detail and edits, states with contract and images, cancel, transfer, customers.
 */
public class OrderTest extends OrdersTestBase {

    /**
     * A new customer gets an order, whose detail opens and which the 上门量尺 tab lists;
     * the card's 完成量尺 moves it on to the 设计方案 tab.
     */
    @Test
    public void createOrderAndSeeItListed() throws Exception {
        // home registers an owner whose store is named 店 plus the phone's last four digits, then
        // starts HomeActivity.
        Activity home = home("13530000001");
        Activity info = newOrder(home, "王先生", "13531110001");
        // The code comes from the server row rather than the screen, so the assertions below check
        // that the detail shows the server's order.
        String code = order("13531110001").get("orderCode").getAsString();
        assertTrue(info instanceof OrderInfoActivity);
        assertTrue(texts(info).contains(code));
        assertTrue(texts(info).contains("王先生（男）"));

        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // Tab index 2 loads the order list asynchronously, so the code is waited for before the
        // phone is checked.
        waitFor(() -> texts(home).contains(code));
        assertTrue(texts(home).contains("13531110001"));

        // clickText climbs from the label to the nearest parent with a click listener, which here
        // is the card's button.
        clickText(home.getWindow().getDecorView(), "完成量尺");
        // Nothing changes until the confirmation dialog is answered; the card then reads 确定方案 and
        // the server status becomes 2.
        dialogClick("已完成上门量尺");
        waitFor(() -> texts(home).contains("确定方案"));
        assertEquals(2, order("13531110001").get("orderStatus").getAsInt());
    }

    /**
     * The detail's edits: the customer block (its budget left empty), the house type, a 回访
     * remark; the server keeps them, and the order list still shows the order.
     */
    @Test
    public void editOrderDetail() throws Exception {
        Activity home = home("13530000002");
        Activity info = newOrder(home, "李女士", "13531110002");

        // tapInBlock looks for the id only inside the parent of the 客户信息 title, so it reaches this
        // block's edit icon and no other.
        tapInBlock(info, "客户信息", R.id.tv_edit);
        // child() keeps the intent the detail sent under REQUEST, so answer can return the result
        // to it.
        Activity customer = child();
        type(customer, R.id.edit_address, "江北路9号");
        // Typing an empty string leaves the budget blank; below, the server keeps "" and the
        // detail offers 添加预算.
        type(customer, R.id.edit_amount, "");
        click(customer, R.id.txt_right);
        // answer waits until the child finishes and then hands its result code and intent to the
        // detail, which only then reloads and shows the new address.
        answer(info, customer);
        waitFor(() -> texts(info).contains("江北路9号"));

        tapInBlock(info, "添加客户的户型信息", R.id.ll_add_function);
        Activity house = child();
        type(house, R.id.edit_housing, "碧桂园");
        type(house, R.id.edit_area, "120");
        click(house, R.id.rl_huxing);
        // With no row given, every picker column stays at its current choice.
        confirmPicker(house);
        click(house, R.id.txt_right);
        answer(info, house);
        waitFor(() -> texts(info).contains("120㎡"));

        clickText(info.getWindow().getDecorView(), "+ 添加备注");
        Activity remark = child();
        click(remark, R.id.rl_remarkType);
        // Row 1 of the first column is stored as note type 1 and shown as 回访.
        confirmPicker(remark, 1);
        type(remark, R.id.edit_remark, "周末上门");
        click(remark, R.id.txt_right);
        answer(info, remark);
        waitFor(() -> texts(info).contains("周末上门"));
        assertTrue(texts(info).contains("回访"));

        JsonObject o = order("13531110002");
        assertEquals("江北路9号", o.get("linkmanAddress").getAsString());
        assertEquals("碧桂园", o.get("linkmanResidence").getAsString());
        assertEquals("120", o.get("measurement").getAsString());
        JsonObject note = rowsOf("orderNote", "13531110002").get(0);
        assertEquals("周末上门", note.get("content").getAsString());
        assertEquals(1, note.get("type").getAsInt());
        assertEquals("", o.get("linkmanBudget").getAsString());
        assertTrue(texts(info).contains("添加预算"));
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // The lambda uses o, fetched once above; only the list on the home screen is polled.
        waitFor(() -> texts(home).contains(o.get("orderCode").getAsString()));
    }

    /**
     * States: 完成量尺 and 确定方案 with their confirmations, the contract (payment offline as the
     * customer is, amount, dates, a photo), a design program photo once contracted (the menu then
     * offers 追加收款 instead of 取消订单), and the operation records.
     */
    @Test
    public void stepOrderThroughContractAndDesignUpload() throws Exception {
        // stepToContract keeps tapping the footer until each confirmation appears, because the app
        // drops taps that come within a second of the one before.
        Activity info = newOrder(home("13530000003"), "赵先生", "13531110003");
        stepToContract(info);
        assertEquals(3, order("13531110003").get("orderStatus").getAsInt());
        View footer = info.findViewById(R.id.tv_footer_content);
        // Taps repeat until the shadow application records a started activity; child() then starts
        // that intent.
        tapUntil(footer, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity contract = child();
        // The pay mode is preset to 线下支付, which the server stores as payType "2".
        assertEquals("线下支付", ((TextView) contract.findViewById(R.id.txt_choose_paymode)).getText().toString());
        type(contract, R.id.ext_amount, "20000");
        click(contract, R.id.txt_choose_expectFinishDate);
        confirmPicker(contract);
        click(contract, R.id.txt_choose_expectInstallDate);
        confirmPicker(contract);
        RecyclerView photos = contract.findViewById(R.id.recycyleView);
        waitFor(() -> photos.getChildCount() > 0);
        // The tapped item is the last child of the photo list, the one that opens the 从相册选择
        // dialog.
        tappable(photos.getChildAt(photos.getChildCount() - 1)).performClick();
        dialogClick("从相册选择");
        answerPhotoPicker(contract, 1);
        // A count above 1 means the picked photo has joined the list next to the item that was
        // tapped.
        waitFor(() -> photos.getAdapter().getItemCount() > 1);
        click(contract, R.id.txt_right);
        dialogClick("确认提交");
        answer(info, contract);
        // The footer reading 完成复尺 goes with server status 4.
        waitFor(() -> "完成复尺".equals(((TextView) footer).getText().toString()));
        JsonObject o = order("13531110003");
        assertEquals(4, o.get("orderStatus").getAsInt());
        assertEquals(20000, o.get("orderAmount").getAsInt());
        assertEquals("2", o.get("payType").getAsString());
        assertTrue(o.get("paperContract").getAsString().length() > 0);

        // The design list is looked up under the parent of the 设计方案 title, the same way tapInBlock
        // finds its view.
        RecyclerView designs = ((View) find(info.getWindow().getDecorView(), "设计方案").getParent())
                .findViewById(R.id.rlv_design_program);
        tappable(designs).performClick();
        dialogClick("从相册选择");
        answerPhotoPicker(info, 1);
        waitFor(() -> order("13531110003").get("designsUrl").getAsString().length() > 0);

        click(info, R.id.img_right);
        // The latest popup window is the more menu that img_right has just opened.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.btn_cancel_order).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btn_add_payment).getVisibility());

        click(info, R.id.rl_order_number);
        Activity records = next();
        waitFor(() -> texts(records).contains("合同已签订，待复尺"));
        assertTrue(texts(records).containsAll(Arrays.asList("订单已创建，待量尺", "已完成量尺，待设计", "方案已确定，待签合同")));
    }

    /**
     * Cancel with a reason of one's own from the detail's menu; the cancelled order then shows
     * under 更多状态 when 取消订单 is picked there.
     */
    @Test
    public void cancelOrderAndFindItUnderMoreStates() throws Exception {
        Activity home = home("13530000004");
        Activity info = newOrder(home, "孙先生", "13531110004");
        menu(info, "取消订单");
        Activity cancel = child();
        type(cancel, R.id.ext_custom, "客户要出国");
        click(cancel, R.id.btn_confirm);
        answer(info, cancel);
        waitFor(() -> texts(info).contains("取消原因：客户要出国"));
        JsonObject o = order("13531110004");
        // Status 0 is cancelled; the typed reason is kept as the first entry of cancelTagNameList.
        assertEquals(0, o.get("orderStatus").getAsInt());
        assertEquals("客户要出国", o.getAsJsonArray("cancelTagNameList").get(0).getAsString());

        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // The pause lets the order tab load before 更多状态 is tapped.
        idle(500);
        clickText(home.getWindow().getDecorView(), "更多状态");
        // Row 6 of the first picker column is the state that lists cancelled orders here.
        confirmPicker(home, 6);
        String code = o.get("orderCode").getAsString();
        waitFor(() -> texts(home).contains(code));
        assertTrue(texts(home).contains("取消原因：客户要出国"));
        assertTrue(texts(home).contains("已取消"));
    }

    /** Transfer from the detail's menu to a colleague, with a remark; the order waits for them. */
    @Test
    public void transferOrderToColleague() throws Exception {
        // The colleague must have an account before hireGuide opens the copied invite link with
        // their phone.
        register("13530000051", "secret123");
        Activity home = home("13530000005");
        // hireGuide runs after home, so the colleague joins the store of this test's owner.
        hireGuide("13530000051");
        Activity info = newOrder(home, "周女士", "13531110005");
        // openHandOver waits until the transfer check has cleared the recipient row, because
        // otherwise the check could clear it again after a pick.
        openHandOver(info);
        assertEquals(View.VISIBLE, info.findViewById(R.id.rlyt_handover).getVisibility());
        click(info, R.id.rlyt_handover_username);
        confirmPicker(info);
        // The picker's current first row is the new colleague, whose nickname is 店主 plus the last
        // four digits of their phone.
        assertEquals("店主0051", ((TextView) info.findViewById(R.id.txt_handover_username)).getText().toString());
        type(info, R.id.edit_handover_remark, "出差交接");
        click(info, R.id.txt_handover_confirm);
        // The confirm button turning into 撤回移交 shows that the server accepted the transfer.
        waitFor(() -> "撤回移交".equals(((TextView) info.findViewById(R.id.txt_handover_confirm)).getText().toString()));
        assertEquals("订单移交成功，等待对方接收", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, info.findViewById(R.id.rlyt_handover).getVisibility());

        JsonObject transfer = rowsOf("orderTransfer", "13531110005").get(0);
        assertEquals("店主0051", transfer.get("toStaffNickname").getAsString());
        assertEquals("出差交接", transfer.get("content").getAsString());
        // Status 0 on the transfer row means the recipient has not accepted yet.
        assertEquals(0, transfer.get("status").getAsInt());
    }

    /**
     * Customers: one registered through 登记非平台客户 shows in the list; their page opens from the
     * row, and an order opened there (开单) shows on it.
     */
    @Test
    public void customerListInfoAndTheirOrders() throws Exception {
        Activity home = home("13530000006");
        clickText(home.getWindow().getDecorView(), "客户管理");
        Activity list = next();
        click(list, R.id.img_right);
        Activity add = child();
        type(add, R.id.edit_name, "吴先生");
        type(add, R.id.edit_tel, "13531110006");
        type(add, R.id.edit_address, "滨江路6号");
        type(add, R.id.edit_remark, "老客户介绍");
        click(add, R.id.rl_sex);
        // Sex row 1 is stored as sex 2, and the create screen below shows it as 女.
        confirmPicker(add, 1);
        click(add, R.id.btn_commit);
        // 关闭 keeps the user on the list, unlike 去给客户开单, which newOrder takes.
        dialogClick("关闭");
        answer(list, add);
        waitFor(() -> texts(list).contains("吴先生"));
        assertTrue(texts(list).contains("非平台用户"));
        JsonObject customer = customers("13531110006").get(0);
        assertEquals(2, customer.get("sex").getAsInt());
        assertEquals("老客户介绍", customer.get("remark").getAsString());

        clickText(list.getWindow().getDecorView(), "吴先生");
        Activity page = next();
        waitFor(() -> texts(page).contains("13531110006"));
        assertTrue(texts(page).contains("老客户介绍"));
        click(page, R.id.ll_addOrder);
        Activity create = child();
        assertTrue(texts(create).contains("女"));
        click(create, R.id.btn_kaidan);
        // The page shows the new order only after the create screen's result has been handed back
        // to it.
        answer(page, create);
        String code = order("13531110006").get("orderCode").getAsString();
        waitFor(() -> texts(page).contains(code));
    }
}
