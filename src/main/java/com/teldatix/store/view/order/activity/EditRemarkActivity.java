/*
 * Screen for adding a note to an order. It reads the OrderInfo from the intent and lets the user
 * pick a note type from a list fetched through GeneralDataPresenter. It shows a live character
 * count for the note, and on save asks OrderPresenter to store the note under the order's id. When
 * saveOrderNoteSuccess arrives, it builds an OrderRemarks from the text, the chosen type and the
 * server timestamp, and returns that to the caller rather than the whole order.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.teldatix.store.type.RemarkType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderRemarks;
import com.teldatix.store.view.order.view.EditRemarkView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, OrderPresenter.class})
public class EditRemarkActivity extends BaseActivity implements EditRemarkView {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_remarkType)
    TextView txtRemarkType;
    @BindView(R.id.rl_remarkType)
    RelativeLayout rlRemarkType;//备注类型
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.txt_input_length)
    TextView txtInputLength;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    OrderPresenter orderPresenter;

    // Built on the first tap of the type row, inside the presenter callback, then reused. It stays
    // null until that callback has run.
    private PickView pickView;
    private OrderInfo orderInfo;
    // Type sent with the note when the user never opens the picker. Picking an item replaces it
    // with the first value of the int array the picker reports.
    private int type = RemarkType.REMARK_TYPE_OTHER.getType();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edit_remark;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);

        orderInfo = (OrderInfo) getIntent().getSerializableExtra("OrderInfo.key");
        txtTitle.setText(R.string.remark_title);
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
                        // Taps on back, the type row and save all pass through throttleFirst(1,
                        // SECONDS), so repeats within a second of an accepted tap are dropped.
                        finish();
                    }
                });
        // 备注
        RxView.clicks(rlRemarkType).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void void1) {
                        KeyboardUtils.hideSoftInput(EditRemarkActivity.this);
                        // On first use the items are requested, and the picker is created and
                        // shown when they arrive. Later taps only show the existing picker.
                        if(pickView == null){
                            generalDataPresenter.getRemarkTypeItemList(new GeneralDataPresenter.GeneralDataListListener() {
                                @Override
                                public void callback(List<Item> list) {
                                    pickView = new PickView(EditRemarkActivity.this);
                                    pickView.setPickerView(list, PickView.Style.SINGLE);
                                    pickView.setShowSelectedTextView(false);
                                    pickView.setTag("rl_remarkType");
                                    pickView.setOnSelectListener(new PickView.OnSelectListener() {
                                        @Override
                                        public void OnSelectItemClick(View view, int[] ints, String s) {
                                            // The label and the numeric type are updated together,
                                            // so the text shown and the type saved stay matched.
                                            txtRemarkType.setText(s);
                                            type = ints[0];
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
                        // Only an empty note blocks saving. The type needs no check because it
                        // holds either the default or a picked value.
                        if(TextUtils.isEmpty(editRemark.getText())){
                            ToastUtils.showShort(R.string.order_remark_null);
                        }else{
                            saveOrderNoteRequest();
                        }
                    }
                });

        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws the counter after each edit as the current length over 200, e.g. 15
                // characters show "15/200". This listener does not limit the text itself.
                txtInputLength.setText(s.length()+"/200");
            }
        });

    }

    private void saveOrderNoteRequest(){
        // Relies on orderInfo having been passed in, and sends the note text as it stands at the
        // moment of the tap.
        orderPresenter.saveOrderNote(orderInfo.getId(), type, editRemark.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open, back closes only the picker: super.onKeyDown is skipped, so
        // the screen stays. Otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && pickView != null && pickView.isShow) {
            // 返回键退出
            pickView.dismiss();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }

    @Override
    public void saveOrderNoteSuccess(BaseResult result) {
        // The server's timestamp becomes the note's creation time: it is turned into a string,
        // parsed back to a long and formatted by TimeUtils.millis2String, so a value of 1000 means
        // one second after the epoch. If the string is empty, nothing is returned and the screen
        // stays open.
        String timeStamp = String.valueOf(result.getTimeStamp());
        if(!StringUtil.isEmpty(timeStamp)){
            OrderRemarks orderRemarks = new OrderRemarks();
            orderRemarks.setContent(editRemark.getText().toString());
            orderRemarks.setType(type);
            orderRemarks.setCreateDate(TimeUtils.millis2String(Long.parseLong(timeStamp)));
            Intent intent = new Intent();
            intent.putExtra("OrderRemarks.key", orderRemarks);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


}
