/*
 * Order view callback that receives the BaseResult once an order note is saved.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.OrderView;

public interface EditRemarkView extends OrderView {

    void saveOrderNoteSuccess(BaseResult baseResult);
}
