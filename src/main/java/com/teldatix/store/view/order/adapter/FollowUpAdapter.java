/*
 * Lists the people who have followed up an order. The keeper whose flag matches
 * ORDER_KEEPER_CURRENT gets the current-follower title, and every other keeper gets the historical
 * title, each shown next to the keeper's name.
 */
package com.teldatix.store.view.order.adapter;

import android.content.Context;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderKeeperType;
import com.teldatix.store.view.order.bean.OrderKeeper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowUpAdapter extends BaseQuickAdapter<OrderKeeper, BaseViewHolder> {

    List<OrderKeeper> orderKeeperList;
    Context mContext;

    public FollowUpAdapter(List<OrderKeeper> orderKeeperList) {
        super(R.layout.item_follow_up,orderKeeperList);
        // Keeps the same list reference that was handed to the base adapter, so changes to either
        // one are seen by both.
        this.orderKeeperList = orderKeeperList;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderKeeper orderKeeper) {

        // Any flag other than the current type gets the historical label, including values that
        // match no OrderKeeperType.
        if(orderKeeper.getCurrentKeeperFlag() == OrderKeeperType.ORDER_KEEPER_CURRENT.getType()){
            helper.setText(R.id.tv_title,"当前跟进人");
        }else{
            helper.setText(R.id.tv_title,"历史跟进人");
        }
        helper.setText(R.id.tv_content,orderKeeper.getKeeperName());


    }


}
