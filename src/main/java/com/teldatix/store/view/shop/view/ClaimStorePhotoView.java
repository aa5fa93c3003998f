/*
 * Callback telling the implementing screen that a merchant apply was saved.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface ClaimStorePhotoView extends BaseMvpView {

    void saveMerchantApplySuccess();
}
