/*
 * Uploads a local image by one of two routes and reports the outcome through a
 * PhotoUploadListener. uploadPic2Server reads the file as Base64 and sends it, with watermark
 * options, through the repository's upload call. uploadToken first fetches an upload token, then
 * uploads the file itself with the Qiniu UploadManager under a random key. Both routes store the
 * caller's listener in one shared field and echo the caller's flag back in every callback. Callers
 * use the flag to tell apart several images uploaded through the same listener.
 */
package com.teldatix.store.manager;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.teldatix.store.config.IPConfig;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.config.data.request.upload.ProgressListener;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.type.WaterMarkKeepOriginType;
import com.teldatix.store.type.WaterMarkType;
import com.teldatix.store.util.FileUtils;
import com.teldatix.store.util.LogUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.bean.UploadPicResult;
import com.teldatix.store.view.base.bean.UploadTokenResult;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.UUID;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;

public class PhotoUpLoadManager {

    /**
     * Supplies the upload data repository that both routes use: one for the Base64 upload, the
     * other for fetching the token.
     */
    MainDataRepository mainDataRepository;
    /**
     * Each upload call overwrites this field, so callbacks from an earlier upload that is still
     * running go to the listener of the latest call.
     */
    PhotoUploadListener photoUploadListener;


    public PhotoUpLoadManager(MainDataRepository mainDataRepository) {
        this.mainDataRepository = mainDataRepository;
    }

    /**
     * Callbacks are always given the flag passed to the upload call, and the rate is a percentage
     * from 0 to 100.
     */
    public interface PhotoUploadListener {
        void uploadImageSuccess(String photoName, String filePath, String fileUrl, int flag);

        void showUploadProgressUI(boolean show);

        void showUploadProgressRate(int flag, String filePath, double rate);

        void uploadFaild(int flag);
    }

    /**
     * Uses WaterMarkKeepOriginType.FALSE as the default for the keep-original option.
     */
    public void uploadPic2Server(String filePath, WaterMarkType waterMark, int flag, PhotoUploadListener photoUploadListener) {
        uploadPic2Server(filePath, waterMark, WaterMarkKeepOriginType.FALSE, flag, photoUploadListener);
    }

    /**
     * The chain runs in this order: read and encode the file, hide the progress UI when reading
     * ends, upload the Base64 string, then report success or failure. No scheduler is applied
     * before subscribe, so the file is read and encoded on the calling thread.
     */
    public void uploadPic2Server(String filePath, WaterMarkType waterMark, WaterMarkKeepOriginType original, int flag, PhotoUploadListener photoUploadListener) {
        this.photoUploadListener = photoUploadListener;
        System.currentTimeMillis();
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                File file = new File(filePath);
                // When the file is missing, nothing is emitted and the source just completes, so
                // flatMap never uploads and the listener hears neither success nor failure; only
                // showUploadProgressUI(false) runs.
                if (file.exists()) {
                    String fileImageUrl = FileUtils.fileToBase64(file);
                    subscriber.onNext(fileImageUrl);
                }
                subscriber.onCompleted();
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                if (photoUploadListener != null) {
                    photoUploadListener.showUploadProgressUI(false);
                }
            }
        }).flatMap(new Func1<String, Observable<UploadPicResult>>() {
            @Override
            public Observable<UploadPicResult> call(String s) {
                return mainDataRepository.getUploadDataRepository().uploadPic(s, waterMark, original, new ProgressListener() {
                    @Override
                    public void update(long bytesWritten, long contentLength) {
                        if (photoUploadListener != null) {
                            // Uses long integer division: 512 of 2048 bytes gives 51200 / 2048 =
                            // 25, and 1023 of 2048 gives 102300 / 2048 = 49, because the fraction
                            // is dropped.
                            photoUploadListener.showUploadProgressRate(flag, filePath, (bytesWritten * 100) / contentLength);
                        }
                    }
                });
            }
        })
                .subscribe(new HttpSubscriber<UploadPicResult>() {
                    @Override
                    public void onNext(UploadPicResult uploadTokenResult) {
                        // A null result counts as a failure and goes to uploadFaild with the same
                        // flag.
                        if (uploadTokenResult != null) {
                            if (photoUploadListener != null) {
                                // The name is a fresh UUID plus the text from the last dot onward,
                                // so "/sdcard/a.jpg" gives "<uuid>.jpg"; a path with no dot gives
                                // the bare UUID. On this route the name is made only for the
                                // callback and is not sent to the server, which supplies the
                                // stored URL.
                                int dotIndex = filePath.lastIndexOf(".");
                                String fileType = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
                                String photoName = UUID.randomUUID().toString() + fileType;
                                photoUploadListener.uploadImageSuccess(photoName, filePath, uploadTokenResult.getFilePath(), flag);
                            }
                        } else if (photoUploadListener != null) {
                            photoUploadListener.uploadFaild(flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HttpSubscriber's own error handling runs first, and then the listener is
                        // told the upload failed.
                        super.onError(e);
                        if (photoUploadListener != null) {
                            photoUploadListener.uploadFaild(flag);
                        }
                    }
                });
    }

    /**
     * Fetches an upload token, then starts upload 200 ms later on a Handler. new Handler() binds
     * to the Looper of the thread that delivers onNext, so that thread must have one.
     */
    public void uploadToken(String localPath, int flag, PhotoUploadListener photoUploadListener) {
        this.photoUploadListener = photoUploadListener;

        mainDataRepository.getUploadDataRepository().uploadGetQiniuToken()
                .subscribe(new HttpSubscriber<UploadTokenResult>() {
                    @Override
                    public void onNext(final UploadTokenResult uploadTokenResult) {
                        // Only a null token result reaches uploadFaild here; errors while fetching
                        // the token are left to HttpSubscriber's default onError and are not
                        // passed to the listener.
                        if (uploadTokenResult != null) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    upload(localPath, uploadTokenResult.getToken(), flag);
                                }
                            }, 200);
                        } else if (photoUploadListener != null) {
                            photoUploadListener.uploadFaild(flag);
                        }
                    }
                });
    }

    private void upload(final String filePath, String uploadToken, final int flag) {
        // An empty path or a missing file returns without any callback, so the progress UI is
        // neither shown nor hidden.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                if (photoUploadListener != null) {
                    photoUploadListener.showUploadProgressUI(true);
                }
                int dotIndex = filePath.lastIndexOf(".");
                String fileType = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
                // The key is a random UUID plus the file's extension, as in uploadPic2Server, so
                // repeated uploads of one file never share a key.
                final String photoName = UUID.randomUUID().toString() + fileType;
                // A new UploadManager is built for each upload. It targets the single host from
                // IPConfig and uses HTTPS only when the public upload URL begins with "https".
                UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                        .zone(new FixedZone(new String[]{IPConfig.getUpLoadHost()})).useHttps(IPConfig.getUpLoadURL().startsWith("https")).build());
                uploadManager.put(filePath, photoName, uploadToken, new UpCompletionHandler() {
                            @Override
                            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                                if (photoUploadListener != null) {
                                    photoUploadListener.showUploadProgressUI(false);
                                }
                                if (responseInfo.isOK()) {
                                    // The URL is the base URL followed directly by the stored key
                                    // s, with no separator added, so a base of B and a key of
                                    // "k.jpg" give B + "k.jpg".
                                    String fileUrl = IPConfig.getUpLoadURL() + s;
                                    if (photoUploadListener != null) {
                                        photoUploadListener.uploadImageSuccess(photoName, filePath, fileUrl, flag);
                                    }
                                } else {
                                    // The service's error text is shown to the user only when it
                                    // is present; the listener is told of the failure either way.
                                    if (!TextUtils.isEmpty(responseInfo.error)) {
                                        ToastUtils.showShort(responseInfo.error);
                                    }
                                    if (photoUploadListener != null) {
                                        photoUploadListener.uploadFaild(flag);
                                    }
                                }
                            }
                        }
                        , new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    // Qiniu reports percent as a fraction, so 0.37 becomes 37.0.
                                    // Unlike the other route, the value keeps its fractional part.
                                    public void progress(String key, double percent) {
                                        LogUtils.i("qiniu", key + ": " + percent);
                                        if (photoUploadListener != null) {
                                            photoUploadListener.showUploadProgressRate(flag, filePath, percent * 100);
                                        }
                                    }
                                }, null));
            }
        }

    }


    /**
     * A null varargs array returns at once; null entries and already recycled bitmaps are skipped,
     * so calling this twice on the same bitmaps is harmless.
     */
    public void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }


}
