/*
 * Binds the product-release picture grid, where each ProductPictureInfo is either an uploaded
 * picture or the add tile. For a picture, convert shows rl_pic, hides iv_add_pic, sizes the image
 * square and loads picUrl through GlideUitls. For the add tile it does the reverse. Clicks on the
 * delete icon and on the add tile are registered as child clicks, so the host reacts through the
 * adapter's item-child click listener. The maximum picture count is kept from the constructor.
 */
package com.teldatix.store.view.product.adapter;

import android.widget.ImageView;

import com.teldatix.store.R;
import com.teldatix.store.util.DeviceUtil;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.product.bean.ProductPictureInfo;
import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 产品发布-图片-适配器
 */

public class ProductReleaseAdapter extends BaseQuickAdapter<ProductPictureInfo, BaseViewHolder> {
    private int selected = -1;

    public int getSelected() {
        return selected;
    }

    private int maxCount;

    public ProductReleaseAdapter(int maxCount, List<ProductPictureInfo> data) {
        super(R.layout.item_product_release_image, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPictureInfo item) {

        // Three square cells share the screen width minus 44 dp of margins. For example, on a 1080
        // px wide screen where 44 dp converts to 132 px, each cell is (1080 - 132) / 3 = 316 px.
        int width = (int) ((ScreenUtil.getScreenWidth(mContext) - DeviceUtil.dipToPx(mContext, 44)) / 3);
        if (!item.isAdd()) {
            ImageView imgv = helper.getView(R.id.imgv_logo);
            imgv.getLayoutParams().width = width;
            imgv.getLayoutParams().height = width;
            GlideUitls.load(mContext, item.getPicUrl(), imgv);
            helper.addOnClickListener(R.id.imgv_delete);

            // Both views have their visibility set on every bind because holders are recycled
            // between picture cells and the add tile. In this library, setGone(id, true) makes the
            // view visible and false makes it GONE.
            helper.setGone(R.id.rl_pic, true);
            helper.setGone(R.id.iv_add_pic, false);
        } else {
            helper.addOnClickListener(R.id.iv_add_pic);
            ImageView imgv = helper.getView(R.id.iv_add_pic);
            imgv.getLayoutParams().width = width;
            imgv.getLayoutParams().height = width;


            helper.setGone(R.id.iv_add_pic, true);
            helper.setGone(R.id.rl_pic, false);
        }
    }

}
