/*
 * Lists the operation records of one order. It reads a type code and the order from the intent,
 * sets the title (type 2 gets the amount title, any other value the state title), attaches an
 * adapter built with the order, and asks OrderPresenter for the records of that order id and type.
 * orderOperateListSuccess then fills the adapter, or shows a prepared empty view when the list is
 * null or empty.
 */
package com.teldatix.store.view.order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.OrderPresenter;
import com.teldatix.store.view.order.adapter.OrderStateAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.order.view.OrderStateView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 合同/支付 状态
 */

@CreatePresenter(presenter = {OrderPresenter.class})
public class OrderStateActivity extends BaseActivity implements OrderStateView {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @PresenterVariable
    OrderPresenter orderPresenter;

    private OrderStateAdapter orderStateAdapter;
    // Defaults to 0 when the intent has no "type" extra, and is passed unchanged to
    // orderOperateList.
    private int type = 0;
    // Must come in the intent under "OrderInfo.key", since its id is read for the request.
    private OrderInfo orderInfo;

    // Inflated against the RecyclerView's parent only for layout parameters, without being
    // attached (false), so the adapter can show it as the empty view.
    private View notDataView;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_orderstate;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);

        type = getIntent().getIntExtra("type", 0);
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("OrderInfo.key");

        if (type == 2) {
            txtTitle.setText(R.string.order_state_amount_title);
        } else {
            txtTitle.setText(R.string.order_state_title);
        }

        notDataView = getLayoutInflater().inflate(R.layout.view_list_empty, (ViewGroup) recyclerView.getParent(), false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderStateAdapter = new OrderStateAdapter(orderInfo);
        recyclerView.setAdapter(orderStateAdapter);

        //返回
        RxView.clicks(imageBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // The request is sent last, after the adapter is attached, so the success callback always
        // has an adapter to fill.
        orderPresenter.orderOperateList(orderInfo.getId(), type);
    }


    /****************************************************************************************************
     * OrderStateView
     *****************************************************************************************************/
    @Override
    public void orderOperateListSuccess(OrderOperateListResult orderOperateListResult) {
        // A null result, a null list and a zero-size list all fall through to the empty view.
        if (orderOperateListResult != null && orderOperateListResult.getList() != null && orderOperateListResult.getList().size() >0) {
            orderStateAdapter.setNewData(orderOperateListResult.getList());
        }else{
            orderStateAdapter.setEmptyView(notDataView);
        }
    }

    /****************************************************************************************************
     * BaseView
     *****************************************************************************************************/
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
