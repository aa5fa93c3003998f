/*
 * Requests one page of resources for a staff role from ResourceApi and returns it as an
 * Observable. It takes the same path as the other repositories: a token-bearing map, then
 * getRequestBody, then handleResult and defaultSchedulers.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.config.data.net.common.ResourceApi;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.util.RxUtils;
import com.teldatix.store.view.staff.bean.StaffRoleListResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Description: 员工资源数据
 */
public class ResourceDataRepository extends BaseDataRepository {
    /**
     * This class declares its own userManager field, which hides the base class's field.
     * listByRoleId reads this one.
     */
    @Inject
    UserManager userManager;

    public ResourceDataRepository(Context context) {
        super(context);
    }

    @Override
    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent) {
        mainDataRepositoryComponent.inject(this);
    }

    /**
     * 根据角色id查询资源列表
     * @param roleId 角色id
     */
    public Observable<StaffRoleListResult> listByRoleId(String roleId, String pageNum, String pageSize) {
        // The map is Map<String, String> here, so every value, paging included, must already be a
        // String.
        Map<String, String> map = new HashMap<>();
        map.put("token", userManager.getShopToken());
        map.put("roleId", roleId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return getHttpHelper()
                .getApi(ResourceApi.class)
                .listByRoleId(getHttpHelper().getRequestBody(map))
                .compose(RxUtils.<StaffRoleListResult>handleResult()).compose(RxUtils.<StaffRoleListResult>defaultSchedulers());
    }
}
