package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;
import com.teldatix.store.server.StoreServer;
import com.teldatix.store.util.PermissionUtil;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity;
import com.teldatix.store.view.home.activity.RegisterActivity;
import com.yangchangfu.pickview_lib.PickView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, started once per test run; the
 * app's IPConfig reads the stand-in's address from the store.server property. Holds the steps
 * every area takes: start screens, wait, type and tap, answer dialogs, the picker and the photo
 * picker, and open a store through the app's own screens.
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
        return start(nextIntent());
    }

    /** The next activity the app asked for, as an intent (not started). */
    protected Intent nextIntent() throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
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

    /** Types into the input of an EnteringInputView. */
    protected static void input(Activity a, int id, String text) {
        ((TextView) a.findViewById(id).findViewById(R.id.edit_context)).setText(text);
    }

    /** The text of the activity's view of that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    /**
     * Registers the phone and opens a store of that name through the app's entering screen (base
     * info, as the joining-merchants page opens it with agent code A0001; CreateStoreActivity's own
     * last step creates none): category, brand 木语家居, area, contact, address 中山路8号, door photo
     * and logo. Returns the screen the app then shows (the workbench).
     */
    protected Activity ownerWithStore(String phone, String shopName) throws Exception {
        register(phone, "secret123");
        Activity s = start(new Intent(RuntimeEnvironment.getApplication(), CommitEnteringAuthenticationBaseInfoActivity.class)
                .putExtra("code", "A0001"));
        click(s, R.id.eiv_shop_name);
        dialogType(0, shopName);
        dialogClick("确定");
        click(s, R.id.eiv_category);
        pickConfirm(s);
        click(s, R.id.eiv_brand);
        dialogClick("木语家居");
        click(s, R.id.eiv_area);
        pickConfirm(s);
        input(s, R.id.eiv_linkman, "店主" + phone.substring(7));
        input(s, R.id.eiv_phone, phone);
        input(s, R.id.eiv_address, "中山路8号");
        uploadTo(s, R.id.picker_view_shop_door);
        uploadTo(s, R.id.picker_view_shop_logo);
        click(s, R.id.tv_commit);
        dialogClick("好的");
        return next();
    }

    /**
     * Calls the server stand-in's HTTP API directly, as another client of the server would (for
     * setup no screen of this app does); returns the reply.
     */
    protected static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- dialogs, the picker, photos

    /** The window of the dialog now showing (an empty view when none is). */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : new View(RuntimeEnvironment.getApplication());
    }

    /** Taps the view showing this text in the dialog on screen (items of its lists included), waiting for it. */
    protected void dialogClick(String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(dialog(), text)) != null);
        tap(found[0]);
    }

    /** Types into the text box of that index in the dialog on screen. */
    protected void dialogType(int index, String text) throws Exception {
        List<EditText> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            collectEdits(dialog(), found);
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
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            paths.add(f.getPath());
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(a).receiveResult(req[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        idle();
    }

    // ---------------------------------------------------------------- views

    /** Taps the view, or its nearest parent that takes taps. */
    protected void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectEdits(((ViewGroup) v).getChildAt(i), out);
        }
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
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text shown under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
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
