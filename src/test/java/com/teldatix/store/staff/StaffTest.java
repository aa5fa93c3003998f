/*
 * Drives the staff screens: the list, adding by position, the share screen with its link and QR
 * code, staff info, position rights, the role picker and the designer page. Staff are added the
 * way the app does it: the invitee registers first, the owner opens a position row on the add
 * screen, copyLink() takes the link from the share screen, and join() signs the invitee in through
 * it. Results are checked both on screen and in the server's rows. staffOf() finds a staff row by
 * going from the phone's user row to its id.
 */
package com.teldatix.store.staff;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.teldatix.store.R;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.staff.activity.AddStaffPositionActivity;
import com.teldatix.store.view.staff.activity.DesignerHomePageActivity;
import com.teldatix.store.view.staff.activity.PositionRoleActivity;
import com.teldatix.store.view.staff.activity.StaffListActivity;
import com.teldatix.store.view.staff.activity.StaffRoleActivity;
import com.teldatix.store.view.staff.activity.StaffShareActivity;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.staff.bean.StaffInfoResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Staff (list, add, info, share, their orders), positions and roles, designer page. */
public class StaffTest extends StaffScreens {

    @Test
    public void ownerAddsADesignerByShareLinkWhoThenShowsInListAndInfo() throws Exception {
        // The invitee must be registered before join() signs in with that phone through the link.
        register("13550000102", "secret123");
        ownerWithStore("13550000101", "木作1号店");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class));
        waitFor(() -> texts(list).contains("店主0101"));
        click(list, R.id.img_right);
        Activity add = next();
        clickRow(add, "添加设计师", R.id.ll_staff_position);
        Activity share = next();
        assertTrue(texts(share).contains("设计师二维码"));
        // copyLink keeps tapping until the clipboard holds the link. The tap also shows a toast,
        // and the QR image has been drawn as a bitmap.
        String link = copyLink(share);
        assertEquals("链接已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        assertTrue(((ImageView) share.findViewById(R.id.imgQrCode)).getDrawable() instanceof BitmapDrawable);

        // The open list does not reload on its own, so after the join a pull-to-refresh is started
        // to fetch the new member.
        join(link, "13550000102");
        ((TwinklingRefreshLayout) list.findViewById(R.id.twinklingRefreshLayout)).startRefresh();
        waitFor(() -> texts(list).contains("店主0102"));
        clickRow(list, "店主0102", R.id.staff_layout);
        Activity info = next();
        waitFor(() -> texts(info).contains("上传设计方案"));
        System.out.println("StaffInfoActivity: " + texts(info));
        assertTrue(texts(info).contains("设计师主页"));
        // The phone icon builds an ACTION_DIAL intent on the staff member's phone.
        click(info, R.id.img_tel);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13550000102", dial.getDataString());
        click(info, R.id.txt_designer);
        Intent page = nextIntent();
        JsonObject designer = staffOf("13550000102");
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // The designer page opens in the in-app browser, on a URL that ends with the designer's
        // staff row id.
        assertTrue(page.getStringExtra("url").endsWith("designer.html?id=" + designer.get("id").getAsInt()));
    }

    /**
     * The rows list 店长, 导购, 设计师 but send position types 1, 3, 2: the 导购 row must invite a
     * guide, who then sees the staff but may not add any.
     */
    @Test
    public void guideRowInvitesAGuideWhoMayNotAddStaff() throws Exception {
        register("13550000202", "secret123");
        ownerWithStore("13550000201", "木作2号店");
        Activity share = invite("添加导购", "13550000202");
        assertTrue(texts(share).contains("导购二维码"));
        JsonObject guide = staffOf("13550000202");
        // The 导购 row invites with position type 3, and the server gives the guide role id 3 as
        // well.
        assertEquals(3, guide.get("positionType").getAsInt());
        assertEquals(3, guide.get("roleId").getAsInt());

        click(share, R.id.ll_wechat);
        // Sharing to the chat app on the share screen ends in the 分享失败 toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        login("13550000202", "secret123");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class));
        waitFor(() -> texts(list).contains("店主0201") && texts(list).contains("导购"));
        // The guide sees the list, but the add button in the title bar is not visible.
        assertNotEquals(View.VISIBLE, list.findViewById(R.id.img_right).getVisibility());
    }

    @Test
    public void staffInfoListsTheOrdersTheyFollow() throws Exception {
        ownerWithStore("13550000301", "木作3号店");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class));
        clickRow(list, "店主0301", R.id.staff_layout);
        Activity own = next();
        // The owner's own info has no followed orders, so a toast says so, and the right-hand area
        // and designer entry stay hidden.
        waitFor(() -> "暂无订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, own.findViewById(R.id.ll_right).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.txt_designer).getVisibility());

        server.customerBooks(shop("木作3号店").get("id").getAsInt(), "王先生", "13550000399", "海珠路9号", "量厨房");
        Activity home = messages();
        // The returned intent is not needed here; opening the order is what assigns it to the
        // owner.
        orderFromBooking(home, "王先生");
        // the list opened anew: its rows' taps pass a one-second throttle, so a second tap on the
        // first list's row may come too soon and be dropped
        Activity list2 = start(new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class));
        clickRow(list2, "店主0301", R.id.staff_layout);
        Activity again = next();
        waitFor(() -> texts(again).contains("王先生"));
        assertTrue(texts(again).contains("13550000399"));
    }

    /**
     * 查看说明 on 添加店员: one tab per position with that position's rights; 下一步 without a
     * position makes no link. The older role picker keeps one role chosen.
     */
    @Test
    public void positionRolesShowEachPositionsRights() throws Exception {
        ownerWithStore("13550000401", "木作4号店");
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddStaffPositionActivity.class));
        click(add, R.id.ll_seeinfo);
        Activity roles = next();
        assertTrue(roles instanceof PositionRoleActivity);
        // The first tab lists 店员管理 but not 添加客户, which shows up only after switching to the 导购
        // tab.
        waitFor(() -> texts(roles).contains("店员管理"));
        assertFalse(texts(roles).contains("添加客户"));
        clickText(roles.findViewById(R.id.simpleIndicator), "导购");
        waitFor(() -> texts(roles).contains("添加客户"));

        // The invite count is taken first. 下一步 with no position chosen closes the rights screen
        // and opens the share screen, yet after a second of idling no invite row has been added.
        int invites = server.rows("invite").size();
        click(roles, R.id.txt_next);
        Activity share = next();
        assertTrue(share instanceof StaffShareActivity);
        assertTrue(roles.isFinishing());
        idle(1000);
        assertEquals(invites, server.rows("invite").size());
        assertEquals("店员", ((TextView) share.findViewById(R.id.stafftype)).getText().toString());

        // the older role picker: one role at a time
        Activity picker = start(new Intent(RuntimeEnvironment.getApplication(), StaffRoleActivity.class));
        // Choosing a second role deselects the first: only the latest has the white checked text
        // color.
        clickRow(picker, "测试2", R.id.rl_role);
        clickRow(picker, "测试5", R.id.rl_role);
        int checked = ContextCompat.getColor(picker, R.color.white);
        assertEquals(checked, ((TextView) find(picker.getWindow().getDecorView(), "测试5")).getCurrentTextColor());
        assertNotEquals(checked, ((TextView) find(picker.getWindow().getDecorView(), "测试2")).getCurrentTextColor());
    }

    @Test
    public void designerPageShowsTheDesignerAndSharesThroughTheBoard() throws Exception {
        register("13550000502", "secret123");
        ownerWithStore("13550000501", "木作5号店");
        invite("添加设计师", "13550000502");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class));
        clickRow(list, "店主0502", R.id.staff_layout);
        // The list row's intent carries a StaffInfo extra. It is wrapped in a StaffInfoResult, the
        // extra the designer page is started with.
        StaffInfoResult result = new StaffInfoResult();
        result.setMerchantStaffExt((StaffInfo) nextIntent().getSerializableExtra("StaffInfo.key"));
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), DesignerHomePageActivity.class)
                .putExtra("staff_info_result", result));
        loaded();
        System.out.println("DesignerHomePageActivity: " + texts(page));
        assertTrue(texts(page).contains("店主0502"));
        assertTrue(texts(page).contains("擅长风格:"));
        click(page, R.id.iv_share);
        // The share button leads to the 取消分享 toast, polled because it comes asynchronously.
        waitFor(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonObject staffOf(String phone) {
        // Maps the phone to its user id, then takes the first staff row with that user id; get()
        // throws if the phone has joined no shop.
        int uid = user(phone).get("id").getAsInt();
        return server.rows("staff").stream().filter(x -> x.get("userId").getAsInt() == uid).findFirst().get();
    }
}
