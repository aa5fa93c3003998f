/*
 * Lists the ChampionInfo entries of one ranking as rows of name, progress bar and value inside a
 * RankingsAdapter row. parentPosition picks the value format. A value of 1 shows amounts through
 * StringUtil.currencyAmountTenThousandkeep1Zero, and any other value shows a whole count followed
 * by a fixed unit suffix.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.shop.bean.ChampionInfo;

import java.util.List;

/**
 *
 * 排行榜的子适配器
 *
 */
public class RankingsChildAdapter extends RecyclerView.Adapter {

    List<ChampionInfo> listRankings;
    Context mContext;
    int parentPosition;

    public RankingsChildAdapter(Context context, List<ChampionInfo> listRankings, int parentPosition){
        mContext = context;
        this.listRankings = listRankings;
        this.parentPosition = parentPosition;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankingsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rankings_child,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RankingsHolder rankingsHolder = (RankingsHolder) holder;
        rankingsHolder.txt_name.setText(listRankings.get(position).getNickname() == null ? "" : listRankings.get(position).getNickname());
        // Every bar's maximum is the first entry's amount, so bars are scaled against row 0. For
        // example, with 5000 first and 2500 here, the bar fills halfway. Both values are cast to
        // int, which drops fractions, turning 2500.9 into 2500.
        rankingsHolder.progressBar.setMax((int) listRankings.get(0).getAmount());
        rankingsHolder.progressBar.setProgress((int) listRankings.get(position).getAmount());
        if(parentPosition == 1){
            double amount =  listRankings.get(position).getAmount();
            rankingsHolder.txt_progress.setText(StringUtil.currencyAmountTenThousandkeep1Zero(amount));
        }else {
            rankingsHolder.txt_progress.setText((int)listRankings.get(position).getAmount() + "张");
        }

        // Row 0 gets the red drawable and text colour and every later row the blue ones. Both are
        // set on each bind, so recycled rows don't keep the other style.
        if(position == 0){
            rankingsHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progress_redf55_corner8));
            rankingsHolder.txt_progress.setTextColor(mContext.getResources().getColor(R.color.redF5594E));

        }else {
            rankingsHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progress_bule3399_round12));
            rankingsHolder.txt_progress.setTextColor(mContext.getResources().getColor(R.color.blue3399FF));
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so onBindViewHolder is never asked to read from one.
        return listRankings != null && listRankings.size() > 0 ? listRankings.size() : 0;
    }

    private class RankingsHolder extends RecyclerView.ViewHolder{

        TextView txt_name;
        ProgressBar progressBar;
        TextView txt_progress;

        public RankingsHolder(View itemView) {
            super(itemView);

            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

            txt_progress = (TextView) itemView.findViewById(R.id.txt_progress);

        }
    }
}
