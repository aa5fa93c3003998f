/*
 * Runs a multi-page store authentication form with a basic-information page, a
 * business-qualification page and a receipt-account page. The pages are kept as containers in
 * viewHashMap, and currentPageStep picks which one is shown. On start the activity either asks the
 * presenter for an existing application by the intent's id or restores a cached StoreInfo by the
 * intent's code, and fillData copies that model into the input widgets. Widget text and uploaded
 * photo URLs go into the shared storeInfo through fromItemViewFillStoreInfoData, are checked page
 * by page in verificationPageInfomation, and are then cached and sent with apply. Text changes,
 * picker selections and successful uploads each end with saveStoreInfo2Cache.
 */
package com.teldatix.store.view.entering.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.entering.EnteringInputView;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AccountType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.IndustryInfo;
import com.teldatix.store.view.base.presenter.CategoryPresenter;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.UploadPresenter;
import com.teldatix.store.view.entering.adapter.BrandAdaper;
import com.teldatix.store.view.entering.adapter.UnclaimedStoreAdaper;
import com.teldatix.store.view.entering.bean.DistrictInfo;
import com.teldatix.store.view.entering.bean.UnclaimedStoreInfo;
import com.teldatix.store.view.entering.presenter.CommitEnteringAuthenticationPresenter;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationView;
import com.teldatix.store.view.shop.bean.StoreAuthInfo;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {CommitEnteringAuthenticationPresenter.class, GeneralDataPresenter.class, UploadPresenter.class, CategoryPresenter.class})
@Deprecated
public class CommitEnteringAuthenticationActivity extends BaseActivity implements
        PhotoUpLoadManager.PhotoUploadListener,
        PickView.OnSelectListener,
        CommitEnteringAuthenticationView,
        EnteringInputView.OnTextChangeListener {
    // Sentinel -1 means no application id came with the intent. onActivityCreated then restores
    // the form from the cache by code instead of calling getApplyInfo.
    private int storeApplyId = -1;
    // The single model every page writes into and every cache save passes along.
    // getStoreInfoFromCacheSuccess replaces it wholesale, so holding an older reference elsewhere
    // would miss later edits. Qualification and account fields live in its nested getStoreAuth()
    // object.
    private StoreInfo storeInfo = new StoreInfo();
    // Visible only on pages before the last one. showAssignView sets this from the page index and
    // isShowCCBPage.
    @BindView(R.id.txt_right)
    TextView textRight;

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.ll_entering_base_info)
    LinearLayout llEnteringBaseInfo;
    @BindView(R.id.eiv_shop_name)
    EnteringInputView eivShopName;
    @BindView(R.id.eiv_category)
    EnteringInputView eivCategory;
    @BindView(R.id.eiv_brand)
    EnteringInputView eivBrand;
    @BindView(R.id.eiv_linkman)
    EnteringInputView eivLinkman;
    @BindView(R.id.eiv_phone)
    EnteringInputView eivPhone;
    @BindView(R.id.eiv_area)
    EnteringInputView eivArea;
    @BindView(R.id.eiv_address)
    EnteringInputView eivAddress;
    @BindView(R.id.picker_view_shop_door)
    UploadPhotoItemPickerView pickViewShopDoor;
    @BindView(R.id.picker_view_shop_logo)
    UploadPhotoItemPickerView pickViewShopLogo;
    // Container for the qualification page (page 1 in viewHashMap). fromItemViewFillStoreInfoData
    // and verificationPageInfomation handle its widgets under case 1.
    @BindView(R.id.ll_entering_qualification_info)
    LinearLayout llEnteringQualificationInfo;
    @BindView(R.id.eiv_company_name)
    EnteringInputView eivCompanyName;
    @BindView(R.id.eiv_company_code)
    EnteringInputView eivCompanyCode;
    @BindView(R.id.picker_view_business_license)
    UploadPhotoItemPickerView pickViewBusinessLicense;
    @BindView(R.id.eiv_legal_person)
    EnteringInputView eivLegalPerson;
    @BindView(R.id.eiv_id_card)
    EnteringInputView eivIdCard;
    @BindView(R.id.picker_view_id_card_front)
    UploadPhotoItemPickerView pickViewIdCardFront;
    @BindView(R.id.picker_view_id_card_back)
    UploadPhotoItemPickerView pickViewIdCardBack;
    // Opens the account-type picker. Its label text is also checked for emptiness during page 2
    // validation.
    @BindView(R.id.eiv_account_type)
    EnteringInputView eivAccoutType;
    // Company account widgets. switchAccountTypeView shows this and hides llPersonalType when the
    // type is 1.
    @BindView(R.id.ll_company_type)
    LinearLayout llCompanyType;
    @BindView(R.id.eiv_account_card_code)
    EnteringInputView eivAccountCardCode;
    @BindView(R.id.eiv_account_name)
    EnteringInputView eivAccountName;
    @BindView(R.id.picker_view_account_opening)
    UploadPhotoItemPickerView pickViewAccountOpening;
    // Personal account widgets. They are shown when the type equals AUTH_TYPE_UNCLIMED and are
    // read only for that type.
    @BindView(R.id.ll_personal_type)
    LinearLayout llPersonalType;
    @BindView(R.id.eiv_personal_account_card_code)
    EnteringInputView eivPersonalAccountCardCode;
    @BindView(R.id.eiv_personal_account_name)
    EnteringInputView eivPersonalAccountCardName;
    @BindView(R.id.picker_view_bank_front)
    UploadPhotoItemPickerView pickViewBankFront;
    @BindView(R.id.ll_entering_receipt_info)
    LinearLayout llEnteringReceiptInfo;
    // Merchant code and name, together with the two merchant photos below, are copied and
    // validated on page 2 whatever the account type.
    @BindView(R.id.eiv_ccb_merchant_code)
    EnteringInputView eivCCBMerchantCode;
    @BindView(R.id.eiv_ccb_merchant_name)
    EnteringInputView eivCCBMerchantName;
    @BindView(R.id.picker_view_special_merchants_opened)
    UploadPhotoItemPickerView pickViewCCBSpecialMerchantsOpened;
    @BindView(R.id.picker_view_authorized_signing)
    UploadPhotoItemPickerView pickViewAuthorizedSigning;
    // Commit bar for the qualification page. showAssignView makes it visible only when
    // isShowCCBPage is false, so that page becomes the last step.
    @BindView(R.id.ll_qualification_commit)
    LinearLayout llQualificationCommit;
    // Injected by injectDagger. uploadToken(path, position, this) reports success, failure and
    // progress back through the PhotoUploadListener methods of this class.
    @Inject
    PhotoUpLoadManager photoUpLoad;
    @Inject
    EventPosterHelper eventBus;
    @PresenterVariable
    CategoryPresenter categoryPresenter;
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    CommitEnteringAuthenticationPresenter commitEnteringAuthenticationPresenter;
    @BindView(R.id.tv_qualification_commit)
    TextView tvQualificationCommit;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_ccb_commit)
    TextView tvCCBCommit;
    // Indexed by currentPageStep. setTitle appends the step counter to the chosen entry.
    private String[] titles = {"基本信息", "营业资质", "建行收款账号信息"};
    // Maps page index 0, 1 and 2 to its container. showAssignView makes only the entry whose key
    // equals currentPageStep visible.
    private HashMap<Integer, ViewGroup> viewHashMap = new HashMap<>();
    // Zero-based index of the visible page. The back button decrements it and finishes the
    // activity once it is at 0.
    private int currentPageStep = 0;
    // From the intent's "code" extra. It is the key for the cache lookup, is written into the
    // restored StoreInfo, and scopes the unclaimed-store search and getByCode.
    private String code;
    // Kept so a second tap does not stack pickers. A new picker is built only when this is null or
    // not showing, and it is reset to null after a category is chosen.
    private PickView categoryPickView;
    // When it holds entries, the area field offers a one-level district picker instead of the full
    // three-level province/city/district picker.
    private List<DistrictInfo> districtInfoList;
    // Display names from the last area lookup. The district picker reuses province and city to
    // rebuild the area text around the newly chosen district.
    private String province, city, district;
    private PickView areaPickView;
    // True gives three pages and a "/3" title counter. False gives two pages, and the
    // qualification commit bar is shown on the qualification page.
    private boolean isShowCCBPage = true;

    private PickView accountPickView;
    private UnclaimedStoreAdaper unclaimedStoreAdaper;
    @Inject
    ImageCaptureManager captureManager;
    private BrandAdaper brandAdaper;

    private final int MSG_INPUT_COMPANYNAME = 1;
    private final int MSG_INPUT_QIYEDAIMA = 2;
    private final int MSG_INPUT_FARENNAME = 3;
    private final int MSG_INPUT_SHENFEN = 4;
    // Two-space separator. Category and area texts are joined with, and the category text is split
    // on, this same two-space string.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Fills the @Inject fields (photoUpLoad, eventBus, captureManager) from the activity's
    // component. They are not usable before this runs.
    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_commit_entering_authentication;
    }

    // Order matters here. viewHashMap and the picker indexes must be set before any page switch or
    // upload callback uses them, and the default account type is applied before the load request
    // because fillData may later overwrite it.
    @Override
    protected void onActivityCreated() {
        //状态栏字体颜色 黑色
        SystemVersionUtils.setSttuBarDark(this, true);
        viewHashMap.put(0, llEnteringBaseInfo);
        viewHashMap.put(1, llEnteringQualificationInfo);
        viewHashMap.put(2, llEnteringReceiptInfo);
        txt_title.setText(titles[currentPageStep]);
        // Each picker gets its own index from 0 to 8. The upload callbacks find their picker by
        // comparing the reported position against these indexes with isMatchPosition, and the
        // first match wins, so two pickers sharing an index would leave the second unreachable.
        pickViewShopDoor.setIndex(0);
        pickViewShopLogo.setIndex(1);
        pickViewBusinessLicense.setIndex(2);
        pickViewIdCardFront.setIndex(3);
        pickViewIdCardBack.setIndex(4);
        pickViewAccountOpening.setIndex(5);
        pickViewCCBSpecialMerchantsOpened.setIndex(6);
        pickViewAuthorizedSigning.setIndex(7);
        pickViewBankFront.setIndex(8);
        // Defaults to the AUTH_TYPE_CLIMED account type in three places at once: the model, the
        // label and the visible layout group. Changing the default needs all three updated
        // together.
        storeInfo.getStoreAuth().setAccountType(AccountType.AUTH_TYPE_CLIMED.getType());
        eivAccoutType.setTVContent(AccountType.AUTH_TYPE_CLIMED.getMsg());
        switchAccountTypeView(AccountType.AUTH_TYPE_CLIMED.getType());
        // Missing extras give -1 and null. With id -1, the cache lookup runs with whatever code
        // arrived, possibly null.
        storeApplyId = getIntent().getIntExtra("id", -1);
        code = getIntent().getStringExtra("code");
        if (storeApplyId != -1) {
            commitEnteringAuthenticationPresenter.getApplyInfo(storeApplyId);
        } else {
            commitEnteringAuthenticationPresenter.getStoreInfoFromCache(code);
        }
    }

    @Override
    protected void initListener() {
        // Every input reports edits to onChange, which saves storeInfo as it currently stands.
        // Typed text reaches storeInfo only when fromItemViewFillStoreInfoData runs on commit.
        eivShopName.setOnTextChangeListener(this);
        eivCategory.setOnTextChangeListener(this);
        eivBrand.setOnTextChangeListener(this);
        eivLinkman.setOnTextChangeListener(this);
        eivPhone.setOnTextChangeListener(this);
        eivArea.setOnTextChangeListener(this);
        eivAddress.setOnTextChangeListener(this);
        eivCompanyName.setOnTextChangeListener(this);
        eivCompanyCode.setOnTextChangeListener(this);
        eivLegalPerson.setOnTextChangeListener(this);
        eivIdCard.setOnTextChangeListener(this);
        eivAccoutType.setOnTextChangeListener(this);
        eivAccountCardCode.setOnTextChangeListener(this);
        eivAccountName.setOnTextChangeListener(this);
        eivCCBMerchantCode.setOnTextChangeListener(this);
        eivCCBMerchantName.setOnTextChangeListener(this);
        eivPersonalAccountCardCode.setOnTextChangeListener(this);
        eivPersonalAccountCardName.setOnTextChangeListener(this);
        // throttleFirst(1, SECONDS) passes the first tap and drops further taps for one second.
        // This keeps a double tap from stepping back two pages or finishing twice.
        RxView.clicks(imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // On page 0 the activity closes. Otherwise the step drops by one and
                        // showAssignView redraws the title and containers for it.
                        if (currentPageStep == 0) {
                            finish();
                        } else {
                            currentPageStep--;
                            showAssignView(currentPageStep);
                        }

                    }
                });
        // Category items are fetched on every tap, and the picker is opened from the listener
        // callback.
        RxView.clicks(eivCategory)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        categoryPresenter.listCategory(new CategoryPresenter.CategoryDataListListener() {
                            @Override
                            public void callback(List<Item> items) {
                                // Skips opening while a category picker is already showing. The
                                // null check comes first, so isShow is only read on an existing
                                // picker.
                                if (categoryPickView == null || (categoryPickView != null && !categoryPickView.isShow)) {
                                    String[] areaArray = null;
                                    if (!StringUtils.isEmpty(eivCategory.getTVContent())) {
                                        // Preselects the current choice by splitting the label on
                                        // two spaces, for example "Food  Noodles" becomes {"Food",
                                        // "Noodles"} for the two picker columns. An empty label
                                        // passes null and sets no preselection.
                                        areaArray = eivCategory.getTVContent().split("  ");
                                    }
                                    categoryPickView = new PickView(CommitEnteringAuthenticationActivity.this);
                                    categoryPickView.setPickerView(areaArray, items, PickView.Style.DOUBLE);
                                    categoryPickView.setShowSelectedTextView(false);
                                    categoryPickView.setTag("category");
                                    categoryPickView.setOnSelectListener(CommitEnteringAuthenticationActivity.this);
                                    categoryPickView.show();
                                }
                            }
                        });
                    }
                });
        // Opens the shop-name dialog once the category listener calls back. A fresh
        // UnclaimedStoreAdaper is created for each opening, and the dialog starts with the current
        // shop name.
        RxView.clicks(eivShopName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        categoryPresenter.listCategory(new CategoryPresenter.CategoryDataListListener() {
                            @Override
                            public void callback(List<Item> items) {
                                unclaimedStoreAdaper = new UnclaimedStoreAdaper(CommitEnteringAuthenticationActivity.this);
                                DialogUtils.getInstance().showAddShopNameDialog(CommitEnteringAuthenticationActivity.this, eivShopName.getTVContent(), unclaimedStoreAdaper, new DialogUtils.AddAddShopNameListener() {

                                    @Override
                                    public void onPulishListener(UnclaimedStoreInfo unclaimedStoreInfo) {
                                        eivShopName.setTVContent(unclaimedStoreInfo.getMerchantName());
                                        storeInfo.setMerchantId(unclaimedStoreInfo.getId());
                                        // Category is resolved only when both ids are non-zero.
                                        // The callback reads entries 0 and 1 as industry and
                                        // category, so the lookup is expected to return at least
                                        // two entries.
                                        if (unclaimedStoreInfo.getIndustryId() != 0 && unclaimedStoreInfo.getCategoryId() != 0) {
                                            categoryPresenter.getCategoryNameByIndustryIdAndCategoryId(unclaimedStoreInfo.getIndustryId(), unclaimedStoreInfo.getCategoryId(), new CategoryPresenter.CategoryDataListener() {
                                                @Override
                                                public void callback(List<IndustryInfo> callback) {
                                                    if (callback != null) {
                                                        String categoryName = callback.get(0).getName() + "  " + callback.get(1).getName();
                                                        eivCategory.setTVContent(categoryName);
                                                        storeInfo.setIndustryId(callback.get(0).getId());
                                                        storeInfo.setCategoryId(callback.get(1).getId());
                                                    }
                                                }
                                            });
                                            // Brand is cleared because brands are listed per
                                            // category. Page 0 validation then demands a new
                                            // brand, since brand id 0 fails.
                                            eivBrand.setTVContent("");
                                            storeInfo.setBrandId(0);
                                        }
                                        // Turns the store's province, city and district ids into
                                        // names and ids in one string of the form "names;ids" with
                                        // dash-separated parts.
                                        generalDataPresenter.getAreaName(unclaimedStoreInfo.getProvince(), unclaimedStoreInfo.getCity(), unclaimedStoreInfo.getDistrict(), new GeneralDataPresenter.GeneralDataListener() {
                                            @Override
                                            public void callback(String data) {
                                                // data: "province-city-district;provinceId-cityId-districtId"
                                                String[] codes = data.split(";");
                                                // Exactly two parts, each with three dash-separated
                                                // items, are expected. For "P-C-D;1-12-123" the
                                                // label becomes "P  C  D", city is set to 12 and
                                                // district to 123, while the province id is not
                                                // written here.
                                                if (codes != null && codes.length == 2) {
                                                    String[] area = codes[0].split("-");
                                                    String[] ids = codes[1].split("-");
                                                    province = area[0];
                                                    city = area[1];
                                                    district = area[2];
                                                    eivArea.setTVContent(area[0] + "  " + area[1] + "  " + area[2]);
                                                    storeInfo.setCity(Integer.parseInt(ids[1]));
                                                    storeInfo.setDistrict(Integer.parseInt(ids[2]));
                                                }
                                            }
                                        });
                                        eivAddress.setTVContent(unclaimedStoreInfo.getAddress());
                                        commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);
                                    }

                                    // Each search keyword goes to the adapter and to the
                                    // presenter, which queries by keyword scoped to the intent's
                                    // code.
                                    @Override
                                    public void onSearchShopNameListener(String keyword) {
                                        unclaimedStoreAdaper.setKeyword(keyword);
                                        commitEnteringAuthenticationPresenter.listSiftByKwAndCode(code, keyword);
                                    }
                                });


                            }
                        });
                    }
                });

        // Brand choice depends on category, so a toast asks for a category first while the
        // category label is empty. Otherwise brands are requested for storeInfo's category id as a
        // string.
        RxView.clicks(eivBrand)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (StringUtils.isEmpty(eivCategory.getTVContent())) {
                            ToastUtils.showShort("请选择经营品类");
                        } else {
                            commitEnteringAuthenticationPresenter.listByCategoryId(String.valueOf(storeInfo.getCategoryId()));
                        }


                    }
                });
        // Every photo picker opens the same capture flow with its own tips image and the shared
        // captureManager. The result comes back through onActivityResult, which uploads it under
        // the request code as position.
        pickViewShopDoor.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewShopDoor.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_shop, captureManager);
            }
        });
        pickViewShopLogo.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewShopLogo.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_logo, captureManager);
            }
        });
        pickViewBusinessLicense.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewBusinessLicense.showTakePhoto(getActivity(), R.mipmap.image_ipload_tips_license, captureManager);
            }
        });
        pickViewIdCardFront.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewIdCardFront.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_idcardf, captureManager);
            }
        });
        pickViewIdCardBack.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewIdCardBack.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_idcardb, captureManager);
            }
        });
        pickViewAccountOpening.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewAccountOpening.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_open_account_licence, captureManager);
            }
        });
        pickViewCCBSpecialMerchantsOpened.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewCCBSpecialMerchantsOpened.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_tyshcgjt, captureManager);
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
        // Copies the current page's widgets into storeInfo and validates only that page. On
        // success it caches, then calls apply, so earlier pages are not rechecked at this point.
        RxView.clicks(tvQualificationCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        fromItemViewFillStoreInfoData(currentPageStep);
                        if (verificationPageInfomation(currentPageStep)) {
                            commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);
                            commitEnteringAuthenticationPresenter.apply(storeInfo);

                        }
                    }
                });

        // Same path as the qualification commit button, used on the receipt-account page.
        RxView.clicks(tvCCBCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        fromItemViewFillStoreInfoData(currentPageStep);
                        if (verificationPageInfomation(currentPageStep)) {
                            commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);
                            commitEnteringAuthenticationPresenter.apply(storeInfo);
                        }
                    }
                });
        // The picker tag set here chooses the branch in OnSelectItemClick. "district" is a
        // single-column picker of districtInfoList names, and "area" is the fetched three-level
        // city list.
        RxView.clicks(eivArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Like the category field, a new picker is built only when none exists or
                        // the last one has closed.
                        if (areaPickView == null || (areaPickView != null && !areaPickView.isShow)) {
                            if (districtInfoList != null && districtInfoList.size() > 0) {
                                List<Item> itemList = new ArrayList<>();
                                for (DistrictInfo districtInfo : districtInfoList) {
                                    Item item = new Item();
                                    item.name = districtInfo.getName();
                                    itemList.add(item);
                                }

                                areaPickView = new PickView(CommitEnteringAuthenticationActivity.this);
                                areaPickView.setPickerView(itemList, PickView.Style.SINGLE);
                                areaPickView.setShowSelectedTextView(false);
                                areaPickView.setTag("district");
                                areaPickView.setOnSelectListener(CommitEnteringAuthenticationActivity.this);
                                areaPickView.show();
                            } else {
                                generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                                    @Override
                                    public void callback(List<Item> items) {
                                        areaPickView = new PickView(CommitEnteringAuthenticationActivity.this);
                                        areaPickView.setPickerView(items, PickView.Style.THREE);
                                        areaPickView.setShowSelectedTextView(false);
                                        areaPickView.setTag("area");
                                        areaPickView.setOnSelectListener(CommitEnteringAuthenticationActivity.this);
                                        areaPickView.show();
                                    }
                                });
                            }

                        }

                    }
                });
        // Account types are fetched on each open into a single-column picker tagged "account". The
        // selected row index later becomes the stored account type.
        RxView.clicks(eivAccoutType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (accountPickView == null || (accountPickView != null && !accountPickView.isShow)) {

                            generalDataPresenter.getAccountBankTypeList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> items) {
                                    accountPickView = new PickView(CommitEnteringAuthenticationActivity.this);
                                    accountPickView.setPickerView(items, PickView.Style.SINGLE);
                                    accountPickView.setShowSelectedTextView(false);
                                    accountPickView.setTag("account");
                                    accountPickView.setOnSelectListener(CommitEnteringAuthenticationActivity.this);
                                    accountPickView.show();
                                }
                            });

                        }
                    }
                });
    }

    // Only textRight follows the pageStep argument. The title and container visibility follow the
    // field currentPageStep, so callers must update the field before calling. With isShowCCBPage,
    // steps 0 and 1 keep textRight visible; without it, only step 0 does.
    private void showAssignView(int pageStep) {
        if (isShowCCBPage) {
            if (pageStep > 1) {
                textRight.setVisibility(View.GONE);
            } else {
                textRight.setVisibility(View.VISIBLE);

            }
        } else {
            if (pageStep > 0) {
                textRight.setVisibility(View.GONE);
            } else {
                textRight.setVisibility(View.VISIBLE);

            }
            llQualificationCommit.setVisibility(View.VISIBLE);
        }
        setTitle();
        // Walks all three containers so that exactly the one keyed by currentPageStep is visible
        // and the rest are GONE.
        for (Map.Entry<Integer, ViewGroup> entry : viewHashMap.entrySet()) {
            if (entry.getKey() == currentPageStep) {
                entry.getValue().setVisibility(View.VISIBLE);
            } else {
                entry.getValue().setVisibility(View.GONE);
            }
        }
    }

    // Copies the widgets of one page into storeInfo, with the parameter shadowing the field of the
    // same name. Category, brand and area ids are not read here; the picker and dialog callbacks
    // set them directly.
    private void fromItemViewFillStoreInfoData(int currentPageStep) {
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        switch (currentPageStep) {
            case 0:
                storeInfo.setName(eivShopName.getTVContent());
                storeInfo.setLinkman(eivLinkman.getTVContent());
                storeInfo.setMobile(eivPhone.getTVContent());
                storeInfo.setAddress(eivAddress.getTVContent());
                // The picker views hold the uploaded URLs. An upload that has not succeeded leaves
                // getPhotoUrl as whatever the picker holds, which validation then checks.
                storeInfo.setPhoto(pickViewShopDoor.getPhotoUrl());
                storeInfo.setLogo(pickViewShopLogo.getPhotoUrl());
                break;
            case 1:
                storeAuthInfo.setCompanyName(eivCompanyName.getTVContent());
                storeAuthInfo.setCompanyCode(eivCompanyCode.getTVContent());
                storeAuthInfo.setCompanyCertificate(pickViewBusinessLicense.getPhotoUrl());
                storeAuthInfo.setCorporationName(eivLegalPerson.getTVContent());
                storeAuthInfo.setCorporationCardNo(eivIdCard.getTVContent());
                storeAuthInfo.setCorporationCardFront(pickViewIdCardFront.getPhotoUrl());
                storeAuthInfo.setCorporationCardBack(pickViewIdCardBack.getPhotoUrl());
                break;
            case 2:
                // Reads only the widget group that matches the stored account type. The other
                // group's values in storeAuthInfo stay as they were, and a type matching neither
                // constant copies no account fields.
                if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
                    storeAuthInfo.setAccountName(eivPersonalAccountCardName.getTVContent());
                    storeAuthInfo.setBankCardNo(eivPersonalAccountCardCode.getTVContent());
                    storeAuthInfo.setBankCardFront(pickViewBankFront.getPhotoUrl());
                } else if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_CLIMED.getType()) {
                    storeAuthInfo.setAccountName(eivAccountName.getTVContent());
                    storeAuthInfo.setBankCardNo(eivAccountCardCode.getTVContent());
                    storeAuthInfo.setAccountOpeningLicense(pickViewAccountOpening.getPhotoUrl());
                }
                // The merchant fields are copied for every account type.
                storeAuthInfo.setBankMerchantName(eivCCBMerchantName.getTVContent());
                storeAuthInfo.setBankMerchantCode(eivCCBMerchantCode.getTVContent());
                storeAuthInfo.setBankMerchantCertificate(pickViewCCBSpecialMerchantsOpened.getPhotoUrl());
                storeAuthInfo.setBankAccountLicence(pickViewAuthorizedSigning.getPhotoUrl());
                break;
            default:
                break;
        }

    }

    // Returns true only if every check for the page passes. Each page's checks form an else-if
    // chain, so the first failing field decides the single toast shown. Unknown steps return false
    // with no toast.
    private boolean verificationPageInfomation(int currentPageStep) {
        boolean flag = false;
        String result = "";
        StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
        switch (currentPageStep) {
            case 0:
                if (StringUtils.isEmpty(storeInfo.getName())) {
                    result = "请输入店铺名";
                } else if (StringUtils.isEmpty(storeInfo.getLinkman())) {
                    result = "请输入联系人";
                } else if (storeInfo.getCategoryId() == 0) {
                    result = "请选择经营品类";
                } else if (storeInfo.getBrandId() == 0) {
                    result = "请选择经营品牌";
                } else if (StringUtils.isEmpty(storeInfo.getMobile())) {
                    result = "请输入联系电话";
                } else if (!RegexUtils.isMobileExact(storeInfo.getMobile())) {
                    result = "请输入正确的联系电话";
                } else if (storeInfo.getDistrict() == 0 || storeInfo.getCity() == 0) {
                    result = "请选择完整店铺地址";
                } else if (StringUtils.isEmpty(storeInfo.getAddress())) {
                    result = "请输入详细地址";
                } else if (StringUtils.isEmpty(storeInfo.getPhoto())) {
                    result = "请上传店铺门头";
                } else if (StringUtils.isEmpty(storeInfo.getLogo())) {
                    result = "请上传门店LOGO";
                } else {
                    flag = true;
                }

                break;
            case 1:
                // A null storeAuthInfo skips every check and returns false without a toast.
                if (storeAuthInfo != null) {
                    if (StringUtils.isEmpty(storeAuthInfo.getCompanyName())) {
                        result = "请输入企业名称";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCompanyCode())) {
                        result = "请输入企业代码";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCompanyCertificate())) {
                        result = "请上传营业执照";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationName())) {
                        result = "请输入法人姓名";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardNo())) {
                        result = "请输入身份证号";
                    } else if (!RegexUtils.isIDCard18(storeAuthInfo.getCorporationCardNo()) && storeAuthInfo.getCorporationCardNo().length() == 18) {
                        result = "请输入正确身份证号";
                    } else if (!RegexUtils.isIDCard15(storeAuthInfo.getCorporationCardNo()) && storeAuthInfo.getCorporationCardNo().length() == 15) {
                        result = "请输入正确身份证号";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardFront())) {
                        result = "请上传法人身份证(正面)";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getCorporationCardBack())) {
                        result = "请上传法人身份证(背面)";
                    } else {
                        flag = true;
                    }
                }
                break;
            case 2:
                // This message is set first and can be overwritten by a failing account check
                // below. If all account checks pass, it stays and stops validation before the
                // merchant checks.
                if (StringUtils.isEmpty(eivAccoutType.getTVContent())) {
                    result = "请选择账号类型";
                }
                // Personal accounts need holder name, card number and card-front photo. Company
                // accounts need account name, account number and opening licence, checked in that
                // order.
                if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
                    if (StringUtils.isEmpty(storeAuthInfo.getAccountName())) {
                        result = "请输入开户人姓名";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardNo())) {
                        result = "请输入银行卡号";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardFront())) {
                        result = "请上传银行卡正面照片";
                    }

                } else if (storeAuthInfo.getAccountType() == AccountType.AUTH_TYPE_CLIMED.getType()) {
                    if (StringUtils.isEmpty(storeAuthInfo.getAccountName())) {
                        result = "请输入银行账号";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getBankCardNo())) {
                        result = "请输入开户公司账号";
                    } else if (StringUtils.isEmpty(storeAuthInfo.getAccountOpeningLicense())) {
                        result = "请上传开户许可证或开户证明";
                    }
                }
                // stop at the first missing account field
                if (!StringUtils.isEmpty(result)) {
                    break;
                }
                // Merchant checks run only when the account part left no message, in the order
                // code, name, authorization photo, certificate screenshot.
                if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantCode())) {
                    result = "请输入商户编号";
                } else if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantName())) {
                    result = "请输入商户名称";
                } else if (StringUtils.isEmpty(storeAuthInfo.getBankAccountLicence())) {
                    result = "请上传建行授权签约书照片";
                } else if (StringUtils.isEmpty(storeAuthInfo.getBankMerchantCertificate())) {
                    result = "上传建行特约商户开通成功截图";
                } else {
                    flag = true;
                }

                break;

            default:
                break;
        }
        // A false result with an empty message, such as an unknown step, shows no toast.
        if (!flag) {
            if (!StringUtils.isEmpty(result)) {
                ToastUtils.showShort(result);
            }

        }
        return flag;
    }


    // The request code doubles as the upload position handed to uploadToken, and upload callbacks
    // match it against picker indexes. Result code 10001 goes straight to the superclass, and any
    // other non-OK result is ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == 10001) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        final int pos = requestCode;
        // The loading indicator is hidden inside the background task's success handler once
        // compression finishes.
        showLoading("正在处理图片...");
        // request codes up to 11 come from the camera, higher ones from the photo picker
        if (requestCode <= 11) {
            if (captureManager.getCurrentPhotoPath() != null) {
                // The captured photo is added to the gallery, then compressed off the main thread.
                // The compressed file's path is what gets uploaded, and an empty path shows a
                // toast instead.
                captureManager.galleryAddPic();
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
                            photoUpLoad.uploadToken(imagePath, pos, CommitEnteringAuthenticationActivity.this);
                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                        }
                    }
                }).start();
            }
        } else {
            if (data != null) {
                // The picker returns its paths under "SELECTED_PHOTOS", and only the first path is
                // used.
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                final String picPath = photos.get(0);
                if (!TextUtils.isEmpty(picPath)) {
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
                            if (!TextUtils.isEmpty(imagePath)) {
                                photoUpLoad.uploadToken(picPath, pos, CommitEnteringAuthenticationActivity.this);
                            }
                        }
                    }).start();
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        }
        // Handled camera and picker results also reach the superclass after their work starts.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Builds the title as "name(step/total)". On step 1 with the receipt page enabled it shows
    // titles[1] + "(2/3)", and without that page the total is 2.
    private void setTitle() {
        int count = 3;
        if (!isShowCCBPage) {
            count = 2;
        }
        txt_title.setText(titles[currentPageStep] + "(" + String.valueOf(currentPageStep + 1) + "/" + String.valueOf(count) + ")");
    }


    // Hands the local preview path and remote URL to the picker whose index matches position, then
    // caches storeInfo. The URL reaches storeInfo only later, through getPhotoUrl in
    // fromItemViewFillStoreInfoData.
    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        if (pickViewShopDoor.isMatchPosition(position)) {
            pickViewShopDoor.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewShopLogo.isMatchPosition(position)) {
            pickViewShopLogo.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewBusinessLicense.isMatchPosition(position)) {
            pickViewBusinessLicense.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewIdCardFront.isMatchPosition(position)) {
            pickViewIdCardFront.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewIdCardBack.isMatchPosition(position)) {
            pickViewIdCardBack.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewAccountOpening.isMatchPosition(position)) {
            pickViewAccountOpening.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewCCBSpecialMerchantsOpened.isMatchPosition(position)) {
            pickViewCCBSpecialMerchantsOpened.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewAuthorizedSigning.isMatchPosition(position)) {
            pickViewAuthorizedSigning.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewBankFront.isMatchPosition(position)) {
            pickViewBankFront.uploadSuccess(getActivity(), localPath, photoUrl);
        }
        commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);

    }

    // Marks the matching picker as failed. Unlike success, nothing is cached here.
    @Override
    public void uploadFaild(int position) {
        if (pickViewShopDoor.isMatchPosition(position)) {
            pickViewShopDoor.uploadFail(getActivity());
        } else if (pickViewShopLogo.isMatchPosition(position)) {
            pickViewShopLogo.uploadFail(getActivity());
        } else if (pickViewBusinessLicense.isMatchPosition(position)) {
            pickViewBusinessLicense.uploadFail(getActivity());
        } else if (pickViewIdCardFront.isMatchPosition(position)) {
            pickViewIdCardFront.uploadFail(getActivity());
        } else if (pickViewIdCardBack.isMatchPosition(position)) {
            pickViewIdCardBack.uploadFail(getActivity());
        } else if (pickViewAccountOpening.isMatchPosition(position)) {
            pickViewAccountOpening.uploadFail(getActivity());
        } else if (pickViewCCBSpecialMerchantsOpened.isMatchPosition(position)) {
            pickViewCCBSpecialMerchantsOpened.uploadFail(getActivity());
        } else if (pickViewAuthorizedSigning.isMatchPosition(position)) {
            pickViewAuthorizedSigning.uploadFail(getActivity());
        } else if (pickViewBankFront.isMatchPosition(position)) {
            pickViewBankFront.uploadFail(getActivity());
        }
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

    }

    // flag is the upload position, matched against the picker indexes the same way as in the
    // success and failure callbacks.
    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {
        if (pickViewShopDoor.isMatchPosition(flag)) {
            pickViewShopDoor.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewShopLogo.isMatchPosition(flag)) {
            pickViewShopLogo.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewBusinessLicense.isMatchPosition(flag)) {
            pickViewBusinessLicense.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewIdCardFront.isMatchPosition(flag)) {
            pickViewIdCardFront.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewIdCardBack.isMatchPosition(flag)) {
            pickViewIdCardBack.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewAccountOpening.isMatchPosition(flag)) {
            pickViewAccountOpening.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewCCBSpecialMerchantsOpened.isMatchPosition(flag)) {
            pickViewCCBSpecialMerchantsOpened.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewAuthorizedSigning.isMatchPosition(flag)) {
            pickViewAuthorizedSigning.uploadProgress(getActivity(), localfile, rate);
        } else if (pickViewBankFront.isMatchPosition(flag)) {
            pickViewBankFront.uploadProgress(getActivity(), localfile, rate);
        }

    }

    // The view's tag, set when each picker was built, chooses the branch. storeInfo is cached at
    // the end for every tag, right after the lookups are issued.
    @Override
    public void OnSelectItemClick(View view, final int[] selectedIndexs, String selectedText) {
        if (TextUtils.equals("category", view.getTag().toString())) {
            categoryPresenter.getCategoryName(selectedIndexs, new CategoryPresenter.CategoryDataListener() {
                @Override
                public void callback(List<IndustryInfo> callback) {
                    // A single entry shows only the industry name and leaves the ids untouched.
                    // With two or more entries, entry 0 gives the industry id and entry 1 the
                    // category id. Brand is cleared either way, since brands belong to a category.
                    if (callback != null) {
                        String categoryName = "";
                        if (callback.size() > 0) {
                            categoryName = callback.get(0).getName();
                        }
                        if (callback.size() > 1) {
                            categoryName = categoryName + "  " + callback.get(1).getName();
                            storeInfo.setIndustryId(callback.get(0).getId());
                            storeInfo.setCategoryId(callback.get(1).getId());
                        }
                        eivCategory.setTVContent(categoryName);
                        eivBrand.setTVContent("");
                        storeInfo.setBrandId(0);
                        // Nulling the picker lets the next tap on the category field build a fresh
                        // one.
                        categoryPickView = null;
                    }
                }
            });
        } else if (TextUtils.equals("area", view.getTag().toString())) {
            // data has the form "names;ids". The ids are assigned by position: 0 is province, 1 is
            // city and 2 is district. "1-12-123" sets all three, while a single id sets none
            // because at least two are required.
            generalDataPresenter.getAreaName(selectedIndexs, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    String[] codes = data.split(";");
                    if (codes != null && codes.length == 2) {
                        String[] city = codes[1].split("-");
                        if (city != null && city.length > 1) {
                            for (int i = 0; i < city.length; i++) {
                                if (i == 0) {
                                    storeInfo.setProvince(Integer.parseInt(city[i]));
                                } else if (i == 1) {
                                    storeInfo.setCity(Integer.parseInt(city[i]));
                                } else if (i == 2) {
                                    storeInfo.setDistrict(Integer.parseInt(city[i]));
                                }
                            }
                        }
                        // Dashes become single spaces here, for example "P-C-D" becomes "P C D".
                        // The two-space join used by the district picker and cached loads gives "P
                        // C  D" instead.
                        eivArea.setTVContent(codes[0].replace("-", " "));
                    } else {
                        ToastUtils.showShort("获取城市信息异常");
                    }

                    areaPickView = null;
                }
            });
        } else if (TextUtils.equals("district", view.getTag().toString())) {
            // The selected row indexes districtInfoList directly. The label keeps the province and
            // city names from the last area lookup and replaces only the district.
            DistrictInfo districtInfo = districtInfoList.get(selectedIndexs[0]);
            district = districtInfo.getName();
            storeInfo.setDistrict(districtInfo.getId());
            eivArea.setTVContent(province + "  " + city + "  " + district);
            areaPickView = null;
        } else if (TextUtils.equals("account", view.getTag().toString())) {
            // The selected row index is stored as the account type, so type values are assumed to
            // follow picker order. The picker reference is cleared at once, without waiting for
            // the label callback.
            generalDataPresenter.getAccountBank(selectedIndexs[0], new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    storeInfo.getStoreAuth().setAccountType(selectedIndexs[0]);
                    eivAccoutType.setTVContent(data);
                    switchAccountTypeView(selectedIndexs[0]);
                }
            });
            accountPickView = null;
        }
        commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);
    }


    // The restored model gets the intent's code stamped in before replacing the field. fillData
    // then draws it, and getByCode runs after that.
    @Override
    public void getStoreInfoFromCacheSuccess(StoreInfo storeInfo) {
        storeInfo.setCode(code);
        this.storeInfo = storeInfo;
        fillData(storeInfo);
        commitEnteringAuthenticationPresenter.getByCode(code);
    }


    // AUTH_TYPE_UNCLIMED shows the personal group and type 1 shows the company group. Any other
    // value leaves both groups as they were.
    private void switchAccountTypeView(int type) {
        if (type == AccountType.AUTH_TYPE_UNCLIMED.getType()) {
            llPersonalType.setVisibility(View.VISIBLE);
            llCompanyType.setVisibility(View.GONE);
        } else if (type == 1) {
            llPersonalType.setVisibility(View.GONE);
            llCompanyType.setVisibility(View.VISIBLE);
        }
    }

    // Writes every stored value back into the widgets. A null model leaves the form untouched.
    // Labels whose text needs a lookup are filled later from presenter callbacks.
    private void fillData(StoreInfo storeInfo) {
        if (storeInfo != null) {
            eivShopName.setTVContent(storeInfo.getName());
            // Category text comes from an id lookup when both ids are set. Otherwise it falls back
            // to the stored industry and category names, and if neither is available the label is
            // left unchanged.
            if (storeInfo.getIndustryId() != 0 && storeInfo.getCategoryId() != 0) {
                categoryPresenter.getCategoryNameByIndustryIdAndCategoryId(storeInfo.getIndustryId(), storeInfo.getCategoryId(), new CategoryPresenter.CategoryDataListener() {
                    @Override
                    public void callback(List<IndustryInfo> callback) {
                        if (callback != null) {
                            String categoryName = callback.get(0).getName() + "  " + callback.get(1).getName();
                            eivCategory.setTVContent(categoryName);
                        }
                    }
                });
            } else if (!StringUtils.isEmpty(storeInfo.getIndustry()) && !StringUtils.isEmpty(storeInfo.getCategory())) {
                String categoryName = storeInfo.getIndustry() + "  " + storeInfo.getCategory();
                eivCategory.setTVContent(categoryName);
            }

            eivBrand.setTVContent(storeInfo.getBrand());
            eivLinkman.setTVContent(storeInfo.getLinkman());
            eivPhone.setTVContent(storeInfo.getMobile());
            generalDataPresenter.getAreaName(storeInfo.getProvince(), storeInfo.getCity(), storeInfo.getDistrict(), new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    String[] codes = data.split(";");
                    // Only the city id is written back from this lookup, and only when the
                    // province and city names are non-empty. The province names are kept for later
                    // district-only picks.
                    if (codes != null && codes.length == 2) {
                        String[] area = codes[0].split("-");
                        String[] ids = codes[1].split("-");
                        province = area[0];
                        city = area[1];
                        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
                            eivArea.setTVContent(area[0] + "  " + area[1] + "  " + area[2]);
                            storeInfo.setCity(Integer.parseInt(ids[1]));
                        }
                    }
                }
            });
            eivAddress.setTVContent(storeInfo.getAddress());
            pickViewShopDoor.loadPhotoUrl(this, storeInfo.getPhoto());
            pickViewShopLogo.loadPhotoUrl(this, storeInfo.getLogo());
            StoreAuthInfo storeAuthInfo = storeInfo.getStoreAuth();
            if (storeAuthInfo != null) {
                eivCompanyName.setTVContent(storeAuthInfo.getCompanyName());
                eivCompanyCode.setTVContent(storeAuthInfo.getCompanyCode());
                pickViewBusinessLicense.loadPhotoUrl(this, storeAuthInfo.getCompanyCertificate());
                eivLegalPerson.setTVContent(storeAuthInfo.getCorporationName());
                eivIdCard.setTVContent(storeAuthInfo.getCorporationCardNo());
                pickViewIdCardFront.loadPhotoUrl(this, storeAuthInfo.getCorporationCardFront());
                pickViewIdCardBack.loadPhotoUrl(this, storeAuthInfo.getCorporationCardBack());
                // The label text comes from an asynchronous lookup. The layout switch below runs
                // right away from the stored type.
                generalDataPresenter.getAccountBank(storeAuthInfo.getAccountType(), new GeneralDataPresenter.GeneralDataListener() {
                    @Override
                    public void callback(String data) {
                        eivAccoutType.setTVContent(data);
                    }
                });
                switchAccountTypeView(storeAuthInfo.getAccountType());
                // The personal widgets are filled for AUTH_TYPE_UNCLIMED. Every other type,
                // including values switchAccountTypeView ignores, fills the company widgets.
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
                pickViewCCBSpecialMerchantsOpened.loadPhotoUrl(this, storeAuthInfo.getBankMerchantCertificate());
                pickViewAuthorizedSigning.loadPhotoUrl(this, storeAuthInfo.getBankAccountLicence());
            }
        }

    }

    // Maps the presenter's busy flag onto the activity's loading overlay.
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // The typed text itself is ignored. This only saves the current storeInfo, whose text fields
    // change when a commit copies the widgets.
    @Override
    public void onChange(String text) {
        commitEnteringAuthenticationPresenter.saveStoreInfo2Cache(storeInfo);
    }
}
