package com.quavalor.baseui;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

/**
 * As InjectingTestApplication, for screens whose widgets inject themselves through the application
 * as a DaggerApplication (context.applicationContext as DaggerApplication): activities and widgets
 * alike go to the injector the test sets.
 */
public class InjectingDaggerTestApplication extends DaggerApplication {

    public AndroidInjector<Object> injector = instance -> { };

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return app -> DaggerApplication_MembersInjector.injectAndroidInjector(app,
                DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
