/*
 * Edits the current shop's contact number. onActivityCreated fills a phone-type field from the
 * cached ShopInfo. On save, the text must be non-empty and match either the landline or the mobile
 * pattern before EditStoreInfoPresenter.updateMobile is called. The presenter toggles loading
 * through showProgressUI and, on success, calls updateMobileSuccess, which posts the number on the
 * event helper and closes the screen. userManager must be injected before onActivityCreated reads
 * it.
 */
package com.teldatix.store.view.shop.activity;

import android.text.InputFilter;
import android.text.InputType;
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
import com.teldatix.store.view.shop.view.EditStoreContactsView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = EditStoreInfoPresenter.class)
public class EditStoreContactActivity extends BaseActivity implements EditStoreContactsView{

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
        return R.layout.activity_edit_store_base_info;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txtTitle.setText("修改联系方式");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(R.string.save);
        etInfo.setHint("输入联系方式，仅支持大陆手机号和座机号");
        // Phone input type brings up the dial-pad keyboard; whether the number is acceptable is
        // still decided by the regex checks on save.
        etInfo.setInputType(InputType.TYPE_CLASS_PHONE);
        // Set before setText, so a stored number longer than 16 characters is cut to 16 on
        // display, and input stops at 16.
        InputFilter[] filters = { new InputFilter.LengthFilter(16)};
        etInfo.setFilters(filters);
        etInfo.setMaxLines(1);
        ShopInfo shopInfo = userManager.getCurShopInfo();
        // With no ShopInfo the field stays empty and shows only the hint.
        if (shopInfo != null) {
            etInfo.setText(shopInfo.getMobile());
            // Cursor goes after the filtered text, so the index always fits the field's content.
            if (!StringUtils.isEmpty(shopInfo.getMobile()))
                etInfo.setSelection(etInfo.getText().length());
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap on
        // back calls finish once.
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
                // Read once so that both checks and the update request all use the same string.
                String mobile = etInfo.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入联系方式");
                } else if (!RegexUtils.isTel(mobile) && !RegexUtils.isMobileExact(mobile)) {
                    ToastUtils.showShort("请输入正确联系方式");
                }else {
                    editStoreInfoPresenter.updateMobile(mobile);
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
    public void updateMobileSuccess(BaseResult baseResult) {
        ToastUtils.showShort(R.string.tip_save_success);
        MessageTag messageTag = new MessageTag("EVENT_REFRESG_EDIT_STORE_CONTACTS");
        messageTag.text = etInfo.getText().toString();
        eventBus.postEventSafely(messageTag);
        finish();
    }
}
