/*
 * Renders each withdrawal record of one group inside TakeCashAdapter's expanded row. Each row
 * shows the amount with a yen prefix, a fixed payment icon, a fixed withdrawal label and the
 * record's withdrawal date. A tap, throttled to one per second, opens DetailTakeCashActivity. The
 * whole WalletRecord is sent as an extra, so the type must be one that Intent.putExtra accepts,
 * such as Serializable or Parcelable.
 */
package com.teldatix.store.view.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.wallet.activity.DetailTakeCashActivity;
import com.teldatix.store.view.wallet.bean.WalletRecord;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TakeCashChildAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * The group's records as handed over by TakeCashAdapter. Null counts as no rows.
     */
    List<WalletRecord> list;

    public TakeCashChildAdapter(Context context, List<WalletRecord> mlist) {
        mContext = context;
        list = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TakeCashChild(LayoutInflater.from(mContext).inflate(R.layout.item_takecash_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TakeCashChild takeCashChild = (TakeCashChild) holder;
        takeCashChild.txtMoney.setText("￥" + list.get(position).getAmt());
        takeCashChild.img_logo.setImageResource(R.mipmap.icon_wallet_payment_blue);
        // The label and icon are constant, unlike ReceivChildAdapter, which builds its label from
        // the customer and payment step.
        takeCashChild.txtState.setText("余额提现");
        takeCashChild.txtDate.setText(list.get(position).getOutAmtDate());
        // A tap within a second of an accepted one is ignored, so the detail screen opens once per
        // press.
        RxView.clicks(takeCashChild.ll_child).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Sends the record object itself under "WalletRecord.key", not an identifier. The
                // detail screen reads it back by that exact key.
                mContext.startActivity(new Intent(mContext, DetailTakeCashActivity.class)
                        .putExtra("WalletRecord.key", list.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, otherwise its size.
        if (list != null && list.size() > 0) {
            return list.size();
        }

        return 0;
    }

    private class TakeCashChild extends RecyclerView.ViewHolder {

        TextView txtMoney;
        TextView txtDate;
        TextView txtState;
        ImageView img_logo;
        LinearLayout ll_child;


        public TakeCashChild(View itemView) {
            super(itemView);
            txtMoney = (TextView) itemView.findViewById(R.id.txt_money);
            txtDate = (TextView) itemView.findViewById(R.id.txt_date);
            txtState = (TextView) itemView.findViewById(R.id.txt_cash_state);
            img_logo = (ImageView) itemView.findViewById(R.id.img_cash_logo);
            ll_child = (LinearLayout) itemView.findViewById(R.id.ll_child);
        }
    }
}
