/*
 * Order-creation screen for a customer passed in the intent. It prefills name, address, phone and
 * sex from the CustomerInfo and lets the user pick sex from a single-column picker that is built
 * on first use. A throttled click checks that no field is empty before asking OrderPresenter to
 * create the order. The sex field holds the choice, set from the customer or from the picker index
 * plus one, and is sent as a string. On success the screen returns RESULT_OK with isRefresh, opens
 * the order details and posts a list-refresh event.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.user.bean.CreateOrderResult;
import com.teldatix.store.view.user.view.CreateOrderView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {OrderPresenter.class,GeneralDataPresenter.class})
public class CreateOrderActivity extends BaseActivity
        implements PickView.OnSelectListener,CreateOrderView {

    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.btn_kaidan)
    Button btn_kaidan;
    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;
    @BindView(R.id.txt_sex)
    TextView txt_sex;

    @BindView(R.id.txt_area)
    TextView txt_area;

    @BindView(R.id.edit_username)
    TextView edit_username;

    @BindView(R.id.edit_tel)
    TextView edit_tel;

    @BindView(R.id.edit_address)
    TextView edit_address;
    // These three are set from the area picker's dash-separated result and stay empty until that
    // branch of OnSelectItemClick runs.
    String province="";
    String curCity="";
    String district="";


    // Built on the first tap of rl_sex once the sex items arrive, then reused, so later taps skip
    // the presenter call.
    private PickView pickView;
    // 性别：选中项下标 + 1
    private int sex = 1;
    // Null when the intent carries no CustomerInfo.key extra; in that case the fields stay empty
    // and the create button does nothing.
    CustomerInfo customerInfo;

    @Inject
    EventPosterHelper eventBus;

    @PresenterVariable
    OrderPresenter orderPresenter;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // A missing extra yields null here, which the branch below and the click handler both
        // check for.
        customerInfo = (CustomerInfo) getIntent().getSerializableExtra("CustomerInfo.key");
        txt_title.setText("开单");
        if (customerInfo != null) {
            // Null name, address or phone are shown as empty text, which the click handler then
            // rejects as missing.
            edit_username.setText(customerInfo.getName()==null?"":customerInfo.getName());
            edit_address.setText(customerInfo.getAddress()==null?"":customerInfo.getAddress());
            edit_tel.setText(customerInfo.getMobile()==null?"":customerInfo.getMobile());
            String[] sexs = getResources().getStringArray(R.array.sexs_type);
            // A sex value of 1 shows the first entry of sexs_type and keeps 1. Any other value,
            // such as 0 or 3, shows the second entry and stores 2.
            txt_sex.setText(customerInfo.getSex() == 1 ? sexs[0] : sexs[1]);
            sex = customerInfo.getSex() == 1 ? 1 : 2;

        }
    }

    // 创建订单
    public void createOrder(CustomerInfo customerInfo) {
        // sex is sent as the field value, matching the shown sex unless a picker choice changed
        // it; id and type are sent as strings.
        orderPresenter.orderCreate(
                String.valueOf(customerInfo.getId()),
                edit_address.getText().toString().trim(),
                String.valueOf(sex),
                edit_username.getText().toString().trim(),
                edit_tel.getText().toString().trim(),
                String.valueOf(customerInfo.getType()));


    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(rl_sex).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hides the soft keyboard before the picker appears.
                KeyboardUtils.hideSoftInput(rl_sex);
                if(pickView==null){
                    // The item list comes back through a callback, so the picker is built and
                    // shown inside it. OnSelectItemClick recognises this picker by the "rl_sex"
                    // tag set here.
                    generalDataPresenter.getSexItemList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> items) {
                            pickView = new PickView(CreateOrderActivity.this);
                            pickView.setPickerView(items, PickView.Style.SINGLE);
                            pickView.setShowSelectedTextView(false);
                            pickView.setTag("rl_sex");
                            pickView.setOnSelectListener(CreateOrderActivity.this);
                            pickView.show();
                        }
                    });
                }
                else{
                    pickView.show();
                }
            }
        });

        RxView.clicks(btn_kaidan).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Without a customer the click is ignored, since createOrder reads the customer's
                // id and type.
                if (customerInfo != null) {
                    // Checks stop at the first empty field, in the order name, sex, address,
                    // phone. Text is not trimmed here but is trimmed in createOrder, so a name of
                    // only spaces passes this check and is sent as empty.
                    if(TextUtils.isEmpty(edit_username.getText().toString())){
                        ToastUtils.showShort("请输入联系人姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(txt_sex.getText().toString())){
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    if(TextUtils.isEmpty(edit_address.getText().toString())){
                        ToastUtils.showShort("请输入详细地址");
                        return;
                    }
                    if(TextUtils.isEmpty(edit_tel.getText().toString())){
                        ToastUtils.showShort("请输入联系电话");
                        return;
                    }

                    createOrder(customerInfo);
                }

            }
        });

    }


    @Override
    public void OnSelectItemClick(View view, int[] position, String selectedText) {
        // Dispatches on the picker's tag string; the sex picker built in initListener is tagged
        // "rl_sex".
        if (TextUtils.equals("rl_area", view.getTag().toString())) {

            generalDataPresenter.getAreaName(position, new GeneralDataPresenter.GeneralDataListener() {
                @Override
                public void callback(String date) {
                    // The result must have exactly two parts separated by ';', the first being a
                    // dash-joined place name. For example, "A-B-C;x" gives province A, city B,
                    // district C and area text "A B C". Any other number of parts shows an error
                    // toast.
                    String[] codes = date.split(";");
                    if (codes != null && codes.length == 2) {

                        String[] city = codes[0].split("-");

                        // Names are assigned only when there are at least two of them. A single
                        // name leaves the three fields unchanged, but the area text is still set.
                        if (city != null && city.length > 1) {
                            // 省市区

                            for (int i = 0 ; i < city.length ; i++) {
                                if(i == 0){
                                    province = city[i];
                                }else if(i == 1){
                                    curCity = city[i];
                                }else if(i == 2){
                                    district = city[i];
                                }

                            }
                        }

                        txt_area.setText(codes[0].replace("-"," "));



                    } else {
                        ToastUtils.showShort("获取城市信息异常");
                    }

                }
            });
        } else if (TextUtils.equals("rl_sex", view.getTag().toString())) {
            txt_sex.setText(selectedText);
            // Picker index 0 becomes 1 and index 1 becomes 2, matching the values set from
            // customerInfo.
            sex = position[0] + 1;


        }
    }

    @Override
    public void createOrderSuccess(CreateOrderResult createOrderResult) {
        // isRefresh tells the caller to reload. setResult is called before finish so the result
        // reaches the caller.
        Intent intent=new Intent();
        intent.putExtra("isRefresh",true);
        setResult(RESULT_OK,intent);
        finish();
        if(createOrderResult!=null){
            // Starting the details screen after finish still works, because finish only schedules
            // the activity to close.
            startActivity(new Intent(this,OrderInfoActivity.class).
                putExtra("OrderInfo.key",createOrderResult.getOrder()));
            // Runs only when a result object came back; a null result still finishes with
            // RESULT_OK but opens nothing and posts no event.
            eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_ORDER_LIST"));
        }
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress flag onto showLoading or hideLoading.
        if(isShow){
            showLoading();
        }
        else{
            hideLoading();
        }
    }
}
