/*
 * Dagger factory that builds a MyLibraryCatalog from a ServiceManager provider. get asks the
 * provider for a ServiceManager and passes it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory. Every get call constructs a fresh catalog, so keeping
 * a single instance is left to whatever uses this factory.
 */
package com.evsanor.pressreader.android.core.mylibrary;

import com.evsanor.pressreader.android.core.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MyLibraryCatalog_Factory implements Factory<MyLibraryCatalog> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public MyLibraryCatalog_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MyLibraryCatalog get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static MyLibraryCatalog_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new MyLibraryCatalog_Factory(serviceManagerProvider);
  }

  public static MyLibraryCatalog newInstance(ServiceManager serviceManager) {
    return new MyLibraryCatalog(serviceManager);
  }
}
