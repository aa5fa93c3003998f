/*
 * Shows and edits a merchant's list of "特色服务" (special services), keeping at most six entries. On
 * start it asks the presenter for the merchant detail and parses that detail's specialService JSON
 * string into the list adapter. Adding, editing and deleting happen through dialogs. Each change
 * is applied to the adapter first, and then the whole list is sent to the presenter for saving.
 * The presenter's callbacks switch between the list and the empty placeholder. They also hide the
 * add icon once six entries exist.
 */
package com.teldatix.store.view.shop.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SpaceItemDecoration;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.adapter.SpecialServiceAdapter;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.SpecialServiceInfo;
import com.teldatix.store.view.shop.presenter.SpecialServicePresenter;
import com.teldatix.store.view.shop.view.SpecialServiceView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 特色服务
 */
@CreatePresenter(presenter = {SpecialServicePresenter.class})
public class SpecialServiceActivity extends BaseActivity implements SpecialServiceView {


    @BindView(R.id.image_back)
    ImageView comeback;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(R.id.rlv_special_service)
    RecyclerView rlvSpecialService;

    @BindView(R.id.tv_publish)
    TextView tvPublish;

    // Placeholder shown in place of the RecyclerView whenever there are no services to list.
    @BindView(R.id.ll_special_servce_none)
    LinearLayout llSpecialServceNone;

    @Inject
    EventPosterHelper eventBus;

    @Inject
    UserManager userManager;

    // Filled in through the @CreatePresenter / @PresenterVariable mechanism rather than by Dagger.
    @PresenterVariable
    SpecialServicePresenter specialServicePresenter;

    // Holds the list that is displayed and saved. Every save sends adapter.getData(), so this
    // adapter is the only local copy of the services.
    SpecialServiceAdapter specialServiceAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_special_service;
    }

    // The add icon is made visible here; later only the presenter callbacks hide it, once six
    // entries exist.
    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("特色服务");
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.btn_addlist);
        // initView must run before the detail request, because getMerchantDetailSuccess writes
        // into specialServiceAdapter.
        initView();
        specialServicePresenter.getMerchantDetail();
    }

    private void initView() {
        specialServiceAdapter = new SpecialServiceAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSpecialService.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(15)));
        rlvSpecialService.setLayoutManager(linearLayoutManager);
        rlvSpecialService.setAdapter(specialServiceAdapter);

        // Tapping a row opens an edit/delete choice for that row's item.
        specialServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final SpecialServiceInfo specialServiceInfo = (SpecialServiceInfo) adapter.getItem(position);
                DialogUtils.getInstance().showEditAndDetele(SpecialServiceActivity.this,
                        new DialogUtils.OperateModeListener() {
                            @Override
                            public void onEditListener() {
                                // Passing the row's position puts the dialog in edit mode, so the
                                // six-entry cap is skipped and the row is replaced rather than
                                // appended.
                                addOrEditSpecialServce(position, specialServiceInfo);
                            }

                            @Override
                            public void onDeteleListener() {
                                // The row is removed locally before saving. The full remaining
                                // list is then sent, even when it is now empty, unlike the publish
                                // path.
                                adapter.remove(position);
                                List<SpecialServiceInfo> specialServiceInfoList = adapter.getData();
                                specialServicePresenter.saveOrUpdateSpecialService(specialServiceInfoList);
                            }
                        });
            }
        });
    }

    @Override
    protected void initListener() {
        // Each button accepts at most one click per second via throttleFirst, which stops double
        // taps from opening two dialogs or finishing twice.
        RxView.clicks(comeback)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        // The publish text and the add icon both open the dialog in add mode.
        RxView.clicks(tvPublish)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        addOrEditSpecialServce();
                    }
                });
        RxView.clicks(imgRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        addOrEditSpecialServce();
                    }
                });
    }

    // Position -1 with no old item marks add mode for the overload below.
    private void addOrEditSpecialServce() {
        addOrEditSpecialServce(-1, null);
    }

    private void addOrEditSpecialServce(final int position, final SpecialServiceInfo oldSpecialServiceInfo) {
        // The cap applies only to adding. For example, with six entries, tapping add shows the
        // toast, while editing any of the six still opens the dialog.
        if (specialServiceAdapter.getData() != null && specialServiceAdapter.getData().size() >= 6 && oldSpecialServiceInfo == null) {
            ToastUtils.showShort("特色服务最多只能添加六组");
            return;
        }
        // The dialog is pre-filled with oldSpecialServiceInfo when editing. Each validation
        // failure returns before dissMissDialog, so the dialog stays open for correction.
        DialogUtils.getInstance().showAddSpecialService(this, oldSpecialServiceInfo, new DialogUtils.AddSpecialServiceListener() {
            @Override
            public void onPulishListener(SpecialServiceInfo specialServiceInfo) {
                if (StringUtils.isEmpty(specialServiceInfo.getTitle().toString())) {
                    ToastUtils.showShort("请填写服务名称");
                    return;
                }
                if (StringUtils.isEmpty(specialServiceInfo.getContent().toString())) {
                    ToastUtils.showShort("请填写描述");
                    return;
                }
                // Rejects a title already used by another entry. The row being edited is skipped
                // via i != position, so keeping its own title is allowed. In add mode position is
                // -1, so every existing entry is compared.
                for (int i = 0; i < specialServiceAdapter.getData().size(); i++) {
                    SpecialServiceInfo specialServiceInfoOld = (SpecialServiceInfo) specialServiceAdapter.getData().get(i);
                    if (i != position && (specialServiceInfoOld.getTitle().equals(specialServiceInfo.getTitle()))) {
                        ToastUtils.showShort("已存在相同的特色服务标题,请修改!");
                        return;
                    }
                }
                // Edit mode replaces the item at its original index; add mode appends to the end.
                if (position != -1) {
                    specialServiceAdapter.setData(position, specialServiceInfo);
                } else {
                    specialServiceAdapter.addData(specialServiceInfo);
                }
                List<SpecialServiceInfo> list = specialServiceAdapter.getData();
                // After a replace or add the list always has at least one entry, so the save
                // always runs on this path.
                if (list != null && list.size() > 0) {//不为空的数据，才请求上传参数中
                    specialServicePresenter.saveOrUpdateSpecialService(list);
                }
                // Closed only after the list is updated and the save is requested.
                DialogUtils.getInstance().dissMissDialog();
            }
        });

    }

    // Maps the presenter's progress flag onto the base activity's loading indicator.
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // The specialService field holds the list as a JSON string. A null shopInfo, an empty string
    // or an empty parsed list all lead to the placeholder.
    @Override
    public void getMerchantDetailSuccess(ShopInfo shopInfo) {
        if (shopInfo != null && !StringUtils.isEmpty(shopInfo.getSpecialService())) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic type
            // ArrayList<SpecialServiceInfo>, so Gson builds SpecialServiceInfo objects instead of
            // untyped maps.
            ArrayList<SpecialServiceInfo> specialServiceInfos = gson.fromJson(shopInfo.getSpecialService(), new TypeToken<ArrayList<SpecialServiceInfo>>() {
            }.getType());
            if (specialServiceInfos != null && specialServiceInfos.size() > 0) {
                specialServiceAdapter.setNewData(specialServiceInfos);
                llSpecialServceNone.setVisibility(View.GONE);
                rlvSpecialService.setVisibility(View.VISIBLE);
                // With six or more entries the add icon is hidden; below six it is shown again. On
                // the placeholder branches it is left as set in onActivityCreated.
                if (specialServiceAdapter != null && specialServiceAdapter.getData().size() >= 6) {
                    imgRight.setVisibility(View.GONE);
                } else {
                    imgRight.setVisibility(View.VISIBLE);
                }
            } else {
                llSpecialServceNone.setVisibility(View.VISIBLE);
                rlvSpecialService.setVisibility(View.GONE);
            }
        } else {
            llSpecialServceNone.setVisibility(View.VISIBLE);
            rlvSpecialService.setVisibility(View.GONE);
        }

    }

    // Runs after the server accepts a save. The adapter already holds the changed list, so the
    // view is refreshed from the adapter and not from baseResult.
    @Override
    public void saveOrUpdateSpecialServiceSuccess(BaseResult baseResult) {
        // Example: deleting the last entry leaves zero items, so the placeholder replaces the list
        // here.
        if (specialServiceAdapter.getItemCount() > 0) {
            llSpecialServceNone.setVisibility(View.GONE);
            rlvSpecialService.setVisibility(View.VISIBLE);
            if (specialServiceAdapter != null && specialServiceAdapter.getData().size() >= 6) {
                imgRight.setVisibility(View.GONE);
            } else {
                imgRight.setVisibility(View.VISIBLE);
            }
        } else {
            llSpecialServceNone.setVisibility(View.VISIBLE);
            rlvSpecialService.setVisibility(View.GONE);
        }
    }
}
