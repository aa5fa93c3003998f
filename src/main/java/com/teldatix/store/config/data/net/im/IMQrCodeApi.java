/*
 * Retrofit calls under imQrCode/: info and link each POST the supplied body and return an
 * Observable of HttpResult carrying their own result type.
 */
package com.teldatix.store.config.data.net.im;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IMQrCodeApi {
    String end_point = IPConfig.getBaseURL();

    @POST("imQrCode/info")
    Observable<HttpResult<QrcodeResult>> imQrCodeInfo(@Body RequestBody body);
    @POST("imQrCode/link")
    Observable<HttpResult<IMQrCodeResult>> imQrCodeLink(@Body RequestBody body);
}
