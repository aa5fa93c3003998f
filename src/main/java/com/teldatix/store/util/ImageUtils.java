/*
 * Sets up the Universal Image Loader singleton with a disk cache in the given directory and a
 * small memory cache that holds images through weak references. It tries a 50 MB LRU disk cache
 * and falls back to an unlimited cache in the same directory if that one cannot be created.
 * ImageLoader must be set up this way before it is used.
 */
package com.teldatix.store.util;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;

public class ImageUtils{

    public static void init(Context ctx,String sd){
        DiskCache diskCache;
        try {
            // 50 * 1024 * 1024 = 52,428,800 bytes; cached files are named by the MD5 hash of the
            // image URI.
            diskCache = new LruDiskCache(new File(sd), new Md5FileNameGenerator(), 50 * 1024 * 1024);
        } catch (IOException e) {
            diskCache = new UnlimitedDiskCache(new File(sd));
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx)
                .threadPoolSize(4)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache() )
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCache(diskCache)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        ImageLoader.getInstance().init(config);
    }

}
