/*
 * Builds the Dagger ApplicationComponent in onCreate, injects the application and hands the
 * component to userManager, then sets up the utility, database, image cache, download, push and
 * messaging libraries in turn. getApp gives static access to the running instance.
 */
package com.teldatix.store.config;

import com.teldatix.store.mvpd.dagger.component.DaggerApplicationComponent;
import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.mvpd.dagger.module.ApplicationModule;
import com.teldatix.store.util.ImageUtils;
import com.teldatix.store.view.rongcloud.SealAppContext;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

import org.litepal.LitePal;

/**
 * 应用入口：构建Dagger图并初始化各个第三方库
 */
public class App extends DaggerApplication {

    /**
     * Casts the base class's getApplication() result; a ClassCastException follows if that object
     * is not an App.
     */
    public static App getApp() {
        return (App) getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must be set before anything builds a MainDataRepository, which reads it
        // through getAppComponent().
        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        appComponent.inject(this);
        userManager.injectDagger(appComponent);

        Utils.init(this);
        LitePal.initialize(this);
        ImageUtils.init(this, Constants.IMG_DIR);
        FileDownloader.setup(this);
        // 推送
        umengPushManager.initUpush(this);
        // 即时通讯
        SealAppContext.init(this);
    }
}
