/*
 * Lets the user edit a shop's cover images. It loads the stored cover URLs and shows them in a
 * two-column grid and a paged banner. The user can add up to eight, replace or delete the selected
 * one, and then save the whole list. Adding or replacing opens a photo dialog; onActivityResult
 * then crops one image or compresses a batch in the background. PhotoUpLoadManager uploads each
 * file and calls uploadImageSuccess or uploadFaild. The shared list, currentPos and isReplace
 * decide where each uploaded URL lands, and isSave makes leaving ask for confirmation.
 */
package com.teldatix.store.view.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.customview.NetworkImageStringHolderView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.FileUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.shop.adapter.MerchantTopCoverAdapter;
import com.teldatix.store.view.shop.bean.MerchantTopCover;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;
import com.teldatix.store.view.shop.presenter.MerchantTopCoverPresenter;
import com.teldatix.store.view.shop.view.MerchantTopCoverView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jakewharton.rxbinding.view.RxView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = MerchantTopCoverPresenter.class)
public class MerchantTopCoverActivity extends BaseActivity implements MerchantTopCoverView, PhotoUpLoadManager.PhotoUploadListener {

    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.rc_list)
    RecyclerView rcList;

    @BindView(R.id.btn_upload)
    Button btnUpload;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.txt_replace)
    TextView txtReplace;

    @BindView(R.id.txt_delete)
    TextView txtDelete;

    @BindView(R.id.txt_cancel)
    TextView txtCancel;

    @BindView(R.id.llyt_bottom)
    LinearLayout llytBottom;

    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    @PresenterVariable
    MerchantTopCoverPresenter merchantTopCoverPresenter;

    /**
     * URLs of the cover images in display order. The grid, the banner and the save request all
     * read this one list.
     */
    private List<String> list = new ArrayList<>();

    private MerchantTopCoverAdapter merchantTopCoverAdapter;

    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Inject
    EventPosterHelper eventBus;

    /**
     * Slot for the next upload or delete. It is the list size when adding, and the selected grid
     * index when replacing or deleting.
     */
    private int currentPos;
    /**
     * When true, an uploaded URL overwrites list[currentPos]; when false, it is appended.
     */
    private boolean isReplace = false;
    /**
     * Set by a delete or a successful upload and never cleared in this class. While it is true,
     * leaving by the back arrow or the back key asks first.
     */
    private boolean isSave = false;

    @Inject
    ImageCaptureManager captureManager;

    @Inject
    UserManager userManager;
    public static final int ADD_PHOTO_MAX_COUNT = 8;    //最多上传8张相片

    /**
     * Batch counters for multi-photo picks: count is how many photos were chosen, and index is how
     * many uploads have reported back, by success or failure.
     */
    private int currentUploadPictureCount = 0;
    private int currentUploadPictureIndex = 0;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_merchant_top_cover;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(MerchantTopCoverActivity.this,true);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives the grid's
        // selection tags while the screen is alive.
        eventBus.register(this);

        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // With unsaved edits, finish runs only from the dialog's confirm button; the other
                // button just dismisses the dialog.
                if (isSave){
                    DialogUtils.getInstance().showCheckDialog(getActivity(), "提示", "你刚刚编辑了门店头图，尚未保存，确定退出吗？", "确定", "继续编辑",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                }else {
                    finish();
                }

            }
        });

        txtTitle.setText("门店头图");
        txtRight.setText("保存");

        RxView.clicks(btnUpload).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                isReplace = false; //添加状态
                // Adding always targets the end of the list. For example, with 3 images currentPos
                // is 3 and the dialog may pick up to 8 - 3 = 5 more.
                currentPos = list.size();
                if (list.size() < ADD_PHOTO_MAX_COUNT) {
                    final int selectMax = ADD_PHOTO_MAX_COUNT - list.size();
                    DialogUtils.getInstance().showTakePhoto2(getActivity(), currentPos, selectMax, captureManager);
                } else {
                    ToastUtils.showShort("最多添加" + ADD_PHOTO_MAX_COUNT + "张门店头图");
                }
            }
        });

        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // An empty list is refused, so a save always sends at least one URL.
                if (list.size() > 0){
                    merchantTopCoverPresenter.saveOrUpdate(list);
                }else {
                    ToastUtils.showShort("最少上传1张门店头图");
                }
            }
        });

        RxView.clicks(txtReplace).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (merchantTopCoverAdapter != null) {
                    isReplace = true; //替换状态

                    // The replace target is whatever the adapter reports as selected. That slot is
                    // overwritten when the new upload succeeds.
                    currentPos = merchantTopCoverAdapter.getSelected();

                    DialogUtils.getInstance().showTakePhoto2(getActivity(), currentPos, captureManager);
                }
            }
        });

        RxView.clicks(txtDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (merchantTopCoverAdapter != null) {
                    // Removes the selected URL from the local list only; the server sees the
                    // change on the next save.
                    isSave = true;
                    currentPos = merchantTopCoverAdapter.getSelected();
                    list.remove(currentPos);
                    merchantTopCoverAdapter.cancelSelected();
                    llytBottom.setVisibility(View.GONE);
                    showOrHide();
                    ToastUtils.showShort("删除成功");
                }
            }
        });

        RxView.clicks(txtCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (merchantTopCoverAdapter != null) {
                    merchantTopCoverAdapter.cancelSelected();
                    llytBottom.setVisibility(View.GONE);
                }
            }
        });

        // The grid adapter must exist before getByMerchantId, because its callback calls
        // showOrHide, which feeds the adapter.
        rcList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        merchantTopCoverAdapter = new MerchantTopCoverAdapter();
        rcList.setAdapter(merchantTopCoverAdapter);

        // Assumes current shop info is set, since getId is called on it directly. The loaded
        // covers arrive in listMerchantTopCoverSuccess.
        merchantTopCoverPresenter.getByMerchantId(userManager.getCurShopInfo().getId());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cropper result: the cropped file is uploaded to slot currentPos, and a crop error only
        // shows a toast.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                String path = FileUtil.getRealFilePathFromUri(getActivity(), result.getUri());
                photoUpLoad.uploadToken(path, currentPos, this);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtils.showShort("读取图片路径异常!");
            }
        }else if (requestCode <= 9) { //拍照
            if (resultCode == Activity.RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                captureManager.galleryAddPic();

               cropImage(captureManager.getCurrentPhotoPath());

            }
        } else {
            // Any other code is read as a picker result carrying the SELECTED_PHOTOS list; a null
            // intent is ignored.
            if (data != null) {
                List<String> mPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                // Several photos skip cropping and go straight to compression and upload, while a
                // single photo is cropped first like a camera shot.
                if (mPhotos.size() > 1) {
                   showLoading("正在处理图片...");
                    currentUploadPictureCount = mPhotos.size();
                    currentUploadPictureIndex = 0;
                   for (int i = 0; i < mPhotos.size(); i++) {
                       final int index = i;
                       final String pic = mPhotos.get(i);
                       // Starts are staggered 300 ms apart, so three photos begin at 0, 300 and
                       // 600 ms. Each one is compressed off the main thread before it is uploaded.
                       MAIN_THREAD.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               new RxAsyncTask<String>() {
                                   @Override
                                   public String onExecute() {
                                       // Compression receives the loop index as a string along
                                       // with the source path. An empty result is reported as a
                                       // path error and is not uploaded.
                                       String picCompression = captureManager.getCompressionCurrentPhotoBitmapForPicPath(String.valueOf(index), pic);
                                       return picCompression;

                                   }
                               }.success(new RxAsyncTask.SuccessHandler<String>() {
                                   @Override
                                   public void onSuccess(String picPath) {
                                       Log.i("TopCoverLog","==== picpath" + picPath);
                                       if (!TextUtils.isEmpty(picPath)) {

                                           // isReplace is false after the add button, so batch
                                           // results are appended in the order their uploads
                                           // finish, not in selection order.
                                           photoUpLoad.uploadToken(picPath, index, MerchantTopCoverActivity.this);
                                       } else {
                                           ToastUtils.showShort("读取图片路径异常!");
                                       }
                                   }
                               }).start();
                           }
                       }, i * 300);
                   }
                } else {
                    cropImage(mPhotos.get(0));
                }
            }
        }



        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the cropper on the local file. Its result comes back with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void cropImage(String imagePath){
        Uri filePath = Uri.fromFile(new File(imagePath));
        CropImage.activity(filePath).start(MerchantTopCoverActivity.this.getActivity());
    }

    @Override
    public void listMerchantTopCoverSuccess(MerchantTopCoverResult merchantTopCoverResult) {
        if (merchantTopCoverResult != null){
            MerchantTopCover merchantTopCover = merchantTopCoverResult.getMerchantTopCover();
            if (merchantTopCover != null){
                if (!TextUtils.isEmpty(merchantTopCover.getCover())){
                    // The cover field is a comma-separated list of URLs; for example,
                    // "a.jpg,b.jpg" appends two entries. Entries are added after whatever the list
                    // already holds.
                    String [] images = merchantTopCover.getCover().split(",");
                    for (int i = 0; i < images.length; i++) {
                        list.add(images[i]);
                    }
                }
            }
        }

        // Called even when the result or cover is missing, so the empty-state text appears.
        showOrHide();
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {

        isSave = true;

        // The stored entry is the download base URL plus the uploaded name, not the local file
        // path.
        String picpath = IPConfig.getDownURL() + photoName;
        Log.i("TopCoverLog","==== picpath == " + picpath);
        if (isReplace){
            list.set(currentPos, picpath);
        }else {
            list.add(picpath);
        }

        currentUploadPictureIndex ++;
        // Once every upload in a batch has reported, the counters reset and the loading dialog
        // opened for the batch is hidden. With 3 photos, this happens on the third callback.
        if (currentUploadPictureCount == currentUploadPictureIndex) {
            currentUploadPictureCount = 0;
            currentUploadPictureIndex = 0;
            hideLoading();
            if (isReplace){
                ToastUtils.showShort("更换成功");
            }
        }
        showOrHide();
    }

    /**
     * Pushes the current list into both the grid and the banner each time it is called. An empty
     * list shows the empty text and hides the banner instead.
     */
    private void showOrHide(){
        if (list.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            merchantTopCoverAdapter.setNewData(list);

            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new NetworkImageStringHolderView(MerchantTopCoverActivity.this.getActivity(), itemView, ImageView.ScaleType.CENTER_CROP);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner;
                }
            }, list)
                    //设置指示器图标
                    .setPageIndicator(new int[]{R.mipmap.icon_homepage_normal, R.mipmap.icon_homepage_focused});
        }else {
            txtEmpty.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadFaild(int flag) {
        ToastUtils.showShort("上传失败!");

        // A failure counts toward the batch as well, so the loading dialog still closes when the
        // last upload reports back.
        currentUploadPictureIndex ++;
        if (currentUploadPictureCount == currentUploadPictureIndex) {
            hideLoading();
        }

        showOrHide();
    }

    @Override
    public void complete() {
        // The base class handling runs first, then the save toast shows and the screen closes.
        super.complete();
        ToastUtils.showShort("保存成功");
        finish();
    }

    public void onEventMainThread(MessageTag event) {
        // Tags are compared as plain strings, and any other tag is ignored.
        if (event.tagStr.equals("EVENT_UNSELECT_MERCHANT_TOP_COVER")) {
            llytBottom.setVisibility(View.GONE);
        } else if (event.tagStr.equals("EVENT_SELECTED_MERCHANT_TOP_COVER")) {
            llytBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with unsaved edits is intercepted; every other key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK  && isSave) {

            DialogUtils.getInstance().showCheckDialog(getActivity(), "提示", "你刚刚编辑了门店头图，尚未保存，确定退出吗？", "确定", "继续编辑",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });




            // Returning without calling super stops the default back handling, so the screen stays
            // open unless the dialog's confirm button finishes it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
