/*
 * Holds a list of SysConfig entries. getList returns null until setList has been called, so
 * callers must check for it.
 */
package com.teldatix.store.view.base.bean;

import java.util.List;

/**
 * sysConfig data list result
 *
 */

public class SysConfigData {
  private List<SysConfig> list;

  public List<SysConfig> getList() {
    return list;
  }

  public void setList(List<SysConfig> list) {
    this.list = list;
  }
}
