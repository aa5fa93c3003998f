/*
 * Edits the current shop's business area. onActivityCreated fills a single-line field from the
 * cached ShopInfo, and the save tap hands the text to EditStoreInfoPresenter.updateLocation. The
 * presenter reports back through showProgressUI and updateLocationSuccess; on success the new text
 * is posted on the event helper and the screen closes. userManager must be injected by
 * injectDagger before onActivityCreated reads it.
 */
package com.teldatix.store.view.shop.activity;

import android.text.InputFilter;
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
import com.teldatix.store.view.shop.view.EditStoreAreaView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = EditStoreInfoPresenter.class)
public class EditStoreBusinessAreaActivity extends BaseActivity implements EditStoreAreaView{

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
        txtTitle.setText("修改商圈");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(R.string.save);
        etInfo.setHint("输入你的商圈名称");
        // The filter is installed before setText below, so a stored area longer than 10 characters
        // is cut to 10 when shown, and typing also stops at 10.
        InputFilter[] filters = { new InputFilter.LengthFilter(10)};
        etInfo.setFilters(filters);
        etInfo.setMaxLines(1);
        // A null ShopInfo leaves the field empty, showing only the hint.
        ShopInfo shopInfo = userManager.getCurShopInfo();
        if (shopInfo != null) {
            etInfo.setText(shopInfo.getLocation());
            // Moves the cursor to the end using the field's own length, which is the filtered
            // length, so a truncated value still gives a valid index.
            if (!StringUtils.isEmpty(shopInfo.getLocation()))
                etInfo.setSelection(etInfo.getText().length());
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst passes only the first tap in each one-second window, so two back taps 400
        // ms apart call finish once.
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
                // StringUtils.isEmpty rejects only null or zero-length text; a value made of
                // spaces goes to the presenter unchanged.
                if (StringUtils.isEmpty(etInfo.getText().toString())) {
                    ToastUtils.showShort("请输入商圈");
                } else {
                    editStoreInfoPresenter.updateLocation(etInfo.getText().toString());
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
    public void updateLocationSuccess(BaseResult baseResult) {
        ToastUtils.showShort(R.string.tip_save_success);
        MessageTag messageTag = new MessageTag("EVENT_REFRESG_EDIT_STORE_LOCATION");
        messageTag.text = etInfo.getText().toString();
        eventBus.postEventSafely(messageTag);
        finish();
    }
}
