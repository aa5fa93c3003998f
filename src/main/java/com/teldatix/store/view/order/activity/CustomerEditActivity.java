/*
 * Edits an order's customer contact details: name, phone, address, budget and sex. The order
 * arrives in the intent under OrderInfo.key and prefills the fields, and the title bar's
 * right-hand text is restyled as a Save button. Save checks name, phone and address, then sends
 * all the fields with the order id through the order presenter. customerUpdateSuccess returns the
 * updated order to the caller under the same key. The sex picker is built on first use from a list
 * the general data presenter supplies through a callback, and is reused afterwards.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderInfoResult;
import com.teldatix.store.view.order.view.CustomerEditView;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, OrderPresenter.class})
public class CustomerEditActivity extends BaseActivity implements CustomerEditView {
    @BindView(R.id.edit_amount)
    EditText editAmount;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.image_back)
    ImageView imgvBack;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_right)
    TextView txt_right;

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;

    @BindView(R.id.edit_address)
    EditText editAddress;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.txt_input_length)
    TextView txtInputLength;

    @BindView(R.id.txt_sex)
    TextView txtSex;

    // The order being edited; read once from the intent, it supplies the id sent on save.
    private OrderInfo orderInfo;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;

    // Null until the first tap on the sex row reaches the list callback; after that, the same
    // picker is shown again.
    private PickView pickView;

    // The sex value sent on save. The prefill maps 1 to the first sexs_type entry and any other
    // value to the second; the picker stores the chosen index plus one, so picking the second item
    // sets 2.
    private int sex;

    @PresenterVariable
    OrderPresenter orderPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_customer_edit;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Turns the right-hand title text into a visible, outlined Save button, with padding taken
        // from dimension resources.
        txt_right.setText(R.string.save);
        txt_right.setTextColor(getResources().getColor(R.color.blue3399ff));
        txt_right.setBackgroundResource(R.drawable.corner4_white_stroke_3399ff);
        txt_right.setVisibility(View.VISIBLE);
        txt_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int p10 = getResources().getDimensionPixelSize(R.dimen.p10);
        int p5 = getResources().getDimensionPixelSize(R.dimen.p5);

        txt_right.setPadding(p10, p5, p10, p5);
        txtTitle.setText(R.string.customer_title);

        orderInfo = (OrderInfo) this.getIntent().getSerializableExtra("OrderInfo.key");
        if (orderInfo != null) {
            editName.setText(orderInfo.getLinkmanName());
            // Puts the cursor after the prefilled name, e.g. at position 5 for a five-character
            // name.
            editName.setSelection(orderInfo.getLinkmanName().length());
            editPhone.setText(orderInfo.getLinkmanPhone());
            editAddress.setText(orderInfo.getLinkmanAddress());
            editAmount.setText(orderInfo.getLinkmanBudget());

            sex = orderInfo.getLinkmanGender();
            String[] sexs = getResources().getStringArray(R.array.sexs_type);
            txtSex.setText(sex == 1 ? sexs[0] : sexs[1]);

            // Sets the counter for the prefilled address, so a 12-character address shows "12/30";
            // the watcher below keeps the counter current afterwards.
            txtInputLength.setText(editAddress.length() + "/30");
        }

        RxView.clicks(imgvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(rlSex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {             //选性别
                    @Override
                    public void call(Void aVoid) {
                        // Builds the picker lazily: the first tap fetches the items through the
                        // presenter and shows the picker from the callback, and later taps reuse
                        // it.
                        if (pickView == null) {
                            generalDataPresenter.getSexItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> list) {
                                    pickView = new PickView(CustomerEditActivity.this);
                                    pickView.setPickerView(list, PickView.Style.SINGLE);
                                    pickView.setShowSelectedTextView(false);
                                    pickView.setTag("rl_sex");
                                    pickView.setOnSelectListener(new PickView.OnSelectListener() {
                                        @Override
                                        public void OnSelectItemClick(View selectedView, int[] selectedIndexs, String selectedText) {
                                            txtSex.setText(selectedText);
                                            // selectedIndexs[0] is the zero-based position in the
                                            // single column; adding one gives the value that the
                                            // prefill compares against 1.
                                            sex = selectedIndexs[0] + 1;
                                        }
                                    });
                                    pickView.show();
                                }
                            });
                        } else {
                            pickView.show();
                        }
                    }
                });

        // Save is throttled like the other taps, so a second save request can only be sent after
        // one second has passed.
        RxView.clicks(txt_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Fields are checked in the order name, phone, address, and only the first
                        // empty one is reported; budget may be left blank.
                        if (TextUtils.isEmpty(editName.getText())) {
                            ToastUtils.showShort(R.string.input_customername);
                        } else if (TextUtils.isEmpty(editPhone.getText())) {
                            ToastUtils.showShort(R.string.input_customerphone);
                        } else if (TextUtils.isEmpty(editAddress.getText())) {
                            ToastUtils.showShort(R.string.input_customeraddress);
                        } else {
                            updateRequest();
                        }
                    }
                });

        editAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the counter follows pastes and deletions as well as
                // typing.
                txtInputLength.setText(editable.length() + "/30");
            }
        });
    }

    private void updateRequest() {
        // Sends the order id, sex, address, budget, name and phone in that order, each text field
        // as currently shown.
        orderPresenter.customerUpdate(orderInfo.getId(), sex, editAddress.getText().toString(), editAmount.getText().toString(), editName.getText().toString(), editPhone.getText().toString());
    }

    // ****************************************************************************************
    // view methods
    // ****************************************************************************************
    @Override
    public void customerUpdateSuccess(OrderInfoResult orderInfoResult) {
        // If the response carries no order, the activity stays open and the caller receives
        // nothing.
        if (orderInfoResult != null && orderInfoResult.getOrder() != null) {
            Intent intent = new Intent();
            intent.putExtra("OrderInfo.key", orderInfoResult.getOrder());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // ****************************************************************************************
    // override methods
    // ****************************************************************************************
    @Override
    public void showProgressUI(boolean isShow) {
        // Routes the presenter's progress flag to the base activity's loading overlay.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
