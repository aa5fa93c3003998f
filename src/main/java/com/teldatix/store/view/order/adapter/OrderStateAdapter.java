/*
 * Lists an order's operation records and picks each row's layout by item type: payment records use
 * their own layout, while status changes and transfers share one. Each row's status text is built
 * as HTML from the record and from the OrderInfo given at construction. A row's icon alignment and
 * padding depend on its position, so the first and last rows look different from the rest. Payment
 * records on orders with pay type "1" also get a link that opens DetailCashReceiptActivity with
 * the order code.
 */
package com.teldatix.store.view.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.type.InstalmentType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderOperateListResult;
import com.teldatix.store.view.wallet.activity.DetailCashReceiptActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderStateAdapter extends BaseMultiItemQuickAdapter<OrderOperateListResult.OperateList, BaseViewHolder> {

    /**
     * May be null, and every read below checks for that. It supplies the pay type and the order
     * code.
     */
    private OrderInfo orderInfo;


    public OrderStateAdapter(OrderInfo orderInfo) {
        // Passing null starts the adapter with no records, and the data is supplied later through
        // the base adapter.
        super(null);
        // item types: 2 = payment, 1 = order status change, 3 = order transfer
        addItemType(2, R.layout.item_orderstate_pay);
        addItemType(1, R.layout.item_orderstate_operate);
        addItemType(3, R.layout.item_orderstate_operate);
        this.orderInfo = orderInfo;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderOperateListResult.OperateList item) {
        ImageView imgvIcon = helper.getView(R.id.imgv_icon);
        View flytIcon = helper.getView(R.id.flyt_icon);
        // The layout's original gravity and padding are saved as view tags the first time a view
        // is bound. Later binds overwrite these values in place, and a recycled view that moves to
        // a middle position needs them restored.
        if (imgvIcon.getTag(R.id.imgv_icon) == null && imgvIcon.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            imgvIcon.setTag(R.id.imgv_icon, ((FrameLayout.LayoutParams) imgvIcon.getLayoutParams()).gravity);
        }
        if (flytIcon.getTag(R.id.flyt_icon) == null) {
            flytIcon.setTag(R.id.flyt_icon, new int[]{flytIcon.getPaddingLeft(), flytIcon.getPaddingTop(), flytIcon.getPaddingRight(), flytIcon.getPaddingBottom()});
        }
        // The first row's icon is aligned to the top with top padding, and the last row's to the
        // bottom with bottom padding. Middle rows get the layout's original gravity and padding
        // back.
        if(helper.getAdapterPosition()==0) {
            if (imgvIcon.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) imgvIcon.getLayoutParams()).gravity = Gravity.TOP;
            }
            helper.getView(R.id.flyt_icon).setPadding(0,mContext.getResources().getDimensionPixelSize(R.dimen.p20),0,0);
        }else if(helper.getAdapterPosition() == mData.size()-1){
            if (imgvIcon.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) imgvIcon.getLayoutParams()).gravity = Gravity.BOTTOM;
            }
            helper.getView(R.id.flyt_icon).setPadding(0,0,0,mContext.getResources().getDimensionPixelSize(R.dimen.p20));
        }else{
            if (imgvIcon.getLayoutParams() instanceof FrameLayout.LayoutParams && imgvIcon.getTag(R.id.imgv_icon) != null) {
                ((FrameLayout.LayoutParams) imgvIcon.getLayoutParams()).gravity = (Integer) imgvIcon.getTag(R.id.imgv_icon);
            }
            // This tag is always set above, so it holds the four saved padding values in left,
            // top, right, bottom order.
            int[] padding = (int[]) flytIcon.getTag(R.id.flyt_icon);
            flytIcon.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        helper.setText(R.id.txt_username, item.getCreateUserNickname());
        helper.setText(R.id.txt_date, item.getCreateDate());
        // getStateText may return font-colour markup, and Html.fromHtml turns it into styled text.
        helper.setText(R.id.txt_state, Html.fromHtml(getStateText(mContext, item)));
        // Only payment records on orders whose pay type is "1" make the payment-log link visible
        // and clickable. The order code is passed as the "order_no" extra.
        if(item.getOperateType() == 2 &&  orderInfo!=null && "1".equals(orderInfo.getPayType())){
            helper.setGone(R.id.txt_paylog,true);
            helper.getView(R.id.txt_paylog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, DetailCashReceiptActivity.class).putExtra("order_no",orderInfo.getOrderCode()));
                }
            });
        }
    }


    /**
     * Builds the status line from the operate type. Type 3 names the staff member the order was
     * handed to, type 1 maps orderStatus into the order_states array, and type 2 describes the
     * payment. Any other type gives an empty string.
     */
    private String getStateText(Context ctx, OrderOperateListResult.OperateList item) {
        String stateText = "";
        if (item.getOperateType() == 3) {
            stateText = "订单移交给" + item.getToStaffNickname();
        } else if (item.getOperateType() == 1) {
            // Only statuses 0 to 9 index the array, and any other status leaves the text empty.
            // Status 8 on an order with pay type "2" uses entry 10 instead, so the array needs at
            // least eleven entries.
            if (item.getOrderStatus() > -1 && item.getOrderStatus() < 10) {
                String[] orderstates = ctx.getResources().getStringArray(R.array.order_states);
                stateText = orderstates[item.getOrderStatus()];
                if(item.getOrderStatus() == 8&& orderInfo!=null && orderInfo.getPayType()!=null && orderInfo.getPayType().equals("2"))
                {
                    stateText = orderstates[10];
                }
            }
        } else if (item.getOperateType() == 2) {
            // Pay type "1" reports full payment and names the channel by whether installmentType
            // matches INSTALMENT_TYPE_CMBC. Any other pay type, including a null OrderInfo,
            // reports the amount received.
            if (orderInfo!=null && orderInfo.getPayType()!=null && orderInfo.getPayType().equals("1")) {
                if (item.getInstallmentType() == InstalmentType.INSTALMENT_TYPE_CMBC.getType()) {
                    stateText = "客户已付全款<font color='#333333'>(民生分期支付)</font>";
                } else {
                    stateText = "客户已付全款<font color='#333333'>(私家钱包支付)</font>";
                }
            } else {
                // A due amount of exactly 0 gives the fully-paid text. For example, a receipt of
                // 500 with 0 due says the balance is settled, while 500 received with 200 due
                // lists both amounts.
                if (item.getDueAmount() == 0) {
                    stateText = "收款" + StringUtil.currencyAmount(item.getReceiptAmount()) + "元,客户已付清尾款";
                } else {
                    stateText = "收款" + StringUtil.currencyAmount(item.getReceiptAmount()) + "元,待收" + StringUtil.currencyAmount(item.getDueAmount()) + "元";
                }
            }
        }
        return stateText;
    }
}
