/*
 * Fills the injectable fields of a KrisWorldContentActivity from eleven providers. The
 * constructor, or create, stores the providers. injectMembers then asks each one for a value in a
 * fixed order. It first hands two values to BaseActivityV2_MembersInjector for the base-class
 * fields, then assigns the rest through this class's static inject methods. Those static methods
 * write fields directly and can also set a single field on their own. Three fields share the type
 * KrisWorldContract.Presenter and are told apart only by their PresenterType qualifier names.
 */
package com.quavalor.krisworld.v2;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.krisworld.v2.base.KrisWorldContract;
import com.quavalor.krisworld.v2.di.PresenterType;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Records PresenterType as the qualifier used on this activity's fields, the one that separates
 * the movie, TV and music presenter bindings.
 */
@QualifierMetadata("com.quavalor.krisworld.v2.di.PresenterType")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldContentActivity_MembersInjector implements MembersInjector<KrisWorldContentActivity> {
  // This provider and the next feed fields declared on the base activity, so they are set through
  // BaseActivityV2_MembersInjector, not here.
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  // The content-screen presenter, bound without a qualifier and distinct from the three
  // KrisWorldContract presenters below.
  private final Provider<KrisWorldContentContract.Presenter> presenterProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // This field and the next two have the same type. Swapping any of them in the constructor or
  // create still compiles but puts the wrong presenter into a field.
  private final Provider<KrisWorldContract.Presenter> krisWorldMoviePresenterProvider;

  private final Provider<KrisWorldContract.Presenter> krisWorldTvPresenterProvider;

  private final Provider<KrisWorldContract.Presenter> krisWorldMusicPresenterProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<KrisWorldPlaylistPresenter> krisWorldPlayListPresenterProvider;

  private final Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider;

  // Parameter order matches field order, and every parameter is a Provider, so the compiler
  // catches no mix-up between the same-typed presenter providers.
  public KrisWorldContentActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldContentContract.Presenter> presenterProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContract.Presenter> krisWorldMoviePresenterProvider,
      Provider<KrisWorldContract.Presenter> krisWorldTvPresenterProvider,
      Provider<KrisWorldContract.Presenter> krisWorldMusicPresenterProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KrisWorldPlaylistPresenter> krisWorldPlayListPresenterProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldMoviePresenterProvider = krisWorldMoviePresenterProvider;
    this.krisWorldTvPresenterProvider = krisWorldTvPresenterProvider;
    this.krisWorldMusicPresenterProvider = krisWorldMusicPresenterProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.krisWorldPlayListPresenterProvider = krisWorldPlayListPresenterProvider;
    this.krisWorldFavoriteViewSyncManagerProvider = krisWorldFavoriteViewSyncManagerProvider;
  }

  // Static entry point with the same arguments and effect as the constructor.
  public static MembersInjector<KrisWorldContentActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldContentContract.Presenter> presenterProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContract.Presenter> krisWorldMoviePresenterProvider,
      Provider<KrisWorldContract.Presenter> krisWorldTvPresenterProvider,
      Provider<KrisWorldContract.Presenter> krisWorldMusicPresenterProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KrisWorldPlaylistPresenter> krisWorldPlayListPresenterProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    return new KrisWorldContentActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, krisWorldThemeManagerProvider, compositeDisposableProvider, krisWorldMoviePresenterProvider, krisWorldTvPresenterProvider, krisWorldMusicPresenterProvider, krisWorldMediaItemViewMapperProvider, krisWorldPlayListPresenterProvider, krisWorldFavoriteViewSyncManagerProvider);
  }

  // Base-class fields are filled before the subclass's own fields. Each provider's get runs once
  // per injection, so an unscoped binding gives every injected activity its own object.
  @Override
  public void injectMembers(KrisWorldContentActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectKrisWorldMoviePresenter(instance, krisWorldMoviePresenterProvider.get());
    injectKrisWorldTvPresenter(instance, krisWorldTvPresenterProvider.get());
    injectKrisWorldMusicPresenter(instance, krisWorldMusicPresenterProvider.get());
    injectKrisWorldMediaItemViewMapper(instance, krisWorldMediaItemViewMapperProvider.get());
    injectKrisWorldPlayListPresenter(instance, krisWorldPlayListPresenterProvider.get());
    injectKrisWorldFavoriteViewSyncManager(instance, krisWorldFavoriteViewSyncManagerProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package and must not be
  // private.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.presenter")
  public static void injectPresenter(KrisWorldContentActivity instance,
      KrisWorldContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldThemeManager")
  public static void injectKrisWorldThemeManager(KrisWorldContentActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  // The activity receives whatever CompositeDisposable the graph binds; whether it is shared
  // depends on that binding's scope.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.compositeDisposable")
  public static void injectCompositeDisposable(KrisWorldContentActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  // The PresenterType name on this method matches the qualifier on the movie presenter field it
  // fills.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldMoviePresenter")
  @PresenterType("krisWorldMoviePresenter")
  public static void injectKrisWorldMoviePresenter(KrisWorldContentActivity instance,
      KrisWorldContract.Presenter krisWorldMoviePresenter) {
    instance.krisWorldMoviePresenter = krisWorldMoviePresenter;
  }

  // Fills the TV presenter field from the binding named by this PresenterType value.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldTvPresenter")
  @PresenterType("krisWorldTvPresenter")
  public static void injectKrisWorldTvPresenter(KrisWorldContentActivity instance,
      KrisWorldContract.Presenter krisWorldTvPresenter) {
    instance.krisWorldTvPresenter = krisWorldTvPresenter;
  }

  // Fills the music presenter field from the binding named by this PresenterType value.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldMusicPresenter")
  @PresenterType("krisWorldMusicPresenter")
  public static void injectKrisWorldMusicPresenter(KrisWorldContentActivity instance,
      KrisWorldContract.Presenter krisWorldMusicPresenter) {
    instance.krisWorldMusicPresenter = krisWorldMusicPresenter;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldMediaItemViewMapper")
  public static void injectKrisWorldMediaItemViewMapper(KrisWorldContentActivity instance,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper) {
    instance.krisWorldMediaItemViewMapper = krisWorldMediaItemViewMapper;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldPlayListPresenter")
  public static void injectKrisWorldPlayListPresenter(KrisWorldContentActivity instance,
      KrisWorldPlaylistPresenter krisWorldPlayListPresenter) {
    instance.krisWorldPlayListPresenter = krisWorldPlayListPresenter;
  }

  // The same sync manager type is also injected into the category list adapter, so both see one
  // instance when the binding is singleton-scoped.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.KrisWorldContentActivity.krisWorldFavoriteViewSyncManager")
  public static void injectKrisWorldFavoriteViewSyncManager(KrisWorldContentActivity instance,
      KrisWorldFavoriteViewSyncManager krisWorldFavoriteViewSyncManager) {
    instance.krisWorldFavoriteViewSyncManager = krisWorldFavoriteViewSyncManager;
  }
}
