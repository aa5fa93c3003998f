package com.teldatix.store.type;

/**
 * 订单详情中引导添加的内容：户型信息 / 定制需求
 */
public enum GuideAddFunctionType {
    GUIDE_ADD_HOUSE_TYPE,
    GUIDE_CUSTOMIZED_REQUIREMENTS
}
