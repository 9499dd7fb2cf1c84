/*
 * Holds one Provider for each injected type and resolves none of them until injectMembers. That
 * method asks each provider for a value and writes it into the activity's fields through the
 * static inject methods. The base activity's two fields go through BaseActivity_MembersInjector.
 * This activity's six fields are set here, and one adapter provider serves three of them. The
 * static setters are public, so other injection code can set a single field without building this
 * class.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the filter screen's injected fields: the base activity's first, then the presenter, the
 * repository, the three list adapters (genres, audio tracks, subtitles) and the view model
 * factory.
 */
public final class ThalesMediaListFilterActivity_MembersInjector
        implements MembersInjector<ThalesMediaListFilterActivity> {
  /**
   * These two are for the base activity and are passed to its injector, not set here.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Each provider is asked only inside injectMembers, so an injection gets whatever the graph
   * returns at that moment.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<MediaListRepository> mediaListRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public ThalesMediaListFilterActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.mediaListRepositoryProvider = mediaListRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
  }

  /**
   * Wraps the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<ThalesMediaListFilterActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<MediaListRepository> mediaListRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider) {
    return new ThalesMediaListFilterActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider, presenterProvider, mediaListRepositoryProvider,
        adapterProvider, thalesMediaListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListFilterActivity instance) {
    // Base class fields are set first, then this activity's own.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMediaListRepository(instance, mediaListRepositoryProvider.get());
    // Each adapter is its own instance.
    injectAdapter(instance, adapterProvider.get());
    // The single adapter provider is asked three times, once per list field.
    injectAudioTrackAdapter(instance, adapterProvider.get());
    injectSubtitleAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
  }

  /**
   * Each setter writes a field directly, which the activity's package-private fields allow from
   * this package.
   */
  public static void injectPresenter(ThalesMediaListFilterActivity instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaListRepository(ThalesMediaListFilterActivity instance,
      MediaListRepository mediaListRepository) {
    instance.mediaListRepository = mediaListRepository;
  }

  public static void injectAdapter(ThalesMediaListFilterActivity instance,
      ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAudioTrackAdapter(ThalesMediaListFilterActivity instance,
      ThalesMediaListAdapter audioTrackAdapter) {
    instance.audioTrackAdapter = audioTrackAdapter;
  }

  public static void injectSubtitleAdapter(ThalesMediaListFilterActivity instance,
      ThalesMediaListAdapter subtitleAdapter) {
    instance.subtitleAdapter = subtitleAdapter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesMediaListFilterActivity instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }
}
