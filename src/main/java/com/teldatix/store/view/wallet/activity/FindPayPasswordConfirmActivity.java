/*
 * Runs the second step of recovering a payment password. It receives the phone number found in the
 * first step, requests an SMS code for it one second after opening, and collects that code plus a
 * new six-character password entered twice. SmsPresenter sends the code and reports back through
 * getVerificationCodeSuccess or getVerificationCodeFail, which start the countdown button or cycle
 * it through its lifecycle calls. FindPayPasswordPresenter submits the new password; on success, a
 * confirmation dialog leads to WalletActivity.
 */
package com.teldatix.store.view.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SmsPresenter;
import com.teldatix.store.view.base.view.SmsView;
import com.teldatix.store.view.wallet.bean.RetrievePayPasswordStepOneResult;
import com.teldatix.store.view.wallet.presenter.FindPayPasswordPresenter;
import com.teldatix.store.view.wallet.view.FindPayPasswordView;
import com.jakewharton.rxbinding.view.RxView;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {FindPayPasswordPresenter.class, SmsPresenter.class})
public class FindPayPasswordConfirmActivity extends BaseActivity implements SmsView, FindPayPasswordView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;

    // The raw number from the launching Intent, used both for the SMS request and for the final
    // submission.
    String phone;

    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.btn_sms)
    TimeButton timeButton;

    @BindView(R.id.btn_next)
    Button btnNext;

    @PresenterVariable
    SmsPresenter smsPresenter;
    @PresenterVariable
    FindPayPasswordPresenter findPayPasswordPresenter;

    @BindView(R.id.password_view_smscode)
    GridPasswordView gpvSmsCode;

    @BindView(R.id.password_view_newpwd)
    GridPasswordView gpvNewpwd;

    @BindView(R.id.password_view_repwd)
    GridPasswordView gpvNewrepwd;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    // The button gets its onDestroy here, paired with the onCreate call in onActivityCreated.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeButton.onDestroy();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_find_paypassword_confirm;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("找回支付密码");
        // Requires the "phone" extra set by FindPayPasswordActivity, since the length check below
        // dereferences it.
        phone = getIntent().getStringExtra("phone");
        txtPhone.setText(StringUtil.formatPhoneNumber(phone));
        timeButton.onCreate();
        // Passes true only for exactly 11 characters: an 11-digit mobile gives true, a 10-digit
        // one gives false.
        timeButton.setPhone(phone.length() == 11);
        // The first code is requested automatically after 1000 ms rather than waiting for a tap.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                FindPayPasswordConfirmActivity.this.sendCaptcha();
            }
        }, 1000);

    }

    @Override
    protected void initListener() {
        RxView.clicks(imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        FindPayPasswordConfirmActivity.this.finish();
                    }
                });

        // A manual resend goes through the same path as the automatic request.
        RxView.clicks(timeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        sendCaptcha();
                    }
                });

        RxView.clicks(btnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        retrievePayPasswordStepTwo();
                    }
                });
    }

    private void sendCaptcha() {
        // The raw extra is used rather than txtPhone, which shows the output of
        // StringUtil.formatPhoneNumber.
        smsPresenter.sendCaptcha(phone, "msg-012");
    }

    // The checks run in order and stop at the first failure: a 4-character code, a 6-character new
    // password, a 6-character repeat, then equality. For example, 123456 and 123465 pass both
    // length checks but fail the last.
    private void retrievePayPasswordStepTwo() {
        String smscode = gpvSmsCode.getPassWord();
        if (smscode.length() != 4) {
            ToastUtils.showShort("请输入正确的验证码");
            return;
        }

        String newpwd = gpvNewpwd.getPassWord();
        if (newpwd.length() != 6) {
            ToastUtils.showShort("请输入正确的密码");
            return;
        }

        String repwd = gpvNewrepwd.getPassWord();
        if (repwd.length() != 6) {
            ToastUtils.showShort("请输入正确的密码");
            return;
        }
        if (!newpwd.equals(repwd)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        // Arguments go in the order phone, password, code; repwd equals newpwd at this point.
        findPayPasswordPresenter.retrievePayPasswordStepTwo(phone, repwd, smscode);
    }

    @Override
    public void getVerificationCodeSuccess() {
        ToastUtils.showShort("验证码已发送到您的手机中");
        // The countdown starts only once the presenter confirms the code was sent.
        timeButton.startTimer();
    }

    @Override
    public void getVerificationCodeFail() {
        // After a failed send, cycles the button through the same teardown and setup calls the
        // activity lifecycle makes.
        timeButton.onDestroy();
        timeButton.onCreate();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // Step one ran on the previous screen, so this callback is unused here.
    @Override
    public void retrievePayPasswordStepOneSuccess(RetrievePayPasswordStepOneResult retrievePayPasswordStepOneResult) {

    }

    @Override
    public void retrievePayPasswordStepTwoSuccess(BaseResult baseResult) {
        // The dialog appears 300 ms after the success callback.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.getInstance().showSigleCheckDialog(getActivity(), "成功", "支付密码已找回", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WalletActivity.class);
                        startActivity(intent);
                        // The result is set before finish so it reaches the caller if this screen
                        // was started for a result.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
        }, 300);
    }
}
