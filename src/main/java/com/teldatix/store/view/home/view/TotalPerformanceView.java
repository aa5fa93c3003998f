package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.home.bean.TradeAmountListResult;

/**
 * 总业绩
 */

public interface TotalPerformanceView extends BaseMvpView {

    //获取商户某日期交易额列表
    void getMerchantTradeAmountListSuccuss(TradeAmountListResult result);
}
