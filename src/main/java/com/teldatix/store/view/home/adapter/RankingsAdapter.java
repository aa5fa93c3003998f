/*
 * Builds a fixed three-row ranking list. Row 0 shows the month's sales champion from
 * championResult, row 1 the performance ranking from listRanks key 0, and row 2 the order ranking
 * from key 1. Each ranking row gets its own nested RankingsChildAdapter, which receives the row
 * position so it can format money or counts. The month toggles in each ranking row recolour
 * themselves and ask the OnRankingSChangeListener to reload that row. New ranks reach the screen
 * through setListRanks followed by a refresh, such as the one setChampionResult performs.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.shop.bean.ChampionInfo;
import com.teldatix.store.view.shop.bean.ChampionResult;

import java.util.List;
import java.util.Map;

/**
 *
 * 首页排行榜适配器
 */
public class RankingsAdapter extends RecyclerView.Adapter {
    
    Context mContext;
    /**
     * Set by the month toggle clicks and by setCurrentMouth; true is the state the current-month
     * toggle sets.
     */
    boolean isCurrentMouth = true;
    /**
     *
     * 子适配中的数据
     */
    Map<Integer, List<ChampionInfo>> listRanks;

    /**
     * Source of the champion row; when it is null, the placeholder text is shown.
     */
    ChampionResult championResult;

    OnRankingSChangeListener onRankingSChangeListener;


    public RankingsAdapter(Context context, Map<Integer, List<ChampionInfo>> rankinfoMap, OnRankingSChangeListener onRangingChange){
        mContext = context;
        listRanks = rankinfoMap;
        onRankingSChangeListener = onRangingChange;
    }

    public void setChampionResult(ChampionResult championResult) {
        this.championResult = championResult;
        notifyDataSetChanged();
    }

    /**
     * Unlike setChampionResult, this does not call notifyDataSetChanged, so new ranks appear only
     * after some refresh happens.
     */
    public void setListRanks(Map<Integer, List<ChampionInfo>> listRanks) {
        this.listRanks = listRanks;
    }

    public void setCurrentMouth(boolean currentMouth) {
        isCurrentMouth = currentMouth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 1 builds the champion row and any other type builds a ranking row, matching
        // getItemViewType.
        return viewType == 1 ? new RankingTop(LayoutInflater.from(mContext).inflate(R.layout.item_rank_top,null,false)) : new RankingsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rankings,null,false));
        
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)){

            case 1:

                RankingTop rankingTop = (RankingTop) holder;

                // The placeholder is used when there is no result, no RankBO, or an amount that is
                // not greater than zero; the negated comparison also sends NaN here. For example,
                // an amount of 0 shows the grey trophy and the prompt text at 18sp.
                if( championResult == null || championResult.getRankBO() == null || !(championResult.getRankBO().getAmount() > 0) ){
                    rankingTop.txt_saler.setText("冠军促单可及，继续加油！" );
                    rankingTop.txt_saler.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    rankingTop.txt_sales.setText("本月销售冠军将会在这里显示");
                    rankingTop.txt_sales.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    rankingTop.txt_tip.setText("");
                    rankingTop.iv_champion.setImageResource(R.mipmap.img_champion_grey);
                }else {
                    final double amount = championResult.getRankBO().getAmount();
                    rankingTop.txt_saler.setText(championResult.getRankBO().getNickname() == null ? "" : championResult.getRankBO().getNickname());
                    rankingTop.txt_saler.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    // The champion amount gets a currency sign and is formatted by
                    // StringUtil.currencyAmountkeep1Zero. It is shown at 22sp, against 12sp for
                    // the placeholder line.
                    rankingTop.txt_sales.setText("￥" + StringUtil.currencyAmountkeep1Zero(amount));
                    rankingTop.txt_sales.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                    rankingTop.txt_tip.setText("∙ 本月销售冠军 ∙");
                    rankingTop.iv_champion.setImageResource(R.mipmap.img_champion);
                }

                break;
            case 2:
                final  RankingsHolder rankingsHolder = (RankingsHolder) holder;
                // A fresh LinearLayoutManager, and in the data branches a fresh child adapter, is
                // created on every bind, so a rebound row never keeps the list it showed before.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rankingsHolder.rankings_recycleview.setLayoutManager(manager);

                if(position == 1){
                    rankingsHolder.textTip2.setVisibility(View.GONE);
                    rankingsHolder.textTip.setText("业绩排行");
                    // Position 1 reads key 0 and gives its child parentPosition 1, which makes the
                    // child show formatted money. A missing key clears the adapter but leaves the
                    // list visible with the empty hint hidden. A present but empty list shows the
                    // hint instead.
                    if(listRanks != null && listRanks.size() > 0 && listRanks.get(0) != null ){
                        RankingsChildAdapter rankingsChildAdapter =
                                new RankingsChildAdapter(mContext,listRanks.get(0),1);
                        rankingsHolder.rankings_recycleview.setAdapter(rankingsChildAdapter);

                        if(listRanks.get(0).size() > 0){
                            rankingsHolder.rankings_recycleview.setVisibility(View.VISIBLE);
                            rankingsHolder.empty_view.setVisibility(View.GONE);
                        }else {
                            rankingsHolder.rankings_recycleview.setVisibility(View.GONE);
                            rankingsHolder.empty_view.setVisibility(View.VISIBLE);
                        }
                    }else{
                        rankingsHolder.rankings_recycleview.setAdapter(null);
                        rankingsHolder.rankings_recycleview.setVisibility(View.VISIBLE);
                        rankingsHolder.empty_view.setVisibility(View.GONE);
                    }
                }else {

                    rankingsHolder.textTip2.setVisibility(View.GONE);
                    rankingsHolder.textTip.setText("开单排行");

                    // Key 1 is read directly. A map holding only key 0 therefore gives the order
                    // row no new child adapter.
                    if(listRanks != null && listRanks.get(1) != null){
                        // Parent position 2 makes the child print each amount as a whole count.
                        RankingsChildAdapter rankingsChildAdapter = new RankingsChildAdapter(mContext,listRanks.get(1),2);
                        rankingsHolder.rankings_recycleview.setAdapter(rankingsChildAdapter);

                        if(listRanks.get(1).size() > 0){
                            rankingsHolder.rankings_recycleview.setVisibility(View.VISIBLE);
                            rankingsHolder.empty_view.setVisibility(View.GONE);
                        }else {
                            rankingsHolder.rankings_recycleview.setVisibility(View.GONE);
                            rankingsHolder.empty_view.setVisibility(View.VISIBLE);
                        }

                    }else{
                        rankingsHolder.rankings_recycleview.setAdapter(null);
                        rankingsHolder.rankings_recycleview.setVisibility(View.VISIBLE);
                        rankingsHolder.empty_view.setVisibility(View.GONE);
                    }

                }

                // Listeners are attached on each bind and capture this bind's position, so the
                // callback reports 1 or 2 to tell the caller which ranking to reload.
                // isCurrentMouth changes even without a listener, but the colours switch only when
                // a listener is set.
                rankingsHolder.txt_curren_Month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isCurrentMouth = true;
                        if (onRankingSChangeListener != null){
                            rankingsHolder.txt_last_Month.setTextColor(mContext.getResources().getColor(R.color.gray999));
                            rankingsHolder.txt_curren_Month.setTextColor(mContext.getResources().getColor(R.color.blue3399ff));
                            onRankingSChangeListener.onRankingsChane(position,"curMonth");
                        }
                    }
                });

                rankingsHolder.txt_last_Month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isCurrentMouth = false;
                        if (onRankingSChangeListener != null){
                            rankingsHolder.txt_last_Month.setTextColor(mContext.getResources().getColor(R.color.blue3399ff));
                            rankingsHolder.txt_curren_Month.setTextColor(mContext.getResources().getColor(R.color.gray999));
                            onRankingSChangeListener.onRankingsChane(position,"lastMonth");
                        }
                    }
                });

                break;
        }

    }

    @Override
    public int getItemCount() {
        // The row count stays at the champion row plus the two rankings, whatever the data holds.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    private class RankingsHolder extends RecyclerView.ViewHolder{

        TextView textTip;
        TextView textTip2;
        TextView txt_curren_Month;
        TextView txt_last_Month;
        LinearLayout empty_view;
        RecyclerView rankings_recycleview;

        public RankingsHolder(View itemView) {
            super(itemView);

            rankings_recycleview = (RecyclerView) itemView.findViewById(R.id.rankings_recycleview);
            textTip = (TextView) itemView.findViewById(R.id.txt_tip);
            txt_curren_Month = (TextView) itemView.findViewById(R.id.txt_currentMonth);
            txt_last_Month = (TextView) itemView.findViewById(R.id.txt_last_Month);
            textTip2 = (TextView) itemView.findViewById(R.id.txt_tip2);
            empty_view = (LinearLayout) itemView.findViewById(R.id.empty_view);
        }
    }


    private class RankingTop extends RecyclerView.ViewHolder{

        TextView txt_sales;
        TextView txt_saler;
        ImageView iv_champion;
        TextView txt_tip;
        public RankingTop(View itemView) {
            super(itemView);
            txt_sales = (TextView) itemView.findViewById(R.id.txt_sales);
            txt_saler = (TextView) itemView.findViewById(R.id.txt_saler);
            iv_champion = (ImageView)itemView.findViewById(R.id.iv_champion);
            txt_tip = (TextView) itemView.findViewById(R.id.txt_tip);
        }
    }

    /**
     * Receives the ranking row position and either "curMonth" or "lastMonth" from the toggles.
     */
    public interface OnRankingSChangeListener{

        void onRankingsChane(int position, String itemType);

    }
}
