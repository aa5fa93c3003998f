/*
 * Tests that a new store's workbench and the home screen show the store name, its default score
 * and follower count, the banner, the main entries and the authentication badge, and that no
 * deleted-store toast appears.
 */
package com.teldatix.store.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.view.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The workbench (home) with the shop summary and banners. */
public class WorkbenchTest extends MoneyScreens {

    @Test
    public void workbenchShowsTheNewShopAndTheBanner() throws Exception {
        // ownerWithStore returns the activity it left on screen, which is the workbench checked
        // here.
        Activity work = ownerWithStore("13540000001", "钱包测试店");
        // The banner becomes visible only after the data has loaded, so it is waited for before
        // texts are read.
        waitFor(() -> work.findViewById(R.id.rl_convenient_banner).getVisibility() == View.VISIBLE);
        assertTrue(texts(work).containsAll(Arrays.asList("钱包测试店", "店铺评分5.0分", "关注人数0")));
        assertNotEquals("此店铺已经被删除", ShadowToast.getTextOfLatestToast());

        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        waitFor(() -> home.findViewById(R.id.rl_convenient_banner).getVisibility() == View.VISIBLE);
        assertTrue(texts(home).containsAll(Arrays.asList("钱包测试店", "我的钱包", "客户管理", "店员管理", "产品中心")));
        // For this newly created store, the authentication badge on home is visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_authentication).getVisibility());
    }
}
