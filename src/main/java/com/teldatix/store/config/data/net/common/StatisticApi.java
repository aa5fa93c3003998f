/*
 * Retrofit interface for the statistic POST endpoints. Each call takes a caller-built RequestBody
 * and returns an Observable of HttpResult. Several endpoints share a result bean: the receipt and
 * due lists, the two rankings, and the merchant due and receipt amounts.
 */
package com.teldatix.store.config.data.net.common;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpResult;
import com.teldatix.store.view.home.bean.TradeAmountListResult;
import com.teldatix.store.view.order.bean.OrderDueAmountResult;
import com.teldatix.store.view.shop.bean.ChampionListResult;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface StatisticApi {
    String end_point = IPConfig.getBaseURL();

    //全部回款汇总列表
    @POST("statistic/getAllReceiptItemList")
    Observable<HttpResult<ComingListResult>> getAllReceiptItemList(@Body RequestBody requestBody);

    //全部应付款汇总列表
    @POST("statistic/getAllDueItemList")
    Observable<HttpResult<ComingListResult>> getAllDueItemList(@Body RequestBody requestBody);

    //查询线下订单回款金额列表
    @POST("statistic/getOfflineReceiptItemList")
    Observable<HttpResult<ComingListResult>> getOfflineReceiptItemList(@Body RequestBody requestBody);

    //查询线下订单应付款金额列表
    @POST("statistic/getOfflineDueItemList")
    Observable<HttpResult<ComingListResult>> getOfflineDueItemList(@Body RequestBody requestBody);

    //查询线上订单回款金额列表
    @POST("statistic/getOnlineReceiptItemList")
    Observable<HttpResult<ComingListResult>> getOnlineReceiptItemList(@Body RequestBody requestBody);
    //查询线上订单应付款金额列表
    @POST("statistic/getOnlineDueItemList")
    Observable<HttpResult<ComingListResult>> getOnlineDueItemList(@Body RequestBody requestBody);

    //统计设计师交易额排名
    @POST("statistic/getDesignerTradeRank")
    Observable<HttpResult<ChampionListResult>> getDesignerTradeRank(@Body RequestBody requestBody);

    //获取单量排名
    @POST("statistic/getBillRank")
    Observable<HttpResult<ChampionListResult>> getBillRank(@Body RequestBody requestBody);

    //获取商家排名冠军信息
    @POST("statistic/getMerchantChampion")
    Observable<HttpResult<ChampionResult>> getMerchantChampion(@Body RequestBody requestBody);


    //商家应付款
    @POST("statistic/getMerchantDueAmount")
    Observable<HttpResult<ComingMoneyResult>> getMerchantDueAmount(@Body RequestBody requestBody);

    //商家应收款
    @POST("statistic/getMerchantReceiptAmount")
    Observable<HttpResult<ComingMoneyResult>> getMerchantReceiptAmount(@Body RequestBody requestBody);

    //商家目标进度
    @POST("statistic/getMerchantGoalProcess")
    Observable<HttpResult<MerchantGoalResult>> getMerchantGoalProcess(@Body RequestBody requestBody);

    //统计商家交易额数据
    @POST("statistic/getMerchantTradeAmountList")
    Observable<HttpResult<TradeAmountListResult>> getMerchantTradeAmountList(@Body RequestBody requestBody);

    //查询订单应付款
    @POST("statistic/getOrderDueAmount")
    Observable<HttpResult<OrderDueAmountResult>> getOrderDueAmount(@Body RequestBody requestBody);
}
