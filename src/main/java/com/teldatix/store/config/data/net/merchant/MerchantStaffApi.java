/*
 * Retrofit service for staff calls under merchantStaff/: listing staff, reading one staff member
 * or designer, fetching share links and requesting a staff token. Each method POSTs a caller-built
 * RequestBody and returns an Observable of HttpResult that sends the request on subscribe.
 */
package com.teldatix.store.config.data.net.merchant;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.staff.bean.DesignerInfoResult;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.bean.StaffListResult;
import com.teldatix.store.view.staff.bean.StaffShareResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MerchantStaffApi {
    /**
     * Like the other service interfaces, this captures IPConfig.getBaseURL() once, when the
     * interface is initialized.
     */
    String end_point = IPConfig.getBaseURL();

    @POST("merchantStaff/listMerchantStaff")
    Observable<HttpResult<StaffListResult>> listMerchantStaff(@Body RequestBody body);

    @POST("merchantStaff/getInfo")
    Observable<HttpResult<StaffInfoResult>> getInfo(@Body RequestBody body);

    /**
     * The path has a nested segment, setupInfo/getLinks, and the reply is parsed into
     * StaffShareResult.
     */
    @POST("merchantStaff/setupInfo/getLinks")
    Observable<HttpResult<StaffShareResult>> setupInfoGetLinks(@Body RequestBody body);

    @POST("merchantStaff/getMerchantDesignerInfo")
    Observable<HttpResult<DesignerInfoResult>> getMerchantDesignerInfo(@Body RequestBody body);

    /**
     * The token reply is parsed into UserShopResult, a type from the shop bean package rather than
     * the staff one used by the other calls here.
     */
    @POST("merchantStaff/getMerchantStaffToken")
    Observable<HttpResult<UserShopResult>> getMerchantStaffToken(@Body RequestBody body);

}
