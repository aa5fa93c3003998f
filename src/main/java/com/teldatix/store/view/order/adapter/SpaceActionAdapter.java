/*
 * Lists SpaceAction entries as checkboxes whose checked state lives in the LitePal database rather
 * than in the list items. Building the adapter marks every passed action as checked (isCheck 1)
 * and writes that to all rows with the same dataid. Each bind reads the stored row back, and each
 * tap writes the new state.
 */
package com.teldatix.store.view.order.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.teldatix.store.R;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 模块下空间里面的操作
 */

public class SpaceActionAdapter extends BaseQuickAdapter<SpaceAction, BaseViewHolder> {

    public SpaceActionAdapter(List<SpaceAction> tempList) {
        super(R.layout.item_select_action);
        // A null or empty list writes nothing. Only the layout is given to the base adapter here,
        // so the rows to display are set elsewhere.
        if (tempList != null && tempList.size() > 0) {
            for (SpaceAction spaceAction : tempList) {
                spaceAction.setCheck(1);
                spaceAction.updateAll("dataid=?", String.valueOf(spaceAction.getId()));
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final SpaceAction item) {
        final CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setText(item.getName());
        // The first stored row for this dataid decides the box. No row, or any value other than 1
        // (the default 2, or the 0 written on untick), shows it unchecked.
        SpaceAction spaceAction = DataSupport.where("dataid=?", String.valueOf(item.getId())).findFirst(SpaceAction.class);
        if (null != spaceAction) {
            if (spaceAction.isCheck() == 1) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled when onClick runs, so isChecked() is the new
                // state. Unticking stores 0, not the default 2.
                item.setCheck(checkBox.isChecked() ? 1 : 0);
                item.updateAll("dataid=?", String.valueOf(item.getId()));
            }
        });
    }
}
