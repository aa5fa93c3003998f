package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen helpers of the store area's tests: texts of the dialog on screen, photo slots, activities
 * started for a result, and taps that respect the screens' one-second click throttle.
 */
public abstract class StoreScreens extends AppTestBase {

    /** When each view was last tapped through click(), for clickAgain(). */
    private final Map<View, Long> lastClick = new HashMap<>();
    /** The request of the activity last started by nextForResult(). */
    private Intent request;

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String fileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    // ---------------------------------------------------------------- taps

    @Override
    protected void click(Activity activity, int id) {
        lastClick.put(activity.findViewById(id), System.currentTimeMillis());
        super.click(activity, id);
    }

    /** Taps a view a second time once its click throttle (one second) has passed. */
    protected void clickAgain(Activity a, int id) throws Exception {
        long last = lastClick.getOrDefault(a.findViewById(id), 0L);
        waitFor(() -> System.currentTimeMillis() - last > 1100);
        click(a, id);
    }

    /** Taps the view of the activity showing this text (or its nearest parent that takes taps). */
    protected void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        tap(v);
    }

    /** Long-presses the list row showing this text. */
    protected void longClickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, v != null);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        idle();
    }

    // ---------------------------------------------------------------- dialogs and the picker

    /** The texts of the dialog on screen (none when no dialog shows). */
    protected static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> out = new ArrayList<>();
        if (d != null && d.isShowing()) {
            collectTexts(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    // ---------------------------------------------------------------- photos

    /** Taps a photo slot, chooses 从相册选择 and answers the photo picker. */
    protected void photo(Activity a, int id) throws Exception {
        click(a, id);
        dialogClick("从相册选择");
        answerPhotoPicker(a, 1);
    }

    // ---------------------------------------------------------------- activities for a result

    /** Starts the activity the caller started for result (kept to hand its result back). */
    protected Activity nextForResult(Activity caller) throws Exception {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (r[0] = shadowOf(caller).getNextStartedActivityForResult()) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        request = r[0].intent;
        return start(request);
    }

    /** Hands the result the finished callee set back to the caller, as Android would. */
    protected void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    // ---------------------------------------------------------------- views

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
