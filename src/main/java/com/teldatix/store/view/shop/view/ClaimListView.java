/*
 * Adds no members to MerchantCommonView, so implementers get its merchant-match callback.
 */
package com.teldatix.store.view.shop.view;

public interface ClaimListView extends MerchantCommonView {
}
