/*
 * Order view callback that receives the BaseResult once a house type update succeeds.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.OrderView;

public interface EditHouseTypeView extends OrderView {

    void houseTypeUpdateSuccess(BaseResult baseResult);
}
