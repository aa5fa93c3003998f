/*
 * Builds DialogPlus pop-ups for the order workflow: a bottom sheet with two labelled buttons, a
 * space and action picker, two-button and one-button confirm dialogs, and a one-line text input.
 * Each method inflates its own layout, fills in the text, creates and shows the dialog, and then
 * wires click handlers. Most of these handlers dismiss the dialog before they notify the caller's
 * listener. The space picker keeps its selection state in the LitePal SpaceAction table's ischeck
 * column, which it reads on save and resets to 0 on save and on dismiss. operateDialogTip is a
 * static table of prompt texts keyed by order status.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.type.OrderStatus;
import com.teldatix.store.view.order.adapter.SpaceActionAdapter;
import com.teldatix.store.view.order.adapter.SpaceAdapter;
import com.teldatix.store.view.order.bean.Space;
import com.teldatix.store.view.order.bean.SpaceAction;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 订单流转操作dialog
 */

public class OrderDialogUtils {

    /**
     * 订单操作界面的,提示语
     */
    public static HashMap<OrderStatus, String[]> operateDialogTip = new HashMap<>();

    static {

        // Filled once when the class loads, with six statuses, and each maps to a three-string
        // array: a caution prompt followed by two short answer labels. Any status not listed here
        // gets null from get(), so callers must handle that.
        operateDialogTip.put(OrderStatus.ORDER_STATUS_MEASURING_RULER, new String[]{
                "完成此操作前，请确保你已经实际上门量尺了",
                "尚未量尺",
                "已完成上门量尺"
        });

        operateDialogTip.put(OrderStatus.ORDER_STATUS_DESIGN, new String[]{
                "完成此操作前，请确保你已经和客户确定了最终设计方案",
                "尚未确定",
                "已和客户确定了方案"
        });

        operateDialogTip.put(OrderStatus.ORDER_STATUS_RE_RULER, new String[]{
                "完成此操作前，请确保你已经再次给客户复尺，确保家具尺寸无误。",
                "未复尺",
                "我已复尺"
        });

        operateDialogTip.put(OrderStatus.ORDER_STATUS_ORDER, new String[]{
                "完成此操作前，请确保你已经把订单下给工厂进行生产。",
                "尚未下给工厂",
                "我已下单给工厂"
        });

        operateDialogTip.put(OrderStatus.ORDER_STATUS_PRODUCTING, new String[]{
                "完成此操作前，请确保该客户的家具已生产完成，以免客户收到错误的订单进度消息。",
                "尚在生产中",
                "已完成生产"
        });

        operateDialogTip.put(OrderStatus.ORDER_STATUS_INSTALL, new String[]{
                "完成此操作前，请确保已经给客户安装好了家具",
                "尚未送货安装",
                "已安装完成"
        });
    }

    /**
     * 订单状态操作的dialog
     */
    public void showOrderOperateDialog(Activity mActivity, String message, String leftTitle, String rightTitle, View.OnClickListener leftClickListener, View.OnClickListener rightCilckListener) {
        // Unlike the other methods this one is not static, so callers need an instance; inflating
        // with a null parent and attachToRoot false gives a detached view for DialogPlus to host.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_order_operator_description, null, false);
        TextView txt_message = (TextView) view.findViewById(R.id.txt_message);

        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        // The caller's listeners go straight onto the two labels, so a click runs only that
        // listener; nothing in this method dismisses the dialog on click.
        tv_left.setOnClickListener(leftClickListener);
        tv_right.setOnClickListener(rightCilckListener);
        txt_message.setText(message);
        tv_left.setText(leftTitle);
        tv_right.setText(rightTitle);
        // Bottom gravity with a transparent holder background lets the inflated layout's own
        // background show as the sheet.
        DialogPlus dialogPlus = DialogPlus.newDialog(mActivity).setGravity(Gravity.BOTTOM).setContentHolder(new ViewHolder(view)).setBackgroundColorResId(R.color.transparent).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                dialog.dismiss();
            }
        }).create();
        dialogPlus.show();
    }


    /**
     * 空间属性 dialog
     * 弹出框返回选中的 Action 内容 List
     */
    public static void showSpaceDialog(Activity mActivity , OrderOperatePresenter orderOperatePresenter , List<SpaceAction> tempList , OnSpaceDialogCallbackListener onSpaceDialogCallbackListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_action, null);

        TextView txtSave = (TextView) view.findViewById(R.id.txt_save);
        ImageView imgvClose = (ImageView) view.findViewById(R.id.imgv_close);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);


        RecyclerView rvSpace = (RecyclerView) view.findViewById(R.id.recycyleView);
        RecyclerView rvAction = (RecyclerView) view.findViewById(R.id.recycyleView2);

        // Spaces scroll in a single horizontal row, while the actions below are laid out three per
        // row in a grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSpace.setLayoutManager(linearLayoutManager);

        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        rvAction.setLayoutManager(manager);

        // The dismiss listener runs for every way the dialog closes, including the close icon and
        // save. It clears ischeck on every row still marked 1, so the next opening starts with
        // nothing selected.
        DialogPlus dialogPlus = DialogPlus.newDialog(mActivity).setGravity(Gravity.BOTTOM).setContentHolder(new ViewHolder(view)).setBackgroundColorResId(R.color.transparent).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                // 关闭时重置所有选中的 ischeck 字段
                SpaceAction spaceAction = new SpaceAction();
                spaceAction.setCheck(0);
                spaceAction.updateAll("ischeck = ?" , "1");
            }
        }).create();

        dialogPlus.show();


        imgvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses; the selection reset is left to the dismiss
                // listener above.
                dialogPlus.dismiss();
            }
        });


        // 点击保存
        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialogPlus.dismiss();
                // The query reads every SpaceAction row marked 1, not just the rows of the space
                // currently shown, so the callback gets all marked actions.
                List<SpaceAction> spaceActionList = DataSupport.where("ischeck=?" , "1").find(SpaceAction.class);
                if (spaceActionList != null && spaceActionList.size() > 0) {
                    SpaceAction spaceAction = new SpaceAction();
                    spaceAction.setCheck(0);
                    // The reset comes after the query, so the list already read keeps its loaded
                    // objects while the table rows go back to 0 for the next use.
                    spaceAction.updateAll("ischeck = ?" , "1");
                    if(onSpaceDialogCallbackListener != null)
                    {
                        // The chosen list is also stored as the save view's tag before the caller
                        // is called back.
                        v.setTag(spaceActionList);
                        onSpaceDialogCallbackListener.callback(spaceActionList);
                    }
                } else {
                    // With nothing marked, no callback fires and a toast is shown instead; the
                    // dialog has already been dismissed at this point.
                    ToastUtils.showShort(mActivity.getString(R.string.order_customer_null));
                }
            }
        });

        // 设置适配器
        SpaceAdapter spaceAdapter = new SpaceAdapter();
        // The space adapter starts empty until the presenter answers, while the action grid starts
        // with tempList and shows it until the first action list replaces it.
        rvSpace.setAdapter(spaceAdapter);

        SpaceActionAdapter spaceActionAdapter = new SpaceActionAdapter(tempList);
        rvAction.setAdapter(spaceActionAdapter);


        orderOperatePresenter.dimensionListSpace(new OrderOperatePresenter.OrderOperateCallBack<List<Space>>() {
            @Override
            public void callback(final List<Space> spaceList) {
                if (spaceList != null && spaceList.size() > 0) {
                    // A non-empty answer fills the space row and at once loads the actions for the
                    // first space, at index 0.
                    spaceAdapter.setNewData(spaceList);
                    // 加载 尺寸大小
                    orderOperatePresenter.dimensionSpaceActionList(String.valueOf(spaceList.get(0).getId()), new OrderOperatePresenter.OrderOperateCallBack<List<SpaceAction>>() {
                        @Override
                        public void callback(List<SpaceAction> spaceActionList) {
                            spaceActionAdapter.setNewData(spaceActionList);
                        }
                    });


                    // 空间位置-监听事件
                    spaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // 点击不是当前位置
                            if (spaceAdapter.getCheckPos() != position) {
                                spaceAdapter.setCheckPos(position);
                                spaceAdapter.notifyDataSetChanged();
                                // 加载 尺寸大小
                                orderOperatePresenter.dimensionSpaceActionList(String.valueOf(spaceList.get(position).getId()), new OrderOperatePresenter.OrderOperateCallBack<List<SpaceAction>>() {
                                    @Override
                                    public void callback(List<SpaceAction> spaceActionList) {
                                        // Each answer replaces the whole action grid rather than
                                        // adding to it.
                                        spaceActionAdapter.setNewData(spaceActionList);
                                    }
                                });
                            }

                        }
                    });

                } else {
                    // A null or empty space list shows this toast; the dialog stays open with the
                    // tempList actions.
                    ToastUtils.showShort("没有相关的定制需求");
                }
            }
        });
    }


    /**
     * 双选择dialog
     */
    public static void showConfirmDialog(Context mActivity , int title , int message , View.OnClickListener onClickListener)
    {
        // Every showConfirmDialog overload ends in the String version below. This one resolves
        // title and message from resource ids and passes null button labels so the layout's
        // defaults stay.
        showConfirmDialog(mActivity ,mActivity.getString(title), mActivity.getString(message) , null , null , onClickListener);


    }

    public static void showConfirmDialog(Context mActivity , String message ,  View.OnClickListener onClickListener)
    {
        // A caller that gives only a message gets the shared alert_title string as the title.
        showConfirmDialog(mActivity ,mActivity.getString(R.string.alert_title), message , null , null , onClickListener);
    }


    public static void showConfirmDialog(Context mActivity , int title , int message ,Integer confirm ,Integer cancel, View.OnClickListener onClickListener) {

        // Only the title and message are resolved here; the button ids are passed on unchanged as
        // boxed Integers.
        showConfirmDialog(mActivity ,mActivity.getString(title) , mActivity.getString(message) , confirm , cancel , onClickListener);
    }




    public static void showConfirmDialog(Context mActivity , String title , String message ,Integer confirm ,Integer cancel, View.OnClickListener onClickListener) {


        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_double_confirm, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView txtMessage = (TextView) view.findViewById(R.id.txt_message);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);



        txtTitle.setText(title);
        txtMessage.setText(message);
        // confirm and cancel are string resource ids boxed as Integer so that null can mean "keep
        // the layout's label"; setText(int) looks up the resource.
        if(confirm!=null) {
            btnConfirm.setText(confirm);
        }

        if(cancel!=null) {
            btnCancel.setText(cancel);
        }
        // The p48 dimension, in pixels, is used as the margin on all four sides, so the centred
        // dialog is inset by the same amount from each screen edge.
        int magin = mActivity.getResources().getDimensionPixelSize(R.dimen.p48);

        final DialogPlus dialogPlus = DialogPlus.newDialog(mActivity).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setBackgroundColorResId(R.color.transparent).setMargin(magin, magin, magin, magin).create();

        dialogPlus.show();


        // Confirm dismisses first and then passes the button view to the caller's listener; with a
        // null listener, confirm just closes the dialog.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
                if(onClickListener != null)
                {
                    onClickListener.onClick(v);
                }
            }
        });
        // Cancel only closes the dialog and never notifies the caller.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
            }
        });
    }

    /**
     * dialog 单按钮确认对话框
     */
    public static void showSingleConfirmDialog(Context mActivity , String title  , String message ,Integer confirm , View.OnClickListener onClickListener)
    {
        // The one-button variant uses the same build steps as the two-button one, and its confirm
        // button is the only close control wired here.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_single_confirm, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        TextView txtMessage = (TextView) view.findViewById(R.id.txt_message);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);

        txtTitle.setText(title);
        txtMessage.setText(message);
        if(confirm!=null) {
            btnConfirm.setText(confirm);
        }


        int magin = mActivity.getResources().getDimensionPixelSize(R.dimen.p48);

        final DialogPlus dialogPlus = DialogPlus.newDialog(mActivity).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setBackgroundColorResId(R.color.transparent).setMargin(magin, magin, magin, magin).create();

        dialogPlus.show();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
                if(onClickListener != null)
                {
                    onClickListener.onClick(v);
                }
            }
        });
    }



    /**
     * 单行输入弹出框
     */
    public static void showEditDialog(Context mActivity ,int title , int message , int hint , Integer confirm ,Callback callback) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_single, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        ImageView imgvClose = (ImageView) view.findViewById(R.id.imgv_close);
        TextView txtMessage = (TextView) view.findViewById(R.id.txt_message);
        final EditText editText = (EditText) view.findViewById(R.id.edit_message);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);

        // title, message and hint are resource ids passed to the int overloads of setText and
        // setHint, so they must be valid string ids.
        txtTitle.setText(title);
        txtMessage.setText(message);
        editText.setHint(hint);
        if(confirm!=null) {
            btnConfirm.setText(confirm);
        }

        int magin = mActivity.getResources().getDimensionPixelSize(R.dimen.p48);

        final DialogPlus dialogPlus = DialogPlus.newDialog(mActivity).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setBackgroundColorResId(R.color.transparent).setMargin(magin, magin, magin, magin).create();

        dialogPlus.show();


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断长度
                if(TextUtils.isEmpty(editText.getText()))
                {
                    ToastUtils.showShort(hint);
                    return;
                }
                else
                {
                    // The keyboard is hidden through the content view before the dismiss, and only
                    // then does the text reach the callback.
                    KeyboardUtils.hideSoftInput(view);
                    dialogPlus.dismiss();
                    if(callback!=null)
                    {
                        callback.onSuccess(editText.getText().toString());
                    }
                }
            }
        });


        imgvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses without calling the callback, and hides the keyboard
                // using the tapped icon's view.
                dialogPlus.dismiss();
                KeyboardUtils.hideSoftInput(v);
            }
        });


    }

    /**
     * 空间弹出框回调
     */
    public interface OnSpaceDialogCallbackListener {
        /**
         * It is called only from save, with the non-empty list of rows that were marked when save
         * was pressed.
         */
        void callback( List<SpaceAction> spaceActions);
    }

    /**
     * 输入内容回调
     */
    public interface Callback {
        /**
         * showEditDialog passes the entered text here as a String, and only when the text is
         * non-empty.
         */
        void onSuccess(Object object);
    }


}
