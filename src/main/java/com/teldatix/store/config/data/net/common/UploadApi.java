/*
 * Retrofit interface for two upload POST endpoints. Each takes a caller-built RequestBody, and the
 * replies are wrapped in HttpResult.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.UploadPicResult;
import com.teldatix.store.view.base.bean.UploadTokenResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UploadApi {
    String end_point = IPConfig.getBaseURL();

    // 图片上传
    @POST("upload/pic")
    Observable<HttpResult<UploadPicResult>> uploadPic(@Body RequestBody requestBody);

    // 获取七牛上传token
    @POST("upload/getQiniuToken")
    Observable<HttpResult<UploadTokenResult>> uploadGetQiniuToken(@Body RequestBody requestBody);
}
