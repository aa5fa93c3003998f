/*
 * Declares the wallet HTTP endpoints as a Retrofit service. Each method POSTs a RequestBody built
 * by the caller to a path under wallet/ and returns an RxJava Observable of an HttpResult that
 * wraps the typed response. Retrofit generates the implementation, so no method has a body here,
 * and the request is issued when a caller subscribes to the returned Observable. The calls cover
 * withdrawal and its commission, bank card lookup, bank and branch search, income and payout
 * listings, and setting, changing, verifying and recovering the pay password.
 */
package com.teldatix.store.config.data.net.wallet;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.bean.FlagResult;
import com.teldatix.store.view.shop.bean.BankListResult;
import com.teldatix.store.view.shop.bean.SubBankListResult;
import com.teldatix.store.view.wallet.bean.AmtDetailInfo;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.teldatix.store.view.wallet.bean.IncomingRecordResult;
import com.teldatix.store.view.wallet.bean.OutAmtCommissionResult;
import com.teldatix.store.view.wallet.bean.OutRecordResult;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;
import com.teldatix.store.view.wallet.bean.VerificationPayPasswordResult;
import com.teldatix.store.view.wallet.bean.WalletRecord;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every method takes an opaque RequestBody, so the caller that builds the body decides the field
 * names and encoding of each request, not this interface.
 */
public interface WalletApi {

    /**
     * Interface fields are implicitly static and final, so the base URL is read once, when the
     * interface is first initialized. A later change to what IPConfig returns does not reach this
     * constant.
     */
    public String end_point = IPConfig.getBaseURL();

    /**
     * 结算钱包提现
     */
    @POST("wallet/amtOut")
    Observable<HttpResult<WalletRecord>> amtOut(@Body RequestBody body);

    /**
     * 获取结算钱包银行卡信息
     */
    @POST("wallet/getBankInfo")
    Observable<HttpResult<BankInfoResult>> getBankInfo(@Body RequestBody body);

    /**
     * 获取结算钱包入账详情
     */
    @POST("wallet/getInAmtDetail")
    Observable<HttpResult<AmtDetailInfo>> getInAmtDetail(@Body RequestBody body);

    /**
     * 获取提现手续费
     */
    @POST("wallet/getOutAmtCommission")
    Observable<HttpResult<OutAmtCommissionResult>> getOutAmtCommission(@Body RequestBody body);

    /**
     * 是否设置过支付密码
     */
    @POST("wallet/isSetPayPassword")
    Observable<HttpResult<FlagResult>> isSetPayPassword(@Body RequestBody body);

    /**
     * 获取结算钱包入账列表
     */
    @POST("wallet/listInAmt")
    Observable<HttpResult<IncomingRecordResult>> listInAmt(@Body RequestBody body);

    /**
     * 获取结算钱包出账列表
     */
    @POST("wallet/listOutAmtRecord")
    Observable<HttpResult<OutRecordResult>> listOutAmtRecord(@Body RequestBody body);

    /**
     * 模糊搜索银行
     */
    @POST("wallet/listSearchByBankName")
    Observable<HttpResult<BankListResult>> listSearchByBankName(@Body RequestBody body);


    /**
     * 忘记支付密码第一步
     */
    @POST("wallet/retrievePayPasswordStepOne")
    Observable<HttpResult<RetrievePayPasswordStepOneResult>> retrievePayPasswordStepOne(@Body RequestBody body);

    /**
     * 忘记支付密码第二步
     */
    @POST("wallet/retrievePayPasswordStepTwo")
    Observable<HttpResult<BaseResult>> retrievePayPasswordStepTwo(@Body RequestBody body);


    /**
     * 查询支行
     */
    @POST("wallet/searchSubBank")
    Observable<HttpResult<SubBankListResult>> searchSubBank(@Body RequestBody body);


    /**
     * 设置支付密码
     */
    @POST("wallet/setPayPassword")
    Observable<HttpResult<BaseResult>> setPayPassword(@Body RequestBody body);

    /**
     * 更新支付密码
     */
    @POST("wallet/updatePayPassword")
    Observable<HttpResult<BaseResult>> updatePayPassword(@Body RequestBody body);

    /**
     * 校验支付密码
     */
    @POST("wallet/verificationPayPassword")
    Observable<HttpResult<VerificationPayPasswordResult>> verificationPayPassword(@Body RequestBody body);

}
