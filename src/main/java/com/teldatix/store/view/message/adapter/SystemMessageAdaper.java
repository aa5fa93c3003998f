/*
 * Shows a list of MessageInfo records in a RecyclerView, one item_system_message row each. The
 * constructor keeps the list and context, onCreateViewHolder inflates a row and caches its views
 * in ViewHolder, and onBindViewHolder fills the title and content, decides by bizType whether the
 * customer-service link is shown, and wires two click listeners. Tapping the link opens a
 * conversation through RongIMMamager with the stored context. Tapping the operate-two row hands
 * the message bound to that row to operatetwoOnClick.
 */
package com.teldatix.store.view.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.message.bean.MessageInfo;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;

import java.util.List;

public class SystemMessageAdaper extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter itself.
     */
    List<MessageInfo> datas;
    LayoutInflater inflater ;
    Context mContext;
    public SystemMessageAdaper(Context mContext, List<MessageInfo> datas) {
        this.datas = datas;
        this.mContext = mContext;
        // The inflater is built once from the context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_system_message,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder  viewHolder =(ViewHolder)holder;

        final MessageInfo messageInfo = datas.get(position);
        // A null title or content is shown as an empty string, so a recycled row does not keep the
        // text of the message it showed before.
        viewHolder.txt_msgtitle.setText(messageInfo.getMessageTitle()==null?"":messageInfo.getMessageTitle());
        viewHolder.txt_msgcontent.setText(messageInfo.getMessageContent()==null?"":messageInfo.getMessageContent());

        // The customer-service link is hidden first; only bizType 16 and 17 make it visible
        // and set its text.
        viewHolder.txt_customer_service.setVisibility(View.GONE);
        if(messageInfo.getBizType() == 2){
        }else if(messageInfo.getBizType() == 7){
        }else if(messageInfo.getBizType() == 8){

        }else if(messageInfo.getBizType() == 9){

        }else if(messageInfo.getBizType() == 10){

        }else if(messageInfo.getBizType() == 14){

        }else if(messageInfo.getBizType() == 15){

        }else if(messageInfo.getBizType() == 16){
            setOperateOneValue(viewHolder.txt_customer_service,"在线联系私家客服>>");
        }else if(messageInfo.getBizType() == 17){
            setOperateOneValue(viewHolder.txt_customer_service,"在线联系私家客服>>");
        }else if(messageInfo.getBizType() == 18){

        }else if(messageInfo.getBizType() == 19){

        }else if(messageInfo.getBizType() == 20){

        }else if(messageInfo.getBizType() == 21){

        }else if(messageInfo.getBizType() == 22){

        }
        // The link's click ignores the bound message, so every row with a visible link opens the
        // same conversation.
        viewHolder.txt_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerService();
            }
        });
        // The listener is replaced on every bind, so a click passes the message now at this
        // position rather than one captured when the recycled holder was bound earlier.
        viewHolder.ll_operatetwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operatetwoOnClick(viewHolder.ll_operatetwo,messageInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return datas != null && datas.size() > 0? datas.size():0;
    }

    /**
     * Makes the text view visible and sets its text in one step, so a shown link is never left
     * with stale text.
     */
    private void setOperateOneValue(TextView tv,String value){
        tv.setVisibility(View.VISIBLE);
        tv.setText(value);
    }

    /**
     * Makes the container rl visible and puts value into tv, which is passed separately from the
     * container.
     */
    private void setOperateTwoValue(RelativeLayout rl,TextView tv,String value){
        rl.setVisibility(View.VISIBLE);
        tv.setText(value);
    }
    /**
     * 私家客服
     */
    private void customerService(){
        // The conversation is opened with the context given to the constructor and three empty
        // strings.
        RongIMMamager.startConversation(mContext,"","","");
    }

    /**
     * Receives the tapped operate-two row and the message bound to it at click time, and branches
     * on that message's bizType.
     */
    private void operatetwoOnClick(View view,MessageInfo messageInfo){
        if(messageInfo.getBizType() == 14){

        }else if(messageInfo.getBizType() == 15){

        }else if(messageInfo.getBizType() == 16){

        }else if(messageInfo.getBizType() == 17){

        }else if(messageInfo.getBizType() == 18){

        }
    }

    /**
     * Looks up each child view once when the row is created, so binding reuses the references
     * instead of searching the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_msgtitle,txt_msgcontent,txt_customer_service;
        RelativeLayout ll_operatetwo;
        TextView txt_operatetwo;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_msgtitle =(TextView)itemView.findViewById(R.id.txt_msgtitle);
            txt_msgcontent=itemView.findViewById(R.id.txt_msgcontent);
            txt_customer_service =itemView.findViewById(R.id.txt_customer_service);
            ll_operatetwo=itemView.findViewById(R.id.ll_operatetwo);
            txt_operatetwo=itemView.findViewById(R.id.txt_operatetwo);
        }
    }
}
