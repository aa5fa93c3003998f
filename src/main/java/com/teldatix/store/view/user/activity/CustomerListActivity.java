/*
 * Lists the merchant's customers with pull-to-refresh, load-more paging and a status filter. Each
 * request goes through MerchantCustomerPresenter.merchantCustomerList with the filter state and
 * with the page number and page size from the last CustomerListResult. merchantCustomerListSuccess
 * replaces or appends rows in listStaffInfo according to isRefresh and turns load-more on or off.
 * The add button opens AddCustomerActivity, a returned result code of 10001 starts a refresh, the
 * filter popup changes currentState and restarts the refresh, and an
 * EVENT_REFRESH_CUSTOMER_ACTIVITY post on the event bus reloads the list.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.EmptyRecyclerView;
import com.teldatix.store.customview.EmptyView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.PopWindowUtils;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerListResult;
import com.teldatix.store.view.user.adapter.CustomerAdapter;
import com.teldatix.store.view.user.presenter.MerchantCustomerPresenter;
import com.teldatix.store.view.user.view.CustomerListView;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = MerchantCustomerPresenter.class)
public class CustomerListActivity extends BaseActivity implements CustomerListView {


    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.img_right2)
    ImageView img_right2;
    @Inject
    EventPosterHelper eventBus;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.rl_title_content)
    RelativeLayout rl_title_content;
    @BindView(R.id.recycle_staff)
    EmptyRecyclerView recycle_staff;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    CustomerAdapter customerAdapter;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @PresenterVariable
    MerchantCustomerPresenter merchantCustomerPresenter;
    /**
     * Rows shown by customerAdapter; changed here and then followed by notifyDataSetChanged.
     */
    List<CustomerInfo> listStaffInfo = new ArrayList<>();
    /**
     * Last result from the presenter; its getNextPageNum and getPageSize feed the next request,
     * and each success overwrites it.
     */
    CustomerListResult customerListResult = new CustomerListResult();
    /**
     * Filter chosen in the popup; it is passed to the popup as its starting choice and sent with
     * each list request.
     */
    int currentState = 0;
    int page = 1;
    boolean isRefresh = true;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_userlist;
    }


    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        eventBus.register(this);
        txt_title.setText("客户");
        // Both title-bar icons are shown here with the add and filter images; their clicks are
        // wired in initListener.
        img_right.setVisibility(View.VISIBLE);
        img_right2.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_employee_add_blue);
        img_right2.setImageResource(R.mipmap.icon_client_filter);
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140.0f);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));
        customerAdapter = new CustomerAdapter(this, listStaffInfo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_staff.setLayoutManager(linearLayoutManager);
        recycle_staff.setAdapter(customerAdapter);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Only paging is reset here; the old rows stay until merchantCustomerListSuccess
                // clears them because isRefresh is true.
                isRefresh = true;
                customerListResult.resetPage();
                customerListRequest();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Appends the page after the last result's page, keeping the current rows.
                isRefresh = false;
                customerListRequest();
            }
        });
        twinklingRefreshLayout.startRefresh();
    }

    @Override
    protected void initListener() {
        RxView.clicks(imageView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CustomerListActivity.this.finish();
                    }
                });
        RxView.clicks(img_right).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // 101 is only a request code; onActivityResult switches on the result code
                        // instead.
                        startActivityForResult(new Intent(CustomerListActivity.this, AddCustomerActivity.class)
                                , 101);
                    }
                });
        RxView.clicks(img_right2).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The popup is anchored under the title bar and starts from currentState;
                        // a choice stores the new state and starts a refresh, which resets paging
                        // and requests with the new filter.
                        PopWindowUtils.showCustomerSelection(CustomerListActivity.this
                                , rl_title_content, currentState, new PopWindowUtils.OnCustomerSelect() {
                                    @Override
                                    public void onCustomerSelect(int userstate) {
                                        currentState = userstate;
                                        twinklingRefreshLayout.startRefresh();
                                    }
                                });
                    }
                });
    }

    /**
     * Unlike onRefresh, this does not reset paging, so the request uses the last result's
     * getNextPageNum, while the success callback still clears the rows first because isRefresh is
     * true.
     */
    public void onEventMainThread(MessageTag event){
        if(event.tagStr.equals("EVENT_REFRESH_CUSTOMER_ACTIVITY")){
            isRefresh = true;
            customerListRequest();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so events stop reaching this activity once it is
        // destroyed.
        eventBus.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only the result code is checked, so any child screen that returns 10001 triggers a
        // refresh, whatever the request code was.
        switch (resultCode) {
            case 10001:
                twinklingRefreshLayout.startRefresh();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Example: with currentState 2, next page 1 and page size 10, the call sends "2", "1" and
     * "10"; with currentState 0, the first argument is empty.
     */
    public void customerListRequest() {
        // State 0 means no filter, sent as an empty string
        merchantCustomerPresenter.merchantCustomerList(currentState != 0 ? String.valueOf
                (currentState) : "", String.valueOf(customerListResult.getNextPageNum()),
                String.valueOf(customerListResult.getPageSize()));
    }

    @Override
    public void merchantCustomerListSuccess(CustomerListResult merchantCustomerList) {
       customerListResult = merchantCustomerList;
        if (merchantCustomerList != null) {
            if (merchantCustomerList.getList() != null) {
                if (isRefresh) {
                    listStaffInfo.clear();
                }
                if (merchantCustomerList.getList().size() > 0) {
                    listStaffInfo.addAll(merchantCustomerList.getList());
                }
                customerAdapter.notifyDataSetChanged();
            }
            recycle_staff.setEmptyView(emptyView);
            twinklingRefreshLayout.setEnableLoadmore(merchantCustomerList.isNext());
        }

    }

    @Override
    public void showProgressUI(boolean isShow) {
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }

    }

}
