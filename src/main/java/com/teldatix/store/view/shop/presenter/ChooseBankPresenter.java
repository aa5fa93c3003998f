/*
 * Presenter for the bank picker. It runs paged searches for banks by name and for sub-branches by
 * name through the wallet repository, then passes each reply to ChooseBankView. Both methods share
 * the one search field, so starting either kind of search cancels any search of either kind still
 * running. Each request turns the view's progress indicator on at subscribe and off at
 * termination.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankListResult;
import com.teldatix.store.view.shop.view.ChooseBankView;

import rx.Subscription;
import rx.functions.Action0;

public class ChooseBankPresenter extends BasePresenter<ChooseBankView> {

    // The search in flight. A new search cancels it, so a reply to an older query can't land
    // on the page the new one starts.
    private Subscription search;

    public void listSearchByBankName(String bankname, int page) {
        if (search != null) {
            // In RxJava 1, doOnTerminate runs only on completion or error, so the cancelled
            // request never clears the indicator itself. The new request's doOnSubscribe and
            // doOnTerminate take over the indicator from here.
            search.unsubscribe();
        }
        Subscription subscription = mainDataRepository.getWalletDataRepository().listSearchByBankName(bankname, page).doOnSubscribe(new Action0() {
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
        // Assigned only after subscribe returns, so the next call to either method cancels this
        // request.
        search = subscription;
        addCompositeSubscription(subscription);

    }

    public void searchSubBank(String subBankName, int page){
        if (search != null) {
            search.unsubscribe();
        }
        Subscription subscription = mainDataRepository.getWalletDataRepository().searchSubBank(subBankName, page).doOnSubscribe(new Action0() {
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
        // Same bookkeeping as the bank search; a sub-branch search and a bank search cancel each
        // other.
        search = subscription;
        addCompositeSubscription(subscription);
    }
}
