/*
 * Lists brand names as one TextView per row and reports a tapped row's position to the
 * OnClickListener given at construction. Taps pass through an RxView click stream throttled to the
 * first tap in each one-second window, so a quick double tap gives one callback.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.entering.bean.BrandInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class BrandAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<BrandInfo> listBrand;
    OnClickListener onClickListener;

    public BrandAdapter(Context context, List<BrandInfo> listBrand, OnClickListener onClickListener) {
        this.listBrand = listBrand;
        mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandHoler(LayoutInflater.from(mContext).inflate(R.layout.item_choose_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BrandHoler brandHoler = (BrandHoler) holder;
        // A null brand name is shown as empty text.
        brandHoler.textView.setText(listBrand.get(position).getName() == null ? "" : listBrand.get(position).getName());
        // The position is captured at bind time; throttleFirst drops any further taps within one
        // second of the tap it passes on.
        RxView.clicks(brandHoler.textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The listener may be null, in which case taps are ignored.
                        if (onClickListener != null) {
                            onClickListener.onBrandItemClick(position);
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        return listBrand != null && listBrand.size() > 0 ? listBrand.size() : 0;
    }


    private class BrandHoler extends RecyclerView.ViewHolder {
        TextView textView;

        public BrandHoler(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_brand);
        }
    }

    /**
     * Receives the adapter position the row had when it was bound.
     */
    public interface OnClickListener {
        void onBrandItemClick(int position);
    }
}
