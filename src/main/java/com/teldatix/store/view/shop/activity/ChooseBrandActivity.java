/*
 * Shows a searchable, paged list of brands and returns the tapped brand to the caller as an
 * activity result. Pull-to-refresh, the confirm button and the Enter key all go through
 * startRefresh, whose listener resets page and isRefresh and asks the presenter for the trimmed
 * search text; emptying the search box reloads the unfiltered list directly. The presenter answers
 * through listMerchantBrandSuccess, which fills listBrand, the list the adapter displays, and
 * through showProgressUI, which closes whichever indicator isRefresh names. Every trigger sets
 * page and isRefresh before its request because both callbacks read them afterwards.
 */
package com.teldatix.store.view.shop.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.RefreshButtonView;
import com.teldatix.store.util.RefreshHeaderView;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.entering.bean.BrandInfo;
import com.teldatix.store.view.entering.bean.BrandListResult;
import com.teldatix.store.view.home.adapter.BrandAdapter;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.presenter.ChooseBrandPresenter;
import com.teldatix.store.view.shop.view.ChooseBrandView;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 选择品牌
 */
@CreatePresenter(presenter = ChooseBrandPresenter.class)
public class ChooseBrandActivity extends BaseActivity implements BrandAdapter.OnClickListener, ChooseBrandView {

    @BindView(R.id.edit_brand)
    EditText edit_brand; //搜索

    @BindView(R.id.btn_queding)
    Button btn_queding;

    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_right)
    TextView textRight;

    @BindView(R.id.recycle_brand)
    RecyclerView recycle_brand;

    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Receives onBrandItemClick from each row because the activity passes itself as the adapter's
     * click listener.
     */
    BrandAdapter brandAdapter;
    /**
     * Handed to BrandAdapter by reference and changed in place before notifyDataSetChanged, so
     * replacing it with a new list would leave the adapter showing the old one.
     */
    List<BrandInfo> listBrand = new ArrayList<>();

    @PresenterVariable
    ChooseBrandPresenter chooseBrandPresenter;

    /**
     * Next page to request: refresh paths reset it to 1, and only listMerchantBrandSuccess
     * advances it, and only when a page brings items.
     */
    int page = 1;
    /**
     * Tells showProgressUI which indicator to close: true closes the refresh header, false closes
     * the load-more footer.
     */
    boolean isRefresh = true;

    @Override
    protected int getLayouResId() {
        return R.layout.activity_choosebrand;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponentn) {
        activityComponentn.inject(this);
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("我要开店");
        textRight.setBackground(ContextCompat.getDrawable(this, R.drawable.corner4_st3399_bak3399));
        textRight.setTextColor(ContextCompat.getColor(this, R.color.blue3399ff));
        textRight.setText(R.string.chatservice);
        textRight.setTextSize(12f);

        twinklingRefreshLayout.setHeaderView(new RefreshHeaderView(this));
        twinklingRefreshLayout.setMaxHeadHeight(140);

        twinklingRefreshLayout.setBottomView(new RefreshButtonView(this));

        brandAdapter = new BrandAdapter(this, listBrand, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_brand.setLayoutManager(linearLayoutManager);
        recycle_brand.setAdapter(brandAdapter);

        //刷新加载监听
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Both fields must be set before the request, since listMerchantBrandSuccess
                // clears the list only on page 1 and showProgressUI reads isRefresh.
                page = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(edit_brand.getText().toString().trim())) {
                    getBrandList(edit_brand.getText().toString().trim());
                } else {
                    getBrandList("");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is not touched here; it already points past the last page that returned
                // items, e.g. after page 1 brought brands it is 2, so this asks for page 2 with
                // the current search text.
                isRefresh = false;
                getBrandList(edit_brand.getText().toString().trim());
            }
        });

        initClick();
    }

    /**
     * Each button passes only its first click in any one-second window through throttleFirst, so a
     * double tap cannot finish twice or start two loads.
     */
    private void initClick() {
        //返回
        RxView.clicks(image_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        //联系客服
        RxView.clicks(textRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //启动客户聊天界面
                        RongIMMamager.startConversation(ChooseBrandActivity.this, "", "", "");
                    }
                });

        //确定
        RxView.clicks(btn_queding)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Confirm goes through startRefresh rather than getBrandList so the
                        // refresh listener resets page and isRefresh and the header indicator
                        // shows.
                        twinklingRefreshLayout.startRefresh();
                    }
                });

        // textChanges also emits the current text on subscription, so the empty box starts the
        // first load when the screen opens; later only an emptied box reloads page 1 unfiltered,
        // and isRefresh being true makes showProgressUI call finishRefreshing. Non-empty edits
        // wait for Enter or confirm.
        RxTextView.textChanges(edit_brand).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (StringUtils.isEmpty(charSequence)) {
                    page = 1;
                    isRefresh = true;
                    getBrandList("");
                }
            }
        });

        //搜索品牌
        edit_brand.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down half of Enter, so one press triggers one load, and
                // consumes that event; an empty or blank term shows a toast instead of loading.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String musicName = edit_brand.getText().toString().trim();
                    if (!StringUtil.isEmpty(musicName)) {
                        twinklingRefreshLayout.startRefresh();
                    } else {
                        ToastUtils.showShort("请输入品牌名!");
                    }
                    return true; // 已处理
                }
                return false; // 未处理
            }
        });
    }

    @Override
    public void onBrandItemClick(int position) {
        // Sends result code 1005 with the BrandInfo at the tapped position under the extra
        // "choose_brand", then closes the screen.
        setResult(1005, new Intent(ChooseBrandActivity.this, CreateStoreActivity.class).putExtra("choose_brand", listBrand.get(position)));
        finish();
    }

    /*
     *  根据品牌名称获取品牌列表
     */
    public void getBrandList(String brandName) {
        // brandName may be empty, which is how every unfiltered load is requested.
        chooseBrandPresenter.listMerchantBrand(brandName, page);
    }

    @Override
    public void listMerchantBrandSuccess(BrandListResult brandList) {
        // Page 1 replaces the list and later pages append. page advances only when items arrive,
        // e.g. page 1 with 20 brands leaves page at 2, while a null or empty result leaves it
        // unchanged, so the next load-more asks for the same page again.
        if (page == 1) {
            listBrand.clear();
        }
        if (brandList != null) {
            if (brandList.getData() != null && brandList.getData().size() > 0) {
                listBrand.addAll(brandList.getData());
                page++;
            }
        }

        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Only the hide signal is handled; the refresh layout shows its own indicator while
        // loading.
        if (!isShow) {
            if (isRefresh) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }
}
