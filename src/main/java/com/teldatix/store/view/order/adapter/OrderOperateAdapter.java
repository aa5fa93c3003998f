/*
 * Draws a fixed nine-step order progress timeline. The steps always come from the default
 * OrderOperationType list, and the operations in an OrderOperateListResult decide how each step is
 * drawn. The recorded list is reversed in place and then matched to steps by index. The n-th
 * record therefore gives the n-th step its date and time. The step right after the last record and
 * the steps beyond it get different line and circle colours. Connector lines are hidden at the two
 * ends of the timeline.
 */
package com.teldatix.store.view.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderOperationType;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.order.bean.OrderOperateListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderOperateAdapter extends RecyclerView.Adapter{

    Context mContext;

    /**
     * This fixed step list alone sets getItemCount, so all nine steps are shown however many
     * operations were recorded.
     */
    List<OrderOperationType> orderOperateTypeList;

    OrderOperateListResult orderOperateList;
    /**
     * Holds the result's own list after the in-place reversal, not a copy.
     */
    List<OrderOperateListResult.OperateList> operateList;

    public OrderOperateAdapter(Context mContext ,OrderOperateListResult orderOperateList ){
        this.mContext = mContext;
        this.orderOperateList = orderOperateList;
        // handleOperateList must run before any bind so that operateList is set, and the step list
        // is built right after it.
        handleOperateList();
        orderOperateTypeList = getDefaultOrderOperationTypeList();
    }

    /**
     * Does not notify the adapter, so callers refresh the view themselves. Passing the same result
     * object again reverses its list a second time, which brings back its earlier order.
     */
    public void setOrderOperateList(OrderOperateListResult orderOperateList){
        this.orderOperateList = orderOperateList;
        handleOperateList();
    }

    private void handleOperateList(){
        if(orderOperateList!=null){
            operateList = orderOperateList.getList();
            // Collections.reverse changes the list inside the result, so every holder of that list
            // sees the new order. For example, [A, B, C] becomes [C, B, A], and C then pairs with
            // step 0.
            Collections.reverse(operateList);
        }
    }

    /**
     * The order of this list is both the order of the timeline and the order that recorded
     * operations are matched against by index.
     */
    private List<OrderOperationType> getDefaultOrderOperationTypeList(){
        List<OrderOperationType> operationTypeList = new ArrayList<>();
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_CREATE_ORDER );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_MEASURING_RULER );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_DESIGN );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_CONTRACT );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_RE_RULER );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_ORDER );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_PRODUCTING );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_INSTALL );
        operationTypeList.add( OrderOperationType.OPERATION_TYPE_COMPLETION );
        return  operationTypeList ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new OrderOperateHoler(LayoutInflater.from(mContext).inflate(R.layout.item_order_operate, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderOperateHoler item = (OrderOperateHoler) holder;

        OrderOperationType orderOperationType = orderOperateTypeList.get(position);

        item.tvOperateRecord.setText( orderOperationType.getMsg() );

        if(orderOperateList!=null){
          // Each step falls into one of three cases: a record exists at its index, it is the first
          // step past the records, or it lies further on. For example, with 3 records, steps 0 to
          // 2 show dates, step 3 gets a blue right line, and steps 4 to 8 are blue on both sides.
          if(operateList!=null && position< operateList.size() ){
              OrderOperateListResult.OperateList operate =  operateList.get(position);
              // ivOrderComplete ends up visible only on recorded steps after the first.
              // ivOperateRecord ends up visible on every recorded step, because it is set VISIBLE
              // again just below.
              if(position>0){
                  item.ivOperateRecord.setVisibility(View.INVISIBLE);
                  item.ivOrderComplete.setVisibility(View.VISIBLE);
              }else{
                  item.ivOperateRecord.setVisibility(View.VISIBLE);
                  item.ivOrderComplete.setVisibility(View.INVISIBLE);
              }

              item.ivRecordRightLine.setBackgroundResource(R.color.white);
              item.ivRecordLeftLine.setBackgroundResource(R.color.white);
              item.ivOperateRecord.setVisibility(View.VISIBLE);
              item.ivOperateRecord.setImageResource(R.drawable.circle_white);

              //对时间相关数据进行处理，根据显示需要分别填入相应的控件
              String createTime = operate.getCreateDate();
              // The value is split on a single space. "D T" fills both the date and time views,
              // and a value with no space fills only the date. Any other part count leaves both
              // views unchanged.
              if(!StringUtil.isEmpty(createTime)){
                  String time[] = createTime.split(" ");
                  if(time.length == 1){
                      item.tvOperateRecordDate.setText(time[0]);
                      item.tvOperateRecordDate.setVisibility(View.VISIBLE);
                  }else if(time.length ==2){
                      item.tvOperateRecordDate.setText(time[0]);
                      item.tvOperateRecordDate.setVisibility(View.VISIBLE);
                      item.tvOperateRecordTime.setText(time[1]);
                      item.tvOperateRecordTime.setVisibility(View.VISIBLE);
                  }
              }else{
                  item.tvOperateRecordDate.setVisibility(View.INVISIBLE);
                  item.tvOperateRecordTime.setVisibility(View.INVISIBLE);
              }
          }else if(position == operateList.size()){
              // On the first step without a record, only the right-hand connector turns blue, and
              // the date and time are hidden.
              item.ivRecordRightLine.setBackgroundResource(R.color.blue2A87CD);
              item.ivRecordLeftLine.setBackgroundResource(R.color.white);

              item.ivOperateRecord.setVisibility(View.VISIBLE);
              item.ivOperateRecord.setImageResource(R.drawable.circle_white);
              item.ivOrderComplete.setVisibility(View.INVISIBLE);

              item.tvOperateRecordDate.setVisibility(View.INVISIBLE);
              item.tvOperateRecordTime.setVisibility(View.INVISIBLE);

          }else{
              // Steps beyond the first unrecorded one get a blue circle and blue lines on both
              // sides, with no date or time shown.
              item.ivOperateRecord.setVisibility(View.VISIBLE);
                item.ivOperateRecord.setImageResource(R.drawable.circle_blue_2a87cd);
              item.ivRecordRightLine.setBackgroundResource(R.color.blue2A87CD);
              item.ivRecordLeftLine.setBackgroundResource(R.color.blue2A87CD);
              item.ivOrderComplete.setVisibility(View.INVISIBLE);
              item.tvOperateRecordDate.setVisibility(View.INVISIBLE);
              item.tvOperateRecordTime.setVisibility(View.INVISIBLE);
          }
        }
        // This runs even when orderOperateList is null. The last step hides its right connector
        // and the first step hides its left connector, so the line stops at both ends of the
        // timeline.
        if(position == orderOperateTypeList.size()-1){
            item.ivRecordRightLine.setVisibility(View.INVISIBLE);
            item.ivRecordLeftLine.setVisibility(View.VISIBLE);
            Log.i("vita","position = "+position + "   " + orderOperationType.getMsg() + "  " + (operateList == null ? 0 : operateList.size()) );
        }else if(position == 0){
            item.ivRecordLeftLine.setVisibility(View.INVISIBLE);
            item.ivRecordRightLine.setVisibility(View.VISIBLE);
        }else{
            item.ivRecordRightLine.setVisibility(View.VISIBLE);
            item.ivRecordLeftLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return orderOperateTypeList.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so each bind reuses them instead of
     * calling findViewById again.
     */
    private class OrderOperateHoler extends RecyclerView.ViewHolder{

        TextView tvOperateRecord;
        ImageView ivOperateRecord;
        ImageView ivOrderComplete;
        View ivRecordRightLine;
        View ivRecordLeftLine;
        TextView tvOperateRecordTime;
        TextView tvOperateRecordDate;

        public OrderOperateHoler(View itemView) {
            super(itemView);

            tvOperateRecord = itemView.findViewById(R.id.tv_operate_record);
            ivOperateRecord = itemView.findViewById(R.id.iv_operate_record);
            ivOrderComplete = itemView.findViewById(R.id.iv_order_complete);
            ivRecordLeftLine = itemView.findViewById(R.id.iv_record_left_line);
            ivRecordRightLine = itemView.findViewById(R.id.iv_record_right_line);
            tvOperateRecordTime = itemView.findViewById(R.id.tv_operate_record_time);
            tvOperateRecordDate = itemView.findViewById(R.id.tv_operate_record_date);

        }
    }
}
