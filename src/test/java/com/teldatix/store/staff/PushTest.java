package com.teldatix.store.staff;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.teldatix.store.R;
import com.teldatix.store.service.UmengNotificationService;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.home.fragment.FragmentMessage;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: the notice and dialog they raise on the home screen, and the screen each opens. */
public class PushTest extends StaffScreens {

    @Test
    public void aPushIsNotifiedAndViewingItOpensTheSystemMessages() throws Exception {
        ownerWithStore("13550002101", "木作21号店");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        PushAgent.getInstance(home).deliver(push("认证通过", "你的店铺认证已通过", "1", "14", "0"));
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("你的店铺认证已通过", shadowOf(n).getContentText().toString());

        waitFor(() -> texts(home).contains("你的店铺认证已通过"));
        clickText(home.getWindow().getDecorView(), home.getString(R.string.push_msg_confirm));
        Activity sys = next();
        assertTrue(sys instanceof SystemMessageActivity);
        waitFor(() -> texts(sys).contains("开店成功"));
    }

    /**
     * Tapping a notification routes by its payload (bizType 2: the workbench; others: nothing);
     * a viewed order push opens that order; a viewed booking push switches the home screen to its
     * messages instead of opening a screen, and over another screen opens the home screen on them.
     */
    @Test
    public void eachKindOfPushOpensItsOwnScreen() throws Exception {
        ownerWithStore("13550002201", "木作22号店");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        PushAgent agent = PushAgent.getInstance(home);
        UMessage tapped = push("店铺", "去工作台看看", null, null, null);
        tapped.custom = "{\"messageType\":1,\"bizType\":2}";
        agent.open(tapped);
        assertEquals(WorkbenchActivity.class.getName(), nextIntent().getComponent().getClassName());
        tapped.custom = "{\"messageType\":1,\"bizType\":3}";
        agent.open(tapped);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        agent.deliver(push("订单", "订单有更新", "2", "9", "7"));
        waitFor(() -> texts(home).contains("订单有更新"));
        clickText(home.getWindow().getDecorView(), home.getString(R.string.push_msg_confirm));
        Intent order = nextIntent();
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(7, ((OrderInfo) order.getSerializableExtra("OrderInfo.key")).getId());

        agent.deliver(push("预约", "有客户预约上门量尺", "1", "5", "0"));
        waitFor(() -> texts(home).contains("有客户预约上门量尺"));
        clickText(home.getWindow().getDecorView(), home.getString(R.string.push_msg_confirm));
        waitFor(() -> texts(home).contains("预约") && texts(home).contains("会话"));
        assertTrue(((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("tab2Fragment") instanceof FragmentMessage);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // over another screen it goes through the workbench to the home screen, which opens on the bookings
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        agent.deliver(push("预约", "又有客户预约上门量尺", "1", "5", "0"));
        waitFor(() -> texts(settings).contains("又有客户预约上门量尺"));
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.push_msg_confirm));
        assertTrue(next() instanceof WorkbenchActivity);
        Activity booked = next();
        waitFor(() -> texts(booked).contains("预约") && texts(booked).contains("会话"));
        assertTrue(((HomeActivity) booked).getSupportFragmentManager().findFragmentByTag("tab2Fragment") instanceof FragmentMessage);
    }

    /** A message pushed to the app's push service makes the open booking list reload. */
    @Test
    public void aPushToTheServiceReloadsTheOpenBookings() throws Exception {
        ownerWithStore("13550002301", "木作23号店");
        Activity home = messages();
        server.customerBooks(shop("木作23号店").get("id").getAsInt(), "周女士", "13550002399", "花城大道3号", "");
        idle(1000);
        assertFalse(texts(home).contains("周女士"));
        Robolectric.buildService(UmengNotificationService.class,
                new Intent().putExtra("body", "{\"bizType\":5}")).create().startCommand(0, 1);
        waitFor(() -> texts(home).contains("周女士"));
    }

    /** A push as the platform sends it: title and text, and in extra the text, message type, business type and data id. */
    private static UMessage push(String title, String text, String messageType, String bizType, String dataId) {
        UMessage m = new UMessage();
        m.title = title;
        m.text = text;
        Map<String, String> extra = new HashMap<>();
        extra.put("text", text);
        extra.put("messageType", messageType);
        extra.put("bizType", bizType);
        extra.put("dataId", dataId);
        m.extra = extra;
        return m;
    }
}
