/*
 * Holds twenty-two data repositories that Dagger fills in, and hands each one out through its own
 * getter. The constructor gets one MainDataRepositoryComponent from
 * getMainDataRepositoryComponent, which builds it on first use and caches it. It uses that
 * component to inject this object's fields, then passes the same component to the injectDagger
 * method of every injected repository. The fields start out null, so the self-injection has to run
 * before any of the repository calls that follow it. After construction, callers reach a
 * repository through its getter, and the cached component stays available for other injection.
 */
package com.teldatix.store.mvpd.model.repository;

import android.content.Context;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.component.DaggerMainDataRepositoryComponent;
import com.teldatix.store.mvpd.dagger.component.MainDataRepositoryComponent;
import com.teldatix.store.mvpd.dagger.module.MainDataRepositoryModule;

import javax.inject.Inject;

public class MainDataRepository {
    @Inject
    SysDataRepository sysDataRepository;
    @Inject
    UserDataRepository userDataRepository;
    @Inject
    MerchantDataRepository merchantDataRepository;
    @Inject
    AdvertiseDataRepository advertiseDataRepository;
    @Inject
    SmsDataRepository smsDataRepository;
    @Inject
    GeneralDataRepository generalDataRepository;
    @Inject
    StatisticDataRepository statisticDataRepository;
    @Inject
    WalletDataRepository walletDataRepository;
    @Inject
    SoftwareDataRepository softwareDataRepository;
    @Inject
    OrderDataRepository orderDataRepository;
    @Inject
    MessageDataRepository messageDataRepository;
    @Inject
    ResourceDataRepository resourceDataRepository;
    @Inject
    OpenAuthDataRepository openAuthDataRepository;
    @Inject
    DimensionDataRepository dimensionDataRepository;
    @Inject
    UploadDataRepository uploadDataRepository;
    @Inject
    MerchantTopCoverDataRepository merchantTopCoverDataRepository;
    @Inject
    StoreDataRepository storeDataRepository;
    @Inject
    CategoryDataRepository categoryDataRepository;
    @Inject
    AgentDataRepository agentDataRepository;
    @Inject
    IMGroupDataRepository imGroupDataRepository;
    @Inject
    IMUserDataRepository imUserDataRepository;
    @Inject
    IMQrCodeDataRepository imQrCodeDataRepository;

    /**
     * Null until the first call to getMainDataRepositoryComponent; every later call returns this
     * same object.
     */
    MainDataRepositoryComponent mainDataRepositoryComponent;
    public MainDataRepository(Context context){

        // Fills all twenty-two @Inject fields first. Each of the following lines dereferences one
        // of those fields, so moving any of them above this call would throw a
        // NullPointerException.
        injectDagger(getMainDataRepositoryComponent());
        // Every sub-repository receives the same component. The getter builds it on the first of
        // the twenty-three calls in this constructor and returns the cached object for the other
        // twenty-two.
        sysDataRepository.injectDagger(getMainDataRepositoryComponent());
        userDataRepository.injectDagger(getMainDataRepositoryComponent());
        merchantDataRepository.injectDagger(getMainDataRepositoryComponent());
        advertiseDataRepository.injectDagger(getMainDataRepositoryComponent());
        smsDataRepository.injectDagger(getMainDataRepositoryComponent());
        generalDataRepository.injectDagger(getMainDataRepositoryComponent());
        statisticDataRepository.injectDagger(getMainDataRepositoryComponent());
        walletDataRepository.injectDagger(getMainDataRepositoryComponent());
        softwareDataRepository.injectDagger(getMainDataRepositoryComponent());
        orderDataRepository.injectDagger(getMainDataRepositoryComponent());
        messageDataRepository.injectDagger(getMainDataRepositoryComponent());
        resourceDataRepository.injectDagger(getMainDataRepositoryComponent());
        openAuthDataRepository.injectDagger(getMainDataRepositoryComponent());
        dimensionDataRepository.injectDagger(getMainDataRepositoryComponent());
        uploadDataRepository.injectDagger(getMainDataRepositoryComponent());
        merchantTopCoverDataRepository.injectDagger(getMainDataRepositoryComponent());
        storeDataRepository.injectDagger(getMainDataRepositoryComponent());
        categoryDataRepository.injectDagger(getMainDataRepositoryComponent());
        agentDataRepository.injectDagger(getMainDataRepositoryComponent());
        imGroupDataRepository.injectDagger(getMainDataRepositoryComponent());
        imUserDataRepository.injectDagger(getMainDataRepositoryComponent());
        imQrCodeDataRepository.injectDagger(getMainDataRepositoryComponent());

    }

    /**
     * Each getter returns the reference the injector stored during construction; there is exactly
     * one getter for each of the twenty-two injected fields.
     */
    public AgentDataRepository getAgentDataRepository() {
        return agentDataRepository;
    }

    public MessageDataRepository getMessageDataRepository() {
        return messageDataRepository;
    }

    public SysDataRepository getSysDataRepository() {
        return sysDataRepository;
    }

    public UserDataRepository getUserDataRepository() {
        return userDataRepository;
    }

    public MerchantDataRepository getMerchantDataRepository() {
        return merchantDataRepository;
    }

    public OrderDataRepository getOrderDataRepository() {
        return orderDataRepository;
    }

    public AdvertiseDataRepository getAdvertiseDataRepository() {
        return advertiseDataRepository;
    }

    public GeneralDataRepository getGeneralDataRepository() {
        return generalDataRepository;
    }

    public StatisticDataRepository getStatisticDataRepository() {
        return statisticDataRepository;
    }

    public WalletDataRepository getWalletDataRepository() {
        return walletDataRepository;
    }

    public ResourceDataRepository getResourceDataRepository() {
        return resourceDataRepository;
    }

    public SoftwareDataRepository getSoftwareDataRepository() {
        return softwareDataRepository;
    }

    public OpenAuthDataRepository getOpenAuthDataRepository() {
        return openAuthDataRepository;
    }

    public DimensionDataRepository getDimensionDataRepository() {
        return dimensionDataRepository;
    }

    public UploadDataRepository getUploadDataRepository() {
        return uploadDataRepository;
    }

    public StoreDataRepository getStoreDataRepository() {
        return storeDataRepository;
    }

    public CategoryDataRepository getCategoryDataRepository() {
        return categoryDataRepository;
    }

    public IMGroupDataRepository getImGroupDataRepository() {
        return imGroupDataRepository;
    }

    protected void injectDagger(MainDataRepositoryComponent mainDataRepositoryComponent){
        mainDataRepositoryComponent.inject(this);
    }

    public SmsDataRepository getSmsDataRepository() {
        return smsDataRepository;
    }

    public MerchantTopCoverDataRepository getMerchantTopCoverDataRepository() {
        return merchantTopCoverDataRepository;
    }

    public IMQrCodeDataRepository getImQrCodeDataRepository() {
        return imQrCodeDataRepository;
    }

    public IMUserDataRepository getImUserDataRepository() {
        return imUserDataRepository;
    }

    /**
     * Builds lazily. While the field is null, it wires in the application-wide component from
     * DaggerApplication along with a new MainDataRepositoryModule, then stores the result. Once
     * the field is set, it just returns it, so the builder runs once per MainDataRepository.
     */
    public MainDataRepositoryComponent getMainDataRepositoryComponent() {
        if(mainDataRepositoryComponent == null){
            mainDataRepositoryComponent = DaggerMainDataRepositoryComponent.builder()
                    .applicationComponent(DaggerApplication.getApplication().getAppComponent())
                    .mainDataRepositoryModule(new MainDataRepositoryModule())
                    .build();
        }

        return mainDataRepositoryComponent;
    }
}
