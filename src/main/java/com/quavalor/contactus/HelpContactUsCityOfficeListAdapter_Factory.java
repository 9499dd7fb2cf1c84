/*
 * Gives Dagger HelpContactUsCityOfficeListAdapter objects through one shared factory returned by
 * create. get, provideInstance and newHelpContactUsCityOfficeListAdapter each build a new adapter,
 * which holds no rows until setViewModel runs.
 */
package com.quavalor.contactus;

import dagger.internal.Factory;

public final class HelpContactUsCityOfficeListAdapter_Factory
    implements Factory<HelpContactUsCityOfficeListAdapter> {
  private static final HelpContactUsCityOfficeListAdapter_Factory INSTANCE = new HelpContactUsCityOfficeListAdapter_Factory();

  @Override
  public HelpContactUsCityOfficeListAdapter get() {
    return provideInstance();
  }

  public static HelpContactUsCityOfficeListAdapter provideInstance() {
    return new HelpContactUsCityOfficeListAdapter();
  }

  public static HelpContactUsCityOfficeListAdapter_Factory create() {
    return INSTANCE;
  }

  public static HelpContactUsCityOfficeListAdapter newHelpContactUsCityOfficeListAdapter() {
    return new HelpContactUsCityOfficeListAdapter();
  }
}
