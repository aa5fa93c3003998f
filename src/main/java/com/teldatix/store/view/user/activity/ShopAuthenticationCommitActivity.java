/*
 * Collects the payout bank details for shop verification: the account holder, card number, bank
 * and branch, a phone number with its SMS code, and an uploaded account-opening license. The
 * shared state is the BeanShopAuthenCommit passed in the launching intent. Form edits, bank
 * chooser results and the license upload are written into it, and several of these steps save it
 * through ShopAuthenticationPresenter.saveShopAuthenCommit. The "next" button checks the form in a
 * fixed order and then forwards the bean to ShopAuthenticationProtocolWebActivity, while back
 * navigation returns the bean to the caller with result code 10003. The license image goes from a
 * camera or gallery result through PhotoUpLoadManager, and the upload's success callback stores
 * the remote URL.
 */
package com.teldatix.store.view.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SmsPresenter;
import com.teldatix.store.view.base.view.SmsView;
import com.teldatix.store.view.shop.activity.ChooseBankActivity;
import com.teldatix.store.view.shop.bean.BankInfo;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;
import com.teldatix.store.view.shop.bean.SubBankInfo;
import com.teldatix.store.view.user.presenter.ShopAuthenticationPresenter;
import com.blankj.utilcode.util.RegexUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sunfusheng.glideimageview.ShapeImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * @Fetures: 提交银行卡信息
 */
@CreatePresenter(presenter = {ShopAuthenticationPresenter.class,SmsPresenter.class})
public class ShopAuthenticationCommitActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, SmsView {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_right)
    TextView textRight;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.edit_cardnumber)
    XEditText edit_cardnumber;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.edit_tel)
    EditText edit_tel;
    @BindView(R.id.txt_branch_bank)
    TextView txt_branch_bank;
    @BindView(R.id.txt_bankName)
    TextView txt_bankName;
    @BindView(R.id.ll_branch_bank)
    LinearLayout ll_branch_bank;
    @BindView(R.id.ll_bankName)
    LinearLayout ll_bankName;

    @Inject
    ImageCaptureManager captureManager;

    @BindView(R.id.img_companyzs)
    ShapeImageView img_companyzs;//开户许可证
    @BindView(R.id.ll_companyzs)
    RelativeLayout ll_companyzs;
    @BindView(R.id.txt_upload)
    TextView txt_upload;

    @BindView(R.id.img_photo3)
    ImageView img_photo3;

    // Working copy of the submission, read from the intent in onActivityCreated. It is used
    // without a null check in nearly every handler, so the caller must always supply the
    // "BeanShopAuthenCommit" extra.
    BeanShopAuthenCommit beanShopAuthenCommit;
    @BindView(R.id.tv_get_code)
    TimeButton tv_get_code;
    @Inject
    PhotoUpLoadManager photoUpLoadManager;
    // Local image paths keyed by upload position as a string, for example "0" for the license
    // slot. An entry is written in onActivityResult just before its upload starts.
    Map<String, String> mapUrl = new HashMap<>();

    @Inject
    EventPosterHelper eventBus;

    @PresenterVariable
    ShopAuthenticationPresenter shopAuthenticationPresenter;

    @PresenterVariable
    SmsPresenter smsPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.shopauthentication_commit;
    }

    // Message codes for the handler below; each one chooses which text field is copied into the
    // bean.
    private final int MSG_INPUT_USERNAME = 1;
    private final int MSG_INPUT_CARDNUMBER = 2;

    // MSG_INPUT_USERNAME copies the trimmed name, and MSG_INPUT_CARDNUMBER copies the card number
    // with its display spaces removed. After the switch the bean is saved through the presenter
    // for any message, including codes that match neither case.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INPUT_USERNAME:
                    beanShopAuthenCommit.setAcctName(edit_username.getText().toString().trim() == null ?
                            "" : edit_username.getText().toString().trim());
                    break;
                case MSG_INPUT_CARDNUMBER:
                    beanShopAuthenCommit.setBankCardid(edit_cardnumber.getText().toString().replaceAll(" ", "").trim());
                    break;
            }
            shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);
        }
    };

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);

        // The card field shows digits in groups of four joined by spaces, so every read of it
        // strips spaces first, e.g. "6222 0212 3456" becomes "622202123456".
        edit_cardnumber.setPattern(new int[]{4, 4, 4, 4, 4});
        edit_cardnumber.setSeparator(" ");
        tv_get_code.onCreate();
        txt_title.setText("认证店铺");
        textRight.setBackground(ContextCompat.getDrawable(this, R.drawable.corner4_stc7c7c7_bowhite));
        textRight.setText("下一步");

        // The same extra key is used when the bean is passed on to the protocol page and when it
        // is returned in goBack.
        beanShopAuthenCommit = (BeanShopAuthenCommit) getIntent().getSerializableExtra("BeanShopAuthenCommit");
        img_companyzs.setRadius(4);

        // A non-empty account name is taken as the sign of earlier saved input, and only then are
        // the other fields refilled. A bean that has a license but no name leaves the whole form
        // blank.
        if(!TextUtils.isEmpty(beanShopAuthenCommit.getAcctName())){
            edit_username.setText(beanShopAuthenCommit.getAcctName());
            edit_cardnumber.setText(beanShopAuthenCommit.getBankCardid());
            edit_code.setText(beanShopAuthenCommit.getCode() == null ? "" : beanShopAuthenCommit.getCode());
            edit_tel.setText(beanShopAuthenCommit.getWalletPhone());
            txt_bankName.setText(beanShopAuthenCommit.getBankName());
            txt_bankName.setTextColor(ContextCompat.getColor(this, R.color.black333));
            txt_branch_bank.setText(beanShopAuthenCommit.getSubBankName());
            txt_branch_bank.setTextColor(ContextCompat.getColor(this, R.color.black333));
            // When a license URL is already stored, its thumbnail is shown and the upload box is
            // styled as already uploaded.
            if (!StringUtil.isEmpty(beanShopAuthenCommit.getBankLicense())) {
                GlideUitls.load(this,beanShopAuthenCommit.getBankLicense(),img_companyzs);
                ll_companyzs.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_upload.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_upload.setText("已上传");
            }
        }


    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                goBack();
            }
        });
        // Checks run in this order and stop at the first failure with a toast: empty name, card,
        // bank, branch, phone and code, then a missing license, then the phone format, and last
        // the card check on the space-free number. Only when all of them pass are the typed values
        // copied into the bean and the protocol page opened with it.
        RxView.clicks(textRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.isEmpty(edit_username.getText().toString().trim())) {
                    ToastUtils.showShort("请输入开户名");
                } else if (TextUtils.isEmpty(edit_cardnumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入银行卡号");
                } else if (TextUtils.isEmpty(txt_bankName.getText().toString().trim())) {
                    ToastUtils.showShort("请选择开户银行");
                } else if (TextUtils.isEmpty(txt_branch_bank.getText().toString().trim())) {
                    ToastUtils.showShort("请选择开户支行");
                } else if (TextUtils.isEmpty(edit_tel.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (TextUtils.isEmpty(edit_code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else if (beanShopAuthenCommit.getBankLicense() == null || TextUtils.isEmpty(beanShopAuthenCommit.getBankLicense().toString())) {
                    ToastUtils.showShort("请上传开户许可证");
                } else if (!RegexUtils.isMobileExact(edit_tel.getText().toString().trim())) {
                    ToastUtils.showShort("手机格式不对!");
                } else if (!StringUtil.checkBankCard(edit_cardnumber.getText().toString().replaceAll(" ", "").trim())) {
                    ToastUtils.showShort("银行卡格式不正确!");
                } else {
                    beanShopAuthenCommit.setAcctName(edit_username.getText().toString().trim());
                    beanShopAuthenCommit.setBankCardid(edit_cardnumber.getText().toString().replaceAll(" ", "").trim());
                    beanShopAuthenCommit.setWalletPhone(edit_tel.getText().toString().trim());
                    beanShopAuthenCommit.setCode(edit_code.getText().toString().trim());
                    startActivity(new Intent(ShopAuthenticationCommitActivity.this, ShopAuthenticationProtocolWebActivity.class)
                                                  .putExtra("BeanShopAuthenCommit", beanShopAuthenCommit).putExtra("EXTRA_TAG", "shop_authen"));
                }
            }
        });
        RxView.clicks(img_companyzs).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The photo dialog's camera or gallery result comes back through onActivityResult,
                // where the request code decides the upload position.
                DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationCommitActivity.this, 0, captureManager);
            }
        });
        // A phone entry of exactly 11 characters enables the code button and moves focus to the
        // code field; any other length disables the button.
        RxTextView.textChanges(edit_tel).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                tv_get_code.setPhone(charSequence.length() == 11 ? true : false);
                if (charSequence.length() == 11) {
                    edit_code.setFocusable(true);
                    edit_code.setFocusableInTouchMode(true);
                    edit_code.requestFocus();

                }
            }
        });

        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               // The countdown on this button starts only when getVerificationCodeSuccess is
               // called back.
               smsPresenter.sendCaptcha(edit_tel.getText().toString().trim(), "msg-010");
            }
        });
        RxView.clicks(ll_bankName).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both bank rows use request code 10001. EXTRA_TAG 1 or 2 picks bank or branch,
                // and onActivityResult tells the replies apart by result code 10001 for a bank and
                // 10002 for a branch.
                startActivityForResult(new Intent(ShopAuthenticationCommitActivity.this, ChooseBankActivity.class).putExtra("EXTRA_TAG",1),10001);
            }
        });
        RxView.clicks(ll_branch_bank).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(new Intent(ShopAuthenticationCommitActivity.this, ChooseBankActivity.class).putExtra("EXTRA_TAG",2),10001);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // goBack already sets the result and finishes the activity before the default back
        // handling runs.
        goBack();
        super.onBackPressed();
    }

    // Copies the typed fields into the bean and returns it to the caller under the entry key with
    // result code 10003, then closes. The caller can reopen the form with the values kept. Bank,
    // branch and license are not read here because they were written to the bean when they were
    // chosen.
    private void goBack() {
        beanShopAuthenCommit.setAcctName(edit_username.getText().toString().trim() == null ? "" : edit_username.getText().toString().trim());
        beanShopAuthenCommit.setBankCardid(edit_cardnumber.getText().toString().replaceAll(" ", "").trim());
        beanShopAuthenCommit.setWalletPhone(edit_tel.getText().toString().trim() == null ? "" : edit_tel.getText().toString().trim());
        beanShopAuthenCommit.setCode(edit_code.getText().toString().trim() == null ? "" : edit_code.getText().toString().trim());
        // setResult delivers this intent to whichever activity started this one; the class named
        // in it has no effect on where it goes.
        setResult(10003,new Intent(this, ShopAuthenticationActivity.class).putExtra("BeanShopAuthenCommit", beanShopAuthenCommit));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onActivityCreated, so events stop reaching a destroyed
        // screen.
        eventBus.unRegister(this);
        if(tv_get_code!=null){
            tv_get_code.onDestroy();
        }
    }


    // Closes this screen when a MessageTag with the matching tag is posted; tagStr must be
    // non-null because equals is called on it.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CLOSE_AUTHEN_ACTIVITY")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the bank chooser, the chosen code and name go into the bean and the label switches
        // to the filled colour. The bean is then saved for every result code under this request,
        // including a cancel that changes nothing.
        if(requestCode==10001){

            switch (resultCode){
                case 10001:
                    // data is read without a null check, so the chooser must return an intent with
                    // these result codes.
                    BankInfo bankInfo =  (BankInfo) data.getSerializableExtra("BankInfo");
                    beanShopAuthenCommit.setBankCode(bankInfo.getCode());
                    beanShopAuthenCommit.setBankName(bankInfo.getBankName());
                    txt_bankName.setText(bankInfo.getBankName());
                    txt_bankName.setTextColor(ContextCompat.getColor(this, R.color.black333));
                    break;
                case 10002:
                    SubBankInfo subbankInfo =  (SubBankInfo) data.getSerializableExtra("SubBankInfo");
                    beanShopAuthenCommit.setSubBankName(subbankInfo.getBankName());
                    beanShopAuthenCommit.setSubBankCode(subbankInfo.getBankCode());
                    txt_branch_bank.setText(subbankInfo.getBankName());
                    txt_branch_bank.setTextColor(ContextCompat.getColor(this, R.color.black333));
                    break;
                    default:
                    break;
            }
            shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);
        }else if (requestCode <= 10) {
            // The photo is uploaded only when the result is RESULT_OK and the capture manager
            // holds a path.
            if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                captureManager.galleryAddPic();
                String imagePah = captureManager.getCurrentPhotoPath();
                int pos = requestCode - 1;
                mapUrl.put(pos + "", imagePah);
                if (!TextUtils.isEmpty(imagePah)) {
                    photoUpLoadManager.uploadToken(imagePah, pos, this);
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        } else {
            // Only the presence of data is checked, not resultCode. The "SELECTED_PHOTOS" list
            // must be non-empty because only its first path is read.
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String picPath = paths.get(0);
                int pos = requestCode - 233;
                mapUrl.put(pos + "", picPath);
                if (!TextUtils.isEmpty(picPath)) {
                    photoUpLoadManager.uploadToken(picPath, pos, this);
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        switch (position) {
            case 0:
                GlideUitls.load(this,localPath,img_companyzs);
                beanShopAuthenCommit.setBankLicense(photoUrl);
                ll_companyzs.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_upload.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_upload.setText("已上传");
                break;
        }
        shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);
    }

    @Override
    public void uploadFaild(final int flag) {
        ToastUtils.showShort("上传失败!");
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {
        // Shows or hides the shared loading dialog while an upload runs.
        if (isShow) {
            showLoading("正在上传");
        } else {
            hideLoading();
        }
    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    @Override
    public void getVerificationCodeSuccess() {
        tv_get_code.startTimer();
        ToastUtils.showShort("验证码已发送到您的手机");
    }

    @Override
    public void getVerificationCodeFail() {

    }
}
