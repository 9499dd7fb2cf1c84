/*
 * Supplies OdPickerViewModelFactory for injection. create always returns the one static factory,
 * while get, provideInstance and newOdPickerViewModelFactory build a new OdPickerViewModelFactory
 * on every call.
 */
package com.quavalor.odpicker.list;

import dagger.internal.Factory;

public final class OdPickerViewModelFactory_Factory implements Factory<OdPickerViewModelFactory> {
  private static final OdPickerViewModelFactory_Factory INSTANCE = new OdPickerViewModelFactory_Factory();

  @Override
  public OdPickerViewModelFactory get() {
    return provideInstance();
  }

  public static OdPickerViewModelFactory provideInstance() {
    return new OdPickerViewModelFactory();
  }

  public static OdPickerViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static OdPickerViewModelFactory newOdPickerViewModelFactory() {
    return new OdPickerViewModelFactory();
  }
}
