/*
 * Shows a list of bank names taken from one of two lists, chosen by a mode value: mode 1 reads the
 * bank list and any other mode reads the sub-bank list. The row count and the binding both follow
 * this mode, so only the list for the chosen mode decides which rows appear. A tap on a row is
 * throttled and passed to the callback with the row position and the mode, which tells the caller
 * which list the position belongs to.
 */
package com.teldatix.store.view.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.shop.bean.BankInfo;
import com.teldatix.store.view.shop.bean.SubBankInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChooseBankAdapter extends RecyclerView.Adapter {
    Context mContext;
    private List<BankInfo> banklist;
    private List<SubBankInfo> subBanklist;

    OnClickListener onClickListener;
    /**
     * Set by the constructor: 1 selects the bank list, and any other value selects the sub-bank
     * list.
     */
    private int flag=1;
    public ChooseBankAdapter(Context mContext, List<BankInfo> banklist, List<SubBankInfo> subBanklist, int flag, OnClickListener onClickListener) {
        this.mContext=mContext;
        this.banklist=banklist;
        this.subBanklist=subBanklist;
        this.flag=flag;
        this.onClickListener=onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHoler(LayoutInflater.from(mContext).inflate(R.layout.item_choose_brand,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BankHoler brandHoler= (BankHoler) holder;
        // A null bank name is shown as empty text instead of being passed to setText.
        if(flag==1)
        brandHoler.textView.setText(banklist.get(position).getBankName()==null?"":banklist.get(position).getBankName());
        else brandHoler.textView.setText(subBanklist.get(position).getBankName()==null?"":subBanklist.get(position).getBankName());
        // throttleFirst lets the first tap through and drops any further taps within one second,
        // so a quick double tap calls back once.
        RxView.clicks(brandHoler.ll_choose).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The callback may be null, and then taps do nothing.
                if(onClickListener!=null){
                    onClickListener.onBankItemClick(position,flag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list for the current mode gives zero rows.
        if(flag==1)
        return banklist!=null&&banklist.size()>0?banklist.size():0;
        else return subBanklist!=null&&subBanklist.size()>0?subBanklist.size():0;
    }

    private class BankHoler  extends RecyclerView.ViewHolder {
        TextView textView;LinearLayout ll_choose;
        public BankHoler(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.txt_brand);
            ll_choose=itemView.findViewById(R.id.ll_choose);
        }
    }
    /**
     * The caller implements this; flag repeats the adapter's mode so that pos can be read against
     * the matching list.
     */
    public interface OnClickListener {
        void onBankItemClick(int pos,int flag);
    }
}
