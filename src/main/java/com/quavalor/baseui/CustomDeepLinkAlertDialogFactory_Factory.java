/*
 * Supplies CustomDeepLinkAlertDialogFactory objects for Dagger: get and newInstance build a fresh
 * one with the no-argument constructor on every call, while create returns one shared provider.
 */
package com.quavalor.baseui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomDeepLinkAlertDialogFactory_Factory implements Factory<CustomDeepLinkAlertDialogFactory> {
  @Override
  public CustomDeepLinkAlertDialogFactory get() {
    return newInstance();
  }

  public static CustomDeepLinkAlertDialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomDeepLinkAlertDialogFactory newInstance() {
    return new CustomDeepLinkAlertDialogFactory();
  }

  /**
   * The holder class defers creating the shared provider until create first runs.
   */
  private static final class InstanceHolder {
    private static final CustomDeepLinkAlertDialogFactory_Factory INSTANCE = new CustomDeepLinkAlertDialogFactory_Factory();
  }
}
