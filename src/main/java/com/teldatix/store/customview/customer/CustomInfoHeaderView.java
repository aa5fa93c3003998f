/*
 * Header view that shows one customer's details and, for platform customers, a button that starts
 * an in-app chat with them. The constructor inflates the layout and caches the child views once.
 * setCustomerInfo stores the record and fillData copies its fields into those views, switching the
 * badge text, the colours and the chat and gender views by customer type. Each call to
 * setCustomerInfo refreshes the views and rebinds the chat listener to the new record.
 */
package com.teldatix.store.customview.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.CustomerType;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.staff.bean.CustomerInfo;

public class CustomInfoHeaderView extends LinearLayout {

    private Context context;

    private View view;
    private TextView txt_tel;
    private TextView txt_name;
    private TextView txt_position;
    private TextView txt_address;
    private TextView txt_time;
    private TextView txt_marker;
    private TextView txt_remark;
    private ImageView img_sex;
    private Button btn_chat;
    private ImageView img_userlogo;

    private CustomerInfo customerInfo;


    public CustomInfoHeaderView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        // Inflated without a parent, so the layout root's own layout_ attributes are dropped and
        // the root gets default params when this LinearLayout adds it.
        view = LayoutInflater.from(context).inflate(R.layout.view_header_customer_info, null, false);
        txt_tel = (TextView) view.findViewById(R.id.txt_tel);
        txt_name = (TextView) view.findViewById(R.id.txt_name);
        txt_position = (TextView) view.findViewById(R.id.txt_position);
        txt_address = (TextView) view.findViewById(R.id.txt_address);
        txt_time = (TextView) view.findViewById(R.id.txt_time);
        txt_marker = (TextView) view.findViewById(R.id.txt_marker);
        txt_remark = (TextView) view.findViewById(R.id.txt_remark);
        img_sex = (ImageView) view.findViewById(R.id.img_sex);
        btn_chat = (Button) view.findViewById(R.id.btn_chat);
        img_userlogo =(ImageView) view.findViewById(R.id.img_userlogo);

        this.addView(view);
    }


    public void setCustomerInfo(CustomerInfo customerInfo){
        this.customerInfo = customerInfo;
        fillData(customerInfo);
    }


    private void fillData(final CustomerInfo customerInfo){


        // Null string fields are shown as empty text; the creator nickname on the marker line is
        // passed through unchanged.
        txt_tel.setText(customerInfo.getMobile() == null?"":customerInfo.getMobile());
        txt_address.setText(customerInfo.getAddress() == null?"":customerInfo.getAddress());
        txt_remark.setText(customerInfo.getRemark() == null?"":customerInfo.getRemark());
        txt_time.setText(customerInfo.getUpdateDate()== null ? "" : customerInfo.getUpdateDate());
        txt_marker.setText(customerInfo.getCreateUserNickname());
        txt_name.setText(customerInfo.getName()== null?"":customerInfo.getName());

        // An empty avatar skips the load, leaving whatever image img_userlogo already shows.
        if(!TextUtils.isEmpty(customerInfo.getAvatar())){
            GlideUitls.load(context,customerInfo.getAvatar(),img_userlogo);
        }

        // Offline customers get a red non-platform badge and no chat button or gender icon; every
        // other type is shown as a platform user.
        if ( customerInfo.getType() == CustomerType.CUSTOMER_TYPE_OFFLINE.getType()) {

            txt_position.setText("非平台用户");
            txt_position.setTextColor(ContextCompat.getColor(context, R.color.redF5594E));
            txt_position.setBackgroundResource(R.drawable.corner4_redfff10);
            btn_chat.setVisibility(GONE);
            img_sex.setVisibility(GONE);

        } else {

            txt_position.setTextColor(ContextCompat.getColor(context, R.color.green32ab6e));
            txt_position.setBackgroundResource(R.drawable.corner4_bluee5f2ff);
            txt_position.setText("平台用户");
            btn_chat.setVisibility(VISIBLE);
            img_sex.setVisibility(VISIBLE);
            // Sex 1 shows the man icon; any other value shows the woman icon.
            if(customerInfo.getSex() == 1){
                img_sex.setImageResource(R.mipmap.icon_appointmentscale_man);
            }else{
                img_sex.setImageResource(R.mipmap.icon_appointmentscale_woman);
            }

            btn_chat.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a user id of 0 the tap only shows a short toast. Otherwise the id,
                    // converted to a string, is sent with the nickname and avatar to open the
                    // conversation.
                    if(customerInfo.getUserId()!= 0){
                        RongIMMamager.startConversation(context,
                                String.valueOf(customerInfo.getUserId()),
                                customerInfo.getNickname(),
                                customerInfo.getAvatar());
                    }else{
                        ToastUtils.showShort("客户IM信息为空，无法与其进行在线沟通");
                    }
                }
            });

        }
    }
}
