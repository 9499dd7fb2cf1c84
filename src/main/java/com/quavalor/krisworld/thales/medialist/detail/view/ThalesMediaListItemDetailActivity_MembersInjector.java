/*
 * Fills the dependency fields of a ThalesMediaListItemDetailActivity from eleven providers. The
 * constructor or create only stores the providers. Each call to injectMembers then calls get() on
 * every provider and hands the result to a setter. The two base-activity fields go through
 * BaseActivity_MembersInjector, and the activity's own fields go through the static setters here.
 * Those setters write straight to the activity's fields, so other code in the same package can
 * also set a single field directly.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailActivity_MembersInjector
    implements MembersInjector<ThalesMediaListItemDetailActivity> {
  /**
   * The first two providers feed fields declared on the base activity. They are assigned through
   * BaseActivity_MembersInjector rather than through the setters below.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  /**
   * Only stores the providers and calls no provider's get(), so nothing is resolved until
   * injectMembers runs. Every argument must be non-null, because injectMembers calls get() on each
   * one without a check.
   */
  public ThalesMediaListItemDetailActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider,
      Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
  }

  /**
   * Static factory taking the same eleven parameters in the same order as the constructor; it does
   * nothing beyond calling it.
   */
  public static MembersInjector<ThalesMediaListItemDetailActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider,
      Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    return new ThalesMediaListItemDetailActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, repositoryProvider, thalesWifiUtilityProviderInterfaceProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider, thalesCallbackHandlerInterfaceProvider);
  }

  /**
   * Calls get() on each provider once per injection. Whether two activities receive the same
   * object depends on how that binding is scoped where the provider is built, not on this class.
   */
  @Override
  public void injectMembers(ThalesMediaListItemDetailActivity instance) {
    // Base-activity fields are set first, then the activity's own fields in field order. All
    // assignments finish before this method returns, so the activity should read these fields only
    // after injection.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    // Each setter touches only its own field, so this class relies on no ordering among the
    // activity's fields beyond the base-first step.
    injectThalesCallbackHandlerInterface(instance, thalesCallbackHandlerInterfaceProvider.get());
  }

  /**
   * Each static setter writes directly to a field of the activity, so those fields must stay
   * visible within this package. No null check is made, so a null argument is stored as is.
   */
  public static void injectPresenter(ThalesMediaListItemDetailActivity instance,
      ThalesMediaListItemDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(ThalesMediaListItemDetailActivity instance,
      ThalesMediaListItemDetailContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectThalesWifiUtilityProviderInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListItemDetailActivity instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectThalesFormatDataInterface(ThalesMediaListItemDetailActivity instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  public static void injectMDisposable(ThalesMediaListItemDetailActivity instance,
      CompositeDisposableManager mDisposable) {
    // Same direct assignment as the other setters; calling it again replaces the object held in
    // mDisposable.
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }

  public static void injectThalesCallbackHandlerInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }
}
