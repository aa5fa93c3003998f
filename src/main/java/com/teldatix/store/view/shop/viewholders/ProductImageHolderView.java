/*
 * Shows one image of a goods carousel. The constructor keeps the Context, initView looks up the
 * image view, and updateUI loads each page's address into it through GlideUitls.loadBanner.
 */
package com.teldatix.store.view.shop.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 商品图片轮播的一页：item_banner 布局里的 iv_ad 显示一张商品图片地址
 */
public class ProductImageHolderView extends Holder<String> {
    private ImageView imageView;
    private Context context;

    public ProductImageHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
    }

    /**
     * Called for each page with the image address of that page.
     */
    @Override
    public void updateUI(String data) {
        // Uses the imageView that initView assigned; until initView has run, imageView is still
        // null.
        GlideUitls.loadBanner(context, data, imageView);
    }
}
