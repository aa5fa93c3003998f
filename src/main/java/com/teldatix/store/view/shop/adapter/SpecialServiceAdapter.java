/*
 * Binds each SpecialServiceInfo to item_special_service and shows its title and content in two
 * TextViews. The constructor takes only the layout, so items are supplied through the
 * BaseQuickAdapter data methods.
 */
package com.teldatix.store.view.shop.adapter;

import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.shop.bean.SpecialServiceInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 特色服务列表adapter
 */

public class SpecialServiceAdapter extends BaseQuickAdapter<SpecialServiceInfo, BaseViewHolder> {

    public SpecialServiceAdapter() {
        super(R.layout.item_special_service);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpecialServiceInfo item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
    }
}
