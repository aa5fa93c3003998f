/*
 * Exercises registration, login and password recovery through the real activities against the base
 * class's test server. The checks cover toasts, the next started activity, the token held by
 * UserManager and the server's user rows. Most tests call register and then loggedOut, so a known
 * user exists while the app starts signed out. WeChat can't run here, so one test installs a fake
 * package to reach the failure path and another calls the screen's auth callback directly. The
 * wrong helper turns a real captcha into a bad one.
 */
package com.teldatix.store;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.BindPhoneActivity;
import com.teldatix.store.view.home.activity.FindPasswordActivity;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.RegisterActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts: register, log in by password or SMS code, find the password, WeChat sign-in and phone
 * binding; and the rules they rest on (password encoding, captcha countdown, server error codes).
 */
public class AccountTest extends AccountsTestBase {

    @Test
    public void registerWithSmsCodeLogsTheUserIn() throws Exception {
        // register returns the screen it ends on, which must be the main screen, with a token held
        // and the nickname built from the phone's last four digits, 0001.
        Activity screen = register("13800000001", "secret123");
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
        assertTrue(screen instanceof MainActivity);
        assertEquals("店主0001", byPhone("13800000001").get("nickname").getAsString());
        assertTrue(UserManager.getInstance().getUserToken().length() > 0);
    }

    @Test
    public void registerIsRefusedWithAWrongCodeOrATakenPhone() throws Exception {
        // This first user holds 13510000021 for the taken-phone case below; loggedOut then makes
        // the register flow start signed out.
        register("13510000021", "secret123");
        loggedOut();
        Activity screen = start(intent(RegisterActivity.class));
        type(screen, R.id.et_username, "13510000022");
        tap(screen, R.id.tv_get_code);
        // The code arrives asynchronously, so the test waits until the server has issued one.
        waitFor(() -> server.lastCaptcha("13510000022") != null);
        type(screen, R.id.et_code, wrong(server.lastCaptcha("13510000022")));
        type(screen, R.id.et_password, "secret123");
        type(screen, R.id.et_nickname, "店主0022");
        tap(screen, R.id.btn_register);
        waitToast("验证码错误");
        assertNull(byPhone("13510000022"));
        assertFalse(screen.isFinishing());

        Activity again = start(intent(RegisterActivity.class));
        type(again, R.id.et_username, "13510000021");
        tap(again, R.id.tv_get_code);
        // A taken phone is refused as soon as a code is requested: the phone field is cleared and
        // the countdown never starts.
        waitToast("用户已存在");
        assertEquals("", text(again, R.id.et_username));
        assertFalse(((TimeButton) again.findViewById(R.id.tv_get_code)).isCounting());
    }

    @Test
    public void logInWithPasswordFromTheMainScreen() throws Exception {
        register("13510000001", "secret123");
        loggedOut();
        Activity main = start(intent(MainActivity.class));
        // The main screen's login button opens SMS login, and its account link switches to
        // password login. Only the password is typed there, so the phone must carry over.
        click(main, R.id.btn_login);
        Activity sms = next();
        type(sms, R.id.et_username, "13510000001");
        click(sms, R.id.txt_Account);
        Activity login = next();
        assertTrue(login instanceof LoginAccountActivity);
        type(login, R.id.et_password, "secret123");
        tap(login, R.id.btn_login);
        Activity after = next();
        System.out.println(after.getClass().getSimpleName() + ": " + texts(after));
        assertTrue(after instanceof MainActivity);
        assertEquals("13510000001", UserManager.getInstance().getUser().getPhone());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        register("13510000002", "secret123");
        loggedOut();
        Activity login = start(intent(LoginAccountActivity.class).putExtra("phone", ""));
        type(login, R.id.et_username, "13510000002");
        type(login, R.id.et_password, "secret124");
        tap(login, R.id.btn_login);
        waitToast("账号或密码错误");
        assertEquals("", UserManager.getInstance().getUserToken());
        // No activity was started, so the user stays on the login screen with an empty token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        register("13510000003", "secret123");
        loggedOut();
        Activity sms = start(intent(LoginActivity.class));
        type(sms, R.id.et_username, "13510000003");
        tap(sms, R.id.tv_get_code);
        // register() left a code for this phone: the login code is sent once the countdown runs
        waitFor(((TimeButton) sms.findViewById(R.id.tv_get_code))::isCounting);
        type(sms, R.id.et_code, server.lastCaptcha("13510000003"));
        tap(sms, R.id.txt_login);
        Activity after = next();
        assertTrue(after instanceof MainActivity);
        assertEquals("13510000003", UserManager.getInstance().getUser().getPhone());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheCodeButtonReturnsAfterItsCountdown() throws Exception {
        register("13510000004", "secret123");
        loggedOut();
        Activity sms = start(intent(LoginActivity.class));
        TimeButton button = sms.findViewById(R.id.tv_get_code);
        type(sms, R.id.et_username, "13510000004");
        tap(sms, R.id.tv_get_code);
        waitFor(button::isCounting);
        // Looper time when counting was first seen; the later idle is measured from it.
        long counting = SystemClock.uptimeMillis();
        assertFalse(button.isEnabled());
        type(sms, R.id.et_code, wrong(server.lastCaptcha("13510000004")));
        tap(sms, R.id.txt_login);
        waitToast("验证码错误");
        assertEquals("", UserManager.getInstance().getUserToken());
        // the main looper's clock moved on while the reply was awaited: 59 s after the countdown began
        idle(counting + 59000 - SystemClock.uptimeMillis());
        assertFalse(button.isEnabled());
        // Two more seconds reach 61 s, so the countdown lasts more than 59 s and at most 61 s. If
        // 1.5 s passed awaiting the reply, the first idle ran 57.5 s.
        idle(2000);
        assertTrue(button.isEnabled());
        // The label returns to 获取验证码 once the countdown ends.
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void findPasswordFromTheLoginScreen() throws Exception {
        register("13510000005", "secret123");
        loggedOut();
        Activity login = start(intent(LoginAccountActivity.class).putExtra("phone", ""));
        click(login, R.id.txt_froget);
        Activity find = next();
        assertTrue(find instanceof FindPasswordActivity);
        // This screen's submit button uses the btn_register id and must read 找回密码.
        assertEquals("找回密码", text(find, R.id.btn_register));
        type(find, R.id.et_username, "13510000005");
        tap(find, R.id.tv_get_code);
        waitFor(((TimeButton) find.findViewById(R.id.tv_get_code))::isCounting);
        type(find, R.id.et_code, server.lastCaptcha("13510000005"));
        type(find, R.id.et_password, "newpass456");
        tap(find, R.id.btn_register);
        waitToast("找回密码成功，请去登录");
        // Success finishes the screen, and the server holds the new password.
        assertTrue(find.isFinishing());
        assertEquals("newpass456", byPhone("13510000005").get("password").getAsString());
    }

    @Test
    public void findPasswordOfAnUnknownPhoneSendsNoCode() throws Exception {
        Activity find = start(intent(FindPasswordActivity.class));
        type(find, R.id.et_username, "13510000006");
        tap(find, R.id.tv_get_code);
        waitToast("用户不存在");
        // For an unknown phone the server issues no code and the countdown never starts.
        assertNull(server.lastCaptcha("13510000006"));
        assertFalse(((TimeButton) find.findViewById(R.id.tv_get_code)).isCounting());
    }

    @Test
    public void weChatSignInWithoutWeChatLeavesTheLoginScreen() throws Exception {
        loggedOut();
        Activity sms = start(intent(LoginActivity.class));
        click(sms, R.id.iv_wechat_login);
        waitToast("未安装微信!");

        // A package named like WeChat's passes the installed check, so the second click reaches
        // the sign-in call; it still fails and reports the failure in a toast.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity again = start(intent(LoginActivity.class));
        click(again, R.id.iv_wechat_login);
        waitToast("失败: 没有安装应用");
        assertFalse(again.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", UserManager.getInstance().getUserToken());
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneAndLogsIn() throws Exception {
        loggedOut();
        LoginActivity sms = (LoginActivity) start(intent(LoginActivity.class));
        // What the screen does once WeChat hands it the account (the WeChat app itself can't be had)
        sms.checkAuthRequeset("wx-access-1", "wx-open-1");
        Activity bind = next();
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.et_username, "13510000007");
        tap(bind, R.id.tv_get_code);
        // The code arrives asynchronously, so the test waits for the server to issue it before
        // typing it.
        waitFor(() -> server.lastCaptcha("13510000007") != null);
        type(bind, R.id.et_code, server.lastCaptcha("13510000007"));
        tap(bind, R.id.txt_bind);
        waitToast("绑定成功");
        answer(sms, bind);
        assertTrue(next() instanceof MainActivity);
        JsonObject user = byPhone("13510000007");
        assertEquals("13510000007", UserManager.getInstance().getUser().getPhone());
        // An openAuth row must link openId wx-open-1 to the new user's id.
        assertTrue(server.rows("openAuth").stream().anyMatch(o -> o.get("openId").getAsString().equals("wx-open-1")
                && o.get("userId").getAsInt() == user.get("id").getAsInt()));

        // the bound WeChat account now logs straight in
        loggedOut();
        LoginActivity later = (LoginActivity) start(intent(LoginActivity.class));
        // Only the openId repeats; the access token differs, yet the bound user reaches the main
        // screen without the bind screen.
        later.checkAuthRequeset("wx-access-2", "wx-open-1");
        assertTrue(next() instanceof MainActivity);
        assertEquals("13510000007", UserManager.getInstance().getUser().getPhone());
    }

    @Test
    public void anUnknownTokenLogsTheAppOut() throws Exception {
        register("13510000008", "secret123");
        JsonObject body = new JsonObject();
        body.addProperty("token", UserManager.getInstance().getUserToken());
        // Logging out on the server directly leaves the app holding a token the server no longer
        // accepts.
        post("user/userLoginOut", body);
        start(intent(UserInfoActivity.class));
        // The request user info makes fails on that token, so the app clears it, returns to the
        // main screen and shows token验证错误.
        Activity after = next();
        assertTrue(after instanceof MainActivity);
        assertEquals("", UserManager.getInstance().getUserToken());
        waitToast("token验证错误");
    }

    // ---------------------------------------------------------------- helpers

    /** A code of the same length that is not the one issued. */
    private static String wrong(String code) {
        // Replaces every occurrence of the first character with 1, or with 2 when it already is 1,
        // so the length stays and the first character always differs: 1234 becomes 2234 and 5856
        // becomes 1816. The code must be non-empty.
        return code.replace(code.charAt(0), code.charAt(0) == '1' ? '2' : '1');
    }
}
