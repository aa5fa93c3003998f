/*
 * Presenter for choosing a shop's business scopes. bizScopeList loads a page of scope options, and
 * merchantUpdate saves the chosen scope ids on the current shop from UserManager; both go through
 * the merchant repository. The two calls drive separate progress callbacks on the view.
 * merchantCreate is kept only as an empty method.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.BussinessList;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.view.ChooseScpeofOperationView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action0;

public class ChooseScpeofOperationPresenter extends BasePresenter<ChooseScpeofOperationView> {

    public void merchantUpdate(final List<Long> listbizScopeId, final List<String> listChoosedString) {
        UserManager userManager = UserManager.getInstance();
        ShopInfo shopInfo = userManager.getCurShopInfo();
        if (shopInfo != null) {
            // The ids are written onto the ShopInfo before the request is built. Nothing here
            // restores the earlier list if the update fails.
            shopInfo.setBizScopeIdList(listbizScopeId);
        }
        // When UserManager has no current shop, shopInfo is still passed on to merchantUpdate as
        // null.
        Subscription subscription = mainDataRepository.getMerchantDataRepository().merchantUpdate(shopInfo).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(false);
            }
        }).subscribe(new HttpSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                // The view gets back the ids and labels the caller passed in, not anything from
                // the reply; the BaseResult is not read.
                mView.merchantUpdateSuccess(listbizScopeId,listChoosedString);
            }
        });
        addCompositeSubscription(subscription);
    }

    /**
     * This method uses bizScopeListShowProgressUI rather than showProgressUI, so its loading state
     * stays apart from the save's.
     */
    public void bizScopeList(int page) {
        Subscription subscription = mainDataRepository.getMerchantDataRepository().bizScopeList(page).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.bizScopeListShowProgressUI(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                mView.bizScopeListShowProgressUI(false);
            }
        }).subscribe(new HttpSubscriber<BussinessList>() {
            @Override
            public void onNext(BussinessList bussinessList) {
                mView.bizScopeListSuccess(bussinessList);
            }
        });
        addCompositeSubscription(subscription);
    }


    /**
     * 创建商户（不再使用，无操作）
     *
     * @param storeInformation 门店信息
     * @param listChoosed      ListChoosed
     */
    @Deprecated
    public void merchantCreate(final ShopInfo storeInformation, final List<String> listChoosed) {
    }
}
