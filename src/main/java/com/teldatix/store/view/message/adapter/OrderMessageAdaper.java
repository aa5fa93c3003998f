/*
 * Binds one order message row. It sets title and content, with null shown as empty, then chooses
 * the action area by bizType. Only bizType 9 uses that area: status 0 shows the refuse and accept
 * buttons and registers them as child clicks, statuses 1 to 3 show a fixed state label, and any
 * other status hides both areas. Every row's see-order link opens OrderInfoActivity with an
 * OrderInfo that carries only the message's order id.
 */
package com.teldatix.store.view.message.adapter;

import android.content.Intent;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.view.message.bean.MessageInfo;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.annotation.Nullable;

public class OrderMessageAdaper extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public OrderMessageAdaper(@Nullable List<MessageInfo> datas) {
        super(R.layout.item_order_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageInfo messageInfo) {
        // 标题
        helper.setText(R.id.txt_msgtitle, messageInfo.getMessageTitle() == null ? "" : messageInfo.getMessageTitle());
        // 内容
        helper.setText(R.id.txt_msgcontent, messageInfo.getMessageContent() == null ? "" : messageInfo.getMessageContent());
        // Both action areas are hidden first, so a reused row does not show buttons or a state
        // left by an earlier bizType 9 row. The branches for other types leave them hidden.
        helper.setGone(R.id.ll_operatetwo, false).setGone(R.id.ll_operatethree, false);
        if (messageInfo.getBizType() == 1 || messageInfo.getBizType() == 2 || messageInfo.getBizType() == 5 || messageInfo.getBizType() == 6 || messageInfo.getBizType() == 7 || messageInfo.getBizType() == 8) {

        } else if (messageInfo.getBizType() == 9) {
            if (messageInfo.getBizDataStatus() == 0) {//待接收
                helper.setVisible(R.id.ll_operatetwo, true);
                helper.setGone(R.id.ll_operatethree, false);
                // Refuse and accept go to the adapter's child-click listener, which acts on the
                // item outside this class.
                helper.addOnClickListener(R.id.btn_refuse);
                helper.addOnClickListener(R.id.btn_accept);
            } else if (messageInfo.getBizDataStatus() == 1) {//已接收
                helper.setGone(R.id.ll_operatetwo, false).setVisible(R.id.ll_operatethree, true).setText(R.id.txt_state, "已接收");
            } else if (messageInfo.getBizDataStatus() == 2) {//已拒绝
                helper.setGone(R.id.ll_operatetwo, false).setVisible(R.id.ll_operatethree, true).setText(R.id.txt_state, "已拒绝");
            } else if (messageInfo.getBizDataStatus() == 3) {//已取消
                helper.setGone(R.id.ll_operatetwo, false).setVisible(R.id.ll_operatethree, true).setText(R.id.txt_state, "已取消");
            } else {
                // Any unknown status for bizType 9 shows neither buttons nor a label.
                helper.setGone(R.id.ll_operatetwo, false).setGone(R.id.ll_operatethree, false);
            }
        } else if (messageInfo.getBizType() == 10) {

        } else if (messageInfo.getBizType() == 11) {

        }
        // 查看订单详情
        View txt_seeOrder = helper.getView(R.id.txt_seeOrder);
        txt_seeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderInfoActivity.class);
                // Only the id is set on the OrderInfo; it travels under the key OrderInfo.key.
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setId(messageInfo.getOrderId());
                intent.putExtra("OrderInfo.key", orderInfo);
                mContext.startActivity(intent);
            }
        });
    }


}
