/*
 * Drives a phone-number and SMS-code sign-in screen, with a WeChat sign-in alternative. Text
 * watchers keep the login button enabled only while both fields look complete, and throttled click
 * streams pass the entered values to SmsLoginPresenter, which answers through the LoginSmsView
 * callbacks below. Any successful login goes through handleUserResult, then a shop-info load, and
 * the shop count picks the next screen. A WeChat login the server rejects opens BindPhoneActivity,
 * whose result returns through onActivityResult into the same path. The event bus is registered in
 * onActivityCreated and unregistered in onDestroy, so a posted close event can finish this screen.
 */
package com.teldatix.store.view.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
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
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.WeChatUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.presenter.SmsLoginPresenter;
import com.teldatix.store.view.home.view.LoginSmsView;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMShareAPI;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {SmsLoginPresenter.class, SysPresenter.class})
public class LoginActivity extends BaseActivity implements LoginSmsView {
    @BindView(R.id.txt_login)
    Button btn_login;
    @BindView(R.id.txt_Account)
    TextView txt_Account;
    @BindView(R.id.txt_register)
    TextView txt_register;
    @BindView(R.id.img_exit)
    ImageView img_exit;
    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;
    @BindView(R.id.img_del1)
    ImageView img_del1;
    @BindView(R.id.img_del2)
    ImageView img_del2;
    @BindView(R.id.et_username)
    XEditText et_username;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.txt_Agreement)
    TextView txt_Agreement;
    @BindView(R.id.iv_wechat_login)
    ImageView iv_wechat_login;
    @PresenterVariable
    SmsLoginPresenter loginPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;
    @Inject
    UserManager userManager;
    // Set once from the launching intent; when false the exit button keeps its layout visibility.
    private Boolean isShowBack = false;
    // Links wxLoginFail, which starts the bind-phone screen with this code, to the branch in
    // onActivityResult that reads its result.
    private final int REQUSET_CODE_BIND_PHONE_FOR_OPENAUTH = 11;
    // Length of the formatted number, not the digit count: the 3-4-4 pattern with a single-space
    // separator gives 11 digits plus 2 spaces, 13 characters.
    private final int PHONE_LENGTH = 13;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the register call in onActivityCreated so the bus stops delivering events to a
        // destroyed activity.
        eventBus.unRegister(this);
        if (tv_get_code != null) {
            // Pairs with tv_get_code.onCreate() in onActivityCreated; the null check skips it if
            // the view field was never set.
            tv_get_code.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        // Callers that want a way back pass true under this key; an absent extra means false.
        isShowBack = getIntent().getBooleanExtra("IS_SHOW_BACK_BUTTON", false);
        if (isShowBack) {
            img_exit.setVisibility(View.VISIBLE);
        }
        tv_get_code.onCreate();
        //设置手机号格式 ，有需要作修改
        et_username.setPattern(new int[]{3, 4, 4});
        //设置分隔符
        et_username.setSeparator(" ");
        et_username.setRightMarkerDrawable(R.drawable.transparent);
    }

    @Override
    protected void initListener() {
        // Every click stream here uses throttleFirst, so taps within one second of the first are
        // dropped and a double tap cannot fire an action twice.
        RxView.clicks(img_exit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LoginActivity.this.finish();
            }
        });
        RxView.clicks(btn_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // No checks here: the button can only be tapped when CheckOk has enabled it.
                loginPresenter.userCaptchaLogin(et_username.getRealText(), et_code.getText().toString().trim());
            }
        });
        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The empty check reads the displayed text, the format check reads getRealText;
                // only input passing both reaches the presenter, whose success arrives in
                // getLoginCaptchaSuccess.
                if (StringUtil.isEmpty(et_username.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(et_username.getRealText())) {
                    ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                } else {
                    loginPresenter.getLoginCaptcha(et_username.getRealText());
                }
            }
        });
        RxView.clicks(iv_wechat_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final WeChatUtils weChatUtils = WeChatUtils.getInstance();
                // Without the app installed no login is attempted and only a toast is shown.
                if (weChatUtils.isWeixinAvilible(LoginActivity.this)) {
                    weChatUtils.wechatLogin(LoginActivity.this, new WeChatUtils.WeChatCallback() {
                        @Override
                        public void onComplete(String accessToken, String openId) {
                            // The token pair goes to the server; the answer comes back as
                            // wxLoginSuccess or wxLoginFail.
                            checkAuthRequeset(accessToken, openId);
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showShort("取消微信登录");
                        }
                    });
                } else {
                    ToastUtils.showShort("未安装微信!");
                }
            }
        });
        RxView.clicks(txt_Account).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The account-login screen gets the trimmed phone text under the "phone" key,
                // empty if nothing was typed.
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, LoginAccountActivity.class).putExtra("phone", et_username.getText().toString().trim()));
            }
        });
        RxView.clicks(txt_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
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
        RxTextView.textChanges(et_username).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
                    // The code button is told the phone is complete only at exactly 13 characters,
                    // and focus then moves to the code field.
                    LoginActivity.this.tv_get_code.setPhone(charSequence.length() == PHONE_LENGTH);
                    //手机号填写完毕后，焦点移到验证码
                    if (charSequence.length() == PHONE_LENGTH) {
                        et_code.setFocusable(true);
                        et_code.setFocusableInTouchMode(true);
                        et_code.requestFocus();
                    }
                    LoginActivity.this.img_del1.setVisibility(View.VISIBLE);
                } else {
                    LoginActivity.this.img_del1.setVisibility(View.GONE);
                }
                // For example "138 0000 0000" (13 characters) with code "1234" enables login; code
                // "123" or a 12-character number disables it.
                CheckOk(et_code.getText().length() >= 4 && et_username.getText().length() == PHONE_LENGTH);
            }
        });
        RxTextView.textChanges(et_code).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
                    LoginActivity.this.img_del2.setVisibility(View.VISIBLE);
                } else {
                    LoginActivity.this.img_del2.setVisibility(View.GONE);
                }
                // The same check runs from both watchers, so editing either field re-evaluates the
                // button.
                CheckOk(et_code.getText().length() >= 4 && et_username.getText().length() == PHONE_LENGTH);
            }
        });
        RxView.clicks(txt_Agreement).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The presenter looks up the agreement URL for module "user" and type "agreement",
                // and the callback opens it.
                sysPresenter.loadAgreementByModuleAndType("user", "agreement", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(LoginActivity.this, url);
                    }
                });
            }
        });
    }

    // Only switches whether the login button can be tapped.
    private void CheckOk(boolean isok) {
        btn_login.setEnabled(isok);
    }

    // Called by the event bus registered in onActivityCreated; any other tag is ignored.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CLOSE_LOGIN_ACTIVITY")) {
            finish();
        }
    }

    public void checkAuthRequeset(String accessToken, String openId) {
        loginPresenter.wxLogin(accessToken, openId);
    }

    // A null result does nothing. A frozen account gets a dialog; any other account loads shop
    // info.
    private void handleUserResult(UserResult userResult) {
        if (userResult != null) {
            // The chat connection is opened with the stored token before the account status is
            // checked, so frozen accounts connect too.
            RongIMMamager.connectRongIM(this, userManager.getRongIMToken());
            if (!userManager.isUserNormalStatus()) {//账号是否被冻结
                DialogUtils.getInstance().shouwAddCustomerSuccess(
                        LoginActivity.this, "你的账号已被冻结",
                        userResult.getUser().getAbnormalReason(), "在线咨询私家客服",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.getInstance().dissMissDialog();
                                // Without CALL_PHONE permission the tap only closes the dialog and
                                // no call is placed.
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(Intent.ACTION_CALL,
                                            Uri.parse("tel:400-555-0100"));
                                    startActivity(intent);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.getInstance().dissMissDialog();
                                finish();
                            }
                        });
            } else {
                // The shop load runs 200 ms later on the main thread; its result lands in
                // getShopInfoSuccess.
                MAIN_THREAD.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginPresenter.loadShopInfo();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 11 carries a bind-phone result; a cancelled bind does nothing.
        if (requestCode == REQUSET_CODE_BIND_PHONE_FOR_OPENAUTH) {
            if (resultCode == RESULT_OK) {
                UserResult userResult = (UserResult) data.getSerializableExtra("bind_phone_user_result");
                handleUserResult(userResult);
            }
        } else {
            // Every other request code is passed to UMShareAPI.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void userCaptchaLoginSuccess(UserResult result) {
        handleUserResult(result);
    }

    @Override
    public void getLoginCaptchaSuccess() {
        // The countdown starts only after the server confirms the code was sent, not on the tap.
        tv_get_code.startTimer();
        ToastUtils.showShort("验证码已发送到您的手机中");
    }

    @Override
    public void getShopInfoSuccess(UserShopResult result) {
        if (result != null) {
            // One or more shops opens WorkbenchActivity; none opens MainActivity.
            if (userManager.getUserShopCount() > 0) {
                finish();
                Intent mainIntent = new Intent(this, WorkbenchActivity.class);
                // NEW_TASK lets the next screen start even though this activity is finishing.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
            } else {
                // Posted before finishing so any other registered LoginActivity closes via
                // onEventMainThread.
                eventBus.postEventSafely(new MessageTag("EVENT_CLOSE_LOGIN_ACTIVITY"));
                finish();
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
            }
        }
    }

    @Override
    public void getShopInfoFail() {
        //暂不处理
    }

    @Override
    public void wxLoginSuccess(UserResult userResult) {
        if (userResult != null) {
            handleUserResult(userResult);
        }
    }

    @Override
    public void wxLoginFail(String accessToken, String openId) {
        // The openId and token are handed on so the bind screen can finish the WeChat login after
        // a phone is linked.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("authType", 10);
        startActivityForResult(intent, REQUSET_CODE_BIND_PHONE_FOR_OPENAUTH);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // true shows the loading indicator; false hides it without delay.
        if (isShow) {
            showLoading();
        } else {
            hideLoadingNotDelay();
        }
    }
}
