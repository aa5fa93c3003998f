/*
 * Shows the sales rankings screen: a pull-to-refresh list whose adapter reads a champion summary
 * and a map of two ranking lists. Key 0 holds the designer trade rank and key 1 the bill rank. A
 * refresh requests the champion and this month's designer rank; the champion callback then either
 * requests both monthly lists or empties both. Tab changes come back from the adapter through
 * onRankingsChane, which requests the current or previous month for the chosen position. Each
 * success callback stores its list under its key, using an empty list when nothing came back, and
 * redraws.
 */
package com.teldatix.store.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DateUtil;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.adapter.RankingsAdapter;
import com.teldatix.store.view.home.presenter.RankingsPresenter;
import com.teldatix.store.view.home.view.RankingsView;
import com.teldatix.store.view.shop.bean.ChampionInfo;
import com.teldatix.store.view.shop.bean.ChampionListResult;
import com.teldatix.store.view.shop.bean.ChampionResult;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = RankingsPresenter.class)
public class RankingsActivity extends BaseActivity implements RankingsAdapter.OnRankingSChangeListener,RankingsView {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    RankingsAdapter rankingsAdapter;
    @PresenterVariable
    RankingsPresenter rankingsPresenter;
    /**
     * The same map object is handed to the adapter at construction. The callbacks write into it
     * and then notify the adapter.
     */
    Map<Integer,List<ChampionInfo>> listRanks=new HashMap<>();

    /**
     * Starts as the ChampionInfo intent extra, which may be null, and is replaced by each champion
     * fetch.
     */
    ChampionResult championResult;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.recycle_rankings)
    RecyclerView recycle_rankings;


    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_rankings;
    }

    @Override
    protected void onActivityCreated() {

        SystemVersionUtils.setSttuBarDark(this,true);
        txtTitle.setText("销售排行榜");
        championResult= (ChampionResult) getIntent().getSerializableExtra("ChampionInfo");
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_rankings.setLayoutManager(layoutManager);
        // The activity passes itself as the adapter's change listener, which routes tab switches
        // to onRankingsChane.
        rankingsAdapter=new RankingsAdapter(this,listRanks,this);
        rankingsAdapter.setChampionResult(championResult);
        recycle_rankings.setAdapter(rankingsAdapter);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // This month's designer rank is requested here and again by the champion callback
                // when the amount is positive.
                rankingsPresenter.getMerchantChampion();
                rankingsPresenter.getDesignerTradeRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());

            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                rankingsPresenter.getDesignerTradeRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());

            }


        });

        // With load-more disabled, onLoadMore is not reached. startRefresh starts the first
        // refresh, which is the only load this screen makes before the user switches tabs.
        twinklingRefreshLayout.setEnableLoadmore(false);//禁止加载更多
        twinklingRefreshLayout.startRefresh();


    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void onRankingsChane(int position, String tag) {

        if(position==1){
            if(TextUtils.equals("curMonth",tag)){
                rankingsPresenter.getDesignerTradeRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());
            }else {
                String dst_month;
                String dst_year;
                // January wraps to the previous year: when the current month string is "1", the
                // request uses month "12" and DateUtil's last year.
                if(TextUtils.equals("1",DateUtil.getCurrentMonth())){
                    dst_month="12";
                    dst_year=DateUtil.getLastYear();
                }else{
                    dst_month=DateUtil.getLastMonth();
                    dst_year=DateUtil.getCurrentYear();
                }
                rankingsPresenter.getDesignerTradeRank(dst_month,dst_year);
            }

        }else{
            if(TextUtils.equals("curMonth",tag)){
                rankingsPresenter.getBillRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());
            }else {
                String dst_month;
                String dst_year;
                if(TextUtils.equals("1",DateUtil.getCurrentMonth())){
                    dst_month="12";
                    dst_year=DateUtil.getLastYear();
                }else{
                    dst_month=DateUtil.getLastMonth();
                    dst_year=DateUtil.getCurrentYear();
                }
                rankingsPresenter.getBillRank(dst_month,dst_year);
            }

        }

        // Redraws right away with the lists already held. The requested list lands in listRanks
        // later, when its success callback runs.
        rankingsAdapter.notifyDataSetChanged();
    }


    @Override
    public void showProgressUI(boolean isShow) {

        // Only the hide signal has an effect here, ending the refresh animation; a show signal
        // does nothing.
        if(!isShow){
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void getBillRankSuccess(ChampionListResult championListResult) {
        // A null result, a null list or an empty list stores an empty list under key 1, so the
        // adapter shows no old bill rows.
        if(championListResult!=null&& championListResult.getList()!=null&& championListResult.getList().size()>0){
            listRanks.put(1,championListResult.getList());
            rankingsAdapter.notifyDataSetChanged();
        }else{

            listRanks.put(1,new ArrayList<>());
            rankingsAdapter.notifyDataSetChanged();

        }


    }

    @Override
    public void getDesignerTradeRankSuccess(ChampionListResult championListResult) {
        // Same rule for key 0: anything but a non-empty list becomes an empty list for the
        // designer trade rank.
        if(championListResult!=null&& championListResult.getList()!=null&& championListResult.getList().size()>0){

            listRanks.put(0,championListResult.getList());
            rankingsAdapter.notifyDataSetChanged();
        }else{
            listRanks.put(0,new ArrayList<>());
            rankingsAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void getMerchantChampionSuccess(ChampionResult championResult) {
        // Stores the new champion and passes it to the adapter with the current month selected.
        this.championResult=championResult;

        rankingsAdapter.setChampionResult(championResult);
        rankingsAdapter.setCurrentMouth(true);
        // Only a positive rankBO amount triggers both current-month fetches. A null result, a null
        // rankBO or an amount of zero or less clears the map and puts empty lists under keys 0 and
        // 1.
        if(championResult!=null&&championResult.getRankBO()!=null&&championResult.getRankBO().getAmount()>0){
            //获取月销售榜
            rankingsPresenter.getBillRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());
            //获取交易排行榜
            rankingsPresenter.getDesignerTradeRank(DateUtil.getCurrentMonth(),DateUtil.getCurrentYear());

        }else{
            listRanks.clear();
            listRanks.put(0,new ArrayList<>());
            listRanks.put(1,new ArrayList<>());
        }
        rankingsAdapter.notifyDataSetChanged();
    }
}
