/*
 * Requests an upload token from the upload repository and hands it to a caller-supplied callback.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.bean.UploadTokenResult;

/**
 * Extends the raw BasePresenter type, so no view type is bound and the token goes only to the
 * callback.
 */
public class UploadPresenter extends BasePresenter {
    public void uploadGetQiniuToken(final UploadCallback uploadCallback) {
        mainDataRepository.getUploadDataRepository().uploadGetQiniuToken()
                .subscribe(new HttpSubscriber<UploadTokenResult>() {
                    @Override
                    public void onNext(UploadTokenResult uploadTokenResult) {
                        // A null callback is accepted and the token is then discarded; errors
                        // never reach the callback.
                        if (uploadCallback != null)
                            uploadCallback.callback(uploadTokenResult);
                    }
                });
    }

    public interface UploadCallback {
        void callback(UploadTokenResult uploadTokenResult);
    }
}
