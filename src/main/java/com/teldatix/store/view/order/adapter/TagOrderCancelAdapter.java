/*
 * Single-choice list of TagOrderCancel tags, shown as checkboxes. checkPos holds the selected
 * position or UNCHECK (-1). A tap updates it, redraws every row and posts an
 * EVENT_CHECK_CANCEL_ORDER_LIST MessageTag so that subscribers can read the choice through
 * getItem(). setList replaces the list without redrawing or resetting checkPos.
 */
package com.teldatix.store.view.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.view.order.bean.TagOrderCancelList;

import java.util.ArrayList;
import java.util.List;

public class TagOrderCancelAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so the adapter shows zero rows before setList. A null passed to setList is also
     * counted as zero rows.
     */
    private List<TagOrderCancelList.TagOrderCancel> list=new ArrayList<>();
    private Context context;
    private int checkPos=UNCHECK;

    public static final int UNCHECK=-1;

    public TagOrderCancelAdapter(Context context){
        this.context=context;
    }

    public void setList(List<TagOrderCancelList.TagOrderCancel> list){
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagCancelOrderHoder(LayoutInflater.from(context).inflate(R.layout.item_tagorder_cancel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagCancelOrderHoder tagCancelOrderHoder= (TagCancelOrderHoder) holder;
        TagOrderCancelList.TagOrderCancel tagOrderCancel=list.get(position);

        tagCancelOrderHoder.checkBox.setText(tagOrderCancel.getTagName());
        // The checked state is set on every bind because recycled holders keep whatever state they
        // last showed.
        if(checkPos==position){
            tagCancelOrderHoder.checkBox.setChecked(true);
        }else{
            tagCancelOrderHoder.checkBox.setChecked(false);
        }

        tagCancelOrderHoder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with checkPos 2, tapping row 2 gives UNCHECK and tapping row 4
                // gives 4. The box's own toggle is then overwritten by the rebind that
                // notifyDataSetChanged triggers.
                if(checkPos==position){
                    checkPos=UNCHECK;
                }else{
                    checkPos=position;
                }
                notifyDataSetChanged();
                EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_CHECK_CANCEL_ORDER_LIST"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Returns null when nothing is selected. Otherwise checkPos must still index the current list.
     */
    public TagOrderCancelList.TagOrderCancel getItem(){
        if(checkPos!=UNCHECK){
            return list.get(checkPos);
        }
        return null;
    }

    public int getCheckPos(){
        return this.checkPos;
    }

    /**
     * Selects a row from code and redraws, but unlike a tap it posts no event.
     */
    public void setCheckPos(int checkPos){
        this.checkPos=checkPos;
        notifyDataSetChanged();
    }

    private class TagCancelOrderHoder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public TagCancelOrderHoder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

    }
}
