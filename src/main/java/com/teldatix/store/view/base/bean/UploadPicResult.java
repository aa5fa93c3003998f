/*
 * Upload response bean holding the server-side path of the stored image, null until set.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 图片上传结果：服务器上文件的地址。
 */
public class UploadPicResult implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
