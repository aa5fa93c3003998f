/*
 * Shows a paged list of a shop's goods, either in manage mode for the user's own shop or in browse
 * mode for a shop given by a different "token" extra. On create it picks the mode and token, wires
 * the adapter and pull-to-refresh, and asks ProductCenterPresenter for the first page; the
 * presenter answers through merchantGoodsListSuccess, showProgressUI and
 * merchantGoodsDeleteSuccess. The isRefresh flag, set before each list request, tells those
 * callbacks whether to replace or append and which animation to end. goodsListResult carries the
 * paging state between requests, and a MessageTag event triggers a reload after a release.
 */
package com.teldatix.store.view.product.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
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
import com.teldatix.store.view.home.presenter.ProductCenterPresenter;
import com.teldatix.store.view.home.view.ProductCenterView;
import com.teldatix.store.view.product.adapter.ProductCenterBigImageAdapter;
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

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {ProductCenterPresenter.class})
public class ProductManagerActivity extends BaseActivity implements ProductCenterView  {

    // Must be set before onActivityCreated runs, because that method requests the first page
    // through it.
    @PresenterVariable
    ProductCenterPresenter productCenterPresenter;

    // Set by ProductManagerActivity_MembersInjector; registered in onActivityCreated and
    // unregistered in onDestroy.
    @Inject
    EventPosterHelper eventBus;

    // These view fields are filled from the layout by ProductManagerActivity_ViewBinding, which
    // throws if an id is missing and nulls them all on unbind.
    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.product_recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @BindView(R.id.img_check)
    CheckBox img_check;

    @BindView(R.id.tv_del_num)
    TextView tv_del_num;

    // Shown only while edit mode is on, by swithEdtiView.
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;



    ProductCenterBigImageAdapter productCenterAdapter;

    // Empty-state view the adapter shows when it has no goods; it contains btnRelease.
    private View notDataView;
    // Hidden in browse mode; initListener subscribes to its clicks, so it must already be inflated
    // by onActivityCreated when initListener runs.
    private Button btnRelease;

    // Handed to the adapter at construction; merchantGoodsListSuccess clears it on refresh and
    // then adds each page through the adapter.
    List<GoodsInfo> goodsInfoList = new ArrayList<>();
    // Paging state: reset before a refresh and replaced by every non-null response, so the next
    // request reads its page number from the last reply.
    GoodsListResult goodsListResult = new GoodsListResult();

    // While true, tapping an item does not open the preview.
    boolean isEditStatus = false;
    // Holds exactly the one item whose delete was confirmed, until merchantGoodsDeleteSuccess
    // removes it from the list and empties the set.
    Set<GoodsInfo> toDelList = new HashSet<>();
    // True when the next list response should replace the list, false for load-more; it starts
    // true so the first page replaces and ends the refresh animation.
    private boolean isRefresh = true;
    // Shop token sent with every list request; read from the intent, or set to the user's own shop
    // token in manage mode.
    private String token = "";

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        // Fills eventBus, which must happen before onActivityCreated registers it.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_productcenter;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this,true);
        // Needed for onEventMainThread to receive release events.
        eventBus.register(this);
        // Null when the extra is absent, which the check below treats as manage mode.
        token = getIntent().getStringExtra("token");
        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140f);
        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));
        //设置垂直布局
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // Inflated against the list's parent for layout params but not attached; the adapter
        // attaches it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view_product, (ViewGroup) recyclerView.getParent(), false);
        btnRelease = notDataView.findViewById(R.id.btn_release);
        // Browse mode only when a non-empty token differs from the user's shop token; a null,
        // empty or matching token falls through to manage mode.
        if (!TextUtils.isEmpty(token) && !(token.equals(UserManager.getInstance().getShopToken()))){
            //商品浏览，隐藏管理和编辑
            txt_title.setText("产品列表");
            btnRelease.setVisibility(View.GONE);
        }else {
            //商品管理状态，显示添加商品入口
            token = UserManager.getInstance().getShopToken();
            txt_title.setText("产品管理");
            // The add button appears only in manage mode, while btnRelease is hidden only in
            // browse mode.
            imgRight.setVisibility(View.VISIBLE);
            imgRight.setImageResource(R.mipmap.btn_addlist);
        }

        productCenterAdapter = new ProductCenterBigImageAdapter(R.layout.item_product_bigimage,goodsInfoList);
        productCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode taps are ignored, so selecting rows does not open the preview.
                if (!isEditStatus) {
                    Intent intent = new Intent(ProductManagerActivity.this, ProductPreviewActivity.class);
                    intent.putExtra("GoodsInfo", (Serializable) adapter.getItem(position));
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        // Long press opens an edit/delete dialog; returning true consumes the press so the
        // ordinary click does not fire too.
        productCenterAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //此处作编辑删除操作
                if (goodsInfoList.size()==0) return true;
                DialogUtils.getInstance().showEditAndDetele(getActivity(), new DialogUtils.OperateModeListener() {
                    @Override
                    public void onEditListener() {
                        // Edit opens ProductReleaseActivity with the item and type 1; the add
                        // buttons open the same activity with no extras.
                        Intent intent = new Intent(getActivity(), ProductReleaseActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("GoodsInfo", (GoodsInfo) adapter.getItem(position));
                        startActivity(intent);
                    }
                    @Override
                    public void onDeteleListener() {
                        DialogUtils.getInstance().showCheckDialog(ProductManagerActivity.this,
                                getString(R.string.product_center_delete_goods_tip_title),
                                getString(R.string.product_center_delete_goods_tip_content),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing first keeps a single pending item; only the id
                                        // goes to the presenter, and the set lets the success
                                        // callback drop the row locally.
                                        toDelList.clear();
                                        toDelList.add((GoodsInfo) adapter.getItem(position));
                                        int merchantGoodsId = ((GoodsInfo) adapter.getItem(position)).getId();
                                        productCenterPresenter.merchantGoodsDelete(merchantGoodsId);
                                    }
                                });
                    }
                });
                return true;
            }
        });
        productCenterAdapter.setEmptyView(notDataView);
        recyclerView.setAdapter(productCenterAdapter);

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The paging state is reset before the page number is read, and isRefresh is set
                // so the response replaces the list.
                goodsListResult.resetPage();
                isRefresh = true;
                productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(), goodsListResult.getPageSize(),token);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // goodsListResult still holds the last reply, so its next page number continues
                // from there.
                isRefresh = false;
                productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(), goodsListResult.getPageSize(),token);
            }
        });

        //商品列表
        productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(), goodsListResult.getPageSize(),token);
    }

    @Override
    protected void initListener() {

       // throttleFirst lets only the first click in each one-second window through, so a double
       // tap does not act twice.
       RxView.clicks(image_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               AppManager.getInstance().finishActivity(ProductManagerActivity.this);
            }
        });


        // Opens ProductReleaseActivity with no extras to add a new product.
        RxView.clicks(imgRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               Intent intent = new Intent(getActivity(),ProductReleaseActivity.class);
               startActivity(intent);
            }
        });

        // The empty-view button leads to the same add screen as imgRight.
        RxView.clicks(btnRelease).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               Intent intent = new Intent(getActivity(),ProductReleaseActivity.class);
               startActivity(intent);
            }
        });
    }


    // Flips edit mode: the adapter is told, the edit bar is shown, and refresh and load-more are
    // disabled while editing. Leaving edit mode clears every item's select flag and redraws.
    private void swithEdtiView() {
        isEditStatus = !isEditStatus;
        productCenterAdapter.setEditStatus(isEditStatus);
        productCenterAdapter.notifyDataSetChanged();
        rl_edit.setVisibility(isEditStatus?View.VISIBLE:View.GONE);
        twinklingRefreshLayout.setEnableLoadmore(!isEditStatus);
        twinklingRefreshLayout.setEnableRefresh(!isEditStatus);
        if (!isEditStatus){
            // This local list shadows the field and reads the adapter's data.
            List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
            for (GoodsInfo goodsInfo:goodsInfoList){
                goodsInfo.setSelect(false);
            }
            productCenterAdapter.notifyDataSetChanged();
        }
    }

    // A null result changes nothing. Otherwise a refresh clears the list first and a load-more
    // appends; for example, a refresh returning 10 items with isNext true leaves 10 rows and
    // load-more enabled, and a later page with isNext false appends and disables load-more.
    @Override
    public void merchantGoodsListSuccess(GoodsListResult result) {
        if (result != null) {
            // Keeping the reply lets the next request continue from its page number.
            this.goodsListResult = result;
            if (isRefresh) {
                goodsInfoList.clear();
                // The list was cleared outside the adapter, so it must be told before new data is
                // added.
                productCenterAdapter.notifyDataSetChanged();
            }

            // With a null list nothing is appended, but the paging state and load-more flag still
            // update.
            if(result.getList()!=null) {
                productCenterAdapter.addData(result.getList());
            }

            twinklingRefreshLayout.setEnableLoadmore(result.isNext());
        }

        if (productCenterAdapter.getData().size()<=0){
        }
    }

    // The result is not inspected. After a toast, the pending item is removed from the adapter
    // data on the main thread, the set is emptied, and EVENT_REFRESH_GOODS_LIST is posted.
    @Override
    public void merchantGoodsDeleteSuccess(BaseResult result) {
        ToastUtils.showShort(getString(R.string.tip_delete_success));
        MAIN_THREAD.post(new Runnable() {
            @Override
            public void run() {
                List<GoodsInfo> goodsInfoList = productCenterAdapter.getData();
                for (GoodsInfo goodsInfo:toDelList){
                    // List.remove matches by equals; the set holds the same instance taken from
                    // the adapter, so it matches even without an equals override.
                    goodsInfoList.remove(goodsInfo);
                }
                productCenterAdapter.notifyDataSetChanged();
                toDelList.clear();
                eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_GOODS_LIST"));
            }
        });
    }


    @Override
    public void showMerchantGoodsDeleteBatchProgressUI(boolean show) {
        // Shows or hides the loading dialog.
        if (show) showLoading();
        else hideLoading();
    }

    // Showing starts the refresh animation only for a refresh. Hiding ends the refresh or the
    // load-more animation by isRefresh, so isRefresh must not change between the show and the hide
    // calls.
    @Override
    public void showProgressUI(boolean show) {
          if (show){
              if (isRefresh){
                  twinklingRefreshLayout.startRefresh();
              }
          }else {
              if (isRefresh){
                  twinklingRefreshLayout.finishRefreshing();
              }else{
                  twinklingRefreshLayout.finishLoadmore();
              }
          }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated.
        eventBus.unRegister(this);
    }

    // Reacts only to EVENT_RELEASE_GOODS_SUCCESS by reloading from the first page, the same way
    // pull-to-refresh does.
    public void onEventMainThread(MessageTag event) {

        if (event.tagStr.equals("EVENT_RELEASE_GOODS_SUCCESS")) {
            //刷新列表
            goodsListResult.resetPage();
            isRefresh = true;
            productCenterPresenter.merchantGoodsList(goodsListResult.getNextPageNum(),
                    goodsListResult.getPageSize(),token);
        }
    }
}
