/*
 * The type extra is read once, in onActivityCreated. generateUriAndReturn reads the same field to
 * choose which of the two layouts to clip, so the layout shown and the layout cropped always
 * match. Back and cancel share one action that finishes without calling setResult, so the caller
 * gets Android's default cancelled result. Confirm returns nothing when clipping or saving fails,
 * and the screen stays open for another try.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.ClipViewLayout;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 头像裁剪：显示 Intent 的 data 图片，type 为 1 时用圆形裁剪框，其他用方形裁剪框；
 * 确定后把裁剪结果存成文件，以 RESULT_OK 和该文件的 Uri 返回。
 */
public class ClipImageActivity extends BaseActivity {

    @BindView(R.id.clipViewLayout1)
    ClipViewLayout clipViewLayout1;//圆形裁剪框
    @BindView(R.id.clipViewLayout2)
    ClipViewLayout clipViewLayout2;//方形裁剪框
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.bt_ok)
    TextView btnOk;

    //裁剪框类型：1 圆形，其他 方形
    private int type;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // A missing extra defaults to 1, which gives the circular frame.
        type = getIntent().getIntExtra("type", 1);
        // The data Uri is handed to the chosen layout as it is, with no check here.
        Uri uri = getIntent().getData();
        if (type == 1) {
            clipViewLayout1.setVisibility(View.VISIBLE);
            clipViewLayout2.setVisibility(View.GONE);
            clipViewLayout1.setImageSrc(uri);
        } else {
            clipViewLayout2.setVisibility(View.VISIBLE);
            clipViewLayout1.setVisibility(View.GONE);
            clipViewLayout2.setImageSrc(uri);
        }
    }

    @Override
    protected void initListener() {
        Action1<Void> close = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        };
        // throttleFirst passes the first click and drops further clicks for one second. A double
        // tap therefore cannot finish twice or write two files.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(close);
        RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(close);
        RxView.clicks(btnOk).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                generateUriAndReturn();
            }
        });
    }

    /**
     * 生成裁剪后的图片文件并返回其 Uri
     */
    private void generateUriAndReturn() {
        // Only the visible layout is clipped. A null bitmap shows a toast and returns, so no
        // result is set and the screen stays open.
        Bitmap zoomedCropBitmap = type == 1 ? clipViewLayout1.clip() : clipViewLayout2.clip();
        if (zoomedCropBitmap == null) {
            ToastUtils.showShort("裁剪图片失败");
            return;
        }
        // One file per crop, named by time, in the app's cache folder.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 90 on the 0 to 100 JPEG scale. An IOException here comes from opening the
            // file. It shows a toast and returns without a result, and the finally block still
            // closes the stream if it was opened.
            zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存图片失败");
            return;
        } finally {
            if (outputStream != null) {
                try {
                    // A failure to close is only logged, and the Uri is still returned after it.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Intent intent = new Intent();
        // Uri.fromFile gives a file-scheme Uri that points into this app's cache directory.
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }
}
