/*
 * Screen showing the contents of the activity_subconversationlist layout under a customer-service
 * list title. The code itself only darkens the status bar, sets the title and closes the screen
 * when the back image is tapped.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SubConversationListActivtiy extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_back)
    ImageView imageView;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_subconversationlist;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("客服列表");
    }

    @Override
    protected void initListener() {
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap calls finish once.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
