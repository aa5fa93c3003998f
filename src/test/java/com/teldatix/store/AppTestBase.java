package com.teldatix.store;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.server.StoreServer;
import com.teldatix.store.util.PermissionUtil;
import com.teldatix.store.view.home.activity.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, started once per test run; the
 * app's IPConfig reads the stand-in's address from the store.server property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StoreServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StoreServer.start(0);
            System.setProperty("store.server", server.baseUrl());
        }
    }

    /** The activity the manifest names as launcher, started as Android would, with the user granting its permissions. */
    protected Activity launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.PERMISSIONS);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the next activity the app asked for, failing when there is none within the time. */
    protected Activity next() throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(found[0]);
    }

    /** Lets the main looper run what is due, including delayed posts up to now + millis. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on as time passes: network
     * replies arrive on other threads, and screens post delayed work.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            idle(50);
            Thread.sleep(10);
        }
    }

    /** Waits until the loading dialog the screen showed for its requests is gone. */
    protected void loaded() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types into the activity's view of that id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the activity's view of that id and lets the main looper run. */
    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Registers a new user through the app's register screen (captcha read from the server
     * stand-in); the app then holds that user as logged in. Returns the screen it opened.
     */
    protected Activity register(String phone, String password) throws Exception {
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(screen, R.id.et_username, phone);
        click(screen, R.id.tv_get_code);
        waitFor(() -> server.lastCaptcha(phone) != null);
        type(screen, R.id.et_code, server.lastCaptcha(phone));
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_nickname, "店主" + phone.substring(7));
        click(screen, R.id.btn_register);
        return next();
    }

    /** The first shown view under view (view included) whose text is exactly that text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the activity's window shows, in order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
