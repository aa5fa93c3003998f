/*
 * Shows a horizontal strip of contract images once an order has moved past the contract stage, and
 * hides the whole section otherwise. The order's paper contract field is a comma-separated string
 * that is split into picList. picList feeds both the adapter and the full-screen preview that
 * opens on a tap. There is no editing here, so the edit control is hidden.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.adapter.CustomContractAdapter;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import photopicker.PhotoPreview;

/**
 * 订单详情中定制合同页面组件
 */
public class CustomContractFunctionView extends TitleOrderFunctionView {


    private RecyclerView rlv_custom_contract;
    private CustomContractAdapter customContractAdapter;
    private OrderInfo orderInfo;
    /**
     * One list object shared by every adapter that initConfig creates and by the preview; its
     * contents are replaced and the reference is kept.
     */
    private ArrayList<String> picList = new ArrayList<>();

    public CustomContractFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);
        View view = addFunctionView(R.layout.view_child_custom_contract_function);

        rlv_custom_contract = (RecyclerView) view.findViewById(R.id.rlv_custom_contract);
        setTitle(context.getString(R.string.custom_contract));
        tv_edit.setVisibility(View.GONE);
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        // Each call builds and attaches a fresh adapter before filling it, so repeated calls do
        // not stack adapters.
        initConfig();
        this.orderInfo = orderInfo;
        fillData(orderInfo);
    }

    private void initConfig() {
        customContractAdapter = new CustomContractAdapter(R.layout.item_order_custom_contract, picList);
        customContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoPreview();
                // Opens the preview at the tapped index over the same picList, with deletion off;
                // context must be an Activity for this cast.
                PhotoPreview.builder()
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .setPhotos(picList)
                        .start((Activity) context);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_custom_contract.setLayoutManager(linearLayoutManager);
        rlv_custom_contract.setAdapter(customContractAdapter);
    }

    private void fillData(OrderInfo orderInfo) {
        if (orderInfo != null) {
            // The status is compared with the contract stage's ordinal; only values strictly above
            // it show the images.
            if (orderInfo.getOrderStatus() > OrderStatus.ORDER_STATUS_CONTRACT.ordinal()) {

                showFuncitonView();

                if (!StringUtil.isEmpty(orderInfo.getPaperContract())) {
                    // For example, "a.jpg,b.jpg" gives two items and "a.jpg,,b.jpg" gives three
                    // with an empty middle entry, because String.split drops only trailing empty
                    // strings.
                    String[] contacts = orderInfo.getPaperContract().split(",");
                    picList.clear();
                    picList.addAll(Arrays.asList(contacts));
                    customContractAdapter.notifyDataSetChanged();
                }

            } else {
                hideFuncitonView();
            }
        } else {
            hideFuncitonView();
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
