/*
 * Requests the staff entries for one role, page by page, and passes the unwrapped list to the
 * attached ResourceView.
 */
package com.teldatix.store.view.base.presenter;

import com.teldatix.store.config.data.net.HttpSubscriber;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.base.view.ResourceView;
import com.teldatix.store.view.staff.bean.StaffRole;
import com.teldatix.store.view.staff.bean.StaffRoleListResult;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class ResourcePresenter extends BasePresenter<ResourceView> {
    public void listByRoleId(int roleId, int page, int pageSize) {
        // roleId, page and pageSize are sent as decimal strings, so 3, 1, 20 become "3", "1",
        // "20"; showProgressUI is composed before the flatMap, so it wraps the raw
        // StaffRoleListResult stream.
        Subscription subscription = mainDataRepository.getResourceDataRepository().listByRoleId(roleId + "", page + "", pageSize + "")
                .compose(showProgressUI())
                .flatMap(new Func1<StaffRoleListResult, Observable<List<StaffRole>>>() {
                    @Override
                    public Observable<List<StaffRole>> call(StaffRoleListResult staffRoleListResult) {
                        // Emits exactly the object getList returns as one item, so the view
                        // receives the list from the result rather than the wrapper.
                        return Observable.just(staffRoleListResult.getList());
                    }
                })
                .subscribe(new HttpSubscriber<List<StaffRole>>() {
                    @Override
                    public void onNext(List<StaffRole> staffRole) {
                        mView.listByRoleIdSuccess(staffRole);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
