/*
 * Reads and updates a seller's messages in two separate feeds: order messages through
 * MessageOrderApi and system messages through MessageSysApi. Each feed has the same three calls: a
 * paged list, the latest message, and mark-as-read. Every method puts the shop token from
 * userManager into a new map and adds its own fields. The HTTP helper turns that map into a
 * request body, and the method returns the Observable composed with RxUtils.handleResult and then
 * RxUtils.defaultSchedulers. Apart from the injected fields the methods keep no state, so no call
 * depends on another having run first.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.message.MessageOrderApi;
import com.teldatix.store.config.data.net.message.MessageSysApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.message.bean.MessageListResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MessageDataRepository extends BaseDataRepository {

    public MessageDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent daggerMainDataRepository) {
        daggerMainDataRepository.inject(this);
    }

    /**
     * pageNum and pageSize go into the map exactly as given, with no parsing or range check.
     */
    public Observable<MessageListResult> messageOrderList4Seller(String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return getHttpHelper().getApi(MessageOrderApi.class).list4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Same request as the order list, but sent to the system message endpoint.
     */
    public Observable<MessageListResult> messageSysList4Seller(String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return getHttpHelper().getApi(MessageSysApi.class).list4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends no message id, only the token and the fixed appType value "2".
     */
    public Observable<BaseResult> messageSysUpdateReadStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("appType", "2");
        return getHttpHelper().getApi(MessageSysApi.class).updateReadStatus(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Sends only the token, and expects the same MessageListResult type as the paged lists.
     */
    public Observable<MessageListResult> messageSysGetLast4Seller() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(MessageSysApi.class).getLast4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Mirrors the system mark-as-read call, with the same token and appType "2", but on the order
     * endpoint.
     */
    public Observable<BaseResult> messageOrderUpdateReadStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        params.put("appType", "2");
        return getHttpHelper().getApi(MessageOrderApi.class).updateReadStatus(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }

    /**
     * Latest order message, sent with only the shop token.
     */
    public Observable<MessageListResult> messageOrderGetLast4Seller() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getShopToken());
        return getHttpHelper().getApi(MessageOrderApi.class).getLast4Seller(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.defaultSchedulers());
    }
}
