/*
 * Supplies DeepLinkNavigationHelper instances through Dagger's Factory interface; the helper takes
 * no constructor arguments, so one shared, stateless factory can serve every request.
 */
package com.quavalor.baseui.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope tells the component to cache the helper; get() itself builds a new one each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkNavigationHelper_Factory implements Factory<DeepLinkNavigationHelper> {
  @Override
  public DeepLinkNavigationHelper get() {
    return newInstance();
  }

  public static DeepLinkNavigationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkNavigationHelper newInstance() {
    return new DeepLinkNavigationHelper();
  }

  // The holder class creates the shared factory on the first create() call, relying on JVM class
  // initialization for one-time setup.
  private static final class InstanceHolder {
    private static final DeepLinkNavigationHelper_Factory INSTANCE = new DeepLinkNavigationHelper_Factory();
  }
}
