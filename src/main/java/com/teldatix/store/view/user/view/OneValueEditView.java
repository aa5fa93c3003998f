/*
 * Adds to BaseMvpView one callback that receives the ShopInfo returned by a merchant update.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.ShopInfo;

public interface OneValueEditView extends BaseMvpView {

    void merchantUpdateSuccess(ShopInfo shopInfo);
}
