/*
 * Edits the current shop's business hours. onActivityCreated fills a multi-line field from the
 * cached ShopInfo, and the save tap sends the text to EditStoreInfoPresenter.updateBizHours. The
 * presenter toggles loading through showProgressUI and, on success, calls updateBizHoursSuccess,
 * which posts the new text on the event helper and closes the screen. userManager must be injected
 * by injectDagger before onActivityCreated reads it.
 */
package com.teldatix.store.view.shop.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.shop.presenter.EditStoreInfoPresenter;
import com.teldatix.store.view.shop.view.EditStoreBizHoursView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = EditStoreInfoPresenter.class)
public class EditStoreBusinessHoursActivity extends BaseActivity implements EditStoreBizHoursView{

    @BindView(R.id.image_back)
    ImageView comeback;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_info)
    EditText etInfo;

    @PresenterVariable
    EditStoreInfoPresenter editStoreInfoPresenter;

    @Inject
    EventPosterHelper eventBus;

    @Inject
    UserManager userManager;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edit_store_business_hour;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("修改营业时间");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(R.string.save);
        etInfo.setHint("输入营业时间");
        // Unlike the single-line area and contact screens, this field may grow to three lines tall
        // to fit the longer text.
        etInfo.setMaxLines(3);
        // The filter is set before setText below, so stored hours over 50 characters are cut to 50
        // on display, and typing stops at 50.
        InputFilter[] filters = { new InputFilter.LengthFilter(50)};
        etInfo.setFilters(filters);
        etInfo.setEllipsize(TextUtils.TruncateAt.END);
        // A null ShopInfo leaves the field blank with only the hint.
        ShopInfo shopInfo = userManager.getCurShopInfo();
        if (shopInfo != null) {
            etInfo.setText(shopInfo.getBizHours());
            // Puts the cursor after the shown text, using the field's filtered length so the index
            // is always within bounds.
            if (!StringUtils.isEmpty(shopInfo.getBizHours()))
            etInfo.setSelection(etInfo.getText().length());
        }
    }

    @Override
    protected void initListener() {
        // Only the first tap per second is passed on, so a quick double tap on back finishes once.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(ivClear).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // null or zero-length text only shows a toast; text of spaces alone still reaches
                // updateBizHours.
                if (StringUtils.isEmpty(etInfo.getText().toString())) {
                    ToastUtils.showShort("请输入营业时间");
                } else {
                    editStoreInfoPresenter.updateBizHours(etInfo.getText().toString());
                }
            }
        });
    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void updateBizHoursSuccess(BaseResult baseResult) {
        ToastUtils.showShort(R.string.tip_save_success);
        MessageTag messageTag = new MessageTag("EVENT_REFRESG_EDIT_STORE_BIZHOURS");
        messageTag.text = etInfo.getText().toString();
        eventBus.postEventSafely(messageTag);
        finish();
    }
}
