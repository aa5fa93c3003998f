/*
 * Success callbacks through which a presenter hands bank-name search results and branch-bank
 * search results to the implementing screen.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankListResult;

public interface ChooseBankView extends BaseMvpView{

    void listSearchByBankNameSuccess(BankListResult result);

    void searchSubBankSuccess(SubBankListResult subBankListResult);
}
