/*
 * Callbacks a booking-message view implements, extending BaseMvpView, to receive list and delete
 * results.
 */
package com.teldatix.store.view.message.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.message.bean.BookingMessageList;

public interface BookingView extends BaseMvpView {

    void merchantMsgMeasureMerchantListSuccess(BookingMessageList result);

    /**
     * Receives a generic BaseResult rather than a refreshed list.
     */
    void deleteMerchantMsgMeasureSuccess(BaseResult result);

}
