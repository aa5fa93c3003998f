/*
 * Shows a list of image address strings, one row per string: the adapter base class takes the row
 * layout and the list, then calls convert once for each visible row.
 */
package com.teldatix.store.view.order.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单详情中定制合同的图片列表，每行一张合同图片地址，只看不删
 */
public class CustomContractAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomContractAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed to the constructor must contain an ImageView with id iv_contract,
        // and that row's string is loaded into it.
        ImageView iv_contract = helper.getView(R.id.iv_contract);
        GlideUitls.load(mContext, item, iv_contract);
    }
}
