package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 设计师主页列表的一项（目前不带数据）。
 */
public class BeanDesignerList implements Serializable {
}
