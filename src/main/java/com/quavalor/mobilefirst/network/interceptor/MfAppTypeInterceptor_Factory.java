/*
 * Supplies MfAppTypeInterceptor objects to Dagger through a single shared factory; nothing is
 * cached, so each get() yields a distinct interceptor built with the no-argument constructor.
 */
package com.quavalor.mobilefirst.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MfAppTypeInterceptor_Factory implements Factory<MfAppTypeInterceptor> {
  @Override
  public MfAppTypeInterceptor get() {
    return newInstance();
  }

  public static MfAppTypeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfAppTypeInterceptor newInstance() {
    return new MfAppTypeInterceptor();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens the first time create() runs,
     * giving one factory per class loader.
     */
    private static final MfAppTypeInterceptor_Factory INSTANCE = new MfAppTypeInterceptor_Factory();
  }
}
