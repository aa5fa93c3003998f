/*
 * Empty base view that the area, business-hours, contacts and name edit views extend.
 */
package com.teldatix.store.view.shop.view;

import com.teldatix.store.mvpd.base.BaseMvpView;

public interface EditStoreInfoView extends BaseMvpView{
}
