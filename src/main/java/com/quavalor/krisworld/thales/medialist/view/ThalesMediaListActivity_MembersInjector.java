/*
 * Fills the dependency fields of a ThalesMediaListActivity from fourteen providers held by one
 * injector object. The constructor, or the static create factory, only stores the providers.
 * injectMembers later calls get on each provider and hands the result to a static setter. The
 * first two go through BaseActivity_MembersInjector because they belong to the base activity, and
 * the other twelve through this class's own setters. Each setter writes one activity field
 * directly, so those fields must be reachable from this package. Calling injectMembers again asks
 * every provider for a value again and overwrites the fields.
 */
package com.quavalor.krisworld.thales.medialist.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThalesMediaListActivity_MembersInjector implements MembersInjector<ThalesMediaListActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime. The constructor calls no
   * get, so building the injector creates none of the presenter, repository or fragment objects.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<MediaListRepository> mediaListRepositoryProvider;

  /**
   * The activity receives the five list fragments and the tabs fragment as provided objects.
   * Whether two injections share an instance therefore depends on how each provider is bound, not
   * on this class.
   */
  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  private final Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider;

  /**
   * This provider is the last one both here and in every parameter list below. Adding a field
   * means adding a provider at the same position in the fields, the constructor, create and
   * injectMembers.
   */
  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  /**
   * All fourteen parameters have distinct Provider types. Passing two of them in the wrong
   * positions therefore fails to compile instead of wiring a field to the wrong object.
   */
  public ThalesMediaListActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.thalesMovieListFragmentProvider = thalesMovieListFragmentProvider;
    this.thalesMusicListFragmentProvider = thalesMusicListFragmentProvider;
    this.thalesTvListFragmentProvider = thalesTvListFragmentProvider;
    this.thalesSpotlightFragmentProvider = thalesSpotlightFragmentProvider;
    this.thalesPlaylistFragmentProvider = thalesPlaylistFragmentProvider;
    this.thalesMediaTabsFragmentProvider = thalesMediaTabsFragmentProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  /**
   * Static factory that returns exactly what the constructor builds. It takes the providers in the
   * same order and passes them straight through, typed as the MembersInjector interface.
   */
  public static MembersInjector<ThalesMediaListActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesMediaListActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, thalesWifiUtilityProviderInterfaceProvider, mDisposableProvider, fragmentInjectorProvider, presenterProvider, mediaListRepositoryProvider, thalesMovieListFragmentProvider, thalesMusicListFragmentProvider, thalesTvListFragmentProvider, thalesSpotlightFragmentProvider, thalesPlaylistFragmentProvider, thalesMediaTabsFragmentProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Each provider's get runs at this moment, once per field, in the order written below. No
   * returned value is checked, so whatever a provider yields is written into the activity as is.
   */
  @Override
  public void injectMembers(ThalesMediaListActivity instance) {
    // Base class fields are set first, through the base activity's own static setters, so the
    // feature flag and state handler are in place before any field declared on this activity.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // From here on each call uses a setter declared in this class. The wifi utility, disposable
    // manager and fragment injector are set before the presenter and repository.
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMediaListRepository(instance, mediaListRepositoryProvider.get());
    // The fragment fields are filled one after another from their providers. A provider that fails
    // while building its fragment stops injection here and leaves the later fields unset.
    injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
    injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
    injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
    injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
    injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
    injectThalesMediaTabsFragment(instance, thalesMediaTabsFragmentProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  /**
   * Public and static, so another injector or a test can set this single field without building
   * the whole injector. Every setter below follows the same one-assignment pattern.
   */
  public static void injectThalesWifiUtilityProviderInterface(ThalesMediaListActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    // Plain assignment with no null check, so any earlier value on the activity is replaced.
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectMDisposable(ThalesMediaListActivity instance,
      CompositeDisposableManager mDisposable) {
    // The activity's field is named mDisposable even though its type is
    // CompositeDisposableManager; the setter keeps that field name.
    instance.mDisposable = mDisposable;
  }

  public static void injectFragmentInjector(ThalesMediaListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Stores the dispatching injector that the activity holds for Fragment instances.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(ThalesMediaListActivity instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaListRepository(ThalesMediaListActivity instance,
      MediaListRepository mediaListRepository) {
    instance.mediaListRepository = mediaListRepository;
  }

  public static void injectThalesMovieListFragment(ThalesMediaListActivity instance,
      ThalesMovieListFragment thalesMovieListFragment) {
    instance.thalesMovieListFragment = thalesMovieListFragment;
  }

  public static void injectThalesMusicListFragment(ThalesMediaListActivity instance,
      ThalesMusicListFragment thalesMusicListFragment) {
    instance.thalesMusicListFragment = thalesMusicListFragment;
  }

  public static void injectThalesTvListFragment(ThalesMediaListActivity instance,
      ThalesTvListFragment thalesTvListFragment) {
    instance.thalesTvListFragment = thalesTvListFragment;
  }

  public static void injectThalesSpotlightFragment(ThalesMediaListActivity instance,
      ThalesSpotlightFragment thalesSpotlightFragment) {
    instance.thalesSpotlightFragment = thalesSpotlightFragment;
  }

  public static void injectThalesPlaylistFragment(ThalesMediaListActivity instance,
      ThalesPlaylistFragment thalesPlaylistFragment) {
    instance.thalesPlaylistFragment = thalesPlaylistFragment;
  }

  public static void injectThalesMediaTabsFragment(ThalesMediaListActivity instance,
      ThalesMediaTabsFragment thalesMediaTabsFragment) {
    // The tabs fragment uses the same field-write pattern as the five list fragments above.
    instance.thalesMediaTabsFragment = thalesMediaTabsFragment;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    // Last assignment made by injectMembers. Once it returns, every one of the fourteen fields has
    // been written.
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }
}
