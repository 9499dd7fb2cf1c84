/*
 * Dagger Factory for XmlNodeToUpdateAccountStatusCCMapper, marked with javax.inject.Singleton
 * scope metadata. get() and newInstance() both build a fresh mapper with its no-argument
 * constructor; the factory itself has no fields to share.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToUpdateAccountStatusCCMapper_Factory implements Factory<XmlNodeToUpdateAccountStatusCCMapper> {
  @Override
  public XmlNodeToUpdateAccountStatusCCMapper get() {
    return newInstance();
  }

  public static XmlNodeToUpdateAccountStatusCCMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToUpdateAccountStatusCCMapper newInstance() {
    return new XmlNodeToUpdateAccountStatusCCMapper();
  }

  /**
   * create() returns this lazily built instance, so every caller gets the same stateless factory
   * instead of allocating a new one.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToUpdateAccountStatusCCMapper_Factory INSTANCE = new XmlNodeToUpdateAccountStatusCCMapper_Factory();
  }
}
