/*
 * Builds JSON request bodies that wrap the caller's data in a fixed envelope with client device
 * details. Both builders put the caller's map under "data" and the map from getClientParams under
 * "client". They set "encrypt" to the string "false" and stamp "requestId" with the current time
 * in milliseconds, then serialize the whole map with Gson. getClientParams reads the device id and
 * the package version through the App context, so App must be set up before any body is built.
 */
package com.teldatix.store.util.requset;

import com.teldatix.store.config.App;
import com.teldatix.store.util.DeviceUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the numeric result codes listed below next to the body builders, though nothing in this
 * class reads them.
 */
public class RequestUtils {
    public final static int CODE_SUCCESS = 200;
    public final static int CODE_TOKEN_VERIFY_FAIL = 100001;//token验证错误
    public final static int CODE_TOKEN_NULL = 100002;//token验证为空错误
    public final static int CODE_CUSTOMER_HAS_ADD = 200756;//客户添加失败（重复）
    public final static int CODE_USER_REGISTERED = 200007;//用户已存在
    public final static int CODE_WALLET_UNACTIVATION = 500014;//钱包未激活（即专用账户未绑定）
    public final static int CODE_WALLET_UNBINDING = 500015;//钱包未绑卡
    public final static int CODE_PAY_PASSWORD_ERROR = 201018;//用户输入的密码校验未通过
    public final static int CODE_OUT_AMT_EXCESS = 201035;//转账金额超限
    public final static int JUNIOR_AUTH_INFO_NOT_EXSIT = 200535;//结算卡信息不存在
    public final static int SENIOR_AUTH_INFO_NOT_EXSIT = 200536;//提现卡信息不存在
    public final static int STORE_DATA_APPLY_REVIEWING = 200953;//商户申报资料审核中
    public final static int MERCHANT_TOP_COVER_NOT_DATA_EXCESS = 200800;//归并失败

    public RequestUtils() {
    }

    /**
     * 将字符串参数，转为json格式参数（不加密）
     */
    public static String buildParamsObject(Map<String,String> objectMap) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("data", objectMap);
        paramMap.put("client", getClientParams());
        paramMap.put("encrypt", "false");
        // requestId is put as a long of epoch milliseconds, so Gson writes it as a JSON number,
        // while encrypt goes out as a quoted string.
        paramMap.put("requestId", System.currentTimeMillis());
        paramMap.put("sign", "");
        return new Gson().toJson(paramMap);
    }

    /**
     * 将混合类型参数，转为json格式参数（不加密）
     */
    public static String buildParamsObjectMix(Map<String,Object> objectMap) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("data", objectMap);
        paramMap.put("client", getClientParams());
        paramMap.put("encrypt", "false");
        paramMap.put("requestId", System.currentTimeMillis());
        paramMap.put("sign", "");
        return new Gson().toJson(paramMap);
    }

    /**
     * 获取客户端信息（设备号、平台、版本号等）
     */
    public static HashMap<String, String> getClientParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("caller", "");
        // The device id and both version values are looked up again on every call, and the package
        // info is fetched twice per call, once for each version field.
        params.put("deviceId", DeviceUtil.getIMEI(App.getApp().getContext()));
        params.put("pf", "android");
        params.put("ex ", "{}");
        params.put("ua", "android");
        params.put("vCode", String.valueOf(DeviceUtil.getPackageInfo(App.getApp().getContext()).versionCode));
        params.put("vName", String.valueOf(DeviceUtil.getPackageInfo(App.getApp().getContext()).versionName));
        return params;
    }
}
