/*
 * Wraps the order HTTP endpoints as RxJava Observables: listing and creating orders, cancel tags,
 * stage changes, notes, payments and transfers between staff. Every public request method takes
 * the same path. It fills a fresh HashMap that holds the shop token from userManager plus its own
 * fields, turns the map into a body with getHttpHelper().getRequestBody, and calls the matching
 * method on an API interface from getHttpHelper().getApi. It then composes RxUtils.handleResult
 * and then RxUtils.defaultSchedulers onto the result. The only state the methods share is the
 * injected userManager, so injection must come before any request is built.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.order.OrderApi;
import com.teldatix.store.config.data.net.order.OrderNoteApi;
import com.teldatix.store.config.data.net.order.OrderOperateApi;
import com.teldatix.store.config.data.net.order.OrderTransferApi;
import com.teldatix.store.config.data.net.order.TagOrderCancelApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.bean.OrderRemarksListResult;
import com.teldatix.store.view.order.bean.OrderTransferResult;
import com.teldatix.store.view.order.bean.TagOrderCancelList;
import com.teldatix.store.view.user.bean.CreateOrderResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description: 订单数据层
 */
public class OrderDataRepository extends BaseDataRepository {

    /**
     * Only passes the context to BaseDataRepository; the fields this class relies on are filled
     * through injectDagger.
     */
    public OrderDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        // Hands this instance to the Dagger component, which fills the fields declared on
        // BaseDataRepository, including the userManager every request method below reads. Until
        // this runs, that reference field keeps its Java default of null.
        mainDataRepositoryComponent.inject(this);
    }


    /**
     * 订单列表
     * @param orderStatus 订单状态
     */
    public Observable<OrderListResult> orderListByStatus(String orderStatus, String pageNum, String pageSize) {
        // The map is typed Map<String, Object>, so int, array and list values keep their Java
        // types until getRequestBody receives them. HashMap keeps no key order, so no field order
        // in the body can be relied on.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        // The merchant id comes from the currently selected shop, not from a parameter, and is
        // sent as a String through String.valueOf.
        map.put("merchantId", String.valueOf(userManager.getCurShopInfo().getId()));
        // orderStatus and the two paging values are Strings from the caller and are forwarded
        // untouched, with no check for null or empty values.
        map.put("orderStatus", orderStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Both compose calls always run in this order: handleResult is applied to the raw API
        // Observable, and defaultSchedulers wraps that result. Every method in this class repeats
        // the pair with its own result type.
        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderListByStatus(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderListResult>handleResult()).compose(RxUtils.<OrderListResult>defaultSchedulers());
    }

    /**
     * 创建订单
     * @param customerId 用户ID
     * @param linkmanAddress 联系地址
     * @param linkmanGender 性别
     * @param linkmanName 用户名
     * @param linkmanPhone 用户电话
     * @param orderType 订单类型
     */
    public Observable<CreateOrderResult> orderCreate(String customerId, String linkmanAddress, String linkmanGender, String linkmanName, String linkmanPhone, String orderType) {
        // All six arguments go into the body unchanged, under keys that match their parameter
        // names. Nothing is validated here, and HashMap accepts null values, so a null argument is
        // put into the map as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        // Unlike orderListByStatus, merchantId is put in as whatever type getId() returns, not
        // converted to a String.
        map.put("merchantId", userManager.getCurShopInfo().getId());
        map.put("customerId", customerId);
        map.put("linkmanAddress", linkmanAddress);
        map.put("linkmanGender", linkmanGender);
        map.put("linkmanName", linkmanName);
        map.put("linkmanPhone", linkmanPhone);
        map.put("orderType", orderType);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderCreate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<CreateOrderResult>handleResult()).compose(RxUtils.<CreateOrderResult>defaultSchedulers());
    }

    /**
     * 查看该用户的订单列表
     * @param customerId 用户id
     */
    public Observable<OrderListResult> listByCustomer(String customerId, String pageNum, String pageSize) {
        // No merchantId is added here; the token, the customer id and the two String paging values
        // make up the whole body.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("customerId", customerId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .listByCustomer(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderListResult>handleResult()).compose(RxUtils.<OrderListResult>defaultSchedulers());
    }

    /**
     * 签单
     * @param payType 支付方式
     */
    public Observable<BaseResult> contractedUpdate(int payType, String expectFinishDate, String expectInstallDate, String orderAmount, int orderId, int orderStatus, String paperContract) {
        // One body mixes types: payType, orderId and orderStatus stay int, while the two dates,
        // the amount and paperContract are Strings passed through as given. Any date or amount
        // formatting is therefore the caller's job.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("payType", payType);
        map.put("expectFinishDate", expectFinishDate);
        map.put("expectInstallDate", expectInstallDate);
        map.put("orderAmount", orderAmount);
        map.put("orderId", orderId);
        // The target status is whatever the caller passes; this method does not derive it from the
        // order.
        map.put("orderStatus", orderStatus);
        map.put("paperContract", paperContract);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .contractedUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 取消订单 标签列表
     */
    public Observable<TagOrderCancelList> tagOrderCancelList(String pageNum, String pageSize) {
        // Paging arrives as Strings and is forwarded untouched; the call goes to
        // TagOrderCancelApi, not OrderApi.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return getHttpHelper()
                .getApi(TagOrderCancelApi.class)
                .tagOrderCancelList(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<TagOrderCancelList>handleResult()).compose(RxUtils.<TagOrderCancelList>defaultSchedulers());
    }

    /**
     * 取消订单-添加标签名
     */
    public Observable<TagOrderCancelList> tagOrderCancelSave(String tagName) {
        // Saving a tag is typed to TagOrderCancelList, the same result type as tagOrderCancelList,
        // not BaseResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("tagName", tagName);

        return getHttpHelper()
                .getApi(TagOrderCancelApi.class)
                .tagOrderCancelSave(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<TagOrderCancelList>handleResult()).compose(RxUtils.<TagOrderCancelList>defaultSchedulers());
    }

    /**
     * 取消订单
     * @param orderId 订单id
     * @param tagIdList 标签id
     */
    public Observable<BaseResult> orderCancel(int orderId, String[] tagIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        // tagIdList is stored as a String[] and orderId as an int. How the array is rendered is up
        // to getRequestBody, and an empty or null array is passed along without a check here.
        map.put("tagIdList", tagIdList);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderCancel(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 订单操作记录
     * @param type 操作记录类型
     */
    public Observable<OrderOperateListResult> orderOperateList(int orderId, int type, String pageNum, String pageSize) {
        // Requests one page of an order's operation records for the numeric type. orderId and type
        // stay int, paging stays String, and the call goes through OrderOperateApi.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);

        return getHttpHelper()
                .getApi(OrderOperateApi.class)
                .orderOperateList(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderOperateListResult>handleResult()).compose(RxUtils.<OrderOperateListResult>defaultSchedulers());
    }

    /**
     * 客户信息更新
     */
    public Observable<OrderInfoResult> customerUpdate(int orderId, int linkmanGender, String linkmanAddress, String linkmanBudget,  String linkmanName, String linkmanPhone) {
        // linkmanGender is an int here, while orderCreate takes the same key as a String. The
        // response type is OrderInfoResult, so the caller gets order data back, not a bare
        // BaseResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("linkmanGender", linkmanGender);
        map.put("linkmanAddress", linkmanAddress);
        map.put("linkmanBudget", linkmanBudget);
        map.put("linkmanName", linkmanName);
        map.put("linkmanPhone", linkmanPhone);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .customerUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 量房数据修改
     */
    public Observable<BaseResult> houseTypeUpdate(int orderId, String linkmanHouseType, String linkmanResidence, String measurement) {
        // The three house and measurement Strings are sent unchanged next to the int orderId; the
        // response is only a BaseResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("linkmanHouseType", linkmanHouseType);
        map.put("linkmanResidence", linkmanResidence);
        map.put("measurement", measurement);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .houseTypeUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 跟单添加
     * @param type 备注类型
     * @param orderId 订单id
     * @param content 跟单内容
     */
    public Observable<BaseResult> saveOrderNote(int orderId, int type, String content) {
        // Sent through OrderNoteApi. type and content go in as given, so an empty or null content
        // reaches getRequestBody without a check.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("content",content);
        map.put("type",type);

        return getHttpHelper()
                .getApi(OrderNoteApi.class)
                .saveOrderNote(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 获取订单详情
     * @param orderId 订单id
     */
    public Observable<OrderInfoResult> getOrderInfo(int orderId) {
        // The smallest order request: only the token and the int order id.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .getOrderInfo(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 管家搜索订单
     * @param merchantId 商户id
     * @param staffId 员工id
     */
    public Observable<OrderListResult> orderListByKeeper(String merchantId, String staffId, int pageNum, int pageSize) {
        // Unlike orderListByStatus, merchantId comes from the caller, not the current shop.
        // pageNum and pageSize are ints here, not Strings, so they reach getRequestBody as
        // numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("merchantId", merchantId);
        map.put("staffId", staffId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderListByKeeper(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderListResult>handleResult()).compose(RxUtils.<OrderListResult>defaultSchedulers());
    }

    /**
     * 上传设计方案图片
     * @param orderId 订单id
     * @param urls 设计方案图片地址
     */
    public Observable<BaseResult> orderDesignPlanUpdate(int orderId, String urls) {
        // All design image addresses travel as one String under the key designsUrl; combining
        // several URLs into that String is left to the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("designsUrl", urls);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderDesignPlanUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 提交设计部备注
     * @param orderId 订单id
     * @param tagList 提交设计部的选择列表
     */
    public Observable<BaseResult> orderDesignPlanUpdate(int orderId, List<Integer> tagList) {
        // Java picks this overload when the second argument is a List<Integer>, and the String
        // overload otherwise. Both reach orderDesignPlanUpdate on OrderApi.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("dimensionId", tagList);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderDesignPlanUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 提交量房备注
     * @param orderId 订单id
     * @param tagList 提交量房的选择列表
     */
    public Observable<BaseResult> orderDimensionUpdate(int orderId, List<Integer> tagList) {
        // The selected ids are sent as the whole List<Integer>; an empty list is forwarded without
        // a check.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("dimensionId", tagList);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderDimensionUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 跟单列表
     */
    public Observable<OrderRemarksListResult> listOrderNote(int orderId) {
        // Unlike the other list calls, paging is hard-coded as the Strings "1" and "0" rather than
        // taken from the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("pageNum", "1");
        map.put("pageSize", "0");      //跟单默认全部加载

        return getHttpHelper()
                .getApi(OrderNoteApi.class)
                .listOrderNote(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderRemarksListResult>handleResult()).compose(RxUtils.<OrderRemarksListResult>defaultSchedulers());
    }

    /**
     * 线下收款添加
     */
    public Observable<BaseResult> orderOfflinePaymentAdd(int orderId, String receiptAmount) {
        // receiptAmount stays a String and is neither parsed nor validated here, so a malformed
        // amount is sent as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("receiptAmount", receiptAmount);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderOfflinePaymentAdd(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 转量房
     */
    public Observable<OrderInfoResult> orderMeasuredUpdate(int orderId, int orderStatus) {
        // This method and the five stage methods after it build the same body of token,
        // orderStatus and orderId, and differ only in the OrderApi endpoint they call. The caller
        // chooses the orderStatus value; none of them computes it.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderMeasuredUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 转设计
     */
    public Observable<OrderInfoResult> orderDesignedUpdate(int orderId, int orderStatus) {
        // Same body as orderMeasuredUpdate, sent to orderDesignedUpdate; the caller still supplies
        // the status to move to.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderDesignedUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 转复尺
     */
    public Observable<OrderInfoResult> orderAgainMeasuredUpdate(int orderId, int orderStatus) {
        // Same body again, sent to orderAgainMeasuredUpdate, and the response is also an
        // OrderInfoResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderAgainMeasuredUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 转出图
     */
    public Observable<OrderInfoResult> orderReleasedUpdate(int orderId, int orderStatus) {
        // Body identical to the other stage calls; only the endpoint, orderReleasedUpdate,
        // changes.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderReleasedUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 转生产
     */
    public Observable<OrderInfoResult> orderProducedUpdate(int orderId, int orderStatus) {
        // Same three keys, sent to orderProducedUpdate.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderProducedUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 转安装
     */
    public Observable<OrderInfoResult> orderInstalledUpdate(int orderId, int orderStatus) {
        // The last of the six stage calls; same body, sent to orderInstalledUpdate.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderStatus", orderStatus);
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderApi.class)
                .orderInstalledUpdate(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderInfoResult>handleResult()).compose(RxUtils.<OrderInfoResult>defaultSchedulers());
    }

    /**
     * 查询订单变单情况
     */
    public Observable<OrderTransferResult> checkTransfer(int orderId) {
        // Goes through OrderTransferApi, as do the four transfer methods below. Only the order id
        // is needed to query the transfer state.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);

        return getHttpHelper()
                .getApi(OrderTransferApi.class)
                .checkTransfer(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<OrderTransferResult>handleResult()).compose(RxUtils.<OrderTransferResult>defaultSchedulers());
    }

    /**
     * 取回
     */
    public Observable<BaseResult> orderTransferCancel(int orderTransferId) {
        // Keyed by orderTransferId, the id of a transfer record, not by an order; no orderId is
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderTransferId", orderTransferId);

        return getHttpHelper()
                .getApi(OrderTransferApi.class)
                .orderTransferCancel(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 变单
     * @param toStaffId 接收变单的员工id
     * @param content 变单原因
     */
    public Observable<BaseResult> saveOrderTransfer(int orderId, int toStaffId, String content) {
        // toStaffId is the int id of the receiving staff member. content is the reason text, sent
        // without a check for empty or null.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("orderId", orderId);
        map.put("toStaffId", toStaffId);
        map.put("content",content);

        return getHttpHelper()
                .getApi(OrderTransferApi.class)
                .saveOrderTransfer(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 变单接受
     */
    public Observable<BaseResult> orderTransferAccept(int messageOrderId, int orderId, int orderTransferId, int senderId) {
        // Accept and refuse send the same four int ids (messageOrderId, orderId, orderTransferId,
        // senderId), so a caller must have all four before calling either one.
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("messageOrderId", messageOrderId);
        map.put("orderId", orderId);
        map.put("orderTransferId", orderTransferId);
        map.put("senderId",senderId);

        return getHttpHelper()
                .getApi(OrderTransferApi.class)
                .orderTransferAccept(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }

    /**
     * 拒绝
     * @param reason 拒绝原因
     */
    public Observable<BaseResult> orderTransferRefuse(int messageOrderId, int orderId, int orderTransferId, int senderId, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("messageOrderId", messageOrderId);
        map.put("orderId", orderId);
        map.put("orderTransferId", orderTransferId);
        map.put("senderId",senderId);
        // The parameter is named reason, but its body key is refuseContent; refuse adds only this
        // entry to the accept body.
        map.put("refuseContent", reason);

        return getHttpHelper()
                .getApi(OrderTransferApi.class)
                .orderTransferRefuse(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<BaseResult>handleResult()).compose(RxUtils.<BaseResult>defaultSchedulers());
    }
}
