/*
 * Two success callbacks: a merchant update yields a BaseResult, and the seller-side details fetch
 * yields a ShopDetailResult.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;

/**
 * 需要编辑门店详情的时候的门店页面的接口实现
 */
public interface ShopSettingView extends BaseMvpView {

    void merchantUpdateSuccess(BaseResult baseResult);

    /**
     * 获取门店详情成功
     */
    void getInfo4SellerSuccess(ShopDetailResult shopDetailResult);
}
