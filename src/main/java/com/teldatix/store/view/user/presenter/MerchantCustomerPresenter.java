/*
 * Handles a merchant's customer records: add or update, fetch one, list a page, and delete a
 * booking measure entry. The presenter is typed to MerchantCustomerView, but every success
 * callback casts mView to a narrower interface, so one presenter serves several screens. Each
 * method must be called only from a screen whose view implements the interface it casts to.
 * Requests come from the merchant repository, and each subscription is handed to
 * addCompositeSubscription.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.config.data.net.ApiException;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.message.view.BookingView;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.staff.bean.CustomerListResult;
import com.teldatix.store.view.user.view.AddCustomerView;
import com.teldatix.store.view.user.view.CustomerInfoView;
import com.teldatix.store.view.user.view.CustomerListView;
import com.teldatix.store.view.user.view.MerchantCustomerView;

import rx.Subscription;

public class MerchantCustomerPresenter extends BasePresenter<MerchantCustomerView> {

    /**
     * One call covers both adding and updating; customerInfo is passed to the repository as it is.
     * Precondition: mView implements AddCustomerView.
     */
    public void merchantCustomerAddOrUpdate(CustomerInfo customerInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantCustomerAddOrUpdate(customerInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<CustomerInfoResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // For an API failure the message flag is set to false before the default
                        // handler runs. Code 200756 also hands the view the message and the
                        // CustomerInfoResult carried in the exception's data, so that screen
                        // handles the duplicate itself.
                        if (e instanceof ApiException) {
                            ((ApiException) e).setShowMsg(false);
                            super.onError(e);
                            int code = ((ApiException) e).getCode();
                            String msg = e.getMessage();
                            // customer phone already exists
                            if (code == 200756) {
                                ((AddCustomerView) mView).merchantCustomerAddOrUpdateFail(msg, ((CustomerInfoResult) ((ApiException) e).getData()));
                            }
                        } else {
                                // Non-API exceptions go straight to the default handler.
                                super.onError(e);
                        }
                    }



                    @Override
                    public void onNext(CustomerInfoResult result) {
                        ((AddCustomerView) mView).merchantCustomerAddOrUpdateSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * Fetches one customer by id with no progress indicator, unlike the other methods here.
     * Precondition: mView implements CustomerInfoView.
     */
    public void merchantCustomerGetInfo(String merchantCustomerId) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantCustomerGetInfo(merchantCustomerId)
                .subscribe(new HttpSubscriber<CustomerInfoResult>() {

                    @Override
                    public void onNext(CustomerInfoResult result) {
                        ((CustomerInfoView) mView).merchantCustomerGetInfoSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * Paging arguments are strings that go to the repository without parsing or range checks.
     * Precondition: mView implements CustomerListView.
     */
    public void merchantCustomerList(String type, String pageNum, String pageSize) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantCustomerList(type, pageNum, pageSize)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<CustomerListResult>() {
                    @Override
                    public void onNext(CustomerListResult result) {
                        ((CustomerListView) mView).merchantCustomerListSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }



    /**
     * Deletes a booking measure entry by numeric id and forwards the BaseResult as received.
     * Precondition: mView implements BookingView, an interface from the message package.
     */
    public void deleteMerchantMsgMeasure(int merchantMsgMeasureId) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().deleteMerchantMsgMeasure(merchantMsgMeasureId)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        ((BookingView) mView).deleteMerchantMsgMeasureSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
