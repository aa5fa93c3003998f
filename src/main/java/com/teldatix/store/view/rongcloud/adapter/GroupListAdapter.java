/*
 * Binds IMGroup items to item_group_list rows, each showing the group name and either the group's
 * avatar loaded through GlideUitls or a bundled group icon. BaseQuickAdapter calls convert once
 * per bound row.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 群列表
 *
 */

public class GroupListAdapter extends BaseQuickAdapter<IMGroup, BaseViewHolder> {
    public GroupListAdapter() {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMGroup item) {
        TextView nickName = helper.getView(R.id.tv_name);
        ImageView appImageView = helper.getView(R.id.aiv_avatar);
        // set nickName
        nickName.setText(item.getGroupName());
        // set avatar or default portrait
        if (StringUtils.isEmpty(item.getAvatar())) {
            // StringUtils.isEmpty is true for both null and "", so GlideUitls.load is only called
            // with a non-empty avatar address.
            appImageView.setImageResource(R.mipmap.btn_message_group);
        } else {
            GlideUitls.load(mContext, item.getAvatar(), appImageView);

        }
    }
}
