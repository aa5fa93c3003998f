/*
 * Runs the home screen. A three-tab bottom bar swaps fragments for the workbench, messages and
 * order list inside one content frame: each switch hides the current fragment and adds or shows
 * the next in a single transaction. Event-bus tags drive the message-tab red dot, closing the
 * screen and the update dialog, and launch or re-launch intents pick a tab and may open that
 * dialog. On creation the presenter checks for an app update. Its success or failure callback then
 * prompts for or starts a download, deletes a leftover APK, or allows the workbench advertisement
 * popup. Two back presses within two seconds stop the download service and call AppManager's
 * appExit.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.CloseServiceEvent;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.AppStatic;
import com.teldatix.store.config.Constants;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.customview.AppUpdateDialog;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UmengPushManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.service.DownloadingService;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.util.appupdate.AppMarketUtils;
import com.teldatix.store.util.appupdate.AppUpdateUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SoftwarePresenter;
import com.teldatix.store.view.base.view.SoftwareView;
import com.teldatix.store.view.home.fragment.FragmentMessage;
import com.teldatix.store.view.home.fragment.FragmentOrderList;
import com.teldatix.store.view.home.fragment.FragmentWorkbench;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

@CreatePresenter(presenter = {SoftwarePresenter.class})
public class HomeActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, SoftwareView {

    static {
        // The static block runs once when the class loads, so vector drawables from resources are
        // enabled before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    @Inject
    UmengPushManager umengPushManager;
    @Inject
    UserManager userManager;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    PreferencesHelper preferencesHelper;

    // msgBadgeItem is the dot on the message tab; circularBadgeItem2 is built in initView and
    // hidden when the order tab is reselected.
    private ShapeBadgeItem msgBadgeItem, sqaureBadgeItem, circularBadgeItem1, circularBadgeItem2;
    // Each tab fragment is created once by its getter and then reused, so later switches only hide
    // and show it.
    private FragmentWorkbench tab1Fragment;
    private FragmentMessage tab2Fragment;
    private FragmentOrderList tab3Fragment;

    // The fragment now shown; it is hidden at the start of the next switch.
    private Fragment mCurrentFragement;
    // Begun in updateFragement and then filled by the getTabNFragment getters, so those getters
    // are only valid between beginTransaction and commit.
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private int id = 1;
    // Both timestamps are static, so they survive the activity being recreated within the same
    // process.
    private static long lastClickTime=0;
    private static long lastBackPressTime = 0;

    // Used as the bar's first selection, updated on each selection, and compared in
    // setSelectedPosition to tell a new tab from the current one.
    private int lastSelectedPosition = 0; // 记录tab页选中的position

    public static final int ITEM_INDEX_1 = 0;
    public static final int ITEM_INDEX_2 = 1;
    public static final int ITEM_INDEX_3 = 2;

    // -1 means no fragment has been shown yet; updateFragement maps it to tab 0.
    public int mCurrentFragmentIndex = -1;

    @PresenterVariable
    SoftwarePresenter softwarePresenter;
    private AppUpdateDialog appUpdateDialog = null;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_homgpage;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // initView must run before handleIntent, because handleIntent selects a tab on the bar and the
    // fragment manager that initView sets up.
    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        eventBus.register(this);
        isActivityContainFragment = true;
        initView();
        handleIntent(getIntent());
        // 初始化当前的消息处理器
        umengPushManager.initUpushMessageHandler();

        userManager.setCurShopPosition(userManager.getCurShopPosition());

        // The answer arrives in checkAppConsumerUpdateSuccess or checkAppConsumerUpdateFail.
        softwarePresenter.checkAppConsumerUpdate();

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a screen that is
        // being torn down.
        eventBus.unRegister(this);
        super.onDestroy();
    }


    // Dispatches on the event's tag string; a tag not listed here is ignored.
    public void onEventMainThread(MessageTag event) {
        switch (event.tagStr) {
            case "EVENT_CLOSE_HOME_ACTIVITY":
                finish();
                break;

            // All four tags recompute the dot from the stored unread counts.
            case "EVENT_CREATE_SOTRE":
            case "EVENT_REFRESH_DATA":
            case "EVENT_NOTICE_MESSAGE":
            case "EVENT_RONGYUN_UNREAD_MESSAGE": // 融云未读消息显示
                showBadge();
                break;

            case "EVENT_ADD_STAFF":
                break;
            // A push shows the dot directly, without reading any counts.
            case "EVENT_PUSH_MESSAGE": // 收到推送显示小红点
                msgBadgeItem.show();
                break;
            // obj is cast to SoftwareApp; an event whose obj is null opens nothing.
            case "EVENT_SHOW_UPDATE_APP_DIALOG":
                if (event.obj != null) {
                    createUpdateAppDialog((AppVersionResult.SoftwareApp) event.obj);
                }
                break;
        }
    }

    /**
     * 根据系统、订单和融云的未读数量显示或隐藏消息小红点
     */
    private void showBadge() {
        // The dot shows if any of the three counts is non-zero. For example, system 0, order 0 and
        // chat 3 shows it. Any exception while reading the counts hides the dot.
        try {
            UserShop userShop = userManager.getCurUserShop();
            int sysCount = userShop.getUnreadSysMsgCount();
            int orderCount = userShop.getUnreadOrderMsgCount();
            int rongyunCount = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.CUSTOMER_SERVICE);
            if (sysCount == 0 && rongyunCount == 0 && orderCount == 0) {
                msgBadgeItem.hide();
            } else {
                msgBadgeItem.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msgBadgeItem.hide();
        }
    }


    // setIntent makes later getIntent calls return this newer intent; the same tab and update
    // handling then runs again.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * 打开时和再次打开时：按 "index" 切换到对应的 tab，携带更新信息时弹出更新弹窗
     */
    private void handleIntent(Intent intent) {
        try {
            // A missing "index" extra defaults to the workbench tab, 0.
            int index = intent.getIntExtra("index", 0);
            if (bottomNavigationBar != null) {
                // Selecting a tab reaches onTabSelected through the listener set in initView, so
                // mCurrentFragement below is already the fragment just switched to.
                bottomNavigationBar.selectTab(index);
                // On the message tab, FragmentMessage is asked to show its first inner page.
                if (index == 1) {
                    if (mCurrentFragement != null && mCurrentFragement instanceof FragmentMessage) {
                        ((FragmentMessage) mCurrentFragement).switchFragement(0);
                    }
                }
            }

            // 携带更新信息时弹出更新弹窗
            boolean isAppUpdate4Wifi = intent.getBooleanExtra("isAppUpdate4NotForceUpdate", false);
            // The update data is read from the serializable "update" extra. Any exception in this
            // method is printed and swallowed, so a malformed intent does not stop the screen.
            if (isAppUpdate4Wifi) {
                AppVersionResult.SoftwareApp softwareApp = (AppVersionResult.SoftwareApp) intent.getSerializableExtra("update");
                createUpdateAppDialog(softwareApp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();

        // Clearing first means running this again does not add duplicate tabs.
        bottomNavigationBar.clearAll();
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(0);
        bottomNavigationBar.setTabSelectedListener(this);

        msgBadgeItem = new ShapeBadgeItem().setShape(ShapeBadgeItem.SHAPE_OVAL).setHideOnSelect(false)
                .setSizeInDp(this, 8, 8).setShapeColor(ContextCompat.getColor(this, R.color.redf5584d));
        circularBadgeItem2 = new ShapeBadgeItem().setShape(ShapeBadgeItem.SHAPE_OVAL).setHideOnSelect(false)
                .setSizeInDp(this, 8, 8).setShapeColor(ContextCompat.getColor(this, R.color.redf5584d));

        // The dot starts hidden until an event or a count shows it.
        msgBadgeItem.hide();

        // The items are added in the order workbench, messages, order list, giving positions 0, 1
        // and 2. These match the ITEM_INDEX constants and the cases in updateFragement.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.icon_tap_home_press, "工作台")
                        .setActiveColor(R.color.white)
                        .setInactiveIconResource(R.mipmap.icon_tap_home_normal)
                        .setInActiveColorResource(R.color.blackb33)
                        .setActiveColorResource(R.color.blue3399ff))
                .addItem(new BottomNavigationItem(R.mipmap.icon_tap_msg_press, "消息")
                        .setBadgeItem(msgBadgeItem)
                        .setActiveColor(R.color.white)
                        .setInactiveIconResource(R.mipmap.icon_tap_msg_normal)
                        .setActiveColorResource(R.color.blue3399ff)
                        .setInActiveColorResource(R.color.blackb33))
                .addItem(new BottomNavigationItem(R.mipmap.icon_tap_order_press, "订单列表")
                        .setActiveColor(R.color.white)
                        .setInactiveIconResource(R.mipmap.icon_tap_order_normal)
                        .setActiveColorResource(R.color.blue3399ff)
                        .setInActiveColorResource(R.color.blackb33))
                .setFirstSelectedPosition(lastSelectedPosition)
                .initialise();

        // On first entry mCurrentFragmentIndex is still -1, which updateFragement turns into the
        // workbench.
        updateFragement(mCurrentFragmentIndex);
    }

    @Override
    public void onTabSelected(int position) {
        lastSelectedPosition = position;
        updateFragement(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    // A different tab is selected through the bar. Tapping the current tab instead posts
    // EVENT_REFRESH_DATA, which onEventMainThread here also answers by recomputing the dot.
    public void setSelectedPosition(int position) {
        if (lastSelectedPosition != position) {
            bottomNavigationBar.selectTab(position);
            if (position == 1) {
                if (mCurrentFragement != null && mCurrentFragement instanceof FragmentMessage) {
                    ((FragmentMessage) mCurrentFragement).switchFragement(0);
                }
            }
        } else {
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_DATA"));
        }

    }

    @Override
    public void onTabReselected(int position) {
        // On the workbench tab, the tap only records its time in isDoubleClick; both branches then
        // end the method.
        if (position == 0) {
            if (isDoubleClick()) {
                return;
            }
        } else if (position == 1) {
            // Reselecting messages or orders asks that fragment to reload, after an instanceof
            // check against the fragment now shown.
            if (mCurrentFragement instanceof FragmentMessage) {
                ((FragmentMessage) mCurrentFragement).updateData();
            }
        } else if (position == 2) {
            if (mCurrentFragement instanceof FragmentOrderList) {
                ((FragmentOrderList) mCurrentFragement).UpdateData();
            }
            circularBadgeItem2.hide();
        }
    }

    private void updateFragement(int index) {
        // Maps -1, meaning nothing shown yet, to the workbench.
        if (index == -1) {
            index = 0;
        }
        // Tab 2 is rebuilt even when it is already current, so it is hidden and shown again in one
        // transaction. For example, going from 0 to 1 hides the workbench and adds or shows
        // messages, while 1 to 1 does nothing.
        if (index == 2 || index != mCurrentFragmentIndex) {
            transaction = fragmentManager.beginTransaction();
            if (mCurrentFragement != null) {
                transaction.hide(mCurrentFragement);
            }
            Fragment fragment = null;
            // An index outside 0 to 2 leaves fragment null. The old fragment then stays hidden and
            // mCurrentFragement becomes null.
            switch (index) {
                case 0:
                    fragment = getTab1Fragment();
                    break;
                case 1:
                    fragment = getTab2Fragment();
                    break;
                case 2:
                    fragment = getTab3Fragment();
                    break;
            }
            // commitAllowingStateLoss lets a switch happen after the state is saved without
            // throwing; in that case the change may be missing when the state is restored.
            transaction.commitAllowingStateLoss();
            mCurrentFragement = fragment;
            mCurrentFragmentIndex = index;
        }
    }

    private Fragment getTab1Fragment() {
        if (tab1Fragment == null) {
            // After recreation, the fragment manager may still hold a fragment under this tag
            // while the field is null. It is removed so only one fragment lives under the tag. If
            // none is found, f and the field are both null and nothing is removed.
            Fragment f = fragmentManager.findFragmentByTag("FragmentWorkbench");
            if (f != tab1Fragment) {
                FragmentWorkbench onBorderFragment = (FragmentWorkbench) f;
                transaction.remove(onBorderFragment);
            }
            tab1Fragment = new FragmentWorkbench();
            // Only the workbench fragment is marked visible when it is created.
            tab1Fragment.setFragmentVisible(true);
            transaction.add(R.id.content_frame, tab1Fragment, "FragmentWorkbench");
        } else {
            transaction.show(tab1Fragment);
        }
        return tab1Fragment;

    }

    private Fragment getTab2Fragment() {
        if (tab2Fragment == null) {
            // This follows the same pattern as getTab1Fragment with the tag "tab2Fragment".
            Fragment f = fragmentManager.findFragmentByTag("tab2Fragment");
            if (f != tab2Fragment) {
                FragmentMessage messageFra = (FragmentMessage) f;
                transaction.remove(messageFra);
            }
            tab2Fragment = new FragmentMessage();
            transaction.add(R.id.content_frame, tab2Fragment, "tab2Fragment");
        } else {
            transaction.show(tab2Fragment);
        }
        return tab2Fragment;
    }

    private Fragment getTab3Fragment() {
        if (tab3Fragment == null) {
            // This follows the same pattern as getTab1Fragment with the tag "tab3Fragment".
            Fragment f = fragmentManager.findFragmentByTag("tab3Fragment");
            if (f != tab3Fragment) {
                FragmentOrderList fragmentOrderList = (FragmentOrderList) f;
                transaction.remove(fragmentOrderList);
            }
            tab3Fragment = new FragmentOrderList();
            transaction.add(R.id.content_frame, tab3Fragment, "tab3Fragment");
        } else {
            transaction.show(tab3Fragment);
        }
        return tab3Fragment;
    }

    public ViewGroup getBottomNavigationBar() {
        return bottomNavigationBar;
    }

    // The stored time is updated on every call. For example, taps at 10,000, 11,500 and 13,000 ms
    // give diffs of 1,500 each time, so the second and third taps return true. A diff of 0 (same
    // millisecond) returns false. The first tap compares against 0 and returns false.
    public static boolean isDoubleClick(){
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        lastClickTime = time;
        if (0 < diff && diff < 2000 ) {
            // 两次点击间隔小于2000毫秒
            return true;
        }
        return false;
    }

    // Follows the same two-second rule and the same rolling timestamp as isDoubleClick.
    private static boolean isDoubleBackPress() {
        long time = System.currentTimeMillis();
        long diff = time - lastBackPressTime;
        lastBackPressTime = time;
        // 两次返回键间隔小于2000毫秒
        return 0 < diff && diff < 2000;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. The method returns false for every key without calling
        // super, so the key is reported as unhandled.
        if(KeyEvent.KEYCODE_BACK == event.getKeyCode()){
            if (isDoubleBackPress()) {
                // Before appExit, the notify flag is stored, the download service is stopped and
                // CloseServiceEvent is posted.
                preferencesHelper.setNotifyFlag(Constants.NOTIFY_ID);
                Intent bindIntent = new Intent(this, DownloadingService.class);
                stopService(bindIntent);
                eventBus.postEventSafely(new CloseServiceEvent());
                AppManager.getInstance().appExit(this);
            } else {
                ToastUtils.showShort("再按一次退出");
            }
        }
        return false;
    }

    /**
     * 更新弹窗未显示时创建并显示更新弹窗
     */
    private void createUpdateAppDialog(AppVersionResult.SoftwareApp softwareApp) {
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated events do not stack dialogs.
        if (appUpdateDialog == null || !appUpdateDialog.isDialogShow()) {
            appUpdateDialog = new AppUpdateDialog(this, softwareApp, new AppUpdateDialog.AppUpdateClickListener() {
                @Override
                public void clickUpdate(boolean isForceDownload) {
                    if (appUpdateDialog == null) {
                        return;
                    }
                    // For an optional update, a store app is opened when getAvailableMarket
                    // returns anything other than "unknow". Otherwise a download starts using the
                    // Wi-Fi preference and the dialog is dismissed. A forced update downloads
                    // inside the dialog.
                    if (!isForceDownload) {
                        //检查手机是否有市场
                        String marketName = AppUpdateUtils.getAvailableMarket();
                        if (!marketName.equals("unknow")) {
                            AppMarketUtils.launchAppDetail(HomeActivity.this, AppUtils.getAppPackageName(), marketName);
                        } else {
                                boolean isWifiDownload = preferencesHelper.getApkDownloadInWifi();
                                if (isWifiDownload) {
                                    ToastUtils.showShort("WiFi环境下为您自动升级客户端");
                                } else {
                                    ToastUtils.showShort("正在下载更新文件...");
                                }
                                SkipHelpUtils.startDownloadService(HomeActivity.this, softwareApp, isWifiDownload);
                            appUpdateDialog.safeDismissDialog();
                        }
                    } else {
                            appUpdateDialog.downloadFile(softwareApp);
                    }
                }

                @Override
                public void clickClose() {
                    // Closing the dialog is one of the paths that lets the workbench show its
                    // advertisement.
                    allowOpenAdvertisePopupWindoOnWorkbench();
                }

                @Override
                public void clickHasApkInstall(String apkFilePath) {
                    if (appUpdateDialog != null) {
                        appUpdateDialog.safeDismissDialog();
                    }
                    // Installs only when a non-empty APK path was reported.
                    if (!StringUtils.isEmpty(apkFilePath)) {
                        AppUtils.installApp(apkFilePath);
                    }
                }
            });
            appUpdateDialog.safeShowDialog();
        }
    }

    /**
     * 允许工作台弹出广告窗口
     */
    private void allowOpenAdvertisePopupWindoOnWorkbench() {
        // Sets the shared static flag before posting, so a listener that reacts to the event
        // already sees the flag as true.
        AppStatic.allowOpenAdvertisePopupWindoOnWorkbench = true;
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ADVERTISE_INFO"));
    }

    @Override
    public void checkAppConsumerUpdateSuccess(final AppVersionResult appVersionResult) {
        int currentCode = Utils.getVersionCode(this);
        // With no result or no app data, nothing is checked and the workbench advertisement is
        // allowed.
        if (appVersionResult == null || appVersionResult.getSoftwareApp() == null) {
            allowOpenAdvertisePopupWindoOnWorkbench();
            return;
        }

        // An update is found only when the server build is strictly higher. For example, local 40
        // against server 42 is an update, while 42 against 42 falls through to cleanup.
        if (currentCode < appVersionResult.getSoftwareApp().getBuild()) { // 服务器的版本比本地版本高，即有更新
            AppStatic.isHavaUpdateAppVersion = true;
            // Update mode 2 is only broadcast with the app data as EVENT_FIND_UPDATE_APP; this
            // screen opens no dialog for it.
            if (appVersionResult.getSoftwareApp().getUpdateMode() == 2) {
                MessageTag messageTag = new MessageTag("EVENT_FIND_UPDATE_APP");
                messageTag.obj = appVersionResult.getSoftwareApp();
                eventBus.postEventSafely(messageTag);

            } else {
                boolean isWiFiDownload = preferencesHelper.getApkDownloadInWifi();
                if (!isWiFiDownload) {
                    // The dialog is created through MAIN_THREAD, so creation happens on that
                    // thread whatever thread delivered this callback.
                    MAIN_THREAD.post(new Runnable() { // 未开启Wi-Fi自动下载时弹窗提示更新
                        @Override
                        public void run() {
                            createUpdateAppDialog(appVersionResult.getSoftwareApp());
                        }
                    });
                } else {
                    // With Wi-Fi download on, the download service starts without any dialog.
                    SkipHelpUtils.startDownloadService(this, appVersionResult.getSoftwareApp(), true);
                }
            }
        } else {
            AppStatic.isHavaUpdateAppVersion = false;
            // With no update pending, a stored APK path is deleted and cleared. If the file no
            // longer exists, the stored path is kept.
            String deleteApkPath = preferencesHelper.getApkInstallIsDelete();
            if (!StringUtils.isEmpty(deleteApkPath)) {
                if (FileUtils.isFileExists(deleteApkPath)) {
                    FileUtils.delete(deleteApkPath);
                    preferencesHelper.setApkInstallIsDelete("");
                }
            }
        }
    }

    @Override
    public void checkAppConsumerUpdateFail() {
        // A failed check still allows the workbench advertisement.
        allowOpenAdvertisePopupWindoOnWorkbench();
    }
}
