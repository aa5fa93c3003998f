/*
 * Lets a user claim a store by uploading front and back photos of an ID card and entering optional
 * invitation text, then submits the claim through claimStorePhotoPresenter. Tapping either photo
 * tile opens a take-or-pick photo dialog. The chosen path returns in onActivityResult and goes to
 * the photo upload manager. uploadImageSuccess then stores the returned URL in zmPath (position 0)
 * or fmPath (position 1). checkButtonOk enables commit once both URLs are set. A successful save
 * posts a close event and shows a dialog that moves on to HomeActivity or MainActivity.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.shop.bean.ClaimInfo;
import com.teldatix.store.view.shop.presenter.ClaimStorePhotoPresenter;
import com.teldatix.store.view.shop.view.ClaimStorePhotoView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

//认领门店
@CreatePresenter(presenter = ClaimStorePhotoPresenter.class)
public class ClaimStorePhotoActivity extends BaseActivity implements PhotoUpLoadManager.PhotoUploadListener, ClaimStorePhotoView {

    @PresenterVariable
    ClaimStorePhotoPresenter claimStorePhotoPresenter;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.img_beimian)
    ImageView img_beimian;
    @BindView(R.id.img_zhengmian)
    ImageView img_zhengmian;
    @BindView(R.id.edit_Invitation)
    EditText edit_Invitation;
    @BindView(R.id.rl_sfz_fm)
    RelativeLayout rl_sfz_fm;
    @BindView(R.id.rl_sfz_zm)
    RelativeLayout rl_sfz_zm;
    @BindView(R.id.txt_fm_state)
    TextView txt_fm_state;
    @BindView(R.id.txt_zm_state)
    TextView txt_zm_state;
    @BindView(R.id.img_photo1)
    ImageView img_photo1;
    @BindView(R.id.img_photo2)
    ImageView img_photo2;

    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;
    @Inject
    ImageCaptureManager imageCaptureManager;
    @Inject
    PhotoUpLoadManager photoUpLoad;

    /**
     * Claim data read from the "ClaimInfo.key" extra; it supplies the merchant id, name and
     * address sent on commit, and it is null if the extra is absent.
     */
    ClaimInfo renlingInfo;

    Map<String, String> mapUrl = new HashMap<>();
    /**
     * Remote URLs of the front (zm, position 0) and back (fm, position 1) images. They start empty
     * and are filled by a successful upload or prefilled from renlingInfo; both must be non-empty
     * before commit proceeds.
     */
    String zmPath = "";
    String fmPath = "";

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_claimstorephoto;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("认领门店");

        renlingInfo = (ClaimInfo) getIntent().getSerializableExtra("ClaimInfo.key");

        // With apply status 2, the stored card URLs are reused as zmPath and fmPath, so commit
        // passes its checks without new uploads. The images are loaded from those URLs and the
        // button is enabled directly.
        if (renlingInfo != null && renlingInfo.getApplyStatus() == 2) {
            zmPath = renlingInfo.getCardUrl();
            fmPath = renlingInfo.getCardBackUrl();
            btn_commit.setEnabled(true);
            GlideUitls.load(this, renlingInfo.getCardUrl(), img_zhengmian);
            GlideUitls.load(this, renlingInfo.getCardBackUrl(), img_beimian);
        }
    }

    @Override
    protected void initListener() {
        // Each click stream uses throttleFirst, so taps within one second of the first are
        // dropped; a double tap cannot open two dialogs or send the application twice. The index
        // passed to the dialog is 0 for the front image and 1 for the back.
        RxView.clicks(img_photo1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ClaimStorePhotoActivity.this, 0, imageCaptureManager);
                    }
                });
        RxView.clicks(img_photo2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DialogUtils.getInstance().showTakePhoto2(ClaimStorePhotoActivity.this, 1, imageCaptureManager);
                    }
                });

        RxView.clicks(btn_commit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Front is checked before back, so with neither uploaded only the
                        // front-photo prompt appears.
                        if (TextUtils.isEmpty(zmPath)) {
                            ToastUtils.showShort("请上传身份证正面照片");
                            return;
                        }
                        if (TextUtils.isEmpty(fmPath)) {
                            ToastUtils.showShort("请上传身份证反面照片");
                            return;
                        }

                        // The invitation text is sent as typed and may be empty; only the two
                        // image URLs are required. The result comes back through
                        // saveMerchantApplySuccess.
                        claimStorePhotoPresenter.saveMerchantApply(renlingInfo.getMerchantId(),
                                renlingInfo.getMerchantName(),
                                zmPath,
                                fmPath,
                                edit_Invitation.getText().toString(),
                                renlingInfo.getMerchantAddress());

                    }
                });

        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //拍照，返回照片路径
        if (requestCode <= 10) {
            if (resultCode == RESULT_OK && imageCaptureManager.getCurrentPhotoPath() != null) {
                imageCaptureManager.galleryAddPic();
                String imagePah = imageCaptureManager.getCurrentPhotoPath();

                //上传图片
                int pos = requestCode - 1;
                mapUrl.put("" + pos, imagePah);
                // The position and this activity as listener go to the uploader, and that same
                // position comes back in uploadImageSuccess to pick the side.
                if (!TextUtils.isEmpty(imagePah))
                    photoUpLoad.uploadToken(imagePah, pos, this);
                else
                    ToastUtils.showShort("读取图片路径异常!");

            }
        } else if (data != null) {
            //返回选中照片
            String picPath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);

            //上传图片
            int pos = requestCode - 233;
            // Gallery picks use request codes offset by 233, so 233 gives position 0 and 234 gives
            // position 1. Only the first selected photo path is used.
            mapUrl.put("" + pos, picPath);
            if (!TextUtils.isEmpty(picPath))
                photoUpLoad.uploadToken(picPath, pos, this);
            else
                ToastUtils.showShort("读取图片路径异常!");

        }
        // super runs last, so base-class result handling still sees every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoUpLoad != null) {
            photoUpLoad = null;
        }
    }

    ///**********************************上传图片监听回调**************************************************
    @Override
    public void uploadImageSuccess(String photoName, String localPath, String photoUrl, int position) {
        // The remote URL is stored for the matching side. The thumbnail is loaded from the local
        // file rather than the URL, and the tile background and state text change to mark it
        // uploaded. Any other position stores nothing but still rechecks the button.
        if (position == 0) {
            zmPath = photoUrl;
            txt_zm_state.setText("已上传");
            rl_sfz_zm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            GlideUitls.load(this, localPath, img_zhengmian);
        } else if (position == 1) {
            txt_fm_state.setText("已上传");
            rl_sfz_fm.setBackground(getResources().getDrawable(R.drawable.corner4_half_blue3399));
            fmPath = photoUrl;
            GlideUitls.load(this, localPath, img_beimian);
        }

        checkButtonOk();
    }

    @Override
    public void uploadFaild(int flag) {
        // The earlier URL for that side is left unchanged, so the recheck reflects only uploads
        // that already succeeded.
        ToastUtils.showShort("图片上传失败，请重新上传");
        checkButtonOk();
    }

    @Override
    public void showUploadProgressUI(boolean isShow) {

        if (isShow) {
            showLoading("正在上传");
        } else {
            hideLoading();
        }
    }

    @Override
    public void showUploadProgressRate(int flag, String localfile, double rate) {

    }

    /**
     * Example: front uploaded but back still empty leaves commit disabled; once both are non-empty
     * it is enabled.
     */
    private void checkButtonOk() {
        if (!StringUtils.isEmpty(zmPath) && !StringUtils.isEmpty(fmPath)) {
            btn_commit.setEnabled(true);
        } else {
            btn_commit.setEnabled(false);
        }
    }

    @Override
    public void saveMerchantApplySuccess() {

        // The close tag is posted before the dialog appears, so any subscriber to it is notified
        // first.
        eventBus.postEventSafely(new MessageTag("EVENT_CLOSE_CLAIM_ACTIVITY"));

        DialogUtils.getInstance().showSigleCheckDialog(ClaimStorePhotoActivity.this, "提交成功", "你的门店认领申请已提交，示例商城将在24小时内处理你的认领申请，请耐心等待。", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dissMissDialog();

                // Users with at least one shop go to HomeActivity and others go to MainActivity;
                // this activity finishes in both cases.
                if (userManager.getUserShopCount() > 0) {
                    startActivity(new Intent(ClaimStorePhotoActivity.this, HomeActivity.class));
                } else {
                    startActivity(new Intent(ClaimStorePhotoActivity.this, MainActivity.class));
                }

                ClaimStorePhotoActivity.this.finish();
            }
        });
    }
}
