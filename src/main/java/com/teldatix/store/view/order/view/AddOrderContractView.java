/*
 * Order view callback that receives the BaseResult of a successful contracted update.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.OrderView;

public interface AddOrderContractView extends OrderView {

    void contractedUpdateSuccess(BaseResult baseResult);
}
