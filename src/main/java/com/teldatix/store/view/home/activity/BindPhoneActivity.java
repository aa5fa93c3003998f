/*
 * Screen that binds a mobile number to an account, using the openId, accessToken and authType the
 * caller passes in the starting Intent. The user types a number shown in 3-4-4 groups, requests an
 * SMS code through SmsPresenter, enters the code and an invitation code, and submits through
 * BindPhonePresenter. Text-change subscriptions keep the clear icons and the bind button's enabled
 * state in step with the three fields. On success the UserResult goes back to the caller as the
 * activity result and the screen closes.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SmsPresenter;
import com.teldatix.store.view.base.view.SmsView;
import com.teldatix.store.view.home.presenter.BindPhonePresenter;
import com.teldatix.store.view.home.view.BindPhoneView;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Description  绑定手机
 */
@CreatePresenter(presenter = {BindPhonePresenter.class, SmsPresenter.class})
public class BindPhoneActivity extends BaseActivity implements BindPhoneView, SmsView {


    @BindView(R.id.img_exit)
    ImageView img_exit;
    @BindView(R.id.et_username)
    XEditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_invitation_code)
    EditText et_invitation_code;
    @BindView(R.id.txt_bind)
    Button txt_bind;
    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;
    @BindView(R.id.img_del1)
    ImageView img_del1;
    @BindView(R.id.img_del2)
    ImageView img_del2;
    @BindView(R.id.img_del3)
    ImageView img_del3;

    // Matches the presenters named in @CreatePresenter: this one sends the bind request, and the
    // next one sends the SMS code request.
    @PresenterVariable
    BindPhonePresenter bindPhonePresenter;
    @PresenterVariable
    SmsPresenter smsPresenter;
    // Read once in onActivityCreated and forwarded unchanged to openAuthBindPhone; if an extra is
    // missing the strings are null and authType is 0.
    private String openId;
    private String accessToken;
    private int authType;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int getLayouResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        openId = getIntent().getStringExtra("openId");
        accessToken = getIntent().getStringExtra("accessToken");
        authType = getIntent().getIntExtra("authType", 0);
        tv_get_code.onCreate();
        // With groups 3, 4, 4 and a space separator, an 11-digit number shows as 13 characters,
        // e.g. 13812345678 becomes "138 1234 5678". The length checks below rely on that 13, while
        // getRealText is used wherever the number is validated or sent.
        et_mobile.setPattern(new int[]{3, 4, 4});
        et_mobile.setSeparator(" ");
        et_mobile.setRightMarkerDrawable(R.drawable.transparent);
    }

    @Override
    protected void initListener() {

        // throttleFirst drops repeat clicks within one second, so a double tap on this or any
        // button below fires its action only once.
        RxView.clicks(img_exit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The empty check reads the displayed text, but the format check uses getRealText
                // so separators never reach the regex.
                if (StringUtil.isEmpty(et_mobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(et_mobile.getRealText())) {
                    ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                } else {
                    // The template argument is passed through as is; the countdown starts only
                    // when getVerificationCodeSuccess is called back.
                    smsPresenter.sendCaptcha(et_mobile.getRealText(), "msg-016");

                }
            }

        });


        RxView.clicks(img_del1).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_mobile.setText("");
            }

        });

        RxView.clicks(img_del2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_code.setText("");
            }

        });

        RxView.clicks(img_del3).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_invitation_code.setText("");
            }

        });


        RxView.clicks(txt_bind).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Repeats the number checks of the code button and also requires a code; the
                // invitation code is sent even when empty.
                if (StringUtil.isEmpty(et_mobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(et_mobile.getRealText())) {
                    ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                } else if (StringUtil.isEmpty(et_code.getText().toString())) {
                    ToastUtils.showShort("您输入验证码");
                } else {
                    // authType travels as its decimal string, e.g. 2 becomes "2".
                    bindPhonePresenter.openAuthBindPhone(et_mobile.getRealText(), accessToken, openId, String.valueOf(authType), et_code.getText().toString(), et_invitation_code.getText().toString());
                }
            }

        });


        RxTextView.textChanges(et_mobile).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {

                // Length 13 means 11 digits plus two separators; at that length setPhone gets true
                // and focus jumps to the code field.
                if (charSequence.length() > 0) {
                    tv_get_code.setPhone(charSequence.length() == 13);
                    if (charSequence.length() == 13) {
                        et_code.setFocusable(true);
                        et_code.setFocusableInTouchMode(true);
                        et_code.requestFocus();
                    }
                    img_del1.setVisibility(View.VISIBLE);
                } else {
                    img_del1.setVisibility(View.GONE);
                }
                // Enabled only when the code has 4 or more characters and the number shows 13
                // characters, e.g. "138 1234 5678" with "123" stays disabled, and a fourth code
                // digit enables it.
                CheckOk(et_code.getText().length() >= 4 && et_mobile.getText().length() == 13);
            }
        });


        RxTextView.textChanges(et_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {

                if (charSequence.length() > 0)
                    img_del2.setVisibility(View.VISIBLE);
                else
                    img_del2.setVisibility(View.GONE);
                // Re-evaluated here too, so that editing either field updates the button.
                CheckOk(et_code.getText().length() >= 4 && et_mobile.getText().length() == 13);
            }
        });

        // Only toggles the clear icon; the invitation code has no effect on the bind button.
        RxTextView.textChanges(et_invitation_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {

                if (charSequence.length() > 0)
                    img_del3.setVisibility(View.VISIBLE);
                else
                    img_del3.setVisibility(View.GONE);
            }
        });
    }

    // Single place that sets the bind button's enabled state from the combined field check.
    private void CheckOk(boolean isok) {

        txt_bind.setEnabled(isok);
    }

    @Override
    public void openAuthBindPhoneSuccess(UserResult userResult) {
        // A null result shows nothing and leaves the screen open.
        if (userResult != null) {
            ToastUtils.showShort("绑定成功");
            Intent intent = new Intent();
            // The caller reads the user under this key with RESULT_OK; putExtra accepts UserResult
            // only as a Serializable or Parcelable.
            intent.putExtra("bind_phone_user_result", userResult);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getVerificationCodeSuccess() {
        // The resend countdown begins only after the presenter reports that the send succeeded.
        tv_get_code.startTimer();
        ToastUtils.showShort("验证码已发送到您的手机");
    }

    @Override
    public void getVerificationCodeFail() {
    }
}
