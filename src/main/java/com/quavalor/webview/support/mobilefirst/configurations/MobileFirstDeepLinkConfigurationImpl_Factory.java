/*
 * Builds MobileFirstDeepLinkConfigurationImpl, which needs no dependencies. create always returns
 * one shared factory held in a lazily loaded holder class. get still builds a new configuration
 * object on every call.
 */
package com.quavalor.webview.support.mobilefirst.configurations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileFirstDeepLinkConfigurationImpl_Factory implements Factory<MobileFirstDeepLinkConfigurationImpl> {
  @Override
  public MobileFirstDeepLinkConfigurationImpl get() {
    return newInstance();
  }

  public static MobileFirstDeepLinkConfigurationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileFirstDeepLinkConfigurationImpl newInstance() {
    return new MobileFirstDeepLinkConfigurationImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, on the first create call; JVM class
     * initialization makes that creation happen once.
     */
    private static final MobileFirstDeepLinkConfigurationImpl_Factory INSTANCE = new MobileFirstDeepLinkConfigurationImpl_Factory();
  }
}
