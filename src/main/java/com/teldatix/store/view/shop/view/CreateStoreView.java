/*
 * Merchant-match view that also receives apply-record lists together with an isEmpty flag.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.view.shop.bean.ClaimList;

public interface CreateStoreView extends MerchantCommonView{
    void listMerchantApplySuccess(boolean isEmpty, ClaimList claimList);
}
