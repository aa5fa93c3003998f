/*
 * Feeds a RecyclerView one row per entry of a designer list, inflating item_designer for each row.
 * The row count comes from the list given at construction. A null or empty list yields zero rows.
 * The holder declares text and layout fields for a message section and a rise section.
 */
package com.teldatix.store.view.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.staff.bean.BeanDesignerList;

import java.util.List;

public class DesignerAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<BeanDesignerList> listInfo;

    public DesignerAdapter(Context mContext, List<BeanDesignerList> listInfo) {
        this.mContext = mContext;
        this.listInfo = listInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DesignerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_designer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives and
        // binding is never reached.
        return listInfo != null && listInfo.size() > 0 ? listInfo.size() : 0;
    }

    private class DesignerHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_message, ll_rise;
        TextView txt_message, txt_Descrip, txt_rise;

        public DesignerHolder(View itemView) {
            super(itemView);
        }
    }
}
