/*
 * Retrofit interface with one POST to category/listCategory. The caller builds the RequestBody,
 * and the reply becomes HttpResult<CategoryListResult>.
 */
package com.teldatix.store.config.data.net.category;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.CategoryListResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CategoryApi {
    String end_point = IPConfig.getBaseURL();

    // 商品类目
    @POST("category/listCategory")
    Observable<HttpResult<CategoryListResult>> listCategory(@Body RequestBody requestBody);
}
