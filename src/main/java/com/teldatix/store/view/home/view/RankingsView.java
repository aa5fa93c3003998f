package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.ChampionListResult;
import com.teldatix.store.view.shop.bean.ChampionResult;

/**
 * 排行榜
 */

public interface RankingsView extends BaseMvpView {

    //获取商户冠军
    void getMerchantChampionSuccess(ChampionResult championResult);

    //获取服务小把式（账单排行榜）
    void getBillRankSuccess(ChampionListResult championListResult);

    //获取交易小能手（交易额排行榜）
    void getDesignerTradeRankSuccess(ChampionListResult championListResult);
}
