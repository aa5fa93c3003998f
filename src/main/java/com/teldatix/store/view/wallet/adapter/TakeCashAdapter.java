/*
 * Shows a vertical list of grouped withdrawal records. Each group row displays its date and a yen
 * total, and holds a nested RecyclerView of that group's records, rendered by
 * TakeCashChildAdapter. The expanded state is kept on each OutRecordListResult item. Binding
 * applies that state to the nested list's visibility, and a throttled header tap flips both the
 * flag and the visibility. Because the state is in the data, a recycled row shows the correct
 * state after rebinding.
 */
package com.teldatix.store.view.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.wallet.bean.OutRecordListResult;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TakeCashAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Kept as the reference passed in. A null value is handled by getItemCount as zero rows.
     */
    List<OutRecordListResult> listCash;

    public TakeCashAdapter(Context context, List<OutRecordListResult> list) {
        mContext = context;
        listCash = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same header layout as ReceivAdapter, with attachToRoot false so
        // RecyclerView attaches the view itself.
        return new TakeCashHolder(LayoutInflater.from(mContext).inflate(R.layout.item_takecash, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TakeCashHolder takeCashHolder = (TakeCashHolder) holder;
        takeCashHolder.textView.setText(listCash.get(position).getDate());
        takeCashHolder.txtAmount.setText("￥" + listCash.get(position).getTotal());

        // A new layout manager and child adapter are created on each bind, because the holder may
        // now belong to a different group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeCashHolder.recyclerView.setLayoutManager(linearLayoutManager);
        takeCashHolder.recyclerView.setAdapter(new TakeCashChildAdapter(mContext, listCash.get(position).getList()));
        // Reapplying visibility from the flag on every bind prevents a reused holder from keeping
        // another group's expanded look.
        takeCashHolder.recyclerView.setVisibility(listCash.get(position).isExpend() ? View.VISIBLE : View.GONE);

        // Only the first tap in any one-second window passes. For example, taps at 0 ms and 300 ms
        // toggle once rather than opening and closing the list again.
        RxView.clicks(takeCashHolder.iten_ll_takecash).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The toggle writes the flag to the data item and sets visibility directly,
                // without calling any adapter notify method.
                if (listCash.get(position).isExpend()) {
                    listCash.get(position).setExpend(false);
                    takeCashHolder.recyclerView.setVisibility(View.GONE);

                } else {
                    listCash.get(position).setExpend(true);
                    takeCashHolder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0; for example, a list of five groups gives 5.
        if (listCash != null && listCash.size() > 0) {
            return listCash.size();
        }
        return 0;
    }

    /**
     * Holds the header's label, amount, arrow image, nested list and tappable container, all
     * looked up once when the row is inflated.
     */
    private class TakeCashHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView image_arrow;
        RecyclerView recyclerView;
        LinearLayout iten_ll_takecash;
        TextView txtAmount;

        public TakeCashHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_takecash);
            image_arrow = (ImageView) itemView.findViewById(R.id.img_takecash);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.cash_RecycleView);
            iten_ll_takecash = (LinearLayout) itemView.findViewById(R.id.iten_ll_takecash);
            txtAmount = (TextView) itemView.findViewById(R.id.txt_amount);
        }
    }
}
