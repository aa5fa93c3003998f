/*
 * Lets a merchant build a grid of up to ten goods pictures plus a remark, either for new goods or,
 * in EDIT mode, pre-filled from a GoodsInfo extra. Photos from the camera or the gallery are
 * compressed in RxAsyncTask, uploaded through photoUpLoad, and each returned URL is inserted into
 * list just before the trailing add tile; list backs the grid adapter. Two counters track each
 * upload batch so the loading indicator closes after the last result. The preview button passes
 * the pictures, the remark and any GoodsInfo to ProductPreviewActivity, which does the saving. Its
 * success event closes this screen.
 */
package com.teldatix.store.view.product.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.type.WaterMarkType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.presenter.ProductCenterPresenter;
import com.teldatix.store.view.product.adapter.ProductReleaseAdapter;
import com.teldatix.store.view.product.bean.ProductPictureInfo;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 商品发布
 */
@CreatePresenter(presenter = ProductCenterPresenter.class)
public class ProductReleaseActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, BaseMvpView {

    public static final int RELEASE = 0;
    public static final int EDIT = 1;

    /**
     * Cap on real pictures; list holds at most this many plus one add tile, so it briefly reaches
     * 11 entries after the upload that hits the cap.
     */
    public static final int ADD_PHOTO_MAX_COUNT = 10;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.product_recycleView)
    RecyclerView productRecycleView;
    EditText etRemark;
    @BindView(R.id.txt_right)
    TextView txtRight;

    @Inject
    ImageCaptureManager captureManager;

    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Inject
    EventPosterHelper eventBus;


    private int type = RELEASE;
    /**
     * Adapter position of the tapped add tile, handed to the photo dialog.
     */
    private int currentPos;
    private GoodsInfo goodsInfo;

    /**
     * 本次需要上传的图片数量
     */
    private int currentUploadPictureCount = 0;
    /**
     * 当前已上传图片的执行下标  + 1
     */
    private int currentUploadPictureIndex = 0;

    /**
     * Shared with the adapter, which draws from it directly; an entry with isAdd() true is the add
     * tile, and the upload and preview code expect it to be the last entry.
     */
    private ArrayList<ProductPictureInfo> list = new ArrayList<>();
    private ProductReleaseAdapter productReleaseAdapter;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_product_release;
    }

    @Override
    protected void onActivityCreated() {

        // Registration is needed for onEventMainThread to receive the publish event; onDestroy
        // undoes it.
        eventBus.register(this);


        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        SystemVersionUtils.setSttuBarDark(this, true);

        productRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        productReleaseAdapter = new ProductReleaseAdapter(ADD_PHOTO_MAX_COUNT, list);
        productRecycleView.setAdapter(productReleaseAdapter);

        // The RecyclerView's parent is only used for layout params; the view is not attached here
        // but added later as the adapter footer.
        View remarkView = getLayoutInflater().inflate(R.layout.view_add_product_remark, (ViewGroup) productRecycleView.getParent(), false);
        // Must be assigned before fillData runs below, since fillData writes the goods name into
        // it.
        etRemark = (EditText) remarkView.findViewById(R.id.edit_remark);


        type = getIntent().getIntExtra("type", RELEASE);
        if (type == RELEASE) {
            txtTitle.setText("发布产品");
            txtRight.setText("预览");
            // For new goods, preview stays hidden until the first upload succeeds.
            txtRight.setVisibility(View.GONE);
        } else {

            txtTitle.setText("修改产品");
            txtRight.setText("预览");

            goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("GoodsInfo");

            fillData(goodsInfo);

        }

        productReleaseAdapter.addFooterView(remarkView);

        productReleaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After a delete, if the add tile remains, preview hides when it is the only entry
                // left. If the list was full and had no tile, one is appended: ten pictures minus
                // one gives nine pictures plus the tile.
                if (view.getId() == R.id.imgv_delete) {
                    list.remove(position);
                    productReleaseAdapter.notifyDataSetChanged();
                    boolean isHasAddItem = false;
                    for (ProductPictureInfo productPictureInfo : list) {
                        if (productPictureInfo.isAdd()) {
                            isHasAddItem = true;
                            break;
                        }
                    }
                    if (isHasAddItem) {
                        txtRight.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
                    } else {
                        txtRight.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                        list.add(new ProductPictureInfo(true));
                    }
                } else if (view.getId() == R.id.iv_add_pic) {
                    // list.size() - 1 counts the pictures, leaving out the tile. With three
                    // pictures the size is 4, so up to 10 - 3 = 7 more can be picked.
                    if (list.size() - 1 < ADD_PHOTO_MAX_COUNT) {
                        int count = ADD_PHOTO_MAX_COUNT - (list.size() - 1);
                        currentPos = position;
                        DialogUtils.getInstance().showTakePhoto2(getActivity(), currentPos, count, captureManager);
                    } else {
                        ToastUtils.showShort("最多添加" + ADD_PHOTO_MAX_COUNT + "张图片");
                    }
                }
            }
        });


        // Appended after fillData so that it ends up last; it is left out when the edited goods
        // already has ten pictures.
        if (list.size() < ADD_PHOTO_MAX_COUNT) {// 添加按钮
            list.add(new ProductPictureInfo(true));
        }
        productReleaseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Closes at once only when there is no picture and no remark; otherwise it asks
                // for confirmation first.
                if ((list.size() == 0 || (list.size() == 1 && list.get(0).isAdd())) && TextUtils.isEmpty(etRemark.getText())) {
                    finish();
                } else {
                    DialogUtils.getInstance().showCheckDialog(getActivity(), "提示", "退出后编辑的内容将无法保留，确认退出吗？", "退出", "继续编辑", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
            }
        });

        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (list.size() != 0) {
                    Intent intent = new Intent(getActivity(), ProductPreviewActivity.class);
                    ArrayList<ProductPictureInfo> tempList = new ArrayList<ProductPictureInfo>();
                    for (ProductPictureInfo productPictureInfo : list) {
                        if (!productPictureInfo.isAdd()) {
                            tempList.add(productPictureInfo);
                        }
                    }
                    intent.putExtra("images", tempList);
                    intent.putExtra("text", etRemark.getText().toString());
                    // Always RELEASE, so the preview offers publishing. GoodsInfo is passed only
                    // in EDIT mode, which is how the preview gets an existing goods id instead of
                    // -1.
                    intent.putExtra("type", RELEASE);
                    if (type == EDIT)
                        intent.putExtra("GoodsInfo", goodsInfo);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results start a batch, and each batch restarts the finished-count at
        // zero.
        if (resultCode == RESULT_OK) {
            currentUploadPictureIndex = 0;
            if (requestCode <= 11) {  // 照相
                // Nothing happens when captureManager has no current photo path.
                if (captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();

                    showLoading("正在处理图片...");

                    currentUploadPictureCount = 1;

                    // Compression runs in onExecute and the upload starts from the success handler
                    // with position 0. An empty path still counts as finished so the loading
                    // indicator can close.
                    new RxAsyncTask<String>() {
                        @Override
                        public String onExecute() {
                            String imagePah = captureManager.getCompressionCurrentPhotoBitmap();
                            return imagePah;
                        }
                    }.success(new RxAsyncTask.SuccessHandler<String>() {
                        @Override
                        public void onSuccess(String imagePath) {
                            if (!TextUtils.isEmpty(imagePath)) {
                                photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.RIGHT_BOOTM, 0, ProductReleaseActivity.this);
                            } else {
                                ToastUtils.showShort("读取图片路径异常!");
                                countUploadFinished();
                            }
                        }
                    }).start();
                }
            } else {  // 相册
                if (data != null) {
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    showLoading("正在处理图片...");

                    // With three selected photos the count is 3; loading hides once successes and
                    // failures together reach 3.
                    currentUploadPictureCount = photos.size();

                    for (int i = 0; i < photos.size(); i++) {
                        // Final copies give each anonymous task its own index and path; the index
                        // goes both to the compression call and to the upload as its position.
                        final int index = i;
                        final String pic = photos.get(i);
                        new RxAsyncTask<String>() {
                            @Override
                            public String onExecute() {
                                String picCompression = captureManager.getCompressionCurrentPhotoBitmapForPicPath(String.valueOf(index), pic);
                                return picCompression;
                            }
                        }.success(new RxAsyncTask.SuccessHandler<String>() {
                            @Override
                            public void onSuccess(String imagePath) {
                                if (!TextUtils.isEmpty(imagePath)) {
                                    photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.RIGHT_BOOTM, index, ProductReleaseActivity.this);
                                } else {
                                    ToastUtils.showShort("读取图片路径异常!");
                                    countUploadFinished();
                                }
                            }
                        }).start();
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    // ---------- 上传图片监听 --------
    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {

        // Inserts at size - 1, just before the add tile, so pictures appear in the order their
        // uploads finish.
        list.add(list.size() - 1, new ProductPictureInfo(photoUrl));
        productReleaseAdapter.notifyDataSetChanged();
        txtRight.setVisibility(View.VISIBLE);

        currentUploadPictureIndex++;

        // Closes loading once this batch's count is reached and resets both counters.
        if (currentUploadPictureCount == currentUploadPictureIndex) {
            currentUploadPictureCount = 0;
            currentUploadPictureIndex = 0;
            hideLoading();
        }

        // Eleven entries means ten pictures plus the tile, so the trailing tile is removed and no
        // further picture can be added.
        if (list.size() == ADD_PHOTO_MAX_COUNT + 1) {
            list.remove(list.size() - 1);
        }


    }

    @Override
    public void uploadFaild(int flag) {
        // A failed upload still counts toward the batch so the loading indicator does not stay
        // open.
        ToastUtils.showShort("上传失败!");

        countUploadFinished();
    }

    /**
     * Counts one picture of the batch as finished without an upload (a failure or an unreadable
     * path), so loading closes after the last result. The next onActivityResult resets the
     * counters.
     */
    private void countUploadFinished() {
        currentUploadPictureIndex++;
        if (currentUploadPictureCount == currentUploadPictureIndex) {
            hideLoading();
        }
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    /**
     * Receives tags posted through eventBus; the publish event from ProductPreviewActivity closes
     * this editor too.
     */
    public void onEventMainThread(MessageTag event) {

        switch (event.tagStr) {
            case "EVENT_RELEASE_GOODS_SUCCESS":
                // 发布成功
                finish();
                break;
        }
    }

    /**
     * Splits the comma-separated banners and adds each non-empty one as a picture entry, then
     * fills the remark with the goods name. The add tile is left for the caller to append.
     */
    private void fillData(GoodsInfo goodsInfo) {
        if (goodsInfo != null) {
            List<String> images = Arrays.asList(goodsInfo.getGoodsBanners().split(","));
            if (images != null && images.size() > 0) {
                for (String img : images) {
                    if (!TextUtils.isEmpty(img)) {
                        list.add(new ProductPictureInfo(img));
                    }
                }
            }
            etRemark.setText(goodsInfo.getGoodsName());
        }
    }

}
