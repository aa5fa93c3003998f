/*
 * Callback that delivers a loaded merchant brand list to the implementing screen.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.entering.bean.BrandListResult;

public interface ChooseBrandView extends BaseMvpView {

    void listMerchantBrandSuccess(BrandListResult brandListResult);
}
