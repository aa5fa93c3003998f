/*
 * Shows each picture URL in its own item with a delete icon and reports clicks on both the picture
 * and the icon through BaseQuickAdapter's child-click listener, while isAllowDel decides whether
 * the icon is shown.
 */
package com.teldatix.store.view.user.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedbackPictureAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private boolean isAllowDel = true;
    public FeedbackPictureAdapter(@Nullable List<String> data) {
        super(R.layout.item_feedback_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_design = helper.getView(R.id.iv_design);
        ImageView iv_photo_delete = helper.getView(R.id.iv_photo_delete);
        GlideUitls.load(mContext,item,iv_design);
        helper.addOnClickListener(R.id.iv_photo_delete);
        helper.addOnClickListener(R.id.iv_design);
        // INVISIBLE keeps the icon's space in the layout; setAllowDel does not notify, so a change
        // only reaches items bound after it.
        iv_photo_delete.setVisibility(isAllowDel ? View.VISIBLE : View.INVISIBLE);
    }

    public void setAllowDel(boolean allowDel) {
        isAllowDel = allowDel;
    }
}
