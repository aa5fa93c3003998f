/*
 * Shows the seller's shop profile and lets the user change its area, address, phone and business
 * scope. onActivityCreated asks shopSettingPresenter for the data, and getInfo4SellerSuccess
 * stores it in shopInfo and fills the views through initData. The address and phone rows open
 * OneValueEditActivity, and the business row opens ChooseScpeofOperationActivity, all for a
 * result. onActivityResult then reloads shopInfo from userManager and refreshes only the field
 * named by the result code. The area row builds a picker on first use; a pick is turned into names
 * and codes, written into shopInfo and sent with merchantUpdate.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.shop.activity.ChooseScpeofOperationActivity;
import com.teldatix.store.view.shop.activity.MerchantTopCoverActivity;
import com.teldatix.store.view.shop.bean.ShopDetailResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.user.presenter.ShopSettingPresenter;
import com.teldatix.store.view.user.view.ShopSettingView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;

import javax.inject.Inject;

/**
 * 店铺设置界面
 */
@CreatePresenter(presenter = {GeneralDataPresenter.class, ShopSettingPresenter.class})
@Deprecated
public class ShopSettingActivity extends BaseActivity implements View.OnClickListener, PickView.OnSelectListener, ShopSettingView {

    // Filled by injectDagger, and read in onActivityResult for the shop info that an edit screen
    // left behind.
    @Inject
    UserManager userManager;

    @BindView(R.id.txt_title)
    public TextView txt_title;

    @BindView(R.id.iv_brandlogo)
    public ImageView iv_brandlogo;
    @BindView(R.id.tv_brandname)
    public TextView tv_brandname;
    @BindView(R.id.tv_shopname)
    public TextView tv_shopname;
    @BindView(R.id.tv_shoparea)
    public TextView tv_shoparea;
    @BindView(R.id.tv_shopaddress)
    public TextView tv_shopaddress;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tv_business)
    public TextView tv_business;
    @BindView(R.id.ll_shoparea)
    LinearLayout ll_shoparea;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.ll_setting_account)
    LinearLayout ll_setting_account;
    @BindView(R.id.image_back)
    public ImageView image_back;

    // Used only for the area picker: it supplies the city item tree and turns a picked position
    // into names and codes.
    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    ShopSettingPresenter shopSettingPresenter;

    // Built on the first tap of the area row and reused after that, so it keeps its last
    // selection.
    private PickView pickView;
    // Null until getInfo4SellerSuccess runs. The address, phone and area handlers do nothing while
    // it is null, and onActivityResult replaces it with userManager's copy.
    ShopInfo shopInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_shopsetting;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("店铺设置");
        // The load is asynchronous; the views stay empty until getInfo4SellerSuccess calls
        // initData.
        shopSettingPresenter.getInfo4Seller();
    }

    @Override
    protected void initListener() {
        image_back.setOnClickListener(this);
        ll_shoparea.setOnClickListener(this);
        // The address row listens on its TextView rather than on a container, so onClick must
        // match tv_shopaddress's id.
        tv_shopaddress.setOnClickListener(this);
        ll_mobile.setOnClickListener(this);
        ll_business.setOnClickListener(this);
        ll_setting_account.setOnClickListener(this);
    }

    // Copies shopInfo into the views, with each null string shown as "". Nothing happens when
    // shopInfo is null.
    private void initData() {

        if (shopInfo != null) {

            tv_shopname.setText(shopInfo.getMerchantName() == null ? "" : shopInfo.getMerchantName());

            String province = shopInfo.getProvinceName() == null ? "" : shopInfo.getProvinceName();
            String city = shopInfo.getCityName() == null ? "" : shopInfo.getCityName();
            String district = shopInfo.getDistrictName() == null ? "" : shopInfo.getDistrictName();
            StringBuilder sb = new StringBuilder();
            // When province and city match, the name is shown once. "X","X","Y" gives "X Y", and
            // "P","C" with no district gives "P C".
            if (province.equals(city)) {
                sb.append(city);
            } else {
                sb.append(province).append(" ").append(city);
            }
            if (!StringUtil.isEmpty(district)) {
                sb.append(" ").append(district);
            }
            tv_shoparea.setText(sb.toString());

            tv_shopaddress.setText(shopInfo.getAddress() == null ? "" : shopInfo.getAddress());

            tv_mobile.setText(shopInfo.getMobile() == null ? "" : shopInfo.getMobile());

            // With no logo, no load is started and the image view keeps its layout image.
            if (!TextUtils.isEmpty(shopInfo.getLogo()))
                GlideUitls.load(this, shopInfo.getLogo(), iv_brandlogo);
            tv_brandname.setText(shopInfo.getMerchantBrandName() == null ? "" : shopInfo.getMerchantBrandName());

            showBizScopes(shopInfo.getBizScope());
        }
    }

    // Joins the scopes with commas and no spaces, so ["A","B"] gives "A,B". An element that is ""
    // leaves the text still empty, so ["","B"] gives "B". A null list leaves the old text, and an
    // empty list clears it.
    private void showBizScopes(List<String> bizScopes) {
        if (bizScopes != null) {
            String bizScopesStr = "";
            for (int i = 0; i < bizScopes.size(); i++) {
                if (bizScopesStr.equals("")) {
                    bizScopesStr = bizScopes.get(i);
                } else {
                    bizScopesStr = bizScopesStr + "," + bizScopes.get(i);
                }
            }
            tv_business.setText(bizScopesStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_shopaddress: {
                if (shopInfo == null) break;
                Intent intent = new Intent(this, OneValueEditActivity.class);
                // Type 1 with the "address" tag and the current address. The edited value comes
                // back through userManager in onActivityResult, not through the result Intent.
                intent.putExtra("text_value_Type", 1);
                intent.putExtra("title", "详细地址");
                intent.putExtra("EXTRA_TAG", "address");
                intent.putExtra("content", shopInfo.getAddress());
                startActivityForResult(intent, 1001);
                break;
            }
            case R.id.ll_mobile: {
                if (shopInfo == null) break;
                Intent intent = new Intent(this, OneValueEditActivity.class);
                intent.putExtra("text_value_Type", 2);
                intent.putExtra("title", "联系电话");
                intent.putExtra("EXTRA_TAG", "phone");
                intent.putExtra("content", shopInfo.getMobile());
                startActivityForResult(intent, 1002);
                break;
            }
            case R.id.ll_business: {
                // Passes the current shopInfo under "ShopInfo.key". This row has no null check,
                // unlike the address and phone rows.
                startActivityForResult(new Intent(this, ChooseScpeofOperationActivity.class).putExtra("EXTRA_TAG", "set_choose_scpe_of_operation").putExtra("ShopInfo.key", shopInfo), 101);
                break;
            }
            case R.id.ll_setting_account: {
                // Started without a result, so returning from it refreshes nothing here.
                Intent intent = new Intent(this, MerchantTopCoverActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_shoparea: {
                if (shopInfo == null) break;
                // The names are captured at this tap but only reach the picker when it is first
                // built. Later taps show the existing picker with its own last selection.
                final String[] areaArray = {shopInfo.getProvinceName(), shopInfo.getCityName(), shopInfo.getDistrictName()};
                if (pickView == null) {
                    // The city list arrives in a callback, so the picker appears only after it
                    // loads. The "choosearea" tag is what OnSelectItemClick checks.
                    generalDataPresenter.getCityItemDataList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> firstPickViews) {
                            pickView = new PickView(ShopSettingActivity.this);
                            pickView.setPickerView(areaArray, firstPickViews, PickView.Style.THREE);
                            pickView.setShowSelectedTextView(false);
                            pickView.setTag("choosearea");
                            pickView.setOnSelectListener(ShopSettingActivity.this);
                            pickView.show();
                        }
                    });
                } else
                    pickView.show();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // shopInfo is replaced for every result, including codes the switch ignores, so later
        // edits start from userManager's copy.
        shopInfo = userManager.getCurShopInfo();
        switch (resultCode) {
            case 10001://更新经营信息
                showBizScopes(shopInfo.getBizScope());
                break;
            case 10002://更新地址
                tv_shopaddress.setText(shopInfo.getAddress());
                break;
            case 10003://更新电话
                tv_mobile.setText(shopInfo.getMobile());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnSelectItemClick(View view, int[] postion, String selectTxt) {
        // Only the picker tagged "choosearea" is handled; any other tag is ignored.
        if (TextUtils.equals("choosearea", view.getTag().toString())) {
            generalDataPresenter.getAreaName(postion, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String data) {
                    // The reply holds names and codes split by ";", each list split by "-". For
                    // "A-B-C;1-2-3" this sets province 1, city 2 and district 3, and shows "A B
                    // C".
                    String[] codes = data.split(";");
                    if (codes != null && codes.length == 2) {
                        String[] city = codes[1].split("-");
                        if (city != null && city.length > 0) {
                            // Each level resets the levels below it to -1, so "1-2" leaves
                            // district -1 and "1" leaves city and district -1.
                            for (int i = 0; i < city.length; i++) {
                                if (i == 0) {
                                    shopInfo.setProvince(Integer.parseInt(city[i]));
                                    shopInfo.setCity(-1);
                                    shopInfo.setDistrict(-1);
                                } else if (i == 1) {
                                    shopInfo.setCity(Integer.parseInt(city[i]));
                                    shopInfo.setDistrict(-1);
                                } else if (i == 2) {
                                    shopInfo.setDistrict(Integer.parseInt(city[i]));
                                }
                            }
                        }

                        String[] area = codes[0].split("-");
                        StringBuilder sb = new StringBuilder();
                        // Uses the same province/city merge as initData, so "A-A-C" is shown as "A
                        // C".
                        if (area[0].equals(area[1])) {
                            sb.append(area[1]);
                        } else {
                            sb.append(area[0]).append(" ").append(area[1]);
                        }
                        if (area.length > 2) {
                            sb.append(" ").append(area[2]);
                        }
                        tv_shoparea.setText(sb.toString());
                        // Sends the whole changed shopInfo; the success toast comes from
                        // merchantUpdateSuccess.
                        shopSettingPresenter.merchantUpdate(shopInfo);
                    } else {
                        // Any reply without exactly one ";" leaves shopInfo and the shown area
                        // unchanged.
                        ToastUtils.showShort("获取城市信息异常");
                    }
                }
            });
        }
    }

    @Override
    public void merchantUpdateSuccess(BaseResult baseResult) {
        ToastUtils.showShort("店铺信息修改成功");
    }

    @Override
    public void getInfo4SellerSuccess(ShopDetailResult shopDetailResult) {
        // The seller detail's merchant part becomes the shared shopInfo that every later click and
        // update reads.
        shopInfo = shopDetailResult.getMerchantExt();
        initData();
    }

    @Override
    public void showProgressUI(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
