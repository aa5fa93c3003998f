/*
 * Shows a pull-to-refresh list of amounts still to be received, in three modes (all, online,
 * offline), under a header with totals and an online/offline progress bar. Requests go to the
 * presenter from the refresh layout's listener and from throttled clicks on the online and offline
 * labels. Replies come back through the PendingPaymentView callbacks, which append each page to
 * both the adapter and listShiShou. state picks which list a pull-up continues, and pageMix, page1
 * and page2 hold the next page to ask for; lazyLoadData's startRefresh depends on the listener set
 * in initView to issue the first requests.
 */
package com.teldatix.store.view.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.home.adapter.PendingPaymentAdapter;
import com.teldatix.store.view.home.presenter.PendingPaymentPresenter;
import com.teldatix.store.view.home.view.PendingPaymentView;
import com.teldatix.store.view.shop.bean.ComingInfo;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = PendingPaymentPresenter.class)
public class FragmentPendingPayment extends BaseFragment implements PendingPaymentView {
    @PresenterVariable
    PendingPaymentPresenter pendingPaymentPresenter;

    /**
     * Tells showGetAllDueItemListProgressUI whether to end a pull-down (true) or a pull-up
     * (false); only the all-items paths set it, and it starts true so the first refresh is the one
     * ended.
     */
    private boolean isRefresh = true;

    @BindView(R.id.txt_offline)
    TextView txt_offline;
    @BindView(R.id.text_Online)
    TextView txt_Online;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_totalMoney)
    TextView txtTotalMoney;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.receiv_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    PendingPaymentAdapter daiShouAdapter;
    /**
     * Month and year passed to every list request; they stay empty until initView fills them from
     * DateUtil after the listeners are attached.
     */
    String curMonth = "";
    String curYear = "";

    /**
     * Next page to request for the online list (page1) and the offline list (page2); clicking
     * either label resets both to 1, and the success callbacks read that pair to tell a fresh list
     * from a continued one.
     */
    int page1 = 1;
    int page2 = 1;
    /**
     * Next page of the all-items list; reset to 1 by each pull-down and raised by one after each
     * non-empty page.
     */
    int pageMix = 1;
    int state = 1; //1 全部  2 线上  3 线下
    /**
     * Holds the same rows given to the adapter, cleared and appended in step with it.
     */
    List<ComingInfo> listShiShou = new ArrayList<>();


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getContentResource() {
        return R.layout.fragment_receipts;
    }

    @Override
    protected void initView(View childView) {
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(getActivity()));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(getActivity()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        // A pull-down always goes back to the all-items list from page 1 and also reloads the
        // header totals; a pull-up continues whichever list state names, with that list's own
        // counter and 10 rows per page.
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                state = 1;
                pageMix = 1;
                pendingPaymentPresenter.getAllDueItemList(curMonth, curYear, String.valueOf(pageMix), String.valueOf(10));
                isRefresh = true;
                pendingPaymentPresenter.getMerchantDueAmount();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (state == 1) {
                    pendingPaymentPresenter.getAllDueItemList(curMonth, curYear, String.valueOf(pageMix), String.valueOf(10));
                    // Marks the pending all-items request as a pull-up so its finish callback ends
                    // the load-more animation; the online and offline branches leave isRefresh
                    // unchanged.
                    isRefresh = false;
                } else if (state == 2) {
                    pendingPaymentPresenter.getOnlineDueItemList(curMonth, curYear, String.valueOf(page1), String.valueOf(10));
                } else if (state == 3) {
                    pendingPaymentPresenter.getOfflineDueItemList(curMonth, curYear, String.valueOf(page2), String.valueOf(10));
                }
            }

        });
        daiShouAdapter = new PendingPaymentAdapter(getActivity());
        recyclerView.setAdapter(daiShouAdapter);

        // throttleFirst drops further clicks within one second of the first, so a double tap sends
        // one request; choosing a list restarts both online and offline counters at 1.
        RxView.clicks(txt_Online).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                state = 2;
                page1 = 1;
                page2 = 1;
                pendingPaymentPresenter.getOnlineDueItemList(curMonth, curYear, String.valueOf(page1), String.valueOf(10));

            }
        });

        RxView.clicks(txt_offline).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                state = 3;
                page2 = 1;
                page1 = 1;
                pendingPaymentPresenter.getOfflineDueItemList(curMonth, curYear, String.valueOf(page2), String.valueOf(10));
            }
        });

        curMonth = DateUtil.getCurrentMonth();
        curYear = DateUtil.getCurrentYear();

        txtDate.setText("总待收金额");
    }

    @Override
    public void lazyLoadData() {

        // Starts the refresh animation, which runs onRefresh above and so fetches page 1 of all
        // items plus the totals.
        twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void getOnlineDueItemListSuccess(ComingListResult result) {
        // An empty or missing page ends paging: past page 1 only a toast appears and the rows
        // stay, while on page 1 the list is emptied because the chosen list has no rows at all.
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            if (page1 > 1)
                ToastUtils.showShort("没有更多记录了");
            else {
                listShiShou.clear();
                daiShouAdapter.clearData();
            }
            return;
        }

        // Both counters are 1 only right after a label click, so the first page of a newly chosen
        // list replaces whatever was shown; later pages append.
        if (page1 == 1 && page2 == 1) {
            listShiShou.clear();
            daiShouAdapter.clearData();
            daiShouAdapter.clearDataNoNitify();
        }

        listShiShou.addAll(result.getList());

        // Advanced only after a non-empty page, so an empty reply leaves the counter on the same
        // page for the next pull-up.
        page1++;

        daiShouAdapter.addData(result.getList());

    }

    @Override
    public void getOfflineDueItemListSuccess(ComingListResult result) {
        // Same rule as the online callback, keyed on page2.
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            if (page2 > 1)
                ToastUtils.showShort("没有更多记录了");
            else {
                listShiShou.clear();
                daiShouAdapter.clearData();
            }
            return;
        }

        if (page2 == 1 && page1 == 1) {
            listShiShou.clear();
            daiShouAdapter.clearDataNoNitify();
        }

        listShiShou.addAll(result.getList());
        page2++;
        daiShouAdapter.addData(result.getList());
    }

    @Override
    public void getAllDueItemListSuccess(ComingListResult result) {
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            if (pageMix > 1)
                ToastUtils.showShort("没有更多记录了");
            else {
                listShiShou.clear();
                daiShouAdapter.clearData();
            }
            return;
        }

        // pageMix is 1 only after onRefresh resets it, so the first page replaces the rows and
        // later ones append.
        if (pageMix == 1) {
            listShiShou.clear();
            daiShouAdapter.clearDataNoNitify();
        }


        listShiShou.addAll(result.getList());
        pageMix++;

        daiShouAdapter.addData(result.getList());
    }

    @Override
    public void getMerchantDueAmountSuccess(ComingMoneyResult result) {
        // A null result leaves the header texts, bar and visibility as they were.
        if (result == null)
            return;
        double totalMoney = result.getTotalAmount();
        txtTotalMoney.setText(StringUtil.currencyAmountkeep2Zero(totalMoney));
        txt_offline.setText("线下订单" + StringUtil.currencyAmountkeep2Zero(result.getOfflineAmount()) + "元");
        txt_Online.setText("线上订单" + StringUtil.currencyAmountkeep2Zero(result.getOnlineAmount()) + "元");

        // The whole-unit parts decide the zero case: a total of 0.40 truncates to 0 and gives 50,
        // while the full 0.40 is above 0 so the views stay visible.
        double totalMoney2 = (int) result.getTotalAmount();
        double OnlineMoney = (int) result.getOnlineAmount();
        double OfflineMoney = (int) result.getOfflineAmount();

        // Otherwise the percentage is the truncated online amount over the full total: online
        // 300.50 and total 1000.75 give 300 / 1000.75 * 100 = 29.98, set as 29.
        int value =0;
        if(totalMoney2==0)
         value = 50;
        else
            value = (int) ((OnlineMoney / totalMoney) * 100);


        progressBar.setMax(100);
        progressBar.setProgress(value);

        // The two labels and the bar are hidden only when the total is 0 or less.
        if (totalMoney > 0) {
            txt_offline.setVisibility(View.VISIBLE);
            txt_Online.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            txt_offline.setVisibility(View.GONE);
            txt_Online.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal is acted on: it calls hideLoading and ends any pull-up, which is
        // how online and offline loads stop their animation.
        if (!isShow) {
            hideLoading();
            twinklingRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showGetAllDueItemListProgressUI(boolean isShow) {
        // On finish, isRefresh chooses whether the pull-down or the pull-up animation is ended.
        if (!isShow) {
            if (isRefresh)
                twinklingRefreshLayout.finishRefreshing();
            else
                twinklingRefreshLayout.finishLoadmore();
        }

    }
}
