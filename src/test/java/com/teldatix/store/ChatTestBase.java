package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.home.activity.RegisterActivity;
import com.teldatix.store.view.rongcloud.activity.AddFriendsActivity;
import com.teldatix.store.view.shop.activity.CreateStoreActivity;
import com.teldatix.store.view.user.activity.SettingActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the chat area's tests: users by phone, taps by shown text, log in, a store of one's own. */
public abstract class ChatTestBase extends AppTestBase {

    protected static String userId(String phone) {
        for (JsonObject u : server.rows("user")) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u.get("id").getAsString();
            }
        }
        return null;
    }


    /** The first visible view under root of that type, or null. */
    protected static View find(View root, Class<? extends View> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent) in the window of root. */
    protected void tap(View root, String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        idle();
    }

    /**
     * Logs in with the password screen, which connects the IM; a user still logged in (e.g. one
     * just registered) logs out first, as the app offers the login screen only when logged out.
     */
    protected Activity login(String phone, String password) throws Exception {
        if (UserManager.getInstance().getUser() != null) {
            logout();
        }
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), LoginAccountActivity.class).putExtra("phone", phone));
        type(screen, R.id.et_password, password);
        click(screen, R.id.btn_login);
        return next();
    }

    /** Registers through the register screen like AppTestBase.register, with a nickname of one's own. */
    protected Activity register(String phone, String password, String nickname) throws Exception {
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(screen, R.id.et_username, phone);
        click(screen, R.id.tv_get_code);
        waitFor(() -> server.lastCaptcha(phone) != null);
        type(screen, R.id.et_code, server.lastCaptcha(phone));
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_nickname, nickname);
        click(screen, R.id.btn_register);
        return next();
    }

    /** Logs out through the settings screen (which also ends the IM connection); returns the screen it opens. */
    protected Activity logout() throws Exception {
        Activity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.tv_exit);
        confirm("确定");
        return next();
    }

    /** The logged-in user adds the user of that phone as a friend: add-friends search, then his details. */
    protected void befriend(String phone) throws Exception {
        befriend(phone, "店主" + phone.substring(7));
    }

    protected void befriend(String phone, String name) throws Exception {
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddFriendsActivity.class));
        type(add, R.id.etxt_search, phone);
        click(add, R.id.btn_search);
        tap(add.getWindow().getDecorView(), name);
        Activity details = next();
        waitFor(() -> details.findViewById(R.id.btn_addfriends).isShown());
        click(details, R.id.btn_addfriends);
        waitFor(details::isFinishing);
    }

    /** Taps the confirm button of the dialog shown last. */
    protected void confirm(String button) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Picks a local picture as the result of the photo dialog's "从相册选择" for that screen. */
    protected void pickPhoto(Activity screen, int photoId) throws Exception {
        click(screen, photoId);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card" + photoId + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
    }

    /**
     * Gets the logged-in user a store through the app's create-store screen: the name of a listed
     * shop leads to claiming it (brand, area, the two ID card photos); then logs in again so the app
     * holds the shop, and returns the screen it opens (the workbench).
     */
    protected Activity createStore(String phone, String password) throws Exception {
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), CreateStoreActivity.class));
        click(create, R.id.rl_brand);
        Activity brand = next();
        tap(brand.getWindow().getDecorView(), "木语家居");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(brand).getResultCode(), shadowOf(brand).getResultIntent());
        type(create, R.id.edit_shop_name, "木语家居天河店");
        type(create, R.id.edit_user_name, "联系人");
        type(create, R.id.edit_tel, phone);
        type(create, R.id.eidt_address, "天河路100号");
        click(create, R.id.rl_area);
        tap(create.getWindow().getDecorView(), "确定");
        click(create, R.id.btn_next);
        Activity list = next();
        waitFor(() -> list.findViewById(R.id.txt_reling) != null);
        list.findViewById(R.id.txt_reling).performClick();
        Activity claim = next();
        click(claim, R.id.btn_next);
        Activity photos = next();
        pickPhoto(photos, R.id.img_photo1);
        pickPhoto(photos, R.id.img_photo2);
        waitFor(() -> "已上传".equals(((TextView) photos.findViewById(R.id.txt_zm_state)).getText().toString())
                && "已上传".equals(((TextView) photos.findViewById(R.id.txt_fm_state)).getText().toString()));
        click(photos, R.id.btn_commit);
        Dialog[] done = new Dialog[1];
        waitFor(() -> (done[0] = ShadowDialog.getLatestDialog()) != null && find(done[0].getWindow().getDecorView(), "我知道了") != null);
        tap(done[0].getWindow().getDecorView(), "我知道了");
        next();
        return login(phone, password);
    }
}
