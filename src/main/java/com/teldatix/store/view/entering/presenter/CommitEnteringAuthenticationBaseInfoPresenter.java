/*
 * Issues the merchant base-info requests and passes each successful response to the attached view
 * through its matching success callback. Every method follows one pattern: it takes an Observable
 * from the data repository, subscribes with an HttpSubscriber whose onNext calls the view, and
 * registers the Subscription with the base presenter's composite. Only merchantCreate is wrapped
 * in showProgressUI, and only getByCode reports failures to the view itself. Errors from the other
 * methods go to HttpSubscriber's default handling.
 */
package com.teldatix.store.view.entering.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.entering.bean.AgentStaffResult;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.entering.bean.CreateMerchantResult;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationBaseInfoView;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.blankj.utilcode.util.StringUtils;

import rx.Subscription;

public class CommitEnteringAuthenticationBaseInfoPresenter extends BasePresenter<CommitEnteringAuthenticationBaseInfoView> {

    public void merchantCreate(StoreInfo storeInfo) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .merchantCreate(storeInfo)
                .compose(showProgressUI())
                .subscribe(new HttpSubscriber<CreateMerchantResult>() {
                    @Override
                    public void onNext(CreateMerchantResult createMerchantResult) {
                        mView.merchantCreateSuccess(createMerchantResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * The code is passed first and the keyword second, and results reach
     * listSiftByKwAndCodeSuccess with no progress indicator.
     */
    public void listSiftByKwAndCode(String code, String keyword) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .listSiftByKwAndCode(code, keyword)
                .subscribe(new HttpSubscriber<UnclaimedStoreListResult>() {
                    @Override
                    public void onNext(UnclaimedStoreListResult siftListResult) {
                        mView.listSiftByKwAndCodeSuccess(siftListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }


    public void listByCategoryId(String categoryId) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .listByCategoryId(categoryId)
                .subscribe(new HttpSubscriber<BrandListResult>() {
                    @Override
                    public void onNext(BrandListResult brandListResult) {
                        mView.listByCategoryIdSuccess(brandListResult);
                    }
                });
        addCompositeSubscription(subscription);
    }


    /**
     * Saves a new brand name under the category, and the saved brand arrives through
     * BrandInfoResult.getData().
     */
    public void saveMerchantBrand(String categoryId, String brandName) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .saveMerchantBrand(categoryId, brandName)
                .subscribe(new HttpSubscriber<BrandInfoResult>() {
                    @Override
                    public void onNext(BrandInfoResult result) {
                        mView.saveMerchantBrandSuccess(result);
                    }
                });
        addCompositeSubscription(subscription);
    }

    public void getByCode(String code) {
        Subscription subscription = mainDataRepository.getAgentDataRepository()
                .getByCode(code)
                .subscribe(new HttpSubscriber<AgentStaffResult>() {
                    @Override
                    public void onNext(AgentStaffResult agentStaffResult) {
                        mView.getByCodeSuccess(agentStaffResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default handling runs before the view is told. The view then
                        // receives e.getMessage(), which can be null for exceptions built without
                        // a message.
                        super.onError(e);
                        mView.getByCodeFail(e.getMessage());
                    }
                });
        addCompositeSubscription(subscription);
    }


    public void loadUserData() {
        final UserManager userManager = UserManager.getInstance();
        // Without a stored user token the method returns before any request, so
        // loadUserDataSuccess is not called in that case.
        if (StringUtils.isEmpty(userManager.getUserToken())) {
            return;
        }
        Subscription subscription = mainDataRepository.getMerchantDataRepository()
                .getMerchantStaffToken()
                .subscribe(new HttpSubscriber<UserShopResult>() {
                    @Override
                    public void onNext(UserShopResult userShopResult) {
                        // The result is stored in the UserManager singleton before the view is
                        // notified, so code run by the callback already sees the new shop data.
                        userManager.setUserShopResult(userShopResult);
                        mView.loadUserDataSuccess(userShopResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

}
