/*
 * Builds KrisWorldSelection from a name and a selected flag, each drawn from its own provider on
 * every get(). The flag's provider yields a boxed Boolean, and newInstance takes a primitive
 * boolean.
 */
package com.quavalor.krisworld.v2.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldSelection_Factory implements Factory<KrisWorldSelection> {
  private final Provider<String> nameProvider;

  /**
   * Provider of a boxed Boolean; its value is unboxed when passed to newInstance.
   */
  private final Provider<Boolean> isSelectedProvider;

  public KrisWorldSelection_Factory(Provider<String> nameProvider,
      Provider<Boolean> isSelectedProvider) {
    this.nameProvider = nameProvider;
    this.isSelectedProvider = isSelectedProvider;
  }

  @Override
  public KrisWorldSelection get() {
    // Unboxing happens here, so a null from isSelectedProvider throws NullPointerException before
    // the constructor runs.
    return newInstance(nameProvider.get(), isSelectedProvider.get());
  }

  public static KrisWorldSelection_Factory create(Provider<String> nameProvider,
      Provider<Boolean> isSelectedProvider) {
    return new KrisWorldSelection_Factory(nameProvider, isSelectedProvider);
  }

  /**
   * Takes primitive boolean, so callers using it directly cannot pass null for the flag.
   */
  public static KrisWorldSelection newInstance(String name, boolean isSelected) {
    return new KrisWorldSelection(name, isSelected);
  }
}
