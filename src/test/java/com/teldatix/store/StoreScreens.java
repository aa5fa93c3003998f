package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;
import com.yangchangfu.pickview_lib.PickView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen helpers of the store area's tests: the app's code-built dialogs, the PickView picker, the
 * photo picker (answered with new PNG files), activities started for a result, and taps that
 * respect the screens' one-second click throttle.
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

    /** Types into the input of an EnteringInputView. */
    protected static void input(Activity a, int id, String text) {
        ((TextView) a.findViewById(id).findViewById(R.id.edit_context)).setText(text);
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

    /** Taps the view showing this text in the dialog on screen (items of its lists included). */
    protected void dialogClick(String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (found[0] = find(d.getWindow().getDecorView(), text)) != null;
        });
        tap(found[0]);
    }

    protected void dialogType(String text) throws Exception {
        dialogType(0, text);
    }

    /** Types into the text box of that index in the dialog on screen. */
    protected void dialogType(int index, String text) throws Exception {
        List<EditText> found = new ArrayList<>();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found.clear();
            if (d != null && d.isShowing()) {
                collectEdits(d.getWindow().getDecorView(), found);
            }
            return found.size() > index;
        });
        found.get(index).setText(text);
        idle();
    }

    /** Taps 确定 on the picker shown over the activity (its columns at their first choices). */
    protected void pickConfirm(Activity a) throws Exception {
        PickView[] picker = new PickView[1];
        waitFor(() -> {
            ViewGroup content = a.findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof PickView) {
                    picker[0] = (PickView) content.getChildAt(i);
                }
            }
            return picker[0] != null;
        });
        find(picker[0], "确定").performClick();
        idle();
    }

    // ---------------------------------------------------------------- photos

    /** Taps a photo slot, chooses 从相册选择 and answers the photo picker. */
    protected void photo(Activity a, int id) throws Exception {
        click(a, id);
        dialogClick("从相册选择");
        answerPhotoPicker(a, 1);
    }

    /**
     * Picks and uploads a photo into an UploadPhotoItemPickerView, as a user does (the upload tip
     * dialog comes first while the slot is empty), and waits until the slot shows it uploaded.
     */
    protected void uploadTo(Activity a, int pickerId) throws Exception {
        UploadPhotoItemPickerView picker = a.findViewById(pickerId);
        TextView remark = picker.findViewById(R.id.txt_remark);
        String before = picker.getPhotoUrl();
        picker.findViewById(R.id.img_bg_border).performClick();
        idle();
        if (before == null) {
            dialogClick("去上传");
        }
        dialogClick("从相册选择");
        answerPhotoPicker(a, 1);
        waitFor(() -> picker.getPhotoUrl() != null && !picker.getPhotoUrl().equals(before));
        idle(100);
        assertEquals("已上传", remark.getText().toString());
        assertFalse(picker.isUpload());
    }

    /** Answers the photo picker the activity started for result with that many new PNG files. */
    protected void answerPhotoPicker(Activity a, int count) throws Exception {
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (req[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            paths.add(f.getPath());
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(a).receiveResult(req[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        idle();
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

    /** Taps the view, or its nearest parent that takes taps. */
    private void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }


    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectEdits(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
