/*
 * Drives the home workbench screen for the currently selected shop: it shows the shop header, an
 * authentication notice, revenue and monthly-goal figures, an advertising banner, an optional
 * one-off popup ad, and an app-update hint. The shop state comes from UserManager, and
 * initShopState is the central redraw that every shop change, switch or auth push goes through.
 * Three presenters fetch data and answer through the WorkbenchView, SplashView and SysView
 * callbacks implemented here. Events from the EventPosterHelper bus arrive in onEventMainThread
 * while the fragment is registered, which is from onResume until onDestroy. Banner auto-turning is
 * started in onResume and stopped in onPause.
 */
package com.teldatix.store.view.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppStatic;
import com.teldatix.store.customview.advertisement.AdversPopupwindow;
import com.teldatix.store.customview.advertisement.NetworkImageHolderView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AdvertisementContentType;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.LogUtils;
import com.teldatix.store.util.PopWindowUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.advertisement.activity.AdvertisementBrowserActivity;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.RankingsActivity;
import com.teldatix.store.view.home.activity.ReceivableReceiptsActivity;
import com.teldatix.store.view.home.activity.TargetActivity;
import com.teldatix.store.view.home.activity.TotalPerformanceActivity;
import com.teldatix.store.view.home.adapter.WorkbenchAdapter;
import com.teldatix.store.view.home.presenter.SplashPresenter;
import com.teldatix.store.view.home.presenter.WorkbenchPresenter;
import com.teldatix.store.view.home.view.SplashView;
import com.teldatix.store.view.home.view.WorkbenchView;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.user.activity.SettingActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.teldatix.store.view.user.activity.UserInfoActivity;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 首页工作台
 */
@CreatePresenter(presenter = {WorkbenchPresenter.class, SplashPresenter.class, SysPresenter.class})
public class FragmentWorkbench extends BaseFragment implements WorkbenchView, SplashView, SysView {

    // Gets the revenue, goal, champion and advert requests; the results come back through the
    // WorkbenchView callbacks below.
    @PresenterVariable
    WorkbenchPresenter workbenchPresenter;

    // Its loadAdvertieList answers through loadAdvertiseSuccess(), which then asks for the banner
    // and popup adverts.
    @PresenterVariable
    SplashPresenter splashPresenter;

    // Used only by the unauthenticated notice link, to look up the help agreement URL before
    // opening it.
    @PresenterVariable
    SysPresenter sysPresenter;

    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;

    // Shared by all the click handlers, each of which assigns a fresh Intent before starting an
    // activity.
    Intent intent = null;
    //设置
    @BindView(R.id.iv_setting)
    ImageView iv_setting;

    // Injected in injectDagger; registered in onResume and unregistered in onDestroy so that
    // onEventMainThread receives MessageTag events.
    @Inject
    EventPosterHelper eventBus;

    @BindView(R.id.img_customer)
    ImageView img_customer;
    //店铺信息
    @BindView(R.id.txt_shopname)
    TextView txt_shopname;
    @BindView(R.id.txt_score)
    TextView txt_score;
    @BindView(R.id.txt_folow_count)
    TextView txt_folow_count;
    @BindView(R.id.txt_authentication)
    TextView txt_authentication;
    @BindView(R.id.layout_authentication)
    LinearLayout layout_authentication;

    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.authn_view)
    View authn_view;

    @BindView(R.id.layout_shop)
    LinearLayout layout_shop;


    /**
     * 营收
     */
    @BindView(R.id.ll_total_yeji)
    LinearLayout ll_total_yeji;

    @BindView(R.id.ll_shishou)
    LinearLayout ll_shishou;

    @BindView(R.id.ll_total_performance)
    LinearLayout ll_total_performance;

    @BindView(R.id.ll_set)
    LinearLayout ll_set;
    @BindView(R.id.txt_total_achievement)
    TextView txt_total_achievement;
    @BindView(R.id.txt_total_cashreceipts)
    TextView txt_total_cashreceipts;
    // Set after the first call to switchShopAndLoadShopInfo so that call runs initShopState only
    // once; later switches redraw from the popup callback instead.
    boolean isInit = false;

    @BindView(R.id.txt_rate)
    TextView txt_rate;

    @BindView(R.id.txt_target_name)
    TextView txt_target_name;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.progressBar_mubiao)
    ProgressBar progressBar_mubiao;//目标进度
    @BindView(R.id.txt_finish_mubiao)
    TextView txt_finish_mubiao;//完成目标
    @BindView(R.id.txt_unfinish_mubiao)
    TextView txt_unfinish_mubiao;//还差目标

    @BindView(R.id.convenient_banner)
    ConvenientBanner convenient_banner;
    @BindView(R.id.rl_convenient_banner)
    RelativeLayout rl_convenient_banner;

    @BindView(R.id.rl_target)
    LinearLayout rl_target;

    @BindView(R.id.relayout_pass)
    RelativeLayout relayout_pass;//认证已经通过引导设置交易密码
    @BindView(R.id.relayout_unpass)
    RelativeLayout relayout_unpass;//认证没有通过
    @BindView(R.id.img_close_passed)
    ImageView img_close_passed;

    @Inject
    UserManager userManager;

    @BindView(R.id.rl_state)
    RelativeLayout rl_state;

    @BindView(R.id.rl_find_update_app)
    RelativeLayout rl_find_update_app;

    @BindView(R.id.tv_find_update_title)
    TextView tv_find_update_title;

    @BindView(R.id.img_close_find_update)
    ImageView img_close_find_update;

    @BindView(R.id.tv_find_update_immediately_update)
    TextView tv_find_update_immediately_update;

    // Last result of getMerchantChampion, passed to RankingsActivity when rl_target is clicked; it
    // is null until that request succeeds.
    ChampionResult championResult;

    // Banner auto-turn interval in milliseconds, used both on resume and when new banner pages are
    // set.
    private final int autoTurningTime = 5000;

    // Set the first time the popup advert is requested, so a fragment instance asks for it at most
    // once.
    private boolean isShowAdvsDialog = false;

    // Runs each time the fragment returns to the foreground: it re-registers for bus events,
    // reloads adverts if a shop is selected, and resumes banner turning.
    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // With no current ShopInfo there is no advert data to refresh, so the reload is skipped.
        if (userManager.getCurShopInfo() != null) {
            refreshLocalDataInfo();
        }
        // The null check covers a resume before the view has been bound.
        if (convenient_banner != null) {
            convenient_banner.startTurning(autoTurningTime);
        }
    }

    // Stops banner paging while the fragment is not visible; onResume restarts it.
    @Override
    public void onPause() {
        super.onPause();
        if (convenient_banner != null) {
            convenient_banner.stopTurning();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_workbench;
    }

    // Lays the workbench entries out in a 4-column grid. initShopState replaces the adapter with a
    // fresh one whenever the shop changes.
    @Override
    protected void initView(View childView) {
        GridLayoutManager layoutManage = new GridLayoutManager(getActivity(), 4);
        home_recyclerview.setLayoutManager(layoutManage);
        WorkbenchAdapter workbenchAdapter = new WorkbenchAdapter(getActivity());
        home_recyclerview.setAdapter(workbenchAdapter);
    }

    // Wires the header, revenue, goal and auth-banner clicks. Each stream keeps only the first
    // click in any 1-second window, so a double tap opens a screen only once.
    @Override
    protected void initListener() {
        //设置
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent);
                    }
                });
        //头像
        RxView.clicks(img_customer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), UserInfoActivity.class);
                        startActivity(intent);
                    }
                });
        //认证
        RxView.clicks(txt_authentication).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), ShopAuthenticationActivity.class);
                        startActivity(intent);
                    }
                });
        //店铺
        RxView.clicks(layout_shop).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Does not open a screen directly: it fetches the shop list with the popup
                        // flag set, and getShopInfoSuccess then opens the switch-shop popup.
                        workbenchPresenter.loadShopInfo(true);
                    }
                });
        //目标
        RxView.clicks(ll_set).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), TargetActivity.class);
                        startActivity(intent);
                    }
                });
        //榜单
        RxView.clicks(rl_target).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), RankingsActivity.class);
                        // Passes whatever champion result has loaded so far, which may be null.
                        intent.putExtra("ChampionInfo", championResult);
                        startActivity(intent);
                    }
                });

        //营收 可预订收
        RxView.clicks(ll_total_yeji).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), ReceivableReceiptsActivity.class);
                        // EXTRA_TAG 1 selects the receivable (待收) tab; 0 in the next handler selects
                        // the received (实收) tab. Both pass the totals as currently displayed text.
                        intent.putExtra("EXTRA_TAG", 1);
                        intent.putExtra("total_achievement", txt_total_achievement.getText().toString());
                        intent.putExtra("total_cashreceipts", txt_total_cashreceipts.getText().toString());
                        startActivity(intent);
                    }
                });

        //营收 实收
        RxView.clicks(ll_shishou).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), ReceivableReceiptsActivity.class);
                        intent.putExtra("EXTRA_TAG", 0);
                        intent.putExtra("total_achievement", txt_total_achievement.getText().toString());
                        intent.putExtra("total_cashreceipts", txt_total_cashreceipts.getText().toString());
                        startActivity(intent);
                    }
                });

        //总业绩
        RxView.clicks(ll_total_performance).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), TotalPerformanceActivity.class);
                        startActivity(intent);
                    }
                });
        //认证通过，设置交易密码
        RxView.clicks(img_close_passed).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only hides the set-password banner for now; an EVENT_SET_PAY_PASSWORDOK
                        // event hides it the same way.
                        relayout_pass.setVisibility(View.GONE);
                    }
                });

        //认证未通过
        RxView.clicks(relayout_unpass).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Reopens the authentication screen with the "ShopInfo.key" extra set to
                        // "4" when the shop's authentication was rejected.
                        startActivity(new Intent(getActivity(), ShopAuthenticationActivity.class).putExtra("ShopInfo.key", "4"));
                    }
                });
    }


    // Defers the first full redraw of the shop state until the fragment's data is lazily loaded.
    @Override
    public void lazyLoadData() {
        initShopState();
    }


    // Rebuilds the whole workbench for UserManager's current shop. It runs on first load, after a
    // shop switch or store creation, and after an auth push. Status 0 fills the header, loads
    // statistics and picks one of four auth banners. Statuses 1 and 2 only show a toast. A missing
    // ShopInfo opens a recovery dialog instead.
    private void initShopState() {
        UserShop currentUserShop = userManager.getCurUserShop();
        // Without a selected UserShop nothing is redrawn; the toast is the only feedback.
        if (currentUserShop == null) {
            ToastUtils.showShort("切换异常");
            return;
        }
        //重置recyclerview
        WorkbenchAdapter adapter = new WorkbenchAdapter(getActivity());
        home_recyclerview.setAdapter(adapter);

        ShopInfo shopInfo = userManager.getCurShopInfo();
        if (shopInfo != null) {
            if (shopInfo.getStatus() == 0) {
                txt_shopname.setText(shopInfo.getMerchantName());
                txt_score.setText("店铺评分" + shopInfo.getGrade() + "分");
                txt_folow_count.setText("关注人数" + shopInfo.getFollowAmount());
                // Starts the four statistics requests only for a shop with status 0; frozen or
                // deleted shops keep whatever figures were last shown.
                loadStatistic();

                // Unauthenticated: shows the description followed by a white, non-underlined link,
                // and hides both result banners.
                if (shopInfo.getType() == AuthType.AUTH_TYPE_UNAUTH.getType()) {
                    SpannableString clickString = new SpannableString("击了解更多>");
                    clickString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The agreement URL is fetched on each tap, and the help page opens
                            // only once the SysCallback delivers it.
                            sysPresenter.loadAgreementByModuleAndType("merchant", "help.wallet", new SysPresenter.SysCallback() {
                                @Override
                                public void getUrl(String url) {

                                    SkipHelpUtils.go2Agreement(getActivity(), url);
                                }
                            });
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.WHITE);
                        }
                    }, 0, clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Clearing the text first stops repeated redraws from appending the
                    // description again.
                    txt_content.setText("");
                    txt_content.append(getResources().getString(R.string.orderdescip));
                    txt_content.append(clickString);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps inside the
                    // TextView.
                    txt_content.setMovementMethod(LinkMovementMethod.getInstance());

                    layout_authentication.setVisibility(View.VISIBLE);
                    txt_authentication.setVisibility(View.VISIBLE);
                    authn_view.setVisibility(View.VISIBLE);

                    relayout_pass.setVisibility(View.GONE);
                    relayout_unpass.setVisibility(View.GONE);
                } else if (shopInfo.getType() == AuthType.AUTH_TYPE_AUTHING.getType()) {
                    SpannableString clickString = new SpannableString("联系客服");
                    clickString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Opens a RongIMMamager conversation with empty arguments.
                            RongIMMamager.startConversation(FragmentWorkbench.this.getActivity(), "", "", "");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.WHITE);
                        }
                    }, 0, clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    txt_content.setText("店铺认证审核中，星河在24小时内审核你的资料，" +
                            " 请耐心等候。如有疑问，请 ");

                    txt_content.append(clickString);
                    txt_content.setMovementMethod(LinkMovementMethod.getInstance());

                    txt_authentication.setVisibility(View.GONE);
                    authn_view.setVisibility(View.GONE);

                    relayout_unpass.setVisibility(View.GONE);
                    relayout_pass.setVisibility(View.GONE);

                    layout_authentication.setVisibility(View.VISIBLE);
                } else if (shopInfo.getType() == AuthType.AUTH_TYPE_NOT_PASS.getType()) {
                    layout_authentication.setVisibility(View.GONE);
                    relayout_unpass.setVisibility(View.VISIBLE);
                    relayout_pass.setVisibility(View.GONE);
                } else if (shopInfo.getType() == AuthType.AUTH_TYPE_AUTHED.getType()) {
                    layout_authentication.setVisibility(View.GONE);
                    relayout_unpass.setVisibility(View.GONE);
                }
            } else if (shopInfo.getStatus() == 1) {
                ToastUtils.showShort("此店铺已经被冻结");
            } else if (shopInfo.getStatus() == 2) {
                ToastUtils.showShort("此店铺已经被删除");
            }

            // Posted for any existing ShopInfo, whatever its status, so listeners refresh their
            // notices after every redraw.
            eventBus.postEventSafely(new MessageTag("EVENT_NOTICE_MESSAGE"));
        } else {
            // A selected UserShop without ShopInfo gives a dialog that either calls customer
            // service or signs the user out of the shop list.
            DialogUtils.getInstance().shouwAddCustomerSuccess(getActivity(),
                    "店铺数据异常",
                    "该店铺存在异常，建议您联系星河客服或重新登录",
                    "联系星河客服",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //联系客服
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                                getActivity().startActivity(intent);
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //切换登录
                            DialogUtils.getInstance().dissMissDialog();
                            // Clears the cached shop list before returning to the main activity,
                            // so the next entry has to load shops again.
                            userManager.setUserShopResult(null);
                            SkipHelpUtils.goToMainActivity(getActivity());

                        }
                    }
            );
        }

    }


    // Dispatches bus events by tagStr; tags not listed here are ignored. The branches for goal
    // changes and store creation wait 1000 ms on MAIN_THREAD before reloading.
    public void onEventMainThread(MessageTag event) {
        // Switches the notice to the under-review text without reading ShopInfo, so it shows
        // straight away after a submission.
        if (event.tagStr.equals("EVENT_REFRESH_AUTH_STATE")) {

            //联系客服
            SpannableString clickString = new SpannableString("联系客服");
            clickString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    RongIMMamager.startConversation(FragmentWorkbench.this.getActivity(), "", "", "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);
                }
            }, 0, clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txt_content.setText("");
            txt_content.setText("店铺认证审核中，星河在24小时内审核你的资料，" +
                    " 请耐心等候。如有疑问，请");
            txt_content.append(clickString);
            txt_authentication.setVisibility(View.GONE);
            authn_view.setVisibility(View.GONE);
            relayout_unpass.setVisibility(View.GONE);

            relayout_pass.setVisibility(View.GONE);
            layout_authentication.setVisibility(View.VISIBLE);
        } else if (event.tagStr.equals("EVENT_SET_PAY_PASSWORDOK")) {
            relayout_pass.setVisibility(View.GONE);
        } else if (event.tagStr.equals("EVENT_TARGET_GOAL")) {
            // The delay gives the new goal time to be saved before the goal figures are fetched
            // again.
            MAIN_THREAD.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadStatistic();
                }
            }, 1000);
        } else if (event.tagStr.equals("EVENT_CREATE_SOTRE")) {
            MAIN_THREAD.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // event.text carries the new store's name. It is matched against the shop list
                    // to select the new store.
                    getShopInfoFromStoreName(event.text);
                }
            }, 1000);
        } else if (event.tagStr.equals("EVENT_PUSH_MESSAGE")) {
            if (event.obj != null) {
                // event.obj must be an Integer here; other biz types are ignored. The shop type is
                // set locally, without a reload from the server, and the screen is redrawn.
                int bizType = (int) event.obj;
                if (bizType == 14) {//认证通过:业务类型（14:认证通过,15:认证拒绝)
                    // Example: bizType 14 sets type 5, and initShopState then shows whichever
                    // AuthType branch has type 5. The call assumes a current ShopInfo exists.
                    userManager.getCurShopInfo().setType(5);
                    initShopState();
                } else if (bizType == 15) {//认证拒绝
                    userManager.getCurShopInfo().setType(4);
                    initShopState();
                }
            }
        } else if (event.tagStr.equals("EVENT_REFRESH_ADVERTISE_INFO")) {//刷新广告栏信息
            splashPresenter.loadAdvertieList();

        } else if (event.tagStr.equals("EVENT_FIND_UPDATE_APP")) {//有可更新的App
            // event.obj must be an AppVersionResult.SoftwareApp, because it is cast below to read
            // the version.
            if (event.obj != null) {
                rl_find_update_app.setVisibility(View.VISIBLE);
                tv_find_update_immediately_update.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_find_update_immediately_update.getPaint().setAntiAlias(true);

                // The link does not update anything itself; it re-posts the same SoftwareApp as
                // EVENT_SHOW_UPDATE_APP_DIALOG for another listener to show the dialog.
                RxView.clicks(tv_find_update_immediately_update).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                MessageTag messageTag = new MessageTag("EVENT_SHOW_UPDATE_APP_DIALOG");
                                messageTag.obj = event.obj;
                                eventBus.postEventSafely(messageTag);
                            }
                        });

                AppVersionResult.SoftwareApp softwareApp = (AppVersionResult.SoftwareApp) event.obj;

                // Example: version "2.3.0" gives the title "发现新的版本v2.3.0可以更新了, ".
                tv_find_update_title.setText("发现新的版本v" + softwareApp.getVersion() + "可以更新了, ");//可以立即更新

                //关闭发现更新的提示信息
                img_close_find_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rl_find_update_app.setVisibility(View.GONE);
                    }
                });

            }
        }
    }


    /**
     * 界面重新显示时刷新本地数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched by show/hide do not get onResume, so this is where adverts are
        // refreshed when the tab becomes visible again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils.d("vita", "==== onHiddenChanged");
            refreshLocalDataInfo();
        }
    }


    /**
     * 刷新本地信息，如广告信息栏
     */
    private void refreshLocalDataInfo() {
        // With no shops there is nothing to show in the banner, so no advert load starts.
        if (userManager.getUserShopCount() > 0) {
            //获取本地持久化保存数据刷新广告栏信息
            splashPresenter.loadAdvertieList();
        }
    }


    /**
     * 营收、目标进度和销售冠军
     */
    private void loadStatistic() {
        // The four requests are independent, and each fills its own view in the matching *Success
        // callback, in whatever order they return.
        workbenchPresenter.getMerchantDueAmount();
        // Received revenue is requested for the current month and year only.
        workbenchPresenter.getMerchantReceiptAmount(DateUtil.getCurrentMonth(), DateUtil.getCurrentYear());
        workbenchPresenter.getMerchantGoalProcess();
        workbenchPresenter.getMerchantChampion();
    }

    // Opens the shop-switch popup below the title bar, sized to fill the space down to the bottom
    // navigation. Choosing a shop stores its position, redraws the screen, refreshes adverts and
    // posts EVENT_REFRESH_DATA for other screens.
    public void switchShopAndLoadShopInfo() {
        UserShopResult userShopResult = userManager.getUserShopResult();

        if (userManager.getUserShopCount() > 0) {
            userManager.setUserShopResult(userShopResult);
            if (!isInit) {//只加载一次，用于初始化
                initShopState();
                isInit = true;
            }

            int popWindowHeight;
            //切换店铺
            if ((getActivity() instanceof HomeActivity)) {
                // Inside HomeActivity the popup spans from the title's bottom edge to the
                // navigation bar's bottom edge.
                popWindowHeight = ((HomeActivity) getActivity()).getBottomNavigationBar().getBottom() - title_layout.getBottom();
            } else {
                int height = title_layout.getHeight();
                // Elsewhere the height is the screen height minus the status bar, the title and,
                // if visible, the navigation bar. Example: 1920 − (60 + 150 + 126) = 1584 px.
                int tempHeight = BarUtils.getStatusBarHeight() + height + (SystemVersionUtils.isNavigationBarVisibility(getActivity()) ? BarUtils.getNavBarHeight() : 0);
                int screenHeight = ScreenUtils.getScreenHeight();
                popWindowHeight = screenHeight - tempHeight;

            }
            PopWindowUtils.showShopListPopWindow(getActivity(), popWindowHeight, userShopResult.getList(), title_layout, userManager.getCurUserShop(), new PopWindowUtils.OnShopChangeListener() {
                @Override
                public void onItemChangeListener(int position) {
                    userManager.setCurShopPosition(position);
                    initShopState();
                    refreshLocalDataInfo();

                    eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_DATA"));
                }
            });
        } else {
            ToastUtils.showShort("没有可切换的店铺");
        }

    }

    // Selects the shop whose merchant name equals sotreName, then redraws. If several shops match,
    // the last one wins. If none match, the current selection stays and the screen is still
    // redrawn.
    public void getShopInfoFromStoreName(String sotreName) {
        UserShopResult userShopResult = userManager.getUserShopResult();

        int shopNum = userManager.getUserShopCount();
        if (shopNum > 0) {
            List<UserShop> userShops = userShopResult.getList();
            for (int i = 0; i < shopNum; i++) {
                // Shops without MerchantExt are skipped. TextUtils.equals also treats two nulls as
                // equal.
                if ((userShops.get(i).getMerchantExt() != null) && (TextUtils.equals(userShops.get(i).getMerchantExt().getMerchantName(), sotreName))) {
                    userManager.setCurShopPosition(i);
                }
            }
            initShopState();
        } else {
            ToastUtils.showShort("没有可切换的店铺");
        }
    }


    // Handles adverts for two placements. Banner adverts replace the carousel pages, or hide the
    // carousel when the list is empty. Popup adverts show only the first item.
    @Override
    public void loadAdvertiseSuccess(final AdvertisementOriginType advertisementOriginType, final List<Advertise> advertiseArrayList) { //广告回调
        if (advertisementOriginType == AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_MAIN_BANNER) {
            if (advertiseArrayList != null && advertiseArrayList.size() > 0) {
                rl_convenient_banner.setVisibility(View.VISIBLE);

                // With a single page the indicator dots are hidden, since there is nothing to page
                // between.
                if (advertiseArrayList.size() == 1) {
                    convenient_banner.setPointViewVisible(false);
                } else {
                    convenient_banner.setPointViewVisible(true);
                }
                convenient_banner.startTurning(autoTurningTime);

                convenient_banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new NetworkImageHolderView(getContext(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner;
                    }
                }, advertiseArrayList).setPageIndicator(new int[]{R.mipmap.icon_homepage_normal, R.mipmap.icon_homepage_focused})
                        .setPointViewBackground(R.drawable.corner22_blue3399)
                        .setOnItemClickListener(new OnItemClickListener() {//广告点击事件
                            @Override
                            public void onItemClick(int position) {
                                Advertise advertise = advertiseArrayList.get(position);
                                if (advertise != null) {
                                    // Only adverts with a non-empty external URL and a link or
                                    // full-text content type open the browser screen; other taps
                                    // are ignored.
                                    if (!StringUtil.isEmpty(advertise.getExternalUrl()) && (advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_LINK.getType() ||
                                            advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_FULL_TEXT.getType())) {
                                        Intent intent = new Intent(getContext(), AdvertisementBrowserActivity.class);
                                        intent.putExtra("Advertise.Key", advertise);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
            } else {
                rl_convenient_banner.setVisibility(View.GONE);
            }
        } else if (advertisementOriginType == AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_BOMB_SCREEN) {
            if (advertiseArrayList != null && advertiseArrayList.size() > 0) {
                // The popup is posted 300 ms later and centred on title_layout; with an empty list
                // nothing is shown.
                MAIN_THREAD.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdversPopupwindow popupwindow = new AdversPopupwindow(getActivity(), getView(), advertiseArrayList.get(0));
                        popupwindow.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
                    }
                }, 300);

            }

        }
    }


    @Override
    public void getShopInfoSuccess(boolean isShowPopwindow, UserShopResult userShopResult) {
        if (isShowPopwindow) {
            switchShopAndLoadShopInfo();
        }
    }

    @Override
    public void getMerchantDueAmountSuccess(ComingMoneyResult result) {
        // A null result leaves the previously displayed amount unchanged; the same holds for the
        // received amount below.
        if (result == null)
            return;
        txt_total_achievement.setText(StringUtil.currencyAmountkeep2Zero(result.getTotalAmount()));
    }

    @Override
    public void getMerchantReceiptAmountSuccess(ComingMoneyResult result) {
        if (result == null)
            return;
        txt_total_cashreceipts.setText(StringUtil.currencyAmountkeep2Zero(result.getTotalAmount()));
    }

    /**
     * 本月目标：已完成的交易额（接口以分为单位）、还差的金额（完成后为 0）和达标率
     */
    @Override
    public void getMerchantGoalProcessSuccess(MerchantGoalResult result) {
        if (result == null)
            return;
        int rate = StringUtil.isEmpty(result.getRate()) ? 0 : (int) Double.parseDouble(result.getRate());
        // Example: 250000 from the interface gives 2500, and with a goal of 3000 the remaining
        // amount shown is 500.
        double tradeAmount = result.getMerchantTradeAmount() / 100;
        txt_target_name.setText(DateUtil.getCurrentMonth() + "月目标");
        progressBar_mubiao.setProgress(rate);
        txt_finish_mubiao.setText("已完成" + StringUtil.currencyAmountkeep2Zero(tradeAmount));
        // Clamped at 0, so a goal that has been exceeded shows nothing left to reach rather than a
        // negative amount.
        txt_unfinish_mubiao.setText("还差" + StringUtil.currencyAmountkeep2Zero(Math.max(0, result.getMerchantGoalAmount() - tradeAmount)));
        txt_rate.setText(rate + "%");
    }

    @Override
    public void getMerchantChampionSuccess(ChampionResult championResult) {
        // Only stored; nothing is drawn until the ranking entry is tapped.
        this.championResult = championResult;
    }

    @Override
    public void loadAdvertiseSuccess() {
        workbenchPresenter.getAdvertiseByOriginType(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_MAIN_BANNER);
        if (!isShowAdvsDialog && AppStatic.allowOpenAdvertisePopupWindoOnWorkbench) {
            isShowAdvsDialog = true;
            // Clearing the global flag keeps the popup from being requested again, by any
            // instance, until other code sets the flag back.
            AppStatic.allowOpenAdvertisePopupWindoOnWorkbench = false;
            workbenchPresenter.getAdvertiseByOriginType(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_BOMB_SCREEN);
        }
    }

    /**
     * 加载广告失败
     */
    @Override
    public void loadAdvertiseFail() {

    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }



    @Override
    public void loadAdvertiseCount(int advertisemensCount) {

    }


}
