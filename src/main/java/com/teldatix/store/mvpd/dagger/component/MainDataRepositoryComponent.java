/*
 * Declares a component scoped with @DataScope that takes repository bindings from
 * MainDataRepositoryModule and can use whatever ApplicationComponent exposes, such as the context.
 * Each inject method fills the @Inject members of a repository object created elsewhere. Scoped
 * bindings from the module are shared among all objects injected through the same component
 * instance, but a second component instance gets its own set.
 */
package com.teldatix.store.mvpd.dagger.component;

import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule;
import com.teldatix.store.mvpd.dagger.scope.DataScope;
import com.teldatix.store.mvpd.model.repository.AdvertiseDataRepository;
import com.teldatix.store.mvpd.model.repository.AgentDataRepository;
import com.teldatix.store.mvpd.model.repository.BaseDataRepository;
import com.teldatix.store.mvpd.model.repository.CategoryDataRepository;
import com.teldatix.store.mvpd.model.repository.DimensionDataRepository;
import com.teldatix.store.mvpd.model.repository.GeneralDataRepository;
import com.teldatix.store.mvpd.model.repository.IMGroupDataRepository;
import com.teldatix.store.mvpd.model.repository.IMQrCodeDataRepository;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.model.repository.MerchantDataRepository;
import com.teldatix.store.mvpd.model.repository.MessageDataRepository;
import com.teldatix.store.mvpd.model.repository.OpenAuthDataRepository;
import com.teldatix.store.mvpd.model.repository.OrderDataRepository;
import com.teldatix.store.mvpd.model.repository.ResourceDataRepository;
import com.teldatix.store.mvpd.model.repository.SmsDataRepository;
import com.teldatix.store.mvpd.model.repository.SoftwareDataRepository;
import com.teldatix.store.mvpd.model.repository.StatisticDataRepository;
import com.teldatix.store.mvpd.model.repository.StoreDataRepository;
import com.teldatix.store.mvpd.model.repository.SysDataRepository;
import com.teldatix.store.mvpd.model.repository.UploadDataRepository;
import com.teldatix.store.mvpd.model.repository.UserDataRepository;
import com.teldatix.store.mvpd.model.repository.WalletDataRepository;

import dagger.Component;

@DataScope
@Component(modules = {MainDataRepositoryModule.class}, dependencies = ApplicationComponent.class)
public interface MainDataRepositoryComponent {

    // Members injection follows the declared parameter type: an object passed here gets only the
    // members declared on BaseDataRepository, even if it is a subclass with injected fields of its
    // own. Subclasses therefore need their own overload, like the ones below, and callers must
    // pass them with that static type.
    void inject(BaseDataRepository base);

    // MainDataRepository is also supplied by ApplicationComponent; this method only fills its
    // members from the data-scoped graph and creates no repository.
    void inject(MainDataRepository base);

    void inject(AdvertiseDataRepository base);

    void inject(SysDataRepository base);

    void inject(UserDataRepository base);

    void inject(MerchantDataRepository base);

    void inject(SmsDataRepository base);

    void inject(GeneralDataRepository base);

    void inject(StatisticDataRepository base);

    void inject(WalletDataRepository base);

    void inject(SoftwareDataRepository base);

    void inject(OrderDataRepository base);

    void inject(MessageDataRepository base);

    void inject(ResourceDataRepository base);

    void inject(OpenAuthDataRepository base);

    void inject(DimensionDataRepository base);

    void inject(UploadDataRepository base);

    void inject(StoreDataRepository base);

    void inject(CategoryDataRepository base);

    void inject(AgentDataRepository base);

    void inject(IMGroupDataRepository base);

    void inject(IMQrCodeDataRepository base);
}
