package com.teldatix.store.mvpd.dagger.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.dagger.component.DaggerActivityComponent;
import com.teldatix.store.mvpd.dagger.module.ActivityModule;

/**
 * 持有Activity级Dagger组件的Activity基类
 */
public abstract class DaggerActivity extends AppCompatActivity {

    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected fields are set before any creation logic.
        injectDagger(activityComponent());
        super.onCreate(savedInstanceState);
    }

    /**
     * Built on first use from the application's component; fragments take it from here.
     */
    public ActivityComponent activityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(DaggerApplication.getApplication().getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return activityComponent;
    }

    /**
     * 注入；界面有自己的注入字段时须以自身类型重写
     */
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
