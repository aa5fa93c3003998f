/*
 * Callback invoked after a group's basic information is updated successfully.
 */
package com.teldatix.store.view.rongcloud.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.base.bean.BaseResult;

public interface GroupBaseInfoView extends BaseMvpView {
    void imGroupUpdateSuccess(BaseResult baseResult);
}
