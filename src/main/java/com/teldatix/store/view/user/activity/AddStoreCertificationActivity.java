/*
 * Lists the user's past store applications and lets them start a new one. On creation it builds
 * the list over shopInfoList and asks auditApplyPresenter for the records. listApplyRecordSuccess
 * refills that shared list and sets hasReviewing when any record is still in the committing
 * status. That flag decides whether the add-store button loads the "merchant"/"apply" agreement
 * through sysPresenter or only shows a wait toast. Tapping a passed record offers a jump to that
 * shop's workbench, and an EVENT_REFRESH_NATIVE_STATE event on the bus reloads the records.
 */
package com.teldatix.store.view.user.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AuditStatus;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.teldatix.store.view.shop.presenter.AuditApplyPresenter;
import com.teldatix.store.view.shop.view.AuditApplyView;
import com.teldatix.store.view.user.adapter.AddStoreCertificationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 描述：添加门店首页
 * <p/>
 */
@CreatePresenter(presenter = {AuditApplyPresenter.class, SysPresenter.class})
@Deprecated
public class AddStoreCertificationActivity extends BaseActivity implements AuditApplyView {

    // The same bus is used both ways: this activity receives MessageTag events through
    // onEventMainThread and posts refresh tags to other screens.
    @Inject
    EventPosterHelper eventBus;
    // Used only in the passed-record dialog, to turn the tapped ShopInfo into a shop position and
    // make it the current shop.
    @Inject
    UserManager userManager;
    // Not assigned anywhere in this class; it is one of the two presenters named in
    // @CreatePresenter above.
    @PresenterVariable
    AuditApplyPresenter auditApplyPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;

    /*================================Views===========================================*/
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.tv_add_store)
    TextView tvAddStore;
    @BindView(R.id.rl_commit_recoder)
    RecyclerView rlCommitRecoder;
    @BindView(R.id.ll_commit_recoder)
    LinearLayout llCommitRecoder;

    /*============================== Adapter ===========================================*/
    private AddStoreCertificationAdapter addStoreCertificationAdapter;

    /*============================== Fields ===========================================*/
    private boolean hasReviewing = false;
    // One list instance is shared with the adapter from onActivityCreated onward;
    // listApplyRecordSuccess clears and refills it in place instead of replacing it.
    private List<ShopInfo> shopInfoList = new ArrayList<>();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the activity while
        // it is torn down.
        eventBus.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Registration happens in onResume, so events posted while the activity is first starting
        // reach it only once it has resumed.
        eventBus.register(this);
        super.onResume();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_add_store_certification;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("添加店铺");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlCommitRecoder.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with the still-empty list; rows appear only after
        // listApplyRecordSuccess supplies data.
        addStoreCertificationAdapter = new AddStoreCertificationAdapter(shopInfoList);
        rlCommitRecoder.setAdapter(addStoreCertificationAdapter);
        addStoreCertificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final ShopInfo shopInfo = (ShopInfo) adapter.getItem(position);
                // The raw int status is mapped to an AuditStatus first; only AUDIT_STATUS_PASSED
                // leads to any action, so a tap on a record in any other status does nothing.
                AuditStatus status = AuditStatus.getValue(shopInfo.getStatus());
                if (status == AuditStatus.AUDIT_STATUS_PASSED) {
                    DialogUtils.getInstance().showCommitReview(AddStoreCertificationActivity.this,
                            "审核成功", "入驻资料已经通过审核，已为你开通店铺 快去打理你的门店吧！", "去店铺工作台",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Selecting the shop before posting the refresh tag and
                                    // navigating lets the workbench open on this shop rather than
                                    // the previous current one.
                                    int position = userManager.getUserShopPositionByUserShopItem(shopInfo);
                                    userManager.setCurShopPosition(position);
                                    eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_WORKBench_ACTIVITY"));
                                    SkipHelpUtils.goToWorkBenchActivity(AddStoreCertificationActivity.this);
                                    DialogUtils.getInstance().dissMissDialog();
                                }
                            });
                } else if (status == AuditStatus.AUDIT_STATUS_COMMITTING) {
                } else if (status == AuditStatus.AUDIT_STATUS_DO_NOT_PASS) {
                }
            }
        });

        // First load of the records; the answer arrives in listApplyRecordSuccess, and later
        // reloads come from the refresh event.
        auditApplyPresenter.listApplyRecord();
    }

    @Override
    protected void initListener() {
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // calls finish once.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(tvAddStore).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // hasReviewing is false until the first list arrives, so a tap before loading
                // finishes goes straight to the agreement.
                if (!hasReviewing) {
                    // The agreement is looked up by module "merchant" and type "apply"; the
                    // callback receives its URL and opens the agreement screen with it.
                    sysPresenter.loadAgreementByModuleAndType("merchant",
                            "apply", new SysPresenter.SysCallback() {
                                @Override
                                public void getUrl(String url) {
                                    SkipHelpUtils.go2Agreement(AddStoreCertificationActivity.this, url);
                                }
                            });
                } else {
                    ToastUtils.showShort("您提交的门店资料正在审核中，请耐心等待~");
                }
            }
        });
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
    public void getAuditResultSuccess(StoreAuditResult storeAuditResult) {

    }

    @Override
    public void listApplyRecordSuccess(StoreInfoListResult storeInfoListResult) {
        // Clearing the list and the flag first ensures a record or committing state from an
        // earlier load never survives a reload.
        shopInfoList.clear();
        hasReviewing = false;
        List<ShopInfo> list = storeInfoListResult.getStoreInfoList();
        // A null or empty result hides the whole record section instead of passing new data to the
        // adapter.
        if (list != null && list.size() > 0) {
            llCommitRecoder.setVisibility(View.VISIBLE);
            shopInfoList.addAll(list);
            // The scan stops at the first committing record; for statuses passed, committing,
            // rejected it sets hasReviewing on the second entry.
            for (ShopInfo shopInfo : shopInfoList) {
                if (shopInfo.getStatus() == AuditStatus.AUDIT_STATUS_COMMITTING.getStatus()) {
                    hasReviewing = true;
                    break;
                }
            }
            // The adapter is handed the same list instance it was built with, now holding the new
            // records.
            addStoreCertificationAdapter.setNewData(shopInfoList);
        } else {
            llCommitRecoder.setVisibility(View.GONE);
        }

        // The tag is posted after every successful load, including one that returned no records.
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_SHOP_APPLY"));
    }

    // Only the EVENT_REFRESH_NATIVE_STATE tag triggers a reload of the records; every other tag is
    // ignored.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_REFRESH_NATIVE_STATE")) {
            auditApplyPresenter.listApplyRecord();
        }
    }
}
