/*
 * Shows order remarks, with each OrderRemarks bound to a type label, its creation date and its
 * content. The layout is supplied by the caller.
 */
package com.teldatix.store.view.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.RemarkType;
import com.teldatix.store.view.order.bean.OrderRemarks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单备注adapter
 */
public class OrderRemarkAdapter extends BaseQuickAdapter<OrderRemarks, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * The caller's layout must contain tv_remark_type, tv_remark_time and tv_remark_content,
     * because convert looks them up on every bind.
     */
    public OrderRemarkAdapter(int layoutResId, @Nullable List<OrderRemarks> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRemarks item) {
        TextView tv_remark_type = helper.getView(R.id.tv_remark_type);
        TextView tv_remark_time = helper.getView(R.id.tv_remark_time);
        TextView tv_remark_content = helper.getView(R.id.tv_remark_content);

        // The type is compared with the ordinal of REMARK_TYPE_OTHER, so reordering the RemarkType
        // constants changes which stored value counts as "other". Every other value gets the
        // callback label.
        if(item.getType() ==  RemarkType.REMARK_TYPE_OTHER.ordinal() ){
            tv_remark_type.setText(mContext.getString(R.string.remark_other));
        }else{
            tv_remark_type.setText(mContext.getString(R.string.remark_callback));
        }
        tv_remark_time.setText(item.getCreateDate());
        tv_remark_content.setText(item.getContent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
