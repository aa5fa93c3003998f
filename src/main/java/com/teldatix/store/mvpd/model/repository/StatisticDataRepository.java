/*
 * Fetches merchant statistics for the shop that userManager currently holds. Every method builds a
 * form-field map with the shop token. All methods except getOrderDueAmount also add the current
 * shop's id as merchantId, along with the paging fields. The map becomes a request body for the
 * matching StatisticApi method. Methods that take no month or year fill them from DateUtil's
 * current month and year. Results pass through RxUtils.handleResult, and every method except
 * getMerchantChampion also composes RxUtils.defaultSchedulers.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.StatisticApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.home.bean.TradeAmountListResult;
import com.teldatix.store.view.order.bean.OrderDueAmountResult;
import com.teldatix.store.view.shop.bean.ChampionListResult;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.teldatix.store.view.shop.bean.MerchantGoalResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class StatisticDataRepository extends BaseDataRepository {

    public StatisticDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        // Lets the component fill the inherited fields, including the userManager that every
        // request below reads for the shop token and the current shop.
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * Uses the current month and year with the fixed page 1 of size 10.
     * userManager.getCurShopInfo() is dereferenced while the map is built. If it returns null, a
     * NullPointerException is thrown from this call itself, not delivered through onError.
     */
    public Observable<ComingMoneyResult> getMerchantDueAmount() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // The numeric id is sent as text, so an id of 17 goes out as "17".
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", DateUtil.getCurrentMonth());
        params.put("year", DateUtil.getCurrentYear());

        return getHttpHelper().getApi(StatisticApi.class)
                .getMerchantDueAmount(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends the same fields as getMerchantDueAmount but composes only RxUtils.handleResult. There
     * is no defaultSchedulers step, so the subscribing and observing threads are left to the
     * caller.
     */
    public Observable<ChampionResult> getMerchantChampion() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", DateUtil.getCurrentMonth());
        params.put("year", DateUtil.getCurrentYear());

        return getHttpHelper().getApi(StatisticApi.class)
                .getMerchantChampion(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult());
    }

    /**
     * Same fields as getMerchantDueAmount, except that month and year come from the caller and are
     * passed through unchanged.
     */
    public Observable<ComingMoneyResult> getMerchantReceiptAmount(String month, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getMerchantReceiptAmount(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Current-month variant with the same fields as getMerchantDueAmount, posted to
     * getMerchantGoalProcess.
     */
    public Observable<MerchantGoalResult> getMerchantGoalProcess() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", DateUtil.getCurrentMonth());
        params.put("year", DateUtil.getCurrentYear());

        return getHttpHelper().getApi(StatisticApi.class)
                .getMerchantGoalProcess(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

     /**
      * Month and year come from the caller, but paging stays fixed, so only page 1 with size 10 is
      * requested.
      */
     public Observable<ChampionListResult> getDesignerTradeRank(String month, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getDesignerTradeRank(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Reads DateUtil's current month and year at each call and delegates to the two-argument
     * overload.
     */
    public Observable<ChampionListResult> getBillRank() {
        return getBillRank(DateUtil.getCurrentMonth(), DateUtil.getCurrentYear());
    }
    /**
     * Builds exactly the same field set as getDesignerTradeRank; only the StatisticApi method
     * called differs.
     */
    public Observable<ChampionListResult> getBillRank(String month, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getBillRank(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends no month field, only the caller's year, with the fixed page 1 of size 10.
     */
    public Observable<TradeAmountListResult> getMerchantTradeAmountList(String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getMerchantTradeAmountList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Paged variant: pageNum and pageSize come from the caller as strings and are sent as given,
     * for example "2" and "20". The five list methods that follow build an identical map and
     * differ only in which StatisticApi method they call.
     */
    public Observable<ComingListResult> getOnlineDueItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getOnlineDueItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same map as getOnlineDueItemList, posted to getOfflineDueItemList.
     */
    public Observable<ComingListResult> getOfflineDueItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getOfflineDueItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same map as getOnlineDueItemList, posted to getAllDueItemList.
     */
    public Observable<ComingListResult> getAllDueItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getAllDueItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same map as getOnlineDueItemList, posted to getOnlineReceiptItemList.
     */
    public Observable<ComingListResult> getOnlineReceiptItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getOnlineReceiptItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same map as getOnlineDueItemList, posted to getOfflineReceiptItemList.
     */
    public Observable<ComingListResult> getOfflineReceiptItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getOfflineReceiptItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same map as getOnlineDueItemList, posted to getAllReceiptItemList.
     */
    public Observable<ComingListResult> getAllReceiptItemList(String month, String year, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("month", month);
        params.put("year", year);

        return getHttpHelper().getApi(StatisticApi.class)
                .getAllReceiptItemList(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends only the shop token and orderId, with no merchantId or paging fields, so this method
     * needs no current shop from userManager.
     */
    public Observable<OrderDueAmountResult> getOrderDueAmount(int orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        // The int is autoboxed and stored as an Integer, not converted to text, which the map's
        // Object value type allows.
        params.put("orderId", orderId);

        return getHttpHelper().getApi(StatisticApi.class)
                .getOrderDueAmount(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

}
