/*
 * Holds the chat app key and the customer-service account id.
 */
package com.teldatix.store.view.rongcloud.utils;

public class RongIMConst {


    public static final String RCIM_APP_KEY = "YOUR_RCIM_APP_KEY";

    public static final String RCIM_CUSTOMER_ID = "YOUR_RCIM_CUSTOMER_ID";       //客服号
}
