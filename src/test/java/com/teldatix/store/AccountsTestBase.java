package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.teldatix.store.manager.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the accounts area's tests: taps as a user makes them, toasts, dialogs and screen results. */
public abstract class AccountsTestBase extends AppTestBase {

    private final Map<View, Long> lastTaps = new HashMap<>();

    /**
     * Taps a view the way a user can: only while it is enabled, and a second tap on the same view
     * only after the second in which the screens drop repeated taps (throttleFirst).
     */
    protected void tap(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertTrue("view is enabled", view.isEnabled());
        Long last = lastTaps.get(view);
        if (last != null) {
            waitFor(() -> System.currentTimeMillis() - last > 1100);
        }
        lastTaps.put(view, System.currentTimeMillis());
        click(activity, id);
    }

    /** Waits until the latest toast says the text. */
    protected void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The server's row of the user with that phone, or null. */
    protected static JsonObject byPhone(String phone) {
        return server.rows("user").stream().filter(u -> u.get("phone").getAsString().equals(phone)).findFirst().orElse(null);
    }

    /** Clears the user the app holds (a fresh install's state). */
    protected static void loggedOut() {
        UserManager.getInstance().logout();
    }

    /** Every text the dialog shows, in order. */
    protected static List<String> dialogTexts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Hands the result the finished child screen set back to the screen that started it. */
    protected void answer(Activity parent, Activity child) {
        assertTrue("child screen finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks a new PNG in the photo picker the activity opened ("从相册选择"); returns the file. */
    protected File pickPhoto(Activity activity) throws Exception {
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (req[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        File f = png("photo");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(activity).receiveResult(req[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        idle();
        return f;
    }

    /** A small PNG file in the app's cache folder. */
    protected static File png(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + System.nanoTime() + ".png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0xFF3399);
        javax.imageio.ImageIO.write(img, "png", f);
        return f;
    }
}
