/*
 * Binds one banner page of a ConvenientBanner. initView finds the iv_ad image in the page view and
 * can override its scale type. updateUI hands each string item, with that image view, to
 * GlideUitls.loadBanner. The context passed to the constructor is kept for that load call.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 具体显示内容的代码可以根据项目需求在updateUI方法里面自定义修改
 */
public class NetworkImageStringHolderView extends Holder<String> {
    private ImageView imageView;
    private ImageView.ScaleType scaleType = null;
    private Context context;

    public NetworkImageStringHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public NetworkImageStringHolderView(Context context, View itemView, ImageView.ScaleType scaleType) {
        super(itemView);
        this.context = context;
        this.scaleType = scaleType;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
        // A null scale type keeps the one set in the layout.
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
    }

    @Override
    public void updateUI(String data) {
        GlideUitls.loadBanner(context, data, imageView);
    }

}
