/*
 * Dagger Factory for XmlNodeToSubscriptionListMapper. The scope metadata names
 * javax.inject.Singleton, but get() still creates a new mapper on every call, so keeping one
 * instance is left to whatever holds this factory.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToSubscriptionListMapper_Factory implements Factory<XmlNodeToSubscriptionListMapper> {
  @Override
  public XmlNodeToSubscriptionListMapper get() {
    return newInstance();
  }

  public static XmlNodeToSubscriptionListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToSubscriptionListMapper newInstance() {
    return new XmlNodeToSubscriptionListMapper();
  }

  /**
   * Holds the one shared factory, which is built on first use of create() and reused by every
   * later call.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToSubscriptionListMapper_Factory INSTANCE = new XmlNodeToSubscriptionListMapper_Factory();
  }
}
