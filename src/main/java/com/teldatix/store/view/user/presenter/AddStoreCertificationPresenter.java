/*
 * Presenter bound to AddStoreCertificationView that declares no requests of its own, so it offers
 * only what BasePresenter provides.
 */
package com.teldatix.store.view.user.presenter;

import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.view.user.view.AddStoreCertificationView;

public class AddStoreCertificationPresenter extends BasePresenter<AddStoreCertificationView> {
}
