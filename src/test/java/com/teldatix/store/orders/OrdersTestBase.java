package com.teldatix.store.orders;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldatix.store.AppTestBase;
import com.teldatix.store.R;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity;
import com.yangchangfu.pickview_lib.PickView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the orders area: a user with a store on the home screen, customers, orders, staff. */
public abstract class OrdersTestBase extends AppTestBase {

    /** Extra under which a started child screen keeps the intent that asked for it. */
    private static final String REQUEST = "orders.test.request";

    /** The screens this test started, to be closed after it (the app's event bus outlives them). */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** As {@link AppTestBase#start}, keeping the screen to close after the test. */
    @Override
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Closes the screens the test left open, so none of them answers the next test's events. */
    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        idle();
    }

    /** A registered user with a store, on the app's home screen (workbench tab). */
    protected Activity home(String phone) throws Exception {
        ownerWithStore(phone, "店" + phone.substring(7));
        return start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * From the home screen's 客户管理 to 登记非平台客户: fills name, phone, address and the sex of
     * that picker row (the first when none is given), submits, and waits for the dialog the answer
     * brings.
     */
    protected void addCustomer(Activity home, String name, String phone, int... sexRow) throws Exception {
        clickText(home.getWindow().getDecorView(), "客户管理");
        Activity list = next();
        click(list, R.id.img_right);
        Activity add = next();
        type(add, R.id.edit_name, name);
        type(add, R.id.edit_tel, phone);
        type(add, R.id.edit_address, "江南路3号");
        click(add, R.id.rl_sex);
        confirmPicker(add, sexRow);
        click(add, R.id.btn_commit);
        waitFor(() -> find(dialog(), "关闭") != null);
    }

    /**
     * A new customer, and an order opened for them through 去给客户开单 and 开单. Returns the
     * order detail screen the app then shows, with the order loaded.
     */
    protected Activity newOrder(Activity home, String name, String phone) throws Exception {
        addCustomer(home, name, phone);
        dialogClick("去给客户开单");
        Activity create = next();
        click(create, R.id.btn_kaidan);
        Activity info = next();
        waitFor(() -> texts(info).contains(phone));
        return info;
    }

    /**
     * The current shop takes on the registered phone as 导购: 添加导购 on the add-staff screen, the
     * link copied on the share screen, and the invitee opening it with the phone (the link's web
     * page stands for the page the invitee signs in on).
     */
    protected void hireGuide(String phone) throws Exception {
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddStaffPositionActivity.class));
        clickText(add.getWindow().getDecorView(), "添加导购");
        Activity share = next();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText("");
        tapUntil(share.findViewById(R.id.ll_link), () -> clipboard.getText().length() > 0);
        try (InputStream in = new URL(clipboard.getText() + "?phone=" + phone).openStream()) {
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            if (!page.startsWith("已加入")) {
                throw new AssertionError(page);
            }
        }
    }

    /** On a new order's detail: 完成量尺 and 确定方案, each confirmed, up to 签订合同. */
    protected void stepToContract(Activity info) throws Exception {
        TextView footer = info.findViewById(R.id.tv_footer_content);
        tapUntil(footer, () -> find(dialog(), "已完成上门量尺") != null);
        dialogClick("已完成上门量尺");
        waitFor(() -> "确定方案".equals(footer.getText().toString()));
        tapUntil(footer, () -> find(dialog(), "已和客户确定了方案") != null);
        dialogClick("已和客户确定了方案");
        waitFor(() -> "签订合同".equals(footer.getText().toString()));
    }

    /** Opens the order detail's more menu (top right) and taps the entry of that text. */
    protected void menu(Activity info, String entry) {
        click(info, R.id.img_right);
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
    }

    /** 更多 → 移交订单, once the detail's transfer check has answered (its answer clears the recipient row). */
    protected void openHandOver(Activity info) throws Exception {
        TextView recipient = info.findViewById(R.id.txt_handover_username);
        waitFor(() -> recipient.getText().length() == 0);
        menu(info, "移交订单");
    }

    /** The server's rows of that table which belong to the order of that customer phone. */
    protected static List<JsonObject> rowsOf(String table, String phone) {
        List<JsonObject> orders = server.rows("order");
        return server.rows(table).stream().filter(x -> orders.stream().anyMatch(o -> phone.equals(o.get("linkmanPhone").getAsString())
                && o.get("id").equals(x.get("orderId")))).collect(Collectors.toList());
    }

    /** The server's customers of that phone. */
    protected static List<JsonObject> customers(String phone) {
        return server.rows("customer").stream().filter(c -> phone.equals(c.get("mobile").getAsString())).collect(Collectors.toList());
    }

    /** Whether the server holds an order of that customer phone. */
    protected static boolean hasOrder(String phone) {
        return server.rows("order").stream().anyMatch(o -> phone.equals(o.get("linkmanPhone").getAsString()));
    }

    /** The server's row of the order of that customer phone. */
    protected static JsonObject order(String phone) {
        return server.rows("order").stream().filter(o -> phone.equals(o.get("linkmanPhone").getAsString())).findFirst().get();
    }

    /** Starts the screen the parent asked for (for a result); the intent is kept for {@link #answer}. */
    protected Activity child() throws Exception {
        Intent intent = nextIntent();
        Activity child = start(intent);
        child.getIntent().putExtra(REQUEST, intent);
        return child;
    }

    /** Waits for the child screen to finish and hands its result to the parent that asked for it. */
    protected void answer(Activity parent, Activity child) throws Exception {
        waitFor(child::isFinishing);
        Intent request = child.getIntent().getParcelableExtra(REQUEST);
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Taps the view of that id in the order detail's block with that title (e.g. its edit icon). */
    protected void tapInBlock(Activity info, String title, int id) {
        View titleView = find(info.getWindow().getDecorView(), title);
        ((View) titleView.getParent()).findViewById(id).performClick();
        idle();
    }

    /**
     * Waits for the PickView the activity shows and confirms it: the first column set to the given
     * row (when given), the others at their current choice.
     */
    protected void confirmPicker(Activity activity, int... row) throws Exception {
        PickView picker = picker(activity);
        if (row.length > 0) {
            find(picker, NumberPicker.class).setValue(row[0]);
        }
        clickText(picker, "确定");
    }

    /** The PickView the activity shows, waited for. */
    protected PickView picker(Activity activity) throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        PickView[] picker = new PickView[1];
        waitFor(() -> (picker[0] = find(content, PickView.class)) != null);
        return picker[0];
    }

    /**
     * Taps the view until the condition holds: the app's buttons drop taps that come within a
     * second of the one before.
     */
    protected void tapUntil(View view, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            view.performClick();
            for (int i = 0; i < 5; i++) {
                idle(50);
                if (condition.call()) {
                    return;
                }
                Thread.sleep(40);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("tapping did not lead on");
            }
        }
    }

    /**
     * Taps the first shown view under root whose text is exactly that text (or the nearest parent
     * that takes taps, as list rows do).
     */
    protected void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view with text " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The first shown view under root (root included) that takes taps. */
    protected static View tappable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type under view (view included), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
