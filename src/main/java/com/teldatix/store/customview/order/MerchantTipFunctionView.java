/*
 * Shows one of four merchant-authentication notices on an order screen, chosen by the merchant's
 * authentication state, which is fetched through orderOperatePresenter each time setOrderInfo
 * runs. The constructor fills a map from each AuthType to its panel. When the result arrives,
 * setAuthenticationResult walks that map, hides every panel whose type does not match, and shows
 * the matching one. The authenticated panel is further limited to shop creators and managers, and
 * for them it depends on a second, pay-password request. The buttons open authentication,
 * pay-password setup or a conversation.
 */
package com.teldatix.store.customview.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.type.PositionType;
import com.teldatix.store.view.base.bean.FlagResult;
import com.teldatix.store.view.home.activity.SetPayPasswordActivity;
import com.teldatix.store.view.order.bean.OrderInfo;
import com.teldatix.store.view.order.presenter.OrderOperatePresenter;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.shop.bean.AuthenticationResult;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.user.activity.ShopAuthenticationActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 商家提示功能
 */
public class MerchantTipFunctionView extends BaseOrderFunctionView {

    LinearLayout ll_no_pass;
    LinearLayout ll_unauth;
    LinearLayout ll_authing;
    LinearLayout ll_passed;
    TextView tv_immediate_certification;
    TextView tv_order_detail_detail;
    TextView tv_immediate_setting;
    /**
     * Holds the last result received; only getAuthenticationResult reads it, not the display
     * logic.
     */
    private AuthenticationResult authenticationResult;
    /**
     * Maps each AuthType to its panel; it holds the View references the fields have when
     * initAuthTypeMap runs, so reassigning a field later does not change the map.
     */
    private HashMap<AuthType, View> authTypeViewMap = new HashMap<>();
    private OrderInfo orderInfo;

    public MerchantTipFunctionView(Context context) {
        super(context);
        initAuthTypeMap();
    }

    @Override
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The result arrives later through the callback; the order is only stored and plays no
        // part in which panel is shown.
        orderOperatePresenter.getMerchantAuthType(new OrderOperatePresenter.OrderOperateCallBack<AuthenticationResult>() {
            @Override
            public void callback(AuthenticationResult authenticationResult) {
                setAuthenticationResult(authenticationResult);
            }
        });
    }

    @Override
    public void switchEditStatus(boolean isEdit) {

    }

    @Override
    public void functionViewClick() {
        // Each button lets only the first tap per second through, so a quick double tap starts one
        // activity.
        RxView.clicks(tv_immediate_certification)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ActivityUtils.startActivity(new Intent(context, ShopAuthenticationActivity.class));
                    }
                });
        RxView.clicks(tv_order_detail_detail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(context,ShopAuthenticationActivity.class);
                        // Opens the same screen as the certification button, but adds "4" under
                        // "ShopInfo.key".
                        intent.putExtra("ShopInfo.key","4");
                        ActivityUtils.startActivity(intent);
                    }
                });
        RxView.clicks(tv_immediate_setting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ActivityUtils.startActivity(new Intent(context, SetPayPasswordActivity.class));
                    }
                });
        RxView.clicks(ll_authing)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A tap anywhere on the in-review panel starts a conversation through
                        // RongIMMamager.
                        RongIMMamager.startConversation(context, "", "", "");
                    }
                });
    }

    @Override
    public void initViews(ViewGroup parentLayout) {
        ll_no_pass = (LinearLayout) parentLayout.findViewById(R.id.ll_no_pass);
        ll_unauth = (LinearLayout) parentLayout.findViewById(R.id.ll_unauth);
        ll_authing = (LinearLayout) parentLayout.findViewById(R.id.ll_authing);
        ll_passed = (LinearLayout) parentLayout.findViewById(R.id.ll_passed);
        tv_immediate_certification = (TextView) parentLayout.findViewById(R.id.tv_immediate_certification);
        tv_order_detail_detail = (TextView) parentLayout.findViewById(R.id.tv_order_detail_detail);
        tv_immediate_setting = (TextView) parentLayout.findViewById(R.id.tv_immediate_setting);
    }

    private void initAuthTypeMap() {
        // The size check stops repeat calls from adding anything; the method reads the ll_ fields,
        // so they must be bound before the constructor calls it.
        if (authTypeViewMap.size() == 0) {
            authTypeViewMap.put(AuthType.AUTH_TYPE_NOT_PASS, ll_no_pass);
            authTypeViewMap.put(AuthType.AUTH_TYPE_AUTHED, ll_passed);
            authTypeViewMap.put(AuthType.AUTH_TYPE_AUTHING, ll_authing);
            authTypeViewMap.put(AuthType.AUTH_TYPE_UNAUTH, ll_unauth);
        }
    }

    public AuthenticationResult getAuthenticationResult() {
        return authenticationResult;
    }

    public void setAuthenticationResult(AuthenticationResult authenticationResult) {
        this.authenticationResult = authenticationResult;
        // Example: a result whose type equals AUTH_TYPE_UNAUTH's makes ll_unauth visible and the
        // other three gone; a matching AUTHED result shows ll_passed only to a creator or manager,
        // and only after the pay-password check.
        for (Map.Entry<AuthType, View> entry : authTypeViewMap.entrySet()) {
            if (entry.getKey().getType() == authenticationResult.getAuthType()) {
                if (entry.getKey().getType() == AuthType.AUTH_TYPE_AUTHED.getType()) {
                    UserManager userManager = UserManager.getInstance();
                    // getCurUserShop() has to return a shop here; a missing staff record counts as
                    // neither creator nor manager, so the panel is hidden.
                    StaffInfo staffInfo = userManager.getCurUserShop().getMerchantStaffExt();
                    //是否为商家创建者或管理员
                    if (staffInfo != null &&
                            (staffInfo.getPositionType() == PositionType.POSITION_TYPE_CREATOR.getType() ||
                            staffInfo.getPositionType() == PositionType.POSITION_TYPE_MANAGER.getType())) {
                        isSetPasswordUsing(entry.getValue());
                    } else {
                        entry.getValue().setVisibility(View.GONE);
                    }

                } else {
                    entry.getValue().setVisibility(View.VISIBLE);
                }

            } else {
                entry.getValue().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getViewResId() {
        return R.layout.view_merchant_tip_function;
    }

    public void isSetPasswordUsing(View view) {
        // The panel keeps its current visibility until the callback runs; a true flag then hides
        // it and a false flag shows it.
        orderOperatePresenter.isSetPayPassword(new OrderOperatePresenter.OrderOperateCallBack<FlagResult>() {
            @Override
            public void callback(FlagResult flagResult) {
                boolean flag = flagResult.isFlag();
                if (flag) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
