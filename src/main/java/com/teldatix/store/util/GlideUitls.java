/*
 * Wraps Glide so callers can load network paths, files or Uris into an ImageView with animation
 * off and shared placeholder and error drawables, and can download bitmaps away from the main
 * thread through RxJava. The static drawable fields are read by the load methods as their
 * defaults. The String-path overloads skip a null path, while the File and Uri ones pass their
 * argument straight to Glide. The two syncDownload methods differ on failure: the first ends with
 * onError and saves nothing, while the second gives its listener a null bitmap.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.config.data.net.HttpSubscriber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;

public class GlideUitls {

    /**
     * Error image for every load except loadBanner.
     */
    private static int defaltErrorDrable ;//默认错误图片
    /**
     * Placeholder for every load except loadBanner and the two overloads that take their own
     * placeholder id.
     */
    private static int defaltHolderDrable = R.mipmap.placeholder_products_small;//默认加载图片
    /**
     * loadBanner uses this as both the placeholder and the error image.
     */
    private static int defaltBanner ;//广告栏默认图片


    /**
     * 获取正常加载方式的图片
     * @param mContext
     * @param picPath
     * @param view
     */
    public static void load(Context mContext, String picPath, final ImageView view) {
        // With a null path no request is made, so the view keeps whatever it showed before and
        // gets no placeholder.
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(mContext)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);

        }
    }

    /**
     * Same as the three-argument load, but the parameter hides the static field of the same name,
     * so the caller's drawable is shown while loading.
     */
    public static void load(Context mContext, String picPath, final ImageView view,int defaltHolderDrable) {

        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(mContext)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);

        }
    }

    /**
     * BannerView calls this for banner URLs; both loading and failure show defaltBanner.
     */
    public static void loadBanner(Context mContext, String picPath, final ImageView view) {

        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltBanner);
            requestOptions.error(defaltBanner);
            Glide.with(mContext)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);

        }
    }

    //加载本地文件图片
    public static void load(Context context, File file, final ImageView view) {
        // There is no null check; the file goes to Glide as it is.
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.dontAnimate();//禁止动画
        requestOptions.placeholder(defaltHolderDrable);
        requestOptions.error(defaltErrorDrable);
        Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .into(view);
    }

    //加载本地文件图片
    public static void load(Context context, File file, final ImageView view, int[] size) {
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.dontAnimate();//禁止动画
        requestOptions.placeholder(defaltHolderDrable);
        requestOptions.error(defaltErrorDrable);
        Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .into(view);
    }
    /**
     * Glide.with(Activity) ties the request to that activity's lifecycle, unlike the Context
     * overloads.
     */
    public static void load(Activity activity, String picPath, final ImageView view) {
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(activity)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);
        }
    }
    /**
     * The same request with the path first; Java picks between these overloads only by the order
     * of the parameters.
     */
    public static void load(String picPath, Activity activity, final ImageView view) {
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(activity)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);
        }
    }

    /**
     * Path-first form of the Context overload, with the same null check and defaults.
     */
    public static void load(String picPath, Context context, final ImageView view) {
        if (picPath != null) {
                RequestOptions requestOptions=new RequestOptions();
                requestOptions.dontAnimate();//禁止动画
                requestOptions.placeholder(defaltHolderDrable);
                requestOptions.error(defaltErrorDrable);
                Glide.with(context)
                        .load(picPath)
                        .apply(requestOptions)
                        .into(view);
        }
    }

    //加载非本地网络图片
    public static void load(Activity activity, String picPath, final ImageView view, int[] size) {
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(activity)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);

        }
    }

    //加载非本地网络图片
    public static void load(Context context, String picPath, final ImageView view, int[] size) {
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(defaltHolderDrable);
            requestOptions.error(defaltErrorDrable);
            Glide.with(context)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);
        }
    }
    //加载非本地网络图片，使用指定的占位图
    public static void load(Activity context, String picPath, final ImageView view, int personImg) {
        // The caller chooses the placeholder through personImg, while the error image stays the
        // shared default.
        if (picPath != null) {
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.dontAnimate();//禁止动画
            requestOptions.placeholder(personImg);
            requestOptions.error(defaltErrorDrable);
            Glide.with(context)
                    .load(picPath)
                    .apply(requestOptions)
                    .into(view);

        }
    }
    //按 Uri 加载图片
    public static void load(Context context, Uri picPath, final ImageView view, int[] size) {
        // Like the File overloads, this Uri overload does not check for null.
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.dontAnimate();//禁止动画
        requestOptions.placeholder(defaltHolderDrable);
        requestOptions.error(defaltErrorDrable);
        Glide.with(context)
                .load(picPath)
                .apply(requestOptions)
                .into(view);
    }


    //现阶段只提供监听下载完成监听
    public interface ImageLoadingListener{
        /**
         * Receives the downloaded bitmap, or null when the download failed.
         */
        void downloadImage(Bitmap bitmap);
    }


    /**
     * 获取图片的长宽，用以设置ImageView的height或width
     * @param path 图片的路径
     * @return 图片宽、高各除以3后的字符串，格式为 "宽_高"
     */
    public static String getImageWidthHeight(String path){
        // Example: a 1200×900 image gives "400_300"; integer division drops the remainder, so a
        // width of 1000 gives 333. If the file can't be decoded, BitmapFactory sets both sizes to
        // -1, and -1 / 3 gives "0_0".
        BitmapFactory.Options options = new BitmapFactory.Options();

        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         *options.outHeight为原始图片的高
         */
        return "" + options.outWidth/3 + "_" + options.outHeight/3;
    }


    /**
     * glide 下载图片并保存到相册
     * @param context
     * @param url
     */
    public static void syncDownload(final Context context, final String url){
        // Glide's blocking get() may not be called on the main thread, so the download runs inside
        // the Observable, whose threads are chosen by RxUtils.defaultSchedulers.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // SIZE_ORIGINAL on both sides asks for the full-size bitmap with no
                    // downscaling.
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    subscriber.onNext(bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // If the thread is interrupted or the load fails, onError ends the stream and
                    // onNext never fires, so nothing is saved.
                    subscriber.onError(e);
                    return;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    return;
                }
                // Completion is signalled only after success; failures reach the subscriber
                // through onError.
                subscriber.onCompleted();
            }
        }).compose(RxUtils.<Bitmap>defaultSchedulers())
                .subscribe(new HttpSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Only a real bitmap is saved to the gallery.
                        if(bitmap != null){
                            FileUtils.saveImageToGallery(context,bitmap);
                        }
                    }
                });

    }


    /**
     * glide 下载图片，完成后回调监听
     * @param context
     * @param url
     */
    public static void syncDownload(final Context context, final String url, final ImageLoadingListener downloadImageListener){
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // Starts as null, so a caught exception leaves null to be passed on.
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // A failed download reports null, so callers counting downloads still finish.
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        }).compose(RxUtils.<Bitmap>defaultSchedulers())
                .subscribe(new HttpSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // With no listener the bitmap is simply dropped.
                        if(downloadImageListener != null){
                            downloadImageListener.downloadImage(bitmap);
                        }
                    }
                });

    }
}
