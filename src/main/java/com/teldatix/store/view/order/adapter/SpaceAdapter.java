/*
 * Shows Space names as labels, colouring the label at checkPos blue and all others grey, and
 * registers label taps as child clicks for the base adapter. checkPos starts at 0, so the first
 * item begins highlighted.
 */
package com.teldatix.store.view.order.adapter;

import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.order.bean.Space;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpaceAdapter extends BaseQuickAdapter<Space, BaseViewHolder> {
    private int checkPos = 0;

    public SpaceAdapter() {
        super(R.layout.item_select_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, Space item) {
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item.getName());
        if (checkPos == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.blue3399ff));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray999));
        }
        helper.addOnClickListener(R.id.textView);
    }

    /**
     * This only stores the index; colours change once the caller refreshes the rows.
     */
    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }

    public int getCheckPos() {
        return checkPos;
    }
}
