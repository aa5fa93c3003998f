/*
 * Presenter for the claim list, bound to ClaimListView, that adds nothing to
 * MerchantCommonPresenter.
 */
package com.teldatix.store.view.shop.presenter;

import com.teldatix.store.view.shop.view.ClaimListView;

public class CliamListPresenter extends MerchantCommonPresenter<ClaimListView> {


}
