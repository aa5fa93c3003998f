/*
 * Binds each BrandInfo into a list row that reuses the unclaimed-store row layout, putting the
 * brand name in tv_shopname and showing the selection marker according to isSelected.
 */
package com.teldatix.store.view.entering.adapter;

import com.teldatix.store.R;
import com.teldatix.store.view.entering.bean.BrandInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandAdaper extends BaseQuickAdapter<BrandInfo, BaseViewHolder> {
    public BrandAdaper() {
        super(R.layout.item_unclaimed_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandInfo brandInfo) {
        helper.setText(R.id.tv_shopname, brandInfo.getName());
        helper.setVisible(R.id.iv_selected,brandInfo.isSelected());
    }
}
