/*
 * Lists one data-set group's items by name, each with a button whose label and background follow a
 * state flag fixed at construction. State 0 gives a grey remove button and state 1 a blue add
 * button. A button tap reports the state together with the item position, so one listener can
 * serve the added and the not-added group alike.
 */
package com.teldatix.store.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.home.bean.BeanDataSet;

import java.util.List;

public class DataSetChildAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<BeanDataSet> dataSetList;
    /**
     * Values other than 0 and 1 leave the button's text and background unchanged.
     */
    int state;//添加为1、删除为0
    OnChildItemClickListener onChildItemClickListener;

    public DataSetChildAdapter(Context context, List<BeanDataSet> dataSetList, int flag, OnChildItemClickListener onChildItemClickListener) {
        mContext = context;
        this.dataSetList = dataSetList;
        this.state = flag;
        this.onChildItemClickListener = onChildItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateSetChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_date_set_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DateSetChildHolder dateSetChildHolder = (DateSetChildHolder) holder;
        dateSetChildHolder.txt_data.setText(dataSetList.get(position).getName());
        if (state == 0) {
            dateSetChildHolder.txt_state.setText("移除");
            dateSetChildHolder.txt_state.setBackgroundResource(R.drawable.corner4_stgray999);
        } else if (state == 1) {
            dateSetChildHolder.txt_state.setText("添加");
            dateSetChildHolder.txt_state.setBackgroundResource(R.drawable.corner4_st3399_bak3399);
        }
        // Set again on every bind so the callback carries the position the row holds now.
        dateSetChildHolder.txt_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the button do nothing.
                if (onChildItemClickListener != null) {
                    onChildItemClickListener.onItemClick(state, position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        return dataSetList != null && dataSetList.size() > 0 ? dataSetList.size() : 0;
    }

    private class DateSetChildHolder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_state;

        public DateSetChildHolder(View itemView) {
            super(itemView);
            txt_data = (TextView) itemView.findViewById(R.id.txt_data);
            txt_state = (TextView) itemView.findViewById(R.id.txt_state);
        }
    }

    /**
     * state tells which group the item is in and postion is its index within that group's list.
     */
    public interface OnChildItemClickListener {
        void onItemClick(int state, int postion);
    }
}
