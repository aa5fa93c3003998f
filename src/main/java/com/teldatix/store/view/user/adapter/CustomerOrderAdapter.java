/*
 * Renders one customer's detail screen as a single RecyclerView list: a header with the customer's
 * profile at position 0, one row per order after it, and a trailing item for creating an order.
 * getItemViewType maps each position to type 0, 1 or 2, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it from the shared customerInfoResult or from
 * listOrder shifted by one for the header. Clicks on order rows and on the add item start other
 * activities, carrying the order or the customer as an intent extra.
 */
package com.teldatix.store.view.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;
import com.teldatix.store.view.user.activity.CreateOrderActivity;

import java.util.List;

public class CustomerOrderAdapter extends RecyclerView.Adapter {
    /**
     * Orders shown between the header and the add item; when null or empty, only the header and
     * the add item are listed.
     */
    List<OrderInfo> listOrder;
    /**
     * Feeds the header and the create-order extra; it may be null until setCustomerInfoResult
     * supplies it.
     */
    CustomerInfoResult customerInfoResult;
    Context mContext;
    public CustomerOrderAdapter(Context mContext, List<OrderInfo> listOrder, CustomerInfoResult customerInfoResult) {
        this.listOrder = listOrder;
        this.mContext = mContext;
        this.customerInfoResult = customerInfoResult;
    }

    /**
     * Rebinds every item because both the header and the add-order click read this field.
     */
    public void setCustomerInfoResult(CustomerInfoResult customerInfoResult) {
        this.customerInfoResult = customerInfoResult;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type from getItemViewType picks the layout: 0 is the header, 1 an order row, and any
        // other value the add-order item.
        return viewType == 0 ? new CustomerInfoHoder(LayoutInflater.from(mContext).inflate(R.layout.view_header_customer_info, parent, false)) :
                viewType == 1 ? new CustomerOrderHoder(LayoutInflater.from(mContext).inflate(R.layout.item_orderlist, parent, false)) :
                        new CustomerAddOrderHoder(LayoutInflater.from(mContext).inflate(R.layout.item_customer_addorder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // With no customer data the header views are left as they are; a later
                // setCustomerInfoResult triggers a rebind that fills them.
                if (customerInfoResult != null) {
                    CustomerInfoHoder customerInfoHoder = (CustomerInfoHoder) holder;
                    // Each text field falls back to an empty string when the value is null, except
                    // the name, which falls back to four spaces.
                    customerInfoHoder.txt_tel.setText(customerInfoResult.getMerchantCustomer().getMobile() == null ? "" : customerInfoResult.getMerchantCustomer().getMobile());
                    customerInfoHoder.txt_address.setText(customerInfoResult.getMerchantCustomer().getAddress() == null ? "" : customerInfoResult.getMerchantCustomer().getAddress());
                    customerInfoHoder.txt_remark.setText(customerInfoResult.getMerchantCustomer().getRemark() == null ? "" : customerInfoResult.getMerchantCustomer().getRemark());
                    customerInfoHoder.txt_time.setText(customerInfoResult.getMerchantCustomer().getUpdateDate() == null ? "" : customerInfoResult.getMerchantCustomer().getUpdateDate());
                    customerInfoHoder.txt_marker.setText("" + customerInfoResult.getMerchantCustomer().getCreateUserNickname());
                    customerInfoHoder.txt_name.setText(customerInfoResult.getMerchantCustomer().getNickname() == null ? "    " : customerInfoResult.getMerchantCustomer().getNickname());
                    // The avatar is loaded only for a non-empty URL; otherwise the image view
                    // keeps what it already shows.
                    if (!TextUtils.isEmpty(customerInfoResult.getMerchantCustomer().getAvatar())) {
                        GlideUitls.load(mContext, customerInfoResult.getMerchantCustomer().getAvatar(), customerInfoHoder.imgvUserLogo);
                    }
                    // Customer type 2 gets the non-platform label in red, and its chat button and
                    // sex icon are hidden; any other type gets the green platform label, a visible
                    // chat button and a sex icon.
                    if(customerInfoResult.getMerchantCustomer().getType()==2){
                        customerInfoHoder.txt_position.setText("非平台用户");
                        customerInfoHoder.txt_position.setTextColor(ContextCompat.getColor(mContext,R.color.redF5594E));
                        customerInfoHoder.txt_position.setBackgroundResource(R.drawable.corner4_redfff10);
                        customerInfoHoder.btn_chat.setVisibility(View.GONE);
                        customerInfoHoder.img_sex.setVisibility(View.GONE);
                    }else {
                        customerInfoHoder.txt_position.setTextColor(ContextCompat.getColor(mContext,R.color.green32ab6e));
                        customerInfoHoder.txt_position.setBackgroundResource(R.drawable.corner4_bluee5f2ff);
                        customerInfoHoder.txt_position.setText("平台用户");
                        customerInfoHoder.btn_chat.setVisibility(View.VISIBLE);
                        // Sex 1 picks the male icon; every other value, including 0, picks the
                        // female one.
                        if (customerInfoResult.getMerchantCustomer().getSex() == 1) {
                            customerInfoHoder.img_sex.setImageResource(R.mipmap.icon_appointmentscale_man);
                        } else {
                            customerInfoHoder.img_sex.setImageResource(R.mipmap.icon_appointmentscale_woman);
                        }
                        customerInfoHoder.btn_chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A user id of 0 shows a toast instead of starting a conversation;
                                // any other id is passed as a decimal string, e.g. 1024 becomes
                                // "1024".
                                if (customerInfoResult.getMerchantCustomer().getUserId() != 0) {
                                    RongIMMamager.startConversation(mContext, customerInfoResult.getMerchantCustomer().getUserId() + "", customerInfoResult.getMerchantCustomer().getNickname(), "");
                                } else {
                                    ToastUtils.showShort("客户IM信息为空，无法与其进行在线沟通");
                                }
                            }
                        });
                    }
                }
                break;
            case 1:
                CustomerOrderHoder orderHoder = (CustomerOrderHoder) holder;
                // Position 0 is the header, so order rows are shifted by one: with three orders,
                // positions 1, 2 and 3 read indexes 0, 1 and 2.
                OrderInfo beanOrderList = listOrder.get(position - 1);
                orderHoder.txt_username.setText(beanOrderList.getMerchantName() == null ? "" : beanOrderList.getMerchantName());
                orderHoder.txt_tel.setText(beanOrderList.getLinkmanPhone() == null ? "" : beanOrderList.getLinkmanPhone());
                orderHoder.txt_address.setText(beanOrderList.getLinkmanAddress() == null ? "" : beanOrderList.getLinkmanAddress());
                orderHoder.txt_budget.setText(beanOrderList.getLinkmanBudget() == null ? "" : beanOrderList.getLinkmanBudget());
                orderHoder.txt_order.setText(beanOrderList.getOrderCode() == null ? "" : beanOrderList.getOrderCode());
                orderHoder.txt_date.setText(beanOrderList.getCreateDate() == null ? "" : beanOrderList.getCreateDate());
                // The listener is rebuilt on every bind so that it carries the order bound at this
                // position; putExtra accepting it means OrderInfo is Serializable or Parcelable.
                orderHoder.txt_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, OrderInfoActivity.class).putExtra("OrderInfo.key", beanOrderList));
                    }
                });
                break;
            case 2:
                CustomerAddOrderHoder customerAddOrderHoder = (CustomerAddOrderHoder) holder;
                customerAddOrderHoder.ll_addOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is read when the item is clicked, not when it is bound, so the
                        // extra holds the latest customer set through setCustomerInfoResult.
                        mContext.startActivity(new Intent(mContext, CreateOrderActivity.class).putExtra("CustomerInfo.key", customerInfoResult));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds two for the header and the add-order item: three orders give 5 items, and a null or
        // empty list gives 2.
        return listOrder != null && listOrder.size() > 0 ? listOrder.size() + 2 : 2;
    }

    // 0: customer header, 1: order rows, 2: trailing "add order" item
    @Override
    public int getItemViewType(int position) {
        // With orders, position 0 is the header, positions 1 to size are orders and the next one
        // is the add item, e.g. position 4 gives type 2 for three orders. Without orders,
        // positions 0 and 1 give types 0 and 2.
        return listOrder != null && listOrder.size() > 0 ? position == 0 ? 0 : (position > 0 && position < listOrder.size() + 1) ? 1 : 2 : position == 0 ? 0 : 2;
    }

    /**
     * Views of one order row, looked up once per inflated row; txt_finish is the view whose click
     * opens the order details.
     */
    private class CustomerOrderHoder extends RecyclerView.ViewHolder {
        TextView txt_username, txt_tel, txt_address, txt_budget, txt_order, txt_date, txt_finish;

        public CustomerOrderHoder(View itemView) {
            super(itemView);
            txt_username = (TextView) itemView.findViewById(R.id.txt_username);
            txt_tel = (TextView) itemView.findViewById(R.id.txt_usertelphone);
            txt_address = (TextView) itemView.findViewById(R.id.txt_useraddress);
            txt_budget = (TextView) itemView.findViewById(R.id.txt_userbudget);
            txt_order = (TextView) itemView.findViewById(R.id.txt_order_number);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_finish = (TextView) itemView.findViewById(R.id.txt_finishlc);
        }
    }

    private class CustomerAddOrderHoder extends RecyclerView.ViewHolder {
        LinearLayout ll_addOrder;

        public CustomerAddOrderHoder(View itemView) {
            super(itemView);
            ll_addOrder = (LinearLayout) itemView.findViewById(R.id.ll_addOrder);
        }
    }

    /**
     * Views of the customer header, looked up once when the header layout is inflated.
     */
    private class CustomerInfoHoder extends RecyclerView.ViewHolder {
        TextView txt_tel, txt_name, txt_position, txt_address, txt_time, txt_marker, txt_remark;
        Button btn_chat;
        ImageView img_sex, imgvUserLogo;

        public CustomerInfoHoder(View itemView) {
            super(itemView);
            txt_tel = (TextView) itemView.findViewById(R.id.txt_tel);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_position = (TextView) itemView.findViewById(R.id.txt_position);
            txt_address = (TextView) itemView.findViewById(R.id.txt_address);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_marker = (TextView) itemView.findViewById(R.id.txt_marker);
            txt_remark = (TextView) itemView.findViewById(R.id.txt_remark);
            img_sex = (ImageView) itemView.findViewById(R.id.img_sex);
            btn_chat = (Button) itemView.findViewById(R.id.btn_chat);
            imgvUserLogo = (ImageView) itemView.findViewById(R.id.img_userlogo);
        }
    }
}
