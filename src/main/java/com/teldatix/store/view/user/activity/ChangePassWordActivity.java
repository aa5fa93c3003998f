/*
 * Password-change screen where the user types the old password and the new one twice. The commit
 * button is enabled only while all three fields hold at least PASSWORD_LENGTH characters. A
 * throttled click checks the input and then passes the trimmed old and new password to
 * ChangePasswordPresenter. The presenter answers through the ChangePasswordView callbacks:
 * userUpdatePasswordSuccess shows a toast and closes the screen, and showProgressUI toggles the
 * base activity's loading display.
 */
package com.teldatix.store.view.user.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.user.presenter.ChangePasswordPresenter;
import com.teldatix.store.view.user.view.ChangePasswordView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = ChangePasswordPresenter.class)
public class ChangePassWordActivity extends BaseActivity implements ChangePasswordView {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.edit_old_password)
    EditText edit_old_password;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.edit_password2)
    EditText edit_password2;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @PresenterVariable
    ChangePasswordPresenter changePasswordPresenter;

    @BindView(R.id.image_back)
    ImageView image_back;

    /**
     * Minimum length shared by CheckOk and the click handler. CheckOk counts raw characters, while
     * the handler counts the trimmed new password. A new password of five digits plus a trailing
     * space (six characters) therefore enables the button but is then rejected as five.
     */
    private final int PASSWORD_LENGTH=6;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Hands this activity to the Dagger component so its injected base-class members are set.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void onActivityCreated() {
        txt_title.setText("修改密码");
        SystemVersionUtils.setSttuBarDark(this,true);
    }

    @Override
    protected void initListener() {
        // Each of the three text-change subscriptions recomputes the button state on every edit.
        // RxTextView.textChanges also emits the current text when subscribed, so the button starts
        // out in the right state.
        RxTextView.textChanges(edit_password).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                CheckOk();
            }
        });

        RxTextView.textChanges(edit_password2).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                CheckOk();
            }
        });

        RxTextView.textChanges(edit_old_password).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                CheckOk();
            }
        });

        // throttleFirst(1, SECONDS) drops further taps within one second of the first, so a double
        // tap calls finish only once.
        RxView.clicks(image_back).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });



        RxView.clicks(btn_commit).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in a fixed order and stop at the first failure: empty old password,
                // then mismatched new passwords, then a new password that is too short. Only if
                // all three pass is the presenter called.
                if(TextUtils.isEmpty(edit_old_password.getText().toString().trim())){
                    ToastUtils.showShort("请输入旧密码");
                    return;
                }
                // New password and confirmation are compared trimmed, and the trimmed new password
                // must still reach PASSWORD_LENGTH characters.
                if(!TextUtils.equals(edit_password.getText().toString().trim(),edit_password2.getText().toString().trim())){
                    ToastUtils.showShort("两次新密码不一致，请重新输入");
                    return;
                }
                if(edit_password.getText().toString().trim().length()<PASSWORD_LENGTH){
                    ToastUtils.showShort("新密码长度不能少于"+PASSWORD_LENGTH+"位");
                    return;
                }
                // Both values are trimmed again here, so leading or trailing spaces never reach
                // the presenter.
                changePasswordPresenter.userUpdatePassword(edit_old_password.getText().toString().trim(),edit_password.getText().toString().trim());
            }
        });
    }

    private void CheckOk(){
        // Uses raw lengths of all three fields. For example, lengths old 6, new 8 and confirm 7
        // enable the button even though new and confirm differ; the mismatch is caught only on
        // click.
        btn_commit.setEnabled((edit_password2.getText().length()>=PASSWORD_LENGTH&&edit_password.getText().length()>=PASSWORD_LENGTH) && edit_old_password.getText().length()>=PASSWORD_LENGTH);
    }


    @Override
    public void userUpdatePasswordSuccess() {
        ToastUtils.showShort("修改成功");
        // Closing right after the toast returns the user to the previous screen.
        finish();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress flag onto showLoading or hideLoading.
        if(isShow){
            showLoading();
        }
        else{
            hideLoading();
        }
    }
}
