/*
 * Launch tests: each starts the app from the launcher and follows up to three further started
 * screens until the expected one appears, printing each screen's class name and texts to standard
 * output. The logged-out case only needs loggedOut(). The logged-in case registers, creates the
 * shop straight through the server's merchant/create API with the user's token, logs out, logs
 * back in through the password screen and only then relaunches, so the launch finds a logged-in
 * user who owns a shop.
 */
package com.teldatix.store;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.LoginAccountActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start job: from the launcher the splash routes a logged-out user to MainActivity, and a
 * logged-in user with a shop to the home screen (WorkbenchActivity).
 */
public class StartTest extends AccountsTestBase {

    @Test
    public void launcherReachesMainWhenLoggedOut() throws Exception {
        loggedOut();
        Activity screen = launch();
        // At most three hops: for i = 0, 1, 2 the loop calls next() unless the screen already
        // matches, so a longer chain fails the assert below.
        for (int i = 0; i < 3 && !(screen instanceof MainActivity); i++) {
            System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
            screen = next();
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
        assertTrue(screen instanceof MainActivity);
    }

    @Test
    public void launcherReachesTheHomeScreenAfterALoginWithAStore() throws Exception {
        register("13510000201", "secret123");
        // setup: the user's shop, opened through the server's API
        JsonObject shop = new JsonObject();
        shop.addProperty("token", UserManager.getInstance().getUserToken());
        shop.addProperty("merchantName", "木语家居体验店");
        assertEquals(200, post("merchant/create", shop).get("code").getAsInt());
        loggedOut();
        Activity login = start(intent(LoginAccountActivity.class).putExtra("phone", ""));
        type(login, R.id.et_username, "13510000201");
        type(login, R.id.et_password, "secret123");
        tap(login, R.id.btn_login);
        // A login by a user with a shop lands on the workbench.
        assertTrue(next() instanceof WorkbenchActivity);

        Activity screen = launch();
        for (int i = 0; i < 3 && !(screen instanceof WorkbenchActivity); i++) {
            System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
            screen = next();
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
        assertTrue(screen instanceof WorkbenchActivity);
    }
}
