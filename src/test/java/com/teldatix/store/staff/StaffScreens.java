package com.teldatix.store.staff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.teldatix.store.AppTestBase;
import com.teldatix.store.R;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Helpers of the staff and messages area: logins, staff invitations, bookings, taps and dialogs.
 * The screen is a tall one, so that lists show all their rows.
 */
@Config(qualifiers = "h2000dp")
public abstract class StaffScreens extends AppTestBase {

    /** Logs in with phone and password on the app's login screen; returns the screen it then shows. */
    protected Activity login(String phone, String password) throws Exception {
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), LoginAccountActivity.class).putExtra("phone", phone));
        type(screen, R.id.et_password, password);
        click(screen, R.id.btn_login);
        return next();
    }

    /** The server's row of the shop of that name. */
    protected static JsonObject shop(String name) {
        return server.rows("merchant").stream().filter(m -> name.equals(m.get("merchantName").getAsString())).findFirst().get();
    }

    /**
     * The current shop invites the registered phone: 添加店员, the row of that position, the link
     * copied on the share screen, and the invitee opening it and signing in with the phone (the
     * web page of the link stands for that). Returns the share screen.
     */
    protected Activity invite(String row, String phone) throws Exception {
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddStaffPositionActivity.class));
        clickRow(add, row, R.id.ll_staff_position);
        Activity share = next();
        join(copyLink(share), phone);
        return share;
    }

    /** The invitee opens the staff link and signs in with the phone on its page; the page's answer. */
    protected static String join(String link, String phone) throws Exception {
        try (InputStream in = new URL(link + "?phone=" + phone).openStream()) {
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            if (!page.startsWith("已加入")) {
                throw new AssertionError(page);
            }
            return page;
        }
    }

    /** The home screen (as a push or the wallet opens it) on its 消息 tab, which starts on 预约. */
    protected Activity messages() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        clickText(home.findViewById(R.id.bottom_navigation_bar), "消息");
        return home;
    }

    /**
     * On the booking tab: 登记 on the booking of that customer, the dialog's 确定, then 去给客户开单
     * and 开单 on the create-order screen. Returns the order detail screen's intent.
     */
    protected Intent orderFromBooking(Activity home, String customer) throws Exception {
        clickRow(home, customer, R.id.ll_register);
        dialogClick("确定");
        dialogClick("去给客户开单");
        Activity create = next();
        click(create, R.id.btn_kaidan);
        return nextIntent();
    }

    /** The server's row of the user of that phone. */
    protected static JsonObject user(String phone) {
        return server.rows("user").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().get();
    }

    /** Taps 复制链接 on the share screen until its link has come and is on the clipboard. */
    protected String copyLink(Activity share) throws Exception {
        ClipboardManager cm = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText("");
        waitFor(() -> {
            share.findViewById(R.id.ll_link).performClick();
            return cm.getText().length() > 0;
        });
        return cm.getText().toString();
    }

    protected void clickText(View root, String text) throws Exception {
        tap(() -> root, text);
    }

    /**
     * Waits until a shown view with exactly this text is under the root, then taps it or the
     * nearest parent that takes taps, as list rows do.
     */
    protected void tap(Callable<View> root, String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> root.call() != null && (found[0] = find(root.call(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Taps the view of that id in the list row that shows the text. */
    protected void clickRow(Activity a, String text, int id) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
