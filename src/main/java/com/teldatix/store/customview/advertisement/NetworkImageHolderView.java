/*
 * One page of the ad carousel: initView finds the iv_ad image in the page view, and updateUI loads
 * each ad's banner URL into it through GlideUitls.loadBanner with the context kept from the
 * constructor.
 */
package com.teldatix.store.customview.advertisement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.advertisement.bean.Advertise;

/**
 * 工作台轮播广告的每一页：显示广告图片
 */
public class NetworkImageHolderView extends Holder<Advertise> {
    private ImageView imageView;
    private Context context;

    public NetworkImageHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
    }

    @Override
    public void updateUI(Advertise data) {
        GlideUitls.loadBanner(context, data.getBannerUrl(), imageView);
    }
}
