/*
 * Retrofit interface with a single POST to promote/listByChannelId; the reply is parsed into
 * HttpResult<AdvertiseResult>.
 */
package com.teldatix.store.config.data.net.advertisement;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.advertisement.bean.AdvertiseResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AdvertisementApi {

    /**
     * Interface fields are static final, so the base URL is read once, when the interface is
     * initialized.
     */
    String end_point = IPConfig.getBaseURL();
    //根据渠道获取弹窗广告
    @POST("promote/listByChannelId")
    Observable<HttpResult<AdvertiseResult>> listByChannelId(@Body RequestBody requestBody);

}
