/*
 * Shows groups of data-set items, each group as a vertical nested RecyclerView with its own
 * DataSetChildAdapter. Group 0 is labelled as added and every other group as not added. The
 * group's position is passed to its child adapter as the state flag, so group 0 gets remove
 * buttons and group 1 gets add buttons. Child button taps go to the one shared
 * OnChildItemClickListener with the state and the child's position, which lets the caller tell
 * both lists apart.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.home.bean.BeanDataSet;

import java.util.List;

public class DataSetAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<List<BeanDataSet>> listData;
    DataSetChildAdapter.OnChildItemClickListener onChildItemClickListener;

    public DataSetAdapter(Context context, List<List<BeanDataSet>> listData, DataSetChildAdapter.OnChildItemClickListener onChildItemClickListener) {
        mContext = context;
        this.listData = listData;
        this.onChildItemClickListener = onChildItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateSetHolder(LayoutInflater.from(mContext).inflate(R.layout.item_data_set, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DateSetHolder dateSetHolder = (DateSetHolder) holder;
        // Only position 0 is the added group; every other position gets the not-added label.
        if (position == 0) {
            dateSetHolder.textTip.setText("已添加");
        } else {
            dateSetHolder.textTip.setText("未添加");
        }
        // The group position doubles as the child's state; DataSetChildAdapter only styles 0 and
        // 1, so a group at position 2 or later keeps whatever button text and background its views
        // already hold.
        DataSetChildAdapter dataSetChildAdapter = new DataSetChildAdapter(mContext, listData.get(position), position, onChildItemClickListener);
        // A new child adapter and layout manager are built on every bind, so a recycled holder
        // always shows the current group's items.
        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        dateSetHolder.recyclerView.setLayoutManager(llManager);
        dateSetHolder.recyclerView.setAdapter(dataSetChildAdapter);
    }

    @Override
    public int getItemCount() {
        // A null or empty list of groups gives no rows.
        return listData != null && listData.size() > 0 ? listData.size() : 0;
    }

    private class DateSetHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_tip;
        RecyclerView recyclerView;
        TextView textTip;

        public DateSetHolder(View itemView) {
            super(itemView);
            ll_tip = (RelativeLayout) itemView.findViewById(R.id.ll_tip);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.data_child_recycleview);
            textTip = (TextView) itemView.findViewById(R.id.txt_tip);
        }

    }
}
