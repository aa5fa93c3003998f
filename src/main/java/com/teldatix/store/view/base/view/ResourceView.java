/*
 * Declares the view callback that receives a list of StaffRole objects, on top of BaseMvpView's
 * methods.
 */
package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.staff.bean.StaffRole;

import java.util.List;

/**
 * ---------
 * 类功能描述： 资源View
 * ---------
 */
public interface ResourceView extends BaseMvpView{

    void listByRoleIdSuccess(List<StaffRole> roles);

}
