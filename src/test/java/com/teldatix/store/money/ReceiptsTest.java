/*
 * Tests of the workbench's receipt figures and the ReceivableReceiptsActivity pager, whose first
 * page lists actual receipts and whose second lists pending amounts. Each test contracts an order
 * and records customer payments on the server, then waits for the home view or a page's texts to
 * show the derived amounts. The tests also cover the online and offline filters of the actual page
 * and its ten-per-page load-more. page() finds the fragment of a given type in the activity's
 * support fragment manager and returns its view.
 */
package com.teldatix.store.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.teldatix.store.R;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.ReceivableReceiptsActivity;
import com.teldatix.store.view.home.fragment.FragmentActualReceipt;
import com.teldatix.store.view.home.fragment.FragmentPendingPayment;
import com.teldatix.store.view.order.bean.OrderInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Receipts of the workbench: actual (received this month) and pending (still due). */
public class ReceiptsTest extends MoneyScreens {

    @Test
    public void receivedAndPendingFollowTheContractAndThePayment() throws Exception {
        ownerWithStore("13540000201", "收款店");
        OrderInfo order = newOrderInfo("王五", "13540000202");
        // The 5000 contract with an 800 payment leaves 5000 − 800 = 4200 still due.
        contract(order, "5000");
        server.customerPays(order.getId(), 800);

        // The home view must show 4,200.00 still due, 800.00 received and 5,000.00 completed
        // before the test goes on.
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // the workbench shows all still due, this month's receipts and the month's trade
        waitFor(() -> "4,200.00".equals(text(home, R.id.txt_total_achievement)) && "800.00".equals(text(home, R.id.txt_total_cashreceipts))
                && "已完成5,000.00".equals(text(home, R.id.txt_finish_mubiao)));
        // ll_shishou opens the pager on page 0, the actual receipts.
        click(home, R.id.ll_shishou);
        Activity receipts = nextOf(ReceivableReceiptsActivity.class);
        assertEquals(0, ((ViewPager) receipts.findViewById(R.id.cash_viewpager)).getCurrentItem());
        waitFor(() -> texts(page(receipts, FragmentActualReceipt.class)).containsAll(Arrays.asList("800.00", "+800.00元", "王五")));
        // Tapping the 待收 tab moves to the pending page, which lists the 4,200.00 still due.
        tap(receipts, "待收");
        waitFor(() -> texts(page(receipts, FragmentPendingPayment.class)).containsAll(Arrays.asList("4,200.00", "+4,200.00元", "王五")));
        // ll_total_yeji opens the same activity on page 1 instead.
        click(home, R.id.ll_total_yeji);
        assertEquals(1, ((ViewPager) nextOf(ReceivableReceiptsActivity.class).findViewById(R.id.cash_viewpager)).getCurrentItem());
    }

    @Test
    public void onlineAndOfflineTabsOfReceivedListTheMonthsReceipts() throws Exception {
        ownerWithStore("13540000211", "收款二店");
        OrderInfo order = newOrderInfo("钱七", "13540000212");
        // The 3000 contract with a 1000 payment leaves 2000 due, the amount neither tab may list.
        contract(order, "3000");
        server.customerPays(order.getId(), 1000);
        // EXTRA_TAG 0 opens the actual-receipts page.
        Activity receipts = start(new Intent(RuntimeEnvironment.getApplication(), ReceivableReceiptsActivity.class)
                .putExtra("EXTRA_TAG", 0));
        // The payment counts as online, so the offline tab's total reads 0.00.
        waitFor(() -> texts(page(receipts, FragmentActualReceipt.class)).containsAll(Arrays.asList("线下订单0.00元", "+1,000.00元")));
        // the order's 2,000.00 still due is no receipt: neither tab may list it
        tap(receipts, "线下订单0.00元");
        // Under the offline filter the 1000 receipt disappears.
        waitFor(() -> !texts(page(receipts, FragmentActualReceipt.class)).contains("+1,000.00元"));
        assertFalse(texts(page(receipts, FragmentActualReceipt.class)).contains("+2,000.00元"));
        // The online filter brings the 1000 receipt back and still leaves out the 2000 due.
        tap(receipts, "线上订单1,000.00元");
        waitFor(() -> texts(page(receipts, FragmentActualReceipt.class)).contains("+1,000.00元"));
        assertFalse(texts(page(receipts, FragmentActualReceipt.class)).contains("+2,000.00元"));
    }

    /** Ten receipts a page: load-more adds only the next page's rows to the list. */
    @Test
    public void loadMoreAddsOnlyTheNextPageOfReceipts() throws Exception {
        ownerWithStore("13540000221", "收款三店");
        OrderInfo order = newOrderInfo("孙八", "13540000222");
        contract(order, "5000");
        // Eleven payments, one more than a page of ten, so load-more has exactly one receipt to
        // add.
        for (int i = 0; i < 11; i++) {
            server.customerPays(order.getId(), 10);
        }
        Activity receipts = start(new Intent(RuntimeEnvironment.getApplication(), ReceivableReceiptsActivity.class)
                .putExtra("EXTRA_TAG", 0));
        View page = page(receipts, FragmentActualReceipt.class);
        // The adapter's count includes one header row ahead of the receipts.
        RecyclerView list = page.findViewById(R.id.receiv_recyclerview);
        // the header row and the first ten receipts, the list back in place
        waitFor(() -> list.getAdapter().getItemCount() == 11 && list.getTranslationY() == 0);
        ((TwinklingRefreshLayout) page.findViewById(R.id.twinklingRefreshLayout)).startLoadMore();
        // A translation of 0 means the load-more animation has ended.
        waitFor(() -> list.getAdapter().getItemCount() > 11 && list.getTranslationY() == 0);
        // This extra idle lets any late or repeated response land before the count is checked.
        idle(300);
        // 1 header + 11 receipts = 12, so load-more appended only the eleventh receipt and
        // repeated none.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** The view of the pager's page of that fragment type. */
    private static View page(Activity receipts, Class<? extends Fragment> type) {
        // The first fragment of the type wins; if there is none, the AssertionError names the
        // missing page.
        for (Fragment f : ((FragmentActivity) receipts).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
