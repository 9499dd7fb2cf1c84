/*
 * Fills the dependency fields of a ThalesPlaylistFragment that already exists, rather than
 * creating one. It holds the same eight providers as ThalesPlaylistFragment_Factory, and
 * injectMembers takes one value from each and writes it straight into the fragment. The feature
 * flag goes through the base-class injector, and the other seven go through this class's static
 * setters. The factory calls those same static setters, so both the create-and-inject path and the
 * inject-existing path assign each playlist field through one method.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has no state apart from its providers, so one injector can be applied to many fragments, and
 * each injection calls every provider again.
 */
public final class ThalesPlaylistFragment_MembersInjector implements MembersInjector<ThalesPlaylistFragment> {
  /**
   * The provider fields mirror the factory's one for one, in the same order as the constructor
   * parameters and create.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ThalesPlaylistPresenter> playlistPresenterProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public ThalesPlaylistFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on the static setters.
   */
  public static MembersInjector<ThalesPlaylistFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesPlaylistFragment_MembersInjector(appFeatureFlagProvider, playlistPresenterProvider, playlistRepositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  /**
   * Overwrites whatever the fields already hold without checking them, so injecting the same
   * fragment twice replaces every dependency with fresh provider results.
   */
  @Override
  public void injectMembers(ThalesPlaylistFragment instance) {
    // The base-class field is filled first, in the same order as
    // ThalesPlaylistFragment_Factory.provideInstance, which keeps both injection paths consistent.
    ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    // The disposable manager is assigned last, and this method does nothing with any manager the
    // field held before.
    injectMDisposable(instance, mDisposableProvider.get());
  }

  /**
   * Each static setter writes a fragment field directly, which needs that field to be non-private
   * and visible from this package. Making a field private would break both this class and the
   * factory, which calls these setters.
   */
  public static void injectPlaylistPresenter(ThalesPlaylistFragment instance,
      ThalesPlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectPlaylistRepository(ThalesPlaylistFragment instance,
      PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectAdapter(ThalesPlaylistFragment instance, ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesPlaylistFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * The parameter name matches the fragment field krisWorldPlaylistManagerInterface rather than
   * its type name KrisWorldPlaylistAndContinueWatchingManagerInterface, and that field is what the
   * assignment targets.
   */
  public static void injectKrisWorldPlaylistManagerInterface(ThalesPlaylistFragment instance,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
    instance.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
  }

  public static void injectThalesFormatDataInterface(ThalesPlaylistFragment instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  /**
   * Gives the fragment the provider's CompositeDisposableManager in its mDisposable field, instead
   * of the fragment creating its own.
   */
  public static void injectMDisposable(ThalesPlaylistFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }
}
