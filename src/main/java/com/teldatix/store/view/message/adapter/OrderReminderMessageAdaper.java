/*
 * Shows a list of plain strings in a RecyclerView, one row per string. The constructor keeps the
 * list and an inflater. onCreateViewHolder inflates each row from the system-message item layout
 * into a holder that looks up its two text views once. onBindViewHolder then fills those views for
 * each position.
 */
package com.teldatix.store.view.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatix.store.R;

import java.util.List;

/**
 * 催单通知列表：每行一条催单内容，标题固定为"催单通知"
 */
public class OrderReminderMessageAdaper extends RecyclerView.Adapter {

    List<String> datas;
    LayoutInflater inflater;
    Context mContext;

    /**
     * The caller's list is kept by reference, so later changes to it show only after a notify call
     * on this adapter.
     */
    public OrderReminderMessageAdaper(Context mContext, List<String> datas) {
        this.datas = datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, while parent still
        // lets the item layout's params apply.
        return new ViewHolder(inflater.inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry in the list is shown as empty content.
        String content = datas.get(position);
        viewHolder.txt_msgtitle.setText("催单通知");
        viewHolder.txt_msgcontent.setText(content == null ? "" : content);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives;
        // onBindViewHolder is only asked for positions below this count.
        return datas != null ? datas.size() : 0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_msgtitle, txt_msgcontent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_system_message; otherwise the field stays null and the
            // first setText in onBindViewHolder throws.
            txt_msgtitle = (TextView) itemView.findViewById(R.id.txt_msgtitle);
            txt_msgcontent = (TextView) itemView.findViewById(R.id.txt_msgcontent);
        }
    }
}
