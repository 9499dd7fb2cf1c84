/*
 * Supplies HelpContactUsCityOfficeListViewModelFactory to Dagger, for example for the presenter's
 * constructor. create returns one shared factory object, while get, provideInstance and
 * newHelpContactUsCityOfficeListViewModelFactory each make a new instance, which works the same
 * because that class keeps no state.
 */
package com.quavalor.contactus;

import dagger.internal.Factory;

public final class HelpContactUsCityOfficeListViewModelFactory_Factory
    implements Factory<HelpContactUsCityOfficeListViewModelFactory> {
  private static final HelpContactUsCityOfficeListViewModelFactory_Factory INSTANCE =
      new HelpContactUsCityOfficeListViewModelFactory_Factory();

  @Override
  public HelpContactUsCityOfficeListViewModelFactory get() {
    return provideInstance();
  }

  public static HelpContactUsCityOfficeListViewModelFactory provideInstance() {
    return new HelpContactUsCityOfficeListViewModelFactory();
  }

  public static HelpContactUsCityOfficeListViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static HelpContactUsCityOfficeListViewModelFactory newHelpContactUsCityOfficeListViewModelFactory() {
    return new HelpContactUsCityOfficeListViewModelFactory();
  }
}
