/*
 * Shows one month of received payments for a store: a list of receipt items, plus a total split
 * into online and offline amounts with a bar for the online share. Pull-to-refresh, the month
 * arrows and the first lazy load all go through the refresh layout. A refresh asks the presenter
 * for the first page of all items and for the month's amounts. The online and offline labels
 * switch the list to those subsets. The presenter answers through the ActualReceiptView callbacks,
 * which page results into the adapter and a mirror list. The state field picks which request
 * load-more sends, and each view keeps its own page counter.
 */
package com.teldatix.store.view.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.fragment.BaseFragment;
import com.teldatix.store.view.home.adapter.ActualReceiptAdapter;
import com.teldatix.store.view.home.presenter.ActualReceiptPresenter;
import com.teldatix.store.view.home.view.ActualReceiptView;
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

//实收款
@CreatePresenter(presenter = ActualReceiptPresenter.class)
public class FragmentActualReceipt extends BaseFragment
    implements ActualReceiptView {

  /**
   * Mirrors what has been added to the adapter; every success handler clears or appends it in step
   * with the adapter.
   */
  List<ComingInfo> listShiShou = new ArrayList<>();

  /**
   * Month and year sent with every request, as strings. After an arrow tap the month has no
   * leading zero, so "03" is sent as "3".
   */
  String curMonth = "";
  String curYear = "";
  /**
   * Next page to request: page1 for online, page2 for offline, pageMix for all items. Each starts
   * at 1 and rises by one after each non-empty page.
   */
  int page1 = 1;
  int page2 = 1;
  int pageMix = 1;
  /**
   * 1 means all items, 2 online only, 3 offline only; onLoadMore branches on it.
   */
  int state = 1;
  /**
   * Offset in months from the current month; the arrows move it and it is passed to
   * DateUtil.nextMonth.
   */
  int dateChage = 0;

  @BindView(R.id.twinklingRefreshLayout) TwinklingRefreshLayout twinklingRefreshLayout;

  @BindView(R.id.empty_view) View emptyView;

  @BindView(R.id.receiv_recyclerview) EmptyRecyclerView recyclerView;

  @BindView(R.id.text_Online) TextView txt_Online;

  @BindView(R.id.txt_offline) TextView txt_offline;

  @BindView(R.id.imgLeft) ImageView imgLeft;

  @BindView(R.id.imgRight) ImageView imgRight;

  @BindView(R.id.txt_date) TextView txtDate;

  @BindView(R.id.progress_bar) ProgressBar progressBar;

  @BindView(R.id.txt_totalMoney) TextView txtTotalMoney;

  @PresenterVariable ActualReceiptPresenter actualReceiptPresenter;
  ActualReceiptAdapter shiShouAdapter;

  /**
   * Tells showGetAllReceiptItemListProgressUI whether to end the pull-down header or the load-more
   * footer.
   */
  private boolean isRefresh = true;

  @Override protected void injectDagger(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getContentResource() {
    return R.layout.fragment_receivable;
  }

  @Override protected void initView(View childView) {
    twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(getActivity()));
    twinklingRefreshLayout.setMaxHeadHeight(140);
    twinklingRefreshLayout.setBottomView(new RefreshButtonView(getActivity()));

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    shiShouAdapter = new ActualReceiptAdapter(getActivity());

    recyclerView.setAdapter(shiShouAdapter);
    recyclerView.setEmptyView(emptyView);
    // A refresh always returns to the all-items view from page 1 and reloads the month's amounts.
    twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        state = 1;
        pageMix = 1;
        isRefresh = true;
        actualReceiptPresenter.getAllReceiptItemList(curMonth, curYear,
            String.valueOf(pageMix), String.valueOf(10));
        actualReceiptPresenter.getMerchantReceiptAmount(curMonth, curYear);
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

        // Load-more requests the current page counter of the view shown; the last non-empty
        // success handler already advanced that counter.
        if (state == 1) {
          isRefresh = false;
          actualReceiptPresenter.getAllReceiptItemList(curMonth, curYear,
              String.valueOf(pageMix), String.valueOf(10));
          actualReceiptPresenter.getMerchantReceiptAmount(curMonth, curYear);
        } else if (state == 2) {
          actualReceiptPresenter.getOnlineReceiptItemList(curMonth, curYear, String.valueOf(page1),
              String.valueOf(10));
        } else if (state == 3) {
          actualReceiptPresenter.getOfflineReceiptItemList(curMonth, curYear,
              String.valueOf(page2), String.valueOf(10));
        }
      }
    });

    // The bar starts half full, which is the same value shown when the total is zero.
    progressBar.setMax(100);
    progressBar.setProgress(50);
    curMonth = DateUtil.getCurrentMonth();
    curYear = DateUtil.getCurrentYear();
    txtDate.setText(DateUtil.getCurDateStr("yyyy-MM"));
  }

  @Override protected void initListener() {

    // throttleFirst drops taps within a second of the last one. Stepping back a month returns to
    // the all-items view, and the refresh then resets pageMix.
    RxView.clicks(imgLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        state = 1;
        --dateChage;
        String date = DateUtil.nextMonth(null, dateChage);
        txtDate.setText(date);
        // The date comes back as "yyyy-MM": characters 0-3 are the year and 5-6 the month, whose
        // leading zeros are stripped.
        curYear = date.substring(0, 4);
        curMonth = date.substring(5, 7).replaceFirst("^0*", "");
        twinklingRefreshLayout.startRefresh();
      }
    });

    RxView.clicks(imgRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // Same as the left arrow, but one month forward.
        state = 1;
        ++dateChage;
        String date = DateUtil.nextMonth(null, dateChage);
        txtDate.setText(date);
        curYear = date.substring(0, 4);
        curMonth = date.substring(5, 7).replaceFirst("^0*", "");
        twinklingRefreshLayout.startRefresh();
      }
    });

    RxView.clicks(txt_Online).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // Both counters are reset so that the success handler's page1 == 1 && page2 == 1 check
        // replaces the rows with the first online page. Only the list is reloaded; the amounts
        // stay as they were.
        state = 2;
        page1 = 1;
        page2 = 1;
        actualReceiptPresenter.getOnlineReceiptItemList(curMonth, curYear, String.valueOf(page1),
            String.valueOf(10));
      }
    });

    RxView.clicks(txt_offline).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // Mirror of the online tap: both counters return to 1 so that the first offline page
        // replaces the rows.
        state = 3;
        page2 = 1;
        page1 = 1;
        actualReceiptPresenter.getOfflineReceiptItemList(curMonth, curYear, String.valueOf(page2),
            String.valueOf(10));
      }
    });
  }

  @Override public void lazyLoadData() {

    // startRefresh goes through onRefresh, so the first load takes the same path as a pull-down.
    twinklingRefreshLayout.startRefresh();
  }

  @Override public void getMerchantReceiptAmountSuccess(ComingMoneyResult comingMoneyResult) {

    // A null result leaves the earlier amounts and labels in place.
    if (comingMoneyResult != null) {
      double totalAmount = comingMoneyResult.getTotalAmount();
      txtTotalMoney.setText(StringUtil.currencyAmountkeep2Zero(totalAmount));
      txt_offline.setText("线下订单" + StringUtil.currencyAmountkeep2Zero(
          comingMoneyResult.getOfflineAmount()) + "元");
      txt_Online.setText("线上订单" + StringUtil.currencyAmountkeep2Zero(
          comingMoneyResult.getOnlineAmount()) + "元");
      int total = (int) comingMoneyResult.getTotalAmount();
      int onlineAmount = (int) comingMoneyResult.getOnlineAmount();
      int offlineAmount = (int) comingMoneyResult.getOfflineAmount();
      int progress;
      // The zero test uses the int-truncated total, so any total below 1 also shows 50 rather than
      // dividing.
      if (total == 0) {
        progress = 50;
      } else {
        // Online share in percent, using the truncated online amount over the exact total: online
        // 300 of 1000.0 gives 30.
        progress = (int) ((onlineAmount / totalAmount) * 100);
      }
      progressBar.setMax(100);
      progressBar.setProgress(progress);

      // When nothing was received, the online/offline split and its bar are hidden.
      if (totalAmount > 0) {
        txt_offline.setVisibility(View.VISIBLE);
        txt_Online.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
      } else {
        txt_offline.setVisibility(View.GONE);
        txt_Online.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override public void getAllReceiptItemListSuccess(ComingListResult comingListResult) {

    if (comingListResult != null && comingListResult.getList() != null
        && comingListResult.getList().size() > 0) {

      // The first page replaces the old rows; clearing without a notify leaves the redraw to
      // addData.
      if (pageMix == 1) {
        listShiShou.clear();
        shiShouAdapter.clearDataNoNitify();
      }

      listShiShou.addAll(comingListResult.getList());
      pageMix++;
      shiShouAdapter.addData(comingListResult.getList());
    } else {

      // An empty page after the first means the end was reached: rows stay and a "no more records"
      // toast shows. An empty first page clears the list so the empty view appears.
      if (pageMix > 1) {

        ToastUtils.showShort("没有更多记录了");
      } else {
        listShiShou.clear();
        shiShouAdapter.clearData();
      }
    }
  }

  @Override public void getOfflineReceiptItemListSuccess(ComingListResult shiShouListResult) {

    if (shiShouListResult != null && shiShouListResult.getList() != null
        && shiShouListResult.getList().size() > 0) {

      // Only the first page of a freshly selected offline view, with both counters at 1, replaces
      // the rows.
      if (page2 == 1 && page1 == 1) {
        listShiShou.clear();
        shiShouAdapter.clearDataNoNitify();
      }

      listShiShou.addAll(shiShouListResult.getList());
      page2++;
      shiShouAdapter.addData(shiShouListResult.getList());
    } else {

      // Same end-of-list rule as the all-items handler, judged by the offline counter.
      if (page2 > 1) {
        ToastUtils.showShort("没有更多记录了");
      } else {
        listShiShou.clear();
        shiShouAdapter.clearData();
      }
    }
  }

  @Override public void getOnlineReceiptItemListSuccess(ComingListResult shiShouListResult) {

    if (shiShouListResult != null && shiShouListResult.getList() != null
        && shiShouListResult.getList().size() > 0) {

      // Only the first page of a freshly selected online view replaces the rows; later pages
      // append.
      if (page1 == 1 && page2 == 1) {
        listShiShou.clear();
        shiShouAdapter.clearDataNoNitify();
      }

      listShiShou.addAll(shiShouListResult.getList());
      page1++;

      shiShouAdapter.addData(shiShouListResult.getList());
    } else {

      if (page1 > 1) {
        ToastUtils.showShort("没有更多记录了");
      } else {
        listShiShou.clear();
        shiShouAdapter.clearData();
      }
    }
  }

  @Override public void showGetAllReceiptItemListProgressUI(boolean isShow) {

    // Only the hide event acts. It ends the pull-down header after a refresh, or the footer after
    // an all-items load-more.
    if (!isShow) {
      if (isRefresh) {
        twinklingRefreshLayout.finishRefreshing();
      } else {
        twinklingRefreshLayout.finishLoadmore();
      }
    }
  }

  @Override public void showProgressUI(boolean isShow) {
    // On hide it clears the base loading indicator and always ends the load-more footer, whatever
    // isRefresh holds.
    if (!isShow) {
      hideLoading();
      twinklingRefreshLayout.finishLoadmore();
    }
  }
}
