/*
 * Shows a group's QR card. The IMGroup comes from the intent extra "IMGroup.key"; its name and
 * avatar are displayed, and IMQrcodePresenter is asked for a link, which imQrCodeLinkSuccess
 * encodes into a square QR bitmap. The save button screenshots the card layout into the gallery,
 * but only once that bitmap exists, so a tap before the link arrives does nothing. showProgressUI
 * maps the presenter's loading flag to the base loading indicator.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.FileUtils;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.ScreenShotUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.rongcloud.bean.IMQrCodeResult;
import com.teldatix.store.view.rongcloud.bean.QrcodeResult;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.presenter.IMQrcodePresenter;
import com.teldatix.store.view.rongcloud.view.IMQrcodeView;
import com.jakewharton.rxbinding.view.RxView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Desc:群聊二维码名片
 */
@CreatePresenter(presenter = IMQrcodePresenter.class)
public class GroupQrcodeActivity extends BaseActivity implements IMQrcodeView {

    @BindView(R.id.imgv_group_logo)
    ImageView imgvGroupLogo;
    @BindView(R.id.txt_group_name)
    TextView txtGroupName;
    @BindView(R.id.imgv_qrcode)
    ImageView imgvQrcode;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.ll_group_qrcode)
    LinearLayout llGroupQrcode;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView comeback;//返回

    @PresenterVariable
    IMQrcodePresenter imQrcodePresenter;
    /**
     * Must be present in the intent, because onActivityCreated dereferences it without a null
     * check.
     */
    private IMGroup imGroup;
    /**
     * Set only by imQrCodeLinkSuccess; besides holding the image, a non-null value is the
     * condition for saving.
     */
    private Bitmap bitmap;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the QR bitmap when the activity is destroyed.
        if (bitmap != null) {
            bitmap = null;
        }
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_group_qrcode;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        imGroup = getIntent().getParcelableExtra("IMGroup.key");
        txtTitle.setText("群聊二维码名片");
        txtGroupName.setText(imGroup.getGroupName());
        // Falls back to the group button drawable as the placeholder image for the avatar.
        GlideUitls.load(this, imGroup.getAvatar(), imgvGroupLogo, R.mipmap.btn_message_group);
        imQrcodePresenter.imQrCodeLink(imGroup.getGroupId(), 3);
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(txtSave).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (bitmap != null) {
                            // What gets saved is a screenshot of the whole llGroupQrcode card, not
                            // the bitmap field itself; the bitmap check only gates the action.
                            FileUtils.saveImageToGallery(getActivity(),
                                    ScreenShotUtils.takeScreenShot(llGroupQrcode,R.id.txt_save));
                        }
                    }
                });
    }

    @Override
    public void imQrCodeLinkSuccess(IMQrCodeResult qrCodeResult) {
        // The layout-param width is used as both width and height, so the image view needs an
        // explicit size; for example, a width of 200 gives a 200×200 code.
        int w = imgvQrcode.getLayoutParams().width;
        // A null logo argument means the code is drawn without a centre image.
        bitmap = CodeCreator.createQRCode(qrCodeResult.getLink(), w, w, null);
        imgvQrcode.setImageBitmap(bitmap);
    }

    @Override
    public void imQrCodeInfoSuccess(QrcodeResult result) {

    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
