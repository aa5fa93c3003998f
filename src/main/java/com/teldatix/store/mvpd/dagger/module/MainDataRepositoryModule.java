/*
 * Supplies the data repositories for the data-scoped component. Each provision method takes the
 * Context qualified by @ApplicationContext and passes it to that repository's constructor, and
 * does nothing more. @DataScope on each method makes a component create each repository on first
 * request and reuse it for the rest of that component's life, so all consumers within one
 * component share one repository per type. The factory classes that call these methods are named
 * after them, so renaming a method renames its factory.
 */
package com.teldatix.store.mvpd.dagger.module;

import android.content.Context;

import com.teldatix.store.mvpd.dagger.scope.ApplicationContext;
import com.teldatix.store.mvpd.dagger.scope.DataScope;
import com.teldatix.store.mvpd.model.repository.AdvertiseDataRepository;
import com.teldatix.store.mvpd.model.repository.AgentDataRepository;
import com.teldatix.store.mvpd.model.repository.CategoryDataRepository;
import com.teldatix.store.mvpd.model.repository.DimensionDataRepository;
import com.teldatix.store.mvpd.model.repository.GeneralDataRepository;
import com.teldatix.store.mvpd.model.repository.IMGroupDataRepository;
import com.teldatix.store.mvpd.model.repository.IMQrCodeDataRepository;
import com.teldatix.store.mvpd.model.repository.IMUserDataRepository;
import com.teldatix.store.mvpd.model.repository.MerchantDataRepository;
import com.teldatix.store.mvpd.model.repository.MerchantTopCoverDataRepository;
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

import dagger.Provides;

/**
 * The provision methods are instance methods, so the component needs an instance of this class; it
 * has no state and a public no-argument constructor, so the component can create one itself.
 */
@dagger.Module
public class MainDataRepositoryModule {

    @DataScope
    @Provides
    SysDataRepository provideSysDataRepository(@ApplicationContext Context context) {

        // The repository is built with a plain constructor, so its own @Inject members are not
        // filled here; that happens only if the object is passed to one of the component's inject
        // methods.
        SysDataRepository repository = new SysDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    UserDataRepository provideUserDataRepository(@ApplicationContext Context context) {

        UserDataRepository repository = new UserDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    MerchantDataRepository provideMerchantDataRepository(@ApplicationContext Context context) {

        MerchantDataRepository repository = new MerchantDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    AdvertiseDataRepository provideAdvertiseDataRepository(@ApplicationContext Context context) {

        AdvertiseDataRepository repository = new AdvertiseDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    SmsDataRepository provideSmsDataRepository(@ApplicationContext Context context) {

        SmsDataRepository repository = new SmsDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    GeneralDataRepository provideGeneralDataRepository(@ApplicationContext Context context) {

        GeneralDataRepository repository = new GeneralDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    StatisticDataRepository provideStatisticDataRepository(@ApplicationContext Context context) {

        StatisticDataRepository repository = new StatisticDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    WalletDataRepository provideWalletDataRepository(@ApplicationContext Context context) {

        WalletDataRepository repository = new WalletDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    SoftwareDataRepository provideSoftwareDataRepository(@ApplicationContext Context context) {

        SoftwareDataRepository repository = new SoftwareDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    OrderDataRepository provideOrderDataRepository(@ApplicationContext Context context) {

        OrderDataRepository repository = new OrderDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    MessageDataRepository provideMessageDataRepository(@ApplicationContext Context context) {

        MessageDataRepository repository = new MessageDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    ResourceDataRepository provideResourceDataRepository(@ApplicationContext Context context) {

        ResourceDataRepository repository = new ResourceDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    OpenAuthDataRepository provideOpenAuthDataRepository(@ApplicationContext Context context) {

        OpenAuthDataRepository repository = new OpenAuthDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    DimensionDataRepository provideDimensionDataRepository(@ApplicationContext Context context) {

        DimensionDataRepository repository = new DimensionDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    UploadDataRepository provideUploadDataRepository(@ApplicationContext Context context) {

        UploadDataRepository repository = new UploadDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    MerchantTopCoverDataRepository provideMerchantTopCoverDataRepository(@ApplicationContext Context context){
        // Unlike most repositories here, this type has no matching inject overload on
        // MainDataRepositoryComponent.
        MerchantTopCoverDataRepository repository = new MerchantTopCoverDataRepository(context);
        return repository;
    }

    @DataScope
    @Provides
    StoreDataRepository provideStoreDataRepository(@ApplicationContext Context context) {

        StoreDataRepository repository = new StoreDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    CategoryDataRepository provideCategoryDataRepository(@ApplicationContext Context context) {

        CategoryDataRepository repository = new CategoryDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    AgentDataRepository provideAgentDataRepository(@ApplicationContext Context context) {

        AgentDataRepository repository = new AgentDataRepository(context);

        return repository;
    }

    @DataScope
    @Provides
    IMGroupDataRepository provideIMDataRepository(@ApplicationContext Context context) {
        IMGroupDataRepository repository = new IMGroupDataRepository(context);
        return repository;
    }

    @DataScope
    @Provides
    IMUserDataRepository imUserDataRepository(@ApplicationContext Context context) {
        IMUserDataRepository repository = new IMUserDataRepository(context);
        return repository;
    }

    @DataScope
    @Provides
    IMQrCodeDataRepository imQrCodeDataRepository(@ApplicationContext Context context) {
        IMQrCodeDataRepository repository = new IMQrCodeDataRepository(context);
        return repository;
    }
}
