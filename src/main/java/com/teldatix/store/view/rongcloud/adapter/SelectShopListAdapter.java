/*
 * Binds UserShopSelectInfo wrappers to item_select_shop rows. Each row shows the wrapped shop's
 * merchant name, address and logo, plus a check icon that follows the wrapper's selected flag.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.rongcloud.bean.UserShopSelectInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 用户店铺-选单列表
 */

public class SelectShopListAdapter extends BaseQuickAdapter<UserShopSelectInfo, BaseViewHolder> {
    public SelectShopListAdapter() {
        super(R.layout.item_select_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserShopSelectInfo info) {
        UserShop item = info.getUserShop();
        // Name, address and logo all come from getMerchantExt(), so each UserShop shown needs that
        // object set.
        helper.setText(R.id.txt_shop_name, item.getMerchantExt().getMerchantName());
        helper.setText(R.id.txt_address, item.getMerchantExt().getAddress());

        ImageView circleImageView = helper.getView(R.id.imgv_shop_logo);
        GlideUitls.load(mContext, item.getMerchantExt().getLogo(), circleImageView);

        // Both branches set the check icon explicitly because a recycled row keeps whatever image
        // the previous item left there.
        if (info.isSelect()) {
            helper.setImageResource(R.id.imgv_check, R.mipmap.footstep_sellect_btn);
        } else {
            helper.setImageResource(R.id.imgv_check, R.mipmap.footstep_default_btn);
        }

    }
}
