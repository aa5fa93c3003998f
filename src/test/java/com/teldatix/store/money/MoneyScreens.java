package com.teldatix.store.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.AppTestBase;
import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.order.activity.AddOrderContractActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.user.activity.AddCustomerActivity;
import com.teldatix.store.view.user.activity.CreateOrderActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationCommitActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationProtocolWebActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the money area's tests: shop authentication, orders with contracts, taps on texts
 * of screens and dialogs.
 */
public abstract class MoneyScreens extends AppTestBase {

    /** waitFor with three times its time, for photo compression and upload on a cold start. */
    protected void waitLong(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; ; i++) {
            try {
                waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    /** Starts the next started activity of that type, skipping others the app asked for. */
    protected Activity nextOf(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return start(found[0]);
    }

    /** Taps the activity's view that shows exactly this text (or the clickable row holding it), waiting for it. */
    protected void tap(Activity activity, String text) throws Exception {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /**
     * Submits the current shop's authentication (company, legal person, photos, bank account with
     * the phone as wallet phone) through its three screens from the workbench tab of home; returns
     * the home screen the app opens after it.
     */
    protected Activity authenticate(Activity home, String phone) throws Exception {
        click(home, R.id.txt_authentication);
        Activity auth = nextOf(ShopAuthenticationActivity.class);
        type(auth, R.id.edit_companyName, "星河家居有限公司");
        type(auth, R.id.edit_qiyedaima, "91440101MA5C000001");
        type(auth, R.id.edit_farenName, "张三");
        type(auth, R.id.edit_shenfen, ID_CARD);
        int[] photos = {R.id.img_photo1, R.id.img_photo3, R.id.img_photo4, R.id.img_photo5};
        for (int i = 0; i < photos.length; i++) {
            click(auth, photos[i]);
            dialogClick("从相册选择");
            answerPhotoPicker(auth, 1);
            int n = i + 1;
            waitLong(() -> texts(auth).stream().filter("已上传"::equals).count() == n);
        }
        click(auth, R.id.txt_right);
        Activity commit = nextOf(ShopAuthenticationCommitActivity.class);
        type(commit, R.id.edit_username, "张三");
        type(commit, R.id.edit_cardnumber, CARD);
        chooseBank(commit, R.id.ll_bankName, "工商", "中国工商银行");
        chooseBank(commit, R.id.ll_branch_bank, "天河", "中国工商银行广州天河支行");
        type(commit, R.id.edit_tel, phone);
        String old = server.lastCaptcha(phone);
        click(commit, R.id.tv_get_code);
        waitFor(() -> server.lastCaptcha(phone) != null && !server.lastCaptcha(phone).equals(old));
        type(commit, R.id.edit_code, server.lastCaptcha(phone));
        click(commit, R.id.img_companyzs);
        dialogClick("从相册选择");
        answerPhotoPicker(commit, 1);
        waitLong(() -> texts(commit).contains("已上传"));
        click(commit, R.id.txt_right);
        Activity protocol = nextOf(ShopAuthenticationProtocolWebActivity.class);
        // the agreement pages' button drops repeated taps within one second
        long t = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t + 1100);
        click(protocol, R.id.txt_right);
        long t2 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t2 + 1100);
        click(protocol, R.id.txt_right);
        dialogClick("知道了");
        return nextOf(HomeActivity.class);
    }

    protected static final String ID_CARD = "440101199001011234";
    protected static final String CARD = "4111111111111111";

    private void chooseBank(Activity commit, int row, String search, String name) throws Exception {
        click(commit, row);
        Intent request = shadowOf(commit).peekNextStartedActivityForResult().intent;
        Activity bank = nextOf(com.teldatix.store.view.shop.activity.ChooseBankActivity.class);
        type(bank, R.id.edit_brand, search);
        tap(bank, name);
        shadowOf(commit).receiveResult(request, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        idle();
    }

    /**
     * Registers a customer through AddCustomerActivity and opens an order for them through
     * CreateOrderActivity, as the success dialog leads; returns the order's id on the server.
     */
    protected int newOrder(String name, String mobile) throws Exception {
        return newOrderInfo(name, mobile).getId();
    }

    /** As newOrder, returning the order as the app's order detail screen receives it. */
    protected OrderInfo newOrderInfo(String name, String mobile) throws Exception {
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddCustomerActivity.class));
        type(add, R.id.edit_name, name);
        type(add, R.id.edit_tel, mobile);
        type(add, R.id.edit_address, "天河路8号");
        click(add, R.id.rl_sex);
        pickConfirm(add);
        click(add, R.id.btn_commit);
        dialogClick("去给客户开单");
        Activity create = nextOf(CreateOrderActivity.class);
        click(create, R.id.btn_kaidan);
        Intent[] detail = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.hasExtra("OrderInfo.key")) {
                    detail[0] = i;
                }
            }
            return detail[0] != null;
        });
        return (OrderInfo) detail[0].getSerializableExtra("OrderInfo.key");
    }

    /**
     * Signs the order's contract through AddOrderContractActivity (amount, finish and install
     * dates, one contract photo) as the order detail opens it; waits until the server holds it.
     */
    protected void contract(OrderInfo order, String amount) throws Exception {
        Activity c = start(new Intent(RuntimeEnvironment.getApplication(), AddOrderContractActivity.class)
                .putExtra("OrderInfo.key", order));
        type(c, R.id.ext_amount, amount);
        click(c, R.id.txt_choose_expectFinishDate);
        pickConfirm(c);
        click(c, R.id.txt_choose_expectInstallDate);
        pickConfirm(c);
        RecyclerView photos = c.findViewById(R.id.recycyleView);
        waitFor(() -> photos.getChildCount() > 0);
        clickable(photos.getChildAt(photos.getChildCount() - 1)).performClick();
        idle();
        dialogClick("从相册选择");
        answerPhotoPicker(c, 1);
        waitLong(() -> photos.getAdapter().getItemCount() > 1);
        long t = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > t + 300);
        click(c, R.id.txt_right);
        dialogClick("确认提交");
        waitFor(() -> server.rows("order").stream().anyMatch(o -> o.get("id").getAsInt() == order.getId() && o.has("contractDate")));
    }

    /** The id of the app's current shop. */
    protected static int shopId() {
        return UserManager.getInstance().getCurShopInfo().getId();
    }

    /** The view of the latest dialog that shows exactly this text, or null. */
    protected static View dialogText(String text) {
        return find(dialog(), text);
    }

    /** The view itself or its first descendant that has a click listener. */
    protected static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = clickable(((ViewGroup) view).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
