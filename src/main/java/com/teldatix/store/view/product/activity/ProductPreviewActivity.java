/*
 * Shows goods pictures in a banner carousel with a page counter and a remark, in one of two modes
 * read from the intent's "type" extra. In RELEASE mode the picture URLs and text come from the
 * intent, and submit saves them through productCenterPresenter. In SHARE mode the goods come from
 * a GoodsInfo extra, or are fetched by id through productInfoPresenter, whose callback
 * getMerchantGoodsInfoSuccess fills goodsInfo and calls showData. Submit in SHARE mode first asks
 * sysPresenter for a share URL and then hands the goods and that URL to ShareUtils. complete()
 * closes this screen and posts EVENT_RELEASE_GOODS_SUCCESS, which ProductReleaseActivity listens
 * for so that it closes as well.
 */
package com.teldatix.store.view.product.activity;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.customview.NetworkImageStringHolderView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.presenter.ProductCenterPresenter;
import com.teldatix.store.view.home.presenter.ProductInfoPresenter;
import com.teldatix.store.view.home.view.ProductCenterView;
import com.teldatix.store.view.home.view.ProductInfoView;
import com.teldatix.store.view.product.bean.ProductPictureInfo;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.teldatix.store.view.shop.bean.GoodsInfoResult;
import com.teldatix.store.view.shop.bean.GoodsListResult;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 商品预览
 */

@CreatePresenter(presenter = {ProductCenterPresenter.class, SysPresenter.class, ProductInfoPresenter.class})
public class ProductPreviewActivity extends BaseActivity implements ProductCenterView, ProductInfoView {


    // Mode values matched against the "type" extra; RELEASE is also the default when the extra is
    // absent.
    public static final int RELEASE = 0;
    public static final int SHARE = 1;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_pos)
    TextView txtPos;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_remark)
    TextView txtRemark;

    @PresenterVariable
    ProductCenterPresenter productCenterPresenter;

    @PresenterVariable
    ProductInfoPresenter productInfoPresenter;

    @PresenterVariable
    SysPresenter sysPresenter;

    /**
     * 0 发布 1 分享
     */
    private int type = RELEASE;
    // Picture URLs for RELEASE mode; stays null when the "images" extra is missing, and
    // showImageList ignores null.
    private List<String> images;
    // Remark text, set only in RELEASE mode; submit refuses to save while it is empty.
    private String text;
    // Stays -1 until a GoodsInfo or the "id" extra supplies one, and is passed to the save call
    // unchanged, so a new product is saved with -1.
    private int id = -1;
    // Taken from the intent, or in SHARE mode replaced by the fetched result; the share action
    // reads it when the button is tapped.
    private GoodsInfo goodsInfo;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_product_preview;
    }

    @Override
    protected void onActivityCreated() {

        // The translucent status bar is only requested on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        type = getIntent().getIntExtra("type", RELEASE);
        goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("GoodsInfo");
        if (type == RELEASE) {
            txtBack.setText("继续编辑");
            txtSubmit.setText("发布");

            // The extra holds the list built by ProductReleaseActivity's preview button, which has
            // already left out the add tile; only each picture's URL is kept here.
            List<ProductPictureInfo> productPictureInfoList = (List<ProductPictureInfo>) getIntent().getSerializableExtra("images");
            if (productPictureInfoList != null) {
                images = new ArrayList<>();
                for (ProductPictureInfo productPictureInfo : productPictureInfoList) {
                    images.add(productPictureInfo.getPicUrl());
                }
            }
            // Called even when images is null; showImageList then leaves the carousel empty.
            showImageList(images);

            text = getIntent().getStringExtra("text");
            txtRemark.setText(text);

            if (goodsInfo != null) {
                id = goodsInfo.getId();
            }
        } else {
            // 分享
            txtBack.setText("");
            txtSubmit.setText("分享");
            // With a GoodsInfo extra the goods are shown at once; otherwise the "id" extra
            // (default -1) is fetched and the result arrives later in getMerchantGoodsInfoSuccess.
            if (goodsInfo != null) {
                id = goodsInfo.getId();
                showData();
            } else {
                id = getIntent().getIntExtra("id", -1);
                productInfoPresenter.merchantGoodsGetInfo(id);
            }
        }
    }


    @Override
    protected void initListener() {
        // throttleFirst drops further taps for one second after the first, so a quick double tap
        // cannot run the action twice.
        RxView.clicks(txtBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(txtSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the text is checked before saving; an empty picture list is still sent.
                if (type == RELEASE) {
                    if (!StringUtils.isEmpty(text)) {
                        productCenterPresenter.merchantGoodsSaveOrUpdate(id, images, text);
                    } else {
                        ToastUtils.showShort("请添加标题或者描述");
                    }
                } else {
                    // 分享
                    sysPresenter.loadAgreementByModuleAndType("merchant", "share.goods", new SysPresenter.SysCallback() {
                        @Override
                        public void getUrl(String url) {
                            ShareUtils.share(ProductPreviewActivity.this, ShareUtils.getShareGoods(goodsInfo, url));
                        }
                    });
                }
            }
        });
    }

    private void showData() {
        String goodsName = goodsInfo.getGoodsName();
        txtRemark.setText(goodsInfo.getGoodsName());
        // goodsBanners is comma-separated, so "a.jpg,b.jpg" gives two pages. Empty entries are
        // dropped, so an empty string gives no pages.
        List<String> images = new ArrayList<>(Arrays.asList(goodsInfo.getGoodsBanners().split(",")));
        // The ArrayList copy above is what allows removal, because the fixed-size Arrays.asList
        // view would throw as soon as an entry had to be removed. This local list shadows the
        // images field, which keeps its earlier value.
        images.removeAll(Arrays.asList(""));
        showImageList(images);
    }


    // Does nothing for a null or empty list, so the banner and the counter keep their layout
    // state.
    private void showImageList(List<String> images) {
        if (images != null && images.size() > 0) {
            // The counter starts at the first page; onPageSelected gets a zero-based index, so the
            // second of three pages shows "2/3".
            txtPos.setText("1/" + images.size());
            // 初始化轮播图
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new NetworkImageStringHolderView(getActivity(), itemView, ImageView.ScaleType.FIT_CENTER);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_product_preview;
                }
            }, images).setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int index) {
                    txtPos.setText((index + 1) + "/" + images.size());
                }
            });
            // Looping is turned off for a single picture and on for two or more.
            convenientBanner.setCanLoop(images.size() == 1 ? false : true);
        }
    }

    // Closes this screen and then posts the success tag; ProductReleaseActivity finishes on that
    // tag, so both screens close together.
    @Override
    public void complete() {
        super.complete();
        finish();
        EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_RELEASE_GOODS_SUCCESS"));
    }

    // Left empty: this screen neither lists nor deletes goods.
    @Override
    public void merchantGoodsListSuccess(GoodsListResult goodsListResult) {

    }

    @Override
    public void merchantGoodsDeleteSuccess(BaseResult baseResult) {

    }

    // The progress flag is mapped directly onto the shared loading indicator.
    @Override
    public void showMerchantGoodsDeleteBatchProgressUI(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // Result of merchantGoodsGetInfo from SHARE mode; it replaces goodsInfo, so a later share uses
    // the fetched goods.
    @Override
    public void getMerchantGoodsInfoSuccess(GoodsInfoResult goodsInfoResult) {
        this.goodsInfo = goodsInfoResult.getMerchantGoodsExt();
        showData();
    }
}
