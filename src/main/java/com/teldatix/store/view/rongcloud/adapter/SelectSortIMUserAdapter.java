package com.teldatix.store.view.rongcloud.adapter;

import com.teldatix.store.R;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择好友：通讯录分组列表，每行带一个选中标记，反映 IMUser 的 isSelect
 */
public class SelectSortIMUserAdapter extends SortIMUserAdapter {

    public SelectSortIMUserAdapter() {
        super(R.layout.item_select_contacts_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMUser item) {
        super.convert(helper, item);
        // Set in both states, so a recycled row never shows another user's selection.
        if (item.isSelect()) {
            helper.setImageResource(R.id.imgv_check, R.mipmap.footstep_sellect_btn);
        } else {
            helper.setImageResource(R.id.imgv_check, R.mipmap.footstep_default_btn);
        }
    }
}
