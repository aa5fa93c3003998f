/*
 * Callbacks for the QR code screen: one receives the QR code info, the other the result of the QR
 * code link request.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;

public interface IMQrcodeView extends BaseMvpView {
    void imQrCodeInfoSuccess(QrcodeResult qrcodeResult);


    void imQrCodeLinkSuccess(IMQrCodeResult qrCodeResult);
}
