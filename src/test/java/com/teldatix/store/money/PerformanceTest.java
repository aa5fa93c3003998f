/*
 * Robolectric tests that drive the workbench through the monthly target screen, the yearly
 * performance screen and the rankings screen, then check the screens against the test server's
 * goal rows. Each test sets up an owner with a store, and one test first signs a contract for an
 * order so that sales exist. It then starts HomeActivity and follows each click to the next
 * activity. Steps wait on view text or toasts because the screens fill in asynchronously. month()
 * scrolls the target list to a row before reading it, and goals() narrows the server's goal rows
 * to the current shop.
 */
package com.teldatix.store.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldatix.store.R;
import com.teldatix.store.view.home.activity.DateSetActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.RankingsActivity;
import com.teldatix.store.view.home.activity.TargetActivity;
import com.teldatix.store.view.home.activity.TotalPerformanceActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.shop.bean.ChampionResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Performance, monthly targets and rankings. */
public class PerformanceTest extends MoneyScreens {

    @Test
    public void targetsPerformanceAndChampionFollowTheContracts() throws Exception {
        // A fresh owner and store per test, so goals() and the rankings see only this test's data.
        ownerWithStore("13540000301", "业绩店");
        OrderInfo order = newOrderInfo("赵六", "13540000302");
        // The 5000 contract is the single sale. It later shows as the yearly total 5,000.00 and as
        // the champion's amount.
        contract(order, "5000");

        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.ll_set);
        Activity target = nextOf(TargetActivity.class);
        RecyclerView months = target.findViewById(R.id.recycleView);
        // The first two month rows must be bound before text is typed into child 0 (January) and
        // child 1.
        waitFor(() -> months.getChildCount() > 1);
        ((TextView) months.getChildAt(0).findViewById(R.id.edit_input)).setText("12000");
        ((TextView) months.getChildAt(1).findViewById(R.id.edit_input)).setText("800.5");
        // The screen's running total must show 12000 + 800.5 = 12800.5 before commit, which proves
        // it sums the month inputs.
        waitFor(() -> texts(target).contains("12800.5"));
        click(target, R.id.btn_commit);
        waitFor(() -> "目标添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 is stored on the server under janAmount.
        assertEquals(12000, goals().get(0).get("janAmount").getAsDouble(), 0.001);

        click(home, R.id.ll_total_performance);
        Activity total = nextOf(TotalPerformanceActivity.class);
        // The year total is formatted with a thousands separator and two decimals.
        waitFor(() -> "5,000.00".equals(((TextView) total.findViewById(R.id.txt_year_total)).getText().toString()));
        // The year label is the current year followed by 年.
        assertEquals(Year.now() + "年", ((TextView) total.findViewById(R.id.txt_year)).getText().toString());

        // peekNextStartedActivity reads the pending intent without consuming it, so nextOf can
        // still start the rankings screen below.
        click(home, R.id.rl_target);
        // the workbench hands on the champion it loaded
        assertEquals("店主0301", ((ChampionResult) shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                .getSerializableExtra("ChampionInfo")).getRankBO().getNickname());
        Activity rank = nextOf(RankingsActivity.class);
        waitFor(() -> texts(rank).contains("∙ 本月销售冠军 ∙"));
        // The champion row shows the contract's 5000 with ￥, a separator and one decimal.
        assertTrue(texts(rank).containsAll(Arrays.asList("店主0301", "￥5,000.0")));
    }

    @Test
    public void targetIsEditedInPlaceAndRankingWaitsForSales() throws Exception {
        // A new store with no contract, so no sales exist when the rankings screen opens at the
        // end.
        ownerWithStore("13540000311", "目标店");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.ll_set);
        Activity first = nextOf(TargetActivity.class);
        RecyclerView months = first.findViewById(R.id.recycleView);
        waitFor(() -> months.getChildCount() > 1);
        ((TextView) months.getChildAt(0).findViewById(R.id.edit_input)).setText("3000");
        // a month other than January and this one, cleared once it is loaded
        int other = Calendar.getInstance().get(Calendar.MONTH) == 1 ? 2 : 1;
        // In February (MONTH 1) other is 2, which is March; in any other month it is 1, February.
        month(first, other).setText("2000");
        click(first, R.id.btn_commit);
        waitFor(() -> "目标添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // Busy-waits on the wall clock, not on the scheduler, so that more than 1100 ms really
        // pass before the next click on ll_set.
        long t = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t + 1100);
        click(home, R.id.ll_set);
        Activity again = nextOf(TargetActivity.class);
        RecyclerView loaded = again.findViewById(R.id.recycleView);
        // The reopened screen must show the saved 3000 in January before anything is edited, which
        // shows the goal was loaded.
        waitFor(() -> loaded.getChildCount() > 0 && "3000".equals(((TextView) loaded.getChildAt(0).findViewById(R.id.edit_input)).getText().toString()));
        ((TextView) loaded.getChildAt(0).findViewById(R.id.edit_input)).setText("4500");
        // a loaded goal that is cleared is saved as 0
        month(again, other).setText("");
        // With no sales, this month's 4500 is what the workbench later shows as still to reach
        // (还差4,500.00).
        thisMonth(again).setText("4500");
        click(again, R.id.btn_commit);
        // The second save reports a change, not an addition.
        waitFor(() -> "目标修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Still one goal row, so the edit updated the row in place instead of adding one.
        assertEquals(1, goals().size());
        assertEquals(4500, goals().get(0).get("janAmount").getAsDouble(), 0.001);
        // other 1 maps to the key fabAmount and other 2 to marAmount, using the server's field
        // names as they stand.
        assertEquals(0, goals().get(0).get(other == 1 ? "fabAmount" : "marAmount").getAsDouble(), 0.001);
        // the workbench reloads this month's goal once it is changed
        waitFor(() -> texts(home).containsAll(Arrays.asList(Calendar.getInstance().get(Calendar.MONTH) + 1 + "月目标", "还差4,500.00")));

        // With no sales, the rankings screen shows the encouragement line instead of a champion.
        click(home, R.id.rl_target);
        Activity rank = nextOf(RankingsActivity.class);
        waitFor(() -> texts(rank).contains("冠军促单可及，继续加油！"));
    }

    /** The goal input of the current month's row of the target screen, scrolled into view. */
    private TextView thisMonth(Activity target) throws Exception {
        // Calendar.MONTH is zero-based, which matches month()'s 0 for January.
        return month(target, Calendar.getInstance().get(Calendar.MONTH));
    }

    /** The goal input of that month's row (0 for January), scrolled into view. */
    private TextView month(Activity target, int month) throws Exception {
        RecyclerView months = target.findViewById(R.id.recycleView);
        // For example, month 2 gives the label "3月".
        String label = month + 1 + "月";
        // RecyclerView binds only rows near the visible area, so the row is scrolled to and its
        // label is waited for before lookup.
        months.scrollToPosition(month);
        waitFor(() -> find(months, label) != null);
        // The label's parent is the row, and the row's edit_input is the goal field.
        return ((View) find(months, label).getParent()).findViewById(R.id.edit_input);
    }

    /** The server's goals of the current shop. */
    private static List<JsonObject> goals() {
        // Goal rows of other shops in the shared server are dropped by comparing merchantId with
        // shopId().
        return server.rows("goal").stream().filter(g -> g.get("merchantId").getAsInt() == shopId()).collect(Collectors.toList());
    }

    @Test
    public void dataItemsMoveBetweenAddedAndNotAdded() throws Exception {
        // The screen is started directly, with no owner set up in this test.
        Activity set = start(new Intent(RuntimeEnvironment.getApplication(), DateSetActivity.class));
        waitFor(() -> texts(set).contains("访问量(本日)"));
        tap(set, "添加");
        // After 添加, 访问量(本日) must appear before the 未添加 header, meaning it moved into the added
        // section.
        waitFor(() -> texts(set).indexOf("访问量(本日)") < texts(set).indexOf("未添加"));
        // The item that was already added stays ahead of the newly added one.
        assertTrue(texts(set).indexOf("实收(本月)") < texts(set).indexOf("访问量(本日)"));
    }
}
