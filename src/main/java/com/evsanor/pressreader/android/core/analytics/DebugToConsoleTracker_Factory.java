/*
 * Creates a DebugToConsoleTracker, taking its HotzoneController from a Provider.
 */
package com.evsanor.pressreader.android.core.analytics;

import com.evsanor.pressreader.android.core.hotzone.HotzoneController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugToConsoleTracker_Factory implements Factory<DebugToConsoleTracker> {
  /**
   * Resolved anew on each get, so every tracker built here receives the controller the provider
   * yields at that time.
   */
  private final Provider<HotzoneController> hotzoneControllerProvider;

  public DebugToConsoleTracker_Factory(Provider<HotzoneController> hotzoneControllerProvider) {
    this.hotzoneControllerProvider = hotzoneControllerProvider;
  }

  @Override
  public DebugToConsoleTracker get() {
    return newInstance(hotzoneControllerProvider.get());
  }

  public static DebugToConsoleTracker_Factory create(
      Provider<HotzoneController> hotzoneControllerProvider) {
    return new DebugToConsoleTracker_Factory(hotzoneControllerProvider);
  }

  /**
   * Builds directly from a controller that is already in hand. get reaches this after calling the
   * provider.
   */
  public static DebugToConsoleTracker newInstance(HotzoneController hotzoneController) {
    return new DebugToConsoleTracker(hotzoneController);
  }
}
