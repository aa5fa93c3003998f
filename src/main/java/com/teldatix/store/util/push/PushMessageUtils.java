/*
 * Turns the data map of a tapped push notification into a screen. A messageType of "1" is an
 * account or business message routed by its bizType code from UpushModel, "2" is an order opened
 * by dataId, and any other type opens nothing. Before opening an order it uses AppManager's
 * current activity to check whether an order detail screen is already showing, so that screen can
 * be told to refresh.
 */
package com.teldatix.store.util.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.message.activity.SystemMessageActivity;
import com.teldatix.store.view.order.activity.OrderInfoActivity;
import com.teldatix.store.view.order.bean.OrderInfo;

import java.util.Map;

/**
 * 推送消息点击跳转
 */

public class PushMessageUtils {

    /**
     * 自定义通知栏中设置点击跳转
     * @param context
     * @param map
     */
    public static void go2Acitivty(Context context, Map<String, String> map) {
        String messageType = map.get("messageType");
        String dataId = map.get("dataId");
        if (messageType.equals("1")) {
            // Left at 0 when bizType is missing or not a number; 0 matches no case, so such
            // messages fall to the default account-message screen.
            int bizType = 0;
            try {
                bizType = Integer.parseInt(map.get("bizType"));
            } catch (Exception e) {

            }

            // Every listed account code and the default open SystemMessageActivity, so unlisted
            // codes such as TM_REGISTER_MERCHANT (2) land there too; only the two measuring codes,
            // 5 and 6, go elsewhere.
            switch (bizType) {
                case UpushModel.TM_COLLECT_CASE:// 关注案例
                case UpushModel.TM_COLLECT_GOODS:// 关注商品
                case UpushModel.TM_FOLLOW_DESIGNERS: // 关注设计师
                case UpushModel.TM_FOLLOW_MERCHANT:// 关注商家
                case UpushModel.SMS_ACCOUNT_IS_FROZEN:// 账户被冻结
                case UpushModel.TM_MERCHANT_AUTH_PASS:// 认证商家审核通过
                case UpushModel.TM_MERCHANT_AUTH_FAIL: // 认证商家审核不通过
                case UpushModel.TM_MERCHANT_APPLY_START: // 商家申请审核中
                case UpushModel.TM_MERCHANT_APPLY_PASS: // 商家申请审核通过
                case UpushModel.TM_MERCHANT_APPLY_FAIL: // 商家申请审核不通过
                case UpushModel.TM_MERCHANT_STAFF_ADD: // 员工被添加
                case UpushModel.TM_MERCHANT_STAFF_DELETE: //员工被移除
                {
                    // 账户消息
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    context.startActivity(intent);
                }
                break;
                case UpushModel.TM_C2D_APPOINTMENT_MEASURE: // C2D 上门量尺
                case UpushModel.TM_C2M_APPOINTMENT_MEASURE: { // C2M 上门量尺
                    // When the home screen is already in front, its tab is switched to position 1
                    // in place; otherwise WorkbenchActivity is started with index 1.
                    if (AppManager.getInstance().currentActivity() instanceof HomeActivity) {
                        ((HomeActivity) AppManager.getInstance().currentActivity()).setSelectedPosition(1);
                    } else {
                        Intent intent = new Intent(context, WorkbenchActivity.class);
                        intent.putExtra("index", 1);
                        context.startActivity(intent);
                    }
                }
                break;
                default: {
                    // 账户消息
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    context.startActivity(intent);
                }

            }
        } else if (messageType.equals("2")){
            // 订单页面
            Intent intent = new Intent(context, OrderInfoActivity.class);

            OrderInfo orderInfo = new OrderInfo();
            // dataId must parse as an int here; unlike bizType there is no catch, so a non-numeric
            // id throws to the caller.
            orderInfo.setId(Integer.parseInt(dataId));

            intent.putExtra("OrderInfo.key",orderInfo);

            // 如果当前页面为订单详情页面，刷新详情页面数据
            Activity activity =  AppManager.getInstance().currentActivity();
            // The class-name test matches only an OrderInfoActivity on top. In that case the
            // refresh event is posted, and a new OrderInfoActivity is still started below.
            if(activity!=null && activity.getClass().getName().equals(OrderInfoActivity.class.getName())){
                // 刷新详情页面
                EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_REFRESH_AUTH_STATE",orderInfo));
            }

            context.startActivity(intent);
        }
    }

}
