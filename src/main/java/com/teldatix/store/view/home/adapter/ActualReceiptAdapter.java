/*
 * Shows received payments in a RecyclerView, with position 0 always a header row and each later
 * position showing the ComingInfo at index position - 1. The rows share one list: setNewData
 * replaces it, while addData and the two clear methods change it in place; all but
 * clearDataNoNitify then refresh the view. Every row inflates the same layout, and bind decides
 * whether its header part (ll_shishou) or its detail part (rl_shishou) is visible. Tapping a
 * detail row opens the order screen for that payment's order id.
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
import com.teldatix.store.type.PayType;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.shop.bean.ComingInfo;

import java.util.ArrayList;
import java.util.List;

public class ActualReceiptAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Null until setNewData, addData or a clear call; getItemCount treats null like an empty list.
     */
    List<ComingInfo> listShiShou;

    public ActualReceiptAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActualReceiptHolder(LayoutInflater.from(mContext).inflate(R.layout.item_receivable_second, parent, false));
    }

    public List<ComingInfo> getData() {
        return listShiShou;
    }

    /**
     * Keeps the caller's list reference, so the caller's later edits show up on the next refresh;
     * passing null leaves only the header row.
     */
    public void setNewData(List<ComingInfo> listShiShou) {
        this.listShiShou = listShiShou;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, creating it first if needed; the argument must not be null,
     * since addAll reads it.
     */
    public void addData(List<ComingInfo> listShiShou) {
        if (this.listShiShou == null) {
            this.listShiShou = new ArrayList<>();
        }
        this.listShiShou.addAll(listShiShou);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (listShiShou == null) {
            listShiShou = new ArrayList<>();
        } else {
            listShiShou.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Same as clearData but without notifying, so the caller must refresh later or the
     * RecyclerView keeps drawing the old rows.
     */
    public void clearDataNoNitify() {
        if (listShiShou == null) {
            listShiShou = new ArrayList<>();
        } else {
            listShiShou.clear();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActualReceiptHolder shiShouHolder = (ActualReceiptHolder) holder;

        // The empty view shows only for a list that exists and is empty, e.g. after clearData;
        // while the list is still null it stays hidden.
        if (position == 0) {
            shiShouHolder.ll_shishou.setVisibility(View.VISIBLE);
            shiShouHolder.rl_shishou.setVisibility(View.GONE);
            if (listShiShou != null && listShiShou.size() == 0) {
                shiShouHolder.empty_view.setVisibility(View.VISIBLE);
            } else {
                shiShouHolder.empty_view.setVisibility(View.GONE);
            }
        } else {
            // Offset by one for the header, e.g. position 3 shows listShiShou index 2.
            final ComingInfo comingInfo = listShiShou.get(position - 1);
            shiShouHolder.ll_shishou.setVisibility(View.GONE);
            shiShouHolder.rl_shishou.setVisibility(View.VISIBLE);
            shiShouHolder.txt_cash.setText("+" + StringUtil.currencyAmountkeep2Zero(comingInfo.getAmount()) + "元");
            shiShouHolder.txt_other.setText(comingInfo.getPayDate() == null ? "" : comingInfo.getPayDate());
            shiShouHolder.txt_staff.setText(comingInfo.getStaffName() == null ? "" : comingInfo.getStaffName());
            shiShouHolder.txt_customer.setText(comingInfo.getCustomerName());
            // Set again on every bind so a recycled holder opens the order of the payment it now
            // shows.
            shiShouHolder.rl_shishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setId(comingInfo.getOrderId());
                    // Requires mContext to be an Activity, or this cast throws.
                    SkipHelpUtils.go2OrderInfo((Activity) mContext, orderInfo);
                }
            });
            // Online payments are drawn blue, all other order types red.
            if (comingInfo.getOrderType() == PayType.PAY_TYPE_ONLINE.getType()) {
                shiShouHolder.txt_cash.setTextColor(ContextCompat.getColor(mContext, R.color.blue3399ff));
            } else {
                shiShouHolder.txt_cash.setTextColor(ContextCompat.getColor(mContext, R.color.redF5594E));
            }

        }

    }

    @Override
    public int getItemCount() {

        // List size plus one header row, e.g. 3 payments give 4 rows; a null or empty list gives
        // just the header.
        return listShiShou != null && listShiShou.size() > 0 ? listShiShou.size() + 1 : 1;
    }

    /**
     * One layout holds both the header part and the detail part, so every position can use this
     * single holder type.
     */
    private class ActualReceiptHolder extends RecyclerView.ViewHolder {
        TextView txt_customer, txt_cash, txt_other, txt_staff, txt_type;
        RelativeLayout rl_shishou;
        LinearLayout ll_shishou;
        LinearLayout empty_view;

        public ActualReceiptHolder(View itemView) {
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
