/*
 * Collects and submits a merchant's bank receipt account for the CCB step: account type, account
 * name and number, merchant code and name, and four document photos. On creation it defaults to a
 * company account and asks the presenter for saved data, and the presenter's callback fills the
 * form. A photo is taken or picked, compressed off the main thread, and uploaded by
 * PhotoUpLoadManager with the request code as its position. The upload callbacks then route
 * progress and results back to the matching picker by that position. On commit, the inputs are
 * copied into storeInfo's StoreAuthInfo, validated and saved; after a successful save the activity
 * posts an event for the web side and closes.
 */
package com.teldatix.store.view.entering.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.teldatix.store.type.AccountType;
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
import com.teldatix.store.view.entering.bean.MerchantSeniorAuthResult;
import com.teldatix.store.view.entering.presenter.CommitEnteringAuthenticationReceiptPresenter;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationReceiptView;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 提交商户入驻信息
 */
@CreatePresenter(presenter = {CommitEnteringAuthenticationReceiptPresenter.class, GeneralDataPresenter.class, UploadPresenter.class, CategoryPresenter.class})
public class CommitEnteringAuthenticationReceiptInfoActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, PickView.OnSelectListener, CommitEnteringAuthenticationReceiptView, EnteringInputView.OnTextChangeListener {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_right)
    TextView textRight;
    // Shared by all four pickers and by onActivityResult; it keeps the path of the photo just
    // taken, which the camera branch reads back when the result returns.
    @Inject
    ImageCaptureManager captureManager;
    // Uploads compressed images and reports back through this activity's PhotoUploadListener
    // methods, tagged with the position passed to uploadPic2Server.
    @Inject
    PhotoUpLoadManager photoUpLoad;

    // Holds the form state; its StoreAuthInfo is filled from the inputs, validated and sent to the
    // presenter. The whole auth object is replaced when saved data loads.
    private StoreInfo storeInfo = new StoreInfo();

    private final int MSG_INPUT_COMPANYNAME = 1;
    private final int MSG_INPUT_QIYEDAIMA = 2;
    private final int MSG_INPUT_FARENNAME = 3;
    private final int MSG_INPUT_SHENFEN = 4;
    private final String SPLIT = "  ";

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    return;
            }
        }
    };

    /* 开户包括的信息 */
    @BindView(R.id.eiv_account_type)
    EnteringInputView eivAccoutType;
    @BindView(R.id.eiv_account_name)
    EnteringInputView eivAccountName;
    @BindView(R.id.eiv_account_card_code)
    EnteringInputView eivAccountCardCode;
    @BindView(R.id.ll_company_type)
    LinearLayout llCompanyType;
    //对公时照片上传
    @BindView(R.id.picker_view_account_opening)
    UploadPhotoItemPickerView pickViewAccountOpening;
    //对私时的输入框
    @BindView(R.id.eiv_personal_account_name)
    EnteringInputView eivPersonalAccountCardName;
    @BindView(R.id.eiv_personal_account_card_code)
    EnteringInputView eivPersonalAccountCardCode;
    @BindView(R.id.ll_personal_type)
    LinearLayout llPersonalType;
    //建行收款储蓄卡
    @BindView(R.id.picker_view_bank_front)
    UploadPhotoItemPickerView pickViewBankFront;


    @BindView(R.id.eiv_ccb_merchant_code)
    EnteringInputView eivCCBMerchantCode;
    @BindView(R.id.eiv_ccb_merchant_name)
    EnteringInputView eivCCBMerchantName;
    @BindView(R.id.tv_ccb_commit)
    TextView tvCCBCommit;

    @BindView(R.id.picker_view_special_merchants_opened)
    UploadPhotoItemPickerView pickViewSpecialMerchantsOpened;
    @BindView(R.id.picker_view_authorized_signing)
    UploadPhotoItemPickerView pickViewAuthorizedSigning;

    @BindView(R.id.txt_auth_remark)
    TextView tvAuthRemark;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;
    @PresenterVariable
    CommitEnteringAuthenticationReceiptPresenter commitEnteringAuthenticationReceiptPresenter;
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    // Picker for the account type, rebuilt on each open and cleared after a selection; its show
    // state decides whether a click starts another list request.
    private PickView accountPickView;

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
        return R.layout.activity_commit_entering_receipt_info;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(CommitEnteringAuthenticationReceiptInfoActivity.this, true);
        txt_title.setText("建行收款账号信息");
        // Distinct indexes let upload callbacks, which carry only an int position, find the right
        // picker through isMatchPosition.
        pickViewAccountOpening.setIndex(5);
        pickViewSpecialMerchantsOpened.setIndex(6);
        pickViewAuthorizedSigning.setIndex(7);
        pickViewBankFront.setIndex(8);
        //默认对公
        storeInfo.getStoreAuth().setAccountType(AccountType.AUTH_TYPE_CLIMED.getType());
        eivAccoutType.setTVContent(AccountType.AUTH_TYPE_CLIMED.getMsg());
        switchAccountTypeView(AccountType.AUTH_TYPE_CLIMED.getType());
        // Asynchronous; merchantSeniorAuthGetInfoSuccess receives the result and calls fillData.
        commitEnteringAuthenticationReceiptPresenter.merchantSeniorAuthGetInfo();
    }

    @Override
    protected void initListener() {

        // All seven inputs report to onChange, which does nothing, so the model changes only when
        // commit reads the inputs.
        eivAccoutType.setOnTextChangeListener(this);
        eivAccountCardCode.setOnTextChangeListener(this);
        eivAccountName.setOnTextChangeListener(this);
        eivCCBMerchantCode.setOnTextChangeListener(this);
        eivCCBMerchantName.setOnTextChangeListener(this);
        eivPersonalAccountCardCode.setOnTextChangeListener(this);
        eivPersonalAccountCardName.setOnTextChangeListener(this);

        // throttleFirst drops repeat clicks within one second, so a double tap fires the action
        // once; the commit and account type clicks below use the same guard.
        RxView.clicks(imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        pickViewAccountOpening.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                // Each picker passes its own tip image and the shared captureManager; the chosen
                // photo comes back through onActivityResult.
                pickViewAccountOpening.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_open_account_licence, captureManager);
            }
        });
        pickViewSpecialMerchantsOpened.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewSpecialMerchantsOpened.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_tyshcgjt, captureManager);
            }
        });
        pickViewAuthorizedSigning.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewAuthorizedSigning.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_authorization, captureManager);
            }
        });
        pickViewBankFront.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewBankFront.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_ccbcard, captureManager);
            }
        });

        //提交信息
        RxView.clicks(tvCCBCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Order matters: verification reads the StoreAuthInfo fields, so the
                        // inputs must be copied into it first, and only a passing check sends the
                        // save request.
                        fromItemViewFillStoreInfoData();
                        if (verificationPageInfomation()) {
                            commitEnteringAuthenticationReceiptPresenter.merchantSeniorAuthSaveOrUpdate(storeInfo.getStoreAuth());
                        }
                    }
                });

        RxView.clicks(eivAccoutType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens a picker only when none exists or the current one is hidden; the
                        // list is fetched again each time, and the picker is built inside the
                        // callback.
                        if (null == accountPickView || (null != accountPickView && !accountPickView.isShow)) {
                            generalDataPresenter.getAccountBankTypeList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> list) {
                                    accountPickView = new PickView(CommitEnteringAuthenticationReceiptInfoActivity.this);
                                    accountPickView.setPickerView(list, PickView.Style.SINGLE);
                                    accountPickView.setShowSelectedTextView(false);
                                    // OnSelectItemClick compares against this tag to recognise the
                                    // account picker.
                                    accountPickView.setTag("account");
                                    accountPickView.setOnSelectListener(CommitEnteringAuthenticationReceiptInfoActivity.this);
                                    accountPickView.show();
                                }
                            });
                        }
                    }
                });
    }

    // Copies only the input group for the current account type; fields of the other type keep
    // whatever the model already held, such as values loaded from the server. A type that matches
    // neither branch copies only the shared merchant fields.
    private void fromItemViewFillStoreInfoData() {
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
            storeAuthInfo.setAccountName(eivPersonalAccountCardName.getTVContent());
            storeAuthInfo.setBankCardNo(eivPersonalAccountCardCode.getTVContent());
            storeAuthInfo.setBankCardFront(pickViewBankFront.getPhotoUrl());
        } else if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_CLIMED.getType()) {
            storeAuthInfo.setAccountName(eivAccountName.getTVContent());
            storeAuthInfo.setBankCardNo(eivAccountCardCode.getTVContent());
            storeAuthInfo.setAccountOpeningLicense(pickViewAccountOpening.getPhotoUrl());
        }
        storeAuthInfo.setBankMerchantName(eivCCBMerchantName.getTVContent());
        storeAuthInfo.setBankMerchantCode(eivCCBMerchantCode.getTVContent());
        storeAuthInfo.setBankMerchantCertificate(pickViewSpecialMerchantsOpened.getPhotoUrl());
        storeAuthInfo.setBankAccountLicence(pickViewAuthorizedSigning.getPhotoUrl());
    }

    // Returns true only when the current type's required fields and all shared merchant fields are
    // present; otherwise it shows one toast for the first missing item and returns false.
    private boolean verificationPageInfomation() {
        boolean passed = false;
        String msg = "";
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        // This message is not returned on its own. It shows only if a type branch below runs and
        // finds nothing else missing, because each branch toasts any non-empty msg. If the type
        // matches neither branch, the later chain overwrites it.
        if (StringUtils.isEmpty(eivAccoutType.getTVContent())) {
            msg = "请选择账号类型";
        }
        //检测账号信息
        if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
            if (StringUtils.isEmpty(storeAuthInfo.getAccountName())) {
                msg = "请输入开户人姓名";
            } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardNo())) {
                msg = "请输入银行卡号";
            } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardFront()) || pickViewBankFront.isUpload()) {
                msg = "请上传银行卡正面照片";
            }
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
                return false;
            }
        } else if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_CLIMED.getType()) {
            if (StringUtils.isEmpty(storeAuthInfo.getAccountName())) {
                msg = "请输入开户公司账号";
            } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardNo())) {
                msg = "请输入银行账号";
            } else if (StringUtils.isEmpty(storeAuthInfo.getAccountOpeningLicense())  || pickViewAccountOpening.isUpload()) {
                msg = "请上传开户许可证或开户证明";
            }
            if (!StringUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
                return false;
            }
        }

        // The shared merchant checks run in this order and stop at the first gap; for example, an
        // empty merchant code is reported even if the name is also empty.
        if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantCode())) {
            msg = "请输入商户编号";
        } else if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantName())) {
            msg = "请输入商户名称";
        } else if (StringUtils.isEmpty(storeAuthInfo.getBankAccountLicence())  || pickViewAuthorizedSigning.isUpload()) {
            msg = "请上传建行授权签约书照片";
        } else if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantCertificate())  || pickViewSpecialMerchantsOpened.isUpload()) {
            msg = "上传建行特约商户开通成功截图";
        } else {
            passed = true;
        }

        // Whenever passed is false the chain above has set msg, so the toast shows the first
        // shared gap.
        if (!passed && !StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        return passed;
    }

    /**
     * 调用打开相机后的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10001 skips all image handling and goes straight to the super call at
        // the end.
        if (resultCode != 10001) {
            if (resultCode != RESULT_OK) {
                return;
            }
            //成功
            final int pos = requestCode;
            // The loading indicator is raised once here, and every branch below hides it, either
            // directly or in the async success handler.
            showLoading("正在处理图片...");
            //拍照
            if (requestCode <= 11) {
                if (captureManager.getCurrentPhotoPath() != null) {
                    // Compression runs in onExecute through RxAsyncTask; onSuccess then hides the
                    // loading and starts the upload.
                    captureManager.galleryAddPic();
                    //耗时操作，开启新线程处理
                    new RxAsyncTask<String>() {
                        @Override
                        public String onExecute() {
                            String strImagePath = captureManager.getCompressionCurrentPhotoBitmap();
                            return strImagePath;
                        }
                    }.success(new RxAsyncTask.SuccessHandler<String>() {
                        @Override
                        public void onSuccess(String imagePath) {
                            hideLoading();
                            if (!TextUtils.isEmpty(imagePath)) {
                                // The request code becomes the upload position, so later progress
                                // and result callbacks reach the picker that asked.
                                photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, WaterMarkKeepOriginType.TRUE, pos, CommitEnteringAuthenticationReceiptInfoActivity.this);
                            } else {
                                ToastUtils.showShort("读取图片路径异常!");
                            }
                        }
                    }).start();
                } else {
                    hideLoading();
                }
                //选择照片
            } else {
                if (data != null) {
                    // Only the first selected path is used.
                    List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    final String picPath = paths.get(0);
                    if (!TextUtils.isEmpty(picPath)) {
                        //耗时操作，开启新线程处理
                        new RxAsyncTask<String>() {
                            @Override
                            public String onExecute() {
                                String strImagePath = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                                return strImagePath;
                            }
                        }.success(new RxAsyncTask.SuccessHandler<String>() {
                            @Override
                            public void onSuccess(String imagePath) {
                                hideLoading();
                                // Unlike the camera branch, an empty compressed path here only
                                // hides the loading, with no toast.
                                if (!TextUtils.isEmpty(imagePath)) {
                                    photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, WaterMarkKeepOriginType.TRUE, pos, CommitEnteringAuthenticationReceiptInfoActivity.this);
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
        // Reached for 10001 and for handled OK results; other result codes return earlier and skip
        // it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        // Checks the pickers in a fixed order and stops at the first whose isMatchPosition accepts
        // the position; a position that none accept is ignored. uploadFaild and
        // showUploadProgressRate route the same way.
        if(pickViewAccountOpening.isMatchPosition(position)) {
            pickViewAccountOpening.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewSpecialMerchantsOpened.isMatchPosition(position)) {
            pickViewSpecialMerchantsOpened.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewAuthorizedSigning.isMatchPosition(position)) {
            pickViewAuthorizedSigning.uploadSuccess(getActivity(), localPath, photoUrl);
        }else if (pickViewBankFront.isMatchPosition(position)) {
            pickViewBankFront.uploadSuccess(getActivity(), localPath, photoUrl);
        }
    }

    /**
     * 上传图片失败回调
     *
     * @param position - item position
     */
    @Override
    public void uploadFaild(int position) {
        if(pickViewAccountOpening.isMatchPosition(position)) {
            pickViewAccountOpening.uploadFail(getActivity());
        } else if (pickViewSpecialMerchantsOpened.isMatchPosition(position)) {
            pickViewSpecialMerchantsOpened.uploadFail(getActivity());
        } else if (pickViewAuthorizedSigning.isMatchPosition(position)) {
            pickViewAuthorizedSigning.uploadFail(getActivity());
        }else if (pickViewBankFront.isMatchPosition(position)) {
            pickViewBankFront.uploadFail(getActivity());
        }
    }

    @Override
    public void showUploadProgressUI(final boolean isShow) {
        // Posted through MAIN_THREAD rather than run directly, unlike showProgressUI, so the
        // loading state changes on that handler's thread whichever thread the upload manager
        // reports from.
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void showUploadProgressRate(final int flag, final String localfile, final double rate) {
        // Also posted through MAIN_THREAD; flag is the position given to uploadPic2Server and is
        // routed the same way as the upload results.
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                if(pickViewAccountOpening.isMatchPosition(flag)) {
                    pickViewAccountOpening.uploadProgress(getActivity(), localfile, rate);
                } else if (pickViewSpecialMerchantsOpened.isMatchPosition(flag)) {
                    pickViewSpecialMerchantsOpened.uploadProgress(getActivity(), localfile, rate);
                } else if (pickViewAuthorizedSigning.isMatchPosition(flag)) {
                    pickViewAuthorizedSigning.uploadProgress(getActivity(), localfile, rate);
                }else if (pickViewBankFront.isMatchPosition(flag)) {
                    pickViewBankFront.uploadProgress(getActivity(), localfile, rate);
                }
            }
        });
    }

    @Override
    public void OnSelectItemClick(final View view, final int[] selectedIndexs, String selectedText) {
        // Only the account picker carries the "account" tag, so any other picker's selection is
        // ignored here.
        if (TextUtils.equals("account", view.getTag().toString())) {
            // The selected index itself is stored as the account type, so the list order must line
            // up with the AccountType values. The model, label and layout change only once
            // getAccountBank returns the label.
            generalDataPresenter.getAccountBank(selectedIndexs[0], new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    storeInfo.getStoreAuth().setAccountType(selectedIndexs[0]);
                    eivAccoutType.setTVContent(data);
                    //设置账号类型
                    switchAccountTypeView(selectedIndexs[0]);
                }
            });
            // Cleared right after the request, so the next click on the type field always builds a
            // fresh picker.
            accountPickView = null;
        }
    }

    /**
     * 设置账号类型对应的输入视图
     *
     * @param type
     */
    private void switchAccountTypeView(int type) {
        // A type that matches neither branch leaves both layouts as they were.
        if (type == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
            llPersonalType.setVisibility(View.VISIBLE);
            llCompanyType.setVisibility(View.GONE);
        } else if (type == 1) {
            llPersonalType.setVisibility(View.GONE);
            llCompanyType.setVisibility(View.VISIBLE);
        }
    }

    // Works as the reverse of fromItemViewFillStoreInfoData: it fills the personal group for the
    // personal type and the company group for any other type.
    private void fillData(StoreInfo storeInfo) {
        if (null != storeInfo) {
            StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
            if (null != storeAuthInfo) {
                // A status of 1 with a non-empty remark shows the remark as the reason the review
                // did not pass.
                if (storeAuthInfo.getStatus() == 1 && !StringUtils.isEmpty(storeAuthInfo.getRemark())) {
                    tvAuthRemark.setText("未通过原因: " + storeAuthInfo.getRemark());
                }
                // The type label arrives asynchronously, while the layout switch below uses the
                // raw type at once.
                generalDataPresenter.getAccountBank(storeAuthInfo.getAccountType(), new GeneralDataPresenter.GeneralDataListener() {
                    @Override
                    public void callback(String data) {
                        eivAccoutType.setTVContent(data);
                    }
                });
                switchAccountTypeView(storeAuthInfo.getAccountType());
                if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
                    eivPersonalAccountCardCode.setTVContent(storeAuthInfo.getBankCardNo());
                    eivPersonalAccountCardName.setTVContent(storeAuthInfo.getAccountName());
                    pickViewBankFront.loadPhotoUrl(this, storeAuthInfo.getBankCardFront());
                } else {
                    eivAccountName.setTVContent(storeAuthInfo.getAccountName());
                    eivAccountCardCode.setTVContent(storeAuthInfo.getBankCardNo());
                    pickViewAccountOpening.loadPhotoUrl(this, storeAuthInfo.getAccountOpeningLicense());
                }
                eivCCBMerchantCode.setTVContent(storeAuthInfo.getBankMerchantCode());
                eivCCBMerchantName.setTVContent(storeAuthInfo.getBankMerchantName());
                pickViewSpecialMerchantsOpened.loadPhotoUrl(this, storeAuthInfo.getBankMerchantCertificate());
                pickViewAuthorizedSigning.loadPhotoUrl(this, storeAuthInfo.getBankAccountLicence());
            }
        }
    }

    /**
     * 显示加载进度
     *
     * @param isShow - true:showProgress
     */
    @Override
    public void showProgressUI(boolean isShow) {
        // The presenter calls this around its requests; unlike showUploadProgressUI it runs
        // directly.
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
    public void merchantSeniorAuthSaveOrUpdateSuccess(BaseResult baseResult) {
        //通知web端更新
        EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("15"));
        finish();
    }

    @Override
    public void merchantSeniorAuthGetInfoSuccess(MerchantSeniorAuthResult merchantSeniorAuthResult) {
        if (null != merchantSeniorAuthResult) {
            // Replaces the default company-type auth set in onActivityCreated with the saved one,
            // including its account type, before the views are filled.
            storeInfo.setStoreAuth(merchantSeniorAuthResult.getMerchantSeniorAuth());
            fillData(storeInfo);
        }
    }
}
