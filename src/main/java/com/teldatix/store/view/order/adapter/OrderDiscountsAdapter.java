/*
 * Renders the discounts applied to an order, one row per OrderDiscounts, and picks the title,
 * colour and icon by issue type. Platform offers show their issue-type message in grey with no
 * icon. Business coupons show the message of the CouponType that matches their sub-type, in blue
 * with a shop icon. Amounts are shown as deductions formatted by
 * StringUtil.currencyAmountkeep2Zero.
 */
package com.teldatix.store.view.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.CouponIssueType;
import com.teldatix.store.type.CouponType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.bean.OrderDiscounts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDiscountsAdapter extends BaseQuickAdapter<OrderDiscounts, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    public OrderDiscountsAdapter(int layoutId, @Nullable List<OrderDiscounts> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDiscounts item) {
        TextView tv_order_discount_title = helper.getView(R.id.tv_order_discount_title);
        TextView tv_order_discount_amount = helper.getView(R.id.tv_order_discount_amount);
        if(item.getIssueType() == CouponIssueType.COUPON_ISSUE_TYPE_PLATFORM_OFFER.getType()){
            tv_order_discount_title.setText(CouponIssueType.COUPON_ISSUE_TYPE_PLATFORM_OFFER.getMsg());
            // The "-￥ " prefix presents the formatted discount as an amount taken off the order
            // total.
            tv_order_discount_amount.setText("-￥ "+StringUtil.currencyAmountkeep2Zero(item.getDiscounts()));
            tv_order_discount_title.setTextColor(mContext.getResources().getColor(R.color.gray999));
            tv_order_discount_amount.setTextColor(mContext.getResources().getColor(R.color.gray999));
            // Rows are recycled, so the drawables must be cleared here. Otherwise a view that last
            // showed a business coupon would keep its shop icon on a platform-offer row.
            tv_order_discount_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else if(item.getIssueType() == CouponIssueType.COUPON_ISSUE_TYPE_BUSINESS.getType()){
            // getValue maps the numeric sub-type to a CouponType and can return null for a
            // sub-type it does not know.
            CouponType couponType = CouponType.getValue(item.getSubType());

            // When no CouponType is found, none of the title, amount, colour or icon is set here
            // for this row.
            if(couponType !=null){
                tv_order_discount_title.setText(couponType.getMsg());
                tv_order_discount_amount.setText("-￥ "+StringUtil.currencyAmountkeep2Zero(item.getDiscounts()));
                tv_order_discount_title.setTextColor(mContext.getResources().getColor(R.color.blue3399ff));
                tv_order_discount_amount.setTextColor(mContext.getResources().getColor(R.color.blue3399ff));
                tv_order_discount_title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_order_shop_blue), null);
            }
        }else if(item.getIssueType() == CouponIssueType.COUPON_ISSUE_TYPE_CONTRACT.getType()){

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
