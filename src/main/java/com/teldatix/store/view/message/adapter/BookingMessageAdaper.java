/*
 * Binds one booking message row. It fills name, time, phone, address and remarks, showing an empty
 * string for any null field. It then sets the avatar or a placeholder, a gender icon after the
 * name, a user-type badge, and the visibility of the remarks row. Taps on delete and register are
 * forwarded to the adapter's child-click listener. A tap on the dialogue area opens a chat only
 * for users whose type is not 1, and a long press on the info area shows a copy popup for the
 * item.
 */
package com.teldatix.store.view.message.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.PopWindowUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.message.bean.BookingMessageInfo;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class BookingMessageAdaper extends BaseQuickAdapter<BookingMessageInfo, BaseViewHolder> {
    /**
     * The list may be null; rows use the item_booking_message layout.
     */
    public BookingMessageAdaper(@Nullable List<BookingMessageInfo> datas) {
        super(R.layout.item_booking_message, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BookingMessageInfo bookingMessageInfo) {

        // 设置用户名、时间、电话、地址、备注
        helper.setText(R.id.txt_username, bookingMessageInfo.getUsername() == null ? "" : bookingMessageInfo.getUsername())
                .setText(R.id.txt_time, bookingMessageInfo.getCreateDate() == null ? "" : getTime(bookingMessageInfo.getCreateDate()))
                .setText(R.id.txt_phone, bookingMessageInfo.getPhone() == null ? "" : bookingMessageInfo.getPhone())
                .setText(R.id.txt_address, bookingMessageInfo.getAddress() == null ? "" : bookingMessageInfo.getAddress())
                .setText(R.id.txt_remarks, bookingMessageInfo.getRemarks() == null ? "" : bookingMessageInfo.getRemarks());
        // 头像
        if (!TextUtils.isEmpty(bookingMessageInfo.getAvatar())) {
            GlideUitls.load(mContext, bookingMessageInfo.getAvatar(), helper.<ImageView>getView(R.id.img_userhead));
        } else {
            helper.setImageResource(R.id.img_userhead, R.mipmap.placeholder_user_small);
        }

        TextView txt_username = helper.<TextView>getView(R.id.txt_username);
        // 设置性别图标
        if (bookingMessageInfo.getGender() == 1) {
            txt_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_appointmentscale_man, 0);
        } else if (bookingMessageInfo.getGender() == 2) {
            txt_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_appointmentscale_woman, 0);
        } else {
            txt_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // 客户类型
        TextView txt_usertype = helper.<TextView>getView(R.id.txt_usertype);
        if (bookingMessageInfo.getType() != 1) {
            // Any type other than 1 is labelled a platform user. Type 1 gets the layout's default
            // label back, which a reused row may have lost.
            txt_usertype.setBackgroundResource(R.drawable.corner3_platfromuser);
            txt_usertype.setTextColor(Color.parseColor("#69c199"));
            txt_usertype.setText("平台用户");
        } else {
            txt_usertype.setBackgroundResource(R.drawable.corner4_redfff10);
            txt_usertype.setTextColor(Color.parseColor("#F5594E"));
            txt_usertype.setText("非平台用户");
        }

        // 是否有备注
        if (!StringUtil.isEmpty(bookingMessageInfo.getRemarks())) {
            helper.setVisible(R.id.ll_remarks, true);
        } else {
            helper.getView(R.id.ll_remarks).setVisibility(View.GONE);
        }
        // 注册删除
        helper.addOnClickListener(R.id.ll_detele_appointment);
        // 在线沟通
        helper.getView(R.id.ll_dialogue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same type test as the badge: only users of a type other than 1 get a
                // conversation, keyed by the user id as a string and labelled with the nickname.
                if (bookingMessageInfo.getType() != 1) {
                    RongIMMamager.startConversation(mContext, String.valueOf(bookingMessageInfo.getUserId()), bookingMessageInfo.getNickname(), "");
                } else
                    ToastUtils.showShort("非平台用户不支持在线沟通!");
            }
        });
        // 注册点击事件
        helper.addOnClickListener(R.id.ll_register);
        // 长按复制
        helper.getView(R.id.ll_copy_info).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopWindowUtils.showCopyPop(mContext, helper.getView(R.id.txt_usertype), bookingMessageInfo);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Parses createDate in the pattern yyyy-MM-dd HH:mm:ss and formats it again as MM-dd HH:mm,
     * dropping the year and seconds. Text that cannot be parsed prints a stack trace and yields an
     * empty string.
     */
    private String getTime(String creatDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");     // yyyy-MM-dd HH:mm:ss
        try {
            Date date = formatter.parse(creatDate);
            if (date != null) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
                String str_date = sdf2.format(date);
                return str_date;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
