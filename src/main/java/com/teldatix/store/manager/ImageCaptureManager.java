/*
 * Takes a photo with the system camera and prepares it for upload. dispatchTakePictureIntent
 * creates a timestamped jpg in the public Pictures directory, remembers its path and gives the
 * camera a URI to write to. galleryAddPic and getCompressionCurrentPhotoBitmap then work on that
 * remembered path, so they must be called after it. Compression writes a second, upright jpg in
 * the same directory and returns that file's path.
 */
package com.teldatix.store.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.teldatix.store.util.BitmapUtils;
import com.teldatix.store.util.MyProvider;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照管理：建照片文件并打开相机，把照片加入相册，压缩照片以便上传
 */
public class ImageCaptureManager {

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    /**
     * Pictures目录下按秒命名的 jpg 文件
     */
    private File createImageFile(String prefix) throws IOException {
        // Names are precise to the second, so two files made with the same prefix in the same
        // second share a name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        return new File(storageDir, prefix + timeStamp + ".jpg");
    }

    /**
     * 打开相机拍照，照片写入新建的文件，结果以 requestCode 回到 activity
     */
    public void dispatchTakePictureIntent(Activity activity, int requestCode) throws IOException {
        File photoFile = createImageFile("JPEG_");
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = MyProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write the photo through the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    /**
     * 通知媒体库扫描刚拍的照片
     */
    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(mCurrentPhotoPath)));
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * 压缩刚拍的照片，返回压缩文件路径
     */
    public String getCompressionCurrentPhotoBitmap() {
        return getCompressionCurrentPhotoBitmapForPicPath(mCurrentPhotoPath);
    }

    /**
     * 压缩指定图片，返回压缩文件路径；失败返回null
     */
    public String getCompressionCurrentPhotoBitmapForPicPath(String picPath) {
        return getCompressionCurrentPhotoBitmapForPicPath("", picPath);
    }

    /**
     * 压缩指定图片并按其旋转角度摆正，存为新文件，返回路径；失败返回null。
     * tag goes into the file name, so pictures compressed in the same second get distinct files.
     */
    public String getCompressionCurrentPhotoBitmapForPicPath(String tag, String picPath) {
        try {
            File image = createImageFile("JPEG_Compression_" + tag);
            // The angle is read from the original file at picPath.
            int degree = ImageUtils.getRotateDegree(picPath);
            Bitmap targetBitmap = BitmapUtils.compressAndSaveImage(mContext, picPath, image.getPath());
            Bitmap rotateBitmap = ImageUtils.rotate(targetBitmap, degree, 0, 0);
            // The rotated bitmap overwrites the file that compressAndSaveImage wrote, so the
            // returned path holds the upright image.
            boolean saved = ImageUtils.save(rotateBitmap, image, Bitmap.CompressFormat.JPEG);
            if (targetBitmap != null && !targetBitmap.isRecycled()) {
                targetBitmap.recycle();
            }
            return saved ? image.getPath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
