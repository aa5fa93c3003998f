/*
 * Runs a merchant's store settings screen. On creation it asks the store-settings presenter for
 * the seller's shop details and fills the rows; on every resume it asks the top-cover presenter
 * about the homepage header cover. Each row opens its own editor screen, and edited values come
 * back as MessageTag events on the event bus, which update the matching text view without
 * reloading. The icon row starts a crop, then compresses the file off the main thread, uploads it
 * through PhotoUpLoadManager, and sends the resulting URL to the presenter as the new logo. The
 * bus is registered in onActivityCreated and unregistered in onDestroy.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.IPConfig;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.util.FileUtil;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.shop.bean.MerchantTopCoverResult;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.presenter.MerchantTopCoverPresenter;
import com.teldatix.store.view.shop.presenter.StoreSettingsPresenter;
import com.teldatix.store.view.shop.view.MerchantTopCoverView;
import com.teldatix.store.view.shop.view.StoreSettingsView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {StoreSettingsPresenter.class, MerchantTopCoverPresenter.class, SysPresenter.class})
public class StoreSettingsActivity extends BaseActivity implements StoreSettingsView, MerchantTopCoverView, PhotoUpLoadManager.PhotoUploadListener {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.ll_shop_homepage_header)
    LinearLayout llShopHomepageHeader;
    @BindView(R.id.ll_shop_icon)
    LinearLayout llShopIcon;
    @BindView(R.id.ll_shop_name)
    LinearLayout llShopName;
    @BindView(R.id.ll_shop_address)
    LinearLayout llShopAddress;
    @BindView(R.id.ll_shop_business_area)
    LinearLayout llShopBusinessArea;
    @BindView(R.id.ll_shop_contact)
    LinearLayout llShopContact;
    @BindView(R.id.ll_shop_hizhour)
    LinearLayout llShopHizhour;
    @BindView(R.id.ll_shop_authentication)
    LinearLayout llShopAuthentication;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_bizhours)
    TextView tvBizHours;
    @BindView(R.id.tv_shop_homepage_header)
    TextView tvShopHomepageHeader;
    @BindView(R.id.tv_store_setting) TextView tvStoreSetting;
    @BindView(R.id.imgv_shopCover)
    RoundedImageView imgvShopCover;


    @PresenterVariable
    SysPresenter sysPresenter;

    @PresenterVariable
    StoreSettingsPresenter storeSettingsPresenter;
    @PresenterVariable
    MerchantTopCoverPresenter merchantTopCoverPresenter;
    // One shared intent slot that every row click overwrites, so it only ever holds the last
    // screen opened.
    Intent intent = null;


    @Inject
    UserManager userManager;

    // Stays null until getInfo4SellerSuccess runs, and also stays null if the result carries no
    // merchant extension.
    ShopInfo shopInfo;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Fills the @Inject fields (userManager, eventBus, photoUpLoad, captureManager) through
        // StoreSettingsActivity_MembersInjector.
        activityComponent.inject(this);
    }

    @Inject
    EventPosterHelper eventBus;

    @Inject
    PhotoUpLoadManager photoUpLoad;

    @Inject
    ImageCaptureManager captureManager;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so edit events stop reaching this
        // screen's views once it is destroyed.
        eventBus.unRegister(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_store_settings;
    }


    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);

        // Without this registration, onEventMainThread would never receive the editor screens'
        // MessageTag updates.
        eventBus.register(this);

        txtTitle.setText("店铺设置");


        // Loads the shop details once per creation; the answer arrives in getInfo4SellerSuccess.
        storeSettingsPresenter.getInfo4Seller();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeating this on every resume refreshes the header state after returning from
        // MerchantTopCoverActivity. It needs getCurShopInfo() to be non-null at this point.
        merchantTopCoverPresenter.getByMerchantId(userManager.getCurShopInfo().getId());

    }

    @Override
    protected void initListener() {


        // Each row uses throttleFirst(1, SECONDS): only the first tap in a one-second window
        // passes. Taps at 0 ms and 400 ms therefore open one screen, not two.
        RxView.clicks(comeback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(llShopHomepageHeader)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), MerchantTopCoverActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(llShopIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The crop screen shows guidelines, and its result comes back to
                        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity()
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(getActivity());
                    }
                });

        RxView.clicks(llShopName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), EditStoreNameActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(llShopAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), EditStoreBusinessAddressActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(llShopBusinessArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), EditStoreBusinessAreaActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(llShopContact)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), EditStoreContactActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(llShopHizhour)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        intent = new Intent(getActivity(), EditStoreBusinessHoursActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(llShopAuthentication)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Fetches the agreement URL for module "merchant" and type
                        // "qualification"; only the callback, once it receives the URL, opens the
                        // page.
                        sysPresenter.loadAgreementByModuleAndType("merchant", "qualification", new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {
                                SkipHelpUtils.go2Agreement(StoreSettingsActivity.this, url);
                            }
                        });
                    }
                });
    }

    // Receives the MessageTag events posted by the edit screens. tagStr must equal one of these
    // five tags exactly, and its event.text then replaces that row's text. Any other tag is
    // ignored.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_REFRESG_EDIT_STORE_ADDRESS")) {
            String address = event.text;
            tvAddress.setText(address);

        } else if (event.tagStr.equals("EVENT_REFRESG_EDIT_STORE_NAME")) {
            String merchantName = event.text;
            tvMerchantName.setText(merchantName);
        } else if (event.tagStr.equals("EVENT_REFRESG_EDIT_STORE_LOCATION")) {
            String locationName = event.text;
            tvLocationName.setText(locationName);
        } else if (event.tagStr.equals("EVENT_REFRESG_EDIT_STORE_CONTACTS")) {
            String contact = event.text;
            tvContact.setText(contact);
        } else if (event.tagStr.equals("EVENT_REFRESG_EDIT_STORE_BIZHOURS")) {
            String bizHours = event.text;
            tvBizHours.setText(bizHours);
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress flag onto the base activity's loading dialog.
        if (isShow)
            showLoading();
        else
            hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only crop results are handled; results with any other request code are ignored here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult data = CropImage.getActivityResult(result);
            if (resultCode == RESULT_OK) {
                // Turns the cropped image's URI into a file path. If the path comes back null,
                // asyncTaskImage compresses the current capture instead.
                String path = FileUtil.getRealFilePathFromUri(getActivity(), data.getUri());
                asyncTaskImage(path);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error shows a toast. A cancelled crop matches neither branch and does
                // nothing.
                ToastUtils.showShort("读取图片路径异常!");
            }
        }
    }

    // Compression runs in onExecute through RxAsyncTask; the success handler then hides the dialog
    // and starts the upload.
    private void asyncTaskImage(final String picPath) {
        showLoading("正在处理图片...");
        new RxAsyncTask<String>() {
            @Override
            public String onExecute() {
                String imagePah = null;
                // A null path falls back to the capture manager's current photo. A non-null path
                // compresses that specific file.
                if (picPath != null) {
                    imagePah = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                } else {
                    imagePah = captureManager.getCompressionCurrentPhotoBitmap();
                }
                return imagePah;
            }
        }.success(new RxAsyncTask.SuccessHandler<String>() {
            @Override
            public void onSuccess(String picPath) {
                hideLoadingNotDelay();
                // A null or empty compressed path stops here with a toast, so no upload is
                // attempted.
                if (!TextUtils.isEmpty(picPath)) {
                    // Passes index 0 and registers this activity as the listener, so the upload
                    // result returns through uploadImageSuccess or uploadFaild.
                    photoUpLoad.uploadToken(picPath, 0, StoreSettingsActivity.this);
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        })
                .start();

    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {

        // Plain concatenation with no separator inserted: a base B and a name N give B immediately
        // followed by N.
        String shopCover = IPConfig.getDownURL() + photoName;

        // The new image is shown at once, before the logo update has reached the server.
        GlideUitls.loadBanner(getActivity(), shopCover, imgvShopCover);

        // Saves the new logo URL to the shop record.
        storeSettingsPresenter.updateLogo(shopCover);


    }

    @Override
    public void uploadFaild(int flag) {
        ToastUtils.showShort("上传失败!");
    }

    // Numeric upload progress is not shown; only the dialog from showUploadProgressUI signals the
    // upload.
    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        if (isShow)
            showLoading("正在上传");
        else
            hideLoading();
    }

    @Override
    public void complete() {
        // After the base handling, shows the logo-success toast every time complete is called.
        super.complete();
        ToastUtils.showShort("门店头像设置成功");


    }

    @Override
    public void getInfo4SellerSuccess(ShopDetailResult shopDetailResult) {
        // A null merchant extension skips every update below, so the rows keep their layout
        // defaults.
        this.shopInfo = shopDetailResult.getMerchantExt();
        if (shopInfo != null) {
            // Each field is applied only when it is non-empty, so a blank server value never
            // clears the text already shown.
            if (!StringUtils.isEmpty(shopInfo.getLogo()))
                GlideUitls.load(this, shopInfo.getLogo(), imgvShopCover);

            if (!StringUtils.isEmpty(shopInfo.getAddress()))
                tvAddress.setText(shopInfo.getAddress());
            if (!StringUtils.isEmpty(shopInfo.getBizHours()))
                tvBizHours.setText(shopInfo.getBizHours());
            if (!StringUtils.isEmpty(shopInfo.getMobile()))
                tvContact.setText(shopInfo.getMobile());
            if (!StringUtils.isEmpty(shopInfo.getMerchantName()))
                tvMerchantName.setText(shopInfo.getMerchantName());
            if (!StringUtils.isEmpty(shopInfo.getLocation()))
                tvLocationName.setText(shopInfo.getLocation());

            // Only AUTH_TYPE_INSTALLMENT_AUTH counts as verified and is shown in gray. Every other
            // type shows the not-verified tip in red.
            if (shopInfo.getType() != AuthType.AUTH_TYPE_INSTALLMENT_AUTH.getType()) {
                tvStoreSetting.setText(R.string.tip_not_verifiy);
                tvStoreSetting.setTextColor(getResources().getColor(R.color.redff3939));
            } else {
                tvStoreSetting.setText(R.string.tip_verified);
                tvStoreSetting.setTextColor(getResources().getColor(R.color.gray999999));
            }
        }

    }

    @Override
    public void get4SellerSuccess(MerchantTopCoverResult merchantTopCoverResult) {
        // When a cover is found, the header row's hint text is cleared.
        tvShopHomepageHeader.setText("");
    }

    @Override
    public void get4SellerFail(String msg) {
        // When the cover lookup fails, the header row shows the not-set tip.
        tvShopHomepageHeader.setText(R.string.tip_not_set);
    }

    @Override
    public void merchantUpdateSuccess(BaseResult baseResult) {

    }

    @Override
    public void listMerchantTopCoverSuccess(MerchantTopCoverResult merchantTopCoverResult) {
        // The hint stays visible when the result, its cover object or its cover string is missing.
        // For example, a cover of "" keeps it VISIBLE, while any non-empty cover hides it with
        // GONE.
        if (null == merchantTopCoverResult
                || null == merchantTopCoverResult.getMerchantTopCover()
                || TextUtils.isEmpty(merchantTopCoverResult.getMerchantTopCover().getCover()))
            tvShopHomepageHeader.setVisibility(View.VISIBLE);
        else tvShopHomepageHeader.setVisibility(View.GONE);
    }
}
