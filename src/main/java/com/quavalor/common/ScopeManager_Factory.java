/*
 * Dagger uses this factory to build ScopeManager. get pulls the Application from its provider and
 * passes it to newInstance, which calls the @Inject constructor. The factory itself caches nothing
 * and makes a new ScopeManager on each get. The Singleton scope recorded in the metadata has to be
 * applied by whatever holds the factory.
 */
package com.quavalor.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScopeManager_Factory implements Factory<ScopeManager> {
  private final Provider<Application> applicationProvider;

  public ScopeManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScopeManager get() {
    return newInstance(applicationProvider.get());
  }

  public static ScopeManager_Factory create(Provider<Application> applicationProvider) {
    return new ScopeManager_Factory(applicationProvider);
  }

  /**
   * Because this method is static, the object can be built from an Application already at hand,
   * without a provider.
   */
  public static ScopeManager newInstance(Application application) {
    return new ScopeManager(application);
  }
}
