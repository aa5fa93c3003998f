package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankListResult;
import com.teldatix.store.view.shop.view.ChooseBankView;

import rx.Subscription;
import rx.functions.Action0;

public class ChooseBankPresenter extends BasePresenter<ChooseBankView> {


    /**
     * Searches banks by name; progress is shown on subscribe and hidden on either completion or
     * error.
     */
    public void listSearchByBankName(String bankname) {
        Subscription subscription = mainDataRepository.getWalletDataRepository().listSearchByBankName(bankname).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(false);
            }
        })
                .subscribe(new HttpSubscriber<BankListResult>() {
                    @Override
                    public void onNext(BankListResult bankList) {
                        mView.listSearchByBankNameSuccess(bankList);
                    }
                });
        // Registered with the presenter's composite so it is unsubscribed along with the others.
        addCompositeSubscription(subscription);

    }

    /**
     * Same flow as the bank search, but for sub-banks by name; the result page goes to the view as
     * received.
     */
    public void searchSubBank(String subBankName){
        Subscription subscription = mainDataRepository.getWalletDataRepository().searchSubBank(subBankName).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(true);
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                mView.showProgressUI(false);
            }
        })
                .subscribe(new HttpSubscriber<SubBankListResult>() {
                    @Override
                    public void onNext(SubBankListResult subBankListResult) {
                        mView.searchSubBankSuccess(subBankListResult);
                    }
                });
        // Registered with the presenter's composite so it is unsubscribed along with the others.
        addCompositeSubscription(subscription);
    }
}
