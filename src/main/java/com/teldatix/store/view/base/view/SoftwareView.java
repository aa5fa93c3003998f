/*
 * Declares update-check callbacks: success carries an AppVersionResult, while failure carries
 * nothing, so a view learns no cause.
 */
package com.teldatix.store.view.base.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.user.bean.AppVersionResult;

/**
 * ---------
 * 类功能描述： 更新View
 * ---------
 */
public interface SoftwareView extends BaseMvpView{

    void checkAppConsumerUpdateSuccess(AppVersionResult result);

    void checkAppConsumerUpdateFail();
}
