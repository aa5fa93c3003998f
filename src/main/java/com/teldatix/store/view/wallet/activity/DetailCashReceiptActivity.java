/*
 * Shows the details of one received payment for the order number passed in the "order_no" extra.
 * onActivityCreated asks the presenter for the details only when that number is non-empty. The
 * answer arrives in getInAmtDetailSuccess, which builds the filtered discount list, picks a tip
 * text, copies amounts, times and numbers into the views, and uses the flag to decide which rows
 * are visible. Several fields are set only when the result has a non-empty value for them.
 */
package com.teldatix.store.view.wallet.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.CouponIssueType;
import com.teldatix.store.type.PayFlagType;
import com.teldatix.store.type.PaymentType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.layoutmanager.FullyLinearLayoutManager;
import com.teldatix.store.view.order.adapter.OrderDiscountsAdapter;
import com.teldatix.store.view.order.bean.OrderDiscounts;
import com.teldatix.store.view.wallet.bean.AmtDetailInfo;
import com.teldatix.store.view.wallet.presenter.DetailCashReceiptPresenter;
import com.teldatix.store.view.wallet.view.DetailCashReceiptView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = DetailCashReceiptPresenter.class)
public class DetailCashReceiptActivity extends BaseActivity implements DetailCashReceiptView {

    @PresenterVariable
    DetailCashReceiptPresenter detailCashReceiptPresenter;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.authn_view)
    View authn_view;
    @BindView(R.id.txt_authentication)
    TextView txt_authentication;
    @BindView(R.id.layout_authentication)
    LinearLayout ll_authen;
    @BindView(R.id.txtOrderNumber)
    TextView txtOrderNumber;
    @BindView(R.id.txtTotalAmtDetail)
    TextView txtTotalAmtDetail;
    @BindView(R.id.txtReceUser)
    TextView txtReceUser;
    @BindView(R.id.txt_state)
    TextView txt_state;
    @BindView(R.id.txtPayTime)
    TextView txtPayTime;

    @BindView(R.id.txtServiceCharge)
    TextView txtServiceCharge;
    @BindView(R.id.txtCommission)
    TextView txtCommission;

    @BindView(R.id.txtBussinessNumber)
    TextView txtBussinessNumber;
    @BindView(R.id.ll_first_paragraph)
    LinearLayout ll_first_paragraph;
    @BindView(R.id.txtFirstParagraph)
    TextView txtFirstParagraph;
    @BindView(R.id.txtFirstParagraphTime)
    TextView txtFirstParagraphTime;
    @BindView(R.id.ll_end_paragraph)
    LinearLayout ll_end_paragraph;
    @BindView(R.id.txtEndParagraph)
    TextView txtEndParagraph;
    @BindView(R.id.txtEndParagraphTime)
    TextView txtEndParagraphTime;
    @BindView(R.id.txtEndParagraphTimeTitle)
    TextView txtEndParagraphTimeTitle;

    @BindView(R.id.rl_service_charge)
    RelativeLayout rl_service_charge;
    @BindView(R.id.rl_commission)
    RelativeLayout rl_commission;

    //展示优惠列表
    @BindView(R.id.rl_discounts_list)
    RecyclerView rl_discounts_list;
    /**
     * Rebuilt on each successful load; it stays null until a non-empty discount list arrives.
     */
    OrderDiscountsAdapter orderDiscountsAdapter;
    //根据订单编号获取订单详情
    String orderNo = "";

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_detail_cash;
    }

    @Override
    protected void onActivityCreated() {
        //设置沉浸状态栏白色
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("收款详情");
        txt_content.setPadding(0, 0, Utils.dip2px(this, 10), 0);
        // The authentication text and its divider are hidden here and never shown again in this
        // class; only the surrounding authentication row is toggled later by the flag.
        txt_authentication.setVisibility(View.GONE);
        authn_view.setVisibility(View.GONE);
        // A missing extra gives null, and TextUtils.isEmpty treats null and an empty string alike,
        // so either one sends no request and only shows a toast.
        orderNo = getIntent().getStringExtra("order_no");
        if (!TextUtils.isEmpty(orderNo)) {
            // The result comes back through getInAmtDetailSuccess; nothing else in this class
            // starts a load.
            detailCashReceiptPresenter.getInAmtDetail(orderNo);
        } else {
            ToastUtils.showShort("暂无订单信息");
        }
    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    private void handleCashTips(AmtDetailInfo amtDetailInfo) {
        // Only these two flags, compared by PayFlagType type codes, get a tip; for any other flag
        // txt_content keeps whatever text it already had.
        if (amtDetailInfo.getFlag() == PayFlagType.FLAG_TYPE_UN_PAY.getType() || amtDetailInfo.getFlag() == PayFlagType.FLAG_TYPE_PAYED.getType()) {
            // The CMSB_INSTALMENT payment type gets its own tip string, and every other payment
            // type uses cash_tips.
            if (amtDetailInfo.getPaymentType() == PaymentType.CMSB_INSTALMENT.getType()) {
                txt_content.setText(getResources().getString(R.string.mingsheng_cash_tips));
            } else {
                txt_content.setText(getResources().getString(R.string.cash_tips));
            }
        }
    }


    /**
     * 处理优惠列表
     *
     * @param amtDetailInfo
     */
    private void handleOrderOfferList(AmtDetailInfo amtDetailInfo) {
        // A null or empty discount list hides the RecyclerView; the adapter and layout manager are
        // built only in the other case.
        if (amtDetailInfo.getDiscountsList() != null && amtDetailInfo.getDiscountsList().size() > 0) {
            rl_discounts_list.setVisibility(View.VISIBLE);
            List<OrderDiscounts> cacheCouponBeanList = new ArrayList<>();
            for (OrderDiscounts orderDiscounts : amtDetailInfo.getDiscountsList()) {
                // Discounts whose issue type has no CouponIssueType match are dropped, so three
                // discounts with one unknown type leave two rows; if every discount is dropped,
                // the list stays visible but empty.
                if (CouponIssueType.getValue(orderDiscounts.getIssueType()) != null)
                    cacheCouponBeanList.add(orderDiscounts);
            }
            // A new adapter and layout manager replace any earlier ones on every call, so a
            // repeated load shows only the latest list.
            orderDiscountsAdapter = new OrderDiscountsAdapter(R.layout.item_amt_detail_dicounts_content, cacheCouponBeanList);
            FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
            fullyLinearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            rl_discounts_list.setNestedScrollingEnabled(false);
            rl_discounts_list.setLayoutManager(fullyLinearLayoutManager);
            rl_discounts_list.setAdapter(orderDiscountsAdapter);
        } else {
            rl_discounts_list.setVisibility(View.GONE);
        }
    }


    @Override
    public void getInAmtDetailSuccess(AmtDetailInfo amtDetailInfo) {

        // A null result leaves the screen as it was, with no message.
        if (amtDetailInfo != null) {
            //处理优惠列表
            handleOrderOfferList(amtDetailInfo);
            //处理收款提醒
            handleCashTips(amtDetailInfo);

            // Shows the number taken from the intent extra, not a field of the result.
            txtOrderNumber.setText(orderNo);
            //订单总金额
            txtTotalAmtDetail.setText("￥" + amtDetailInfo.getTotalAmt());
            //收款人
            if (!StringUtil.isEmpty(amtDetailInfo.getCustomer())) {
                // An empty customer keeps the layout's text; the payment date, payment number,
                // tail payment and tail time below follow the same rule.
                txtReceUser.setText(amtDetailInfo.getCustomer());
            }
            //交易状态
            txt_state.setText("交易成功");
            //收款时间
            if (!StringUtil.isEmpty(amtDetailInfo.getPaymentDate())) {
                txtPayTime.setText(amtDetailInfo.getPaymentDate());
            }

            //手续费盈利
            txtServiceCharge.setText(amtDetailInfo.getPaymentChargesProfit());
            //平台抽成盈利
            txtCommission.setText(amtDetailInfo.getPlatformExtractionProfit());
            //交易单号
            if (!StringUtil.isEmpty(amtDetailInfo.getPaymentNo())) {
                txtBussinessNumber.setText(amtDetailInfo.getPaymentNo());
            }
            //首段收款
            if (!StringUtil.isEmpty(amtDetailInfo.getFirstPayment())) {
                // Unlike the other fields, the first payment string is parsed with
                // Double.parseDouble before StringUtil formats it, so "100" becomes 100.0 first; a
                // non-numeric value throws NumberFormatException.
                txtFirstParagraph.setText("¥" + StringUtil.currencyAmountkeep2Zero(Double.parseDouble(amtDetailInfo.getFirstPayment())));
            }
            //首段收款时间
            txtFirstParagraphTime.setText(amtDetailInfo.getFirstPaymentDate() == null ? "" : amtDetailInfo.getFirstPaymentDate());
            //末段收款
            if (!StringUtil.isEmpty(amtDetailInfo.getTailPayment())) {
                // The tail payment goes through the same parse and format as the first payment.
                txtEndParagraph.setText("¥" + StringUtil.currencyAmountkeep2Zero(Double.parseDouble(amtDetailInfo.getTailPayment())));
            }
            //末段收款时间
            if (!StringUtil.isEmpty(amtDetailInfo.getTailPaymentDate())) {
                // Only the first payment time falls back to an empty string for null; an empty
                // tail time leaves the existing text.
                txtEndParagraphTime.setText(amtDetailInfo.getTailPaymentDate());
            }
            //收款标记
            int cashStateFlag = amtDetailInfo.getFlag();
            // Flags 1 to 3 decide which rows are shown; any other flag hides the authentication
            // row and both payment rows and leaves the time title and the fee rows unchanged.
            if (cashStateFlag == 1) {
                // Only flag 1 shows the authentication row and hides the fee and commission rows;
                // nothing here shows those two rows again, so for other flags they keep their
                // current visibility.
                txtEndParagraphTimeTitle.setText("收款时间");
                ll_authen.setVisibility(View.VISIBLE);
                ll_end_paragraph.setVisibility(View.GONE);
                ll_first_paragraph.setVisibility(View.GONE);
                rl_service_charge.setVisibility(View.GONE);
                rl_commission.setVisibility(View.GONE);
            } else if (cashStateFlag == 2) {
                // Flags 2 and 3 show the same rows and differ only in the title above the tail
                // payment time.
                txtEndParagraphTimeTitle.setText("预计收款时间");
                ll_authen.setVisibility(View.GONE);
                ll_end_paragraph.setVisibility(View.VISIBLE);
                ll_first_paragraph.setVisibility(View.VISIBLE);
            } else if (cashStateFlag == 3) {
                txtEndParagraphTimeTitle.setText("收款时间");
                ll_authen.setVisibility(View.GONE);
                ll_end_paragraph.setVisibility(View.VISIBLE);
                ll_first_paragraph.setVisibility(View.VISIBLE);
            } else {
                ll_authen.setVisibility(View.GONE);
                ll_end_paragraph.setVisibility(View.GONE);
                ll_first_paragraph.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
