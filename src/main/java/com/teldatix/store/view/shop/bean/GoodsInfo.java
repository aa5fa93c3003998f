/*
 * Describes one goods item as a serializable bean whose identity is its integer id alone. equals
 * and hashCode both use only id, so two objects with the same id but different names, prices or
 * select flags count as equal and fall into the same hash bucket.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品：名称、价格、封面与轮播图（逗号分隔）、风格和适用空间；select 只用于列表编辑时的勾选。
 */
public class GoodsInfo implements Serializable {
    private int id;
    private String goodsName;
    /**
     * The price is kept as text, so no arithmetic or numeric check is done here; parse it before
     * computing with it.
     */
    private String goodsPrice;
    private String goodsCover;
    private String goodsBanners;
    private String styleName;
    private List<String> spaceName;
    /**
     * The select flag is plain view state, and equality ignores it, so toggling it never changes
     * whether a list contains this item.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsBanners() {
        return goodsBanners;
    }

    public void setGoodsBanners(String goodsBanners) {
        this.goodsBanners = goodsBanners;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public List<String> getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(List<String> spaceName) {
        this.spaceName = spaceName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Equality looks only at the id, so a goods the lists hold is found again in a list reloaded
     * from the server (a delete answered after a reload removes the reloaded row).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes instead of using instanceof means an instance of a subclass never
        // equals a GoodsInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((GoodsInfo) o).id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, because equal ids give equal
        // hashes; for example, id 42 hashes to 42.
        return id;
    }
}
