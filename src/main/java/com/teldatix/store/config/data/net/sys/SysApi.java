/*
 * Holds one Retrofit POST call, sys/list, whose HttpResult reply is parsed as SysConfigData. The
 * request is made only when the returned rx Observable is subscribed.
 */
package com.teldatix.store.config.data.net.sys;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.SysConfigData;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Desc     系统数据
 */
public interface SysApi {
    public static final String end_point = IPConfig.getBaseURL();

    @POST("sys/list")
    Observable<HttpResult<SysConfigData>> sysList(@Body RequestBody body);
}
