/*
 * Dagger factory for ImportantNoticesListAdapter, which takes no dependencies. get() delegates to
 * newInstance(), so each call yields a new adapter, while create() returns one shared factory.
 */
package com.quavalor.flights.odmessages.importantnotices.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportantNoticesListAdapter_Factory implements Factory<ImportantNoticesListAdapter> {
  @Override
  public ImportantNoticesListAdapter get() {
    return newInstance();
  }

  public static ImportantNoticesListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportantNoticesListAdapter newInstance() {
    return new ImportantNoticesListAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ImportantNoticesListAdapter_Factory INSTANCE = new ImportantNoticesListAdapter_Factory();
  }
}
