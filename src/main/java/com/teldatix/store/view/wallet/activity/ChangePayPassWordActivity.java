/*
 * Changes the payment password with one PIN field used for three entries, and step records which
 * entry is expected. An entry at step 1 goes to the presenter for verification, and
 * verificationPayPasswordSuccess stores the returned bizToken and moves on to step 2. Step 2 keeps
 * the first new password. Step 3 compares the repeat and, if they are equal, sends it with
 * bizToken to updatePayPassword, whose success callback closes the screen. showError sends the
 * flow back to step 1.
 */
package com.teldatix.store.view.wallet.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.PwdEditText;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.wallet.bean.VerificationPayPasswordResult;
import com.teldatix.store.view.wallet.presenter.ChangePayPasswordPresenter;
import com.teldatix.store.view.wallet.view.ChangePayPasswordView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = ChangePayPasswordPresenter.class)
public class ChangePayPassWordActivity extends BaseActivity implements ChangePayPasswordView {

    @PresenterVariable
    ChangePayPasswordPresenter changePayPasswordPresenter;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.pwdEditText)
    PwdEditText mPetPwd;
    //当前输入步骤: 1 原密码, 2 新密码, 3 确认新密码
    int step = 1;
    //第一次输入的新的密码
    String newPassWord="";
    //原支付密码验证通过后的票据
    String bizToken ="";

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Hands this activity to the Dagger component so the component can fill its injected
        // members.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_change_paypassword;
    }

    @Override
    protected void onActivityCreated() {
        //设置沉浸状态栏白色
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("修改支付密码");
        // Each completed entry is routed by step; a step other than 1, 2 or 3 matches no branch,
        // so that entry is ignored.
        mPetPwd.setOnInputFinishListener(new PwdEditText.OnInputFinishListener() {
            @Override
            public void onInputFinish(String password) {
                //验证原密码
                if(step==1){
                    // step stays 1 here; it moves on only in verificationPayPasswordSuccess, once
                    // a non-empty bizToken comes back.
                    changePayPasswordPresenter.verificationPayPassword(password);
                }else if(step==2){
                    //设置新的密码
                    newPassWord=password;
                    step++;
                    txt_content.setText("再次输入新密码");
                    // The field is cleared by a Runnable posted 500 ms later, so the finished
                    // entry stays visible until then.
                    mPetPwd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPetPwd.setText("");
                        }
                    },500);
                }else if(step==3){
                    // step becomes 4 before the comparison, and no branch handles 4, so after a
                    // match any further entries are ignored; only showError (back to 1) or a
                    // mismatch (back to 2) reopens the flow.
                    step++;
                    if(TextUtils.equals(newPassWord,password)){
                        changePayPasswordPresenter.updatePayPassword(password,bizToken);
                    }else{
                        ToastUtils.showShort("您输入的两次密码不相同，请重新输入!");
                        // Only the new password is entered again; bizToken from step 1 is kept, so
                        // the original password is not verified a second time.
                        step=2;
                        txt_content.setText("请输入新密码");
                        mPetPwd.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap calls finish once.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }


    /**
     * 验证原密码成功获取到票据
     *
     * @param verificationPayPasswordResult
     */
    @Override
    public void verificationPayPasswordSuccess(VerificationPayPasswordResult verificationPayPasswordResult) {
        // A null result changes nothing: step stays 1 and the field keeps its entry.
        if (verificationPayPasswordResult != null) {
            this.bizToken = verificationPayPasswordResult.getBizToken();
            // An empty token sends the user back to step 1 with a cleared field and no message; a
            // non-empty one moves step from 1 to 2.
            if (!Utils.isEmpty(bizToken)) {
                step++;
                mPetPwd.setText("");
                txt_content.setText("请输入新密码");
                ToastUtils.showShort("原支付密码验证通过,请输入新密码");
            }else{
                step = 1;
                mPetPwd.setText("");
            }
        }
    }

    //修改支付密码成功
    @Override
    public void updatePayPasswordSuccess(BaseResult baseResult) {
        ToastUtils.showShort("支付密码修改成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        // Any error restarts from the original password with a cleared field and the changpaytip
        // prompt; bizToken and newPassWord keep their old values but are overwritten before they
        // are used again.
        ToastUtils.showShort(msg);
        mPetPwd.setText("");
        step = 1;
        txt_content.setText(R.string.changpaytip);
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }


}
