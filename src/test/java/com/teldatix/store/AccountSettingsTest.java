/*
 * Drives the account settings screens end to end under Robolectric, against the test server from
 * AccountsTestBase. A test registers a user or logs out, opens a screen, types and clicks, then
 * waits for a toast or the next activity. It then checks both the UI and the server's stored rows.
 * The update test also hosts the download library's binder service and points external storage at
 * the apk folder. The feedback test reads private activity fields by reflection.
 */
package com.teldatix.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.teldatix.store.config.Constants;
import com.teldatix.store.customview.AppUpdateDialog;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.service.DownloadingService;
import com.teldatix.store.view.home.activity.BindPhoneActivity;
import com.teldatix.store.view.home.activity.ClipImageActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.user.activity.ChangeBindPhoneActivity;
import com.teldatix.store.view.user.activity.ChangePassWordActivity;
import com.teldatix.store.view.user.activity.FeedBackActivity;
import com.teldatix.store.view.user.activity.SetPassWordActivity;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts, the user's own settings: log out, app update check and download, change password or
 * set one, change the bound phone, user info and avatar, feedback with photos.
 */
public class AccountSettingsTest extends AccountsTestBase {

    @Test
    public void logOutFromSettings() throws Exception {
        register("13510000101", "secret123");
        // A settings screen destroyed (a rotation) while its question shows takes the dialog along.
        ActivityController<SettingActivity> rotated = Robolectric.buildActivity(SettingActivity.class).setup();
        click(rotated.get(), R.id.tv_exit);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        rotated.pause().stop().destroy();
        assertFalse(asked.isShowing());

        // The confirm path runs on a second, live screen because the first one was destroyed
        // above.
        Activity settings = start(intent(SettingActivity.class));
        click(settings, R.id.tv_exit);
        dialogClick("确定");
        Activity after = next();
        assertTrue(after instanceof MainActivity);
        // Logging out is proven by the stored token being the empty string, not null.
        assertEquals("", UserManager.getInstance().getUserToken());
    }

    @Test
    public void updateCheckFindsANewerVersionAndDownloadsIt() throws Exception {
        register("13510000102", "secret123");
        Activity settings = start(intent(SettingActivity.class));
        // Nothing is published yet, so the check just ends: the test waits until the latest dialog
        // closes, then requires that it was not an update dialog.
        click(settings, R.id.ll_checkupdate);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);

        // Publishes version 1.1.0 with build number 2; the downloaded file name checked below is
        // built from these two values.
        server.publishApp("1.1.0", 2, 1, "修复已知问题");
        click(settings, R.id.ll_checkupdate);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("AppUpdateDialog: " + dialogTexts(dialog));
        assertTrue(dialogTexts(dialog).contains("最新版本: 1.1.0"));
        // The prompt must lack the forced-update line, so this offer is the optional kind.
        assertFalse(dialogTexts(dialog).contains("本次为强制更新"));
        find(dialog.getWindow().getDecorView(), "立即更新").performClick();
        idle();
        // Robolectric records a started service instead of running it, so the test takes the
        // intent and builds DownloadingService itself.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadingService.class.getName(), download.getComponent().getClassName());
        // Hosted before the service runs, so the library's bind request made during the download
        // gets an answer.
        hostFileDownloaderService();
        // startCommand(0, 1) passes flags 0 and start id 1, as a first plain start would.
        Robolectric.buildService(DownloadingService.class, download).create().startCommand(0, 1);
        Intent[] home = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found; waitFor polls until some
        // activity has been started.
        waitFor(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WorkbenchActivity.class.getName(), home[0].getComponent().getClassName());
        // The extra marks the update as not forced, and the workbench started from this intent
        // offers the downloaded file.
        assertTrue(home[0].getBooleanExtra("isAppUpdate4NotForceUpdate", false));
        // Version 1.1.0 and build 2 give the name v1.1.0-build_2.apk inside Constants.APK_DIR.
        File apk = new File(Constants.APK_DIR, "v1.1.0-build_2.apk");
        // The saved file must match the published apk byte for byte.
        assertArrayEquals(server.file("store-1.1.0.apk"), Files.readAllBytes(apk.toPath()));

        // the workbench offers the downloaded file, and Android is asked to install it; Android
        // keeps the one external storage Constants placed the apk folder in, Robolectric makes one per test
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        start(home[0]);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "安装包已下载，可直接安装").performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The three getParentFile calls climb from the apk to the storage root, so APK_DIR sits
        // two levels below it, at teldatix/apk. That is the path the file provider's external_path
        // root maps into this content URI.
        assertEquals("content://com.teldatix.store.utilcode.fileprovider/external_path/teldatix/apk/v1.1.0-build_2.apk", install.getDataString());
    }

    @Test
    public void changePasswordFromUserInfo() throws Exception {
        register("13510000103", "secret123");
        Activity info = start(intent(UserInfoActivity.class));
        // The row reads 修改密码 only once user info has loaded for a user who has a password; the
        // password-less test below expects 设置密码 instead.
        waitFor(() -> "修改密码".equals(text(info, R.id.txt_setpassword)));
        click(info, R.id.rl_setpassword);
        Activity change = next();
        assertTrue(change instanceof ChangePassWordActivity);
        type(change, R.id.edit_old_password, "secret123");
        type(change, R.id.edit_password, "secret456");
        type(change, R.id.edit_password2, "secret456");
        tap(change, R.id.btn_commit);
        waitToast("修改成功");
        // The server row's password must now read the new value, so the change reached the server.
        assertEquals("secret456", byPhone("13510000103").get("password").getAsString());
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndAMismatchedRepeat() throws Exception {
        register("13510000104", "secret123");
        Activity change = start(intent(ChangePassWordActivity.class));
        // The old password is wrong while both new fields agree, so only the old-password check
        // can refuse it.
        type(change, R.id.edit_old_password, "secret000");
        type(change, R.id.edit_password, "secret456");
        type(change, R.id.edit_password2, "secret456");
        tap(change, R.id.btn_commit);
        waitToast("原密码错误");
        // Only the old password and the repeat are retyped; the new field still holds secret456,
        // so the two new values now differ in their last character.
        type(change, R.id.edit_old_password, "secret123");
        type(change, R.id.edit_password2, "secret457");
        tap(change, R.id.btn_commit);
        waitToast("两次新密码不一致，请重新输入");
        // Neither attempt changed the stored password, and the screen stays open for another try.
        assertEquals("secret123", byPhone("13510000104").get("password").getAsString());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aUserWithoutPasswordSetsOne() throws Exception {
        loggedOut();
        // Binding a phone through the WeChat bind screen, with an openId and access token in its
        // extras, leaves a user who never chose a password.
        Activity bind = start(intent(BindPhoneActivity.class).putExtra("openId", "wx-open-105").putExtra("accessToken", "wx-105").putExtra("authType", 10));
        type(bind, R.id.et_username, "13510000105");
        tap(bind, R.id.tv_get_code);
        // The code is read from the server only after the button counts down, by which point it
        // has been issued.
        waitFor(((TimeButton) bind.findViewById(R.id.tv_get_code))::isCounting);
        type(bind, R.id.et_code, server.lastCaptcha("13510000105"));
        tap(bind, R.id.txt_bind);
        waitToast("绑定成功");

        Activity info = start(intent(UserInfoActivity.class));
        // With no password the row reads 设置密码, and the click opens SetPassWordActivity rather than
        // the change screen.
        waitFor(() -> "设置密码".equals(text(info, R.id.txt_setpassword)));
        click(info, R.id.rl_setpassword);
        Activity set = next();
        assertTrue(set instanceof SetPassWordActivity);
        // The set screen shows the bound phone and sends its code there, so no number is typed.
        assertEquals("13510000105", text(set, R.id.txt_number));
        tap(set, R.id.tv_get_code);
        waitFor(((TimeButton) set.findViewById(R.id.tv_get_code))::isCounting);
        type(set, R.id.edit_code, server.lastCaptcha("13510000105"));
        type(set, R.id.edit_password, "first123");
        tap(set, R.id.btn_commit);
        waitToast("密码设置成功");
        assertEquals("first123", byPhone("13510000105").get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        register("13510000106", "secret123");
        register("13510000116", "secret123");
        Activity info = start(intent(UserInfoActivity.class));
        // The second register left 13510000116 as the logged-in user, so that is the phone user
        // info shows.
        waitFor(() -> "13510000116".equals(text(info, R.id.txt_setphone)));
        click(info, R.id.rl_phone);
        Activity change = next();
        assertTrue(change instanceof ChangeBindPhoneActivity);
        TimeButton code = change.findViewById(R.id.tv_get_code);
        // The mobile field starts filled with the current number, and the first code goes to it to
        // verify identity.
        assertEquals("13510000116", text(change, R.id.et_input_mobile));
        tap(change, R.id.tv_get_code);
        waitFor(code::isCounting);
        type(change, R.id.et_input_code, server.lastCaptcha("13510000116"));
        tap(change, R.id.tv_sure);
        // Once identity is verified, the same field and button take the new number.
        waitToast("验证身份成功，请输入新的手机号码");

        // a number another user holds is refused and cleared
        type(change, R.id.et_input_mobile, "13510000106");
        tap(change, R.id.tv_get_code);
        waitToast("该手机号已绑定,请重新输入！");
        assertEquals("", text(change, R.id.et_input_mobile));

        type(change, R.id.et_input_mobile, "13510000126");
        tap(change, R.id.tv_get_code);
        waitFor(code::isCounting);
        type(change, R.id.et_input_code, server.lastCaptcha("13510000126"));
        tap(change, R.id.tv_sure);
        waitToast("更换手机号码成功！");
        answer(info, change);
        assertEquals("13510000126", text(info, R.id.txt_setphone));
        // The row under the old phone is gone, while the new phone's row keeps the nickname 店主0116
        // from registration: the same user moved rather than a new one being made.
        assertNull(byPhone("13510000116"));
        assertEquals("店主0116", byPhone("13510000126").get("nickname").getAsString());
    }

    @Test
    public void userInfoShowsTheUserAndUploadsANewAvatar() throws Exception {
        register("13510000107", "secret123");
        Activity info = start(intent(UserInfoActivity.class));
        // The expected nickname follows the pattern these tests use for registered users: 店主 plus
        // the phone's last four digits, so 13510000107 gives 店主0107.
        waitFor(() -> "店主0107".equals(text(info, R.id.txt_nickName)));
        System.out.println("UserInfoActivity: " + texts(info));
        assertEquals("13510000107", text(info, R.id.txt_setphone));
        click(info, R.id.rl_logo);
        dialogClick("从相册选择");
        pickPhoto(info);
        // Picking a photo leads to the crop screen; its confirmed result is handed back to user
        // info, which uploads it.
        Activity crop = next();
        find(crop.getWindow().getDecorView(), "确定").performClick();
        answer(info, crop);
        waitToast("信息修改成功");
        String avatar = byPhone("13510000107").get("avatar").getAsString();
        // The stored avatar is a URL under the server's files prefix; stripping that prefix leaves
        // the key under which the uploaded file must exist.
        assertTrue(avatar.startsWith(server.filesUrl()));
        assertNotNull(server.file(avatar.substring(server.filesUrl().length())));
    }

    @Test
    public void clipScreenReturnsTheClippedPicture() throws Exception {
        File photo = png("avatar");
        // The clip screen runs alone here, with a local png as its data and type 1 in its extras;
        // no user or server is involved.
        Activity clip = start(intent(ClipImageActivity.class).putExtra("type", 1).setData(Uri.fromFile(photo)));
        click(clip, R.id.bt_ok);
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The result is a file URI, and the clipped file there must be non-empty.
        File clipped = new File(shadowOf(clip).getResultIntent().getData().getPath());
        assertTrue(clipped.length() > 0);
    }

    @Test
    public void feedbackWithAPhoto() throws Exception {
        register("13510000108", "secret123");
        Activity settings = start(intent(SettingActivity.class));
        click(settings, R.id.ll_feedback);
        Activity feedback = next();
        assertTrue(feedback instanceof FeedBackActivity);
        // Reflection returns the activity's own list object, so the waitFor below sees entries as
        // the activity adds them.
        List<String> photos = field(feedback, "picList");
        ((View) field(feedback, "view_design_program")).performClick();
        // Idle time lets the chooser dialog appear before dialogClick looks for it.
        idle();
        dialogClick("从相册选择");
        pickPhoto(feedback);
        // An entry counts only once it starts with the files URL, that is, after the upload has
        // returned.
        waitFor(() -> photos.size() == 1 && photos.get(0).startsWith(server.filesUrl()));
        assertNotNull(server.file(photos.get(0).substring(server.filesUrl().length())));
        type(feedback, R.id.edit_feedback, "希望能导出订单");
        type(feedback, R.id.edit_feedtel, "13510000108");
        tap(feedback, R.id.txt_right);
        waitToast("意见反馈成功");
        // Some suggestion row must hold both the typed text and the typed contact number.
        assertTrue(server.rows("suggestion").stream().anyMatch(r -> r.get("content").getAsString().equals("希望能导出订单")
                && r.get("contactWay").getAsString().equals("13510000108")));
    }

    @Test
    public void feedbackNeedsAPhoneOrEmailToReply() throws Exception {
        register("13510000109", "secret123");
        Activity feedback = start(intent(FeedBackActivity.class));
        type(feedback, R.id.edit_feedback, "界面太小");
        // 12345 is neither a phone number nor an email address, so the submit must be refused.
        type(feedback, R.id.edit_feedtel, "12345");
        tap(feedback, R.id.txt_right);
        waitToast("请输入正确的联系电话或者邮箱");
        // Half a second of idle time gives any request a chance to land before the table is
        // searched for the text.
        idle(500);
        assertFalse(server.rows("suggestion").stream().anyMatch(r -> r.get("content").getAsString().equals("界面太小")));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Android binds the download library's service (declared in its manifest) when the library
     * asks; Robolectric binds only what a test hands it.
     */
    private static void hostFileDownloaderService() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        // From here on, a bindService call for this component is answered with the binder the
        // built service returned.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there, not inherited; a wrong name throws NoSuchFieldException.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked: a wrong target type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) f.get(owner);
    }
}
