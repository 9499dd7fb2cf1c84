/*
 * Dagger factory for OdPickerListAdapter that needs no inputs. A single shared factory instance
 * serves every caller, while each get builds a new adapter through
 * OdPickerModule.providesOdPickerListAdapter.
 */
package com.quavalor.odpicker;

import com.quavalor.odpicker.list.OdPickerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OdPickerModule_ProvidesOdPickerListAdapterFactory implements Factory<OdPickerListAdapter> {
  /**
   * With no dependencies to hold, one stateless instance is enough.
   */
  private static final OdPickerModule_ProvidesOdPickerListAdapterFactory INSTANCE = new OdPickerModule_ProvidesOdPickerListAdapterFactory();

  @Override
  public OdPickerListAdapter get() {
    return provideInstance();
  }

  public static OdPickerListAdapter provideInstance() {
    return proxyProvidesOdPickerListAdapter();
  }

  public static OdPickerModule_ProvidesOdPickerListAdapterFactory create() {
    // Returns the shared instance rather than allocating a new factory.
    return INSTANCE;
  }

  public static OdPickerListAdapter proxyProvidesOdPickerListAdapter() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(OdPickerModule.providesOdPickerListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
