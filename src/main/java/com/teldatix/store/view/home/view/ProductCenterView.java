/*
 * Product center view: receives the merchant's goods list and the result of a delete.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.GoodsListResult;

public interface ProductCenterView extends BaseMvpView {
    void merchantGoodsListSuccess(GoodsListResult goodsListResult);
    void merchantGoodsDeleteSuccess(BaseResult baseResult);
    /**
     * true shows and false dismisses the progress UI for a batch delete.
     */
    void showMerchantGoodsDeleteBatchProgressUI(boolean showOrDismiss);
}
