/*
 * Shows Bussiness entries as toggle labels and keeps each entry's checked flag on the model
 * itself. On bind, any entry whose id is in bizScopeIdList is marked checked before it is styled.
 * Tapping a label flips the model flag, restyles the label, and then reports the position and new
 * state to OnBussinessCheckChange. setState is the only place that styling is applied, so the
 * model flag and the visible style always change together.
 */
package com.teldatix.store.view.user.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.shop.bean.Bussiness;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class BussinessChooseAdapter extends RecyclerView.Adapter{

    /**
     * mContext supplies colours; list is the shared model whose checked flags this adapter changes
     * in place.
     */
    Context mContext;
    List<Bussiness> list;
    LayoutInflater inflater;
    OnBussinessCheckChange onBussinessCheckChange;
    /**
     * Ids to show as preselected; may be null, which skips preselection.
     */
    List<Long> bizScopeIdList;

    public BussinessChooseAdapter(Context mContext, List<Bussiness> list,OnBussinessCheckChange onBussinessCheckChange, List<Long> bizScopeIdList) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
        this.onBussinessCheckChange = onBussinessCheckChange;

        this.bizScopeIdList = bizScopeIdList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BussinessHolder(inflater.inflate(R.layout.item_bussiness_choose,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BussinessHolder bhHolder = (BussinessHolder) holder;

        // Runs on every bind and only ever sets checked to true. An entry whose id is in
        // bizScopeIdList therefore comes back checked each time it is rebound.
        if(bizScopeIdList!=null){
            for(long id:bizScopeIdList){
                if(id == list.get(position).getId()){
                    list.get(position).setChecked(true);
                }
            }
        }
        setState(list.get(position).isChecked(), bhHolder);
        bhHolder.textView.setText(list.get(position).getName());


        // throttleFirst drops further taps within one second of the first. For example, taps at 0
        // ms and 400 ms give one toggle, while a tap at 1200 ms toggles again.
        RxView.clicks(bhHolder.textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // position is the one captured at bind time, so the toggle and the listener both
                // use that index into list.
                if (list.get(position).isChecked()){
                    list.get(position).setChecked(false);
                    setState(list.get(position).isChecked(),bhHolder);
                    if(onBussinessCheckChange!=null){
                        onBussinessCheckChange.onTextChange(position,false);
                    }
                }else {
                    list.get(position).setChecked(true);
                    setState(list.get(position).isChecked(),bhHolder);
                    if(onBussinessCheckChange!=null){
                        onBussinessCheckChange.onTextChange(position,true);
                    }
                }
            }
        });
    }


    /**
     * Checked: blue rounded background with white text. Unchecked: the other background with dark
     * text.
     */
    private void setState(boolean ischeck,BussinessHolder bhHolder) {
        if (ischeck) {
            bhHolder.textView.setBackgroundResource(R.drawable.corer4_blue4499_background);
            bhHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        } else {
            bhHolder.textView.setBackgroundResource(R.drawable.corner_solide52f);
            bhHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.black333));
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return list!=null&&list.size()>0?list.size():0;
    }

    class BussinessHolder extends RecyclerView.ViewHolder
    {
        TextView textView ;
        public BussinessHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_itemchoose);
        }
    }

    /**
     * Called after the model flag and the styling have already been updated.
     */
    public interface OnBussinessCheckChange {
        void onTextChange(int position,boolean isChecked);
    }
}
