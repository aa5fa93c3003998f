package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;

/**
 * 按日期分组的资金记录中的一条（目前不带数据）。
 */
public class BeanCashChild implements Serializable {
}
