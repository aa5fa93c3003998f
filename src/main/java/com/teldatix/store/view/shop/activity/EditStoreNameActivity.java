/*
 * Lets the user rename the current shop. The edit box is pre-filled with the merchant name from
 * UserManager, and the save button passes non-empty text to EditStoreInfoPresenter.updateName. The
 * presenter reports back through showProgressUI and updateNameSuccess. On success, the text in the
 * box is posted as a MessageTag through EventPosterHelper and the screen closes. userManager and
 * eventBus are set by Dagger in injectDagger, and the presenter field is tied to the type named in
 * CreatePresenter.
 */
package com.teldatix.store.view.shop.activity;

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
import com.teldatix.store.view.shop.view.EditStoreNameView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = EditStoreInfoPresenter.class)
public class EditStoreNameActivity extends BaseActivity implements EditStoreNameView {

    @BindView(R.id.image_back)
    ImageView comeback;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.et_info)
    EditText etInfo;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Never assigned in this class; its type matches the presenter named in the CreatePresenter
     * annotation, and it receives updateName on save.
     */
    @PresenterVariable
    EditStoreInfoPresenter editStoreInfoPresenter;

    /**
     * Filled by the members injector during injectDagger and read once in onActivityCreated to get
     * the current shop.
     */
    @Inject
    UserManager userManager;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // userManager and eventBus stay null until this call has run, so it has to happen before
        // onActivityCreated uses them.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_edit_store_name;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(EditStoreNameActivity.this,true);
        txtTitle.setText("修改店名");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText(R.string.save);
        etInfo.setHint("输入你要修改的店名");
        etInfo.setMaxLines(2);
        // Shop info may be absent; in that case the box starts empty and only the hint shows.
        ShopInfo shopInfo = userManager.getCurShopInfo();
        if (shopInfo != null){
            etInfo.setText(shopInfo.getMerchantName());
            if (!StringUtils.isEmpty(shopInfo.getMerchantName())){
                // Moves the cursor past the last character, so a 6-character name gives selection
                // 6. It is skipped for an empty name, where there is nothing to place after.
                etInfo.setSelection(shopInfo.getMerchantName().length());
            }
        }
    }

    @Override
    protected void initListener() {

        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap acts once; the other two buttons use the same guard.
        RxView.clicks(comeback).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EditStoreNameActivity.this.finish();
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
                // StringUtils.isEmpty only tests for null or zero length, so text made of spaces
                // is not caught here and is sent to the presenter.
                if (StringUtils.isEmpty(etInfo.getText().toString())){
                    ToastUtils.showShort("请输入店铺名");
                }else {
                    editStoreInfoPresenter.updateName(etInfo.getText().toString());
                }
            }
        });
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's busy flag onto the base class loading indicator.
        if (isShow){
            showLoading();
        }else {
            hideLoading();
        }
    }

    @Override
    public void updateNameSuccess(BaseResult baseResult) {
        ToastUtils.showShort(R.string.tip_save_success);
        // The event text is read again from the edit box when success is reported, not taken from
        // baseResult.
        MessageTag messageTag = new MessageTag("EVENT_REFRESG_EDIT_STORE_NAME");
        messageTag.text = etInfo.getText().toString();
        eventBus.postEventSafely(messageTag);
        // Finishing after the post means the event is already sent before the screen goes away.
        finish();
    }
}
