/*
 * Shows and submits a merchant's business-qualification form: company name and code, a licence
 * photo, the legal person's name and ID number, and both sides of the ID card. On creation it asks
 * the presenter for the saved record, and merchantJuniorAuthGetInfoSuccess stores it in storeInfo
 * and fills the views. Photos come from the camera or a picker through onActivityResult, are
 * compressed off the main thread and are sent by PhotoUpLoadManager, whose callbacks route
 * progress, success and failure back to the picker whose position matches. On commit the views are
 * copied into the shared storeAuth record, validated and saved through the presenter; success
 * posts an event and closes the screen.
 */
package com.teldatix.store.view.entering.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.WebViewJsEvent;
import com.teldatix.store.customview.entering.EnteringInputView;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.WaterMarkKeepOriginType;
import com.teldatix.store.type.WaterMarkType;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.CategoryPresenter;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.UploadPresenter;
import com.teldatix.store.view.entering.bean.MerchantJuniorAuthResult;
import com.teldatix.store.view.entering.presenter.CommitEnteringAuthenticationQualificationPresenter;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationQualificationView;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {CommitEnteringAuthenticationQualificationPresenter.class, GeneralDataPresenter.class,
        UploadPresenter.class, CategoryPresenter.class
})
public class CommitEnteringAuthenticationQualificationActivity extends BaseActivity
        implements PhotoUpLoadManager.PhotoUploadListener,
        CommitEnteringAuthenticationQualificationView, EnteringInputView.OnTextChangeListener {

    // Shared by all three pickers; after a camera result, onActivityResult reads its current photo
    // path and uses it to compress the image.
    @Inject
    ImageCaptureManager captureManager;
    // Uploads compressed images and reports back through this activity's PhotoUploadListener
    // methods, tagging each callback with the position passed to uploadPic2Server.
    @Inject
    PhotoUpLoadManager photoUpLoad;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.eiv_company_name)
    EnteringInputView eivCompanyName;
    @BindView(R.id.eiv_company_code)
    EnteringInputView eivCompanyCode;
    @BindView(R.id.picker_view_business_license)
    UploadPhotoItemPickerView pickViewBusinessLicense;
    @BindView(R.id.txt_auth_remark)
    TextView tvAuthRemark;
    @BindView(R.id.eiv_legal_person)
    EnteringInputView eivLegalPerson;
    @BindView(R.id.eiv_id_card)
    EnteringInputView eivIdCard;
    @BindView(R.id.picker_view_id_card_front)
    UploadPhotoItemPickerView pickViewIdCardFront;
    @BindView(R.id.picker_view_id_card_back)
    UploadPhotoItemPickerView pickViewIdCardBack;
    @BindView(R.id.ll_qualification_commit)
    LinearLayout llQualificationCommit;
    @BindView(R.id.tv_qualification_commit)
    TextView tvQualificationCommit;

    @PresenterVariable
    CommitEnteringAuthenticationQualificationPresenter commitEnteringAuthenticationQualificationPresenter;

    // Only its storeAuth part is used: it is replaced by the loaded record, then written from the
    // views on commit and sent to the presenter.
    private StoreInfo storeInfo = new StoreInfo();

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_commit_entering_qualification_info;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);

        txt_title.setText("营业资质");

        // Gives each picker a distinct index; upload callbacks are later routed by asking each
        // picker isMatchPosition, so these values must stay distinct.
        pickViewBusinessLicense.setIndex(2);
        pickViewIdCardFront.setIndex(3);
        pickViewIdCardBack.setIndex(4);

        // Runs after the pickers are indexed; the result arrives in
        // merchantJuniorAuthGetInfoSuccess, which fills the form.
        commitEnteringAuthenticationQualificationPresenter.merchantJuniorAuthGetInfo();
    }


    @Override
    protected void initListener() {

        // All four inputs report to onChange, which is empty, so typing has no live effect; the
        // values are read only on commit.
        eivCompanyName.setOnTextChangeListener(this);
        eivCompanyCode.setOnTextChangeListener(this);
        eivLegalPerson.setOnTextChangeListener(this);
        eivIdCard.setOnTextChangeListener(this);


        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap calls finish once.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // Each picker opens its own photo prompt with its own tip image and the shared capture
        // manager; the photo comes back in onActivityResult.
        pickViewBusinessLicense.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewBusinessLicense.showTakePhoto(CommitEnteringAuthenticationQualificationActivity.this.getActivity(), R.mipmap.image_ipload_tips_license, captureManager);
            }
        });

        pickViewIdCardFront.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewIdCardFront.showTakePhoto(CommitEnteringAuthenticationQualificationActivity.this.getActivity(), R.mipmap.image_upload_tips_idcardf, captureManager);
            }
        });

        pickViewIdCardBack.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewIdCardBack.showTakePhoto(CommitEnteringAuthenticationQualificationActivity.this.getActivity(), R.mipmap.image_upload_tips_idcardb, captureManager);
            }
        });


        // Throttled like the back button, so repeat taps within a second do not send a second save
        // request.
        RxView.clicks(tvQualificationCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //从各组件获取店铺信息数据 提交资质信息
                fromItemViewFillStoreInfoData();
                // Saves only when validation passes; a failed check has already shown its own
                // toast.
                if (verificationPageInfomation()) {
                    commitEnteringAuthenticationQualificationPresenter.merchantJuniorAuthSaveOrUpdate(storeInfo.getStoreAuth());
                }
            }
        });
    }


    //从Item组件各个视图中 获取要保存的基本信息
    private void fromItemViewFillStoreInfoData() {
        // Writes into the record received from the load, so fields this screen does not set, such
        // as status and remark, keep their loaded values.
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();

        storeAuthInfo.setCompanyName(eivCompanyName.getTVContent());
        storeAuthInfo.setCompanyCode(eivCompanyCode.getTVContent());
        storeAuthInfo.setCompanyCertificate(pickViewBusinessLicense.getPhotoUrl());

        storeAuthInfo.setCorporationName(eivLegalPerson.getTVContent());
        storeAuthInfo.setCorporationCardNo(eivIdCard.getTVContent());
        storeAuthInfo.setCorporationCardFront(pickViewIdCardFront.getPhotoUrl());
        storeAuthInfo.setCorporationCardBack(pickViewIdCardBack.getPhotoUrl());
    }

    //验证页面信息是否填写完整
    private boolean verificationPageInfomation() {
        // Checks run in screen order and stop at the first failure, so only one message is shown.
        // With no storeAuth record nothing is checked, pass stays false and no toast appears.
        String result = "";
        boolean pass = false;
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        if (storeAuthInfo != null) {
            if (StringUtils.isEmpty(storeAuthInfo.getCompanyName())) {
                result = "请输入企业名称";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCompanyCode())) {
                result = "请输入企业代码";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCompanyCertificate()) || pickViewBusinessLicense.isUpload()) {
                result = "请上传营业执照";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationName())) {
                result = "请输入法人姓名";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardNo())) {
                result = "请输入身份证号";
            } else if (!RegexUtils.isIDCard18(storeAuthInfo.getCorporationCardNo()) && storeAuthInfo.getCorporationCardNo().length() == 18) {
                result = "请输入正确身份证号";
            } else if (!RegexUtils.isIDCard15(storeAuthInfo.getCorporationCardNo()) && storeAuthInfo.getCorporationCardNo().length() != 18) {
                result = "请输入正确身份证号";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardFront()) || pickViewIdCardFront.isUpload()) {
                result = "请上传法人身份证(正面)";
            } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardBack()) || pickViewIdCardBack.isUpload()) {
                result = "请上传法人身份证(背面)";
            } else {
                pass = true;
            }
        }
        if (!pass && !StringUtils.isEmpty(result)) {
            ToastUtils.showShort(result);
        }
        return pass;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is kept as the upload position, so later callbacks can be matched to
        // the picker that asked for the photo.
        final int pos = requestCode;
        // Only RESULT_OK and 10001 get past here; 10001 then skips all image handling below and
        // only reaches super.
        if (resultCode != RESULT_OK && resultCode != 10001) {
            return;
        }

        if (resultCode == RESULT_OK) {
            showLoading("正在处理图片...");
            // Request codes up to 11 are treated as camera results, read from the capture
            // manager's current photo path; larger codes are treated as picker results that carry
            // SELECTED_PHOTOS.
            if (requestCode <= 11) {

                if (captureManager.getCurrentPhotoPath() != null) {    //要把本地保存的照片显示出来
                    captureManager.galleryAddPic();
                    //压缩
                    new RxAsyncTask<String>() {
                        @Override
                        public String onExecute() {
                            String imagePath = captureManager.getCompressionCurrentPhotoBitmap();
                            return imagePath;
                        }
                    }.success(new RxAsyncTask.SuccessHandler<String>() {
                        @Override
                        public void onSuccess(String imagePath) {

                            hideLoading();
                            if (!TextUtils.isEmpty(imagePath)) {
                                // Uploads with a full watermark while keeping the original; pos
                                // tags every progress, success and failure callback for this
                                // image.
                                photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, WaterMarkKeepOriginType.TRUE, pos, CommitEnteringAuthenticationQualificationActivity.this);
                            } else {
                                ToastUtils.showShort("读取图片路径异常!");
                            }
                        }
                    }).start();

                } else {
                    hideLoading();
                }
            } else {
                // With no data the loading is hidden and nothing is uploaded.
                if (data != null) {
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first selected photo is used.
                    final String picPath = photos.get(0);
                    if (!TextUtils.isEmpty(picPath)) {
                        //压缩
                        new RxAsyncTask<String>() {
                            @Override
                            public String onExecute() {
                                String imagePath = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                                return imagePath;
                            }
                        }.success(new RxAsyncTask.SuccessHandler<String>() {
                            @Override
                            public void onSuccess(String imagePath) {
                                hideLoading();
                                // An empty compressed path here only hides the loading, without
                                // the toast that the camera branch shows.
                                if (!TextUtils.isEmpty(imagePath)) {
                                    photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, WaterMarkKeepOriginType.TRUE, pos, CommitEnteringAuthenticationQualificationActivity.this);
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                        ToastUtils.showShort("读取图片路径异常!");
                    }
                } else {
                    hideLoading();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //上传成功 告诉视图显示控制
    @Override
    public void uploadImageSuccess(String photoName, final String localPath, final String photoUrl, final int position) {
        // Pickers are tried in a fixed order, and the first whose position matches takes the
        // result; a position no picker matches is ignored.
        if (pickViewBusinessLicense.isMatchPosition(position)) {
            pickViewBusinessLicense.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewIdCardFront.isMatchPosition(position)) {
            pickViewIdCardFront.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewIdCardBack.isMatchPosition(position)) {
            pickViewIdCardBack.uploadSuccess(getActivity(), localPath, photoUrl);
        }
    }

    @Override
    public void uploadFaild(int position) {
        if (pickViewBusinessLicense.isMatchPosition(position)) {
            pickViewBusinessLicense.uploadFail(getActivity());
        } else if (pickViewIdCardFront.isMatchPosition(position)) {
            pickViewIdCardFront.uploadFail(getActivity());
        } else if (pickViewIdCardBack.isMatchPosition(position)) {
            pickViewIdCardBack.uploadFail(getActivity());
        }
    }

    //要求在UI线程上进行操作
    @Override
    public void showUploadProgressUI(final boolean isShow) {
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    //显示进度框
                    showLoading();
                } else {
                    //隐藏进度框
                    hideLoading();
                }
            }
        });

    }

    @Override
    public void showUploadProgressRate(final int flag, final String localfile, final double rate) {

        // Posted to the main thread like showUploadProgressUI because it updates picker views;
        // flag is routed the same way as position in the upload callbacks.
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                //显示进度
                if (pickViewBusinessLicense.isMatchPosition(flag)) {
                    pickViewBusinessLicense.uploadProgress(getActivity(), localfile, rate);
                } else if (pickViewIdCardFront.isMatchPosition(flag)) {
                    pickViewIdCardFront.uploadProgress(getActivity(), localfile, rate);
                } else if (pickViewIdCardBack.isMatchPosition(flag)) {
                    pickViewIdCardBack.uploadProgress(getActivity(), localfile, rate);
                }
            }
        });
    }


    // Copies the loaded record into the views; a null info or a null storeAuth leaves the form
    // untouched.
    private void fillData(StoreInfo storeInfo) {
        if (storeInfo != null) {
            StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
            if (storeAuthInfo != null) {
                // The remark is shown only when status is 1 and the remark is non-empty; otherwise
                // tvAuthRemark keeps its layout text.
                if (storeAuthInfo.getStatus() == 1 && !StringUtils.isEmpty(storeAuthInfo.getRemark())) {
                    tvAuthRemark.setText("未通过原因: " + storeAuthInfo.getRemark());
                }
                eivCompanyName.setTVContent(storeAuthInfo.getCompanyName());

                eivCompanyCode.setTVContent(storeAuthInfo.getCompanyCode());

                pickViewBusinessLicense.loadPhotoUrl(this, storeAuthInfo.getCompanyCertificate());

                eivLegalPerson.setTVContent(storeAuthInfo.getCorporationName());

                eivIdCard.setTVContent(storeAuthInfo.getCorporationCardNo());

                pickViewIdCardFront.loadPhotoUrl(this, storeAuthInfo.getCorporationCardFront());

                pickViewIdCardBack.loadPhotoUrl(this, storeAuthInfo.getCorporationCardBack());
            }
        }
    }


    // Runs on the calling thread without posting, unlike showUploadProgressUI.
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onChange(String text) {

    }



    @Override
    public void merchantJuniorAuthSaveOrUpdateSuccess(BaseResult baseResult) {
        // Notifies listeners with a WebViewJsEvent through the shared EventPosterHelper instance,
        // then closes the screen.
        EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("15"));
        finish();
    }

    @Override
    public void merchantJuniorAuthGetInfoSuccess(MerchantJuniorAuthResult merchantJuniorAuthResult) {
        // A null result leaves storeInfo and the form as they were.
        if (merchantJuniorAuthResult != null) {
            storeInfo.setStoreAuth(merchantJuniorAuthResult.getMerchantJuniorAuth());
            fillData(storeInfo);
        }
    }

}
