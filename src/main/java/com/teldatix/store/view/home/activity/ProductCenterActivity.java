/*
 * Paged product list with pull-to-refresh, load-more, and an edit mode for deleting several
 * products at once. goodsListResult holds the paging state and is replaced by each response.
 * isRefresh decides whether a response replaces or extends the list and which loading indicator to
 * stop. In edit mode, selections are kept in toDelList and mirrored by each item's select flag.
 * The select-all checkbox and the delete-count label are kept in step with that set. A successful
 * batch delete removes the selected items locally and leaves edit mode if nothing would remain.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.home.adapter.ProductCenterAdapter;
import com.teldatix.store.view.home.presenter.ProductCenterPresenter;
import com.teldatix.store.view.home.view.ProductCenterView;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.shop.bean.GoodsListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@CreatePresenter(presenter = ProductCenterPresenter.class)
@Deprecated
public class ProductCenterActivity extends BaseActivity implements ProductCenterView {



    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;
    @BindView(R.id.img_check)
    CheckBox img_check;
    @BindView(R.id.tv_del_num)
    TextView tv_del_num;
    @BindView(R.id.product_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    ProductCenterAdapter productCenterAdapter;
    List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Starts at its default page so the first request in onActivityCreated asks for the initial
     * page; later it is replaced by each list response.
     */
    GoodsListResult goodsListResult=new GoodsListResult();

    @PresenterVariable
    ProductCenterPresenter productCenterPresenter;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_productcenter;
    }

    boolean isEditStatus = false;
    /**
     * Products chosen for deletion; it must hold the same items whose isSelect flag is true.
     */
    Set<GoodsInfo> toDelList = new HashSet<>();

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(ProductCenterActivity.this,true);
        txt_title.setText(getString(R.string.header_title_product_center));
        txt_right.setVisibility(View.VISIBLE);
        txt_right.setText(R.string.edit);
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140.0F);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(ProductCenterActivity.this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        productCenterAdapter = new ProductCenterAdapter(R.layout.item_product, goodsInfoList);
        // Outside edit mode a tap opens the product detail, passing the item as a Serializable
        // extra; in edit mode taps are ignored here.
        productCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!isEditStatus) {
                    Intent to = new Intent(ProductCenterActivity.this, ProductInfoActivity.class);
                    to.putExtra("GoodsInfo", (Serializable) adapter.getItem(position));
                    startActivity(to);
                }
            }
        });
        // Rebuilds the set from scratch by scanning every item's select flag rather than adding or
        // removing just the changed one. Select-all is ticked only when every item is selected,
        // for example 3 of 3 but not 2 of 3.
        productCenterAdapter.setSelectGoodsCallback(new ProductCenterAdapter.SelectGoodsCallback() {
            @Override
            public void callback(GoodsInfo goodsInfo, boolean isSelect) {
                List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
                toDelList.clear();
                for(GoodsInfo g:goodsInfoList){
                    if(g.isSelect()){
                        toDelList.add(g);
                    }
                }
                if(toDelList.size()==goodsInfoList.size()){
                    img_check.setChecked(true);
                }else{
                    img_check.setChecked(false);
                }
                refreshDelButtonCount();
            }
        });
        recyclerView.setAdapter(productCenterAdapter);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resets paging first so getNextPageNum returns the first page. isRefresh=true
                // makes the response replace the current list.
                goodsListResult.resetPage();
                isRefresh=true;
                productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(),goodsListResult.getPageSize(), UserManager.getInstance().getShopToken());
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // isRefresh=false makes the response append to the list; the page number comes
                // from the last response stored in goodsListResult.
                isRefresh=false;
                productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(),goodsListResult.getPageSize(), UserManager.getInstance().getShopToken());
            }
        });
        productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(),goodsListResult.getPageSize(), UserManager.getInstance().getShopToken());
    }

    @Override
    protected void initListener() {
        RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AppManager.getInstance().finishActivity(ProductCenterActivity.this);
            }
        });

        RxView.clicks(txt_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                swithEdtiView();
            }
        });

        // Not throttled, so every toggle is handled. The CheckBox has already changed state when
        // this runs, so isChecked is the new value. Checking marks all items and adds them to the
        // set; unchecking clears the set and unmarks all items.
        RxView.clicks(img_check).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                       boolean isCheck=img_check.isChecked();
                       if(!isCheck){
                           toDelList.clear();
                       }
                       List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
                       for(GoodsInfo goodsInfo:goodsInfoList){
                            goodsInfo.setSelect(isCheck);
                            if(isCheck){
                                toDelList.add(goodsInfo);
                            }
                       }
                       productCenterAdapter.notifyDataSetChanged();
                       refreshDelButtonCount();
            }
        });

        RxView.clicks(tv_del_num).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               // The confirm dialog is shown only when something is selected. Its click handler
               // collects the ids and sends a single batch delete request.
               if(toDelList.size()>0){
                   DialogUtils.getInstance().showCheckDialog(ProductCenterActivity.this, getString(R.string.product_center_delete_goods_tip_title), getString(R.string.product_center_delete_goods_tip_content), new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           List<Integer> goodsIdList = new ArrayList<>();
                           for(GoodsInfo goodsInfo:toDelList){
                               goodsIdList.add(goodsInfo.getId());
                           }
                           productCenterPresenter.merchantGoodsDeleteBatch(goodsIdList);
                       }
                   });

               }else{
                   ToastUtils.showShort("没有选择要删除的产品");
               }
            }
        });

    }

    /**
     * Formats the delete_num string with the current set size, so it must be called after every
     * change to toDelList.
     */
    private void refreshDelButtonCount() {
        tv_del_num.setText(getString(R.string.delete_num, toDelList.size()));
    }

    /**
     * Toggles edit mode. While editing, refresh is disabled and load-more is disabled too. Outside
     * edit mode, load-more comes back only if the last response reported a next page. Leaving edit
     * mode clears every select flag and the set, so the next edit session starts with nothing
     * chosen.
     */
    private void swithEdtiView(){
        isEditStatus=!isEditStatus;
        productCenterAdapter.setEditStatus(isEditStatus);
        productCenterAdapter.notifyDataSetChanged();
        rl_edit.setVisibility(isEditStatus?View.VISIBLE:View.GONE);
        twinklingRefreshLayout.setEnableLoadmore(!isEditStatus && hasNextPage);
        twinklingRefreshLayout.setEnableRefresh(!isEditStatus);

        if(!isEditStatus){
            List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
            for(GoodsInfo goodsInfo:goodsInfoList){
                goodsInfo.setSelect(isEditStatus);
            }
            productCenterAdapter.notifyDataSetChanged();
            toDelList.clear();
            refreshDelButtonCount();
        }
    }



    /**
     * Starts true so the first load, which sets no flag, is treated as a refresh.
     */
    private boolean isRefresh=true;
    private boolean hasNextPage=true;

    /**
     * A null response is ignored and leaves the paging state unchanged. Otherwise the response
     * becomes the new paging state. On a refresh, goodsInfoList (the list handed to the adapter)
     * is cleared before the new page is added. A null item list adds nothing, but hasNextPage is
     * still updated.
     */
    @Override
    public void merchantGoodsListSuccess(GoodsListResult goodsListResult) {
        if(goodsListResult!=null) {
            this.goodsListResult =goodsListResult;
            if (isRefresh) {
                goodsInfoList.clear();
                productCenterAdapter.notifyDataSetChanged();
            }
            if(goodsListResult.getList()!=null) {
                productCenterAdapter.addData(goodsListResult.getList());
            }
            hasNextPage=goodsListResult.isNext();
            twinklingRefreshLayout.setEnableLoadmore(hasNextPage);
        }
    }



    /**
     * Runs the list update on the main thread through MAIN_THREAD.
     */
    @Override
    public void merchantGoodsDeleteSuccess(BaseResult baseResult) {
        ToastUtils.showShort(getString(R.string.tip_delete_success));
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                   List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
                   // The sizes are compared before removal. If every item was selected, the list
                   // ends up empty, so edit mode is left. Example: 5 of 5 selected exits edit
                   // mode; 2 of 5 selected leaves 3 items and stays in edit mode.
                   boolean isExitEditView=false;
                   if(toDelList.size()==goodsInfoList.size()){
                       isExitEditView=true;
                   }
               for(GoodsInfo goodsInfo:toDelList){
                    // Items are removed by equality from the adapter's data list.
                    goodsInfoList.remove(goodsInfo);
               }
               productCenterAdapter.notifyDataSetChanged();
               toDelList.clear();
               if(isExitEditView){
                   swithEdtiView();
               }
               refreshDelButtonCount();
            }
        });

    }

    @Override
    public void showMerchantGoodsDeleteBatchProgressUI(boolean isShow) {
        if(isShow){
            showLoading();
        }else{
            hideLoading();
        }
    }

    /**
     * Hiding stops whichever indicator the last request started: the refresh header when isRefresh
     * is true, otherwise the load-more footer.
     */
    @Override
    public void showProgressUI(boolean isShow) {
        if(!isShow){
            if(isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            }else{
                twinklingRefreshLayout.finishLoadmore();
            }
        }else{
            twinklingRefreshLayout.startRefresh();
        }
    }
}
