/*
 * Sets a payment password by taking it twice from a PwdEditText and sending it to the presenter
 * only when both entries match. The fields step and newPassWord carry state between completed
 * entries: at step 1 the entry is stored, and at step 2 it is compared. The outcome arrives in
 * setPayPasswordSuccess. A non-null result posts an event and finishes the screen, and a null
 * result resets to step 1.
 */
package com.teldatix.store.view.home.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.PwdEditText;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.presenter.SetPayPasswordPresenter;
import com.teldatix.store.view.home.view.SetPayPasswordView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = SetPayPasswordPresenter.class)
public class SetPayPasswordActivity extends BaseActivity implements SetPayPasswordView {

    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.pwdEditText)
    PwdEditText mPetPwd;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @PresenterVariable
    SetPayPasswordPresenter setPayPasswordPresenter;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_setpaypassword;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        txt_title.setText("设置支付密码");
        mPetPwd.setOnInputFinishListener(new PwdEditText.OnInputFinishListener() {
            @Override
            public void onInputFinish(String passwordstr) {
                if(step==1){
                    // The first entry is kept only for the comparison at step 2.
                    newPassWord=passwordstr;
                    step++;
                    // The prompt and the clear run 500 ms later on the view's message queue, not
                    // inside the finish callback.
                    mPetPwd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("请再次输入密码");
                            mPetPwd.setText("");
                        }
                    }, 500);
                }else if(step==2){
                    // On a match step becomes 3, which matches neither branch. Further completed
                    // entries are ignored while the request is pending; a failure starts again.
                    step++;
                    if(TextUtils.equals(newPassWord,passwordstr)){
                        setPayPasswordPresenter.setPayPassword(passwordstr);
                    }else {
                        ToastUtils.showShort("您输入的两次密码不相同，请重新输入!");
                        // A mismatch returns to step 2, not 1, so the first entry is kept. For
                        // example, entries 123456 then 123455 fail, and the next entry is compared
                        // with 123456 again.
                        step=2;
                        mPetPwd.setText("");
                    }
                }
            }
        });
    }

    /**
     * Holds 1 while waiting for the first entry, 2 for the confirming entry, and 3 while the
     * request is pending.
     */
    int step=1;
    String newPassWord="";

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    //设置支付密码返回
    @Override
    public void setPayPasswordSuccess(BaseResult result) {
        // A null result (a failure) sends no toast or event; the screen stays open and asks for
        // the new password again from step 1.
        if(result!=null){
            ToastUtils.showShort("支付密码设置成功");
            // Posted so that a subscriber for this tag can refresh after the password is set.
            eventBus.postEventSafely(new MessageTag("EVENT_SET_PAY_PASSWORDOK"));
            finish();
        }else{
            step=1;
            // Clearing the field makes the user enter a new first password.
            mPetPwd.setText("");
        }
    }

    @Override
    public void showProgressUI(boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
