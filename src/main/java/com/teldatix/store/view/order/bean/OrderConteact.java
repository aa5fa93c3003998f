/*
 * Pairs one contract photo's remote address with its local file path, both set together by the
 * constructor; neither value is checked, so either may be null.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 合同照片：已上传的网络地址，或尚未上传的本地路径。
 */
public class OrderConteact implements Serializable {
    private String networkUrl;
    private String localUrl;

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * No no-argument constructor is declared, so every instance is built through this one.
     */
    public OrderConteact(String networkUrl, String localUrl) {
        this.networkUrl = networkUrl;
        this.localUrl = localUrl;
    }
}
