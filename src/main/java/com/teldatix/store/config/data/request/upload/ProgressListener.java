/*
 * Callback that receives the bytes transferred so far and the total content length.
 */
package com.teldatix.store.config.data.request.upload;

public interface ProgressListener {
    void update(long bytesRead, long contentLength);
}
