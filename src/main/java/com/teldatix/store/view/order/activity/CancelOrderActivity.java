/*
 * Lets the user pick a cancellation reason for an order, or type their own, and then cancels the
 * order. On creation it reads the order from the intent, registers for bus events and asks the
 * presenter for the reason list, which arrives in tagOrderCancelListSuccess. The text watcher and
 * the list-selection event together decide whether the confirm button is enabled. Confirming
 * either cancels with the selected reason's id, or first saves the typed reason and cancels with
 * the id returned to tagOrderCancelSaveSuccess. A successful cancel returns RESULT_OK with
 * isCancelSuccess set to true.
 */
package com.teldatix.store.view.order.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.adapter.TagOrderCancelAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.TagOrderCancelList;
import com.teldatix.store.view.order.view.CancelOrderView;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {OrderPresenter.class})
public class CancelOrderActivity extends BaseActivity implements CancelOrderView {

    @BindView(R.id.btn_close)
    Button btnClose;

    // Registered in onActivityCreated and unregistered in onDestroy, so events reach
    // onEventMainThread only between those two points.
    @Inject
    EventPosterHelper eventBus;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.ext_custom)
    EditText extCustom;

    @PresenterVariable
    OrderPresenter orderPresenter;

    @BindView(R.id.recycyleView)
    RecyclerView recycyleView;

    // Created in onActivityCreated, but attached to the list only once a non-empty reason list
    // arrives.
    private TagOrderCancelAdapter tagOrderCancelAdapter;

    // The order being cancelled; cancelOrderRequest sends its id.
    private OrderInfo orderInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Paired with unRegister in onDestroy; without this call, the selection events that toggle
        // the confirm button would not arrive here.
        eventBus.register(this);

        orderInfo = (OrderInfo) this.getIntent().getSerializableExtra("OrderInfo.key");
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);  //这是设置为2列
        recycyleView.setLayoutManager(gridLayoutManager1);
        tagOrderCancelAdapter = new TagOrderCancelAdapter(this);
        // Asynchronous; the result comes back through tagOrderCancelListSuccess.
        orderPresenter.tagOrderCancelList();
        initClicks();
    }

    @Override
    protected void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    private void initClicks() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // closes or confirms once.
        RxView.clicks(btnClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        cancel();
                    }
                });

        extCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing a custom reason overrides any list choice: the selection is cleared to -1
                // and confirm is enabled. Because any typed character clears the selection,
                // emptying the field leaves nothing chosen and confirm is disabled.
                if (editable.length() > 0) {
                    btnConfirm.setEnabled(true);
                    tagOrderCancelAdapter.setCheckPos(-1);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CHECK_CANCEL_ORDER_LIST")) {                //选择原因
            if (tagOrderCancelAdapter.getCheckPos() != -1) {
                btnConfirm.setEnabled(true);
            } else if (TextUtils.isEmpty(extCustom.getText())) {
                btnConfirm.setEnabled(false);
            }
        }
    }

    public void cancel() {
        // Custom text wins over a list selection; it is saved as a new reason first, and the
        // cancel itself follows in tagOrderCancelSaveSuccess.
        if (!TextUtils.isEmpty(extCustom.getText())) {                  // 有自定义原因
            orderPresenter.tagOrderCancelSave(extCustom.getText().toString());
        } else {
            TagOrderCancelList.TagOrderCancel tagOrderCancel = tagOrderCancelAdapter.getItem();
            // When the adapter returns no chosen item, id 0 is sent.
            int id = tagOrderCancel == null ? 0 : tagOrderCancel.getId();
            cancelOrderRequest(id);
        }
    }

    public void cancelOrderRequest(int id) {
        // The reason id is sent as a single-element string array, so id 7 becomes {"7"}.
        orderPresenter.orderCancel(orderInfo.getId(), new String[]{String.valueOf(id)});
    }

    // ****************************************************************************************
    // view methods
    // ****************************************************************************************

    @Override
    public void tagOrderCancelListSuccess(TagOrderCancelList tagOrderCancelList) { // 获取原因列表
        // A null or empty list leaves the adapter unattached and the grid blank.
        if (tagOrderCancelList != null && tagOrderCancelList.getList() != null && tagOrderCancelList.getList().size() > 0) {
            tagOrderCancelAdapter.setList(tagOrderCancelList.getList());
            recycyleView.setAdapter(tagOrderCancelAdapter);
        }
    }

    @Override
    public void tagOrderCancelSaveSuccess(TagOrderCancelList tagOrderCancelList) {  // 调用取消单据
        // Continues the custom-reason path started in cancel; if the saved reason is missing, no
        // cancel request is made and the screen stays open.
        if (tagOrderCancelList != null && tagOrderCancelList.getTagOrderCancel() != null) {
            cancelOrderRequest(tagOrderCancelList.getTagOrderCancel().getId());
        }
    }

    @Override
    public void orderCancel(BaseResult baseResult) {   // 取消 retun
        Intent intent = new Intent();
        intent.putExtra("isCancelSuccess", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    // ****************************************************************************************
    // override methods
    // ****************************************************************************************
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
