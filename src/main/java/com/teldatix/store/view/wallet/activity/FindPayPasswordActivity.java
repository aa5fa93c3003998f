/*
 * Runs the first step of recovering a payment password. The user enters a real name, an ID number
 * and a bank card number; the inputs are checked in order, and the presenter is asked to look up
 * the account. When the presenter reports success through retrievePayPasswordStepOneSuccess, the
 * returned mobile number is handed to FindPayPasswordConfirmActivity and this screen closes. The
 * second step runs on the confirm screen, so its callback here does nothing.
 */
package com.teldatix.store.view.wallet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.ClearEditText;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;
import com.teldatix.store.view.wallet.presenter.FindPayPasswordPresenter;
import com.teldatix.store.view.wallet.view.FindPayPasswordView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {FindPayPasswordPresenter.class})
public class FindPayPasswordActivity extends BaseActivity implements FindPayPasswordView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.edit_userid)
    ClearEditText editUserid;
    @BindView(R.id.edit_bankNum)
    ClearEditText editBankNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.edit_username)
    ClearEditText editUsername;

    @PresenterVariable
    FindPayPasswordPresenter findPayPasswordPresenter;

    // Has the activity component fill this activity's injected members, the repository and app
    // manager set by FindPayPasswordActivity_MembersInjector.
    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_find_paypassword;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("找回支付密码");
    }

    @Override
    protected void initListener() {
        RxView.clicks(imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        FindPayPasswordActivity.this.finish();
                    }
                });

        // The checks stop at the first failure with a toast, in the order name, ID, card number,
        // then card format. For example, filling only the name shows the ID prompt.
        RxView.clicks(btnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(editUsername.getText())) {
                            ToastUtils.showShort("请输入真实姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(editUserid.getText())) {
                            ToastUtils.showShort("请输入身份证号");
                            return;
                        }
                        if (TextUtils.isEmpty(editBankNum.getText())) {
                            ToastUtils.showShort("请输入银行卡号");
                            return;
                        }
                        // Format is tested only after the field is known to be non-empty.
                        if (!StringUtil.checkBankCard(editBankNum.getText().toString())) {
                            ToastUtils.showShort("银行卡格式不正确");
                            return;
                        }
                        // Only the card number and ID number are sent; the name is required but
                        // not passed on.
                        findPayPasswordPresenter.retrievePayPasswordStepOne(editBankNum.getText().toString(), editUserid.getText().toString());
                    }
                });
    }


    @Override
    public void retrievePayPasswordStepOneSuccess(RetrievePayPasswordStepOneResult retrievePayPasswordStepOneResult) {
        // The mobile number is forwarded as returned; the next screen reads it under the same
        // "phone" key and needs it present.
        String phone = retrievePayPasswordStepOneResult.getMobile();
        Intent intent = new Intent(getActivity(), FindPayPasswordConfirmActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
        // Finishing here removes this screen from the back stack, so going back from the confirm
        // screen does not return to it.
        finish();
    }

    // Required by FindPayPasswordView but unused on this screen.
    @Override
    public void retrievePayPasswordStepTwoSuccess(BaseResult baseResult) {

    }

}
