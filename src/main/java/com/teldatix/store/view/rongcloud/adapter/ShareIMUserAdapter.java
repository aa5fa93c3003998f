/*
 * Binds IMUser items to item_share_imuser cells for pulling people into a group chat or adding
 * friends. Contacts show their nickname and avatar. Items with no user id become action cells with
 * a fixed label and icon, chosen by shareType.
 */
package com.teldatix.store.view.rongcloud.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.rongcloud.RongGenerate;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sunfusheng.glideimageview.ShapeImageView;

import java.util.List;

/**
 * 群聊- 拉人 添加好友列表
 */

public class ShareIMUserAdapter extends BaseQuickAdapter<IMUser, BaseViewHolder> {

    /**
     * Unlike the other adapters here, this one receives its initial list at construction.
     */
    public ShareIMUserAdapter(List<IMUser> data) {
        super(R.layout.item_share_imuser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        // Each cell is sized to one fifth of the screen width, so 1080 px gives 216 px per cell
        // and five cells fit across one screen width.
        LinearLayout linearRoot = helper.getView(R.id.llyt_root);
        //返回屏幕的宽度（px）
        linearRoot.getLayoutParams().width = ScreenUtils.getScreenWidth() / 5;
        helper.setText(R.id.txt_name, item.getNickname());

        ShapeImageView circleImageView = helper.getView(R.id.imgv_logo);
        // The avatar view's shape and border are set on every bind, so every recycled cell gets
        // the same styling.
        circleImageView.setShapeType(1);
        circleImageView.setBorderWidth(1);
        circleImageView.setBorderColor(R.color.grayeaeaea);
        // 设置点击事件
        helper.addOnClickListener(R.id.imgv_logo);
        // An empty or null user id marks an action cell rather than a contact, and its label
        // replaces the nickname that was set above.
        if (TextUtils.isEmpty(item.getUserId())) {

            // A shareType of 1 shows the "other friends" cell, and any other value shows the "add
            // friend" cell.
            if (item.getShareType() == 1) {
                helper.setText(R.id.txt_name, "其他好友");
                circleImageView.setImageResource(R.mipmap.btn_share_more);
            } else {
                helper.setText(R.id.txt_name, "添加好友");
                circleImageView.setImageResource(R.mipmap.btn_share_addfriend);
            }

        } else {

            // A contact with no avatar gets the generated default address from RongGenerate, the
            // same way IMUserAdapter handles it.
            if (TextUtils.isEmpty(item.getAvatar())) {
                String avatarUrl = RongGenerate.generateDefaultAvatar(item);
                GlideUitls.load(mContext, avatarUrl, circleImageView);
            } else {
                GlideUitls.load(mContext, item.getAvatar(), circleImageView);
            }
        }
    }

}
