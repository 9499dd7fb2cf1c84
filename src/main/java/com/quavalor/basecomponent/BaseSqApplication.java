package com.quavalor.basecomponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * The base of the app's Application (com.quavalor.SqApplication): a DaggerApplication whose graph
 * is a BaseAppComponent. DaggerApplication.onCreate() injects it through that graph, which fills
 * the injector DaggerApplication answers with and the one below.
 */
public abstract class BaseSqApplication extends DaggerApplication {

  @Inject
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  /**
   * The graph of this application; it must be built before DaggerApplication.onCreate() runs.
   */
  public abstract BaseAppComponent getAppComponent();

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    AndroidInjector<BaseSqApplication> injector = app -> getAppComponent().inject(app);
    return injector;
  }
}
