/*
 * Registers an offline customer. The screen collects name, phone, address, sex and remark, checks
 * the required fields in order, and submits one CustomerInfo through MerchantCustomerPresenter.
 * The sex picker is built the first time its row is tapped, from a list that GeneralDataPresenter
 * supplies, and is reused after that. A selection writes both the label and the sex code into the
 * shared customerInfo. The presenter answers through merchantCustomerAddOrUpdateSuccess or
 * merchantCustomerAddOrUpdateFail, and each opens a two-button dialog. All three clickable views
 * are throttled.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.CustomerType;
import com.teldatix.store.type.SexType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.user.presenter.MerchantCustomerPresenter;
import com.teldatix.store.view.user.view.AddCustomerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, MerchantCustomerPresenter.class})
public class AddCustomerActivity extends BaseActivity implements PickView.OnSelectListener, AddCustomerView {

    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_tel)
    EditText edit_tel;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    @BindView(R.id.btn_commit)
    Button btn_commit;


    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    MerchantCustomerPresenter merchantCustomerPresenter;
    private PickView pickView;
    // Created up front so the sex code chosen in the picker can be stored before submit. A
    // successful save replaces it with the server's copy.
    CustomerInfo customerInfo = new CustomerInfo();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_addcustomer;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("登记非平台客户");
        initClick();
    }

    private void initClick() {
        // throttleFirst(1, SECONDS) passes the first click and drops any others in the next
        // second, so a quick double tap cannot run finish or a submit twice.
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(rl_sex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideSoftInput(AddCustomerActivity.this);
                        // The picker is created only inside the callback, once the sex list has
                        // arrived. Later taps find pickView set and just show it again.
                        if (pickView == null) {
                            generalDataPresenter.getSexItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> items) {
                                    pickView = new PickView(AddCustomerActivity.this);
                                    pickView.setPickerView(items, PickView.Style.SINGLE);
                                    pickView.setShowSelectedTextView(false);//设置不显示顶部已选择view
                                    pickView.setTag("chooseSex");
                                    // The activity is the listener, so the choice arrives in
                                    // OnSelectItemClick.
                                    pickView.setOnSelectListener(AddCustomerActivity.this);
                                    pickView.show();
                                }
                            });
                        } else {
                            pickView.show();
                        }
                    }
                });
        RxView.clicks(btn_commit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Fields are checked in the order name, phone, address, sex, and only the
                        // first empty one is reported. Values are trimmed, so whitespace-only
                        // input counts as empty. The sex check reads txt_sex, which
                        // OnSelectItemClick fills.
                        if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                            ToastUtils.showShort("请输入客户姓名");
                        } else if (TextUtils.isEmpty(edit_tel.getText().toString().trim())) {
                            ToastUtils.showShort("请输入电话");
                        } else if (TextUtils.isEmpty(edit_address.getText().toString().trim())) {
                            ToastUtils.showShort("请输详细地址");
                        } else if (TextUtils.isEmpty(txt_sex.getText().toString().trim())) {
                            ToastUtils.showShort("请选择性别");
                        } else {
                            // The remark is optional and may be saved as an empty string. The sex
                            // code was already set by OnSelectItemClick, and the type is always
                            // the offline customer type.
                            customerInfo.setAddress(edit_address.getText().toString().trim());
                            customerInfo.setName(edit_name.getText().toString().trim());
                            customerInfo.setMobile(edit_tel.getText().toString().trim());
                            customerInfo.setRemark(edit_remark.getText().toString().trim());
                            customerInfo.setType(CustomerType.CUSTOMER_TYPE_OFFLINE.getType());
                            merchantCustomerPresenter.merchantCustomerAddOrUpdate(customerInfo);
                        }
                    }
                });
    }


    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showError(String txt) {

    }

    @Override
    public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
        txt_sex.setText(selectedText);
        txt_sex.setTextColor(ContextCompat.getColor(this, R.color.black333));
        // Only text exactly equal to the male message gives the male code; any other selected text
        // gives the female code.
        if (TextUtils.equals(SexType.SEX_TYPE_MALE.getMsg(), selectedText)) {
            customerInfo.setSex(SexType.SEX_TYPE_MALE.getType());
        } else {
            customerInfo.setSex(SexType.SEX_TYPE_FEMALE.getType());
        }
    }

    @Override
    public void merchantCustomerAddOrUpdateSuccess(CustomerInfoResult customerInfoResult) {
        // When the result is null, no result is set and the dialog shows the locally built
        // customerInfo.
        if (customerInfoResult != null) {
            customerInfo = customerInfoResult.getMerchantCustomer();
            // Returns result code 10001 with the saved customer under "CustomerInfo.key".
            setResult(10001, new Intent(AddCustomerActivity.this, CustomerListActivity.class).putExtra("CustomerInfo.key", customerInfo));
        }
        DialogUtils.getInstance().shouwAddCustomerSuccess(AddCustomerActivity.this, "登记成功",
                 customerInfo.getMobile() + "（" + customerInfo.getName() + "）" + "已登记成功",
                "去给客户开单",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        // Finishing before starting the order screen removes this screen from the
                        // back stack, so going back from the new screen does not return here.
                        finish();
                        startActivity(new Intent(AddCustomerActivity.this, CreateOrderActivity.class).putExtra("CustomerInfo.key", customerInfo));
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        finish();
                    }
                });
    }

    @Override
    public void merchantCustomerAddOrUpdateFail(String error, CustomerInfoResult customerInfoResult) {
        // The dialog reads neither the error text nor the result. It shows the number and name
        // entered on this screen.
        DialogUtils.getInstance().shouwAddCustomerSuccess(AddCustomerActivity.this, "客户已登记",
                customerInfo.getMobile() + "（" + customerInfo.getName() + "）" + "已在客户列表，无需重复添加。",
                "查看客户信息",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        // Unlike the other buttons, this one does not finish, so leaving the
                        // details screen returns to this form.
                        startActivity(new Intent(AddCustomerActivity.this, CustomerInfoActivity.class).putExtra("CustomerInfo.key", customerInfo));
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        finish();
                    }
                });
    }
}
