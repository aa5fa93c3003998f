/*
 * Starts merchant-staff requests on the repository's Observables and passes each result to the
 * view, cast to the narrower view interface that request serves. Three methods show progress
 * through explicit doOnSubscribe and doOnTerminate hooks, while getInfo instead composes the base
 * presenter's showProgressUI transformer. Every Subscription is handed to
 * addCompositeSubscription. The attached view must implement the matching subinterface, or the
 * cast in onNext throws ClassCastException.
 */
package com.teldatix.store.view.staff.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.staff.bean.DesignerInfoResult;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.bean.StaffListResult;
import com.teldatix.store.view.staff.bean.StaffShareResult;
import com.teldatix.store.view.staff.view.DesignerHomePageView;
import com.teldatix.store.view.staff.view.MerchantStaffView;
import com.teldatix.store.view.staff.view.StaffInfoView;
import com.teldatix.store.view.staff.view.StaffListView;
import com.teldatix.store.view.staff.view.StaffShareView;

import rx.Subscription;
import rx.functions.Action0;

public class MerchantStaffPresenter extends BasePresenter<MerchantStaffView> {

    /**
     * 获取设计师信息
     * @param merchantStaffId
     */
    public void getMerchantDesignerInfo(String merchantStaffId) {
        // doOnTerminate runs on both completion and error, so the indicator shown on subscribe is
        // hidden even when the request fails.
        Subscription subscription = mainDataRepository
                .getMerchantDataRepository()
                .getMerchantDesignerInfo(merchantStaffId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<DesignerInfoResult>() {
                    // mView is cast to DesignerHomePageView here. onError is not overridden, so
                    // failures go to HttpSubscriber's own handling.
                    @Override
                    public void onNext(DesignerInfoResult designerInfoResult) {
                        ((DesignerHomePageView) mView).getMerchantDesignerInfoSuccuss(designerInfoResult);
                    }
                });

        // The subscription is stored with the others this presenter starts.
        addCompositeSubscription(subscription);
    }

    //获取分享链接
    public void setupInfoGetLinks(String positionType, String roleId) {
        // Sends positionType and roleId as given and delivers a StaffShareResult to a
        // StaffShareView.
        Subscription subscription = mainDataRepository
                .getMerchantDataRepository()
                .setupInfoGetLinks(positionType, roleId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<StaffShareResult>() {

                    // This is the only request here that overrides onError. It passes the
                    // throwable's message, which can be null, to the view's showError.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(StaffShareResult staffShareResult) {
                        ((StaffShareView) mView).setupInfoGetLinksSuccess(staffShareResult);
                    }
                });

        addCompositeSubscription(subscription);
    }

    /**
     * 获取员工信息
     * @param merchantStaffId
     */
    public void getInfo(String merchantStaffId) {
        // compose applies the base presenter's showProgressUI transformer in place of the
        // hand-written subscribe and terminate hooks the other methods use.
        Subscription subscription = mainDataRepository
                .getMerchantDataRepository()
                .getInfo(merchantStaffId)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<StaffInfoResult>() {
                    // The result goes to a StaffInfoView, so the attached view must implement that
                    // interface.
                    @Override
                    public void onNext(StaffInfoResult staffShareResult) {
                        ((StaffInfoView) mView).getStaffInfoSuccess(staffShareResult);
                    }
                });

        addCompositeSubscription(subscription);
    }

    /**
     * 员工列表
     * @param pageNum
     */
    public void listMerchantStaff(String pageNum) {
        // The page size is fixed at 10 and sent as the string "10". pageNum is passed through
        // unchanged, so the caller decides how pages are numbered.
        Subscription subscription = mainDataRepository
                .getMerchantDataRepository()
                .listMerchantStaff(pageNum, String.valueOf(10))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressUI(false);
                    }
                })
                .subscribe(new HttpSubscriber<StaffListResult>() {
                    @Override
                    public void onNext(StaffListResult staffListResult) {
                        ((StaffListView) mView).listMerchantStaffSuccess(staffListResult);
                    }
                });

        addCompositeSubscription(subscription);
    }
}
