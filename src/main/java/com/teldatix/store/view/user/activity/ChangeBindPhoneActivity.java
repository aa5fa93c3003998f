/*
 * Rebinds the account to a new phone number in two steps tracked by curState. In AUTHENTICATION
 * the mobile field shows the original number, locked, and the user gets a code for it and confirms
 * it through checkCaptcha. checkCaptchaSuccess switches to NEW_PHONE, which unlocks and empties
 * the field. A code is then sent to the typed number, and changePhone binds it. The same get-code
 * and confirm buttons serve both steps, with curState choosing the presenter call. A successful
 * change returns the new number to the caller under "refresh_phone" with RESULT_OK.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.user.presenter.ChangeBindPhonePresenter;
import com.teldatix.store.view.user.view.ChangeBindPhoneView;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * desc   : 更改绑定手机
 */
@CreatePresenter(presenter = ChangeBindPhonePresenter.class)
public class ChangeBindPhoneActivity extends BaseActivity implements ChangeBindPhoneView  {

    @BindView(R.id.image_back)
    ImageView iv_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_step_one)
    TextView tv_step_one;
    @BindView(R.id.tv_step_two)
    TextView tv_step_two;
    @BindView(R.id.tv_step_one_title)
    TextView tv_step_one_title;
    @BindView(R.id.tv_step_two_title)
    TextView tv_step_two_title;
    @BindView(R.id.et_input_mobile)
    EditText et_input_mobile;
    /**
     * A countdown button whose lifecycle is driven from this class: onCreate at startup, onDestroy
     * plus onCreate on every step switch, startTimer after a successful send, and onDestroy when
     * the activity ends.
     */
    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;
    @BindView(R.id.et_input_code)
    EditText et_input_code;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Step values stored in curState; the screen always starts in AUTHENTICATION.
     */
    private final int AUTHENTICATION = 1;
    private final int NEW_PHONE = 2;

    private int curState = AUTHENTICATION;
    /**
     * Read from the "changeBindPhone" intent extra; it is null if the caller omitted that extra.
     * It is shown in the locked field and used for the first code request.
     */
    private String originPhone;

    @PresenterVariable
    ChangeBindPhonePresenter changeBindPhonePresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("更改绑定手机");
        originPhone = getIntent().getStringExtra("changeBindPhone");
        // Setting the step first fills the mobile field with originPhone and resets the timer
        // button before it is started.
        switchStateView(AUTHENTICATION);
        tv_get_code.onCreate();
    }
    @Override
    protected void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        // Both steps read the same two fields; in step one the locked field holds originPhone, so
        // checkCaptcha receives the original number.
        RxView.clicks(tv_sure).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(curState == AUTHENTICATION){
                            checkCaptchaRequest(et_input_mobile.getText().toString(),et_input_code.getText().toString());
                        }else {
                            changePhoneRequest(et_input_mobile.getText().toString(),et_input_code.getText().toString());
                        }
                    }
                });
        // The number is validated before any request: empty text and text rejected by
        // RegexUtils.isMobileExact each show a toast and send nothing. Otherwise the old code is
        // cleared first.
        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(StringUtil.isEmpty(et_input_mobile.getText().toString())){
                            ToastUtils.showShort("请输入手机号");
                        }else if(!RegexUtils.isMobileExact(et_input_mobile.getText().toString())){
                            ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                        } else {
                            et_input_code.setText("");
                            if(curState == AUTHENTICATION){
                                // Step one sends to originPhone, not the field text; the locked
                                // field shows that same number.
                                sendIfRegisteredRequest(originPhone);
                            }else {
                                sendIfNotRegisterRequest(et_input_mobile.getText().toString());
                            }
                        }
                    }
                });

        RxTextView.textChanges(et_input_mobile).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Only exactly 11 characters enables the get-code button and moves focus to the
                // code field; shorter or longer text leaves them as they were.
                if(charSequence.length()==11){
                    tv_get_code.setEnabled(true);
                    et_input_code.setFocusable(true);
                    et_input_code.setFocusableInTouchMode(true);
                    et_input_code.requestFocus();
                }
                // Confirm is enabled when the number has 11 or more characters and the code has
                // exactly 4; an 11-character number with a 3-character code keeps it disabled.
                CheckOk(et_input_mobile.getText().length() >= 11 && et_input_code.getText().length() == 4);
                tv_get_code.setPhone(charSequence.length()>0);
            }
        });

        RxTextView.textChanges(et_input_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // A code edit re-checks the same rule, so the confirm state follows whichever
                // field changed last.
                CheckOk(et_input_mobile.getText().length() >= 11 && et_input_code.getText().length() == 4);
            }
        });
    }

    private void CheckOk(boolean isok) {
        tv_sure.setEnabled(isok);
    }

    @Override
    protected void onDestroy() {
        // The timer button is stopped after super.onDestroy, guarded against a null field.
        super.onDestroy();
        if(tv_get_code != null){
            tv_get_code.onDestroy();
        }
    }

    public void sendIfRegisteredRequest(String oldPhone) {
        changeBindPhonePresenter.sendIfRegistered(oldPhone);
    }

    public void sendIfNotRegisterRequest(String newPhone) {
        changeBindPhonePresenter.sendIfNotRegister(newPhone);
    }

    public void checkCaptchaRequest(String oldPhone, String oldCode) {
        changeBindPhonePresenter.checkCaptcha(oldPhone,oldCode);
    }

    public void changePhoneRequest(String newPhone, String newCode) {
        changeBindPhonePresenter.changePhone(newPhone,newCode);
    }

    /**
     * Setting curState first means any later click uses the new step. Resetting the timer keeps a
     * countdown from step one from blocking a send in step two. Setting the field texts fires the
     * text listeners, which recompute the button states.
     */
    private void switchStateView(int state) {
        curState = state;
        resetTimeButton();
        if (curState == AUTHENTICATION) {
            et_input_mobile.setEnabled(false);
            tv_step_one.setBackgroundResource(R.drawable.circle_blue3399_white);
            tv_step_one_title.setTextColor(getResources().getColor(R.color.blue3399ff));
            tv_step_two.setBackgroundResource(R.drawable.circle_greyc8c8c8_white);
            tv_step_two_title.setTextColor(getResources().getColor(R.color.grayc8c8c8));
            // Step one locks the field and fills it with originPhone, so the user cannot change
            // which number gets verified.
            et_input_mobile.setText(originPhone);
            et_input_code.setText("");
            tv_sure.setText("下一步");
        } else {
            et_input_mobile.setFocusable(true);
            et_input_mobile.setFocusableInTouchMode(true);
            et_input_mobile.requestFocus();
            et_input_mobile.setEnabled(true);
            tv_step_one.setBackgroundResource(R.drawable.circle_greyc8c8c8_white);
            tv_step_one_title.setTextColor(getResources().getColor(R.color.grayc8c8c8));
            tv_step_two.setBackgroundResource(R.drawable.circle_blue3399_white);
            tv_step_two_title.setTextColor(getResources().getColor(R.color.blue3399ff));
            // Step two empties both fields, which disables confirm until a new number and a
            // 4-character code are entered.
            et_input_mobile.setText("");
            et_input_code.setText("");
            tv_sure.setText("绑定新号码");
        }
    }

    private void resetTimeButton(){
        tv_get_code.onDestroy();
        tv_get_code.onCreate();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow)
            showLoading();
        else
            hideLoading();
    }

    @Override
    public void sendIfRegisteredSuccess() {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // send leaves the button usable.
        tv_get_code.startTimer();
        ToastUtils.showShort("验证码已发送到您的手机");
    }

    @Override
    public void sendIfNotRegisterSuccess() {
        ToastUtils.showShort("验证码已发送到您的手机");
        tv_get_code.startTimer();
    }

    @Override
    public void sendIfNotRegisterFail(String msg) {
        // The msg argument is not shown; the same fixed toast appears whatever the failure. The
        // timer is reset, and the field is cleared and refocused so a different number can be
        // entered.
        ToastUtils.showShort("该手机号已绑定,请重新输入！");
        resetTimeButton();
        et_input_mobile.setText("");
        et_input_mobile.setFocusable(true);
        et_input_mobile.setFocusableInTouchMode(true);
        et_input_mobile.requestFocus();
    }

    @Override
    public void checkCaptchaSuccess() {
        ToastUtils.showLong("验证身份成功，请输入新的手机号码");
        // Only a verified code for the original number moves the screen to the new-number step.
        switchStateView(NEW_PHONE);
    }

    @Override
    public void changePhoneSuccess(String newPhone) {
        ToastUtils.showLong("更换手机号码成功！");
        Intent intent = new Intent();
        // The caller reads the new number from the "refresh_phone" extra when the result is
        // RESULT_OK.
        intent.putExtra("refresh_phone",newPhone);
        setResult(RESULT_OK,intent);
        finish();
    }

}
