package com.quavalor.baseui;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application the screen tests run in: AndroidInjection.inject(screen) hands the screen to the
 * injector the test sets (the screen's own generated MembersInjector), in place of the app graph.
 */
public class InjectingTestApplication extends Application implements HasAndroidInjector {

    public AndroidInjector<Object> injector = instance -> { };

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
