/*
 * Lists the order's follow-up keepers vertically beneath the creator's nickname. Each setOrderInfo
 * attaches a new adapter over the shared orderKeeperList, then replaces that list's contents with
 * the order's keepers. Editing is not offered here: the edit control is hidden and
 * switchEditStatus does nothing.
 */
package com.teldatix.store.customview.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.order.adapter.FollowUpAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderKeeper;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中跟进页面组件
 */

public class FollowUpFunctionView extends TitleOrderFunctionView {

    private RecyclerView rlv_follow_up;

    FollowUpAdapter followUpAdapter;

    /**
     * The list every adapter is built on; it is cleared and refilled, never reassigned.
     */
    private List<OrderKeeper> orderKeeperList = new ArrayList<>();
    private TextView tv_creator_title;
    private TextView tv_creator_content;
    private OrderInfo orderInfo;

    public FollowUpFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);

        View view = addFunctionView(R.layout.view_child_follow_up_function);

        rlv_follow_up = (RecyclerView) view.findViewById(R.id.rlv_follow_up);
        tv_creator_title = (TextView) view.findViewById(R.id.tv_creator_title);
        tv_creator_content = (TextView) view.findViewById(R.id.tv_creator_content);

        tv_edit.setVisibility(View.GONE);
        setTitle(context.getString(R.string.follow_up));
    }


    private void initConfig() {

        followUpAdapter = new FollowUpAdapter(orderKeeperList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rlv_follow_up.setLayoutManager(linearLayoutManager);
        rlv_follow_up.setAdapter(followUpAdapter);
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Must come before fillData, which notifies followUpAdapter; the adapter is null until
        // initConfig creates it.
        initConfig();

        tv_creator_content.setText(orderInfo.getCreateStaffNickname());
        fillData(orderInfo.getOrderKeeperList());
    }

    private void fillData(List<OrderKeeper> orderKeeperList) {
        // Cleared even when the new list is null, which leaves the section with no entries.
        // notifyDataSetChanged runs only when entries were copied in.
        this.orderKeeperList.clear();
        if (orderKeeperList != null) {
            this.orderKeeperList.addAll(orderKeeperList);
            followUpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void switchEditStatus(boolean isEdit) {

    }

    @Override
    public void functionViewClick() {
        super.functionViewClick();

    }
}
