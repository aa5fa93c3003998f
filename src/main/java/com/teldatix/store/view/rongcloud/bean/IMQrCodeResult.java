/*
 * Serializable bean holding one QR code link; link is null until set.
 */
package com.teldatix.store.view.rongcloud.bean;

import java.io.Serializable;

/**
 * 群或用户二维码的链接。
 */
public class IMQrCodeResult implements Serializable {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
