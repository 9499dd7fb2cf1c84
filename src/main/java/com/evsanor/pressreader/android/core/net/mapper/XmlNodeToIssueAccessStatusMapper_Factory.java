/*
 * Dagger Factory for XmlNodeToIssueAccessStatusMapper. Both get() and the static newInstance()
 * build a new mapper with its no-argument constructor, so the factory keeps no state and no
 * per-call setup.
 */
package com.evsanor.pressreader.android.core.net.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XmlNodeToIssueAccessStatusMapper_Factory implements Factory<XmlNodeToIssueAccessStatusMapper> {
  @Override
  public XmlNodeToIssueAccessStatusMapper get() {
    return newInstance();
  }

  public static XmlNodeToIssueAccessStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XmlNodeToIssueAccessStatusMapper newInstance() {
    return new XmlNodeToIssueAccessStatusMapper();
  }

  /**
   * The single factory instance is created lazily, the first time create() loads this nested
   * class; class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final XmlNodeToIssueAccessStatusMapper_Factory INSTANCE = new XmlNodeToIssueAccessStatusMapper_Factory();
  }
}
