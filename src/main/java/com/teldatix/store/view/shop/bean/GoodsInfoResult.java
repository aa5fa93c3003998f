/*
 * Serializable holder for one GoodsInfo, stored as merchantGoodsExt. Unlike its neighbours, this
 * class does not extend BaseResult.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

public class GoodsInfoResult implements Serializable
{
    private GoodsInfo merchantGoodsExt;

    public GoodsInfo getMerchantGoodsExt()
    {
        return merchantGoodsExt;
    }

    public void setMerchantGoodsExt(GoodsInfo merchantGoodsExt)
    {
        this.merchantGoodsExt = merchantGoodsExt;
    }
}
