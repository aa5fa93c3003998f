/*
 * Runs the base-information step of opening a store: the user fills in name, category, brand,
 * contact, area, address and two photos, then submits them to create a merchant. On creation the
 * "code" extra is sent to getByCode, and the agent type in the reply decides whether the area is
 * prefilled, limited to a district list, or whether categories are limited to one industry.
 * Pickers, dialogs and presenter callbacks all write ids into the shared storeInfo. On submit the
 * text fields are copied in, checked, and sent to merchantCreate. Photos come back through
 * onActivityResult, are compressed, uploaded, and routed to the door or logo picker by position.
 */
package com.teldatix.store.view.entering.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.entering.EnteringInputView;
import com.teldatix.store.customview.entering.UploadPhotoItemPickerView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AgentType;
import com.teldatix.store.type.WaterMarkType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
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
import com.teldatix.store.view.entering.bean.AgentStaffResult;
import com.teldatix.store.view.entering.bean.BrandInfo;
import com.teldatix.store.view.entering.bean.BrandInfoResult;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.entering.bean.CreateMerchantResult;
import com.teldatix.store.view.entering.bean.DistrictInfo;
import com.teldatix.store.view.entering.bean.UnclaimedStoreInfo;
import com.teldatix.store.view.entering.bean.UnclaimedStoreListResult;
import com.teldatix.store.view.entering.presenter.CommitEnteringAuthenticationBaseInfoPresenter;
import com.teldatix.store.view.entering.view.CommitEnteringAuthenticationBaseInfoView;
import com.teldatix.store.view.home.presenter.SplashPresenter;
import com.teldatix.store.view.shop.bean.StoreInfo;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

//入驻开店-提交开店信息-基本信息页
@CreatePresenter(
        presenter = {
                SplashPresenter.class,
                CommitEnteringAuthenticationBaseInfoPresenter.class,
                GeneralDataPresenter.class,
                UploadPresenter.class,
                CategoryPresenter.class,
        }
)
public class CommitEnteringAuthenticationBaseInfoActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, PickView.OnSelectListener,CommitEnteringAuthenticationBaseInfoView, EnteringInputView.OnTextChangeListener{
    @PresenterVariable
    CategoryPresenter categoryPresenter;
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    CommitEnteringAuthenticationBaseInfoPresenter commitEnteringAuthenticationBaseInfoPresenter;
    // Injected fields are filled by activityComponent.inject(this) in injectDagger, so they can be
    // used only after that call.
    @Inject
    ImageCaptureManager captureManager;
    @Inject
    PhotoUpLoadManager photoUpLoad;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;

    @BindView(R.id.txt_right)
    TextView textRight;//右侧提示
    @BindView(R.id.txt_title)
    TextView txt_title;//标题
    @BindView(R.id.image_back)
    ImageView imageBack;//左侧返回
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
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    // Kept while the category picker is open so that a second tap does not stack another picker;
    // it is set back to null once a category is selected.
    private PickView categoryPickView;
    // Shared by the three-level "area" picker and the single-level "district" picker; the tag set
    // on each tells them apart in OnSelectItemClick.
    private PickView areaPickView;
    private PickView accountPickView;
    private UnclaimedStoreAdaper unclaimedStoreAdaper;
    private BrandAdaper brandAdaper;
    // code comes from the launching intent; province, city and district hold display names, not
    // ids, so the area text can be rebuilt when only the district changes.
    private String code,province,city,district;
    // Filled only for area and direct agents in getByCodeSuccess; while it is non-empty, tapping
    // the area field offers only these districts.
    private List<DistrictInfo> districtInfoList;

    // Stays -1 in this class, and getByCodeSuccess writes the agent's province and city into the
    // form only while it is -1.
    private int storeApplyId = -1;
    // Position of the agent's industry in the full category list, recorded while the filtered
    // picker is built; it becomes the first index of the two-level selection.
    private int justShowIndustryIndex = -1;
    // Set for catalog agents so that the category picker lists only the categories under their one
    // industry.
    private boolean justShowCatagoryItemList;
    // Gathers ids from pickers and text from fields as the user works; the same object is passed
    // to merchantCreate on submit.
    private StoreInfo storeInfo = new StoreInfo();
    private CreateMerchantResult createMerchantResult;

    private final int MSG_INPUT_COMPANYNAME = 1;
    private final int MSG_INPUT_QIYEDAIMA = 2;
    private final int MSG_INPUT_FARENNAME = 3;
    private final int MSG_INPUT_SHENFEN = 4;
    // Two spaces separate levels in the area and category display text; the category text is split
    // on it again to preselect the picker.
    private final String SPLIT = "  ";

    // Every message reaches the default branch and returns without any action.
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

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_commit_entering_base_info;
    }

    // Door and logo pickers get indices 0 and 1; the upload callbacks compare positions with these
    // through isMatchPosition to decide which picker an upload belongs to.
    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("基本信息");
        pickViewShopDoor.setIndex(0);
        pickViewShopLogo.setIndex(1);
        code = getIntent().getStringExtra("code");
        // The code is stored on storeInfo before the lookup, so it is sent with the merchant on
        // submit.
        storeInfo.setCode(code);
        // The reply arrives in getByCodeSuccess, or in getByCodeFail, which closes the screen.
        commitEnteringAuthenticationBaseInfoPresenter.getByCode(code);

    }

    @Override
    protected void initListener() {
        eivShopName.setOnTextChangeListener(this);
        eivCategory.setOnTextChangeListener(this);
        eivBrand.setOnTextChangeListener(this);
        eivLinkman.setOnTextChangeListener(this);
        eivPhone.setOnTextChangeListener(this);
        eivArea.setOnTextChangeListener(this);
        eivAddress.setOnTextChangeListener(this);

        // Every click stream is throttled to one event per second, so quick double taps do not
        // open two pickers or submit twice.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        //经营品类
        RxView.clicks(eivCategory).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The category list is fetched again on every tap, and the picker is built inside
                // the callback.
                categoryPresenter.listCategory(new CategoryPresenter.CategoryDataListListener() {
                    @Override
                    public void callback(List<Item> items) {
                        // A new picker is built only when none exists or the last one is no longer
                        // shown.
                        if (categoryPickView == null || (categoryPickView != null && !categoryPickView.isShow) ){
                            //只显示所属行业下的品类
                            if (justShowCatagoryItemList) {
                                List<Item> catagoryList = new ArrayList<Item>();
                                for (int i = 0; i < items.size(); i++) {
                                    Item item = items.get(i);
                                    if (item.name.equals(storeInfo.getIndustry())) {
                                        catagoryList = item.items;
                                        justShowIndustryIndex = i;
                                        break;
                                    }
                                }
                                categoryPickView = new PickView(CommitEnteringAuthenticationBaseInfoActivity.this);
                                categoryPickView.setPickerView(catagoryList, PickView.Style.SINGLE);
                                categoryPickView.setShowSelectedTextView(false);
                                categoryPickView.setTag("just_show_category");
                                categoryPickView.setOnSelectListener(CommitEnteringAuthenticationBaseInfoActivity.this);
                                categoryPickView.show();
                            }else{
                                // The current text is split so the picker can open on the current
                                // choice; for example "Industry  Category" becomes two entries.
                                // Empty text passes null.
                                String[] areaArray = null;
                                if (!StringUtils.isEmpty(eivCategory.getTVContent())){
                                    areaArray = eivCategory.getTVContent().split(SPLIT);
                                }
                                categoryPickView = new PickView(CommitEnteringAuthenticationBaseInfoActivity.this);
                                categoryPickView.setPickerView(areaArray, items, PickView.Style.DOUBLE);
                                categoryPickView.setShowSelectedTextView(false);
                                categoryPickView.setTag("category");
                                categoryPickView.setOnSelectListener(CommitEnteringAuthenticationBaseInfoActivity.this);
                                categoryPickView.show();
                            }
                        }
                    }
                });
            }
        });

        //店铺名称
        RxView.clicks(eivShopName).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                categoryPresenter.listCategory(new CategoryPresenter.CategoryDataListListener() {
                    @Override
                    public void callback(List<Item> items) {
                        // A new adapter is made each time the dialog opens; search results from
                        // listSiftByKwAndCodeSuccess are pushed into this instance.
                        unclaimedStoreAdaper = new UnclaimedStoreAdaper(CommitEnteringAuthenticationBaseInfoActivity.this);
                        // The shop-name dialog opens inside the category-list callback, so it
                        // appears only after that list has loaded.
                        DialogUtils.getInstance().showAddShopNameDialog(CommitEnteringAuthenticationBaseInfoActivity.this, eivShopName.getTVContent(), unclaimedStoreAdaper, new DialogUtils.AddAddShopNameListener() {
                            @Override
                            public void onPulishListener(UnclaimedStoreInfo unclaimedStoreInfo) {
                                // Choosing an unclaimed store copies its name and id, and where
                                // present its category, area and address, into the form and
                                // storeInfo.
                                eivShopName.setTVContent(unclaimedStoreInfo.getMerchantName());
                                storeInfo.setMerchantId(unclaimedStoreInfo.getId());
                                // Category is filled only when both ids are non-zero, and in that
                                // case the brand is cleared because brands belong to a category.
                                if (unclaimedStoreInfo.getIndustryId() != 0 && unclaimedStoreInfo.getCategoryId() != 0){
                                    categoryPresenter.getCategoryNameByIndustryIdAndCategoryId(unclaimedStoreInfo.getIndustryId(), unclaimedStoreInfo.getCategoryId(), new CategoryPresenter.CategoryDataListener() {
                                        @Override
                                        public void callback(List<IndustryInfo> callback) {
                                            if (callback != null) {
                                                // The callback is expected to hold the industry at
                                                // index 0 and the category at index 1.
                                                String categoryName = callback.get(0).getName() + SPLIT + callback.get(1).getName();
                                                eivCategory.setTVContent(categoryName);
                                                storeInfo.setIndustryId(callback.get(0).getId());
                                                storeInfo.setCategoryId(callback.get(1).getId());
                                            }
                                        }
                                    });
                                    // The brand is cleared at once, before the asynchronous
                                    // category lookup returns.
                                    eivBrand.setTVContent("");
                                    storeInfo.setBrandId(0);
                                }
                                generalDataPresenter.getAreaName(unclaimedStoreInfo.getProvince(), unclaimedStoreInfo.getCity(), unclaimedStoreInfo.getDistrict(), new GeneralDataPresenter.GeneralDataListener() {
                                    @Override
                                    public void callback(String data) {
                                        // data has the form "names;ids" with parts joined by '-'.
                                        // For example "A-B-C;11-22-33" gives the text "A  B  C",
                                        // city 22 and district 33. Any other number of ';' parts
                                        // leaves the area as it was.
                                        String[] codes = data.split(";");
                                        if (codes != null && codes.length == 2){
                                            String[] area = codes[0].split("-");
                                            String[] ids = codes[1].split("-");
                                            province = area[0];
                                            city = area[1];
                                            district = area[2];
                                            eivArea.setTVContent(area[0] + SPLIT + area[1] + SPLIT + area[2]);
                                            storeInfo.setCity(Integer.parseInt(ids[1]));
                                            storeInfo.setDistrict(Integer.parseInt(ids[2]));
                                        }
                                    }
                                });
                                eivAddress.setTVContent(unclaimedStoreInfo.getAddress());
                            }

                            @Override
                            public void onSearchShopNameListener(String keyword) {
                                // The keyword is set on the adapter before the search; results
                                // come back in listSiftByKwAndCodeSuccess.
                                unclaimedStoreAdaper.setKeyword(keyword);
                                commitEnteringAuthenticationBaseInfoPresenter.listSiftByKwAndCode(code,keyword);
                            }
                        });
                    }
                });
            }
        });

        //品牌
        RxView.clicks(eivBrand).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Brands are listed per category, so an empty category field stops here with a
                // toast; otherwise the reply arrives in listByCategoryIdSuccess.
                if(StringUtils.isEmpty(eivCategory.getTVContent())){
                    ToastUtils.showShort("请选择经营品类");
                }else {
                    commitEnteringAuthenticationBaseInfoPresenter.listByCategoryId(String.valueOf(storeInfo.getCategoryId()));
                }
            }
        });

        //门店门头
        pickViewShopDoor.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                // The photo chosen or taken comes back through onActivityResult; the tips image
                // differs for the door and logo pickers.
                pickViewShopDoor.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_shop, captureManager);
            }
        });

        //门店LOGO
        pickViewShopLogo.setOnClickPickerViewListener(new UploadPhotoItemPickerView.OnClickPickerViewListener() {
            @Override
            public void onClickListener() {
                pickViewShopLogo.showTakePhoto(getActivity(), R.mipmap.image_upload_tips_logo, captureManager);
            }
        });

        //提交
        RxView.clicks(tvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Field text must be copied into storeInfo first, because the check and the
                // request both read storeInfo.
                fromItemViewFillStoreInfoData();
                if (verificationPageInfomation()) {
                    commitEnteringAuthenticationBaseInfoPresenter.merchantCreate(storeInfo);
                }
            }
        });

        //所在城市
        RxView.clicks(eivArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // If the area picker is already on screen, the tap is ignored.
                if (areaPickView != null && areaPickView != null && areaPickView.isShow) {
                    return;
                }

                // With an agent district list, only district names are offered; the chosen index
                // is mapped back into districtInfoList in OnSelectItemClick.
                if (districtInfoList != null && districtInfoList.size() > 0 ) {
                    List<Item> itemList = new ArrayList<>();
                    for (DistrictInfo districtInfo : districtInfoList) {
                        Item item = new Item();
                        item.name = districtInfo.getName();
                        itemList.add(item);
                    }
                    areaPickView = new PickView(CommitEnteringAuthenticationBaseInfoActivity.this);
                    areaPickView.setPickerView(itemList, PickView.Style.SINGLE);
                    areaPickView.setShowSelectedTextView(false);
                    areaPickView.setTag("district");
                    areaPickView.setOnSelectListener(CommitEnteringAuthenticationBaseInfoActivity.this);
                    areaPickView.show();
                }else{
                    // Without a district list, the full province, city and district hierarchy is
                    // loaded into a three-level picker.
                    generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> items) {
                            areaPickView = new PickView(CommitEnteringAuthenticationBaseInfoActivity.this);
                            areaPickView.setPickerView(items, PickView.Style.THREE);
                            areaPickView.setShowSelectedTextView(false);
                            areaPickView.setTag("area");
                            areaPickView.setOnSelectListener(CommitEnteringAuthenticationBaseInfoActivity.this);
                            areaPickView.show();
                        }
                    });
                }
            }
        });
    }

    //前端组件设置存储店铺信息
    private void fromItemViewFillStoreInfoData() {
        storeInfo.getStoreAuth();
        storeInfo.setName(eivShopName.getTVContent());
        storeInfo.setLinkman(eivLinkman.getTVContent());
        storeInfo.setMobile(eivPhone.getTVContent());
        storeInfo.setAddress(eivAddress.getTVContent());
        storeInfo.setPhoto(pickViewShopDoor.getPhotoUrl());
        storeInfo.setLogo( pickViewShopLogo.getPhotoUrl());
    }

    //验证页面的信息
    private boolean verificationPageInfomation() {
        boolean flag = false;
        String result = "";
        if (StringUtils.isEmpty(storeInfo.getName())){
            result = "请输入店铺名";
        }else if(StringUtils.isEmpty(storeInfo.getLinkman())){
            result = "请输入联系人";
        }else if (storeInfo.getCategoryId() == 0){
            result = "请选择经营品类";
        }else if (storeInfo.getBrandId() == 0){
            result = "请选择经营品牌";
        }else if (StringUtils.isEmpty(storeInfo.getMobile())){
            result = "请输入联系电话";
        }else if(!RegexUtils.isMobileExact(storeInfo.getMobile())){
            result = "请输入正确的联系电话";
        }else if(storeInfo.getDistrict() == 0 || storeInfo.getCity() == 0){
            result = "请选择完整店铺地址";
        }else if(StringUtils.isEmpty(storeInfo.getAddress())){
            result = "请输入详细地址";
        }else if(StringUtils.isEmpty(storeInfo.getPhoto()) || pickViewShopDoor.isUpload()){
            result = "请上传店铺门头";
        }else if(StringUtils.isEmpty(storeInfo.getLogo()) || pickViewShopLogo.isUpload()){
            result = "请上传门店LOGO";
        }else{
            flag = true;
        }
        if(!flag && !StringUtils.isEmpty(result)) {
            ToastUtils.showShort(result);
        }
        return flag;
    }

    // Only two result codes are handled: 10001 falls through to super, RESULT_OK processes the
    // image, and any other code returns without calling super. The request code becomes the upload
    // position, so it must equal the index of the picker that asked for the photo.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 10001:
                break;
            case Activity.RESULT_OK:
                final int pos = requestCode;
                // Loading is shown here and hidden in each branch that stops early; otherwise the
                // upload callbacks take over the progress display.
                showLoading("正在处理图片...");
                // Request codes up to 11 are handled as camera captures using captureManager's
                // current photo path; higher codes read the first path from the "SELECTED_PHOTOS"
                // list.
                if (requestCode <= 11){
                    if (captureManager.getCurrentPhotoPath() != null) {
                        // The captured file is added to the gallery before compression starts.
                        captureManager.galleryAddPic();
                        // Compression runs inside RxAsyncTask and returns the path of the
                        // compressed file; an empty result stops the upload and hides loading.
                        new RxAsyncTask<String>() {
                            @Override
                            public String onExecute() {
                                //图片压缩
                                String imagePath = captureManager.getCompressionCurrentPhotoBitmap();
                                return imagePath;
                            }
                        }.success(new RxAsyncTask.SuccessHandler<String>() {
                            @Override
                            public void onSuccess(String imagePath) {
                                if (!TextUtils.isEmpty(imagePath)) {
                                    photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, pos, CommitEnteringAuthenticationBaseInfoActivity.this);
                                } else {
                                    ToastUtils.showShort("读取图片路径异常!");
                                    hideLoading();
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                    }
                }else{
                    if (data != null) {
                        final List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        final String picPath = photos.get(0);
                        if(!TextUtils.isEmpty(picPath)) {
                            new RxAsyncTask<String>() {
                                @Override
                                public String onExecute() {
                                    //图片压缩
                                    String imagePath = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                                    return imagePath;
                                }
                            }.success(new RxAsyncTask.SuccessHandler<String>() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        Log.d("debug","====***  1--- " + picPath);
                                        photoUpLoad.uploadPic2Server(imagePath, WaterMarkType.FULL, pos, CommitEnteringAuthenticationBaseInfoActivity.this);
                                    } else {
                                        hideLoading();
                                    }
                                }
                            }).start();
                        }else{
                            ToastUtils.showShort("读取图片路径异常!");
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                    }
                }

                break;
            default:
                return;
        }
        // Reached only for 10001 and RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        if (pickViewShopDoor.isMatchPosition(position)) {
            pickViewShopDoor.uploadSuccess(getActivity(), localPath, photoUrl);
        } else if (pickViewShopLogo.isMatchPosition(position)) {
            pickViewShopLogo.uploadSuccess(getActivity(), localPath, photoUrl);
        }
    }

    @Override
    public void uploadFaild(int position) {
        if (pickViewShopDoor.isMatchPosition(position)) {
            pickViewShopDoor.uploadFail(getActivity());
        } else if (pickViewShopLogo.isMatchPosition(position)) {
            pickViewShopLogo.uploadFail(getActivity());
        }
    }

    @Override
    public void showUploadProgressUI(final boolean isShow) {
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                if(isShow){
                    CommitEnteringAuthenticationBaseInfoActivity.this.showLoading();
                }else {
                    CommitEnteringAuthenticationBaseInfoActivity.this.hideLoading();
                }
            }
        });
    }

    @Override
    public void showUploadProgressRate(final int flag, final String localfile, final double rate) {
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                if (pickViewShopDoor.isMatchPosition(flag)) {
                    pickViewShopDoor.uploadProgress(getActivity(), localfile, rate);
                } else if (pickViewShopLogo.isMatchPosition(flag)) {
                    pickViewShopLogo.uploadProgress(getActivity(), localfile, rate);
                }
            }
        });
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }

    @Override
    public void onChange(String text) {

    }

    //选择器选中回调（品类、城市、区县）
    @Override
    public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
        if(TextUtils.equals("category",view.getTag().toString()) || TextUtils.equals("just_show_category",view.getTag().toString())){
            if (TextUtils.equals("just_show_category",view.getTag().toString())) {
                // A single-level pick is widened to two levels. For example, industry index 3 and
                // a pick of 5 become {3, 5} for getCategoryName.
                int temp = selectedIndexs[0];
                selectedIndexs = new int[2];
                selectedIndexs[0] = justShowIndustryIndex;
                selectedIndexs[1] = temp;
            }
            categoryPresenter.getCategoryName(selectedIndexs, new CategoryPresenter.CategoryDataListener() {
                @Override
                public void callback(List<IndustryInfo> callback) {
                    // With only one entry, only the industry name is shown and the ids stay
                    // unchanged; the brand is still cleared because it depends on the category.
                    if (callback != null) {
                        String categoryName = "";
                        if (callback.size() > 0) {
                            categoryName = callback.get(0).getName();
                        }
                        if (callback.size() > 1) {
                            categoryName += SPLIT + callback.get(1).getName();
                            storeInfo.setIndustryId(callback.get(0).getId());
                            storeInfo.setCategoryId(callback.get(1).getId());
                        }
                        eivCategory.setTVContent(categoryName);
                        eivBrand.setTVContent("");
                        storeInfo.setBrandId(0);
                        // Cleared so the next tap builds a fresh picker.
                        categoryPickView = null;
                    }
                }
            });
        }else if(TextUtils.equals("area",view.getTag().toString())){
            generalDataPresenter.getAreaName(selectedIndexs, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    // The ids part maps index 0 to province, 1 to city and 2 to district. For
                    // example "11-22-33" sets 11, 22 and 33. The display text here joins names
                    // with one space, not SPLIT.
                    String[] codes = data.split(";");
                    if (codes != null && codes.length == 2){
                        String[] city = codes[1].split("-");
                        if (city != null && city.length > 1) {
                            for (int i = 0; i < city.length; i++) {
                                if (i == 0) {
                                    storeInfo.setProvince(Integer.parseInt(city[i]));
                                }else if(i == 1){
                                    storeInfo.setCity(Integer.parseInt(city[i]));
                                }else if(i == 2){
                                    storeInfo.setDistrict(Integer.parseInt(city[i]));
                                }
                            }
                        }
                        eivArea.setTVContent(codes[0].replace("-"," "));
                    }else{
                        ToastUtils.showShort("获取城市信息异常");
                    }
                    // Cleared even when the area lookup fails, so the field can be tapped again.
                    areaPickView = null;
                }
            });

        }else if(TextUtils.equals("district",view.getTag().toString())){
            // The index is valid because the picker items were built from districtInfoList in the
            // same order.
            DistrictInfo districtInfo = districtInfoList.get(selectedIndexs[0]);
            district = districtInfo.getName();
            storeInfo.setDistrict(districtInfo.getId());
            // Province and city names come from getByCodeSuccess; only the district part changes.
            eivArea.setTVContent(province + SPLIT + city + SPLIT + district);
            areaPickView = null;
        }
    }

    @Override
    public void listSiftByKwAndCodeSuccess(UnclaimedStoreListResult siftListResult) {
        unclaimedStoreAdaper.setNewData(siftListResult.getData());
    }

    @Override
    public void listByCategoryIdSuccess(BrandListResult brandListResult) {
        brandAdaper = new BrandAdaper();
        brandAdaper.setNewData(brandListResult.getData());
        DialogUtils.getInstance().showAddShopBrandDialog(this, storeInfo.getCategoryId(), brandListResult.getData(), brandAdaper, new DialogUtils.AddAddShopBrandListener() {
            @Override
            public void onPulishListener(boolean isSaveNewBrand, BrandInfo brandInfo) {
                storeInfo.setBrandId(brandInfo.getId());
                storeInfo.setBrand(brandInfo.getName());
                eivBrand.setTVContent(brandInfo.getName());
            }
        });
    }

    @Override
    public void saveMerchantBrandSuccess(BrandInfoResult brandInfoResult) {
        if(brandInfoResult != null && brandInfoResult.getData() != null){
            storeInfo.setBrandId(brandInfoResult.getData().getId());
        }
    }

    @Override
    public void getByCodeSuccess(final AgentStaffResult agentStaffResult) {
        if(agentStaffResult != null){
            if(agentStaffResult.getAgentType() == AgentType.AGENT_TYPE_AREA.getType() || agentStaffResult.getAgentType() == AgentType.AGENT_TYPE_DIRECT.getType()) {
                districtInfoList = agentStaffResult.getDistrictList();
                // District is passed as 0, so only province and city are shown, as "P  C", and
                // only the city id is stored.
                generalDataPresenter.getAreaName(agentStaffResult.getProvince(), agentStaffResult.getCity(), 0, new GeneralDataPresenter.GeneralDataListener() {
                    @Override
                    public void callback(String data) {
                        if(storeApplyId == -1){
                            String[] codes = data.split(";");
                            if (codes != null && codes.length == 2){
                                String[] area = codes[0].split("-");
                                String[] ids = codes[1].split("-");
                                province = area[0];
                                city = area[1];
                                eivArea.setTVContent(area[0] + SPLIT + area[1]);
                                storeInfo.setCity(Integer.parseInt(ids[1]));
                            }else{
                                ToastUtils.showShort("获取城市信息异常");
                            }
                        }
                    }
                });
            }else if(agentStaffResult.getAgentType() == AgentType.AGENT_TYPE_GLOBAL.getType()){
            }else if(agentStaffResult.getAgentType() == AgentType.AGENT_TYPE_CATALOG.getType()){
                // The flag is set before the lookup, so the category picker filters even if the
                // lookup has not returned yet.
                justShowCatagoryItemList = true;
                // With category -1, the first callback entry is the industry, and it is the only
                // one read.
                categoryPresenter.getCategoryNameByIndustryIdAndCategoryId(agentStaffResult.getIndustryId(), -1, new CategoryPresenter.CategoryDataListener() {
                    @Override
                    public void callback(List<IndustryInfo> callback) {
                        if (callback != null) {
                            String categoryName = callback.get(0).getName();
                            eivCategory.setTVContent(categoryName);
                            storeInfo.setIndustryId(agentStaffResult.getIndustryId());
                            // The industry name is stored because the filtered category picker
                            // finds the industry by name.
                            storeInfo.setIndustry(callback.get(0).getName());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void getByCodeFail(String errorMsg) {
        finish();
    }

    @Override
    public void loadUserDataSuccess(UserShopResult userShopResult) {
        if (createMerchantResult != null){
            int position = userManager.getUserShopPositionByUserShopItem(createMerchantResult.getMerchant());
            userManager.setCurShopPosition(position);
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_WORKBench_ACTIVITY"));
        }
        DialogUtils.getInstance().showDataInReview(this, "入驻成功", "", "你已在星禾家居平台开通店铺。接下来你可以对你的店铺进行认证，通过认证店铺可获得优先展示权限。\n\n分别点击「店铺设置」 -> 「店铺认证」进入店铺认证流程\n", "好的", new DialogUtils.BaseComfireListener() {
            @Override
            public void sure() {
                DialogUtils.getInstance().dissMissDialog();
                SkipHelpUtils.goToWorkBenchActivity(getActivity());
                finish();
            }

            @Override
            public void cancel() {
                DialogUtils.getInstance().dissMissDialog();
                SkipHelpUtils.goToWorkBenchActivity(getActivity());
                finish();
            }
        });
    }

    @Override
    public void merchantCreateSuccess(CreateMerchantResult createMerchantResult) {
        // Stored before loadUserData because loadUserDataSuccess reads it to choose the current
        // shop.
        this.createMerchantResult  = createMerchantResult;
        commitEnteringAuthenticationBaseInfoPresenter.loadUserData();
    }

    //加载门店信息
    private void fillData(final StoreInfo storeInfo) {
        if (storeInfo != null){
            eivShopName.setTVContent(storeInfo.getName());
            if (storeInfo.getIndustryId() != 0 && storeInfo.getCategoryId() != 0) {
                categoryPresenter.getCategoryNameByIndustryIdAndCategoryId(storeInfo.getIndustryId(), storeInfo.getCategoryId(), new CategoryPresenter.CategoryDataListener() {
                    @Override
                    public void callback(List<IndustryInfo> callback) {
                        if (callback != null) {
                            String categoryName = callback.get(0).getName() + SPLIT + callback.get(1).getName();
                            eivCategory.setTVContent(categoryName);
                        }
                    }
                });
            }else{
                if (!StringUtils.isEmpty(storeInfo.getIndustry()) && !StringUtils.isEmpty(storeInfo.getCategory())){
                    String categoryName = storeInfo.getIndustry() + SPLIT + storeInfo.getCategory();
                    eivCategory.setTVContent(categoryName);
                }
            }
            eivBrand.setTVContent(storeInfo.getBrand());
            eivLinkman.setTVContent(storeInfo.getLinkman());
            eivPhone.setTVContent(storeInfo.getMobile());
            generalDataPresenter.getAreaName(storeInfo.getProvince(), storeInfo.getCity(), storeInfo.getDistrict(), new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    String[] codes = data.split(";");
                    if (codes != null && codes.length == 2){
                        String[] area = codes[0].split("-");
                        String[] ids = codes[1].split("-");
                        province = area[0];
                        city = area[1];
                        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {
                            eivArea.setTVContent(area[0] + SPLIT + area[1] + SPLIT + area[2]);
                            storeInfo.setCity(Integer.parseInt(ids[1]));
                        }
                    }
                }
            });
            eivAddress.setTVContent(storeInfo.getAddress());
            // Each picker loads the existing photo from its URL.
            pickViewShopDoor.loadPhotoUrl(this, storeInfo.getPhoto());
            pickViewShopLogo.loadPhotoUrl(this, storeInfo.getLogo());
        }
    }

}
