/*
 * Fragment base that injects itself in onCreate, before super.onCreate runs, using the host
 * activity's ActivityComponent. A host that is not a DaggerActivity makes the cast throw
 * ClassCastException.
 */
package com.teldatix.store.mvpd.dagger.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.teldatix.store.mvpd.dagger.component.ActivityComponent;

public abstract class DaggerFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectDagger(((DaggerActivity) getActivity()).activityComponent());
        super.onCreate(savedInstanceState);
    }

    /**
     * 注入
     *
     */
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
