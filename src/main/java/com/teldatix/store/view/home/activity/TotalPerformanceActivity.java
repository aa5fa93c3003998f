/*
 * Shows a merchant's monthly trade amounts for one year as a line chart, with the year's total
 * above it. On creation it labels the current year and asks TotalPerformancePresenter for that
 * year's list. Clicking the year text opens a single-column PickView whose items come from
 * GeneralDataPresenter; each pick relabels the year and requests that year's list again. Each
 * reply arrives in getMerchantTradeAmountListSuccuss, which clears and refills the shared
 * xDataList, yDataList and amount fields, then writes the total and redraws the chart through
 * ChartUtil.
 */
package com.teldatix.store.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.ChartUtil;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.GeneralDataPresenter;
import com.teldatix.store.view.home.bean.TradeAmount;
import com.teldatix.store.view.home.bean.TradeAmountListResult;
import com.teldatix.store.view.home.presenter.TotalPerformancePresenter;
import com.teldatix.store.view.home.view.TotalPerformanceView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jakewharton.rxbinding.view.RxView;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = {GeneralDataPresenter.class, TotalPerformancePresenter.class})
public class TotalPerformanceActivity extends BaseActivity implements TotalPerformanceView {


    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_year_total)
    TextView txt_year_total;
    @BindView(R.id.txt_year)
    TextView txt_year;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    // Chart x-axis labels, one per month shown; reused for every reply and cleared at the start of
    // getMerchantTradeAmountListSuccuss.
    ArrayList<String> xDataList = new ArrayList<>();
    // Chart points added alongside xDataList, with x as a zero-based position and y as the amount,
    // so padded months sit at zero.
    ArrayList<Entry> yDataList = new ArrayList<>();

    // Running sum of the amounts in the latest reply; set back to 0 before each refill so totals
    // from an earlier year never carry over.
    private float amount=0;

    // Built on the first year click and reused afterwards, so the year items are requested from
    // GeneralDataPresenter only while this is still null.
    private PickView pickView;

    @PresenterVariable
    GeneralDataPresenter generalDataPresenter;
    @PresenterVariable
    TotalPerformancePresenter totalPerformancePresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_total_performance;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(TotalPerformanceActivity.this, true);
        // Grid lines on both the left axis and the x axis are turned on before any data is drawn.
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getXAxis().setDrawGridLines(true);
        txtTitle.setText("总业绩");
        //获取本年的商家业绩列表
        txt_year.setText(String.format(getResources().getString(R.string.year), DateUtil.getCurrentYear()));
        // Loads the current year's data at start; the reply comes back through
        // getMerchantTradeAmountListSuccuss.
        totalPerformancePresenter.getMerchantTradeAmountList(DateUtil.getCurrentYear());
    }

    @Override
    protected void initListener() {

        // throttleFirst passes the first click and drops any others within one second, so a quick
        // double tap acts once.
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(txt_year).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (pickView == null) {

                    // First click only: the picker is built and shown inside the callback once the
                    // year items arrive.
                    generalDataPresenter.getDateItemList(new GeneralDataPresenter.GeneralDataListListener() {
                        @Override
                        public void callback(List<Item> items) {

                            pickView = new PickView(TotalPerformanceActivity.this);
                            pickView.setPickerView(items, PickView.Style.SINGLE);
                            pickView.setShowSelectedTextView(false);
                            pickView.setTag("txt_expectFinishDate");
                            pickView.setOnSelectListener(new PickView.OnSelectListener() {
                                @Override
                                public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
                                    //修改显示
                                    String text_tip = getResources().getString(R.string.year);
                                    // The selected text fills the year string resource, and the
                                    // same text is passed to the presenter as the year to load.
                                    String text_txt = String.format(text_tip, selectedText);
                                    txt_year.setText(text_txt);
                                    //获取年份业绩
                                    totalPerformancePresenter.getMerchantTradeAmountList(selectedText);
                                }

                            });

                            pickView.show();
                        }
                    });


                } else {
                    // Later clicks reopen the same picker with the items loaded the first time.
                    pickView.show();
                }
            }
        });
    }

    // Rebuilds the chart from one year's reply. Example with three items for months 4, 5 and 6:
    // months is 3, so labels 1月 to 3月 get zero points at x 0 to 2, then the items add labels 4月 to
    // 6月 at x 3 to 5, and amount is the sum of the three amounts.
    @Override
    public void getMerchantTradeAmountListSuccuss(TradeAmountListResult tradeAmountListResult) {

        xDataList.clear();
        yDataList.clear();

        // On a null or empty result, only the twelve month labels are set and no points are added.
        // amount is reset to zero on this path.
        if(tradeAmountListResult==null||tradeAmountListResult.getList()==null||tradeAmountListResult.getList().size()<=0){
            amount=0;
            for (int i = 0; i < 12; i++) {
                xDataList.add((i + 1) + "月");
            }
        }else {
            amount=0;
            List<TradeAmount> list = tradeAmountListResult.getList();
            // Fewer than twelve items: each point's x is its month minus one, and only the months
            // before the first item's month are padded.
            if(list.size()<12){
                //首个交易月之前没有数据的月数
                int months = list.get(0).getMonth() - 1;
                // months is 0 when the first item is month 1; then no padding is added, and the
                // loop below does the same as the loop in the padded case.
                if (months != 0) {

                    for (int i = 0; i < months; i++) {
                        xDataList.add(i + 1 + "月");
                        yDataList.add(new Entry(i, 0f));
                    }

                    for (int i = 0; i < list.size(); i++) {
                        xDataList.add(list.get(i).getMonth() + "月");
                        yDataList.add(new Entry(list.get(i).getMonth() - 1, list.get(i).getAmount()));
                        amount += list.get(i).getAmount();
                    }

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        xDataList.add(list.get(i).getMonth() + "月");
                        yDataList.add(new Entry(list.get(i).getMonth() - 1, list.get(i).getAmount()));
                        amount += list.get(i).getAmount();
                    }
                }
            }else {

                // Twelve or more items: x is the list index rather than the month, and every
                // item's label and amount are added in list order.
                for (int i = 0; i < list.size(); i++) {
                    xDataList.add(list.get(i).getMonth() + "月");
                    yDataList.add(new Entry(i, list.get(i).getAmount()));
                    amount += list.get(i).getAmount();
                }
            }

        }

        // Shows the summed amount through StringUtil's formatter; on the empty path this formats
        // 0.
        txt_year_total.setText(StringUtil.currencyAmountTenThousandkeep2Zero(amount));

        // Runs only after both lists are rebuilt, so the chart never mixes points from two
        // replies.
        ChartUtil.showChart(this, lineChart, xDataList, yDataList, "", "", "");

    }

    // View-interface hook that maps onto the base activity's showLoading and hideLoading.
    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
