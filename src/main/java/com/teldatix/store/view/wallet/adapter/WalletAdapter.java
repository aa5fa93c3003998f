/*
 * Binds one card for each bank account entry. Each card shows the sub-bank name, account holder,
 * account number and two amounts formatted by StringUtil. It also wires two tappable areas. One
 * opens the transaction history screen with no data attached. The other opens the withdrawal
 * screen with that row's BankInfoResult. Both taps are throttled to one per second so a single
 * press starts one screen.
 */
package com.teldatix.store.view.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.wallet.activity.WalletReceivables;
import com.teldatix.store.view.wallet.activity.WithdrawcashActivity;
import com.teldatix.store.view.wallet.bean.BankInfoResult;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class WalletAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Stored as passed. A null list gives zero cards through getItemCount.
     */
    List<BankInfoResult> listWallet;

    public WalletAdapter(Context context, List<BankInfoResult> list) {
        mContext = context;
        listWallet = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WalletHolder walletHolder = (WalletHolder) holder;
        // The item is fetched once here for display, but the withdrawal tap below looks the item
        // up again by the captured position.
        BankInfoResult beanWallet = listWallet.get(position);
        // Each of the three text fields turns a null getter value into an empty string before
        // setting it.
        walletHolder.txtAddress.setText(beanWallet.getSubBankName() == null ? "" : beanWallet.getSubBankName());
        walletHolder.txtUserName.setText(beanWallet.getObtainAccountName() == null ? "" : beanWallet.getObtainAccountName());
        walletHolder.txtBankNumber.setText(beanWallet.getObtainAccountNo() == null ? "" : beanWallet.getObtainAccountNo());
        // The usable amount goes to txtTotalCash and the full amount to txtTotalMoney. Both pass
        // through the same StringUtil formatter, with no null check here.
        walletHolder.txtTotalCash.setText(StringUtil.currencyAmountkeep2Zero(beanWallet.getAmtUse()));
        walletHolder.txtTotalMoney.setText(StringUtil.currencyAmountkeep2Zero(beanWallet.getAmt()));

        //交易记录
        RxView.clicks(walletHolder.lldeallist).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // No extra is attached, so the history screen opens the same way whichever account
                // card was tapped.
                mContext.startActivity(new Intent(mContext, WalletReceivables.class));
            }
        });

        //提现
        RxView.clicks(walletHolder.llpayment).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Passes the whole BankInfoResult under "BankInfoResult.key", so that type must be
                // one Intent.putExtra accepts, such as Serializable or Parcelable.
                mContext.startActivity(new Intent(mContext, WithdrawcashActivity.class)
                        .putExtra("BankInfoResult.key", listWallet.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 cards; for example, a list of two accounts gives 2.
        if (listWallet != null && listWallet.size() > 0) {
            return listWallet.size();
        }
        return 0;
    }

    /**
     * Looks up the card's five text fields and two tappable areas once, when the card is inflated.
     */
    private class WalletHolder extends RecyclerView.ViewHolder {

        TextView txtUserName;
        TextView txtAddress;
        TextView txtBankNumber;
        TextView txtTotalMoney;
        TextView txtTotalCash;
        LinearLayout lldeallist;
        LinearLayout llpayment;


        public WalletHolder(View itemView) {
            super(itemView);
            txtUserName = (TextView) itemView.findViewById(R.id.txt_realname);
            txtAddress = (TextView) itemView.findViewById(R.id.txt_bankAddress);
            txtBankNumber = (TextView) itemView.findViewById(R.id.txt_bankNumber);
            txtTotalMoney = (TextView) itemView.findViewById(R.id.txt_totalmoney);
            txtTotalCash = (TextView) itemView.findViewById(R.id.txt_totalcash);
            lldeallist = (LinearLayout) itemView.findViewById(R.id.lldeallist);
            llpayment = (LinearLayout) itemView.findViewById(R.id.llpayment);
        }
    }
}
