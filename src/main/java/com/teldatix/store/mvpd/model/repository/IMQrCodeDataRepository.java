/*
 * Exposes the two QR-code requests of IMQrCodeApi as Observables. One asks for a link for a given
 * piece of data, and the other fetches the information for a code. Both send the current user's
 * token and run the response through RxUtils.handleResult and then RxUtils.defaultSchedulers.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.im.IMQrCodeApi;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 操作IM QrCode的类
 */

public class IMQrCodeDataRepository extends BaseDataRepository {

    public IMQrCodeDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataService) {
        mainDataService.inject(this);
    }

    /**
     * 为指定数据生成二维码链接
     */
    public Observable<IMQrCodeResult> imQrCodeLink(int dataId, int type) {
        // dataId and type are ints, so the map is Object-valued and they go in boxed rather than
        // as strings. Both are passed on as given, with no range check here.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("dataId", dataId);
        params.put("type", type);

        return getHttpHelper().getApi(IMQrCodeApi.class).imQrCodeLink(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<IMQrCodeResult>handleResult())
                .compose(RxUtils.<IMQrCodeResult>defaultSchedulers());
    }


    /**
     * 查询二维码信息
     * @param code  二维码
     */
    public Observable<QrcodeResult> imQrCodeInfo(String code) {
        // The code string is sent exactly as received; a null code is stored in the map as a null
        // value, since HashMap accepts nulls.
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());
        params.put("code", code);

        return getHttpHelper().getApi(IMQrCodeApi.class).imQrCodeInfo(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.<QrcodeResult>handleResult())
                .compose(RxUtils.<QrcodeResult>defaultSchedulers());
    }


}
