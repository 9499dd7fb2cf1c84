/*
 * Dagger factory for ThalesFormatDataManager. The manager has no dependencies, so a single factory
 * instance is shared by every caller, while each get builds a new manager.
 */
package com.quavalor.krisworld.thales.medialist.model;

import dagger.internal.Factory;

public final class ThalesFormatDataManager_Factory implements Factory<ThalesFormatDataManager> {
  private static final ThalesFormatDataManager_Factory INSTANCE = new ThalesFormatDataManager_Factory();

  @Override
  public ThalesFormatDataManager get() {
    return provideInstance();
  }

  public static ThalesFormatDataManager provideInstance() {
    return new ThalesFormatDataManager();
  }

  /**
   * Always returns the same shared factory rather than a new one.
   */
  public static ThalesFormatDataManager_Factory create() {
    return INSTANCE;
  }

  public static ThalesFormatDataManager newThalesFormatDataManager() {
    return new ThalesFormatDataManager();
  }
}
