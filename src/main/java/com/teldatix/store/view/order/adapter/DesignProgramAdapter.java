/*
 * Shows a list of image paths or URLs as design thumbnails loaded through GlideUitls, each with a
 * delete icon. The thumbnail and the delete icon both report clicks through the adapter's
 * child-click listener. One shared isAllowDel flag decides whether the delete icons of all rows
 * are visible.
 */
package com.teldatix.store.view.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.GlideUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DesignProgramAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private boolean isAllowDel = true;

    public DesignProgramAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_design = helper.getView(R.id.iv_design);
        ImageView iv_photo_delete = helper.getView(R.id.iv_photo_delete);
        GlideUitls.load(mContext,item,iv_design);
        helper.addOnClickListener(R.id.iv_photo_delete);
        helper.addOnClickListener(R.id.iv_design);
        // INVISIBLE rather than GONE keeps the icon's space in the row, and the click listener is
        // registered either way.
        iv_photo_delete.setVisibility(isAllowDel?View.VISIBLE:View.INVISIBLE);
    }


    /**
     * Takes effect only when rows are next bound, so callers must notify the adapter for rows
     * already on screen to change.
     */
    public void setAllowDel(boolean allowDel) {
        isAllowDel = allowDel;

    }

    public boolean isAllowDel() {
        return isAllowDel;
    }

}
