/*
 * Fills the schedulerProvider field of an already built KrisWorldThemeManager. injectMembers asks
 * its Provider for a value and passes it to the static injectSchedulerProvider, which the
 * manager's factory also calls directly after construction.
 */
package com.quavalor.krisworld.v2.theme;

import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KrisWorldThemeManager_MembersInjector implements MembersInjector<KrisWorldThemeManager> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public KrisWorldThemeManager_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<KrisWorldThemeManager> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new KrisWorldThemeManager_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(KrisWorldThemeManager instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.theme.KrisWorldThemeManager.schedulerProvider")
  public static void injectSchedulerProvider(KrisWorldThemeManager instance,
      SchedulerProvider schedulerProvider) {
    // This is a direct field write, so the field must stay visible to this package. A second call
    // overwrites the earlier value, and a null argument is stored as it is.
    instance.schedulerProvider = schedulerProvider;
  }
}
