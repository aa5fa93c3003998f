/*
 * Handles phone-and-password sign-in. onActivityCreated fills and formats the phone field from the
 * "phone" intent extra. initListener wires throttled click handlers and text watchers, which
 * enable the login button only for a full-length phone and a password of at least six characters.
 * A valid tap sends the phone digits and the trimmed password to loginAccountPresenter, whose
 * result comes back through userLoginSuccess. For an account in normal status, loadShopInfo
 * follows; getShopInfoSuccess then opens WorkbenchActivity or MainActivity by shop count and posts
 * EVENT_CLOSE_LOGIN_ACTIVITY.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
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
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SysView;
import com.teldatix.store.view.home.presenter.LoginAccountPresenter;
import com.teldatix.store.view.home.view.LoginAccountView;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 登录页面
 *
 */
@CreatePresenter(presenter = {LoginAccountPresenter.class, SysPresenter.class})
public class LoginAccountActivity extends BaseActivity implements LoginAccountView, SysView {
    @BindView(R.id.et_username)
    XEditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.txt_froget)
    TextView txt_froget;
    @BindView(R.id.txt_register)
    TextView txt_register;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.txt_Agreement)
    TextView txt_Agreement;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.img_del1)
    ImageView img_del1;
    @BindView(R.id.img_del2)
    ImageView img_del2;
    @BindView(R.id.txt_title)
    TextView txt_title;
    // Used only to broadcast the close-login event once shop info has loaded.
    @Inject
    EventPosterHelper eventBus;
    @PresenterVariable
    LoginAccountPresenter loginAccountPresenter;
    // Holds the logged-in user; the token, status and shop count read below all come from here.
    @Inject
    UserManager userManager;
    @PresenterVariable
    SysPresenter sysPresenter;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_login_account;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("账号密码登录");
        //填充默认数据
        String phone = getIntent().getStringExtra("phone");
        et_username.setText(phone);
        // Puts the cursor after the filled-in number so typing continues at its end.
        et_username.setSelection(phone.length());
        // Groups digits 3-4-4 with a single-space separator, so an 11-digit number shows as 13
        // characters, the exact length the text watchers require.
        et_username.setPattern(new int[]{3, 4, 4});
        et_username.setSeparator(" ");
        et_username.setRightMarkerDrawable(R.drawable.transparent);
    }

    @Override
    protected void initListener() {
        // throttleFirst passes the first click and drops further clicks within one second, so
        // quick repeated taps open one screen or send one request.
        RxView.clicks(txt_froget).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //忘记密码
                startActivity(new Intent(LoginAccountActivity.this, FindPasswordActivity.class));
            }
        });
        RxView.clicks(btn_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The empty check uses the displayed, trimmed text, while the format check uses
                // getRealText, the same value passed to userLogin.
                if (StringUtil.isEmpty(et_username.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(et_username.getRealText())) {
                    ToastUtils.showShort("您输入的手机号格式有误，请重新输入");
                } else {
                    // The password is only trimmed here; its length is enforced indirectly by the
                    // button's enabled state.
                    loginAccountPresenter.userLogin(et_username.getRealText(), et_password.getText().toString().trim());
                }
            }
        });
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(txt_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(LoginAccountActivity.this, RegisterActivity.class));
            }
        });
        // Setting "" also fires the username watcher below, which hides this icon and disables the
        // login button.
        RxView.clicks(img_del1).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_username.setText("");
            }
        });
        RxView.clicks(img_del2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                et_password.setText("");
            }
        });
        RxView.clicks(txt_Agreement).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The agreement URL is fetched by module "user" and type "agreement"; the page
                // opens only when the callback delivers it.
                sysPresenter.loadAgreementByModuleAndType("user", "agreement", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(getActivity(), url);
                    }
                });
            }
        });

        // RxBinding emits the current text on subscribe, so the clear icon and the button state
        // match the filled-in phone at once.
        RxTextView.textChanges(et_username).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
                    img_del1.setVisibility(View.VISIBLE);
                } else {
                    img_del1.setVisibility(View.GONE);
                }
                // Both watchers test both fields, so the button reflects the pair whichever field
                // changed; e.g. a 13-character phone with a 5-character password stays disabled,
                // and a sixth character enables it.
                CheckOk(et_password.getText().length() >= 6 && et_username.getText().length() == 13);
            }
        });
        RxTextView.textChanges(et_password).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 0) {
                    img_del2.setVisibility(View.VISIBLE);
                } else {
                    img_del2.setVisibility(View.GONE);
                }
                CheckOk(et_password.getText().length() >= 6 && et_username.getText().length() == 13);
            }
        });
    }

    // Finishes this screen when a MessageTag with the close tag arrives, such as the one
    // getShopInfoSuccess posts.
    public void onEventMainThread(MessageTag event) {
        //关闭登录页面
        if (event.tagStr.equals("EVENT_CLOSE_LOGIN_ACTIVITY")) {
            finish();
        }
    }

    private void CheckOk(boolean isOk) {
        btn_login.setEnabled(isOk);
    }

    @Override
    public void userLoginSuccess(final UserResult userResult) {
        // A null result does nothing: no toast, no navigation and no shop lookup.
        if (userResult != null) {
            ToastUtils.showShort("密码登录成功");
            // Runs before the chat connection and the status check, which read the token and
            // status back from userManager.
            userManager.login(userResult);
            //登录融云
            RongIMMamager.connectRongIM(this, userManager.getRongIMToken());
            //判断账号状态
            if (!userManager.isUserNormalStatus()) {
                // Frozen account: the dialog shows the abnormal reason. The first action opens the
                // dialer with the service number filled in (ACTION_DIAL does not place the call),
                // and the second closes the dialog and this screen. Shop info is never loaded in
                // this branch.
                DialogUtils.getInstance().shouwAddCustomerSuccess(LoginAccountActivity.this, "你的账号已被冻结", userResult.getUser().getAbnormalReason(), "在线咨询私家客服", v -> {
                    Intent dialIntent = new Intent(
                            "android.intent.action.DIAL", Uri.parse("tel:" + "400-000-0000"));
                    startActivity(dialIntent);
                }, v -> {
                    DialogUtils.getInstance().dissMissDialog();
                    finish();
                });
            } else {
                // The flow continues in getShopInfoSuccess, or stops in getShopInfoFail.
                loginAccountPresenter.loadShopInfo();
            }
        }
    }

    @Override
    public void getShopInfoSuccess(UserShopResult userShopResult) {
        if (userShopResult != null) {
            // With at least one shop the user goes to WorkbenchActivity; with zero, to
            // MainActivity in a new task.
            if (userManager.getUserShopCount() > 0) {
                finish();
                Intent dialIntent = new Intent(LoginAccountActivity.this, WorkbenchActivity.class);
                startActivity(dialIntent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
            // Posted in both branches after navigation has started, so any listening login screen
            // also closes.
            eventBus.postEventSafely(new MessageTag("EVENT_CLOSE_LOGIN_ACTIVITY"));
        }
    }

    // On failure the user stays on this screen, with no message and no retry.
    @Override
    public void getShopInfoFail() {

    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Driven by the presenters around their requests; hiding uses the no-delay variant so the
        // loader goes at once.
        if (isShow) {
            showLoading();
        } else {
            hideLoadingNotDelay();
        }
    }
}
