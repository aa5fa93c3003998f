/*
 * Registration screen that collects a phone number, a verification code, a password and a
 * nickname. It asks RegisterPresenter for a code and then for registration, and handles the
 * answers through the RegisterView callbacks. onActivityCreated sets up the grouped phone field
 * and the countdown button, and initListener wires throttled clicks and text watchers. Each text
 * change toggles that field's clear icon and calls CheckOk, which enables the register button. On
 * success the screen opens the main activity, posts a close-login event and finishes.
 */
package com.teldatix.store.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.home.presenter.RegisterPresenter;
import com.teldatix.store.view.home.view.RegisterView;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = { RegisterPresenter.class,SysPresenter.class})
public class RegisterActivity extends BaseActivity implements RegisterView, SysView {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.et_username)
    XEditText et_username;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.img_del1)
    ImageView img_del1;
    @BindView(R.id.img_del2)
    ImageView img_del2;
    @BindView(R.id.img_del3)
    ImageView img_del3;
    @BindView(R.id.img_del4)
    ImageView img_del4;
    @BindView(R.id.txt_xieyi)
    TextView txt_xieyi;
    @BindView(R.id.btn_register)
    Button btn_register;

    // Assigned by the members injector's injectEvntBus. It is used only in registerSuccess.
    @Inject
    EventPosterHelper evntBus;

    @PresenterVariable
    RegisterPresenter registerPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("注册");
        tv_get_code.onCreate();
        // Digits are grouped 3-4-4 with a space. A full 11-digit number therefore shows as 13
        // characters, such as "138 1234 5678", and that is the length the watcher and CheckOk
        // test.
        et_username.setPattern(new int[]{ 3, 4, 4});
        et_username.setSeparator(" ");
        et_username.setRightMarkerDrawable(R.drawable.transparent);
    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The empty check reads the displayed text. The format check and the request use
                // getRealText instead of the text with its separators.
                if (StringUtil.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(et_username.getRealText())) {
                    ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                } else {
                    // Only the request is sent here. The countdown starts in
                    // getRegisterCaptchaSuccess, once the presenter reports that the code was
                    // sent.
                    registerPresenter.getRegisterCaptcha(et_username.getRealText());
                }
            }
        });
        RxView.clicks(img_del1).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_username.setText("");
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
                et_password.setText("");
            }
        });
        RxView.clicks(img_del4).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_nickname.setText("");
            }
        });
        RxView.clicks(btn_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This repeats the 6-character floor from CheckOk, and no upper bound is checked.
                // The length counts the trimmed text, which is what is sent.
                if (et_password.getText().toString().trim().length() < 6) {
                    ToastUtils.showShort("请输入6-12位密码");
                } else {
                    // The phone number is sent through getRealText. The other three fields are
                    // trimmed first.
                    registerPresenter.userRegister(et_username.getRealText(), et_code.getText().toString().trim(), et_password.getText().toString().trim(), et_nickname.getText().toString().trim());
                }
            }
        });
        RxView.clicks(txt_xieyi).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The agreement URL arrives asynchronously, and the agreement page opens only when
                // the callback delivers it.
                sysPresenter.loadAgreementByModuleAndType("user", "agreement", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(RegisterActivity.this, url);
                    }
                });
            }
        });

        // RxTextView.textChanges also emits the field's current text when subscribed, so all four
        // watchers set the icons and the button state once at start-up.
        RxTextView.textChanges(et_username).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if(charSequence.length()>0){
                    img_del1.setVisibility(View.VISIBLE);
                    // The code button is told a phone is complete only at exactly 13 characters.
                    // This call is skipped when the field is emptied.
                    tv_get_code.setPhone(charSequence.length()==13);
                } else {
                    img_del1.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });

        RxTextView.textChanges(et_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if(charSequence.length()>0){
                    img_del2.setVisibility(View.VISIBLE);
                } else {
                    img_del2.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });

        RxTextView.textChanges(et_password).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if(charSequence.length()>0){
                    img_del3.setVisibility(View.VISIBLE);
                } else {
                    img_del3.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });

        RxTextView.textChanges(et_nickname).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if(charSequence.length()>0){
                    img_del4.setVisibility(View.VISIBLE);
                } else {
                    img_del4.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });
    }

    private void CheckOk() {
        // These lengths are of the raw text. For example, code "1234", a 13-character phone,
        // nickname "a" and password "abcdef" enable the button, while password "abcde" disables
        // it. A password of six spaces also enables it, and the click handler then rejects it
        // after trimming.
        boolean b = et_code.getText().length() >= 4 && et_username.getText().length()==13 && et_nickname.getText().length()>0 && et_password.getText().length()>=6;
        btn_register.setEnabled(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tv_get_code != null) {
            tv_get_code.onDestroy();
        }

    }

    @Override
    public void showProgressUI(boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoadingNotDelay();
        }
    }

    @Override
    public void registerSuccess(UserResult userResult) {
        // The shared dialog is dismissed before the activity leaves the screen.
        DialogUtils.getInstance().dissMissDialog();
        SkipHelpUtils.goToMainActivity(this);
        // Posted so that any subscriber waiting for this tag can react, since registration
        // replaces the login flow.
        evntBus.postEventSafely(new MessageTag("EVENT_CLOSE_LOGIN_ACTIVITY"));
        finish();
    }

    @Override
    public void registerFail() {

    }

    @Override
    public void getRegisterCaptchaFail() {
        // The button is reset by destroying and recreating it. Clearing the phone then fires the
        // watcher, which hides img_del1 and disables registration.
        tv_get_code.onDestroy();
        tv_get_code.onCreate();
        et_username.setText("");
    }

    @Override
    public void getRegisterCaptchaSuccess() {
        ToastUtils.showShort("验证码已发送到您的手机中");
        tv_get_code.startTimer();
    }

}
