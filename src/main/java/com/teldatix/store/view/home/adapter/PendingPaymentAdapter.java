/*
 * Feeds a RecyclerView whose first row is a header and whose other rows each show one ComingInfo
 * from listShiShou, so row n binds entry n-1. setNewData replaces the list, addData appends to it,
 * and the two clear methods empty it. Every one of these except clearDataNoNitify refreshes the
 * view itself. The header shows an empty hint only when the list exists but has no entries.
 * Tapping an entry row opens the order details screen for that entry's order id.
 */
package com.teldatix.store.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.type.PayType;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.shop.bean.ComingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 第二个子适配器
 */
public class PendingPaymentAdapter extends RecyclerView.Adapter {


    Context mContext;
    /**
     * Holds the very list passed to setNewData, not a copy, so addData and the clear methods also
     * change the caller's list; it stays null until data first arrives.
     */
    List<ComingInfo> listShiShou;

    public PendingPaymentAdapter(Context context){

        mContext = context;

    }

    public List<ComingInfo> getData() {
        return listShiShou;
    }

    public void setNewData(List<ComingInfo> newData) {
        listShiShou = newData;
        notifyDataSetChanged();
    }

    /**
     * The list is created on first use, so appending before any setNewData works; newData itself
     * must not be null, since addAll reads it.
     */
    public void addData(List<ComingInfo> newData) {
        if (listShiShou == null) {
            listShiShou = new ArrayList<>();
        }
        listShiShou.addAll(newData);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (listShiShou == null) {
            listShiShou = new ArrayList<>();
        }else {
            listShiShou.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does the same reset as clearData but skips notifyDataSetChanged, so the caller must trigger
     * a refresh before the RecyclerView reads the emptied list.
     */
    public void clearDataNoNitify() {
        if (listShiShou == null) {
            listShiShou = new ArrayList<>();
        } else {
            listShiShou.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new PendingPaymentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_receivable_second,parent,false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        PendingPaymentHolder daiShouHolder = (PendingPaymentHolder)holder;
        daiShouHolder.txt_type.setText("待收明细");

        // Row 0 is the header: it shows ll_shishou and hides the entry layout. The empty hint
        // appears only for a non-null empty list; a null list keeps the hint hidden.
        if (position == 0){
            daiShouHolder.ll_shishou.setVisibility(View.VISIBLE);
            daiShouHolder.rl_shishou.setVisibility(View.GONE);

            if(listShiShou != null && listShiShou.size() == 0){
                daiShouHolder.empty_view.setVisibility(View.VISIBLE);
            }else {
                daiShouHolder.empty_view.setVisibility(View.GONE);
            }

        }else {

            // Entry rows are shifted by one for the header. For example, with three entries
            // getItemCount gives 4, and position 3 binds listShiShou.get(2).
            final  ComingInfo comingInfo = listShiShou.get(position-1);
            daiShouHolder.ll_shishou.setVisibility(View.GONE);
            daiShouHolder.rl_shishou.setVisibility(View.VISIBLE);

            daiShouHolder.txt_cash.setText("+"+ StringUtil.currencyAmountkeep2Zero(comingInfo.getAmount()) + "元");
            daiShouHolder.txt_other.setText(OrderStatus.getValue(comingInfo.getOrderStatus()).getMsg());
            daiShouHolder.txt_staff.setText(comingInfo.getStaffName() == null ? "" : comingInfo.getStaffName());
            daiShouHolder.txt_customer.setText(comingInfo.getCustomerName());
            daiShouHolder.rl_shishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id is set on the OrderInfo handed to the details screen. The
                    // context must be an Activity for this cast to succeed.
                    OrderInfo order = new OrderInfo();
                    order.setId(comingInfo.getOrderId());
                    SkipHelpUtils.go2OrderInfo((Activity) mContext,order);
                }
            });

            // Amounts of online-payment orders are tinted blue and those of all other order types
            // red; both branches set a colour, so a recycled row never keeps the previous one.
            if(comingInfo.getOrderType() == PayType.PAY_TYPE_ONLINE.getType()){
                daiShouHolder.txt_cash.setTextColor(ContextCompat.getColor(mContext,R.color.blue3399ff));
            }else {
                daiShouHolder.txt_cash.setTextColor(ContextCompat.getColor(mContext,R.color.redF5594E));
            }

        }

    }

    @Override
    public int getItemCount() {

        // Even with no data one row remains, so the header and its empty hint are still shown.
        if (listShiShou == null || listShiShou.size() <=0){
            return 1;
        }
        return listShiShou.size() + 1;
    }

    private class PendingPaymentHolder extends RecyclerView.ViewHolder{

        LinearLayout ll_shishou;
        RelativeLayout rl_shishou;
        TextView txt_customer;
        TextView txt_cash;
        TextView txt_other;
        TextView txt_staff;
        TextView txt_type;
        /**
         *
         * 无数据时的提示
         */
        LinearLayout empty_view;

        public PendingPaymentHolder(View itemView) {
            super(itemView);

            txt_customer = (TextView) itemView.findViewById(R.id.txt_uername);
            txt_cash = (TextView) itemView.findViewById(R.id.txt_cash);
            txt_other = (TextView) itemView.findViewById(R.id.txt_other);
            txt_staff = (TextView) itemView.findViewById(R.id.txt_follow);
            txt_type = (TextView) itemView.findViewById(R.id.txt_type);

            rl_shishou = (RelativeLayout) itemView.findViewById(R.id.rl_shishou);
            ll_shishou = (LinearLayout) itemView.findViewById(R.id.ll_shishou);
            empty_view = (LinearLayout) itemView.findViewById(R.id.empty_view);
        }
    }

}
