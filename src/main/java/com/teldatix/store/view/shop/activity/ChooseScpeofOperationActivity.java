/*
 * Lets the user pick business scopes from a paged three-column grid, either to finish opening a
 * shop or, when started with the tag "set_choose_scpe_of_operation", to edit the current shop's
 * scopes. Loading runs through the pull-to-refresh listener and ChooseScpeofOperationPresenter,
 * whose bizScopeListSuccess fills listBussiness; the adapter's check callback writes each
 * selection back into those items. In create mode the commit button sends the checked ids to
 * merchantCreate, and on success LoginPresenter reloads the user's shops, which ends in
 * getShopInfoSuccess or getShopInfoFail. In edit mode the save text sends ids and names to
 * merchantUpdate, and merchantUpdateSuccess stores them on the current shop and returns.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GridSpacingItemDecoration;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.presenter.LoginPresenter;
import com.teldatix.store.view.home.view.LoginView;
import com.teldatix.store.view.shop.bean.Bussiness;
import com.teldatix.store.view.shop.bean.BussinessList;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.shop.presenter.ChooseScpeofOperationPresenter;
import com.teldatix.store.view.shop.view.ChooseScpeofOperationView;
import com.teldatix.store.view.user.activity.ShopSettingActivity;
import com.teldatix.store.view.user.adapter.BussinessChooseAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {LoginPresenter.class, ChooseScpeofOperationPresenter.class})
public class ChooseScpeofOperationActivity extends BaseActivity implements LoginView, ChooseScpeofOperationView {

    @Inject
    UserManager userManager;

    @Inject
    EventPosterHelper eventBus;


    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.grid_recycleview)
    RecyclerView recyclerView;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_right)
    TextView txt_right;

    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @PresenterVariable
    LoginPresenter loginPresenter;

    @PresenterVariable
    ChooseScpeofOperationPresenter chooseScpeofOperationPresenter;

    BussinessChooseAdapter bussinessChooseAdapter;

    List<Bussiness> listBussiness = new ArrayList<>();
    // Last page result received; onLoadMore reads its isNext flag to decide whether another page
    // is requested.
    private BussinessList bussinessList;

    // The page bizScopeList asks for. It decides whether bizScopeListSuccess clears the list, and
    // is raised before each load-more.
    int page = 1;
    // Tells bizScopeListShowProgressUI which indicator to close: true for the refresh header,
    // false for the load-more footer.
    boolean isRefresh = true;

    // Mode switch read from EXTRA_TAG; any other value, including a missing extra, gives create
    // mode.
    String tag = "";
    // Shop passed in under "ShopInfo.key", possibly null; create mode sends it to merchantCreate
    // and uses its merchant name in the store-created event, and its scope id list goes to the
    // adapter.
    ShopInfo shopInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_choose_scpe;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);

        tag = getIntent().getStringExtra("EXTRA_TAG");

        shopInfo = (ShopInfo) getIntent().getSerializableExtra("ShopInfo.key");

        // Edit mode shows the Save text and hides the commit button, so each mode has only its own
        // submit path on screen.
        if (!TextUtils.equals(tag, "set_choose_scpe_of_operation")) {
            txt_title.setText("我要开店");
        } else {
            txt_title.setText("选择经营范围(多选)");
            txt_right.setText("保存");
            txt_right.setVisibility(View.VISIBLE);
            txt_right.setTextColor(ContextCompat.getColor(this, R.color.gray404040));
            btn_commit.setVisibility(View.GONE);
        }


        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);

        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));

        //刷新加载监听
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                chooseScpeofOperationPresenter.bizScopeList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                // Unlike a refresh, page rises before the request, e.g. after page 1 with isNext
                // true this asks for page 2 and bizScopeListSuccess appends. With no stored result
                // or no next page, the footer is closed at once because no callback would close
                // it.
                if (bussinessList != null && bussinessList.isNext()) {
                    page++;
                    chooseScpeofOperationPresenter.bizScopeList(page);
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//每行3列

        int pa = (int) DeviceUtil.dipToPx(this, 12f);
        GridSpacingItemDecoration gridSpacing = new GridSpacingItemDecoration(3, pa, false);
        // The callback stores each check change on the item itself, and both submit handlers later
        // scan those flags.
        bussinessChooseAdapter = new BussinessChooseAdapter(this, listBussiness, new BussinessChooseAdapter.OnBussinessCheckChange() {
            @Override
            public void onTextChange(int position, boolean isChecked) {
                listBussiness.get(position).setChecked(isChecked);
            }
        }, shopInfo == null ? null : shopInfo.getBizScopeIdList());
        recyclerView.addItemDecoration(gridSpacing);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(bussinessChooseAdapter);

        // Starts the first load; it must come after setOnRefreshListener because it fires
        // onRefresh.
        twinklingRefreshLayout.startRefresh();
    }

    // Both submit paths refuse an empty list, or a list with nothing checked, with the same toast.
    @Override
    protected void initListener() {
        //保存
        RxView.clicks(txt_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Collects ids and names of the checked items in list order, e.g. checked
                        // items at positions 2 and 5 give two Long ids and two names, both passed
                        // to merchantUpdate.
                        if (listBussiness != null && listBussiness.size() > 0) {
                            boolean isChecked = false;
                            List<Long> listChoosed = new ArrayList<>();
                            List<String> listChoosedString = new ArrayList<>();

                            for (int i = 0; i < listBussiness.size(); i++) {
                                if (listBussiness.get(i).isChecked()) {
                                    isChecked = true;
                                    listChoosed.add(listBussiness.get(i).getId());
                                    listChoosedString.add(listBussiness.get(i).getName() + "");
                                }
                            }

                            if (isChecked) {
                                chooseScpeofOperationPresenter.merchantUpdate(listChoosed, listChoosedString);
                            } else {
                                ToastUtils.showShort("请先选择经营范围");
                            }
                        } else {
                            ToastUtils.showShort("请先选择经营范围");
                        }
                    }
                });

        //返回
        RxView.clicks(image_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        //确定
        RxView.clicks(btn_commit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Same check as Save, but ids are sent as strings together with the
                        // incoming shopInfo to create the shop.
                        if (listBussiness != null && listBussiness.size() > 0) {
                            boolean isChecked = false;
                            List<String> listChoosed = new ArrayList<>();

                            for (int i = 0; i < listBussiness.size(); i++) {
                                if (listBussiness.get(i).isChecked()) {
                                    isChecked = true;
                                    listChoosed.add(listBussiness.get(i).getId() + "");
                                }
                            }

                            if (isChecked) {
                                chooseScpeofOperationPresenter.merchantCreate(shopInfo, listChoosed);
                            } else {
                                ToastUtils.showShort("请先选择经营范围");
                            }
                        } else {
                            ToastUtils.showShort("请先选择经营范围");
                        }
                    }
                });
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Shows or hides the loading view for calls such as merchantCreate and merchantUpdate; the
        // grid's own indicator is handled in bizScopeListShowProgressUI.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void getShopInfoSuccess(UserShopResult userShopResult) {
        // Makes the last shop in the reloaded list current, e.g. a list of three shops gives
        // position 2.
        userManager.setCurShopPosition(userShopResult.getList().size() - 1);
        if (userManager.getUserShopCount() > 0) {
            // The store-created event, carrying the merchant name, is posted only while the user
            // has at least one shop.
            eventBus.postEventSafely(new MessageTag("EVENT_CREATE_SOTRE", shopInfo.getMerchantName()));
        }
        // The dialog's button is the only way onward: it dismisses the dialog, opens HomeActivity
        // and closes this screen.
        DialogUtils.getInstance().showSigleCheckDialog(ChooseScpeofOperationActivity.this, "开店成功", "你的店铺基本信息已配置完成", "进入店铺", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dissMissDialog();
                startActivity(new Intent(ChooseScpeofOperationActivity.this, HomeActivity.class));
                finish();
            }
        });
    }

    @Override
    public void getShopInfoFail() {
        // On failure the event is still posted when shops exist, but no dialog appears and the
        // screen stays open.
        if (userManager.getUserShopCount() > 0) {
            eventBus.postEventSafely(new MessageTag("EVENT_CREATE_SOTRE", shopInfo.getMerchantName()));
        }

    }

    @Override
    public void merchantUpdateSuccess(List<Long> listbizScopeId, List<String> listChoosedString) {
        // Writes names and ids onto the cached current shop and then persists the shop result
        // before returning result code 10001 and closing.
        userManager.getCurShopInfo().setBizScope(listChoosedString);
        userManager.getCurShopInfo().setBizScopeIdList(listbizScopeId);
        userManager.saveUserShopResult();
        ToastUtils.showShort("店铺信息修改成功");
        setResult(10001, new Intent(this, ShopSettingActivity.class));
        finish();
    }

    @Override
    public void merchantCreateSuccess() {
        // Creation success continues by reloading the user's shops; getShopInfoSuccess or
        // getShopInfoFail handles the outcome.
        loginPresenter.loadShopInfo();
    }

    @Override
    public void bizScopeListSuccess(BussinessList bussinessList) {
        // Page 1 replaces the grid and later pages append. A null result still replaces the stored
        // bussinessList, so the next load-more closes the footer without sending a request.
        if (page == 1) {
            listBussiness.clear();
        }
        this.bussinessList = bussinessList;
        if (bussinessList != null) {
            listBussiness.addAll(bussinessList.getList());
            bussinessChooseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bizScopeListShowProgressUI(boolean isShow) {
        // Only the hide signal is handled; isRefresh picks which indicator to close.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }
}
