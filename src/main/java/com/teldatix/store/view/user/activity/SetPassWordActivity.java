/*
 * Screen where the signed-in user sets a password by requesting a verification code for their
 * stored phone number and submitting it with the new password. onActivityCreated fills the phone
 * label from UserManager, wires throttled clicks and text watchers, and sends requests to
 * FindPasswordPresenter. The presenter answers through findPasswordSuccess and
 * getFindPasswordCaptchaSuccess. The countdown TimeButton is set up in onActivityCreated, started
 * only once a code has been sent, and released in onDestroy.
 */
package com.teldatix.store.view.user.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.presenter.FindPasswordPresenter;
import com.teldatix.store.view.home.view.FindPasswordView;
import com.teldatix.store.view.user.bean.UserResult;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {
        FindPasswordPresenter.class
})
public class SetPassWordActivity extends BaseActivity implements FindPasswordView {

    @Inject
    UserManager userManager;

    @PresenterVariable
    FindPasswordPresenter findPasswordPresenter;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_number)
    TextView txt_number;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.edit_code)
    EditText edit_code;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_setpassword;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("设置密码");
        // The number shown here is read back from this TextView for both the code request and the
        // submit, so this label is the only source of the phone number sent to the presenter.
        txt_number.setText(userManager.getUser().getPhone());
        tv_get_code.onCreate();
        tv_get_code.setPhone(true);
        // throttleFirst lets the first tap through and drops further taps for the next second, so
        // a double tap does not run the action twice; the other click handlers use the same rule.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        //获取验证码
        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                findPasswordPresenter.getFindPasswordCaptcha(txt_number.getText().toString());
            }
        });

        // Both watchers test the same rule on both fields, so the result is the same whichever
        // field changed. For example, code "123" with password "abcdef" leaves the button
        // disabled, and typing a fourth digit enables it. RxTextView emits the current text when
        // subscribed, so the button starts disabled while both fields are empty.
        RxTextView.textChanges(edit_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                CheckOk(edit_code.getText().length() >= 4 && edit_password.getText().length() >= 6);
            }
        });
        RxTextView.textChanges(edit_password).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                CheckOk(edit_code.getText().length() >= 4 && edit_password.getText().length() >= 6);
            }
        });

        RxView.clicks(btn_commit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //点击提交
                if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else if (TextUtils.isEmpty(edit_password.getText().toString().trim())) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    // Password and code are trimmed before sending, so a password typed as "
                    // abc123 " is sent as "abc123".
                    findPasswordPresenter.findPassword(txt_number.getText().toString(), edit_password.getText().toString().trim(),
                            edit_code.getText().toString().trim());
                }

            }
        });

    }


    // Only switches the submit button on or off. The content checks happen in the submit handler.
    private void CheckOk(boolean checkok) {
        btn_commit.setEnabled(checkok);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with tv_get_code.onCreate() in onActivityCreated. The null check skips the call
        // when the field was never bound.
        if (tv_get_code != null) {
            tv_get_code.onDestroy();
        }
    }

    @Override
    public void findPasswordSuccess(UserResult result) {
        ToastUtils.showShort("密码设置成功");
        finish();
    }

    @Override
    public void getFindPasswordCaptchaSuccess() {
        ToastUtils.showShort("验证码已发送到您的手机中");
        // The countdown starts only after the presenter confirms that the code was sent, so a
        // failed request does not start it.
        tv_get_code.startTimer();

    }
}
