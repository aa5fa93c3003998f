/*
 * Shows one product's detail page. The goods object passed in the launching intent supplies an id,
 * the product presenter fetches the full record, and the success callback fills in the name,
 * price, tags, image banner and an embedded web page. The share button and the web page each ask
 * the system presenter for a URL by module and type and act inside its callback. A listener on the
 * app bar fades the title in as the header collapses. The goods field first holds the intent extra
 * and is then replaced by the fetched record, so sharing uses whichever one is current.
 */
package com.teldatix.store.view.home.activity;

import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.NestedScrollWebView;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.presenter.ProductInfoPresenter;
import com.teldatix.store.view.home.view.ProductInfoView;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;
import com.teldatix.store.view.shop.viewholders.ProductImageHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.next.tagview.TagCloudView;

import photopicker.PhotoPreview;

import rx.functions.Action1;

@CreatePresenter(presenter = {ProductInfoPresenter.class, SysPresenter.class})
public class ProductInfoActivity extends BaseActivity implements ProductInfoView{


    @PresenterVariable
    ProductInfoPresenter productInfoPresenter;

    @PresenterVariable
    SysPresenter sysPresenter;

    // Holds the intent extra until a fetch succeeds, then holds the fetched record. It stays null
    // when the launching intent carried no GoodsInfo.
    private GoodsInfo goodsInfo;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_price)
    TextView txtPrice;

    @BindView(R.id.imgv_back)
    ImageView imgv_back;

    @BindView(R.id.imgv_more)
    ImageView imgv_more;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.webview)
    NestedScrollWebView nestedScrollWebView;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
       activityComponent.inject(this);

    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void onActivityCreated() {
        StatusBarUtil.setTransparent(this);
        // When the GoodsInfo extra is missing, no fetch is made and initData never runs, so the
        // page stays unfilled.
        goodsInfo= (GoodsInfo) getIntent().getSerializableExtra("GoodsInfo");

        if(goodsInfo!=null){
            productInfoPresenter.getMerchantGoodsInfo(String.valueOf(goodsInfo.getId()));

        }
        View appBar=findViewById(R.id.app_bar);
        // Keeps the app bar's left, top and right padding and sets its bottom padding to -60
        // pixels.
        appBar.setPadding(appBar.getPaddingLeft(),appBar.getPaddingTop(),appBar.getPaddingRight(),-60);
        View toobar=findViewById(R.id.toolbar);
        ViewGroup.LayoutParams lLayoutParams= toobar.getLayoutParams();
        // The toolbar height is read from an integer resource in dp and converted to pixels for
        // the current screen density.
        lLayoutParams.height= ConvertUtils.dp2px(getResources().getInteger(R.integer.product_info_toolbar_height));//设置高度
        toobar.setLayoutParams(lLayoutParams);

    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // starts a single share-link lookup.
        RxView.clicks(imgv_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                sysPresenter.loadAgreementByModuleAndType("share","share.goods", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        // Runs once the share link arrives. The shared content is built from the
                        // goods held at that moment together with the link.
                        ShareUtils.share(ProductInfoActivity.this, ShareUtils.getShareGoods(goodsInfo,url));
                    }
                });

            }
        });

        RxView.clicks(imgv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }


    // Fills the page from a fetched record; a null argument changes nothing. Images are chosen in
    // this order: the comma-separated banner list if it is non-empty, otherwise the single cover,
    // otherwise no banner. For example, banners "a.jpg,b.jpg" give two pages, and empty banners
    // with cover "c.jpg" give one page.
    private void initData(GoodsInfo goodsInfo){
        if(goodsInfo!=null){
            this.goodsInfo=goodsInfo;
            goodsInfo.getGoodsName();
            txtName.setText(goodsInfo.getGoodsName());
            txt_title.setText(goodsInfo.getGoodsName());
            txtPrice.setText(goodsInfo.getGoodsPrice());

            List<String> tagList=new ArrayList<>();
            // The style name always comes first. A null space-name list adds nothing after it.
            tagList.add(goodsInfo.getStyleName());
            tagList.addAll(goodsInfo.getSpaceName()!=null ?goodsInfo.getSpaceName():new ArrayList<>());
            tagCloudView.setTags(tagList);
            String[] images=null;
            if(!TextUtils.isEmpty(goodsInfo.getGoodsBanners())){
                images=goodsInfo.getGoodsBanners().split(",");

            }else if(!TextUtils.isEmpty(goodsInfo.getGoodsCover())){
                images=new String[]{goodsInfo.getGoodsCover()};
            }

            if(images!=null){
              // The list is final so the click listener below can read it. Arrays.asList wraps the
              // split array as a fixed-size list.
              final List<String> imageList=Arrays.asList(images);
                convenientBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new ProductImageHolderView(ProductInfoActivity.this,itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_banner;
                            }
                        }, imageList)
                        //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                        .setPageIndicator(new int[]{R.mipmap.icon_homepage_normal, R.mipmap.icon_homepage_focused})

                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // Copies the banner URLs into a new ArrayList for the preview, which opens
                        // at the tapped position with the delete button hidden.
                        ArrayList<String> picArrayList=new ArrayList<>();
                        picArrayList.addAll(imageList);
                        new PhotoPreview();
                        PhotoPreview.builder()
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .setPhotos(picArrayList)
                                .start( ProductInfoActivity.this);


                    }
                });

            }

            nestedScrollWebView.setFocusable(false);

            // Connects the title fade, defined in the listener field below, to app bar scrolling
            // each time data is applied.
            appBar.addOnOffsetChangedListener(onOffsetChangedListener);


            sysPresenter.loadAgreementByModuleAndType("customer", "inner.product", new SysPresenter.SysCallback() {
                @Override
                public void getUrl(String url) {
                    if(!TextUtils.isEmpty(url)){
                        // The page URL is the returned base with the goods id appended directly. A
                        // base ending in "id=" with id 42 gives "...id=42". An empty base loads
                        // nothing.
                        nestedScrollWebView.loadUrl(url+goodsInfo.getId());
                    }

                }
            });
        }


    }


    @Override
    public void getMerchantGoodsInfoSuccess(GoodsInfoResult goodsInfoResult) {

        // Only a result with a non-null merchant goods record updates the page; otherwise the
        // screen keeps its current content.
        if(goodsInfoResult!=null&&goodsInfoResult.getMerchantGoodsExt()!=null){
            initData(goodsInfoResult.getMerchantGoodsExt());

        }

    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress signal onto the base activity's loading dialog, using the
        // shared loading text.
        if(isShow){
            showLoading(getString(R.string.loading));
        }else{
            hideLoading();
        }
    }


    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // verticalOffset is 0 when the header is fully expanded and minus the total scroll
            // range when it is collapsed, so alpha goes from 0 to 1. For example, an offset of
            // -150 with a range of 300 gives 0.5.
            txt_title.setAlpha(Math.abs(1.0f * verticalOffset) / appBarLayout.getTotalScrollRange());

        }
    };



}
