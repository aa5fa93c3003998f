/*
 * Retrofit calls under merchantMsgMeasure/ that list messages for the merchant and delete one,
 * both POSTing a caller-built body. Each declares BookingMessageList as its HttpResult payload
 * type.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.message.bean.BookingMessageList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantMsgMeasureApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantMsgMeasure/merchant/list")
    Observable<HttpResult<BookingMessageList>> merchantMsgMeasureMerchantList(@Body RequestBody body);

    @POST("merchantMsgMeasure/deleteMerchantMsgMeasure")
    Observable<HttpResult<BookingMessageList>> deleteMerchantMsgMeasure(@Body RequestBody body);
}
