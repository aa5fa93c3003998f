/*
 * Binds IMUser items to item_group_member rows for the full group member list. Each row shows the
 * nickname and the avatar address that RongCloudUtils.getAvatarUri resolves for the item, loaded
 * by GlideUitls.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.rongcloud.RongCloudUtils;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 群成员总列表
 */

public class TotalGroupMemeberAdapter extends BaseQuickAdapter<IMUser, BaseViewHolder> {
    public TotalGroupMemeberAdapter() {
        super(R.layout.item_group_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        TextView nickname = helper.getView(R.id.tv_name);
        ImageView appImageView = helper.getView(R.id.aiv_avatar);
        // Only the nickname is shown here, and unlike MemberGridListAdapter, no remark is
        // preferred and no placeholder member types are handled.
        nickname.setText(item.getNickname());
        String avatar = RongCloudUtils.getAvatarUri(item);

        GlideUitls.load(mContext, avatar, appImageView);

    }
}
