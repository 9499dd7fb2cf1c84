package com.quavalor;

import android.app.Activity;
import android.app.Service;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.quavalor.basecomponent.BaseSqApplication;
import com.quavalor.common.BuildInfoWatermarkHook;
import com.quavalor.common.components.AppComponent;
import com.quavalor.common.components.DaggerAppComponent;
import com.quavalor.common.modules.AppModule;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.parallel.uid.FetchUidHook;
import com.quavalor.utility.CleanOldDatabaseHelper;
import com.quavalor.utility.DynatraceSdkHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

/**
 * The application: it builds the app's graph (DaggerAppComponent), injects itself, hands out the
 * injectors that the activities and services ask for in AndroidInjection.inject(this), and
 * registers the lifecycle hooks the graph gives it. WorkManager starts on first use with the graph's
 * worker factory (the settings workers).
 */
public class SqApplication extends BaseSqApplication implements HasActivityInjector, HasServiceInjector,
    Configuration.Provider {

  private static SqApplication instance;

  @Inject
  DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

  @Inject
  DispatchingAndroidInjector<Service> dispatchingServiceInjector;

  @Inject
  FetchUidHook fetchUidHook;

  @Inject
  LocaleHook localeHook;

  @Inject
  BuildInfoWatermarkHook buildInfoWatermarkHook;

  @Inject
  DynatraceSdkHelper dynatraceSdkHelper;

  @Inject
  CleanOldDatabaseHelper cleanOldDatabaseHelper;

  private AppComponent appComponent;

  /**
   * The running application; null until onCreate() has begun.
   */
  public static SqApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    instance = this;
    // The manifest's FirebaseInitProvider opens the default FirebaseApp before this runs; a host
    // that installs no content providers (Robolectric) gets it here, from the same resources.
    // (FirebaseApp keeps its apps for the whole process, so it opens once.)
    if (FirebaseApp.getApps(this).isEmpty()) {
      FirebaseApp.initializeApp(this);
    }
    // The graph is built first: DaggerApplication.onCreate() injects through it.
    appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    super.onCreate();
    appComponent.inject(this);
    registerActivityLifecycleCallbacks(localeHook);
    registerActivityLifecycleCallbacks(fetchUidHook);
    registerActivityLifecycleCallbacks(dynatraceSdkHelper);
    registerActivityLifecycleCallbacks(buildInfoWatermarkHook);
    cleanOldDatabaseHelper.deleteUnUseDatabases();
  }

  @Override
  public AppComponent getAppComponent() {
    return appComponent;
  }

  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(appComponent.daggerWorkerFactory()).build();
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return dispatchingActivityInjector;
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return dispatchingServiceInjector;
  }

  /**
   * What AndroidInjection asks for: activities go to the activity injector, services to the
   * service injector, anything else to the injector DaggerApplication holds.
   */
  @Override
  public AndroidInjector<Object> androidInjector() {
    return target -> {
      if (target instanceof Activity) {
        activityInjector().inject((Activity) target);
      } else if (target instanceof Service) {
        serviceInjector().inject((Service) target);
      } else {
        SqApplication.super.androidInjector().inject(target);
      }
    };
  }
}
