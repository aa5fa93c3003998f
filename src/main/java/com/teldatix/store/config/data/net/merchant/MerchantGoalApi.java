/*
 * Retrofit calls under merchantGoal/ that read a merchant's goals as a YearMerchantGoalResult and
 * save or update them. The save call returns only a BaseResult status. Both POST a caller-built
 * RequestBody.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.YearMerchantGoalResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantGoalApi {
    String end_point = IPConfig.getBaseURL();

    @POST("merchantGoal/getMerchantGoalInfo")
    Observable<HttpResult<YearMerchantGoalResult>> getMerchantGoalInfo(@Body RequestBody body);

    @POST("merchantGoal/saveOrUpdateMerchantGoal")
    Observable<HttpResult<BaseResult>> saveOrUpdateMerchantGoal(@Body RequestBody body);
}
