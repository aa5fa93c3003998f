/*
 * Runs the workbench screen by driving five presenters and handling their results through the view
 * interfaces this activity implements. On creation it draws the current shop from UserManager,
 * asks for that shop's first page of goods and starts a version check. Most outcomes of the check
 * call allowOpenAdvertisePopupWindoOnWorkbench, which sets a shared AppStatic flag and loads ads.
 * loadAdvertiseSuccess then always requests the main banner, and requests the bomb-screen ad only
 * while two flags allow it. The shop-switch popup and bus events change the current shop position
 * in UserManager and call refreshShop, which reloads shop info, goods and ads. Both banners turn
 * only between onResume and onPause.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.CloseServiceEvent;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.AppStatic;
import com.teldatix.store.config.Constants;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.customview.AppUpdateDialog;
import com.teldatix.store.customview.advertisement.AdversPopupwindow;
import com.teldatix.store.customview.advertisement.NetworkImageHolderView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.service.DownloadingService;
import com.teldatix.store.type.AdvertisementContentType;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.PopWindowUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.util.appupdate.AppMarketUtils;
import com.teldatix.store.util.appupdate.AppUpdateUtils;
import com.teldatix.store.view.advertisement.activity.AdvertisementBrowserActivity;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SoftwarePresenter;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SoftwareView;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.home.presenter.ProductCenterPresenter;
import com.teldatix.store.view.home.presenter.SplashPresenter;
import com.teldatix.store.view.home.presenter.WorkbenchPresenter;
import com.teldatix.store.view.home.view.ProductCenterView;
import com.teldatix.store.view.home.view.SplashView;
import com.teldatix.store.view.home.view.WorkbenchView;
import com.teldatix.store.view.product.activity.ProductReleaseActivity;
import com.teldatix.store.view.rongcloud.activity.ConversationListActivity;
import com.teldatix.store.view.shop.activity.SpecialServiceActivity;
import com.teldatix.store.view.shop.activity.StoreSettingsActivity;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.shop.bean.GoodsListResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.shop.viewholders.ProductImageHolderView;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 工作台：有店铺的用户登录后的首页。显示当前店铺信息、广告栏、店铺商品轮播和店铺主页入口，
 * 点店铺切换店铺；启动时检查 App 更新，可选更新在顶部提示。
 */
@CreatePresenter(presenter = {WorkbenchPresenter.class, SplashPresenter.class, SoftwarePresenter.class, ProductCenterPresenter.class, SysPresenter.class})
public class WorkbenchActivity extends BaseActivity implements WorkbenchView, SplashView, SoftwareView, ProductCenterView, SysView {

    // None of the presenter fields is assigned in this class. onActivityCreated already calls
    // them, so they must be set before it runs.
    @PresenterVariable
    WorkbenchPresenter workbenchPresenter;
    @PresenterVariable
    SplashPresenter splashPresenter;
    @PresenterVariable
    SoftwarePresenter softwarePresenter;
    @PresenterVariable
    ProductCenterPresenter productCenterPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;

    // Filled through injectDagger's activityComponent.inject(this). onActivityCreated uses them at
    // once, so injection has to happen first.
    @Inject
    UserManager userManager;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    PreferencesHelper preferencesHelper;

    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    //发现新版本的提示
    @BindView(R.id.rl_find_update_app)
    RelativeLayout rl_find_update_app;
    @BindView(R.id.img_close_find_update)
    ImageView img_close_find_update;
    @BindView(R.id.tv_find_update_immediately_update)
    TextView tv_find_update_immediately_update;
    @BindView(R.id.tv_find_update_title)
    TextView tv_find_update_title;
    //设置
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.text_set)
    TextView text_set;
    //店铺信息
    @BindView(R.id.layout_shop)
    LinearLayout layout_shop;
    @BindView(R.id.img_customer)
    ImageView img_customer;
    @BindView(R.id.txt_shopname)
    TextView txt_shopname;
    @BindView(R.id.txt_score)
    TextView txt_score;
    @BindView(R.id.txt_folow_count)
    TextView txt_folow_count;
    //店铺商品
    @BindView(R.id.ll_all_product)
    LinearLayout ll_all_product;
    @BindView(R.id.convenient_goods)
    ConvenientBanner convenient_goods;
    @BindView(R.id.ll_product_none)
    LinearLayout ll_product_none;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    //广告栏
    @BindView(R.id.rl_convenient_banner)
    RelativeLayout rl_convenient_banner;
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenient_banner;
    //店铺主页
    @BindView(R.id.tv_workbench_shop_home_settings)
    TextView tv_workbench_shop_home_settings;
    @BindView(R.id.tv_workbench_shop_home)
    TextView tv_workbench_shop_home;
    @BindView(R.id.tv_workbench_special_service)
    TextView tv_workbench_special_service;
    @BindView(R.id.tv_workbench_shop_message)
    TextView tv_workbench_shop_message;

    // Delay in milliseconds between pages, used by every startTurning call for both banners.
    private final int autoTurningTime = 5000;
    // The bomb-screen ad is requested at most once per screen, as on the workbench tab.
    private boolean isShowAdvsDialog = false;
    // Time of the last back press that did not exit. It starts at 0, so the first press is always
    // more than 2000 ms away and only shows the hint.
    private long lastBackTime = 0;
    // Holds the one update dialog. createUpdateAppDialog checks it before building another, and
    // the click callbacks read it back to dismiss or download.
    private AppUpdateDialog appUpdateDialog = null;
    // The goods shown in the goods banner, in page order.
    private List<GoodsInfo> goodsList = new ArrayList<>();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_workbench;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        // Writes the current position back through setCurShopPosition before initShopInfo reads
        // the current shop.
        userManager.setCurShopPosition(userManager.getCurShopPosition());
        // The order matters. initShopInfo reads getCurShopInfo for the position just set, and
        // loadGoods uses the shop token of that same shop.
        initShopInfo();
        loadGoods();
        // The result arrives in checkAppConsumerUpdateSuccess or checkAppConsumerUpdateFail. Most
        // paths end by allowing the ad popup and loading ads. A newer build shown as a dialog
        // waits for the dialog to close, and the WiFi background-download branch does not make
        // that call.
        softwarePresenter.checkAppConsumerUpdate();
        // The launching Intent goes through the same handling as later ones from onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored Intent, so later getIntent calls see the new extras before
        // the same handling runs.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * The download service opens this screen with "isAppUpdate4NotForceUpdate" and the version in
     * "update"; a push opens it with "index" 1 for the message tab of the home screen.
     */
    private void handleIntent(Intent intent) {
        if (intent.getBooleanExtra("isAppUpdate4NotForceUpdate", false)) {
            AppVersionResult.SoftwareApp softwareApp = (AppVersionResult.SoftwareApp) intent.getSerializableExtra("update");
            if (softwareApp != null) {
                createUpdateAppDialog(softwareApp);
            }
        }
        // Any other index, including the default 0 when the extra is missing, leaves this screen
        // as it is.
        if (intent.getIntExtra("index", 0) == 1) {
            startActivity(new Intent(this, HomeActivity.class).putExtra("index", 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are reloaded each time the screen shows, once the user has a shop.
        if (userManager.getUserShopCount() > 0) {
            splashPresenter.loadAdvertieList();
        }
        // Turning restarts on every resume and stops in onPause, so neither banner turns while the
        // screen is hidden.
        convenient_banner.startTurning(autoTurningTime);
        convenient_goods.startTurning(autoTurningTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenient_banner.stopTurning();
        convenient_goods.stopTurning();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in onActivityCreated.
        eventBus.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        // One action is shared by the icon and its label, so both open settings with the same
        // throttling.
        Action1<Void> setting = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, SettingActivity.class));
            }
        };
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(setting);
        RxView.clicks(text_set).throttleFirst(1, TimeUnit.SECONDS).subscribe(setting);
        //头像
        RxView.clicks(img_customer).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, UserInfoActivity.class));
            }
        });
        //店铺：加载店铺列表后弹出切换店铺
        RxView.clicks(layout_shop).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag true asks getShopInfoSuccess to show the switch popup. With false, that
                // callback returns without drawing anything.
                workbenchPresenter.loadShopInfo(true);
            }
        });
        //全部商品
        RxView.clicks(ll_all_product).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SkipHelpUtils.go2ProductManager(getActivity());
            }
        });
        //发布商品
        RxView.clicks(tv_publish).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, ProductReleaseActivity.class));
            }
        });
        //店铺设置
        RxView.clicks(tv_workbench_shop_home_settings).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, StoreSettingsActivity.class));
            }
        });
        //店铺主页：地址来自系统配置，店铺 token 随 bundle 传给浏览器
        RxView.clicks(tv_workbench_shop_home).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The shop token is read when getUrl is called, not at click time, so it belongs
                // to whichever shop is current then.
                sysPresenter.loadAgreementByModuleAndType("merchant", "home.index", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        Bundle bundle = new Bundle();
                        bundle.putString("targetToken", userManager.getShopToken());
                        SkipHelpUtils.go2Agreement(getActivity(), url, false, bundle);
                    }
                });
            }
        });
        //特色服务
        RxView.clicks(tv_workbench_special_service).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, SpecialServiceActivity.class));
            }
        });
        //店铺消息
        RxView.clicks(tv_workbench_shop_message).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(WorkbenchActivity.this, ConversationListActivity.class));
            }
        });
        //关闭发现更新的提示
        img_close_find_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_find_update_app.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示当前店铺的信息和用户头像
     */
    private void initShopInfo() {
        // The avatar loads only when a user is present, and the shop texts below do not depend on
        // it.
        if (userManager.getUser() != null) {
            GlideUitls.load(this, userManager.getUser().getAvatar(), img_customer);
        }
        ShopInfo shopInfo = userManager.getCurShopInfo();
        // With no current shop, the old texts stay on screen and EVENT_NOTICE_MESSAGE is not
        // posted.
        if (shopInfo == null) {
            ToastUtils.showShort("切换异常");
            return;
        }
        // Status 1 or 2 only adds a toast, and the shop is still drawn below. Any other status
        // shows no toast.
        if (shopInfo.getStatus() == 1) {
            ToastUtils.showShort("此店铺已经被冻结");
        } else if (shopInfo.getStatus() == 2) {
            ToastUtils.showShort("此店铺已经被删除");
        }
        txt_shopname.setText(shopInfo.getMerchantName());
        // Example: a grade of 4.5 shows "店铺评分4.5分".
        txt_score.setText("店铺评分" + shopInfo.getGrade() + "分");
        // Example: 12 followers shows as 关注人数12.
        txt_folow_count.setText("关注人数" + shopInfo.getFollowAmount());
        // Posted each time the shop header is redrawn, including after every shop switch.
        eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
    }

    /**
     * 加载当前店铺的商品（第一页）
     */
    private void loadGoods() {
        // Asks for page 1 with size 10 for the current shop's token. The result arrives in
        // merchantGoodsListSuccess.
        productCenterPresenter.merchantGoodsList(1, 10, userManager.getShopToken());
    }

    // Handles MessageTag events from the bus registered in onActivityCreated. tagStr picks the
    // action, text or obj carries the payload, and unknown tags are ignored.
    public void onEventMainThread(MessageTag event) {
        switch (event.tagStr) {
            case "EVENT_CREATE_SOTRE":
                // A new shop is selected by the name carried in text, and the screen redrawn.
                selectShopByName(event.text);
                break;
            // Only the shown name changes. Shop data is not reloaded for this tag.
            case "EVENT_REFRESG_EDIT_STORE_NAME":
                txt_shopname.setText(event.text);
                break;
            case "EVENT_REFRESH_ADVERTISE_INFO":
                splashPresenter.loadAdvertieList();
                break;
            // Publishing a product and a list refresh both reload the first page of goods.
            case "EVENT_RELEASE_GOODS_SUCCESS":
            case "EVENT_REFRESH_GOODS_LIST":
                loadGoods();
                break;
            case "EVENT_SHOW_UPDATE_APP_DIALOG":
                // A null obj is ignored. Any non-null obj must be a SoftwareApp, or the cast
                // fails.
                if (event.obj != null) {
                    createUpdateAppDialog((AppVersionResult.SoftwareApp) event.obj);
                }
                break;
            default:
                break;
        }
    }

    // Compares each shop's merchant name with storeName and skips shops without merchantExt. The
    // loop does not stop at a match, so the last match wins. Example: names A, B, A with storeName
    // A set position 2. If nothing matches, the position stays as it was but refreshShop still
    // runs. With no shops, nothing happens.
    private void selectShopByName(String storeName) {
        UserShopResult userShopResult = userManager.getUserShopResult();
        int shopNum = userManager.getUserShopCount();
        if (shopNum > 0) {
            List<UserShop> userShops = userShopResult.getList();
            for (int i = 0; i < shopNum; i++) {
                // TextUtils.equals also treats two nulls as equal, so a null storeName matches a
                // shop whose name is null.
                if (userShops.get(i).getMerchantExt() != null && TextUtils.equals(userShops.get(i).getMerchantExt().getMerchantName(), storeName)) {
                    userManager.setCurShopPosition(i);
                }
            }
            refreshShop();
        }
    }

    /**
     * 当前店铺变化后刷新店铺信息、商品和广告，并通知其他页面
     */
    private void refreshShop() {
        initShopInfo();
        loadGoods();
        splashPresenter.loadAdvertieList();
        // Posted last, after this screen has started its own reloads for the new shop.
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_DATA"));
    }

    @Override
    public void getShopInfoSuccess(boolean isShowPopwindow, UserShopResult userShopResult) {
        // A false flag means no popup was asked for, so the result is dropped here.
        if (!isShowPopwindow) {
            return;
        }
        if (userManager.getUserShopCount() > 0) {
            // The popup fills the screen below the title bar.
            int tempHeight = BarUtils.getStatusBarHeight() + title_layout.getHeight() + (SystemVersionUtils.isNavigationBarVisibility(this) ? BarUtils.getNavBarHeight() : 0);
            int popWindowHeight = ScreenUtils.getScreenHeight() - tempHeight;
            PopWindowUtils.showShopListPopWindow(this, popWindowHeight, userShopResult.getList(), title_layout, userManager.getCurUserShop(), new PopWindowUtils.OnShopChangeListener() {
                @Override
                public void onItemChangeListener(int position) {
                    // The chosen position is stored first, so that refreshShop reads the new shop.
                    userManager.setCurShopPosition(position);
                    refreshShop();
                }
            });
        } else {
            ToastUtils.showShort("没有可切换的店铺");
        }
    }

    @Override
    public void loadAdvertiseSuccess() {
        // The main banner is requested on every successful ad load.
        workbenchPresenter.getAdvertiseByOriginType(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_MAIN_BANNER);
        // isShowAdvsDialog belongs to this instance. The AppStatic flag is shared and is set back
        // to true by allowOpenAdvertisePopupWindoOnWorkbench. Both are cleared before the request,
        // so later ad loads do not ask again.
        if (!isShowAdvsDialog && AppStatic.allowOpenAdvertisePopupWindoOnWorkbench) {
            isShowAdvsDialog = true;
            AppStatic.allowOpenAdvertisePopupWindoOnWorkbench = false;
            workbenchPresenter.getAdvertiseByOriginType(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_BOMB_SCREEN);
        }
    }

    @Override
    public void loadAdvertiseSuccess(final AdvertisementOriginType advertisementOriginType, final List<Advertise> advertiseArrayList) {
        if (advertisementOriginType == AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_MAIN_BANNER) {
            // An empty or null list hides the banner area.
            if (advertiseArrayList == null || advertiseArrayList.size() == 0) {
                rl_convenient_banner.setVisibility(View.GONE);
                return;
            }
            rl_convenient_banner.setVisibility(View.VISIBLE);
            // Page dots appear only when there are two or more ads.
            convenient_banner.setPointViewVisible(advertiseArrayList.size() > 1);
            convenient_banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new NetworkImageHolderView(WorkbenchActivity.this, itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }
            }, advertiseArrayList).setPageIndicator(new int[]{R.mipmap.icon_homepage_normal, R.mipmap.icon_homepage_focused})
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only link or full-text ads with an external URL open the browser.
                            Advertise advertise = advertiseArrayList.get(position);
                            if (advertise != null && !StringUtil.isEmpty(advertise.getExternalUrl()) && (advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_LINK.getType()
                                    || advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_FULL_TEXT.getType())) {
                                Intent intent = new Intent(WorkbenchActivity.this, AdvertisementBrowserActivity.class);
                                intent.putExtra(Advertise.KEY, advertise);
                                startActivity(intent);
                            }
                        }
                    });
            // Turning restarts once the new pages are set.
            convenient_banner.startTurning(autoTurningTime);
        } else if (advertisementOriginType == AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_BOMB_SCREEN) {
            // A null or empty list shows no popup.
            if (advertiseArrayList != null && advertiseArrayList.size() > 0) {
                // Only the first bomb-screen ad is shown, centred over the title bar.
                MAIN_THREAD.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 300 ms delay can outlast the screen, so a finishing activity skips
                        // the popup.
                        if (!isFinishing()) {
                            AdversPopupwindow popupwindow = new AdversPopupwindow(WorkbenchActivity.this, title_layout, advertiseArrayList.get(0));
                            popupwindow.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
                        }
                    }
                }, 300);
            }
        }
    }

    // An ad load failure or ad count leaves the screen unchanged.
    @Override
    public void loadAdvertiseFail() {

    }

    @Override
    public void loadAdvertiseCount(int advertisemensCount) {

    }

    /**
     * 店铺商品：有商品时轮播商品封面，点击进入商品详情；没有商品时显示发布入口
     */
    @Override
    public void merchantGoodsListSuccess(GoodsListResult goodsListResult) {
        // The list is cleared first, so goods from a previous shop never remain. A null result or
        // null list falls into the empty case below.
        goodsList.clear();
        if (goodsListResult != null && goodsListResult.getList() != null) {
            goodsList.addAll(goodsListResult.getList());
        }
        if (goodsList.isEmpty()) {
            convenient_goods.setVisibility(View.GONE);
            ll_product_none.setVisibility(View.VISIBLE);
            return;
        }
        ll_product_none.setVisibility(View.GONE);
        convenient_goods.setVisibility(View.VISIBLE);
        // covers is filled in the same order as goodsList, so a clicked page position indexes
        // goodsList directly.
        List<String> covers = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsList) {
            covers.add(goodsInfo.getGoodsCover());
        }
        convenient_goods.setPointViewVisible(covers.size() > 1);
        convenient_goods.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ProductImageHolderView(WorkbenchActivity.this, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, covers).setPageIndicator(new int[]{R.mipmap.icon_homepage_normal, R.mipmap.icon_homepage_focused})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(WorkbenchActivity.this, ProductInfoActivity.class);
                        // goodsList is read at click time and its GoodsInfo is passed as an extra.
                        intent.putExtra("GoodsInfo", goodsList.get(position));
                        startActivity(intent);
                    }
                });
        convenient_goods.startTurning(autoTurningTime);
    }

    // The empty bodies cover ProductCenterView callbacks that draw nothing on this screen.
    @Override
    public void merchantGoodsDeleteSuccess(BaseResult baseResult) {

    }

    @Override
    public void showMerchantGoodsDeleteBatchProgressUI(boolean showOrDismiss) {

    }

    @Override
    public void getMerchantGoalProcessSuccess(MerchantGoalResult result) {

    }

    @Override
    public void getMerchantReceiptAmountSuccess(ComingMoneyResult result) {

    }

    @Override
    public void getMerchantDueAmountSuccess(ComingMoneyResult result) {

    }

    @Override
    public void getMerchantChampionSuccess(ChampionResult championResult) {

    }

    @Override
    public void showProgressUI(boolean isShow) {
        // A single loading indicator serves every caller of this method.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * 检查更新：服务器版本更高时，可选更新（updateMode 2）在顶部提示；
     * 其他更新未开启 WiFi 自动下载时弹窗，开启时直接后台下载。
     */
    @Override
    public void checkAppConsumerUpdateSuccess(final AppVersionResult appVersionResult) {
        // Missing version info is handled as no update: the ad popup is allowed and ads load.
        if (appVersionResult == null || appVersionResult.getSoftwareApp() == null) {
            allowOpenAdvertisePopupWindoOnWorkbench();
            return;
        }
        final AppVersionResult.SoftwareApp softwareApp = appVersionResult.getSoftwareApp();
        // Compares the installed version code with the server build. Example: installed 41 and
        // build 42 means an update is available.
        if (Utils.getVersionCode(this) < softwareApp.getBuild()) {
            // Both branches record the outcome in the shared AppStatic flag.
            AppStatic.isHavaUpdateAppVersion = true;
            // Mode 2 shows the top bar, and showFindUpdate allows the ad popup right away.
            if (softwareApp.getUpdateMode() == 2) {
                showFindUpdate(softwareApp);
            } else if (!preferencesHelper.getApkDownloadInWifi()) {
                // The dialog is posted to MAIN_THREAD. Ads stay blocked until the dialog's close
                // button calls back.
                MAIN_THREAD.post(new Runnable() {
                    @Override
                    public void run() {
                        createUpdateAppDialog(softwareApp);
                    }
                });
            } else {
                // With WiFi auto-download on, the service starts without a dialog, and this branch
                // does not allow the ad popup.
                SkipHelpUtils.startDownloadService(this, softwareApp, true);
            }
        } else {
            AppStatic.isHavaUpdateAppVersion = false;
            // An installed update's apk is deleted once the new version runs.
            String deleteApkPath = preferencesHelper.getApkInstallIsDelete();
            // Only a non-empty path to an existing file is deleted, and the stored path is then
            // cleared so this runs once. If the file is already gone, the path stays stored.
            if (!StringUtils.isEmpty(deleteApkPath) && new File(deleteApkPath).exists()) {
                new File(deleteApkPath).delete();
                preferencesHelper.setApkInstallIsDelete("");
            }
            allowOpenAdvertisePopupWindoOnWorkbench();
        }
    }

    @Override
    public void checkAppConsumerUpdateFail() {
        allowOpenAdvertisePopupWindoOnWorkbench();
    }

    /**
     * 发现新的版本：顶部提示，点"立即更新"弹出更新窗口
     */
    private void showFindUpdate(final AppVersionResult.SoftwareApp softwareApp) {
        rl_find_update_app.setVisibility(View.VISIBLE);
        // Example: version 2.3.0 shows as 发现新的版本v2.3.0可以更新了, .
        tv_find_update_title.setText("发现新的版本v" + softwareApp.getVersion() + "可以更新了, ");
        // setFlags replaces every paint flag with underline, which clears anti-aliasing, so it is
        // turned back on next.
        tv_find_update_immediately_update.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_find_update_immediately_update.getPaint().setAntiAlias(true);
        tv_find_update_immediately_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUpdateAppDialog(softwareApp);
            }
        });
        allowOpenAdvertisePopupWindoOnWorkbench();
    }

    /**
     * 允许工作台弹出广告窗口
     */
    private void allowOpenAdvertisePopupWindoOnWorkbench() {
        // Sets the shared flag before loading, so the next loadAdvertiseSuccess may request the
        // bomb-screen ad. Without a shop, nothing loads.
        AppStatic.allowOpenAdvertisePopupWindoOnWorkbench = true;
        if (userManager.getUserShopCount() > 0) {
            splashPresenter.loadAdvertieList();
        }
    }

    /**
     * 更新弹窗未显示时创建并显示更新弹窗
     */
    private void createUpdateAppDialog(final AppVersionResult.SoftwareApp softwareApp) {
        // A call while the dialog is showing is ignored, so the Intent, event and top-bar paths
        // cannot stack two dialogs.
        if (appUpdateDialog != null && appUpdateDialog.isDialogShow()) {
            return;
        }
        appUpdateDialog = new AppUpdateDialog(this, softwareApp, new AppUpdateDialog.AppUpdateClickListener() {
            @Override
            public void clickUpdate(boolean isForceDownload) {
                if (appUpdateDialog == null) {
                    return;
                }
                // A forced download is handed to the dialog itself, and the dialog is not
                // dismissed here.
                if (isForceDownload) {
                    appUpdateDialog.downloadFile(softwareApp);
                    return;
                }
                // An app market on the phone takes the update; otherwise it is downloaded here.
                String marketName = AppUpdateUtils.getAvailableMarket();
                // Any market name other than unknow goes to launchAppDetail with this package
                // name. The dialog is left as it is on that path.
                if (!marketName.equals("unknow")) {
                    AppMarketUtils.launchAppDetail(WorkbenchActivity.this, AppUtils.getAppPackageName(), marketName);
                } else {
                    boolean isWifiDownload = preferencesHelper.getApkDownloadInWifi();
                    ToastUtils.showShort(isWifiDownload ? "WiFi环境下为您自动升级客户端" : "正在下载更新文件...");
                    // The WiFi preference picks the toast text and is also passed to the download
                    // service.
                    SkipHelpUtils.startDownloadService(WorkbenchActivity.this, softwareApp, isWifiDownload);
                    appUpdateDialog.safeDismissDialog();
                }
            }

            @Override
            public void clickClose() {
                // Closing counts like a finished check: the ad popup is allowed and ads load.
                allowOpenAdvertisePopupWindoOnWorkbench();
            }

            @Override
            public void clickHasApkInstall(String apkFilePath) {
                if (appUpdateDialog != null) {
                    appUpdateDialog.safeDismissDialog();
                }
                // An empty path only dismisses the dialog.
                if (!StringUtils.isEmpty(apkFilePath)) {
                    AppUtils.installApp(apkFilePath);
                }
            }
        });
        appUpdateDialog.safeShowDialog();
    }

    /**
     * 两秒内连按两次返回退出 App，同时停止下载服务
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. Returning true stops the default back action, which would
        // otherwise finish this screen.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            long time = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms are 1500 apart, so the second press exits.
            // Presses at 10000 and 12500 are 2500 apart, so the second press only resets the
            // timer.
            if (time - lastBackTime < 2000) {
                // Before the app exits, the notify flag is stored, the download service is stopped
                // and a close event is posted. AppManager then ends the app.
                preferencesHelper.setNotifyFlag(Constants.NOTIFY_ID);
                stopService(new Intent(this, DownloadingService.class));
                eventBus.postEventSafely(new CloseServiceEvent());
                AppManager.getInstance().appExit(this);
            } else {
                lastBackTime = time;
                ToastUtils.showShort("再按一次退出");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
