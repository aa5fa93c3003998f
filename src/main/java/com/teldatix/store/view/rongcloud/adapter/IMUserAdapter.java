/*
 * Binds IMUser items to item_contacts_user rows, setting the nickname and loading an avatar into
 * imgv_logo through GlideUitls.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.rongcloud.RongGenerate;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 会话列表
 */

public class IMUserAdapter extends BaseQuickAdapter<IMUser, BaseViewHolder> {

    public IMUserAdapter() {
        super(R.layout.item_contacts_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        helper.setText(R.id.txt_name, item.getNickname());

        ImageView circleImageView = helper.getView(R.id.imgv_logo);

        // A user with no avatar of their own gets an address built by
        // RongGenerate.generateDefaultAvatar from the item, so both branches load an image by
        // address rather than from a bundled resource.
        if (TextUtils.isEmpty(item.getAvatar())) {
            String avatarUrl = RongGenerate.generateDefaultAvatar(item);
            GlideUitls.load(mContext, avatarUrl, circleImageView);
        } else {
            GlideUitls.load(mContext, item.getAvatar(), circleImageView);
        }
    }

}
