/*
 * Supplies MfWebViewModelHelper objects through Dagger's Factory interface, building each one with
 * the no-argument constructor.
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
public final class MfWebViewModelHelper_Factory implements Factory<MfWebViewModelHelper> {
  @Override
  public MfWebViewModelHelper get() {
    // Each get call builds a new helper, and nothing here keeps it, so the caller decides whether
    // one instance is shared.
    return newInstance();
  }

  public static MfWebViewModelHelper_Factory create() {
    // Every call returns the same factory, because the helper class below creates it once when it
    // is first used.
    return InstanceHolder.INSTANCE;
  }

  public static MfWebViewModelHelper newInstance() {
    return new MfWebViewModelHelper();
  }

  private static final class InstanceHolder {
    private static final MfWebViewModelHelper_Factory INSTANCE = new MfWebViewModelHelper_Factory();
  }
}
