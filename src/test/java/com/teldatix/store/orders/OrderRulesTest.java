/*
 * Tests of the rules the order and customer screens enforce: required fields that keep a form from
 * sending, a customer phone already registered, the sex that goes with a new order, ten-per-page
 * order tabs, the contract's dates, the cancel reason, and order transfer with recall. Each
 * refused step checks both the toast or marker on screen and the server's rows (customers, orders,
 * orderOperate, orderNote, orderTransfer, cancelTag). Those rows show that nothing was sent.
 * fragment() searches the child fragments of each fragment on home for a given order page.
 */
package com.teldatix.store.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.teldatix.store.R;
import com.teldatix.store.view.home.fragment.FragmentOrderTab;
import com.teldatix.store.view.order.fragment.FragmentMoreOrder;
import com.yangchangfu.pickview_lib.PickView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders area: the rules, branches and error paths the order and customer screens rest on. */
public class OrderRulesTest extends OrdersTestBase {

    /** 登记非平台客户 sends nothing without a sex; a phone already registered gets 客户已登记. */
    @Test
    public void addCustomerNeedsSexAndRefusesAKnownPhone() throws Exception {
        Activity home = home("13530000011");
        clickText(home.getWindow().getDecorView(), "客户管理");
        Activity list = next();
        click(list, R.id.img_right);
        Activity add = child();
        View commit = add.findViewById(R.id.btn_commit);
        // With every field empty, the first complaint is the missing name.
        tapUntil(commit, () -> "请输入客户姓名".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.edit_name, "郑先生");
        type(add, R.id.edit_tel, "13531110011");
        type(add, R.id.edit_address, "江南路3号");
        // Name, phone and address given but no sex: the form is refused, and the next line checks
        // that no customer row exists.
        tapUntil(commit, () -> "请选择性别".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(customers("13531110011").isEmpty());
        click(add, R.id.rl_sex);
        // Confirming the picker unchanged sets a sex, which is enough for the form to register.
        confirmPicker(add);
        tapUntil(commit, () -> find(dialog(), "登记成功") != null);
        dialogClick("关闭");
        answer(list, add);

        // Taps are repeated until a new activity has actually been started.
        tapUntil(list.findViewById(R.id.img_right), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity again = child();
        type(again, R.id.edit_name, "郑先生");
        type(again, R.id.edit_tel, "13531110011");
        type(again, R.id.edit_address, "江北路1号");
        click(again, R.id.rl_sex);
        confirmPicker(again);
        click(again, R.id.btn_commit);
        // The same phone again is refused with the duplicate-customer dialog instead of a second
        // row.
        waitFor(() -> find(dialog(), "客户已登记") != null);
        assertTrue(find(dialog(), "13531110011（郑先生）已在客户列表，无需重复添加。") != null);
        // The server still holds one customer with that phone.
        assertEquals(1, customers("13531110011").size());
    }

    /** 开单 sends nothing while the address is empty; the sex picked there goes with the order. */
    @Test
    public void createOrderNeedsAddressAndTakesPickedSex() throws Exception {
        Activity home = home("13530000012");
        addCustomer(home, "陈先生", "13531110012");
        dialogClick("去给客户开单");
        Activity create = next();
        View open = create.findViewById(R.id.btn_kaidan);
        // The address is cleared first, so the refused order is caused only by its absence.
        type(create, R.id.edit_address, "");
        tapUntil(open, () -> "请输入详细地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(hasOrder("13531110012"));

        type(create, R.id.edit_address, "新城路8号");
        click(create, R.id.rl_sex);
        // Picker index 1 is shown as 女.
        confirmPicker(create, 1);
        assertEquals("女", ((TextView) create.findViewById(R.id.txt_sex)).getText().toString());
        tapUntil(open, () -> hasOrder("13531110012"));
        JsonObject o = order("13531110012");
        // The order stores 女 as linkmanGender 2, together with the typed address.
        assertEquals(2, o.get("linkmanGender").getAsInt());
        assertEquals("新城路8号", o.get("linkmanAddress").getAsString());
    }

    /** 开单 for a customer registered as 女 sends 女 when the sex row is left alone. */
    @Test
    public void createOrderSendsTheCustomersOwnSex() throws Exception {
        Activity home = home("13530000019");
        // The trailing 1 registers the customer as 女, which the order screen then shows unchanged.
        addCustomer(home, "林女士", "13531110019", 1);
        dialogClick("去给客户开单");
        Activity create = next();
        assertEquals("女", ((TextView) create.findViewById(R.id.txt_sex)).getText().toString());
        tapUntil(create.findViewById(R.id.btn_kaidan), () -> hasOrder("13531110019"));
        // The order carries the customer's 女 as gender 2, with the sex row left alone.
        assertEquals(2, order("13531110019").get("linkmanGender").getAsInt());
    }

    /**
     * The order tabs load ten orders a page: load-more brings the eleventh, and one more says
     * there are none left. 更多状态 asks for a status before it lists anything.
     */
    @Test
    public void orderTabPagesByTenAndMoreStatesNeedAStatus() throws Exception {
        Activity home = home("13530000013");
        addCustomer(home, "冯先生", "13531110013");
        dialogClick("去给客户开单");
        // The create-order intent is reused to start the screen eleven times, once per order.
        Intent first = nextIntent();
        for (int i = 0; i < 11; i++) {
            Activity create = start(first);
            // The count before each submit lets the wait below detect exactly one new orderOperate
            // row.
            int before = rowsOf("orderOperate", "13531110013").size();
            click(create, R.id.btn_kaidan);
            // The app's reply posts EVENT_REFRESH_ORDER_LIST: let it land before the order tab
            // exists, or it reloads page 1 beside the tab's own first load.
            waitFor(() -> rowsOf("orderOperate", "13531110013").size() == before + 1 && create.isFinishing());
        }
        idle();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // Gives the newly selected order tab time to start its first load.
        idle(500);
        Fragment tab = fragment(home, FragmentOrderTab.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TwinklingRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
        // The list is back in place (translation 0) once the refresh / load more has finished;
        // before that the layout ignores startLoadMore.
        waitFor(() -> cards.getData().size() == 10 && list.getTranslationY() == 0);
        refresh.startLoadMore();
        // One load-more adds the eleventh order.
        waitFor(() -> cards.getData().size() == 11 && list.getTranslationY() == 0);
        refresh.startLoadMore();
        // A second load-more finds no more orders and leaves the list at 11.
        waitFor(() -> "没有更多订单了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, cards.getData().size());

        clickText(home.getWindow().getDecorView(), "更多状态");
        // Cancelling the 更多状态 picker leaves no status chosen.
        clickText(picker(home), "取消");
        Fragment more = fragment(home, FragmentMoreOrder.class);
        ((TwinklingRefreshLayout) more.getView().findViewById(R.id.refreshLayout)).startRefresh();
        // Refreshing without a status only asks for one and lists nothing.
        waitFor(() -> "请选择订单状态".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView moreCards = more.getView().findViewById(R.id.recyclerView);
        assertEquals(0, moreCards.getAdapter().getItemCount());
    }

    /** The detail's edit screens keep their save from sending while a required field is empty. */
    @Test
    public void detailEditsRefuseEmptyFields() throws Exception {
        Activity info = newOrder(home("13530000014"), "褚先生", "13531110014");
        tapInBlock(info, "客户信息", R.id.tv_edit);
        Activity customer = child();
        // Clearing the phone must keep the save from sending, and the screen stays open.
        type(customer, R.id.edit_phone, "");
        click(customer, R.id.txt_right);
        assertEquals("请输入客户手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(customer.isFinishing());

        tapInBlock(info, "添加客户的户型信息", R.id.ll_add_function);
        Activity house = child();
        type(house, R.id.edit_housing, "万科城");
        type(house, R.id.edit_area, "90");
        click(house, R.id.txt_right);
        // Housing name and area are not enough; the layout type is required.
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());

        clickText(info.getWindow().getDecorView(), "+ 添加备注");
        Activity remark = child();
        // Saving an empty remark is refused.
        click(remark, R.id.txt_right);
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        // Lets any request that might have gone out land before the server rows are checked.
        idle(1000);
        JsonObject o = order("13531110014");
        assertEquals("13531110014", o.get("linkmanPhone").getAsString());
        // The phone is unchanged, measurement is still empty and no note exists, so none of the
        // three saves sent anything.
        assertEquals("", o.get("measurement").getAsString());
        assertTrue(rowsOf("orderNote", "13531110014").isEmpty());
    }

    /**
     * The contract screen marks every missing field and sends nothing; its dates start at today,
     * and a completion date after the install date is refused too.
     */
    @Test
    public void contractNeedsEveryFieldAndFinishNotAfterInstall() throws Exception {
        Activity info = newOrder(home("13530000015"), "卫女士", "13531110015");
        // stepToContract brings the order to the step whose footer opens the contract screen.
        stepToContract(info);
        tapUntil(info.findViewById(R.id.tv_footer_content),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity contract = child();
        View ok = contract.findViewById(R.id.txt_right);
        // Saving an empty contract marks the amount, both dates and the upload as missing, though
        // not the pay mode.
        tapUntil(ok, () -> contract.findViewById(R.id.txt_amount_null).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.txt_expectFinishDate_null, R.id.txt_expectInstallDate_null, R.id.txt_upload_null}) {
            assertEquals(View.VISIBLE, contract.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, contract.findViewById(R.id.txt_paymode_null).getVisibility());

        type(contract, R.id.ext_amount, "5000");
        click(contract, R.id.txt_choose_expectFinishDate);
        PickView finish = picker(contract);
        NumberPicker year = find(finish, NumberPicker.class);
        // The day picker is the third child of the year picker's parent.
        NumberPicker day = (NumberPicker) ((ViewGroup) year.getParent()).getChildAt(2);
        // The first selectable day is today's day of month, so the date range starts at today.
        assertEquals(new SimpleDateFormat("dd", Locale.CHINA).format(new Date()), day.getDisplayedValues()[0]);
        // The completion date moves a year ahead, while the install date is confirmed as offered,
        // starting at today.
        year.setValue(year.getValue() + 1);
        clickText(finish, "确定");
        click(contract, R.id.txt_choose_expectInstallDate);
        confirmPicker(contract);
        // Clearing earlier toasts keeps an old toast from satisfying the wait below.
        ShadowToast.reset();
        tapUntil(ok, () -> "完成时间不能大于安装时间!".equals(ShadowToast.getTextOfLatestToast()));
        // The amount's marker is hidden now that an amount was typed, so only the date order
        // blocks the save.
        assertEquals(View.GONE, contract.findViewById(R.id.txt_amount_null).getVisibility());
        idle(1000);
        // The order stays at status 3, so the refused contract changed nothing on the server.
        assertEquals(3, order("13531110015").get("orderStatus").getAsInt());
    }

    /**
     * Cancelling waits for a reason: 确定 stays off until one is ticked, and the ticked reason is
     * the one the order keeps. The cancelled detail offers no further steps.
     */
    @Test
    public void cancelWaitsForAReasonAndKeepsTheTickedOne() throws Exception {
        Activity info = newOrder(home("13530000016"), "蒋先生", "13531110016");
        menu(info, "取消订单");
        Activity cancel = child();
        waitFor(() -> find(cancel.getWindow().getDecorView(), "客户暂不装修") != null);
        // 确定 stays disabled until a reason is ticked.
        assertFalse(cancel.findViewById(R.id.btn_confirm).isEnabled());
        clickText(cancel.getWindow().getDecorView(), "客户暂不装修");
        assertTrue(cancel.findViewById(R.id.btn_confirm).isEnabled());
        click(cancel, R.id.btn_confirm);
        answer(info, cancel);
        waitFor(() -> texts(info).contains("取消原因：客户暂不装修"));
        JsonObject o = order("13531110016");
        // The cancelled order has status 0 and keeps exactly one reason.
        assertEquals(0, o.get("orderStatus").getAsInt());
        assertEquals(1, o.getAsJsonArray("cancelTagNameList").size());
        // No cancelTag row carries this order's merchantId.
        assertTrue(server.rows("cancelTag").stream().noneMatch(t -> t.get("merchantId").equals(o.get("merchantId"))));
        // The cancelled detail hides its menu and its footer step.
        assertEquals(View.GONE, info.findViewById(R.id.img_right).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_footer_content).getVisibility());
    }

    /**
     * A transfer needs a colleague to take it and a remark; a pending one can be recalled, after
     * which the order can be handed over again.
     */
    @Test
    public void transferNeedsColleagueAndRemarkAndCanBeRecalled() throws Exception {
        // A second account is registered but not yet hired, so no colleague can take the order.
        register("13530000071", "secret123");
        Activity home = home("13530000017");
        Activity alone = newOrder(home, "沈先生", "13531110017");
        openHandOver(alone);
        click(alone, R.id.rlyt_handover_username);
        // With no colleague, picking a receiver only gives a toast.
        assertEquals("暂无可接收订单的店员", ShadowToast.getTextOfLatestToast());

        hireGuide("13530000071");
        // After hiring, the detail is started again from the same intent so it loads the new
        // colleague.
        Activity info = start(alone.getIntent());
        waitFor(() -> texts(info).contains("13531110017"));
        openHandOver(info);
        click(info, R.id.rlyt_handover_username);
        confirmPicker(info);
        click(info, R.id.txt_handover_confirm);
        // A colleague alone is not enough; a missing remark is refused, and no orderTransfer row
        // is written.
        assertEquals("请填写移交备注", ShadowToast.getTextOfLatestToast());
        assertTrue(rowsOf("orderTransfer", "13531110017").isEmpty());

        type(info, R.id.edit_handover_remark, "请假交接");
        click(info, R.id.txt_handover_confirm);
        TextView confirm = info.findViewById(R.id.txt_handover_confirm);
        // Once the transfer is sent, the same button turns into a recall button.
        waitFor(() -> "撤回移交".equals(confirm.getText().toString()));
        click(info, R.id.txt_handover_confirm);
        waitFor(() -> find(info.getWindow().getDecorView(), "确定要撤回此次订单移交吗？") != null);
        clickText(info.getWindow().getDecorView(), "确定");
        waitFor(() -> "确认移交".equals(confirm.getText().toString()));
        assertEquals("已撤回订单移交", ShadowToast.getTextOfLatestToast());
        // The recalled transfer row has status 3, and the button offers the transfer again.
        assertEquals(3, rowsOf("orderTransfer", "13531110017").get(0).get("status").getAsInt());
    }

    /** The order page of that type that the home screen's order list holds. */
    private static Fragment fragment(Activity home, Class<? extends Fragment> type) {
        for (Fragment list : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment f : list.getChildFragmentManager().getFragments()) {
                // Order pages of other types match on their first instance, but among
                // FragmentOrderTab pages only the one whose order_status argument is 1 is taken.
                if (type.isInstance(f) && (!(f instanceof FragmentOrderTab) || f.getArguments().getInt("order_status") == 1)) {
                    return f;
                }
            }
        }
        // The error names the page type that no child fragment matched.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
