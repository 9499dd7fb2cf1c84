/*
 * Dagger Factory for XmlNodeToUserSocialProfileMapper, tagged with javax.inject.Singleton scope
 * metadata. get() goes through newInstance(), which calls the no-argument constructor, so two
 * calls return two separate mapper objects.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToUserSocialProfileMapper_Factory implements Factory<XmlNodeToUserSocialProfileMapper> {
  @Override
  public XmlNodeToUserSocialProfileMapper get() {
    return newInstance();
  }

  public static XmlNodeToUserSocialProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToUserSocialProfileMapper newInstance() {
    return new XmlNodeToUserSocialProfileMapper();
  }

  /**
   * Lazy holder for the factory itself: created once on the first create() call, then returned
   * unchanged by every later call.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToUserSocialProfileMapper_Factory INSTANCE = new XmlNodeToUserSocialProfileMapper_Factory();
  }
}
