/*
 * Collects a shop's certification data into one BeanShopAuthenCommit and passes it to a
 * confirmation screen: company name, code, legal-person name, ID number and five photos. On start
 * it fills the form either from the server's last rejected submission or from a local cache, and
 * both arrive back through the presenter callbacks. Text edits are debounced through a Handler,
 * and each photo goes through PhotoUpLoadManager, whose success callback stores the returned URL.
 * Both paths end in saveShopAuthenCommit, so the bean keeps being persisted as the user works. The
 * Next button validates the bean and fields in a fixed order, then launches
 * ShopAuthenticationCommitActivity, whose result can hand back an edited bean.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.PhotoUpLoadManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.UploadPresenter;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;
import com.teldatix.store.view.user.presenter.ShopAuthenticationPresenter;
import com.teldatix.store.view.user.view.ShopAuthenticationView;
import com.jakewharton.rxbinding.view.RxView;
import com.sunfusheng.glideimageview.ShapeImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Both presenters are created for this screen. Only ShopAuthenticationPresenter is held in a field
 * here, and its calls report back through the ShopAuthenticationView methods below.
 */
@CreatePresenter(presenter = {ShopAuthenticationPresenter.class, UploadPresenter.class})
public class ShopAuthenticationActivity extends BaseActivity
        implements PhotoUpLoadManager.PhotoUploadListener, ShopAuthenticationView {

    // The three @Inject fields are filled by activityComponent.inject in injectDagger. This one
    // carries the close event that onEventMainThread listens for.
    @Inject
    EventPosterHelper eventBus;

    @Inject
    PhotoUpLoadManager photoUpLoad;

    // Shared between the photo dialog and onActivityResult. The camera branch reads its current
    // photo path, so the same instance is passed to every showTakePhoto2 call.
    @Inject
    ImageCaptureManager captureManager;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.txt_right)
    TextView textRight;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.img_mentou)
    ShapeImageView img_mentou;

    @BindView(R.id.img_shouquanshu)
    ShapeImageView img_shouquanshu;

    @BindView(R.id.img_zhizhao)
    ShapeImageView img_zhizhao;

    @BindView(R.id.img_smfzm)
    ShapeImageView img_smfzm;

    @BindView(R.id.img_sfzfm)
    ShapeImageView img_sfzfm;

    @BindView(R.id.edit_shenfen)
    EditText edit_shenfen;

    @BindView(R.id.img_photo1)
    ImageView img_photo1;

    @BindView(R.id.img_photo2)
    ImageView img_photo2;

    @BindView(R.id.img_photo3)
    ImageView img_photo3;

    @BindView(R.id.img_photo4)
    ImageView img_photo4;

    @BindView(R.id.img_photo5)
    ImageView img_photo5;

    @BindView(R.id.txt_mentou_state)
    TextView txt_mentou_state;

    @BindView(R.id.txt_shouquan_state)
    TextView txt_shouquan_state;

    @BindView(R.id.txt_zm_state)
    TextView txt_zm_state;

    @BindView(R.id.txt_fm_state)
    TextView txt_fm_state;

    @BindView(R.id.rl_sfz_zm)
    RelativeLayout rl_sfz_zm;

    @BindView(R.id.rl_sfz_fm)
    RelativeLayout rl_sfz_fm;

    @BindView(R.id.rl_shouquanshu)
    RelativeLayout rl_shouquanshu;

    @BindView(R.id.rl_mentou)
    RelativeLayout rl_mentou;

    @BindView(R.id.rl_zhizhao)
    RelativeLayout rl_zhizhao;

    @BindView(R.id.txt_mentou)
    TextView txt_mentou;

    @BindView(R.id.txt_shouquan)
    TextView txt_shouquan;

    @BindView(R.id.txt_zm)
    TextView txt_zm;

    @BindView(R.id.txt_fm)
    TextView txt_fm;

    @BindView(R.id.txt_zz)
    TextView txt_zz;

    @BindView(R.id.relayout_unpass)
    RelativeLayout relayout_unpass;

    @BindView(R.id.img_unpass)
    ImageView img_unpass;

    @BindView(R.id.txt_unpasstip)
    TextView txt_unpasstip;

    @BindView(R.id.img_arrow)
    ImageView img_arrow;

    @BindView(R.id.edit_companyName)
    EditText edit_companyName;

    @BindView(R.id.edit_qiyedaima)
    EditText edit_qiyedaima;

    @BindView(R.id.edit_farenName)
    EditText edit_farenName;

    // Message what codes, one per text field. removeMessages uses the code to cancel only that
    // field's pending update, so each field debounces on its own.
    private final int MSG_INPUT_COMPANYNAME = 1;
    private final int MSG_INPUT_QIYEDAIMA = 2;
    private final int MSG_INPUT_FARENNAME = 3;
    private final int MSG_INPUT_SHENFEN = 4;
    // Created in the constructor with the no-argument Handler constructor, so it is bound to the
    // looper of the thread that constructs the activity. That lets handleMessage read the EditText
    // views directly.
    private Handler handler;

    // Working copy of the submission. The cache, the server result or the confirmation screen's
    // result can each replace it wholesale, so code reads the field each time rather than keeping
    // a reference.
    BeanShopAuthenCommit beanShopAuthenCommit = new BeanShopAuthenCommit(); // 实体类
    // Local file path of each chosen photo, keyed by its position as a string; for example "2" for
    // the slot shown in img_zhizhao.
    Map<String, String> mapUrl = new HashMap<>();//照片路径

    @PresenterVariable
    ShopAuthenticationPresenter shopAuthenticationPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public ShopAuthenticationActivity() {
        // Handles the delayed field messages posted by sendMessageToWord.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // The text is read from the EditText when the message is delivered, so the bean
                // gets the trimmed value as it stands after the user stopped typing.
                switch (msg.what) {
                    case MSG_INPUT_COMPANYNAME:
                        beanShopAuthenCommit.setCompanyName(edit_companyName.getText().toString().trim());
                        break;
                    case MSG_INPUT_QIYEDAIMA:
                        beanShopAuthenCommit.setCompanyCode(edit_qiyedaima.getText().toString().trim());
                        break;
                    case MSG_INPUT_FARENNAME:
                        beanShopAuthenCommit.setCorporationName(edit_farenName.getText().toString().trim());
                        break;
                    case MSG_INPUT_SHENFEN:
                        beanShopAuthenCommit.setCorporationCardid(edit_shenfen.getText().toString().trim());
                        break;
                }
                // Every delivered message persists the whole bean, not just the field that
                // changed.
                shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);
            }
        };
    }

    @Override
    protected int getLayouResId() {
        return R.layout.shop_authen;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);//状态栏设为深色
        textRight.setText("下一步");
        textRight.setBackground(ContextCompat.getDrawable(this, R.drawable.corner4_stc7c7c7_bowhite));
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextSize(14);
        txt_title.setText("认证店铺");
        img_mentou.setRadius(4);
        img_shouquanshu.setRadius(4);
        img_zhizhao.setRadius(4);
        img_smfzm.setRadius(4);
        img_sfzfm.setRadius(4);


        // A missing extra gives null, which fails the TextUtils.equals check below and takes the
        // cache path.
        String state =  getIntent().getStringExtra("ShopInfo.key");
        // Only the not-passed state shows the red banner and fetches the server record, whose
        // result arrives in merchantAuthGetSuccess. The cache path answers in
        // getShopAuthenCommitCallback instead.
        if (TextUtils.equals(String.valueOf(AuthType.AUTH_TYPE_NOT_PASS.getType()), state)) {
            relayout_unpass.setVisibility(View.VISIBLE);
            relayout_unpass.setBackgroundResource(R.drawable.rect_topleft_topright_red);
            img_unpass.setImageResource(R.mipmap.icon_tips_fail_white);

            shopAuthenticationPresenter.merchantAuthGet();
        } else {
            //将缓存数据填入界面
            shopAuthenticationPresenter.getShopAuthenCommitFromCache();
        }
    }

    @Override
    protected void initListener() {

        // Each of the four watchers calls sendMessageToWord on every change, including the setText
        // calls in fillViewData. Filling the form therefore also schedules saves two seconds
        // later.
        edit_companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageToWord(MSG_INPUT_COMPANYNAME, s.toString());
            }
        });

        edit_qiyedaima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageToWord(MSG_INPUT_QIYEDAIMA, s.toString());
            }
        });

        edit_farenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageToWord(MSG_INPUT_FARENNAME, s.toString());
            }
        });

        edit_shenfen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageToWord(MSG_INPUT_SHENFEN, s.toString());
            }
        });

        // Changes only how the ID number is shown: a lowercase x is displayed as X, but getText
        // still returns the lowercase character. The raw text is what gets validated and stored.
        edit_shenfen.setTransformationMethod(new ReplacementTransformationMethod() {

            @Override
            protected char[] getOriginal() {
                return new char[]{'x'};
            }

            @Override
            protected char[] getReplacement() {
                return new char[]{'X'};
            }

        });

        // throttleFirst passes the first click and drops any further clicks within the next
        // second. The same guard is used on every button below.
        RxView.clicks(image_back).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });


        RxView.clicks(textRight).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // 校验必要信息是否输入、上传
                        if (TextUtils.isEmpty(edit_companyName.getText().toString().trim())) {
                            ToastUtils.showShort("请输入公司名称");

                        } else if (TextUtils.isEmpty(edit_qiyedaima.getText().toString().trim())) {
                            ToastUtils.showShort("请输入企业代码");

                        } else if (TextUtils.isEmpty(edit_farenName.getText().toString().trim())) {
                            ToastUtils.showShort("请输入法人名称");

                        } else if (TextUtils.isEmpty(beanShopAuthenCommit.getMerchantPhoto())) {
                            ToastUtils.showShort("请上传店铺门头照片");

                        } else if (TextUtils.isEmpty(beanShopAuthenCommit.getCompanyCertificate())) {
                            ToastUtils.showShort("请上传营业执照");

                        } else if (TextUtils.isEmpty(beanShopAuthenCommit.getCorporationCardFront())) {
                            ToastUtils.showShort("请上传身份证正面照片");

                        } else if (TextUtils.isEmpty(beanShopAuthenCommit.getCorporationCardBack())) {
                            ToastUtils.showShort("请上传身份证反面照片");

                        } else if (TextUtils.isEmpty(edit_shenfen.getText().toString())) {
                            ToastUtils.showShort("请输入身份证号");

                        } else if (!StringUtil.is18ByteIdCard(edit_shenfen.getText().toString().trim())) {

                            ToastUtils.showShort("身份证号无效!请重新输入");

                        } else {

                            // The four text fields are copied again because a debounced message
                            // may still be pending if the user tapped within two seconds of the
                            // last keystroke.
                            beanShopAuthenCommit.setCorporationName(edit_farenName.getText().toString().trim());
                            beanShopAuthenCommit.setCorporationCardid(edit_shenfen.getText().toString().trim());
                            beanShopAuthenCommit.setCompanyName(edit_companyName.getText().toString().trim());
                            beanShopAuthenCommit.setCompanyCode(edit_qiyedaima.getText().toString().trim());

                            //认证店铺下一步（信息确认页面）
                            Intent intent = new Intent(ShopAuthenticationActivity.this, ShopAuthenticationCommitActivity.class);
                            intent.putExtra("BeanShopAuthenCommit", beanShopAuthenCommit);
                            // Edits made on the confirmation screen come back in onActivityResult
                            // under result code 10003, which replaces the working bean.
                            ShopAuthenticationActivity.this.startActivityForResult(intent, 101);
                        }
                    }
                });

        // The second argument is the photo position, 0 to 4. uploadImageSuccess switches on the
        // same index to pick the image view and bean field.
        RxView.clicks(img_photo1).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationActivity.this, 0, captureManager);
                    }
                });

        RxView.clicks(img_photo2).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationActivity.this, 1, captureManager);

                    }
                });

        RxView.clicks(img_photo3).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationActivity.this, 2, captureManager);
                    }
                });

        RxView.clicks(img_photo4).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationActivity.this, 3, captureManager);
                    }
                });

        RxView.clicks(img_photo5).throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ShopAuthenticationActivity.this, 4, captureManager);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and only unregistered in onDestroy, so the close event is also
        // received while the activity is paused or stopped.
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    public void onEventMainThread(MessageTag event) {
        // Any MessageTag with this tag finishes the screen; other tags are ignored.
        if (event.tagStr.equals("EVENT_CLOSE_AUTHEN_ACTIVITY")) {
            //关闭当前认证界面
            finish();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        //来自信息确认界面的返回
        if (resultCode == 10003) {
            // Replaces the working bean with the one returned by the confirmation screen and saves
            // it.
            beanShopAuthenCommit = (BeanShopAuthenCommit) data.getSerializableExtra("BeanShopAuthenCommit");
            shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);

        } else if (requestCode <= 10) {//拍的照片

            // A cancelled capture or a null path means no capture is recorded, and the result is
            // ignored without a toast.
            if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                // The new file is added to the gallery before its path is read and uploaded.
                captureManager.galleryAddPic();
                String imagePah = captureManager.getCurrentPhotoPath();
                // Request codes up to 10 come from the camera, and position is requestCode minus
                // 1, so request 3 maps to position 2.
                int pos = requestCode - 1;
                // The path is recorded before the emptiness check, so an empty path is stored too.
                mapUrl.put("" + pos, imagePah);
                if (!TextUtils.isEmpty(imagePah)) {
                    photoUpLoad.uploadToken(imagePah, pos, this);
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }

        } else {//选择的照片

            if (data != null) {
                // Any request code above 10 is treated as a picker result, and only the first
                // selected path is used. This branch checks whether data is present, not
                // resultCode.
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String picPath = list.get(0);
                // Position is requestCode minus 233; for example, 235 gives position 2.
                int pos = requestCode - 233;
                mapUrl.put("" + pos, picPath);
                if (!TextUtils.isEmpty(picPath)) {
                    // Upload progress and outcome come back through the PhotoUploadListener
                    // methods below, carrying the same position.
                    photoUpLoad.uploadToken(picPath, pos, this);
                } else {
                    ToastUtils.showShort("读取图片路径异常!");
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //图片上传成功后 保存 BEAN
    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {

        // The preview loads the local file, while the bean keeps the server URL; that URL is what
        // the Next button checks and what gets saved. Positions outside 0 to 4 change no view but
        // still trigger a save.
        switch (position) {

            case 0:
                GlideUitls.load(this, localPath, img_mentou);
                beanShopAuthenCommit.setMerchantPhoto(photoUrl);
                rl_mentou.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_mentou.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_mentou_state.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_mentou_state.setText("已上传");
                break;
            case 1:
                GlideUitls.load(this, localPath, img_shouquanshu);
                beanShopAuthenCommit.setBrandLicensing(photoUrl);
                rl_shouquanshu.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_shouquan.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_shouquan_state.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_shouquan_state.setText("已上传");
                break;
            case 2:
                GlideUitls.load(this, localPath, img_zhizhao);
                beanShopAuthenCommit.setCompanyCertificate(photoUrl);
                rl_zhizhao.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_zz.setTextColor(ContextCompat.getColor(this, R.color.white));
                // Unlike the other slots, the licence slot writes its uploaded state into txt_zz
                // itself, since it has no separate state label.
                txt_zz.setText("已上传");
                break;
            case 3:
                GlideUitls.load(this, localPath, img_smfzm);
                beanShopAuthenCommit.setCorporationCardFront(photoUrl);
                rl_sfz_zm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_zm.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_zm_state.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_zm_state.setText("已上传");
                break;
            case 4:
                GlideUitls.load(this, localPath, img_sfzfm);
                beanShopAuthenCommit.setCorporationCardBack(photoUrl);
                rl_sfz_fm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
                txt_fm.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_fm_state.setTextColor(ContextCompat.getColor(this, R.color.white));
                txt_fm_state.setText("已上传");
                break;
        }

        // Saving after each upload means a returning user's cache already holds every photo URL
        // uploaded so far.
        shopAuthenticationPresenter.saveShopAuthenCommit(beanShopAuthenCommit);
    }

    //图片上传失败
    @Override
    public void uploadFaild(int flag) {
        // One toast covers any failure. The bean keeps whatever URL the slot had before, so an
        // earlier successful upload still counts for validation.
        ToastUtils.showShort("图片上传失败，请重新上传");
    }

    //图片上传弹出进度条
    @Override
    public void showUploadProgressUI(boolean isShow) {
        // Called by the upload manager around each upload; the loading dialog comes from the base
        // class.
        if (isShow) {//显示正在上传的进度条
            showLoading("正在上传");
        } else {//关闭正在上传的进度条
            hideLoading();
        }
    }

    //显示上传进度
    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    // 设置定时信息
    private void sendMessageToWord(int which, String word) {
        // Removing the pending message and posting a new one with a 2000 ms delay restarts the
        // timer. Keystrokes at 0, 0.5 and 1.2 s each cancel the earlier post, leaving one delivery
        // at 3.2 s.
        handler.removeMessages(which);
        Message message = new Message();
        message.what = which;
        message.obj = word;
        handler.sendMessageDelayed(message, 2000);
    }

    // 将信息填入界面
    private void fillViewData(BeanShopAuthenCommit beanShopAuthenCommit) {

        // Null strings become "" so setText never receives null. Each of these calls also fires
        // the field's watcher.
        edit_companyName.setText(beanShopAuthenCommit.getCompanyName() == null ? "" : beanShopAuthenCommit.getCompanyName()
        );
        edit_farenName.setText(beanShopAuthenCommit.getCorporationName() == null ? "" : beanShopAuthenCommit.getCorporationName()
        );
        edit_qiyedaima.setText(beanShopAuthenCommit.getCompanyCode() == null ? "" : beanShopAuthenCommit.getCompanyCode()
        );
        edit_shenfen.setText(beanShopAuthenCommit.getCorporationCardid() == null ? "" : beanShopAuthenCommit.getCorporationCardid()
        );

        // A non-empty photo URL loads its preview and switches the slot to the uploaded look; an
        // empty one leaves the slot as it was.
        if (!StringUtil.isEmpty(beanShopAuthenCommit.getMerchantPhoto())) {
            GlideUitls.load(this, beanShopAuthenCommit.getMerchantPhoto(), img_mentou);
            beanShopAuthenCommit.setMerchantPhoto(beanShopAuthenCommit.getMerchantPhoto());
            rl_mentou.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            txt_mentou.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_mentou_state.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_mentou_state.setText("已上传");
        }

        if (!StringUtil.isEmpty(beanShopAuthenCommit.getBrandLicensing())) {
            GlideUitls.load(this, beanShopAuthenCommit.getBrandLicensing(), img_shouquanshu);
            beanShopAuthenCommit.setBrandLicensing(beanShopAuthenCommit.getBrandLicensing());
            rl_shouquanshu.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            txt_shouquan.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_shouquan_state.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_shouquan_state.setText("已上传");
        }

        if (!StringUtil.isEmpty(beanShopAuthenCommit.getCompanyCertificate())) {
            GlideUitls.load(this, beanShopAuthenCommit.getCompanyCertificate(), img_zhizhao);
            beanShopAuthenCommit.setCompanyCertificate(beanShopAuthenCommit.getCompanyCertificate());
            rl_zhizhao.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            txt_zz.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_zz.setText("已上传");
        }

        // The back side is handled before the front here, which has no effect because each block
        // touches only its own views.
        if (!StringUtil.isEmpty(beanShopAuthenCommit.getCorporationCardBack())) {
            GlideUitls.load(this, beanShopAuthenCommit.getCorporationCardBack(), img_sfzfm);
            beanShopAuthenCommit.setCorporationCardBack(beanShopAuthenCommit.getCorporationCardBack());
            rl_sfz_fm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            txt_fm.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_fm_state.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_fm_state.setText("已上传");
        }

        if (!StringUtil.isEmpty(beanShopAuthenCommit.getCorporationCardFront())) {
            GlideUitls.load(this, beanShopAuthenCommit.getCorporationCardFront(), img_smfzm);
            beanShopAuthenCommit.setCorporationCardFront(beanShopAuthenCommit.getCorporationCardFront());
            rl_sfz_zm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            txt_zm.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_zm_state.setTextColor(ContextCompat.getColor(this, R.color.white));
            txt_zm_state.setText("已上传");
        }
    }

    @Override
    public void merchantAuthGetSuccess(BeanShopAuthenCommit beanShopAuthenCommit) {

        // The field is replaced only when the server returns a submission, so a null result keeps
        // the working bean.
        if (beanShopAuthenCommit != null) {
            // From here on, validation and later saves use the server's record, including its
            // photo URLs.
            this.beanShopAuthenCommit = beanShopAuthenCommit;

            //将接口数据填入父布局
            fillViewData(beanShopAuthenCommit);

            // A null remark still shows the heading, followed by a newline and a space.
            if (beanShopAuthenCommit.getAuditRemark() != null) {
                txt_unpasstip.setText("店铺审核未通过，原因如下：\n" + beanShopAuthenCommit.getAuditRemark());
            } else {
                txt_unpasstip.setText("店铺审核未通过，原因如下：\n ");
            }
        }
    }

    // Runs from the cache path in onActivityCreated. The green banner, tip text and hidden arrow
    // are set even when the cache returns null, and in that case the form keeps the empty bean.
    @Override
    public void getShopAuthenCommitCallback(BeanShopAuthenCommit beanShopAuthenCommit) {
        //将缓存数据填入父布局

        if (beanShopAuthenCommit != null) {
            this.beanShopAuthenCommit = beanShopAuthenCommit;
            fillViewData(beanShopAuthenCommit);
        }

        relayout_unpass.setVisibility(View.VISIBLE);
        relayout_unpass.setBackgroundResource(R.drawable.rect_topleft_topright_green);

        txt_unpasstip.setText("我们需要你提供你的开户许可证信息，这些信息仅用于激活店铺钱包。店铺钱包是阿拉私家和华夏银行共同提供的在线交易资金存管服务。信息错误可能导致钱包无法提现，请认真填写。");

        img_arrow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void merchantAuthSaveOrUpdateSuccess(BaseResult baseResult) {

    }
}
