package com.teldatix.store;

import android.app.Activity;

import com.teldatix.store.view.home.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The start job: from the launcher the splash routes a logged-out user to MainActivity. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherReachesMainWhenLoggedOut() throws Exception {
        Activity screen = launch();
        for (int i = 0; i < 3 && !(screen instanceof MainActivity); i++) {
            System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
            screen = next();
        }
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen));
        assertTrue(screen instanceof MainActivity);
    }
}
