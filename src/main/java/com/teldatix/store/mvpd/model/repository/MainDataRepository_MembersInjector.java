/*
 * Copies a repository from each of twenty-two providers into the matching package-private field of
 * a MainDataRepository. The static create method simply forwards the providers to the constructor,
 * which stores them. injectMembers then calls get on each provider, in the order the fields are
 * declared, and passes each result to a per-field static setter. Those setters can also be called
 * on their own to set a single field. The stored providers are the only state, so one injector can
 * fill any number of MainDataRepository instances.
 */
package com.teldatix.store.mvpd.model.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for MainDataRepository, so from Dagger's side its entry
 * point is injectMembers.
 */
public final class MainDataRepository_MembersInjector
    implements MembersInjector<MainDataRepository> {
  /**
   * Providers are stored, not resolved: nothing is fetched until injectMembers runs, so building
   * the injector creates no repository.
   */
  private final Provider<SysDataRepository> sysDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MerchantDataRepository> merchantDataRepositoryProvider;

  private final Provider<AdvertiseDataRepository> advertiseDataRepositoryProvider;

  private final Provider<SmsDataRepository> smsDataRepositoryProvider;

  private final Provider<GeneralDataRepository> generalDataRepositoryProvider;

  private final Provider<StatisticDataRepository> statisticDataRepositoryProvider;

  private final Provider<WalletDataRepository> walletDataRepositoryProvider;

  private final Provider<SoftwareDataRepository> softwareDataRepositoryProvider;

  private final Provider<OrderDataRepository> orderDataRepositoryProvider;

  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  private final Provider<ResourceDataRepository> resourceDataRepositoryProvider;

  private final Provider<OpenAuthDataRepository> openAuthDataRepositoryProvider;

  private final Provider<DimensionDataRepository> dimensionDataRepositoryProvider;

  private final Provider<UploadDataRepository> uploadDataRepositoryProvider;

  private final Provider<MerchantTopCoverDataRepository> merchantTopCoverDataRepositoryProvider;

  private final Provider<StoreDataRepository> storeDataRepositoryProvider;

  private final Provider<CategoryDataRepository> categoryDataRepositoryProvider;

  private final Provider<AgentDataRepository> agentDataRepositoryProvider;

  private final Provider<IMGroupDataRepository> imGroupDataRepositoryProvider;

  private final Provider<IMUserDataRepository> imUserDataRepositoryProvider;

  private final Provider<IMQrCodeDataRepository> imQrCodeDataRepositoryProvider;

  /**
   * Parameters come in field-declaration order. Each Provider has a distinct type argument, so
   * passing two of them in the wrong position is a compile error rather than a silent swap.
   * Nothing is null-checked here, so a null provider only shows up when injectMembers calls get on
   * it and throws a NullPointerException.
   */
  public MainDataRepository_MembersInjector(
      Provider<SysDataRepository> sysDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MerchantDataRepository> merchantDataRepositoryProvider,
      Provider<AdvertiseDataRepository> advertiseDataRepositoryProvider,
      Provider<SmsDataRepository> smsDataRepositoryProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<StatisticDataRepository> statisticDataRepositoryProvider,
      Provider<WalletDataRepository> walletDataRepositoryProvider,
      Provider<SoftwareDataRepository> softwareDataRepositoryProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<MessageDataRepository> messageDataRepositoryProvider,
      Provider<ResourceDataRepository> resourceDataRepositoryProvider,
      Provider<OpenAuthDataRepository> openAuthDataRepositoryProvider,
      Provider<DimensionDataRepository> dimensionDataRepositoryProvider,
      Provider<UploadDataRepository> uploadDataRepositoryProvider,
      Provider<MerchantTopCoverDataRepository> merchantTopCoverDataRepositoryProvider,
      Provider<StoreDataRepository> storeDataRepositoryProvider,
      Provider<CategoryDataRepository> categoryDataRepositoryProvider,
      Provider<AgentDataRepository> agentDataRepositoryProvider,
      Provider<IMGroupDataRepository> imGroupDataRepositoryProvider,
      Provider<IMUserDataRepository> imUserDataRepositoryProvider,
      Provider<IMQrCodeDataRepository> imQrCodeDataRepositoryProvider) {
    // Plain assignments into final fields, so the set of providers cannot change after
    // construction.
    this.sysDataRepositoryProvider = sysDataRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.merchantDataRepositoryProvider = merchantDataRepositoryProvider;
    this.advertiseDataRepositoryProvider = advertiseDataRepositoryProvider;
    this.smsDataRepositoryProvider = smsDataRepositoryProvider;
    this.generalDataRepositoryProvider = generalDataRepositoryProvider;
    this.statisticDataRepositoryProvider = statisticDataRepositoryProvider;
    this.walletDataRepositoryProvider = walletDataRepositoryProvider;
    this.softwareDataRepositoryProvider = softwareDataRepositoryProvider;
    this.orderDataRepositoryProvider = orderDataRepositoryProvider;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
    this.resourceDataRepositoryProvider = resourceDataRepositoryProvider;
    this.openAuthDataRepositoryProvider = openAuthDataRepositoryProvider;
    this.dimensionDataRepositoryProvider = dimensionDataRepositoryProvider;
    this.uploadDataRepositoryProvider = uploadDataRepositoryProvider;
    this.merchantTopCoverDataRepositoryProvider = merchantTopCoverDataRepositoryProvider;
    this.storeDataRepositoryProvider = storeDataRepositoryProvider;
    this.categoryDataRepositoryProvider = categoryDataRepositoryProvider;
    this.agentDataRepositoryProvider = agentDataRepositoryProvider;
    this.imGroupDataRepositoryProvider = imGroupDataRepositoryProvider;
    this.imUserDataRepositoryProvider = imUserDataRepositoryProvider;
    this.imQrCodeDataRepositoryProvider = imQrCodeDataRepositoryProvider;
  }

  /**
   * Adds nothing beyond the constructor, but returns the MembersInjector interface type, so
   * holders of the result see only injectMembers.
   */
  public static MembersInjector<MainDataRepository> create(
      Provider<SysDataRepository> sysDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MerchantDataRepository> merchantDataRepositoryProvider,
      Provider<AdvertiseDataRepository> advertiseDataRepositoryProvider,
      Provider<SmsDataRepository> smsDataRepositoryProvider,
      Provider<GeneralDataRepository> generalDataRepositoryProvider,
      Provider<StatisticDataRepository> statisticDataRepositoryProvider,
      Provider<WalletDataRepository> walletDataRepositoryProvider,
      Provider<SoftwareDataRepository> softwareDataRepositoryProvider,
      Provider<OrderDataRepository> orderDataRepositoryProvider,
      Provider<MessageDataRepository> messageDataRepositoryProvider,
      Provider<ResourceDataRepository> resourceDataRepositoryProvider,
      Provider<OpenAuthDataRepository> openAuthDataRepositoryProvider,
      Provider<DimensionDataRepository> dimensionDataRepositoryProvider,
      Provider<UploadDataRepository> uploadDataRepositoryProvider,
      Provider<MerchantTopCoverDataRepository> merchantTopCoverDataRepositoryProvider,
      Provider<StoreDataRepository> storeDataRepositoryProvider,
      Provider<CategoryDataRepository> categoryDataRepositoryProvider,
      Provider<AgentDataRepository> agentDataRepositoryProvider,
      Provider<IMGroupDataRepository> imGroupDataRepositoryProvider,
      Provider<IMUserDataRepository> imUserDataRepositoryProvider,
      Provider<IMQrCodeDataRepository> imQrCodeDataRepositoryProvider) {
    // Arguments are forwarded in the same order the constructor declares them.
    return new MainDataRepository_MembersInjector(
        sysDataRepositoryProvider,
        userDataRepositoryProvider,
        merchantDataRepositoryProvider,
        advertiseDataRepositoryProvider,
        smsDataRepositoryProvider,
        generalDataRepositoryProvider,
        statisticDataRepositoryProvider,
        walletDataRepositoryProvider,
        softwareDataRepositoryProvider,
        orderDataRepositoryProvider,
        messageDataRepositoryProvider,
        resourceDataRepositoryProvider,
        openAuthDataRepositoryProvider,
        dimensionDataRepositoryProvider,
        uploadDataRepositoryProvider,
        merchantTopCoverDataRepositoryProvider,
        storeDataRepositoryProvider,
        categoryDataRepositoryProvider,
        agentDataRepositoryProvider,
        imGroupDataRepositoryProvider,
        imUserDataRepositoryProvider,
        imQrCodeDataRepositoryProvider);
  }

  /**
   * Works on an instance that already exists and never creates one.
   */
  @Override
  public void injectMembers(MainDataRepository instance) {
    // Each line resolves one provider and assigns the result at once. If a get throws, the earlier
    // fields are already set and the current and later ones keep their previous values. For
    // example, if the sms provider (fifth) throws, sys, user, merchant and advertise are assigned,
    // while sms and the seventeen fields after it stay as they were, which for a freshly built
    // MainDataRepository means null. Whether two MainDataRepository instances share a repository
    // depends on the binding behind each provider, not on this class.
    injectSysDataRepository(instance, sysDataRepositoryProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectMerchantDataRepository(instance, merchantDataRepositoryProvider.get());
    injectAdvertiseDataRepository(instance, advertiseDataRepositoryProvider.get());
    injectSmsDataRepository(instance, smsDataRepositoryProvider.get());
    injectGeneralDataRepository(instance, generalDataRepositoryProvider.get());
    injectStatisticDataRepository(instance, statisticDataRepositoryProvider.get());
    injectWalletDataRepository(instance, walletDataRepositoryProvider.get());
    injectSoftwareDataRepository(instance, softwareDataRepositoryProvider.get());
    injectOrderDataRepository(instance, orderDataRepositoryProvider.get());
    injectMessageDataRepository(instance, messageDataRepositoryProvider.get());
    injectResourceDataRepository(instance, resourceDataRepositoryProvider.get());
    injectOpenAuthDataRepository(instance, openAuthDataRepositoryProvider.get());
    injectDimensionDataRepository(instance, dimensionDataRepositoryProvider.get());
    injectUploadDataRepository(instance, uploadDataRepositoryProvider.get());
    injectMerchantTopCoverDataRepository(instance, merchantTopCoverDataRepositoryProvider.get());
    injectStoreDataRepository(instance, storeDataRepositoryProvider.get());
    injectCategoryDataRepository(instance, categoryDataRepositoryProvider.get());
    injectAgentDataRepository(instance, agentDataRepositoryProvider.get());
    injectImGroupDataRepository(instance, imGroupDataRepositoryProvider.get());
    injectImUserDataRepository(instance, imUserDataRepositoryProvider.get());
    injectImQrCodeDataRepository(instance, imQrCodeDataRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector object. It writes straight into the
   * field, which works only because the field is package-private and this class is in the same
   * package.
   */
  public static void injectSysDataRepository(
      MainDataRepository instance, SysDataRepository sysDataRepository) {
    instance.sysDataRepository = sysDataRepository;
  }

  public static void injectUserDataRepository(
      MainDataRepository instance, UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  /**
   * This merchant instance is the one whose injectDagger the MainDataRepository constructor calls
   * next. Its own fields are not touched here; MerchantDataRepository_MembersInjector is the
   * injector for those.
   */
  public static void injectMerchantDataRepository(
      MainDataRepository instance, MerchantDataRepository merchantDataRepository) {
    instance.merchantDataRepository = merchantDataRepository;
  }

  public static void injectAdvertiseDataRepository(
      MainDataRepository instance, AdvertiseDataRepository advertiseDataRepository) {
    instance.advertiseDataRepository = advertiseDataRepository;
  }

  public static void injectSmsDataRepository(
      MainDataRepository instance, SmsDataRepository smsDataRepository) {
    instance.smsDataRepository = smsDataRepository;
  }

  public static void injectGeneralDataRepository(
      MainDataRepository instance, GeneralDataRepository generalDataRepository) {
    instance.generalDataRepository = generalDataRepository;
  }

  public static void injectStatisticDataRepository(
      MainDataRepository instance, StatisticDataRepository statisticDataRepository) {
    instance.statisticDataRepository = statisticDataRepository;
  }

  public static void injectWalletDataRepository(
      MainDataRepository instance, WalletDataRepository walletDataRepository) {
    instance.walletDataRepository = walletDataRepository;
  }

  public static void injectSoftwareDataRepository(
      MainDataRepository instance, SoftwareDataRepository softwareDataRepository) {
    instance.softwareDataRepository = softwareDataRepository;
  }

  /**
   * A null argument is stored as is, since nothing here rejects it, and the matching getter in
   * MainDataRepository would then return null.
   */
  public static void injectOrderDataRepository(
      MainDataRepository instance, OrderDataRepository orderDataRepository) {
    instance.orderDataRepository = orderDataRepository;
  }

  public static void injectMessageDataRepository(
      MainDataRepository instance, MessageDataRepository messageDataRepository) {
    instance.messageDataRepository = messageDataRepository;
  }

  public static void injectResourceDataRepository(
      MainDataRepository instance, ResourceDataRepository resourceDataRepository) {
    instance.resourceDataRepository = resourceDataRepository;
  }

  public static void injectOpenAuthDataRepository(
      MainDataRepository instance, OpenAuthDataRepository openAuthDataRepository) {
    instance.openAuthDataRepository = openAuthDataRepository;
  }

  /**
   * Overwrites whatever the field held. Calling injectMembers twice on one instance replaces every
   * repository reference with what the providers return the second time.
   */
  public static void injectDimensionDataRepository(
      MainDataRepository instance, DimensionDataRepository dimensionDataRepository) {
    instance.dimensionDataRepository = dimensionDataRepository;
  }

  public static void injectUploadDataRepository(
      MainDataRepository instance, UploadDataRepository uploadDataRepository) {
    instance.uploadDataRepository = uploadDataRepository;
  }

  public static void injectMerchantTopCoverDataRepository(
      MainDataRepository instance, MerchantTopCoverDataRepository merchantTopCoverDataRepository) {
    instance.merchantTopCoverDataRepository = merchantTopCoverDataRepository;
  }

  /**
   * No validation or copying happens: the passed reference itself becomes the field value.
   */
  public static void injectStoreDataRepository(
      MainDataRepository instance, StoreDataRepository storeDataRepository) {
    instance.storeDataRepository = storeDataRepository;
  }

  public static void injectCategoryDataRepository(
      MainDataRepository instance, CategoryDataRepository categoryDataRepository) {
    instance.categoryDataRepository = categoryDataRepository;
  }

  public static void injectAgentDataRepository(
      MainDataRepository instance, AgentDataRepository agentDataRepository) {
    instance.agentDataRepository = agentDataRepository;
  }

  public static void injectImGroupDataRepository(
      MainDataRepository instance, IMGroupDataRepository imGroupDataRepository) {
    instance.imGroupDataRepository = imGroupDataRepository;
  }

  public static void injectImUserDataRepository(
      MainDataRepository instance, IMUserDataRepository imUserDataRepository) {
    instance.imUserDataRepository = imUserDataRepository;
  }

  public static void injectImQrCodeDataRepository(
      MainDataRepository instance, IMQrCodeDataRepository imQrCodeDataRepository) {
    instance.imQrCodeDataRepository = imQrCodeDataRepository;
  }
}
