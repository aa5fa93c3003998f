/*
 * Drives the forgot-password screen: the user types a formatted phone number, requests an SMS
 * code, enters the code and a new password, then submits. Click listeners check the input and call
 * FindPasswordPresenter, which answers through the FindPasswordView callbacks at the bottom: they
 * start the countdown, close the screen or toggle the loading view. Text-change listeners on the
 * three fields show or hide each field's clear icon and re-evaluate whether submit is enabled.
 * SysPresenter is used only to fetch the agreement URL.
 */
package com.teldatix.store.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.presenter.FindPasswordPresenter;
import com.teldatix.store.view.home.view.FindPasswordView;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 找回密码
 */
@CreatePresenter(presenter = {FindPasswordPresenter.class, SysPresenter.class})
public class FindPasswordActivity extends BaseActivity implements  FindPasswordView {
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
    @BindView(R.id.img_del1)
    ImageView img_del1;
    @BindView(R.id.img_del2)
    ImageView img_del2;
    @BindView(R.id.img_del3)
    ImageView img_del3;
    @BindView(R.id.txt_xieyi)
    TextView txt_xieyi;
    @BindView(R.id.btn_register)
    Button btn_register;
    // Matches one of the two presenter classes listed in @CreatePresenter; the listeners below
    // read this field, so it must be set before the first click.
    @PresenterVariable
    FindPasswordPresenter findPasswordPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;
    @Override
    protected int getLayouResId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("忘记密码");
        // Paired with tv_get_code.onDestroy() in onDestroy; the countdown itself starts only in
        // getFindPasswordCaptchaSuccess.
        tv_get_code.onCreate();

        //手机号格式化********************
        et_username.setPattern(new int[]{3, 4, 4});//手机号码格式xxx xxxx xxxx
        et_username.setSeparator(" ");//分割符为空格
        et_username.setRightMarkerDrawable(R.drawable.transparent);
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a double tap cannot run the action twice; every click stream below uses the
        // same window.
        RxView.clicks(image_back).throttleFirst( 1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        //获取验证码
        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The empty check reads the displayed text, while the format check
                        // validates getRealText, the same value later sent to the presenter.
                        if (StringUtil.isEmpty(et_username.getText().toString())) {
                            ToastUtils.showShort("请输入手机号");
                            return;
                        }
                        if (!RegexUtils.isMobileExact(et_username.getRealText())) {
                            ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                            return;
                        }
                        // The countdown is not started here, so a failed request leaves the button
                        // usable.
                        findPasswordPresenter.getFindPasswordCaptcha(et_username.getRealText());
                    }
                });
        //手机号删除小X
        RxView.clicks(img_del1).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        et_username.setText("");
                    }
                });
        //短信验证码删除小X
        RxView.clicks(img_del2).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        et_code.setText("");
                    }
                });
        //密码删除小X
        RxView.clicks(img_del3).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        et_password.setText("");
                    }
                });
        //提交新密码
        RxView.clicks(btn_register).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only the trimmed length is checked here, while CheckOk counts raw
                        // characters, so six spaces enable the button but are rejected at this
                        // point.
                        if (et_password.getText().toString().trim().length() < 6) {
                            ToastUtils.showShort("请输入6-12位密码");
                            return;
                        }
                        findPasswordPresenter.findPassword(et_username.getRealText(), et_password.getText().toString().trim(), et_code.getText().toString().trim());
                    }
                });
        //点击协议
        RxView.clicks(txt_xieyi).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The URL arrives later through the callback, and only then is the
                        // agreement page opened with this activity as context.
                        sysPresenter.loadAgreementByModuleAndType("user", "agreement", new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {
                                SkipHelpUtils.go2Agreement(FindPasswordActivity.this, url);
                            }
                        });

                    }
                });

        // textChanges emits the field's current text on subscribe, so each of these three
        // listeners also runs once during setup and CheckOk sets the button's starting state.
        RxTextView.textChanges(et_username).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
                    img_del1.setVisibility(View.VISIBLE);
                    // With the 3-4-4 pattern and space separator, a full 11-digit number shows as
                    // 13 characters (3 + 4 + 4 digits plus 2 spaces), so only that length counts
                    // as a complete phone; setPhone is not called when the field becomes empty.
                    tv_get_code.setPhone(charSequence.length() == 13 ? true : false);
                } else {
                    img_del1.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });

        RxTextView.textChanges(et_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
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

                if (charSequence.length() > 0) {
                    img_del3.setVisibility(View.VISIBLE);
                } else {
                    img_del3.setVisibility(View.GONE);
                }
                CheckOk();
            }
        });
    }
    //设置按钮是否可以点击
    private void CheckOk() {

        // All three must hold at once: a 4-digit code, 13-character phone and 6-character password
        // enable it, while a 12-character phone keeps it disabled whatever the others hold.
        // Lengths here are untrimmed.
        btn_register.setEnabled(et_code.getText().length() >= 4 && et_username.getText().length()==13 && et_password.getText().length() >= 6);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets this field to null, so it is checked before the countdown is
        // released.
        if (tv_get_code != null) {
            tv_get_code.onDestroy();
        }
    }




    @Override
    public void findPasswordSuccess(UserResult userResult) {
        // A null result shows nothing and leaves the screen open.
        if (userResult != null) {
            ToastUtils.showShort("找回密码成功，请去登录");
            finish();
        }
    }



    @Override
    public void getFindPasswordCaptchaSuccess() {
        tv_get_code.startTimer();
        ToastUtils.showShort("验证码已发送到您的手机中");
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow){
            showLoading();
        }else {
            hideLoadingNotDelay();
        }
    }
}
