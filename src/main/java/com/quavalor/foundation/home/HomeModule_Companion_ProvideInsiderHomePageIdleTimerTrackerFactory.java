/*
 * Builds InsiderHomePageIdleTimerTracker instances for injection. get() fetches a
 * FirebaseLogProvider from the held provider and passes it to
 * HomeModule.Companion.provideInsiderHomePageIdleTimerTracker, then checks the result for null.
 * create() is a static shorthand for the constructor, and the static provide method lets a caller
 * pass the dependency directly without a factory instance.
 */
package com.quavalor.foundation.home;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.insider.InsiderHomePageIdleTimerTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideInsiderHomePageIdleTimerTrackerFactory
    implements Factory<InsiderHomePageIdleTimerTracker> {
  /**
   * Resolved lazily: firebaseLogProvider.get() runs only when get() is called, not at
   * construction.
   */
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public HomeModule_Companion_ProvideInsiderHomePageIdleTimerTrackerFactory(
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public InsiderHomePageIdleTimerTracker get() {
    return provideInsiderHomePageIdleTimerTracker(firebaseLogProvider.get());
  }

  public static HomeModule_Companion_ProvideInsiderHomePageIdleTimerTrackerFactory create(
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new HomeModule_Companion_ProvideInsiderHomePageIdleTimerTrackerFactory(
        firebaseLogProvider);
  }

  public static InsiderHomePageIdleTimerTracker provideInsiderHomePageIdleTimerTracker(
      FirebaseLogProvider firebaseLogProvider) {
    // A null from the module method raises NullPointerException here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(
        HomeModule.Companion.provideInsiderHomePageIdleTimerTracker(firebaseLogProvider));
  }
}
