/*
 * Shows paged booking messages in a pull-to-refresh list and lets the user delete an entry or
 * register its customer. A refresh or load-more calls
 * bookingPresenter.merchantMsgMeasureMerchantList(page). merchantMsgMeasureMerchantListSuccess
 * fills the list and advances page, and showProgressUI then closes the header or footer according
 * to isRefresh. A successful delete or registration posts EVENT_REFRESH_BOOKING on the event bus.
 * This fragment receives that event in onEventMainThread and reloads page 1. The bus is registered
 * in initView and unregistered in onDestroy, so events are only handled between those two calls.
 */
package com.teldatix.store.view.message.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.CustomerType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.message.adapter.BookingMessageAdaper;
import com.teldatix.store.view.message.bean.BookingMessageInfo;
import com.teldatix.store.view.message.bean.BookingMessageList;
import com.teldatix.store.view.message.presenter.BookingPresenter;
import com.teldatix.store.view.message.view.BookingView;
import com.teldatix.store.view.staff.bean.CustomerInfo;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.user.activity.CreateOrderActivity;
import com.teldatix.store.view.user.activity.CustomerInfoActivity;
import com.teldatix.store.view.user.presenter.MerchantCustomerPresenter;
import com.teldatix.store.view.user.view.AddCustomerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@CreatePresenter(presenter = {BookingPresenter.class, MerchantCustomerPresenter.class})
public class FragmentBooking extends BaseFragment implements BookingView, AddCustomerView {

    @PresenterVariable
    BookingPresenter bookingPresenter;
    // The rows handed to the adapter at construction. merchantMsgMeasureMerchantListSuccess clears
    // this list or appends to it, then calls notifyDataSetChanged.
    List<BookingMessageInfo> list = new ArrayList<>();
    // The next page to request. It starts at 1, is reset to 1 on refresh, and goes up by one after
    // each successful load, so after a refresh loads page 1, load-more asks for page 2.
    int page = 1;
    // Tells showProgressUI whether to finish the refresh header (true) or the load-more footer
    // (false).
    boolean isRefresh = true;
    BookingMessageAdaper mBookingMessageAdaper;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // The last page received. Its isNext() decides whether load-more sends another request; it
    // stays null until the first success, so load-more before then just closes the footer.
    private BookingMessageList mBookingMessageList;
    @PresenterVariable
    MerchantCustomerPresenter merchantCustomerPresenter;
    private CustomerInfo customerInfo;

    @Inject
    EventPosterHelper eventBus;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_booking;
    }

    @Override
    protected void initView(View childView) {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setMaxHeadHeight(140);
        RefreshButtonView buttonView = new RefreshButtonView(getActivity());
        twinklingRefreshLayout.setBottomView(buttonView);
        // Registering here lets onEventMainThread receive refresh tags; the matching unRegister is
        // in onDestroy.
        eventBus.register(this);

        mBookingMessageAdaper = new BookingMessageAdaper(list);
        // A single child-click listener serves the whole list; the clicked view's id tells the
        // delete button apart from the register button.
        mBookingMessageAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BookingMessageInfo bookingMessageInfo = (BookingMessageInfo) adapter.getItem(position);
                if (view.getId() == R.id.ll_detele_appointment) {
                    // The deletion runs only from the confirm button's listener. A null username
                    // leaves the name out of the question text.
                    OrderDialogUtils.showConfirmDialog(mContext, "确定删除客户" + (bookingMessageInfo.getUsername() == null ? "" : bookingMessageInfo.getUsername()) + "的预约信息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            merchantCustomerPresenter.deleteMerchantMsgMeasure(bookingMessageInfo.getId());
                        }
                    });
                } else if (view.getId() == R.id.ll_register) {
                    registerDialog(bookingMessageInfo);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mBookingMessageAdaper);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 with isRefresh set makes the success handler clear the old
                // rows before adding new ones.
                page = 1;
                isRefresh = true;
                bookingPresenter.merchantMsgMeasureMerchantList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Set before the check so that showProgressUI closes the footer, not the header,
                // once a request finishes.
                isRefresh = false;
                if (mBookingMessageList != null && mBookingMessageList.isNext()) {
                    bookingPresenter.merchantMsgMeasureMerchantList(page);
                } else {
                    // No request is sent on this branch, so the footer is closed here directly.
                    twinklingRefreshLayout.finishLoadmore();
                    ToastUtils.showShort("暂无更多数据!");
                }
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // Starting the refresh programmatically fires onRefresh, which requests page 1.
        twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void onDestroy() {
        eventBus.unRegister(this);
        super.onDestroy();
    }

    // Any of the four tags reloads from page 1, including the EVENT_REFRESH_BOOKING this fragment
    // posts after a delete or a registration.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CREATE_SOTRE")||event.tagStr.equals("EVENT_REFRESH_DATA")||event.tagStr.equals("EVENT_REFRESH_BOOKING")||event.tagStr.equals("EVENT_PUSH_MESSAGE")){
            refreshData();
        }
    }

    // Does the same as a pull-to-refresh without showing the header. Because isRefresh is true,
    // showProgressUI calls finishRefreshing when the request ends.
    public void refreshData(){
        page = 1;
        isRefresh = true;
        bookingPresenter.merchantMsgMeasureMerchantList(page);
    }



    /**
     * 注册
     */
    private void registerDialog(final BookingMessageInfo bookingMessageInfo) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_register_customer, null, false);
        final EditText edt_customerName = (EditText) view.findViewById(R.id.edt_customerName);
        final EditText edt_customerAddress = (EditText) view.findViewById(R.id.edt_customerAddress);
        final CheckBox sex_man = (CheckBox) view.findViewById(R.id.sex_man);
        final CheckBox sex_women = (CheckBox) view.findViewById(R.id.sex_women);

        // The two checkbox listeners make the boxes act as a pair: checking one unchecks the
        // other, and unchecking one leaves both unchecked. Setting a box to the state it already
        // has does not fire its listener again, so they do not loop.
        sex_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex_man.setChecked(true);
                    sex_women.setChecked(false);
                } else {
                    sex_man.setChecked(false);
                }
            }
        });

        sex_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex_women.setChecked(true);
                    sex_man.setChecked(false);
                } else {
                    sex_women.setChecked(false);
                }
            }
        });

        // The dialog is prefilled from the booking, and the cursor is placed after the name.
        edt_customerName.setText(bookingMessageInfo.getUsername());
        edt_customerName.setSelection(edt_customerName.getText().length());
        edt_customerAddress.setText(bookingMessageInfo.getAddress());
        // Gender 2 selects the women box; any other value leaves both boxes as the layout defines
        // them.
        if (bookingMessageInfo.getGender() == 2) {
            sex_man.setChecked(false);
            sex_women.setChecked(true);
        }

        DialogUtils.getInstance().showRegisterCustomer(mContext, view, new View.OnClickListener() {// 设置确定按钮点击监听器
            @Override
            public void onClick(View v) {
                // Both fields are trimmed. An empty name shows a toast and returns, so the dialog
                // stays open for correction.
                String name = edt_customerName.getText().toString().trim();
                String address = edt_customerAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                }
                // Sex is 1 when the man box is checked and 2 otherwise, so a form with neither box
                // checked is sent as 2.
                int sex = 0;
                if (sex_man.isChecked()) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                // The dialog is dismissed before the request, so a failure is reported by a new
                // dialog rather than the form.
                DialogUtils.getInstance().dissMissDialog();
                customerInfo = new CustomerInfo();
                customerInfo.setAddress(address);
                customerInfo.setMobile(bookingMessageInfo.getPhone());
                customerInfo.setName(name);
                customerInfo.setSex(sex);
                customerInfo.setRemark(bookingMessageInfo.getRemarks());
                // An online booking becomes an offline customer. Any other type becomes an online
                // customer and also carries the booking's userId.
                if (bookingMessageInfo.getType() == CustomerType.CUSTOMER_TYPE_ONLINE.getType()) {
                    customerInfo.setType(CustomerType.CUSTOMER_TYPE_OFFLINE.getType());
                } else {
                    customerInfo.setType(CustomerType.CUSTOMER_TYPE_ONLINE.getType());
                    customerInfo.setUserId(bookingMessageInfo.getUserId());
                }
                merchantCustomerPresenter.merchantCustomerAddOrUpdate(customerInfo);
            }
        });
    }


    @Override
    public void merchantMsgMeasureMerchantListSuccess(BookingMessageList bookingMessageList) {
        // A null response leaves the list and page unchanged.
        if (bookingMessageList != null) {
            mBookingMessageList = bookingMessageList;
            // Page 1 replaces the rows and later pages append. For example, a refresh with page 1
            // clears, adds and sets page to 2, and the next load-more appends page 2 and sets page
            // to 3.
            if (page == 1) {
                list.clear();
            }
            list.addAll(bookingMessageList.getList());
            mBookingMessageAdaper.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void deleteMerchantMsgMeasureSuccess(BaseResult baseResult) {
        // The posted tag comes back to onEventMainThread, which reloads page 1 so the deleted row
        // disappears.
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_BOOKING"));
        ToastUtils.showShort("删除预约量尺信息成功");
    }


    @Override
    public void showProgressUI(boolean isShow) {

        // Only the hide signal matters here, and isRefresh picks which animation to end.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }

    }

    @Override
    public void merchantCustomerAddOrUpdateSuccess(final CustomerInfoResult customerInfoResult) {
        // Closes the form dialog, asks the list to reload through the event bus, then offers to
        // open CreateOrderActivity with the saved customer under the "CustomerInfo.key" extra.
        DialogUtils.getInstance().dissMissDialog();
        CustomerInfo customerInfo = null;
        if (customerInfoResult != null) {
            customerInfo = customerInfoResult.getMerchantCustomer();
        }
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_BOOKING"));
        DialogUtils.getInstance().shouwAddCustomerSuccess(mContext, "登记成功", customerInfo.getMobile() + "（" + customerInfo.getName() + "）已登记成功", "去给客户开单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dissMissDialog();
                Intent intent = new Intent(mContext, CreateOrderActivity.class);
                intent.putExtra("CustomerInfo.key",customerInfoResult.getMerchantCustomer());
                mContext.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dissMissDialog();
            }
        });
    }

    @Override
    public void merchantCustomerAddOrUpdateFail(String error, CustomerInfoResult customerInfoResult) {
        // With a customer in the result, a dialog shows that customer's mobile and name and offers
        // to open CustomerInfoActivity with them under "CustomerInfo.key". With a null result
        // nothing is shown.
        if (customerInfoResult != null) {
            final CustomerInfo customerInfo = customerInfoResult.getMerchantCustomer();
            DialogUtils.getInstance().shouwAddCustomerSuccess(mContext, "客户已登记", customerInfo.getMobile()
                    + "（" + customerInfo.getName() + "）" + "已在客户列表，无需重复添加。", "查看客户信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dissMissDialog();
                    mContext.startActivity(new Intent(mContext, CustomerInfoActivity.class).putExtra("CustomerInfo.key", customerInfo));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dissMissDialog();
                }
            });
        }
    }
}
