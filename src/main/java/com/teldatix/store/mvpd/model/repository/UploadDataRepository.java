/*
 * Wraps two upload endpoints: one requests an upload token using the user token, the other posts a
 * base64 image with optional watermark settings. The image request body is built by
 * getUploadRequestBody, which is given the caller's ProgressListener. Both responses pass through
 * handleResult and defaultSchedulers. Neither call caches anything.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.UploadApi;
import com.teldatix.store.config.data.request.upload.ProgressListener;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.type.WaterMarkKeepOriginType;
import com.teldatix.store.type.WaterMarkType;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.base.bean.UploadPicResult;
import com.teldatix.store.view.base.bean.UploadTokenResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UploadDataRepository extends BaseDataRepository {
    /**
     * This field hides the userManager inherited from BaseDataRepository, so every reference in
     * this class reads this one. UploadDataRepository_MembersInjector fills both fields
     * separately.
     */
    @Inject
    UserManager userManager;

    public UploadDataRepository(Context app) {
        super(app);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }


    public Observable<UploadTokenResult> uploadGetQiniuToken() {
        Map<String, String> params = new HashMap<>();
        params.put("token", userManager.getUserToken());

        return getHttpHelper().getApi(UploadApi.class)
                .uploadGetQiniuToken(getHttpHelper().getRequestBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }

    /**
     * picData goes out unchanged under the base64 key. A null waterMark or original leaves its key
     * out of the request instead of sending a default. When present, each sends its getType()
     * value.
     */
    public Observable<UploadPicResult> uploadPic(String picData, WaterMarkType waterMark,
                                                 WaterMarkKeepOriginType original,
                                                 ProgressListener progressListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("base64", picData);

        if (waterMark != null) {
            params.put("waterMark", waterMark.getType());
        }
        if (original != null) {
            params.put("original", original.getType());
        }

        return getHttpHelper().getApi(UploadApi.class)
                .uploadPic(getHttpHelper().getUploadRequestBody(params, progressListener))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.defaultSchedulers());
    }
}
