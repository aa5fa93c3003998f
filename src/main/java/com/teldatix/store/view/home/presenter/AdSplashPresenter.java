/*
 * Fetches launcher-type advertisements and gives the splash view at most one of them. The request
 * asks the advertise repository by the launcher origin type, and its subscription goes to
 * addCompositeSubscription.
 */
package com.teldatix.store.view.home.presenter;

import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.home.view.AdSplashView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AdSplashPresenter extends BasePresenter<AdSplashView> {
    public void getAdvertiseSplash() {
        Subscription subscription = mainDataRepository.getAdvertiseDataRepository()
                .getAdvertiseCountByType(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_LAUCHER.getType())
                .subscribe(new Action1<List<Advertise>>() {
                    @Override
                    public void call(List<Advertise> advertises) {
                        Advertise advertise = null;
                        // A null or empty list leaves advertise as null, so loadAdvertise runs in
                        // every case and must accept null; with three ads returned, only the first
                        // is shown.
                        if (advertises != null && advertises.size() > 0) {
                            advertise = advertises.get(0);
                        }
                        mView.loadAdvertise(advertise);
                    }
                });
        addCompositeSubscription(subscription);
    }
}
