/*
 * Produces OrbScopeManager objects from the Android Application supplied by a provider. The scope
 * metadata names javax.inject.Singleton, yet get calls newInstance every time. Keeping a single
 * manager is therefore left to whatever caches this factory's output.
 */
package com.quavalor.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OrbScopeManager_Factory implements Factory<OrbScopeManager>  {
  private final Provider<Application> applicationProvider;

  public OrbScopeManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrbScopeManager get() {
    return newInstance(applicationProvider.get());
  }

  public static OrbScopeManager_Factory create(Provider<Application> applicationProvider) {
    return new OrbScopeManager_Factory(applicationProvider);
  }

  public static OrbScopeManager newInstance(Application application) {
    return new OrbScopeManager(application);
  }
}
