/*
 * Collects a new shop's brand, name, contact, phone, area and address, validates them, then asks
 * the presenter whether matching merchants already exist. One shared ShopInfo is filled step by
 * step: the brand comes back from ChooseBrandActivity through onActivityResult, the area codes
 * come from the picker selection, and the typed fields are copied in when the next button passes
 * validation. merchantMatchSuccess then opens one of two follow-up screens with that ShopInfo
 * attached. The event bus is registered on start and unregistered in onDestroy, so a posted event
 * can close this screen.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.view.GeneralDataView;
import com.teldatix.store.view.entering.bean.BrandInfo;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.shop.bean.ClaimList;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.bean.ShopList;
import com.teldatix.store.view.shop.presenter.CreateStorePresenter;
import com.teldatix.store.view.shop.view.CreateStoreView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {CreateStorePresenter.class,GeneralDataPresenter.class})
public class CreateStoreActivity extends BaseActivity implements PickView.OnSelectListener,CreateStoreView,GeneralDataView{
    @BindView(R.id.img_unpass)
    ImageView imglogo;
    @BindView(R.id.txt_unpasstip)
    TextView txt_unpass;
    @BindView(R.id.relayout_unpass)
    RelativeLayout rl_unpass;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.rl_brand)
    RelativeLayout rl_brand;
    @BindView(R.id.txt_brand)
    TextView txt_brand;
    @BindView(R.id.edit_shop_name)
    EditText edit_shop_name;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_tel)
    EditText edit_tel;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.eidt_address)
    EditText edit_address;
    @BindView(R.id.btn_next)
    Button btn_next;
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_area)
    TextView txt_area;

    @PresenterVariable
    CreateStorePresenter createPresenter;
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @Inject
    UserManager userManager;

    // Carries the form across steps: brandId and brand name from the brand screen, then province,
    // city and district codes from the area picker, then address, name, contact and mobile on
    // submit; this same instance is passed to the next screen.
    ShopInfo shopInfo = new ShopInfo();
    // Built on the first area tap once the city data arrives, then reused; until the first
    // response has built it, each tap fetches the city list again.
    private PickView pickView;
    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so the destroyed activity stops
        // receiving onEventMainThread events.
        eventBus.unRegister(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_create_store;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        eventBus.register(this);
        txt_title.setText("我要开店");
        // Passing false only toggles the rl_unpass row; the dialog appears only when a tap on that
        // row passes true.
        createPresenter.listMerchantApply(false);
    }

    @Override
    protected void initListener() {
        // Every click stream keeps only the first tap per second, so a double tap cannot open two
        // brand screens or submit twice.
        RxView.clicks(image_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CreateStoreActivity.this.finish();
                    }
                });
        RxView.clicks(rl_unpass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        createPresenter.listMerchantApply(true);
                    }
                });
        RxView.clicks(rl_brand)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The picked brand comes back through onActivityResult with result code
                        // 1005.
                        startActivityForResult(new Intent(CreateStoreActivity.this,ChooseBrandActivity.class),101);
                    }
                });
        RxView.clicks(btn_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in this order and stop at the first empty field, showing its
                        // toast. The brand and area texts are set only by code, so an empty one
                        // means nothing was chosen; only the brand text is not trimmed.
                        if(TextUtils.isEmpty(txt_brand.getText().toString())){
                            ToastUtils.showShort("请选择经营品牌");
                        }else if(TextUtils.isEmpty(edit_shop_name.getText().toString().trim())){
                            ToastUtils.showShort("请输入店铺名称");
                        }else if(TextUtils.isEmpty(edit_user_name.getText().toString().trim())){
                            ToastUtils.showShort("请输入联系人");
                        }else if(TextUtils.isEmpty(edit_tel.getText().toString().trim())){
                            ToastUtils.showShort("请输入手机号码");
                        }else if(TextUtils.isEmpty(edit_address.getText().toString().trim())){
                            ToastUtils.showShort("请输入详细地址");
                        }else if(TextUtils.isEmpty(txt_area.getText().toString().trim())){
                            ToastUtils.showShort("请选择地区");
                        }else if (RegexUtils.isMobileExact(edit_tel.getText().toString().trim())) {
                            // The typed fields are copied only once everything passes, so the
                            // forwarded shopInfo holds trimmed values.
                            shopInfo.setAddress(edit_address.getText().toString().trim());
                            shopInfo.setMerchantName(edit_shop_name.getText().toString().trim());
                            shopInfo.setLinkman(edit_user_name.getText().toString().trim());
                            shopInfo.setMobile(edit_tel.getText().toString().trim());
                            // brandId is sent as text and the last two arguments are the fixed
                            // strings "1" and "0"; the result arrives in merchantMatchSuccess.
                            createPresenter.merchantMatch(String.valueOf(shopInfo.getBrandId()), shopInfo.getMerchantName(),
                                    shopInfo.getAddress(),"1",String.valueOf(0));
                        }else{
                            ToastUtils.showShort("手机号格式不正确");
                        }

                    }
                });
        RxView.clicks(rl_area)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The keyboard is hidden first so it does not cover the picker.
                        KeyboardUtils.hideSoftInput(CreateStoreActivity.this);
                        if(pickView == null){
                            generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> data) {
                                    pickView = new PickView(CreateStoreActivity.this);
                                    pickView.setPickerView(data, PickView.Style.THREE);
                                    pickView.setShowSelectedTextView(false);
                                    // OnSelectItemClick checks this tag before handling a
                                    // selection, so the two strings must match.
                                    pickView.setTag("chooseArea");
                                    pickView.setOnSelectListener(CreateStoreActivity.this);
                                    pickView.show();
                                }
                            });
                        }else{
                            pickView.show();
                        }

                    }
                });
    }

    @Override
    public void OnSelectItemClick(View pickView,int[] selectedIndexs,String selectedText) {
        // Only the picker tagged in the area click handler is handled; any other tag is ignored.
        if(TextUtils.equals("chooseArea",pickView.getTag().toString())){
            // getAreaName turns the selected column indexes into the names-and-codes string that
            // the callback splits.
            generalDataPresenter.getAreaName(selectedIndexs, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    // data is "names;codes", both parts joined with '-'
                    String code[] = data.split(";");
                    if(code != null && code.length == 2){
                        String city[] = code[1].split("-");
                        // A single code is skipped, but the names are still shown. Codes "1-2-3"
                        // set province 1, city 2, district 3; codes beyond the third are ignored.
                        // Codes "1-2" reset district to null. A non-numeric code throws
                        // NumberFormatException.
                        if(city != null && city.length > 1){
                            shopInfo.setDistrict(null);
                            for(int i=0; i < city.length; i++){
                                if(i == 0)
                                    shopInfo.setProvince(Integer.parseInt(city[i]));
                                else if(i == 1)
                                    shopInfo.setCity(Integer.parseInt(city[i]));
                                else if(i == 2)
                                    shopInfo.setDistrict(Integer.parseInt(city[i]));
                            }
                        }
                        // Names joined by '-' are shown with spaces, for example "A-B-C" becomes
                        // "A B C".
                        txt_area.setText(code[0].replace("-", " "));
                    }else
                        ToastUtils.showShort("获取城市信息异常");
                }
            });
        }
    }
    @Override
    public void finish() {
        // When this is the last activity, a home screen is started before finishing. That is
        // WorkbenchActivity, after posting EVENT_CLOSE_LOGIN_ACTIVITY, for a user with at least
        // one shop, and MainActivity otherwise. With other activities below, it just finishes. The
        // back arrow and the close event both go through here.
        if(AppManager.getInstance().getActivityCount() <=1){
           if(userManager.getUserShopCount() > 0){
               eventBus.postEventSafely(new MessageTag("EVENT_CLOSE_LOGIN_ACTIVITY"));
               Intent dialIntent = new Intent(this,WorkbenchActivity.class);
               startActivity(dialIntent);
           }else{
               startActivity(new Intent(this,MainActivity.class));
           }
        }
        super.finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1005 is handled, whatever the request code; the brand arrives as a
        // Serializable extra under "choose_brand" and sets both the shown name and the brand
        // fields of shopInfo.
        switch (resultCode) {
            case 1005: {
                BrandInfo brandInfo = (BrandInfo) data.getSerializableExtra("choose_brand");
                txt_brand.setText(brandInfo.getName());
                shopInfo.setMerchantBrandName(brandInfo.getName());
                shopInfo.setBrandId(brandInfo.getId());
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Receives MessageTag events posted while registered; EVENT_CREATE_SOTRE closes this screen
    // through finish, so the last-activity routing also applies.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CREATE_SOTRE")) {
            finish();
        }
    }
    @Override
    public void merchantMatchSuccess(ShopList shopList) {
        // A non-empty match list opens ClaimListShopActivity; a null shopList, a null list or an
        // empty list opens ChooseScpeofOperationActivity. Both get shopInfo under "ShopInfo.key",
        // and this screen stays open below them.
        if(shopList != null && shopList.getList() != null && shopList.getList().size() > 0){
            startActivity(new Intent(this, ClaimListShopActivity.class).putExtra("ShopInfo.key", shopInfo));
        }else{
            startActivity(new Intent(this,ChooseScpeofOperationActivity.class).putExtra("ShopInfo.key", shopInfo));
        }

    }
    @Override
    public void listMerchantApplySuccess(boolean isShowlistMerchantApplyDialog,final ClaimList renlingList) {
        // A non-empty list shows the rl_unpass row with its background and text; otherwise the row
        // is hidden. The dialog listing the entries is posted 100 ms later, and only when the flag
        // is true, which happens after a tap on the row.
        if(renlingList != null && renlingList.getList().size() > 0){
            rl_unpass.setVisibility(View.VISIBLE);
            rl_unpass.setBackgroundResource(R.drawable.rect_topleft_topright_blue);
            txt_unpass.setText(R.string.has_passing);
            if(isShowlistMerchantApplyDialog)
                MAIN_THREAD.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.getInstance().shouwClaimStore(CreateStoreActivity.this,renlingList.getList(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's button only dismisses it.
                                DialogUtils.getInstance().dissMissDialog();
                            }
                        });
                    }
                },100);
        }else{
            rl_unpass.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's flag onto the base class's showLoading and hideLoading.
        if(isShow)
            showLoading();
        else
            hideLoading();
    }
}
