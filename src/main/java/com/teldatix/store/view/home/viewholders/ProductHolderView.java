/*
 * Banner holder that shows one GoodsInfo as a center-cropped cover image and a name. initView
 * looks up the two views, then updateUI fills them for each item, so initView must run before
 * updateUI.
 */
package com.teldatix.store.view.home.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 商品列表
 */

public class ProductHolderView extends Holder<GoodsInfo> {
    private ImageView imageView;
    private TextView textView;
    /**
     * Stored by the constructor and used in updateUI for image loading.
     */
    private Context context;

    public ProductHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.img_logo);
        // CENTER_CROP fills the view and trims the overflow while keeping the cover's aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        textView = (TextView) itemView.findViewById(R.id.txt_title);
    }

    @Override
    public void updateUI(GoodsInfo data) {
        // The cover is loaded through GlideUitls with the stored context.
        GlideUitls.load(context, data.getGoodsCover(), imageView);
        textView.setText(data.getGoodsName());
    }
}
