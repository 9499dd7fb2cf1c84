/*
 * Dagger Factory for XmlNodeToGetIssuesMapper. get() delegates to newInstance(), which calls the
 * mapper's no-argument constructor, so each call returns a new mapper and the factory holds no
 * state.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToGetIssuesMapper_Factory implements Factory<XmlNodeToGetIssuesMapper> {
  @Override
  public XmlNodeToGetIssuesMapper get() {
    return newInstance();
  }

  public static XmlNodeToGetIssuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToGetIssuesMapper newInstance() {
    return new XmlNodeToGetIssuesMapper();
  }

  /**
   * Holder idiom: the shared factory is created only when create() first touches this class, and
   * every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToGetIssuesMapper_Factory INSTANCE = new XmlNodeToGetIssuesMapper_Factory();
  }
}
