/*
 * Tests of the wallet: the balance and card shown, the receivables list and its detail,
 * withdrawing with a fee behind a pay-password dialog, changing and recovering that password, a
 * store not yet reviewed, a password conflict on setup, and the bank search. activeWallet prepares
 * a reviewed shop that holds a payment and has PAY set as its pay password, then returns the home
 * activity; most tests open the wallet from there with openWallet. Assertions check both screen
 * text and the server's merchant and walletOut rows. The dialog and popup helpers act on the
 * latest dialog or popup window Robolectric has recorded.
 */
package com.teldatix.store.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity;
import com.teldatix.store.view.shop.activity.ChooseBankActivity;
import com.teldatix.store.view.wallet.activity.ChangePayPassWordActivity;
import com.teldatix.store.view.wallet.activity.DetailCashReceiptActivity;
import com.teldatix.store.view.wallet.activity.DetailTakeCashActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordConfirmActivity;
import com.teldatix.store.view.wallet.activity.WalletActivity;
import com.teldatix.store.view.wallet.activity.WalletReceivables;
import com.teldatix.store.view.wallet.activity.WithdrawcashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet (balance, receivables, withdrawals, details), withdrawing cash and the pay password. */
public class WalletTest extends MoneyScreens {

    /**
     * The pay password activeWallet sets, used later to withdraw and as the old password.
     */
    private static final String PAY = "135246";

    @Test
    public void reviewedShopSetsPayPasswordAndSeesThePaymentInItsWallet() throws Exception {
        // The 800 paid into the wallet is the balance the screen must show as 800.00.
        Activity home = activeWallet("13540000101", 800);
        Activity wallet = openWallet(home);
        waitFor(() -> texts(wallet).contains("800.00"));
        assertTrue(texts(wallet).containsAll(java.util.Arrays.asList("张三", "中国工商银行广州天河支行", "4111 1111 1111 1111")));

        click(wallet, R.id.lldeallist);
        Activity deals = nextOf(WalletReceivables.class);
        // The receivables rows arrive asynchronously, so the row view is waited for before it is
        // tapped.
        waitFor(() -> deals.findViewById(R.id.iten_ll_takecash) != null);
        tap(deals.findViewById(R.id.iten_ll_takecash));
        tap(deals, "收到(李四) 订单首付款");
        Activity detail = nextOf(DetailCashReceiptActivity.class);
        waitFor(() -> texts(detail).containsAll(java.util.Arrays.asList("李四", "¥800.00", "交易成功")));
    }

    @Test
    public void withdrawingTakesAmountAndFeeFromTheBalance() throws Exception {
        // A balance of 1000, of which 300 is withdrawn.
        Activity home = activeWallet("13540000111", 1000);
        Activity wallet = openWallet(home);
        waitFor(() -> texts(wallet).contains("1,000.00"));
        click(wallet, R.id.llpayment);
        Activity cash = nextOf(WithdrawcashActivity.class);
        type(cash, R.id.edit_money, "300");
        // For a 300 withdrawal the screen must show a fee of 0.15 before submitting.
        waitFor(() -> texts(cash).contains("手续费: 0.15元"));
        click(cash, R.id.btn_tixian);
        idle(600);
        dialogEdit("999999");
        // A wrong password is refused with a toast, and no walletOut row is written.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.rows("walletOut").isEmpty());

        // Lets more than 1100 ms of real time pass before the second tap on btn_tixian.
        long t = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t + 1100);
        click(cash, R.id.btn_tixian);
        idle(600);
        // The correct password goes through and leads to a result dialog offering 查看详情.
        dialogEdit(PAY);
        waitFor(() -> dialogText("查看详情") != null);
        dialogClick("查看详情");
        Activity detail = nextOf(DetailTakeCashActivity.class);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("300.0", "0.15", "中国工商银行")));
        // The server records amt 300 and the fee as the string "0.15".
        assertEquals(300, server.rows("walletOut").get(0).get("amt").getAsDouble(), 0.001);
        assertEquals("0.15", server.rows("walletOut").get(0).get("commissionFee").getAsString());
    }

    @Test
    public void changingPayPasswordNeedsTheOldOne() throws Exception {
        Activity home = activeWallet("13540000121", 100);
        Activity wallet = openWallet(home);
        waitFor(() -> texts(wallet).contains("100.00"));
        popupTap(wallet, "修改支付密码");
        Activity change = nextOf(ChangePayPassWordActivity.class);
        // A wrong old password is refused before a new one can be typed.
        type(change, R.id.pwdEditText, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.pwdEditText, PAY);
        waitFor(() -> "原支付密码验证通过,请输入新密码".equals(ShadowToast.getTextOfLatestToast()));
        // The new password is typed twice, with 600 ms between entries so the screen reaches its
        // confirm step.
        type(change, R.id.pwdEditText, "864200");
        idle(600);
        type(change, R.id.pwdEditText, "864200");
        // The server's merchant row now holds the new password.
        waitFor(() -> "864200".equals(shop().get("payPassword").getAsString()));
    }

    @Test
    public void payPasswordIsRecoveredWithCardIdAndSmsCode() throws Exception {
        // The owner's phone is also the one whose SMS code is read from the server later.
        String phone = "13540000131";
        Activity home = activeWallet(phone, 100);
        Activity wallet = openWallet(home);
        waitFor(() -> texts(wallet).contains("100.00"));
        popupTap(wallet, "找回支付密码");
        Activity find = nextOf(FindPayPasswordActivity.class);
        type(find, R.id.edit_username, "张三");
        // A card id that does not match the owner's is refused, along with the card number.
        type(find, R.id.edit_userid, "440101199001019999");
        type(find, R.id.edit_bankNum, CARD);
        click(find, R.id.btn_next);
        waitFor(() -> "银行卡号或身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        // ID_CARD is the id that matches CARD, so this attempt passes.
        type(find, R.id.edit_userid, ID_CARD);
        long t = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t + 1100);
        click(find, R.id.btn_next);
        Activity confirm = nextOf(FindPayPasswordConfirmActivity.class);
        // the screen sends the code itself a second after it opens; its button counts down once it is sent
        waitFor(((TimeButton) confirm.findViewById(R.id.btn_sms))::isCounting);
        // lastCaptcha gives the code the server issued for this phone.
        type(confirm, R.id.password_view_smscode, server.lastCaptcha(phone));
        type(confirm, R.id.password_view_newpwd, "975310");
        type(confirm, R.id.password_view_repwd, "975310");
        click(confirm, R.id.btn_next);
        // The recovered password is written to the merchant row.
        waitFor(() -> "975310".equals(shop().get("payPassword").getAsString()));
        dialogClick("我知道了");
    }

    @Test
    public void walletOfShopNotYetReviewedIsNotOpened() throws Exception {
        // No review step follows, so the store stays unreviewed.
        ownerWithStore("13540000141", "待审店");
        Activity wallet = start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // Opening the wallet of an unreviewed store gives a not-activated toast.
        waitFor(() -> "您的账户还未激活，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping withdraw shows a dialog instead of the withdraw screen; the check accepts either
        // no started activity or one of another class.
        click(wallet, R.id.llpayment);
        waitFor(() -> dialogText("知道了") != null);
        assertTrue(shadowOf(wallet).peekNextStartedActivity() == null
                || !shadowOf(wallet).peekNextStartedActivity().getComponent().getClassName().equals(WithdrawcashActivity.class.getName()));
    }

    /** A pay password the server refuses (another device set one first) is asked for again. */
    @Test
    public void refusedPayPasswordIsAskedForAgain() throws Exception {
        ownerWithStore("13540000151", "密码店");
        Activity set = start(new Intent(RuntimeEnvironment.getApplication(), SetPayPasswordActivity.class));
        // Another client sets a password first by posting directly with the same shop token.
        JsonObject other = new JsonObject();
        other.addProperty("token", UserManager.getInstance().getShopToken());
        other.addProperty("password", "111111");
        post("wallet/setPayPassword", other);
        type(set, R.id.pwdEditText, PAY);
        idle(600);
        type(set, R.id.pwdEditText, PAY);
        // The screen's own setup is then refused with a toast that a password is already set.
        waitFor(() -> "支付密码已设置".equals(ShadowToast.getTextOfLatestToast()));
        // The input is cleared so that the password can be entered again.
        assertEquals("", text(set, R.id.pwdEditText));
        type(set, R.id.pwdEditText, PAY);
        idle(600);
        // One entry now asks for repetition, which shows the screen restarted at its first step.
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The bank search shows the latest query's banks only, though an earlier query's reply comes
     * too, and load-more asks for the page after them.
     */
    @Test
    public void bankSearchShowsTheLatestQueryAndPagesOn() throws Exception {
        ownerWithStore("13540000161", "银行店");
        Activity banks = start(new Intent(RuntimeEnvironment.getApplication(), ChooseBankActivity.class));
        RecyclerView list = banks.findViewById(R.id.recycle_brand);
        // The two queries are typed back to back, so the reply to "中" can arrive after the later
        // query.
        type(banks, R.id.edit_brand, "中");
        type(banks, R.id.edit_brand, "中国工商");
        waitFor(() -> texts(banks).contains("中国工商银行"));
        ((TwinklingRefreshLayout) banks.findViewById(R.id.twinklingRefreshLayout)).startLoadMore();
        // Load-more after the results reports that there is nothing more.
        waitFor(() -> "没有更多信息了".equals(ShadowToast.getTextOfLatestToast()));
        // A single bank item remains, so neither the earlier reply nor the load-more added rows.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /**
     * A shop whose authentication the platform passed, a customer's online payment of that amount
     * in its wallet and the pay password set through the wallet's prompt; returns home.
     */
    private Activity activeWallet(String phone, double paid) throws Exception {
        // The store name takes the phone's last two digits, for example "13540000101" gives "01".
        ownerWithStore(phone, "钱包店" + phone.substring(9));
        // The owner's authentication is passed on the home screen before the platform review.
        Activity home = authenticate(start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), phone);
        // The platform review passes, which the wallet needs before it opens.
        server.review(shopId(), true, "资料齐全");
        // The customer phone is "1354", digits 4 to 9 of the owner's phone and "9", for example
        // "13540000109", so it always differs from the owner's.
        server.customerPays(newOrder("李四", "1354" + phone.substring(4, 10) + "9"), paid);
        click(home, R.id.layout_shop);
        // Clicking layout_shop reloads the shop; the test waits until the reloaded info reports
        // type 5.
        waitFor(() -> UserManager.getInstance().getCurShopInfo().getType() == 5);
        tap(home, "我的钱包");
        nextOf(WalletActivity.class);
        // A wallet without a pay password offers 去设置, which leads to the set-password screen.
        dialogClick("去设置");
        Activity set = nextOf(SetPayPasswordActivity.class);
        type(set, R.id.pwdEditText, PAY);
        idle(600);
        // The password is entered twice, with 600 ms between entries.
        type(set, R.id.pwdEditText, PAY);
        waitFor(set::isFinishing);
        // The server must hold PAY before any test relies on it.
        assertEquals(PAY, shop().get("payPassword").getAsString());
        return home;
    }

    private Activity openWallet(Activity home) throws Exception {
        // The wallet is reached by the 我的钱包 entry on home.
        tap(home, "我的钱包");
        return nextOf(WalletActivity.class);
    }

    private JsonObject shop() {
        // get() throws if the current shop's merchant row is missing.
        return server.rows("merchant").stream().filter(m -> m.get("id").getAsInt() == shopId()).findFirst().get();
    }

    /** Opens the wallet's menu and taps an item of it. */
    private void popupTap(Activity wallet, String item) throws Exception {
        click(wallet, R.id.img_right);
        // The menu is the popup window opened most recently by the click on img_right.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(menu, item).performClick();
        idle();
    }

    /** Types into the edit field of the dialog on screen. */
    private void dialogEdit(String text) throws Exception {
        // The password dialog is waited for by its prompt text; the field is then taken from the
        // latest dialog's decor view.
        waitFor(() -> dialogText("请输入支付密码") != null);
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.pwdEditText)).setText(text);
        idle();
    }
}
