/*
 * Supplies MfWebViewModel objects through Dagger's Factory interface, building each one with the
 * no-argument constructor.
 */
package com.quavalor.mobilefirst.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MfWebViewModel_Factory implements Factory<MfWebViewModel> {
  @Override
  public MfWebViewModel get() {
    // Each get call returns a fresh view model, and nothing here caches it.
    return newInstance();
  }

  public static MfWebViewModel_Factory create() {
    // Always the same factory: the holder class is loaded, and INSTANCE built, on first use only.
    return InstanceHolder.INSTANCE;
  }

  public static MfWebViewModel newInstance() {
    return new MfWebViewModel();
  }

  private static final class InstanceHolder {
    private static final MfWebViewModel_Factory INSTANCE = new MfWebViewModel_Factory();
  }
}
