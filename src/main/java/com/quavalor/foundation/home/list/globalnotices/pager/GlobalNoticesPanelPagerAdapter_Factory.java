/*
 * Supplies GlobalNoticesPanelPagerAdapter objects; nothing is injected, so each get() or
 * newInstance() call simply constructs a new adapter.
 */
package com.quavalor.foundation.home.list.globalnotices.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalNoticesPanelPagerAdapter_Factory
    implements Factory<GlobalNoticesPanelPagerAdapter> {
  @Override
  public GlobalNoticesPanelPagerAdapter get() {
    return newInstance();
  }

  public static GlobalNoticesPanelPagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalNoticesPanelPagerAdapter newInstance() {
    return new GlobalNoticesPanelPagerAdapter();
  }

  /**
   * Lazy holder: the shared factory is created when create() first loads this class, and the same
   * instance is reused on every later call.
   */
  private static final class InstanceHolder {
    private static final GlobalNoticesPanelPagerAdapter_Factory INSTANCE = new GlobalNoticesPanelPagerAdapter_Factory();
  }
}
