/*
 * Declares the view callback that receives a category list result, on top of the methods inherited
 * from BaseMvpView.
 */
package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.CategoryListResult;

/**
 * ---------
 * 类功能描述： 商品分类View
 * ---------
 */
public interface CategoryView extends BaseMvpView{

    void listCategorySuccess(CategoryListResult result);

}
