/*
 * Binds GoodsInfo items into the big-image product list. Each row shows the goods name and the
 * cover image, which is loaded through GlideUitls into img_logo. Each row also gets padding in
 * pixels, converted from dp, and the row at adapter position 0 gets a larger top inset than the
 * rest. Setters store a selection callback and an edit-mode flag for use by other code.
 */
package com.teldatix.store.view.product.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.shop.bean.GoodsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 产品中心列表-大图-适配器
 */

public class ProductCenterBigImageAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    private SelectGoodsCallback selectGoodsCallback;
    /**
     * Pixel paddings are recomputed from dp on every bind, so they follow the context's current
     * display metrics.
     */
    private int paddingLeftRight, paddingTop, paddingBottom, paddingFirstTop;
    private boolean isEditStatus = false;

    public void setSelectGoodsCallback(SelectGoodsCallback selectGoodsCallback) {
        this.selectGoodsCallback = selectGoodsCallback;
    }

    public ProductCenterBigImageAdapter(int layoutResId, @Nullable List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        helper.setText(R.id.txt_title, item.getGoodsName());

        GlideUitls.load(mContext, item.getGoodsCover(), img_logo);

        paddingLeftRight = (int) DeviceUtil.dipToPx(mContext, 18);
        paddingFirstTop = (int) DeviceUtil.dipToPx(mContext, 16);
        paddingTop = (int) DeviceUtil.dipToPx(mContext, 6);
        paddingBottom = (int) DeviceUtil.dipToPx(mContext, 6);
        // Padding is set in both branches because rows are recycled: a view that was first bound
        // at position 0 and then reused further down would otherwise keep the 16 dp top inset.
        if (helper.getAdapterPosition() == 0) {
            helper.itemView.setPadding(paddingLeftRight, paddingFirstTop, paddingLeftRight, paddingBottom);
        } else {
            helper.itemView.setPadding(paddingLeftRight, paddingTop, paddingLeftRight, paddingBottom);
        }

    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    /**
     * Reports a goods item together with whether it is now selected (true) or deselected (false).
     */
    public interface SelectGoodsCallback {
        void callback(GoodsInfo goodsInfo, boolean selection);
    }
}
