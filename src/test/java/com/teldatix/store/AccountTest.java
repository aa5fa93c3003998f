package com.teldatix.store;

import android.app.Activity;

import com.teldatix.store.manager.UserManager;
import com.teldatix.store.view.home.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register with an SMS code. */
public class AccountTest extends AppTestBase {

    @Test
    public void registerWithSmsCodeLogsTheUserIn() throws Exception {
        Activity screen = register("13800000001", "secret123");
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
        assertTrue(screen instanceof MainActivity);
        assertEquals(1, server.rows("user").size());
        assertTrue(UserManager.getInstance().getUserToken().length() > 0);
    }
}
