/*
 * Static helpers that build popup windows, anchor them below a given view and show them: a shop
 * switcher list, a pay-password menu, a customer filter panel and a copy/dial menu. Each show
 * method inflates its layout, stores the new window in the shared static popupWindow, registers it
 * with releaseOnDetach and returns it. Its click handlers dismiss through that same field.
 * releaseOnDetach clears the field once the shown window's content leaves the screen, and
 * dissMissPop dismisses whatever window the field still holds, so only the most recently shown
 * popup can be closed from outside.
 */
package com.teldatix.store.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.config.Constants;
import com.teldatix.store.view.home.adapter.ShopListAdapter;
import com.teldatix.store.view.message.bean.BookingMessageInfo;
import com.teldatix.store.view.shop.bean.UserShop;
import com.teldatix.store.view.wallet.activity.ChangePayPassWordActivity;
import com.teldatix.store.view.wallet.activity.FindPayPasswordActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PopWindowUtils {

    /**
     * Most recently shown popup. Every show method overwrites it, and releaseOnDetach sets it to
     * null when that popup's content detaches. It is null before any popup is shown.
     */
    public static PopupWindow popupWindow;
    OnShopChangeListener onShopChangeListener;

    //切换门店点击监听
    public interface OnShopChangeListener {
        /**
         * pos is the chosen shop's index in the list order the caller passed in, not its row in
         * the reordered popup list.
         */
        void onItemChangeListener(int pos);
    }

    /**
     * 选择门店弹出窗
     *
     * @param mContext
     * @param popupWindowHeight
     * @param listShop
     * @param parentView
     */
    public static PopupWindow showShopListPopWindow(Context mContext, int popupWindowHeight, final List<UserShop> listShop, View parentView, final UserShop curUserShop, final OnShopChangeListener onShopChangeListener) {
        // mContext is cast to Activity below, so it must be an Activity or the call throws
        // ClassCastException.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_list, null);

        int height = parentView.getHeight();
        int barHeight = BarUtils.getStatusBarHeight() + height;

        if (SystemVersionUtils.isNavigationBarVisibility((Activity) mContext)) {
            barHeight += BarUtils.getNavBarHeight();
        }
        int screenHeight = ScreenUtils.getScreenHeight();

        popupWindow = new PopupWindow(popView);
        releaseOnDetach(popupWindow, popView);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(popupWindowHeight);

        // The half-black background fills the window behind the list, and focusable lets the popup
        // take input ahead of the activity.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.halfblack));
        popupWindow.setFocusable(true);

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.poprecylerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        int originPosition = 0;
        // shopMap records each shop's index before any reordering, so a tap can be reported in the
        // caller's original order.
        final Map<UserShop, Integer> shopMap = new HashMap<>();
        for (int i = 0; i < listShop.size(); i++) {
            UserShop userShop = listShop.get(i);
            shopMap.put(userShop, i);
            // If several shops share the current merchant id, the last one wins. If none match,
            // originPosition stays 0 and the list is left as it is.
            if (userShop.getMerchantExt().getId() == curUserShop.getMerchantExt().getId()) {
                originPosition = i;
            }
        }
        // Moves the current shop to the top by changing the caller's own list in place. Example:
        // with [A, B, C] and C current, originPosition is 2 and the list becomes [C, A, B].
        if (originPosition != 0) {
            UserShop origin = listShop.get(originPosition);
            listShop.remove(originPosition);
            listShop.add(0, origin);
        }
        ShopListAdapter shopListAdapter = new ShopListAdapter(listShop, mContext, curUserShop, new ShopListAdapter.OnPopDissMiss() {
            @Override
            public void popDissmiss(int type, int pos) {
                popupWindow.dismiss();
                // Only type 1 updates the global shop name and notifies the listener; other types
                // just close the popup. Continuing the example, tapping row 0 reads C, shopMap
                // maps C back to 2, and the listener receives 2.
                if (type == 1) {
                    Constants.curShopName = listShop.get(pos).getMerchantExt().getMerchantName();
                    int shopPos = shopMap.get(listShop.get(pos));
                    if (onShopChangeListener != null) {
                        onShopChangeListener.onItemChangeListener(shopPos);
                    }
                }
            }
        });

        // Taps that reach the root view, outside the list rows, close the popup.
        popView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        recyclerView.setAdapter(shopListAdapter);
        popupWindow.showAsDropDown(parentView, 0, 0);
        return popupWindow;
    }


    /**
     * 修改密码popiwindow
     */
    public static PopupWindow showChangePayPassWord(Context mContext, View parentView, final boolean isSetPassWord) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_changepay_password, null);
        int width = (int) DeviceUtil.dipToPx(mContext, 80);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        releaseOnDetach(popupWindow, popView);
        popupWindow.setFocusable(true);

        TextView txt_change = (TextView) popView.findViewById(R.id.txt_change);
        TextView txt_find = (TextView) popView.findViewById(R.id.txt_find);


        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // cannot start two activities.
        RxView.clicks(txt_change).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popupWindow.dismiss();
                // Without an existing pay password there is nothing to change, so only a toast is
                // shown. The txt_find entry has no such check.
                if (isSetPassWord) {
                    mContext.startActivity(new Intent(mContext, ChangePayPassWordActivity.class));
                } else {
                    ToastUtils.showShort("您还未设置密码!");
                }
            }
        });
        RxView.clicks(txt_find).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popupWindow.dismiss();
                mContext.startActivity(new Intent(mContext, FindPayPasswordActivity.class));
            }
        });
        popupWindow.showAsDropDown(parentView, 0, 0);

        return popupWindow;
    }


    /**
     * 客户条件筛选
     */
    public interface OnCustomerSelect {
        /**
         * Receives 0 after reset, 1 or 2 for a checked option, or the incoming state when nothing
         * is checked.
         */
        void onCustomerSelect(int state);
    }

    public static PopupWindow showCustomerSelection(Context mContext, View parentView, int state, final OnCustomerSelect onCustomerSelect) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_customer_selection, null);
        int barHeight = parentView.getHeight();
        barHeight += BarUtils.getStatusBarHeight();
        int screenHight = ScreenUtils.getScreenHeight();
        // Fills the space from the bottom of the anchor to the bottom of the screen. Example: a
        // 1920 px screen, a 72 px status bar and a 144 px anchor give 1920 − 216 = 1704 px.
        int height = screenHight - barHeight;
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        releaseOnDetach(popupWindow, popView);

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.halfblack));
        popupWindow.setFocusable(true);

        final RadioGroup radioGroup = (RadioGroup) popView.findViewById(R.id.radioGroup);
        final RadioButton radio_platform = (RadioButton) popView.findViewById(R.id.radio_platform);
        final RadioButton radio_unplatform = (RadioButton) popView.findViewById(R.id.radio_unplatform);
        Button btnReset = (Button) popView.findViewById(R.id.btn_reset);
        Button btn_ok = (Button) popView.findViewById(R.id.btn_ok);
        // A state of 1 preselects the platform option and 2 preselects the other one. Any other
        // value leaves both unchecked with their layout colors.
        if (state == 1) {
            radio_platform.setChecked(true);
            radio_platform.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (state == 2) {
            radio_unplatform.setChecked(true);
            radio_unplatform.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Recolors every child so the checked button is black and the rest are gray. Every
                // child of radioGroup must be a RadioButton or the cast fails.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton view = (RadioButton) radioGroup.getChildAt(i);
                    if (view.getId() == checkedId)
                        view.setTextColor(mContext.getResources().getColor(R.color.black));
                    else
                        view.setTextColor(mContext.getResources().getColor(R.color.gray999999));
                }
            }
        });


        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both buttons and grays them, dismisses the popup and reports 0.
                radio_platform.setChecked(false);
                radio_unplatform.setChecked(false);

                radio_platform.setTextColor(mContext.getResources().getColor(R.color.gray999999));
                radio_unplatform.setTextColor(mContext.getResources().getColor(R.color.gray999999));

                popupWindow.dismiss();
                if (onCustomerSelect != null) {
                    onCustomerSelect.onCustomerSelect(0);
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomerSelect != null) {
                    // Starts from the incoming state, so with neither button checked the previous
                    // value is returned unchanged. Otherwise the checked button yields 1 or 2.
                    // Without a listener the popup stays open and only a toast appears.
                    int userstate = state;
                    if (radio_platform.isChecked()) {
                        userstate = 1;
                    } else if (radio_unplatform.isChecked()) {
                        userstate = 2;
                    }
                    popupWindow.dismiss();
                    onCustomerSelect.onCustomerSelect(userstate);
                } else
                    ToastUtils.showShort("状态异常");
            }
        });


        popView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(parentView);
        // Turning clipping off lets the window extend past the screen edges instead of being
        // squeezed to fit.
        popupWindow.setClippingEnabled(false);
        return popupWindow;
    }


    /**
     * 一键复制popupwindow
     */
    public static PopupWindow showCopyPop(Context mContext, View parentView, final BookingMessageInfo yuyueMessageInfo){
        View popView = LayoutInflater.from(mContext).inflate(R.layout.dialog_copyinfo, null);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        releaseOnDetach(popupWindow, popView);
        popupWindow.setFocusable(true);

        TextView text1 = (TextView) popView.findViewById(R.id.txt_number);
        TextView text2 = (TextView) popView.findViewById(R.id.txt_address);
        TextView text3 = (TextView) popView.findViewById(R.id.txt_detail);


        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //复制到剪切板
                ClipboardManager cm = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(yuyueMessageInfo.getPhone());
                ToastUtils.showShort("已经复制电话到剪切板");
            }
        });

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ClipboardManager cm = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                cm.setText(yuyueMessageInfo.getAddress());
                ToastUtils.showShort("已经复制地址到剪切板");
            }
        });

        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //打开系统电话拨号
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + yuyueMessageInfo.getPhone()));
                mContext.startActivity(dialIntent);
            }
        });
        // Shifted 150 px to the right of the anchor's left edge.
        popupWindow.showAsDropDown(parentView, 150, 0);

        return popupWindow;
    }
    /**
     * Ties the static field's lifetime to popView's attachment. When the content leaves the
     * screen, the reference is dropped so the field no longer holds the window and its Context.
     */
    private static void releaseOnDetach(final PopupWindow window, View popView) {
        popView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the field only while it still refers to this window, so the detach of an
                // older popup cannot wipe out a newer one stored after it.
                if (popupWindow == window) {
                    popupWindow = null;
                }
            }
        });
    }

    public static void dissMissPop(){
        // Does nothing before any popup is shown or after the last one has detached, because the
        // field is then null.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

}
