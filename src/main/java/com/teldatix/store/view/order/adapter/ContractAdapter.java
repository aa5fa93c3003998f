/*
 * Binds each OrderConteact to an item_add_contract row. The logo loads from the network URL when
 * one is set and from the local URL otherwise. Only rows with a network URL show a delete icon,
 * and its clicks go to the adapter's child-click listener.
 */
package com.teldatix.store.view.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.order.bean.OrderConteact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContractAdapter extends BaseQuickAdapter<OrderConteact,BaseViewHolder> {

    public ContractAdapter() {
        super(R.layout.item_add_contract);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConteact item) {

        ImageView imgv = helper.getView(R.id.imgv_logo);

        // An empty or null network URL falls back to the local path, and setGone(id, false) hides
        // the delete icon for that row.
        if(TextUtils.isEmpty(item.getNetworkUrl())){
            GlideUitls.load(mContext, item.getLocalUrl(), imgv);
            helper.setGone(R.id.imgv_delete,false);
        }else {
            GlideUitls.load(mContext, item.getNetworkUrl(), imgv);
            helper.setGone(R.id.imgv_delete,true);
            helper.addOnClickListener(R.id.imgv_delete);
        }
    }
}
