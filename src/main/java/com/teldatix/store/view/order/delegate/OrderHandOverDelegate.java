/*
 * Drives the order hand-over panel inside the host activity: the user picks a staff member and
 * writes a remark to transfer the order, or recalls a transfer that is already pending.
 * checkTransferRequest asks the presenter for the current transfer state and staff list, and its
 * callback switches the panel between confirm mode and recall mode by swapping the title, the
 * button text and the button's click listener. The staff list, the picker, transferFlag,
 * orderTransferId and staffid are shared between the click handlers and the presenter callbacks.
 * The save and recall callbacks each end by calling checkTransferRequest again, so the panel
 * reflects the state the server reports.
 */
package com.teldatix.store.view.order.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderTransferStatus;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.bean.OrderTransferResult;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class OrderHandOverDelegate {
    private Activity mActivity;
    private OrderOperatePresenter orderOperatePresenter;
    /**
     * Built on the first tap of the staff row and reused after that; set back to null whenever a
     * new staff list arrives.
     */
    private PickView pickView;
    /**
     * Replaced on each checkTransferRequest callback; picker indexes are read as positions in this
     * list.
     */
    private List<StaffInfo> staffInfoList;
    /**
     * Staff id sent on save. It is 0 at start and -1 after a recall, and only a picker selection
     * sets a real id.
     */
    private int staffid = 0;
    private RelativeLayout rlytHandOver;
    private TextView txtTitle;
    private TextView txtUserName;
    private RelativeLayout rlytUserName;
    private EditText editRemark;
    private ImageView imgvClose;
    private TextView txtConfirm;
    private OrderInfo orderInfo;
    private int orderTransferId = 0; //订单移交id
    /**
     * Compared against ORDER_TRANSFER_YES; it stays 0 until the first checkTransferRequest
     * callback arrives.
     */
    private int transferFlag = 0; //是否需要移交订单



    /**
     * Looks up every panel view in the activity's current layout, so that layout must contain all
     * these ids. The confirm button gets no listener here; it gets one only when
     * checkTransferRequest's callback runs.
     */
    public OrderHandOverDelegate(@Nullable Activity mActivity, @Nullable OrderOperatePresenter orderOperatePresenter, @Nullable OrderInfo orderInfo) {
        this.mActivity = mActivity;
        this.orderInfo = orderInfo;
        this.orderOperatePresenter = orderOperatePresenter;
        rlytHandOver = mActivity.findViewById(R.id.rlyt_handover);
        txtTitle = mActivity.findViewById(R.id.txt_handover_title);
        txtUserName = mActivity.findViewById(R.id.txt_handover_username);
        rlytUserName = mActivity.findViewById(R.id.rlyt_handover_username);
        editRemark = mActivity.findViewById(R.id.edit_handover_remark);
        imgvClose = mActivity.findViewById(R.id.imgv_handover_close);
        txtConfirm = mActivity.findViewById(R.id.txt_handover_confirm);
        imgvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView();
            }
        });
        rlytUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a transfer is pending, the target staff shown comes from the server, so
                // the row ignores taps.
                if(transferFlag==OrderTransferStatus.ORDER_TRANSFER_YES.getStatus()){
                    return;
                }
                if (staffInfoList != null && staffInfoList.size() > 0) {
                    // The picker is built from the staff list present at open. It is rebuilt
                    // after checkTransferRequest loads a new list.
                    if (pickView == null) {
                        pickView = new PickView(mActivity);
                        pickView.setPickerView(getStaffInfoItems(staffInfoList),
                                PickView.Style.SINGLE);
                        pickView.setShowSelectedTextView(false);
                        pickView.setTag("rlyt_handover_username");
                        pickView.setOnSelectListener(new PickView.OnSelectListener() {
                            @Override
                            public void OnSelectItemClick(View view, int[] selectedIndexs, String selectedText) {
                                txtUserName.setText(selectedText);
                                // Works because getStaffInfoItems keeps list order, so index 2 in
                                // the picker is staffInfoList.get(2).
                                staffid = staffInfoList.get(selectedIndexs[0]).getId();
                            }
                        });
                        pickView.show();
                    } else {
                        pickView.show();
                    }
                } else {
                    ToastUtils.showShort(R.string.order_handover_null);
                }
            }
        });
    }

    /**
     * Maps each staff entry to a picker Item named by its nickname, in the same order; a null list
     * gives an empty result.
     */
    public List<Item> getStaffInfoItems(List<StaffInfo> staffInfoList) {
        List<Item> list = new ArrayList<>();
        List<Item> staffInfoList1 = new ArrayList<>();
        if (staffInfoList != null) {
            for (int i = 0; i < staffInfoList.size(); i++) {
                Item info = new Item();
                info.name = staffInfoList.get(i).getNickname();
                staffInfoList1.add(info);
            }
        }
        return staffInfoList1;
    }

    /**
     * The remark stays read-only while a transfer is pending; this uses the flag from the most
     * recent check.
     */
    public void showView() {
        rlytHandOver.setVisibility(View.VISIBLE);
        if(transferFlag==OrderTransferStatus.ORDER_TRANSFER_YES.getStatus()){
            editRemark.setEnabled(false);
        }else {
            editRemark.setEnabled(true);
        }
    }

    public void hideView() {
        rlytHandOver.setVisibility(View.GONE);
    }

    public int getOrderTransferStatus(){
        return transferFlag;
    }

    /**
     * Nothing is requested when orderInfo is null. The callback clears the name and remark before
     * filling them, so a stale value never survives a mode change.
     */
    public void checkTransferRequest() {
        if (orderInfo != null) {
            orderOperatePresenter.checkTransfer(orderInfo, new OrderOperatePresenter.OrderTransferCallBack<OrderTransferResult>() {
                @Override
                public void callback(OrderTransferResult result) {
                    txtUserName.setText("");
                    editRemark.setText("");
                    staffInfoList = result.getStaffList();
                    pickView = null;
                    transferFlag = result.getTransferFlag();
                    if(transferFlag== OrderTransferStatus.ORDER_TRANSFER_YES.getStatus()){
                        txtTitle.setText(R.string.order_handovering_title);
                        // If the server reports a pending state without transfer details,
                        // orderTransferId keeps its earlier value.
                        if(result.getOrderTransfer()!=null){
                            orderTransferId = result.getOrderTransfer().getId();
                            txtUserName.setText(result.getOrderTransfer().getToStaffNickname());
                            editRemark.setText(result.getOrderTransfer().getContent());
                        }
                        txtConfirm.setText(R.string.order_handover_recall);
                        // The listener is swapped together with the text, so the same button
                        // either recalls or confirms.
                        txtConfirm.setOnClickListener(recallOnClickListener);
                    }else{
                        txtTitle.setText(R.string.order_handover_title);
                        txtConfirm.setText(R.string.order_handover_confirm);
                        txtConfirm.setOnClickListener(confirmOnClickListener);
                    }
                }
            });
        }
    }


    /**
     * Checks in order: a staff list exists, a name is shown, and a remark is entered; only then
     * does it save.
     */
    private View.OnClickListener confirmOnClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (staffInfoList != null && staffInfoList.size() > 0) {
                // Checks the displayed name, not staffid, so a name shown without a picker
                // selection still passes.
                if (StringUtil.isEmpty(txtUserName.getText().toString())) {
                    ToastUtils.showShort(R.string.migration_order_staff_is_null_tip);
                } else if (StringUtil.isEmpty(editRemark.getText().toString())) {
                    //订单备注不能为空
                    ToastUtils.showShort(R.string.migration_order_remark_is_null_tip);

                } else {
                    saveOrderTransferRequest();
                }
            } else {
                ToastUtils.showShort(R.string.order_handover_null);
            }
        }
    };

    /**
     * Resets the inputs after a recall; staffid becomes -1, so a save without a new selection
     * sends -1.
     */
    private void clearDataInfo(){
        editRemark.setText("");
        txtUserName.setText("");
        staffid =-1;
    }
    private View.OnClickListener recallOnClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The recall only runs after the user confirms in the dialog.
            OrderDialogUtils.showConfirmDialog(mActivity, R.string.order_recall_title, R.string.order_recall_msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelRequest();
                }
            });
        }
    };
    /**
     * Sends orderTransferId, the id kept from the last pending-state check. The order id itself is
     * not sent, although the request is skipped when orderInfo is null.
     */
    private void cancelRequest(){
        if(orderInfo!=null){
            orderOperatePresenter.orderTransferCancel(orderTransferId, new OrderOperatePresenter.OrderTransferCallBack() {
                @Override
                public void callback(BaseResult result) {
                    hideView();
                    ToastUtils.showShort(R.string.order_recall_success);
                    clearDataInfo();
                    // Reloads the state, so the panel drops back to confirm mode if the server no
                    // longer reports a pending transfer.
                    checkTransferRequest();
                }
            });
        }
    }
    private void saveOrderTransferRequest() {
        if (orderInfo != null) {
            // Sends the order id, the selected staff id and the remark text as typed.
            orderOperatePresenter.saveOrderTransfer(orderInfo.getId(), staffid, editRemark.getText().toString(), new OrderOperatePresenter.OrderTransferCallBack() {
                @Override
                public void callback(BaseResult result) {
                    txtUserName.setText("");
                    editRemark.setText("");
                    // Closes the keyboard left open by the remark field before the panel is
                    // hidden.
                    KeyboardUtils.hideSoftInput(mActivity);
                    hideView();
                    ToastUtils.showShort(R.string.order_handover_success);
                    // Reloads the state so the next showView opens in recall mode if the server
                    // now reports the transfer as pending.
                    checkTransferRequest();
                }
            });
        }
    }

    /**
     * Only swaps the reference; the panel keeps the last loaded state until checkTransferRequest
     * runs again.
     */
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
