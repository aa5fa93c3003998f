package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.BitmapUtils;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.user.adapter.FeedbackPictureAdapter;
import com.teldatix.store.view.user.presenter.FeedbackPresenter;
import com.teldatix.store.view.user.view.FeedbackView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import photopicker.PhotoPreview;

import rx.functions.Action1;

/**
 * description:用户意见反馈
 */

@CreatePresenter(presenter = FeedbackPresenter.class)
public class FeedBackActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, FeedbackView {

    /**
     * Not set by the member injector; it is filled through the PresenterVariable annotation and
     * used by the submit handler.
     */
    @PresenterVariable
    FeedbackPresenter feedbackPresenter;

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;
    @BindView(R.id.edit_feedtel)
    EditText edit_feedtel;
    @BindView(R.id.recycyleView)
    RecyclerView recycyleView;
    @Inject
    ImageCaptureManager captureManager;

    FeedbackPictureAdapter adapter;

    private ArrayList<String> picList = new ArrayList<>();//存放要上传的图片

    private View view_design_program;
    /**
     * Set to picList.size() when the add footer is tapped, then used by both result branches as
     * the insert index and as the position passed to the uploader.
     */
    private int currentPos;
    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txt_title.setText("意见反馈");
        txt_right.setText("提交");
        txt_right.setTextColor(ContextCompat.getColor(this, R.color.gray404040));

        // The adapter shares picList rather than a copy, which is why the handlers below mutate
        // picList and then only call notifyDataSetChanged.
        adapter = new FeedbackPictureAdapter(picList);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // If a photo is deleted while its upload is still running, uploadImageSuccess no
                // longer finds its path and skips the swap.
                if (view.getId() == R.id.iv_photo_delete) {
                    picList.remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_design) {
                    // The preview receives the live list, which may mix local and network URLs;
                    // its delete button is hidden so the preview cannot change picList.
                    PhotoPreview.builder()
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .setPhotos(picList)
                            .start(FeedBackActivity.this);
                }
            }
        });

        // The footer sits after all photos, so the add button always follows the last picture in
        // the horizontal strip.
        view_design_program = LayoutInflater.from(this).inflate(R.layout.item_order_design_program_add, null, false);
        adapter.setFooterView(view_design_program);
        RxView.clicks(view_design_program)
                .throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        //开启相机以及拍照
                        currentPos = picList.size();
                        // The camera branch of onActivityResult reads the photo path back from
                        // this same captureManager, so the dialog must use this instance.
                        DialogUtils.getInstance().showTakePhoto2(FeedBackActivity.this, currentPos, captureManager);

                    }
                });

        //recyclerView的样式设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the photos and the footer out in one scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycyleView.setLayoutManager(linearLayoutManager);
        recycyleView.setAdapter(adapter);

        //提交按钮
        RxView.clicks(txt_right)
                .throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (StringUtil.isEmpty(edit_feedback.getText().toString().trim())) {
                            ToastUtils.showShort("请输入反馈意见");
                        } else if (StringUtil.isEmpty(edit_feedtel.getText().toString().trim())) {
                            ToastUtils.showShort("请输入联系电话或者邮箱");
                        } else if (!RegexUtils.isMobileExact(edit_feedtel.getText().toString().trim()) && !RegexUtils.isEmail(edit_feedtel.getText().toString().trim())) {
                            ToastUtils.showShort("请输入正确的联系电话或者邮箱");
                        } else {
                            // The contact is passed first and the feedback text second.
                            feedbackPresenter.saveUserSuggestion(edit_feedtel.getText().toString().trim(), edit_feedback.getText().toString().trim());
                        }
                    }
                });

        //返回按钮
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        //用上传后的网络地址替换本地地址
        String networkUrl = IPConfig.getDownURL() + photoName;
        // The slot is found by its local path, since earlier photos may have been removed. No
        // refresh is done here, so the row keeps its old drawing until the next notify.
        int index = picList.indexOf("file://" + localPath);
        // The index is -1 when the photo was deleted, or when its entry was already replaced by a
        // network URL; in both cases picList is left unchanged.
        if (index >= 0) {
            picList.set(index, networkUrl);
        }
    }

    @Override
    public void uploadFaild(int flag) {
        ToastUtils.showShort("图片上传失败，请重试");
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        if (isShow) {
            showLoading("正在上传");
        } else {
            hideLoading();
        }
    }

    /**
     * Left empty, so no per-photo progress is shown; only the loading dialog from
     * showUploadProgressUI appears.
     */
    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        //拍照返回
        if (requestCode <= 10) {
            // Without RESULT_OK and a pending path from captureManager, nothing is added, but
            // super is still called below.
            if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                // The full-size photo is added to the gallery before the compressed copy is made.
                captureManager.galleryAddPic();
                showLoading("正在处理图片...");
                new RxAsyncTask<String>() {
                    @Override
                    public String onExecute() {
                        String imagePath = captureManager.getCompressionCurrentPhotoBitmap();
                        return imagePath;
                    }
                }.success(new RxAsyncTask.SuccessHandler<String>() {
                    @Override
                    public void onSuccess(String imagePath) {
                        hideLoadingNotDelay();
                        // An empty compressed path shows a toast and adds nothing, so currentPos
                        // stays free for the next attempt.
                        if (!TextUtils.isEmpty(imagePath)) {
                            //将图片显示在界面上
                            picList.add(currentPos, "file://" + imagePath);
                            //图片上传
                            photoUpLoad.uploadToken(imagePath,currentPos,FeedBackActivity.this);
                            //通知适配器改变
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        } else if (requestCode <= 242) {
            // Request codes from 11 to 242 are handled as picker results; a null intent, as on a
            // cancel, is ignored.
            if (data != null) {
                final List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected photo is used, even if several were chosen.
                final String picPath = photos.get(0);
                if (!TextUtils.isEmpty(picPath)) {
                    //图片读取成功
                    showLoading("正在处理图片...");
                    new RxAsyncTask<String>() {
                        @Override
                        public String onExecute() {
                            String picCompression = null;
                            try {
                                // The file name has second resolution, such as
                                // JPEG_Compression_yyyyMMdd_HHmmss.jpg, in the public Pictures
                                // directory.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                                String imageFileName = "JPEG_" + "Compression_" + timeStamp + ".jpg";
                                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                File image = new File(storageDir, imageFileName);
                                //处理压缩
                                picCompression = image.getPath();

                                // The rotation is read from the original file, applied to the
                                // compressed bitmap, and the rotated result overwrites the same
                                // target file, so picCompression points at the upright image.
                                int degree = ImageUtils.getRotateDegree(picPath);
                                Bitmap targetBitmap = BitmapUtils.compressAndSaveImage(FeedBackActivity.this, picPath, picCompression);
                                Bitmap rotateBitmap = ImageUtils.rotate(targetBitmap, degree, 0, 0);
                                ImageUtils.save(rotateBitmap, image, Bitmap.CompressFormat.JPEG);
                                if (targetBitmap != null && !targetBitmap.isRecycled()) {
                                    targetBitmap.recycle();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while compressing, rotating or saving yields null,
                                // which onSuccess drops with no toast.
                                picCompression = null;
                            }
                            return picCompression;
                        }
                    }.success(new RxAsyncTask.SuccessHandler<String>() {
                        @Override
                        public void onSuccess(String picCompression) {
                            hideLoadingNotDelay();
                            // An empty result is ignored after the loading dialog closes, so
                            // nothing is inserted or uploaded.
                            if (!StringUtil.isEmpty(picCompression)) {
                                //将图片显示在界面上
                                picList.add(currentPos, "file://" + picCompression);
                                //图片上传
                                photoUpLoad.uploadToken(picCompression,currentPos,FeedBackActivity.this);
                                //通知适配器改变
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }).start();
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        }
        // Called for every result after both branches, so the base class sees each request code
        // too.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void saveUserSuggestionSuccess() {
        ToastUtils.showShort("意见反馈成功");
        // The 1.5-second delay keeps the success toast visible before the screen closes.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                FeedBackActivity.this.finish();
            }
        }, 1500);
    }
}
