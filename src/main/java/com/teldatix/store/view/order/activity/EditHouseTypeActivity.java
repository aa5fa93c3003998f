/*
 * Screen for editing an order's residence, house type and floor area. It reads the OrderInfo from
 * the intent under "OrderInfo.key" and prefills three fields. It wires throttled click handlers:
 * back closes the screen, the house-type row opens a single-column picker built from a list
 * fetched through GeneralDataPresenter, and save validates the fields before OrderPresenter sends
 * the update. When the presenter reports success through houseTypeUpdateSuccess, the edited values
 * are written back into the same OrderInfo and returned to the caller.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.view.EditHouseTypeView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, OrderPresenter.class})
public class EditHouseTypeActivity extends BaseActivity implements EditHouseTypeView{

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.edit_housing)
    EditText editHousing;
    @BindView(R.id.txt_huxing)
    TextView txtHuxing;
    @BindView(R.id.rl_huxing)
    RelativeLayout rlHuxing;
    @BindView(R.id.edit_area)
    EditText editArea;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    OrderPresenter orderPresenter;

    // Order passed in by the caller. It supplies the prefilled values and is also the object
    // handed back on success, so it must be non-null for saving to do anything.
    private OrderInfo orderInfo;
    // Built on the first tap of the house-type row, inside the presenter callback, and reused
    // afterwards. It stays null until that callback has run.
    private PickView pickView;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edithuxing;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("OrderInfo.key");
        txtTitle.setText(R.string.huxing_title);
        txtRight.setText(R.string.save);
        txtRight.setTextColor(getResources().getColor(R.color.blue3399ff));
        txtRight.setBackgroundResource(R.drawable.corner4_white_stroke_3399ff);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int paddingLR = getResources().getDimensionPixelSize(R.dimen.p10),
                paddingTB = getResources().getDimensionPixelSize(R.dimen.p5);
        txtRight.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
        // 返回
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void void1) {
                        // Every tap goes through throttleFirst(1, SECONDS), so further taps within
                        // a second of an accepted one never reach here.
                        finish();
                    }
                });
        // 户型选择
        RxView.clicks(rlHuxing).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void void1) {
                        KeyboardUtils.hideSoftInput(EditHouseTypeActivity.this);
                        // On first use the items are requested, and the picker is created and
                        // shown when they arrive. Later taps only show the existing picker.
                        if(pickView == null){
                            generalDataPresenter.getHouseTypeItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> list) {
                                    pickView = new PickView(EditHouseTypeActivity.this);
                                    pickView.setPickerView(list, PickView.Style.SINGLE);
                                    pickView.setShowSelectedTextView(false);
                                    pickView.setTag("rl_huxing");
                                    pickView.setOnSelectListener(new PickView.OnSelectListener() {
                                        @Override
                                        public void OnSelectItemClick(View view, int[] ints, String s) {
                                            // Only the label is kept. The save request later reads
                                            // the house type straight from this TextView, so the
                                            // picker's label text is what gets sent.
                                            txtHuxing.setText(s);
                                        }
                                    });
                                    pickView.show();
                                }
                            });
                        }else{
                            pickView.show();
                        }
                    }
                });
        // 保存
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void void1) {
                        // Checks run in the order residence, house type, area, and the first empty
                        // field shows its hint toast so nothing is sent. For example, a filled
                        // residence with no house type chosen stops at the house-type hint even if
                        // the area is also empty.
                        if(TextUtils.isEmpty(editHousing.getText())){
                            ToastUtils.showShort(R.string.huxing_housing_hint);
                        }else if(TextUtils.isEmpty(txtHuxing.getText())){
                            ToastUtils.showShort(R.string.huxing_hint);
                        }else if(TextUtils.isEmpty(editArea.getText())){
                            ToastUtils.showShort(R.string.huxing_area_hint);
                        }else{
                            saveRequest();
                        }
                    }
                });

        // With no order in the intent the fields start empty, and a later save returns without
        // sending a request.
        if(orderInfo != null){
            editArea.setText(orderInfo.getMeasurement());
            editHousing.setText(orderInfo.getLinkmanResidence());
            txtHuxing.setText(orderInfo.getLinkmanHouseType());
        }

    }

    // Sends the order id plus the current house type, residence and area text, in that argument
    // order, which differs from the order the fields appear on screen.
    private void saveRequest(){
        if(orderInfo == null){
            return;
        }
        orderPresenter.houseTypeUpdate(orderInfo.getId(), txtHuxing.getText().toString(),
                editHousing.getText().toString(), editArea.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open, back closes only the picker: super.onKeyDown is skipped, so
        // the activity stays. Otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && pickView != null && pickView.isShow) {
            // 返回键退出
            pickView.dismiss();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void houseTypeUpdateSuccess(BaseResult result) {
        Intent intent = new Intent();
        orderInfo.setLinkmanHouseType(txtHuxing.getText().toString());
        orderInfo.setLinkmanResidence(editHousing.getText().toString());
        orderInfo.setMeasurement(editArea.getText().toString());
        intent.putExtra("OrderInfo.key", orderInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }
}
