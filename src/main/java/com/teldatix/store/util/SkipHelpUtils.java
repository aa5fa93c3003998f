/*
 * Static navigation helpers that build an Intent from a caller's Activity or Context and a few
 * values, then start the target screen, service or chat. The receiving screens get their data
 * through the string extra keys set here, so renaming a key means changing the reader too. Most
 * overloads fill in defaults and hand off to the fullest variant, as go2Agreement, go2Browser,
 * startConversation and go2SelectFriends do. Only the workbench and home helpers, and
 * go2WhoseActivity through them, finish the calling Activity; the others leave it on the back
 * stack.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.teldatix.store.manager.UserManager;
import com.teldatix.store.service.DownloadingService;
import com.teldatix.store.type.GroupOperateType;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationBaseInfoActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationQualificationActivity;
import com.teldatix.store.view.entering.activity.CommitEnteringAuthenticationReceiptInfoActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.product.activity.ProductManagerActivity;
import com.teldatix.store.view.product.activity.ProductPreviewActivity;
import com.teldatix.store.view.rongcloud.activity.AddFriendsActivity;
import com.teldatix.store.view.rongcloud.activity.AddRemoveMemberToGroupActivity;
import com.teldatix.store.view.rongcloud.activity.GroupAnnouncementActivity;
import com.teldatix.store.view.rongcloud.activity.GroupQrcodeActivity;
import com.teldatix.store.view.rongcloud.activity.IMUserDetailsActivity;
import com.teldatix.store.view.rongcloud.activity.JoinGroupInfoActivity;
import com.teldatix.store.view.rongcloud.activity.SearchContactsActivity;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.blankj.utilcode.util.StringUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

public class SkipHelpUtils {

    /**
     * jump to workbench
     *
     * @param activity {@link Activity}
     */
    public static void goToWorkBenchActivity(Activity activity) {
        Intent intent = new Intent(activity, WorkbenchActivity.class);
        activity.startActivity(intent);
        // finish() after startActivity takes the caller off the back stack, so pressing Back from
        // the workbench does not return to it.
        activity.finish();
    }

    /**
     * jump to home
     *
     * @param activity {@link Activity}
     */
    public static void goToMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // As with the workbench, the caller is finished, so the home screen replaces it rather
        // than stacking on top.
        activity.finish();
    }

    /**
     * 根据登录状态打开工作台或首页
     *
     * @param activity {@link Activity}
     */
    public static void go2WhoseActivity(Activity activity) {
        // Routing has four outcomes: an empty token goes home; a token with a shop count of zero
        // goes home; a token with shops but a non-normal status logs out and then goes home; only
        // a token, at least one shop and normal status reach the workbench. For example, a token
        // with a shop count of 2 and a non-normal status calls logout() and then opens
        // MainActivity. On every path the caller is finished.
        UserManager userManager = UserManager.getInstance();
        if (!TextUtils.isEmpty(userManager.getUserToken())) {
            if (userManager.getUserShopCount() > 0) {
                if (!userManager.isUserNormalStatus()) {
                    // Logout is called before navigation, so the session is cleared before
                    // MainActivity is launched.
                    userManager.logout();
                    goToMainActivity(activity);
                } else {
                    goToWorkBenchActivity(activity);
                }
            } else {
                goToMainActivity(activity);
            }
        } else {
            goToMainActivity(activity);
        }
    }

    /**
     * 下载新的App 版本
     *
     * @param activity   {@link Activity}
     * @param app        {@link com.teldatix.store.view.user.bean.AppVersionResult.SoftwareApp}
     * @param isWifiDown 是否wifi才可以自动下载
     */
    public static void startDownloadService(Activity activity, AppVersionResult.SoftwareApp app, boolean isWifiDown) {
        Intent intent = new Intent(activity, DownloadingService.class);
        // The service gets a fixed action value of 0, the version record under "update", and the
        // caller's Wi-Fi-only flag under "is_wifi_download"; the method returns right after
        // startService and reports nothing back.
        intent.putExtra("action", 0);
        intent.putExtra("update", app);
        intent.putExtra("is_wifi_download", isWifiDown);
        activity.startService(intent);
    }

    /**
     * 跳转到,协议
     *
     * @param activity {@link Activity}
     * @param url      需要跳转的URL
     */
    public static void go2Agreement(Activity activity, String url) {
        // The two- and three-argument forms fill in defaults (not full screen, no extra Bundle)
        // and end in the four-argument form.
        go2Agreement(activity, url, false);
    }

    public static void go2Agreement(Activity activity, String url, boolean isFullScreen) {
        go2Agreement(activity, url, isFullScreen, null);
    }

    /**
     * 跳转到,协议
     *
     * @param activity {@link Activity}
     * @param url      需要跳转的URL
     */
    public static void go2Agreement(Activity activity, String url, boolean isFullScreen, Bundle extra) {
        // A null or empty url shows a toast instead of opening BrowserActivity, so the caller gets
        // no new screen and no exception.
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("full_screen", isFullScreen);
            if(extra != null) {
                // The extra Bundle is merged after url and full_screen are set, so a Bundle that
                // carries either key replaces the value set above.
                intent.putExtras(extra);
            }
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort("找不到相关链接");
        }
    }

    /**
     * 跳转到 Browser
     *
     * @param activity {@link Activity}
     * @param url      需要跳转的URL
     */
    public static void go2Browser(Activity activity, String url) {
        // Same as go2Agreement but with no extra Bundle; the default is not full screen.
        go2Browser(activity, url, false);
    }

    /**
     * 跳转到 Browser
     *
     * @param activity {@link Activity}
     * @param url      需要跳转的URL
     */
    public static void go2Browser(Activity activity, String url, boolean isFullScreen) {
        // The empty-url check and toast match go2Agreement, so an empty link never opens a blank
        // browser page.
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("full_screen", isFullScreen);
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort("找不到相关链接");
        }
    }

    /**
     * 跳转到,订单详情
     *
     * @param activity  {@link Activity}
     * @param orderInfo {@link OrderInfo}
     */
    public static void go2OrderInfo(Activity activity, OrderInfo orderInfo) {
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        // "OrderInfo.key" is the key the order screen reads the order under.
        intent.putExtra("OrderInfo.key", orderInfo);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 商品管理
     *
     * @param activity {@link Activity}
     */
    public static void go2ProductManager(Activity activity) {
        // Fills the token with the current shop token from UserManager; use the two-argument form
        // to pass a different token.
        go2ProductManager(activity, UserManager.getInstance().getShopToken());
    }

    /**
     * 跳转到 商品管理
     *
     * @param activity {@link Activity}
     * @param token    商家Token
     */
    public static void go2ProductManager(Activity activity, String token) {
        Intent intent = new Intent(activity, ProductManagerActivity.class);
        intent.putExtra("token", token);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 商品预览
     *
     * @param activity  {@link Activity}
     * @param goodsInfo {@link GoodsInfo}
     */
    public static void go2ProductPreview(Activity activity, GoodsInfo goodsInfo) {
        Intent intent = new Intent(activity, ProductPreviewActivity.class);
        intent.putExtra("GoodsInfo", goodsInfo);
        // Both preview overloads send type 1; this one passes the whole GoodsInfo and the other
        // only the id, so the preview screen gets one of the two extras, never both.
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    /**
     * 跳转到 商品预览
     *
     * @param activity {@link Activity}
     * @param id       商品ID
     */
    public static void go2ProductPreview(Activity activity, int id) {
        Intent intent = new Intent(activity, ProductPreviewActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 跳转到,入驻认证
     *
     * @param activity  {@link Activity}
     * @param nextShade 传给认证页面的 code
     */
    @Deprecated
    public static void go2EnteringAuthentication(Activity activity, int id, String nextShade) {
        // Sends both the id and the code; the two-argument deprecated overload below passes a null
        // code.
        Intent intent = new Intent(activity, CommitEnteringAuthenticationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("code", nextShade);
        activity.startActivity(intent);
    }

    public static void go2EnteringAuthenticationBaseInfo(Activity activity, String nextShade) {
        Intent intent = new Intent(activity, CommitEnteringAuthenticationBaseInfoActivity.class);
        intent.putExtra("code", nextShade);
        activity.startActivity(intent);
    }

    public static void go2EnteringAuthentication(Activity activity, String nextShade) {
        // Although it shares the deprecated method's name, this overload opens the base-info
        // screen, the same as go2EnteringAuthenticationBaseInfo, and sends no id.
        Intent intent = new Intent(activity, CommitEnteringAuthenticationBaseInfoActivity.class);
        intent.putExtra("code", nextShade);
        activity.startActivity(intent);
    }

    public static void go2EnteringAuthenticationQualification(Activity activity) {
        // The qualification and receipt-info screens are started with no extras.
        Intent intent = new Intent(activity, CommitEnteringAuthenticationQualificationActivity.class);
        activity.startActivity(intent);
    }

    public static void go2EnteringAuthenticationReceiptInfo(Activity activity) {
        Intent intent = new Intent(activity, CommitEnteringAuthenticationReceiptInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到,入驻认证
     *
     * @param activity {@link Activity}
     */
    @Deprecated
    public static void go2EnteringAuthentication(Activity activity, int id) {
        // Passes a null code, so the screen finds the "code" extra present but null.
        go2EnteringAuthentication(activity, id, null);
    }

    /**
     * 启动群会话
     *
     * @param context     {@link Activity}
     * @param groupId     群ID
     * @param groupTtitle 群标题
     */
    public static void startGroupConversation(Activity context, String groupId, String groupTtitle) {
        // The group id and title go straight to RongIM's group chat, with no check for empty
        // values.
        RongIM.getInstance().startGroupChat(context, groupId, groupTtitle);
    }

    /**
     * 跳转到群二维码页面
     *
     * @param context {@link Context}
     * @param group   {@link IMGroup}
     */
    public static void go2GroupQrcode(Context context, IMGroup group) {
        Intent intent = new Intent(context, GroupQrcodeActivity.class);
        // "IMGroup.key" is the same key used by the announcement, join-info and member-selection
        // helpers.
        intent.putExtra("IMGroup.key", group);
        context.startActivity(intent);
    }

    public static void go2GroupAnnouncement(Context context, IMGroup group) {
        Intent intent = new Intent(context, GroupAnnouncementActivity.class);
        intent.putExtra("IMGroup.key", group);
        context.startActivity(intent);
    }

    /**
     * 跳转到群信息页面
     *
     * @param context {@link Context}
     * @param group   {@link IMGroup}
     */
    public static void go2JoinGroupInfo(Context context, IMGroup group) {
        Intent intent = new Intent(context, JoinGroupInfoActivity.class);
        intent.putExtra("IMGroup.key", group);
        context.startActivity(intent);
    }

    /**
     * 跳转到添加好友页面
     *
     * @param context {@link Context}
     */
    public static void go2AddFriends(Context context) {
        Intent intent = new Intent(context, AddFriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索到的IM用户信息页面
     *
     * @param context {@link Context}
     * @param user    {@link IMUser}
     */
    public static void go2IMUserDetails(Context context, IMUser user) {
        Intent intent = new Intent(context, IMUserDetailsActivity.class);
        // Both the user object and its id are sent. user must not be null, because getUserId is
        // called on it.
        intent.putExtra("SearchIMUserView.key", user);
        intent.putExtra("id", user.getUserId());
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索到的IM用户信息页面
     *
     * @param context {@link Context}
     * @param id      用户ID
     */
    public static void go2IMUserDetails(Context context, String id) {
        Intent intent = new Intent(context, IMUserDetailsActivity.class);
        // Only the id is sent, so the details screen gets no "SearchIMUserView.key" extra on this
        // path.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索联系人页面
     *
     * @param context {@link Context}
     */
    public static void go2SearchContacts(Context context) {
        Intent intent = new Intent(context, SearchContactsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动一个用户的会话
     *
     * @param activity    {@link Context}
     * @param userId      用户ID
     * @param username    用户姓名
     * @param portraitUrl 用户头像
     */
    public static void startConversation(Context activity, String userId, String username, String portraitUrl) {
        // Delegates with a null Bundle.
        startConversation(activity, userId, username, portraitUrl, null);
    }

    /**
     * 启动一个用户的会话，没有用户ID时改为开启在线客服会话
     *
     * @param activity    {@link Context}
     * @param userId      用户ID
     * @param username    用户姓名
     * @param portraitUrl 用户头像
     */
    public static void startConversation(Context activity, String userId, String username, String portraitUrl, Bundle bundle) {
        // A null or empty userId opens the customer-service chat instead, and on that path
        // username, portraitUrl and bundle are not used.
        if(TextUtils.isEmpty(userId)) {
            startCustomerServiceChat(activity);
            return;
        }
        // Opens a private one-to-one conversation keyed by userId, with username as the title;
        // bundle is passed to RongIM unchanged.
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, userId, username, bundle);
    }

    /**
     * 启动 开启在线客服会话
     *
     * @param activity {@link Context}
     */
    public static void startCustomerServiceChat(Context activity) {
        // The nickname, target and title are all fixed, so every caller opens the same
        // customer-service conversation.
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                .nickName("示例店铺")
                .build();

        String targetId = "KEFU_SERVICE_ID_PLACEHOLDER";

        RongIM.getInstance().startCustomerServiceChat(activity, targetId, "在线客服", csInfo);
    }

    /**
     * 跳转到选择群成员页面
     *
     * @param context  {@link Context}
     * @param operType {@link GroupOperateType}
     */
    public static void go2SelectFriends(Context context, GroupOperateType operType) {
        // Delegates with a null group.
        go2SelectFriends(context, null, operType);
    }

    /**
     * 跳转到选择群成员页面
     *
     * @param context  {@link Context}
     * @param group    {@link IMGroup}
     * @param operType {@link GroupOperateType}
     */
    public static void go2SelectFriends(Context context, IMGroup group, GroupOperateType operType) {
        Intent intent = new Intent(context, AddRemoveMemberToGroupActivity.class);
        // With no group, the "IMGroup.key" extra is left out entirely rather than stored as null;
        // the operation type is always sent.
        if (group != null) {
            intent.putExtra("IMGroup.key", group);
        }
        intent.putExtra("groupOperateType", operType);
        context.startActivity(intent);
    }

    /**
     * 跳转到,二维码扫描
     *
     * @param context 当前Activity
     */
    public static void go2QrCodeScanner(Activity context) {
        Intent intent = new Intent(context, CaptureActivity.class);
        // The scan result comes back to this Activity's onActivityResult under request code 32010,
        // which the caller has to match.
        context.startActivityForResult(intent, 32010);
    }

    /**
     * 根据二维码中的信息进行跳转
     *
     * @param content 二维码中的信息
     */
    public static void go2Decoder(Activity context, String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.indexOf("http:") > -1 || content.indexOf("https:") > -1)
                go2Browser(context, content);
            else {
                ToastUtils.showShort("没有该二维码的相关信息");
            }
        }
    }
}
