/*
 * Wires the app's data repositories together through Dagger. A Builder collects a module and an
 * application component. The component then builds one cached provider per repository, and the
 * inject methods fill fields on repository objects handed to them. A MainDataRepository receives
 * 22 repository instances from those cached providers, so every MainDataRepository injected by one
 * component shares the same repository objects. Each single repository instead receives four
 * shared services, read from the application component on every call. Construction goes only
 * through builder(), with applicationComponent set before build(), and the Context is fetched from
 * the application component only when a provider asks for it.
 */
package com.teldatix.store.mvpd.dagger.component;

import android.content.Context;

import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ImQrCodeDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ImUserDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideAgentDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideIMDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideMessageDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideOrderDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideResourceDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideSmsDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideStoreDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideSysDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideUploadDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideUserDataRepositoryFactory;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule_ProvideWalletDataRepositoryFactory;
import com.teldatix.store.mvpd.model.repository.AdvertiseDataRepository;
import com.teldatix.store.mvpd.model.repository.AgentDataRepository;
import com.teldatix.store.mvpd.model.repository.BaseDataRepository;
import com.teldatix.store.mvpd.model.repository.BaseDataRepository_MembersInjector;
import com.teldatix.store.mvpd.model.repository.CategoryDataRepository;
import com.teldatix.store.mvpd.model.repository.DimensionDataRepository;
import com.teldatix.store.mvpd.model.repository.GeneralDataRepository;
import com.teldatix.store.mvpd.model.repository.IMGroupDataRepository;
import com.teldatix.store.mvpd.model.repository.IMQrCodeDataRepository;
import com.teldatix.store.mvpd.model.repository.IMUserDataRepository;
import com.teldatix.store.mvpd.model.repository.MainDataRepository;
import com.teldatix.store.mvpd.model.repository.MainDataRepository_MembersInjector;
import com.teldatix.store.mvpd.model.repository.MerchantDataRepository;
import com.teldatix.store.mvpd.model.repository.MerchantTopCoverDataRepository;
import com.teldatix.store.mvpd.model.repository.MessageDataRepository;
import com.teldatix.store.mvpd.model.repository.OpenAuthDataRepository;
import com.teldatix.store.mvpd.model.repository.OrderDataRepository;
import com.teldatix.store.mvpd.model.repository.ResourceDataRepository;
import com.teldatix.store.mvpd.model.repository.ResourceDataRepository_MembersInjector;
import com.teldatix.store.mvpd.model.repository.SmsDataRepository;
import com.teldatix.store.mvpd.model.repository.SoftwareDataRepository;
import com.teldatix.store.mvpd.model.repository.StatisticDataRepository;
import com.teldatix.store.mvpd.model.repository.StoreDataRepository;
import com.teldatix.store.mvpd.model.repository.SysDataRepository;
import com.teldatix.store.mvpd.model.repository.UploadDataRepository;
import com.teldatix.store.mvpd.model.repository.UploadDataRepository_MembersInjector;
import com.teldatix.store.mvpd.model.repository.UserDataRepository;
import com.teldatix.store.mvpd.model.repository.UserDataRepository_MembersInjector;
import com.teldatix.store.mvpd.model.repository.WalletDataRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds all of its state in fields that are written once, in initialize() during construction, and
 * only read afterwards. The caches inside the providers therefore live exactly as long as this
 * component instance. Two components built from two builders each hold their own separate set of
 * repository objects.
 */
public final class DaggerMainDataRepositoryComponent implements MainDataRepositoryComponent {
  /**
   * Each provider field holds a DoubleCheck wrapper around a module factory. The first get() runs
   * the factory and stores the result, and every later get() returns that stored object. For
   * example, two calls to provideSysDataRepositoryProvider.get() yield the same SysDataRepository,
   * and only the first call reaches MainDataRepositoryModule.
   */
  private Provider<SysDataRepository> provideSysDataRepositoryProvider;

  /**
   * Same caching pattern as the field above. injectMainDataRepository reads it to fill the user
   * repository slot.
   */
  private Provider<UserDataRepository> provideUserDataRepositoryProvider;

  /**
   * Cached merchant repository, handed to MainDataRepository through injectMerchantDataRepository
   * on the members injector.
   */
  private Provider<MerchantDataRepository> provideMerchantDataRepositoryProvider;

  private Provider<AdvertiseDataRepository> provideAdvertiseDataRepositoryProvider;

  private Provider<SmsDataRepository> provideSmsDataRepositoryProvider;

  private Provider<GeneralDataRepository> provideGeneralDataRepositoryProvider;

  private Provider<StatisticDataRepository> provideStatisticDataRepositoryProvider;

  private Provider<WalletDataRepository> provideWalletDataRepositoryProvider;

  private Provider<SoftwareDataRepository> provideSoftwareDataRepositoryProvider;

  /**
   * Cached order repository. Like the other provider fields, it is created lazily on the first
   * injectMainDataRepository call, not when the component is built.
   */
  private Provider<OrderDataRepository> provideOrderDataRepositoryProvider;

  private Provider<MessageDataRepository> provideMessageDataRepositoryProvider;

  /**
   * Cached resource repository. Its object goes only into MainDataRepository; the separate
   * inject(ResourceDataRepository) method works on whatever instance the caller passes.
   */
  private Provider<ResourceDataRepository> provideResourceDataRepositoryProvider;

  private Provider<OpenAuthDataRepository> provideOpenAuthDataRepositoryProvider;

  private Provider<DimensionDataRepository> provideDimensionDataRepositoryProvider;

  /**
   * Cached upload repository, filled into MainDataRepository next to the other cached
   * repositories.
   */
  private Provider<UploadDataRepository> provideUploadDataRepositoryProvider;

  /**
   * Cached merchant top cover repository. Among the shown methods, only injectMainDataRepository
   * reads it, and the component has no inject overload for this type.
   */
  private Provider<MerchantTopCoverDataRepository> provideMerchantTopCoverDataRepositoryProvider;

  private Provider<StoreDataRepository> provideStoreDataRepositoryProvider;

  private Provider<CategoryDataRepository> provideCategoryDataRepositoryProvider;

  private Provider<AgentDataRepository> provideAgentDataRepositoryProvider;

  /**
   * Typed IMGroupDataRepository although the name reads IMDataRepository. injectMainDataRepository
   * passes its value to injectImGroupDataRepository.
   */
  private Provider<IMGroupDataRepository> provideIMDataRepositoryProvider;

  /**
   * Named without the provide prefix, matching the ImUserDataRepository factory of the module. It
   * follows the same cached pattern as the fields above.
   */
  private Provider<IMUserDataRepository> imUserDataRepositoryProvider;

  /**
   * Cached IMQrCodeDataRepository built by the ImQrCodeDataRepository factory. It is used only for
   * MainDataRepository; inject(IMQrCodeDataRepository) does not read it.
   */
  private Provider<IMQrCodeDataRepository> imQrCodeDataRepositoryProvider;

  /**
   * Source of the four shared services and of the Context. The inject methods call its getters on
   * every injection instead of keeping the results. The Builder guarantees it is non-null.
   */
  private ApplicationComponent applicationComponent;

  /**
   * One shared adapter passed to all 22 factories, so every repository built here gets its Context
   * through the same path.
   */
  private ContextProvider contextProvider;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * applicationComponent is present.
   */
  private DaggerMainDataRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with neither input set. The caller must at least supply
   * applicationComponent before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. contextProvider is created first because each factory receives it as an
   * argument; if it were assigned later, every factory would capture null. applicationComponent is
   * assigned last, and nothing in this method reads the field, only the builder's copy.
   */
  private void initialize(final Builder builder) {

    // Stores the application component without calling context(), so no Context is requested while
    // the component is being built.
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    // Wrapping the factory in DoubleCheck.provider turns a factory that makes a new object on
    // every call into one that makes it once. Removing the wrapper would give each injected
    // MainDataRepository its own fresh SysDataRepository.
    this.provideSysDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideSysDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // Same construction as above: the module factory gets the shared module and Context provider,
    // then is cached with DoubleCheck.
    this.provideUserDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideUserDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideMerchantDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideMerchantDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideAdvertiseDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideAdvertiseDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideSmsDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideSmsDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideGeneralDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideGeneralDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideStatisticDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideStatisticDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideWalletDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideWalletDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideSoftwareDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideSoftwareDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // Every factory from here on receives the same builder.mainDataRepositoryModule instance, so
    // any state that module holds is shared across all 22 repositories.
    this.provideOrderDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideOrderDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideMessageDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideMessageDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideResourceDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideResourceDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideOpenAuthDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideOpenAuthDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideDimensionDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideDimensionDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideUploadDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideUploadDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideMerchantTopCoverDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideMerchantTopCoverDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideStoreDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideStoreDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideCategoryDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideCategoryDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    this.provideAgentDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideAgentDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // The factory name says IMDataRepository, and its product is the IMGroupDataRepository stored
    // in provideIMDataRepositoryProvider.
    this.provideIMDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ProvideIMDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // Factory named ImUserDataRepository without a provide prefix. Wrapped and cached the same way
    // as the rest.
    this.imUserDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ImUserDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // Last of the cached repository providers. The order of these assignments does not matter
    // among themselves, since none of them calls get() during construction.
    this.imQrCodeDataRepositoryProvider =
        DoubleCheck.provider(
            MainDataRepositoryModule_ImQrCodeDataRepositoryFactory.create(
                builder.mainDataRepositoryModule, contextProvider));

    // Copied from the builder so the inject methods can reach the four shared services after the
    // builder is gone.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Fills the 22 repository fields of the given MainDataRepository. The return value of the helper
   * is discarded, because the caller already holds the instance.
   */
  @Override
  public void inject(MainDataRepository mainDataRepository) {
    injectMainDataRepository(mainDataRepository);
  }

  /**
   * Sets only the four base fields (preferences helper, event poster, user manager, app manager).
   * No cached repository is involved.
   */
  @Override
  public void inject(BaseDataRepository baseDataRepository) {
    injectBaseDataRepository(baseDataRepository);
  }

  @Override
  public void inject(SysDataRepository sysDataRepository) {
    injectSysDataRepository(sysDataRepository);
  }

  /**
   * Besides the four base fields, a UserDataRepository gets a second user manager field of its
   * own; see injectUserDataRepository.
   */
  @Override
  public void inject(UserDataRepository userDataRepository) {
    injectUserDataRepository(userDataRepository);
  }

  @Override
  public void inject(MerchantDataRepository merchantDataRepository) {
    injectMerchantDataRepository(merchantDataRepository);
  }

  @Override
  public void inject(AdvertiseDataRepository advertiseDataRepository) {
    injectAdvertiseDataRepository(advertiseDataRepository);
  }

  @Override
  public void inject(SmsDataRepository smsDataRepository) {
    injectSmsDataRepository(smsDataRepository);
  }

  @Override
  public void inject(GeneralDataRepository generalDataRepository) {
    injectGeneralDataRepository(generalDataRepository);
  }

  @Override
  public void inject(StatisticDataRepository statisticDataRepository) {
    injectStatisticDataRepository(statisticDataRepository);
  }

  @Override
  public void inject(WalletDataRepository walletDataRepository) {
    injectWalletDataRepository(walletDataRepository);
  }

  @Override
  public void inject(SoftwareDataRepository softwareDataRepository) {
    injectSoftwareDataRepository(softwareDataRepository);
  }

  @Override
  public void inject(OrderDataRepository orderDataRepository) {
    injectOrderDataRepository(orderDataRepository);
  }

  @Override
  public void inject(MessageDataRepository messageDataRepository) {
    injectMessageDataRepository(messageDataRepository);
  }

  /**
   * Like the user variant, a ResourceDataRepository gets an extra user manager field after the
   * four base ones.
   */
  @Override
  public void inject(ResourceDataRepository resourceDataRepository) {
    injectResourceDataRepository(resourceDataRepository);
  }

  @Override
  public void inject(OpenAuthDataRepository openAuthDataRepository) {
    injectOpenAuthDataRepository(openAuthDataRepository);
  }

  @Override
  public void inject(DimensionDataRepository dimensionDataRepository) {
    injectDimensionDataRepository(dimensionDataRepository);
  }

  /**
   * An UploadDataRepository likewise receives one extra user manager field on top of the base
   * four.
   */
  @Override
  public void inject(UploadDataRepository uploadDataRepository) {
    injectUploadDataRepository(uploadDataRepository);
  }

  @Override
  public void inject(StoreDataRepository storeDataRepository) {
    injectStoreDataRepository(storeDataRepository);
  }

  @Override
  public void inject(CategoryDataRepository categoryDataRepository) {
    injectCategoryDataRepository(categoryDataRepository);
  }

  @Override
  public void inject(AgentDataRepository agentDataRepository) {
    injectAgentDataRepository(agentDataRepository);
  }

  /**
   * The parameter is named imDataRepository but is an IMGroupDataRepository. It goes through the
   * same four base fields as the other repositories.
   */
  @Override
  public void inject(IMGroupDataRepository imDataRepository) {
    injectIMGroupDataRepository(imDataRepository);
  }

  /**
   * Injects only the four base fields into the given IMQrCodeDataRepository. The cached
   * imQrCodeDataRepositoryProvider is not involved.
   */
  @Override
  public void inject(IMQrCodeDataRepository imQrCodeDataRepository) {
    injectIMQrCodeDataRepository(imQrCodeDataRepository);
  }

  /**
   * Pulls each cached provider in turn and stores the result on the instance. The first call on a
   * component pays for creating all 22 repositories through the module; later calls reuse those
   * objects. This method sets none of the base fields on the MainDataRepository itself.
   */
  private MainDataRepository injectMainDataRepository(MainDataRepository instance) {
    // For example, if two MainDataRepository objects are injected by the same component, both end
    // up holding the very same SysDataRepository returned by the cached provider.
    MainDataRepository_MembersInjector.injectSysDataRepository(
        instance, provideSysDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectUserDataRepository(
        instance, provideUserDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectMerchantDataRepository(
        instance, provideMerchantDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectAdvertiseDataRepository(
        instance, provideAdvertiseDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectSmsDataRepository(
        instance, provideSmsDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectGeneralDataRepository(
        instance, provideGeneralDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectStatisticDataRepository(
        instance, provideStatisticDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectWalletDataRepository(
        instance, provideWalletDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectSoftwareDataRepository(
        instance, provideSoftwareDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectOrderDataRepository(
        instance, provideOrderDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectMessageDataRepository(
        instance, provideMessageDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectResourceDataRepository(
        instance, provideResourceDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectOpenAuthDataRepository(
        instance, provideOpenAuthDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectDimensionDataRepository(
        instance, provideDimensionDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectUploadDataRepository(
        instance, provideUploadDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectMerchantTopCoverDataRepository(
        instance, provideMerchantTopCoverDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectStoreDataRepository(
        instance, provideStoreDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectCategoryDataRepository(
        instance, provideCategoryDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectAgentDataRepository(
        instance, provideAgentDataRepositoryProvider.get());
    // The IM group slot is filled from provideIMDataRepositoryProvider, whose name differs from
    // the injector method name.
    MainDataRepository_MembersInjector.injectImGroupDataRepository(
        instance, provideIMDataRepositoryProvider.get());
    // The IM user repository has no inject overload here, so this cached provider is its only use
    // in the component.
    MainDataRepository_MembersInjector.injectImUserDataRepository(
        instance, imUserDataRepositoryProvider.get());
    MainDataRepository_MembersInjector.injectImQrCodeDataRepository(
        instance, imQrCodeDataRepositoryProvider.get());
    // Returns the same object it received, so the helper can be chained; the public inject method
    // ignores it.
    return instance;
  }

  /**
   * Reads each service from applicationComponent at the moment of injection. If a getter returns
   * null, Preconditions.checkNotNull throws a NullPointerException with the message shown. Fields
   * set before the failing step stay set, so the instance can be left partly injected.
   */
  private BaseDataRepository injectBaseDataRepository(BaseDataRepository instance) {
    // The preferences helper is set first. If it is null, the NullPointerException stops injection
    // before any other field is touched.
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The event poster comes from getEventPosterHelper() and is stored through the
    // injectMEventPoster setter of the base injector.
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The base user manager field. Subclasses that have their own user manager field receive it in
    // a separate later step.
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The app manager is the last base field, so a null here leaves the three earlier fields
    // already set.
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A SysDataRepository is accepted by the base injector, and it receives exactly the four base
   * services in the same order, with nothing class-specific.
   */
  private SysDataRepository injectSysDataRepository(SysDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Runs the four base steps and then one extra step. Because the base steps come first, a null
   * from any base getter stops injection before the class-specific field is reached.
   */
  private UserDataRepository injectUserDataRepository(UserDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Sets the user manager field that UserDataRepository_MembersInjector knows about, using a
    // second, separate call to getUserManager(). The instance thus holds the base field and this
    // field, each filled from its own getter call.
    UserDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services only. The cached merchant provider is not consulted for the instance passed
   * in.
   */
  private MerchantDataRepository injectMerchantDataRepository(MerchantDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four base steps with the same null behavior; advertise repositories have no extra field
   * here.
   */
  private AdvertiseDataRepository injectAdvertiseDataRepository(AdvertiseDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base services only; the SMS repository gets no class-specific field from this component.
   */
  private SmsDataRepository injectSmsDataRepository(SmsDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical sequence of four base injections, each service read fresh from applicationComponent.
   */
  private GeneralDataRepository injectGeneralDataRepository(GeneralDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services, in the same order as injectBaseDataRepository.
   */
  private StatisticDataRepository injectStatisticDataRepository(StatisticDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base services only; the wallet repository instance passed in is filled the same way as the
   * base class.
   */
  private WalletDataRepository injectWalletDataRepository(WalletDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four steps, so a null service throws at the same point as in the other repository
   * helpers.
   */
  private SoftwareDataRepository injectSoftwareDataRepository(SoftwareDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services and no order-specific field.
   */
  private OrderDataRepository injectOrderDataRepository(OrderDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base services only, read on each call rather than cached.
   */
  private MessageDataRepository injectMessageDataRepository(MessageDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base steps followed by the ResourceDataRepository_MembersInjector step. The order matters
   * in the same way as for the user repository: the extra field is set only if all base getters
   * returned non-null.
   */
  private ResourceDataRepository injectResourceDataRepository(ResourceDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The resource-specific user manager field is filled from its own call to getUserManager(),
    // independent of the base field set just above.
    ResourceDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services only; nothing specific to the open auth repository.
   */
  private OpenAuthDataRepository injectOpenAuthDataRepository(OpenAuthDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four steps; the signature is merely split over two lines.
   */
  private DimensionDataRepository injectDimensionDataRepository(
      DimensionDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base steps, then the upload-specific user manager field.
   */
  private UploadDataRepository injectUploadDataRepository(UploadDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    // A second getUserManager() call fills the user manager field that
    // UploadDataRepository_MembersInjector knows about. A null result throws here after the four
    // base fields are already set.
    UploadDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base services only for the store repository instance passed in.
   */
  private StoreDataRepository injectStoreDataRepository(StoreDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services; the category repository gets no extra field.
   */
  private CategoryDataRepository injectCategoryDataRepository(CategoryDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four base steps, in the same fixed order.
   */
  private AgentDataRepository injectAgentDataRepository(AgentDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base services only. The IM group repository created by the cached provider is a different path
   * and is not touched here.
   */
  private IMGroupDataRepository injectIMGroupDataRepository(IMGroupDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four base services. The instance passed in is not the cached one, unless the caller happens to
   * pass that object.
   */
  private IMQrCodeDataRepository injectIMQrCodeDataRepository(IMQrCodeDataRepository instance) {
    BaseDataRepository_MembersInjector.injectMPreferencesHelper(
        instance, Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectMEventPoster(
        instance, Preconditions.checkNotNull(
            applicationComponent.getEventPosterHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectUserManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getUserManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDataRepository_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(
            applicationComponent.getAppManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the application component to Provider<Context> so the module factories can ask for a
   * Context. It holds no cached value: each get() asks the application component again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls context() on every request and throws a NullPointerException with the shown message if
     * it returns null. A missing Context therefore surfaces only when a factory asks for it, not
     * while the component is being built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs of the component. The module is optional and the application component
   * is required; both setters return this so calls can be chained.
   */
  public static final class Builder {
    /**
     * Left null unless the caller sets it. build() then creates a default
     * MainDataRepositoryModule.
     */
    private MainDataRepositoryModule mainDataRepositoryModule;

    /**
     * Required. build() throws if it is still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that instances come only from DaggerMainDataRepositoryComponent.builder().
     */
    private Builder() {}

    /**
     * The module is defaulted first, then the application component is checked. So
     * builder().build() with no inputs fails on the application component.
     * builder().applicationComponent(app).build() succeeds with a new default module. Each build()
     * returns a new component with its own caches.
     */
    public MainDataRepositoryComponent build() {
      if (mainDataRepositoryModule == null) {
        this.mainDataRepositoryModule = new MainDataRepositoryModule();
      }
      if (applicationComponent == null) {
        // The message is the canonical name of ApplicationComponent followed by " must be set".
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainDataRepositoryComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so an explicit null never reaches build().
     * Calling it twice keeps the last module.
     */
    public Builder mainDataRepositoryModule(MainDataRepositoryModule mainDataRepositoryModule) {
      this.mainDataRepositoryModule = Preconditions.checkNotNull(mainDataRepositoryModule);
      return this;
    }

    /**
     * Rejects null immediately, so the null check in build() only fires when this setter was never
     * called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
