/*
 * Fills the injectable fields of a KrisWorldPlaylistSeeAllActivity that already exists.
 * injectMembers first delegates the two fields declared on BaseActivityV2, the activity state
 * handler and the loading dialog configuration, to that class's injector, then assigns the
 * screen's own presenter. Each call to injectMembers asks every Provider for a value again, so
 * injecting the same activity twice overwrites all three fields.
 */
package com.quavalor.krisworld.v2.playlist.seeall;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KrisWorldPlaylistSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldPlaylistSeeAllActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * Typed as the contract interface, so whichever Presenter implementation the binding supplies is
   * what the activity receives.
   */
  private final Provider<KrisWorldPlaylistSeeAllContract.Presenter> presenterProvider;

  public KrisWorldPlaylistSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldPlaylistSeeAllContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KrisWorldPlaylistSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldPlaylistSeeAllContract.Presenter> presenterProvider) {
    return new KrisWorldPlaylistSeeAllActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  /**
   * Inherited fields are set before the presenter, so the state handler and dialog configuration
   * are already in place when the presenter is assigned.
   */
  @Override
  public void injectMembers(KrisWorldPlaylistSeeAllActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter cannot be private on the activity; the annotation
   * records that field's fully qualified name.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivity.presenter")
  public static void injectPresenter(KrisWorldPlaylistSeeAllActivity instance,
      KrisWorldPlaylistSeeAllContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
