package com.quavalor.baseui;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application the screen tests run in: AndroidInjection.inject(screen) hands the screen to the
 * injector the test sets (the screen's own generated MembersInjector), in place of the app graph.
 * It opens the default FirebaseApp from the resources, as the manifest's FirebaseInitProvider does
 * when the app starts (Robolectric does not start the manifest's providers).
 */
public class InjectingTestApplication extends Application implements HasAndroidInjector {

    public AndroidInjector<Object> injector = instance -> { };

    @Override
    public void onCreate() {
        super.onCreate();
        // FirebaseApp keeps its apps for the whole test run: the first test's app serves the rest
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
