/*
 * Shows a fixed screen after a receipt account is submitted for review. It gives BaseActivity its
 * layout id, darkens the status bar and sets a fixed title on creation, and closes itself when the
 * back image is tapped.
 */
package com.teldatix.store.view.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * FileName: SettingReceiptAccountSubmitReviewActivity
 * Description：设置收款银行账户提交审核 ；
 */
public class SettingReceiptAccountSubmitReviewActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;


    @Override
    protected int getLayouResId() {
        return R.layout.activity_setting_receipt_account_submit_review;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("设置建设银行收款账户");
    }

    @Override
    protected void initListener() {
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap calls finish just once.
        RxView.clicks(imageBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
