package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.R;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.adapter.DesignProgramAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import photopicker.PhotoPreview;

import rx.functions.Action1;

/**
 * @Description 上传设计方案
 */

public class UploadDesignProgramFunctionView extends TitleOrderFunctionView implements PhotoUpLoadManager.PhotoUploadListener {

    private ArrayList<String> picList = new ArrayList<>();

    private RecyclerView rlv_design_program;
    private DesignProgramAdapter designProgramAdapter;
    private View view_design_program;
    private ImageCaptureManager captureManager;
    /**
     * Index where the next picked photo is inserted; it is set to the list size on an add-tile
     * tap, so the photo is appended.
     */
    private int currentPos;
    PhotoUpLoadManager photoUpLoad;
    private OrderInfo orderInfo;

    public UploadDesignProgramFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);
        View childView = addFunctionView(R.layout.view_child_upload_design_program_function);
        rlv_design_program = (RecyclerView) childView.findViewById(R.id.rlv_design_program);

        // The first add tile; fillData, switchEditStatus and checkPictureOutMaxCount replace it
        // with a freshly inflated one each time the footer is re-added.
        view_design_program = LayoutInflater.from(context).inflate(R.layout.item_order_design_program_add, null, false);
        setTitle(context.getString(R.string.upload_design_program));

        tv_edit.setVisibility(View.GONE);
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        // initConfig creates a new adapter and new managers on every call, and it needs
        // rlv_design_program from initViews.
        initConfig();
        this.orderInfo = orderInfo;
        fillData(orderInfo);
    }

    private void initConfig() {
        captureManager = new ImageCaptureManager(context);
        photoUpLoad = new PhotoUpLoadManager(new MainDataRepository(context));
        // The adapter shares picList, so any change to the list shows after notifyDataSetChanged.
        designProgramAdapter = new DesignProgramAdapter(R.layout.item_order_design_program, picList);
        designProgramAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_photo_delete) {
                    OrderDialogUtils.showConfirmDialog(context, R.string.common_tip, R.string.order_delete_design_program_photo_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter position indexes picList directly. After removal, the
                            // add tile is re-checked and the shortened list is saved with the
                            // delete message.
                            picList.remove(position);
                            checkPictureOutMaxCount();
                            designProgramAdapter.notifyDataSetChanged();
                            uploadDesignPlanUpdateRequest(false);
                        }
                    });
                } else if (view.getId() == R.id.iv_design) {
                    new PhotoPreview();
                    // Opens the full-screen preview at the tapped image, showing the whole list,
                    // with deletion disabled there.
                    PhotoPreview.builder()
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .setPhotos(picList)
                            .start((Activity) context);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_design_program.setLayoutManager(linearLayoutManager);
        rlv_design_program.setAdapter(designProgramAdapter);
    }

    private void fillData(OrderInfo orderInfo) {
        if (orderInfo != null) {
            if (orderInfo.getOrderStatus() > OrderStatus.ORDER_STATUS_CONTRACT.getType()) {//待录单才可以上传
                // In every other case, and when orderInfo is null, the section is hidden.
                showFuncitonView();
                if (!StringUtil.isEmpty(orderInfo.getDesignsUrl())) {
                    // For example "a.jpg,b.jpg" becomes two entries; the list is cleared first so
                    // repeated calls do not duplicate images.
                    String[] contacts = orderInfo.getDesignsUrl().split(",");
                    picList.clear();
                    picList.addAll(Arrays.asList(contacts));
                }

                // Past the ORDER_STATUS_ORDER stage the section is read-only: there is no deletion
                // and no add tile, and it hides itself when there are no images.
                if (orderInfo.getOrderStatus() > OrderStatus.ORDER_STATUS_ORDER.getType()) {
                    designProgramAdapter.setAllowDel(false);
                    designProgramAdapter.removeFooterView(view_design_program);
                    if (picList.size() == 0) {
                        hideFuncitonView();
                    }
                } else {
                    designProgramAdapter.setAllowDel(true);
                    // Removing any existing footer first keeps at most one add tile.
                    if (designProgramAdapter.getFooterLayoutCount() > 0) {
                        designProgramAdapter.removeAllFooterView();
                    }
                    if (picList.size() < 12) {//只有小于12张才显示添加按钮
                        view_design_program = LayoutInflater.from(context).inflate(R.layout.item_order_design_program_add, null, false);
                        designProgramAdapter.setFooterView(view_design_program, 0);
                        // functionViewClick binds the tap handler to view_design_program, so it
                        // must run after the new tile is inflated.
                        functionViewClick();
                    }
                }
                designProgramAdapter.notifyDataSetChanged();
            } else {
                hideFuncitonView();
            }
        } else {
            hideFuncitonView();
        }
    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        // The adapter is null until setOrderInfo has run, so an edit toggle before then does
        // nothing.
        if (designProgramAdapter != null) {
            designProgramAdapter.setAllowDel(isEdit);
            if (isEdit) {
                if (designProgramAdapter.getFooterLayoutCount() > 0) {
                    designProgramAdapter.removeAllFooterView();
                }
                if (picList.size() < 12) {//只有小于12张才显示添加按钮
                    view_design_program = LayoutInflater.from(context).inflate(R.layout.item_order_design_program_add, null, false);
                    designProgramAdapter.setFooterView(view_design_program, 0);
                    functionViewClick();
                }
            } else {
                designProgramAdapter.removeAllFooterView();
            }
            designProgramAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查图片是否超过最大数量
     */
    private void checkPictureOutMaxCount() {
        // The add tile is managed only in editable mode. For example, deleting one of 12 images
        // leaves 11 and brings the tile back, while adding a 12th removes it.
        if (designProgramAdapter.isAllowDel()) {
            if (picList.size() < 12) {//只有小于12张才显示添加按钮
                // The footer count check prevents a second tile from being added.
                if (designProgramAdapter.getFooterLayoutCount() == 0) {//可以添加并且没有footerView
                    view_design_program = LayoutInflater.from(context).inflate(R.layout.item_order_design_program_add, null, false);
                    designProgramAdapter.setFooterView(view_design_program, 0);
                    functionViewClick();
                }
            } else {
                if (designProgramAdapter.getFooterLayoutCount() > 0) {
                    designProgramAdapter.removeAllFooterView();
                }
            }
        }
    }

    @Override
    public void functionViewClick() {
        super.functionViewClick();
        RxView.clicks(view_design_program).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // For example, with 3 images the new photo goes to index 3.
                currentPos = picList.size();
                DialogUtils.getInstance().showTakePhoto2((Activity) context, currentPos, captureManager);
            }
        });
    }

    public void showResultIntentData(int requestCode, Intent data) {
        // The request code chooses the branch. The camera branch reads the file path held by
        // captureManager rather than anything in data.
        if (requestCode <= 13) {//拍照
            if (captureManager.getCurrentPhotoPath() != null) {
                // The photo is added to the gallery, then compressed by RxAsyncTask behind a
                // loading dialog that is hidden when the result arrives.
                captureManager.galleryAddPic();
                ((BaseActivity) context).showLoading("正在处理图片...");
                new RxAsyncTask<String>() {
                    @Override
                    public String onExecute() {
                        String imagePath = captureManager.getCompressionCurrentPhotoBitmap();
                        return imagePath;
                    }
                }.success(new RxAsyncTask.SuccessHandler<String>() {
                    @Override
                    public void onSuccess(String imagePath) {
                        ((BaseActivity) context).hideLoadingNotDelay();
                        if (!TextUtils.isEmpty(imagePath)) {
                            picList.add(currentPos, "file://" + imagePath);
                            checkPictureOutMaxCount();
                            // The upload gets the raw path, and currentPos as its flag, which the
                            // listener callbacks report back.
                            photoUpLoad.uploadToken(imagePath, currentPos, UploadDesignProgramFunctionView.this);
                            designProgramAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        } else if (requestCode <= 245) {//相册
            if (data != null) {
                // The picker returns selected paths under "SELECTED_PHOTOS"; only the first one is
                // used.
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                final String picPath = photos.get(0);
                if (!TextUtils.isEmpty(picPath)) {
                    ((BaseActivity) context).showLoading("正在处理图片...");

                    new RxAsyncTask<String>() {
                        @Override
                        public String onExecute() {
                            String picCompression = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                            return picCompression;
                        }
                    }.success(new RxAsyncTask.SuccessHandler<String>() {
                        @Override
                        public void onSuccess(String picCompression) {
                            ((BaseActivity) context).hideLoadingNotDelay();
                            if (!StringUtil.isEmpty(picCompression)) {
                                picList.add(currentPos, "file://" + picCompression);
                                checkPictureOutMaxCount();
                                photoUpLoad.uploadToken(picCompression, currentPos, UploadDesignProgramFunctionView.this);
                                designProgramAdapter.notifyDataSetChanged();
                            }
                        }
                    }).start();

                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        }
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, final String photoUrl, int position) {
        // The uploaded name is appended to the download base URL. The result replaces the local
        // entry found by its path (earlier photos may have been removed), then the list is saved.
        String networkUrl = IPConfig.getDownURL() + photoName;
        int index = picList.indexOf("file://" + localPath);
        // If the local entry is no longer in the list, nothing is replaced or saved.
        if (index < 0) {
            return;
        }
        picList.set(index, networkUrl);
        // Saves the whole list and shows the upload-success message.
        uploadDesignPlanUpdateRequest(true);
    }

    @Override
    public void uploadFaild(int flag) {
        ToastUtils.showShort("上传失败!");
        // flag is the currentPos value that was passed to uploadToken, so the entry at that index
        // is removed.
        picList.remove(flag);
        checkPictureOutMaxCount();
        designProgramAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        if (isShow) {
            ((BaseActivity) context).showLoading("正在上传");
        } else {
            ((BaseActivity) context).hideLoading();
        }
    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    /**
     * 上传设计稿Request
     */
    private void uploadDesignPlanUpdateRequest(boolean isSuccessTip) {
        StringBuilder urls = new StringBuilder();
        for (String pic : picList) {
            if (urls.length() == 0) {
                urls.append(pic);
            } else {
                urls.append(",").append(pic);
            }
        }
        // The callback does not inspect baseResult; the message depends only on isSuccessTip.
        orderOperatePresenter.orderDesignPlanUpdate(orderInfo.getId(), urls.toString(), new OrderOperatePresenter.OrderOperateCallBack<BaseResult>() {
            @Override
            public void callback(BaseResult baseResult) {
                String tip;
                if (isSuccessTip) {
                    tip = context.getString(R.string.tip_upload_success);
                } else {
                    tip = context.getString(R.string.tip_delete_success);
                }
                final String s = tip;
                // The toast is posted through MAIN_THREAD so that it runs on that handler's
                // thread.
                MAIN_THREAD.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(s);
                    }
                });
                // Keeps the order's designsUrl matching the saved string, so a later fillData with
                // this object shows the same list.
                orderInfo.setDesignsUrl(urls.toString());
            }
        });
    }

}
