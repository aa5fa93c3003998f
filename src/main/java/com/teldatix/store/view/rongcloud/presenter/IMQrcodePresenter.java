/*
 * Presenter for IM QR codes. One call asks the server for a QR code link for a user or a group;
 * the other resolves a scanned link to its details. Both show progress, forward the result to the
 * view and register the subscription.
 */
package com.teldatix.store.view.rongcloud.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;
import com.teldatix.store.view.rongcloud.view.IMQrcodeView;

import rx.Subscription;

public class IMQrcodePresenter extends BasePresenter<IMQrcodeView> {

    /**
     * 生成二维码
     * @param id 用户ID/群组ID
     * @param type 类型
     */
    public void imQrCodeLink(int id, int type) {
        // The same id parameter carries either a user ID or a group ID; type is passed through as
        // given to tell the server which one it is.
        Subscription subscription = mainDataRepository.getImQrCodeDataRepository().imQrCodeLink(id, type)
                .compose(this.<IMQrCodeResult>showProgressUI())
                .subscribe(new HttpSubscriber<IMQrCodeResult>() {
                    @Override
                    public void onNext(IMQrCodeResult imQrCodeResult) {
                        mView.imQrCodeLinkSuccess(imQrCodeResult);
                    }
                });
        addCompositeSubscription(subscription);
    }

    /**
     * 根据链接返回详情
     * @param code 二维码链接
     */
    public void imQrCodeInfo(String code){
        // code is the link itself, and the reply type, QrcodeResult, differs from the one
        // imQrCodeLink receives.
        Subscription subscription = mainDataRepository.getImQrCodeDataRepository().imQrCodeInfo(code)
                .compose(this.<QrcodeResult>showProgressUI())
                .subscribe(new HttpSubscriber<QrcodeResult>() {
                    @Override
                    public void onNext(QrcodeResult qrcodeResult) {
                        mView.imQrCodeInfoSuccess(qrcodeResult);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
