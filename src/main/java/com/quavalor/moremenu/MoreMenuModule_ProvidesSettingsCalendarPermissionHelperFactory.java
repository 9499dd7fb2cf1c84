/*
 * Produces a CibViewState for injection. It takes a Context from the stored provider and passes it
 * to MoreMenuModule.providesSettingsCalendarPermissionHelper, failing fast if that method returns
 * null.
 */
package com.quavalor.moremenu;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import calendarpermission.CibViewState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreMenuModule_ProvidesSettingsCalendarPermissionHelperFactory implements Factory<CibViewState> {
  // The provider is held rather than a Context, so a Context is resolved at each get.
  private final Provider<Context> contextProvider;

  public MoreMenuModule_ProvidesSettingsCalendarPermissionHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CibViewState get() {
    // The module method runs again on every get call, and nothing is cached here.
    return providesSettingsCalendarPermissionHelper(contextProvider.get());
  }

  // Each call makes a new factory, because it must hold the given Context provider.
  public static MoreMenuModule_ProvidesSettingsCalendarPermissionHelperFactory create(
      Provider<Context> contextProvider) {
    return new MoreMenuModule_ProvidesSettingsCalendarPermissionHelperFactory(contextProvider);
  }

  public static CibViewState providesSettingsCalendarPermissionHelper(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null CibViewState never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(MoreMenuModule.providesSettingsCalendarPermissionHelper(context));
  }
}
