/*
 * Shows the order's chosen dimensions as a tag cloud of names and hides the section when there are
 * none. The edit control opens a space dialog seeded from the current dimensions. When the dialog
 * calls back, its selection is turned back into dimensions, which replace the list's contents. The
 * section is redrawn, and then the id list is sent to the presenter. Only id, name and foreign
 * name survive that round trip; any other Dimension data is dropped.
 */
package com.teldatix.store.customview.order;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.teldatix.store.R;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.bean.Dimension;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.next.tagview.TagCloudView;

import rx.functions.Action1;

public class CustomizedRequirementsFunctionView extends TitleOrderFunctionView {


    private TagCloudView tag_cloud_view;
    private OrderInfo orderInfo;
    /**
     * Still null while the base constructor runs initViews and functionViewClick; the click
     * handler reads this field only when the click happens.
     */
    private List<Dimension> dimensionList = new ArrayList<>();

    public CustomizedRequirementsFunctionView(Context context) {
        super(context);
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        super.initViews(parentLayout);
        addFunctionView(R.layout.view_child_customized_requirements_function);

        tag_cloud_view = (TagCloudView) parentLayout.findViewById(R.id.tag_cloud_view);
        setTitle(context.getString(R.string.customized_requirements));
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Takes the reference returned by getDimensionList. setSpaceDialogCallback later clears
        // and refills that same list object, and a null value hides the section.
        dimensionList = orderInfo.getDimensionList();
        fillData();
    }

    private void fillData() {
        if (orderInfo != null) {
            if (dimensionList != null && dimensionList.size() > 0) {

                showFuncitonView();

                List<String> tagList = new ArrayList<>();
                // Tags appear in list order, one per dimension, using its name.
                for (Dimension dimension : dimensionList) {
                    tagList.add(dimension.getName());
                }
                tag_cloud_view.setTags(tagList);


            } else {
                hideFuncitonView();
            }
        } else {
            hideFuncitonView();
        }


    }

    @Override
    public void switchEditStatus(boolean isEdit) {
        if (isEdit) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
    }

    @Override
    public void functionViewClick() {
        super.functionViewClick();
        RxView.clicks(tv_edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog gets the presenter and the current selection converted to
                        // SpaceActions; context must be an Activity.
                        OrderDialogUtils.showSpaceDialog((Activity) context, orderOperatePresenter,
                                dimension2SpaceAction(dimensionList), new OrderDialogUtils.OnSpaceDialogCallbackListener() {
                                    @Override
                                    public void callback(List<SpaceAction> spaceActionList) {
                                        setSpaceDialogCallback(spaceActionList);
                                    }
                                });
                    }
                });
    }

    public void setSpaceDialogCallback(List<SpaceAction> spaceActionList) {

        // The list is refilled in place, the UI is redrawn, and only then is the request built, so
        // it carries ids from the new selection. An empty selection hides the whole section, edit
        // control included.
        dimensionList.clear();
        dimensionList.addAll(spaceAction2dimension(spaceActionList));
        fillData();
        orderDimensionUpdateRequest();
    }

    private List<SpaceAction> dimension2SpaceAction(List<Dimension> dimensionList) {
        List<SpaceAction> spaceActionList = new ArrayList<>();
        for (Dimension dimension : dimensionList) {
            SpaceAction spaceAction = new SpaceAction();
            // Each current dimension enters the dialog with check set to 2, along with its id,
            // name and foreign name.
            spaceAction.setCheck(2);
            spaceAction.setId(dimension.getId());
            spaceAction.setName(dimension.getName());
            spaceAction.setForeignName(dimension.getForeignName());
            spaceActionList.add(spaceAction);
        }
        return spaceActionList;
    }

    private List<Dimension> spaceAction2dimension(List<SpaceAction> actionList) {
        List<Dimension> dimensionList = new ArrayList<>();
        for (SpaceAction action : actionList) {
            Dimension dimension = new Dimension();
            dimension.setId(action.getId());
            dimension.setName(action.getName());
            dimension.setForeignName(action.getForeignName());
            dimensionList.add(dimension);
        }
        return dimensionList;
    }

    public void orderDimensionUpdateRequest() {
        // For example, dimensions with ids 3 and 7 send [3, 7]. The callback is empty, so the
        // response does not change this view.
        List<Integer> tagList = new ArrayList<>();
        for (Dimension dimension : dimensionList) {
            tagList.add(dimension.getId());
        }
        orderOperatePresenter.orderDimensionUpdate(orderInfo.getId(), tagList, new OrderOperatePresenter.OrderOperateCallBack<BaseResult>() {
            @Override
            public void callback(BaseResult baseResult) {

            }
        });
    }

}
