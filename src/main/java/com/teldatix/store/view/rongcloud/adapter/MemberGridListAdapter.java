/*
 * Binds IMUser items to the member grid in group settings. Real members show their name and
 * avatar, and a tap on the avatar opens their detail screen. Items typed DELETE or ADD become
 * icon-only placeholder cells, and the grid never shows more than 30 cells.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.MemberType;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 群设置-群成员列表
 */

public class MemberGridListAdapter extends BaseQuickAdapter<IMUser, BaseViewHolder> {
    public MemberGridListAdapter() {
        super(R.layout.item_chatsetting_member_gridview);
    }

    @Override
    public int getItemCount() {
        // Caps the grid at 30 cells. With 12 items the base count is returned, while with 45 it
        // returns 30, so only the first 30 items in the data list are bound.
        return getData().size() < 30 ? super.getItemCount() : 30;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        TextView nickname = helper.getView(R.id.tv_username);
        ImageView appImageView = helper.getView(R.id.iv_avatar);

        // This child-click registration runs before the member type is checked, so the placeholder
        // cells receive it too.
        helper.addOnClickListener(R.id.iv_avatar);
        int position = helper.getLayoutPosition();

        // Placeholder cells clear the name and set a fixed icon because rows are recycled and may
        // still hold a previous member's text.
        if (item.getMemberType() == MemberType.DELETE) {
            nickname.setText("");
            appImageView.setImageResource(R.mipmap.btn_im_group_deleted);
        } else if (item.getMemberType() == MemberType.ADD) {
            nickname.setText("");
            appImageView.setImageResource(R.mipmap.btn_im_group_add);


        } else {

            // A non-empty remark takes precedence over the nickname as the shown name.
            nickname.setText(TextUtils.isEmpty(item.getRemark()) ? item.getNickname() : item.getRemark());
            String avatar = RongCloudUtils.getAvatarUri(item);

            GlideUitls.load(mContext, avatar, appImageView);

            // 点击跳转联系人信息
            appImageView.setOnClickListener(new View.OnClickListener() {
                // Only real members get this listener, which passes the user id to the detail
                // screen as a string.
                @Override
                public void onClick(View v) {
                    SkipHelpUtils.go2IMUserDetails(mContext, String.valueOf(item.getUserId()));
                }
            });
        }


    }
}
