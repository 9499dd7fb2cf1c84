package com.quavalor.common.components;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.AppSchedulerProvider_Factory;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations_Factory;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.di.KrisWorldModuleInjector_ConnectToSeatActivity;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManager;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter_Factory;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity_MembersInjector;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProvider_Factory;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.di.ThalesModuleInjector_ThalesMediaListActivityInjector;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManager;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMovieListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesMusicListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesPlaylistFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesSpotlightListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule_ThalesTvListFragmentInjector;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataManager;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested subcomponents reach these through
 * DaggerAppComponent.this, so everything they inject from these fields comes from the one root
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<IFEConnectionManager> iFEConnectionManagerProvider;

  private Provider<KrisWorldMediaDataManager> krisWorldMediaDataManagerProvider;

  private Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  private Provider<KrisWorldPlaylistAndContinueWatchingManager>
      krisWorldPlaylistAndContinueWatchingManagerProvider;

  private Provider<ThalesFormatDataManager> thalesFormatDataManagerProvider;

  /**
   * Injector for ConnectToSeatActivity. Its two providers are created once in the constructor and
   * live as long as this subcomponent object.
   */
  private final class ConnectToSeatActivitySubcomponentImpl implements
      KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent {
    private Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider;

    private Provider<SeatConnectorPresenter> seatConnectorPresenterProvider;

    private ConnectToSeatActivitySubcomponentImpl(
        ConnectToSeatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectToSeatActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes the factory, so every inject call on this subcomponent gets the same
      // validations object. A new ConnectToSeatActivitySubcomponentImpl starts with a fresh one.
      this.krisWorldSeatNumberCodeValidationsProvider =
          DoubleCheck.provider(KrisWorldSeatNumberCodeValidations_Factory.create());
      // The presenter is also memoized per subcomponent. Reinjecting through the same subcomponent
      // hands back the existing presenter rather than building a second one.
      this.seatConnectorPresenterProvider =
          DoubleCheck.provider(SeatConnectorPresenter_Factory.create(
              (Provider) AppSchedulerProvider_Factory.create(), DaggerAppComponent.this.iFEConnectionManagerProvider));
    }

    @Override
    public void inject(ConnectToSeatActivity activity) {
        injectConnectToSeatActivity(activity);
    }

    /**
     * Fills base-class members first, then the activity's own. Returns the same instance it was
     * given.
     */
    private ConnectToSeatActivity injectConnectToSeatActivity(ConnectToSeatActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance,
          DaggerAppComponent.this.getAppFeatureFlagImpl());
      // A new ActivityStateHandler is built for every injection and is never shared between
      // activities.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      ConnectToSeatActivity_MembersInjector.injectKrisWorldSeatNumberCodeValidations(instance,
          krisWorldSeatNumberCodeValidationsProvider.get());
      ConnectToSeatActivity_MembersInjector.injectSeatConnectorPresenter(instance,
          seatConnectorPresenterProvider.get());
      // Each injected activity gets its own DisposableManager, so clearing one activity's
      // disposables cannot affect another's.
      ConnectToSeatActivity_MembersInjector.injectDisposableManager(instance, new DisposableManager());
      // The data, theme and wifi objects come from the root component's providers. Whether they
      // are shared depends on how those root providers were built.
      ConnectToSeatActivity_MembersInjector.injectKrisWorldDataManager(instance,
          DaggerAppComponent.this.krisWorldMediaDataManagerProvider.get());
      ConnectToSeatActivity_MembersInjector.injectKrisWorldThemeManager(instance,
          DaggerAppComponent.this.krisWorldThemeManagerProvider.get());
      ConnectToSeatActivity_MembersInjector.injectKrisWorldWifiUtilityProvider(instance,
          DaggerAppComponent.this.krisWorldWifiUtilityProvider.get());
      return instance;
    }
  }

  /**
   * Injector for ThalesMediaListActivity. The fragment subcomponents nested inside read this
   * class's presenter and repository providers, so fragments built under the same activity
   * subcomponent draw from the same providers.
   */
  private final class ThalesMediaListActivitySubcomponentImpl
      implements ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent {
    private Provider<ThalesPlaylistPresenter> thalesPlaylistPresenterProvider;

    private Provider<ThalesPlaylistRepository> thalesPlaylistRepositoryProvider;

    private Provider<ThalesMediaListPresenter> thalesMediaListPresenterProvider;

    /**
     * Builder for the TV list fragment subcomponent. The fragment must be seeded before build().
     */
    private final class ThalesTvListFragmentSubcomponentBuilder extends
        ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.Builder {
      private ThalesTvListFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent build() {
        // Calling build() without seedInstance() fails fast with IllegalStateException rather than
        // producing a subcomponent with no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesTvListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesTvListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesTvListFragment fragment) {
        // A null fragment is rejected here, at seed time, so build() only ever sees a non-null
        // seed.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ThalesSpotlightFragmentSubcomponentBuilder extends
        ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.Builder {
      private ThalesSpotlightFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent build() {
        // Same seed rule as the other builders: an unseeded build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesSpotlightFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesSpotlightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesSpotlightFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ThalesMusicListFragmentSubcomponentBuilder extends
        ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.Builder {
      private ThalesMusicListFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent build() {
        // Same seed rule as the other builders: an unseeded build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesMusicListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesMusicListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesMusicListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ThalesPlaylistFragmentSubcomponentBuilder extends
        ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.Builder {
      private ThalesPlaylistFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent build() {
        // Same seed rule as the other builders: an unseeded build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesPlaylistFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesPlaylistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesPlaylistFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ThalesMovieListFragmentSubcomponentBuilder extends
        ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.Builder {
      private ThalesMovieListFragment seedInstance;

      @Override
      public ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent build() {
        // Same seed rule as the other builders: an unseeded build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ThalesMovieListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThalesMovieListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThalesMovieListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injector for one TV list fragment. It keeps no providers of its own and pulls scoped objects
     * from the enclosing activity subcomponent and the root component.
     */
    private final class ThalesTvListFragmentSubcomponentImpl implements
        ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent {
      private ThalesTvListFragmentSubcomponentImpl(ThalesTvListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesTvListFragment fragment) {
          injectThalesTvListFragment(fragment);
      }

      private ThalesTvListFragment injectThalesTvListFragment(ThalesTvListFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        // The presenter comes from the enclosing activity subcomponent's provider, not from this
        // fragment subcomponent.
        ThalesTvListFragment_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
        ThalesTvListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
            getThalesMediaListViewModelFactory());
        ThalesTvListFragment_MembersInjector.injectThalesMediaListAdapter(instance,
            getThalesMediaListAdapter());
        ThalesTvListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance,
            DaggerAppComponent.this.krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        // Each fragment gets its own CompositeDisposableManager, so one fragment disposing its
        // subscriptions leaves its siblings running.
        ThalesTvListFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        // A new scheduler provider is built for each injected fragment.
        ThalesTvListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance,
            ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
        return instance;
      }
    }

    private final class ThalesMusicListFragmentSubcomponentImpl implements
        ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent {
      private ThalesMusicListFragmentSubcomponentImpl(
          ThalesMusicListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesMusicListFragment fragment) {
          injectThalesMusicListFragment(fragment);
      }

      /**
       * Same injection order as the TV list: base-class feature flag first, then the fragment's
       * own members.
       */
      private ThalesMusicListFragment injectThalesMusicListFragment(ThalesMusicListFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        ThalesMusicListFragment_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
        ThalesMusicListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
            getThalesMediaListViewModelFactory());
        ThalesMusicListFragment_MembersInjector.injectThalesMediaListAdapter(instance,
            getThalesMediaListAdapter());
        ThalesMusicListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance,
            DaggerAppComponent.this.krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        ThalesMusicListFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        ThalesMusicListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance,
            ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
        return instance;
      }
    }

    private final class ThalesPlaylistFragmentSubcomponentImpl implements
        ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent {
      private ThalesPlaylistFragmentSubcomponentImpl(
          ThalesPlaylistFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesPlaylistFragment fragment) {
          injectThalesPlaylistFragment(fragment);
      }

      /**
       * Unlike the list fragments, the playlist fragment takes the playlist presenter and
       * repository instead of the media list presenter. It gets no scheduler provider.
       */
      private ThalesPlaylistFragment injectThalesPlaylistFragment(ThalesPlaylistFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        // Presenter and repository both come from the activity-level providers, so playlist
        // fragments under one activity subcomponent use the same providers.
        ThalesPlaylistFragment_MembersInjector.injectPlaylistPresenter(instance,
            thalesPlaylistPresenterProvider.get());
        ThalesPlaylistFragment_MembersInjector.injectPlaylistRepository(instance,
            thalesPlaylistRepositoryProvider.get());
        ThalesPlaylistFragment_MembersInjector.injectAdapter(instance, getThalesMediaListAdapter());
        ThalesPlaylistFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
            getThalesMediaListViewModelFactory());
        ThalesPlaylistFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance,
            DaggerAppComponent.this.krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        // The format data manager comes from the root component, not from the activity
        // subcomponent.
        ThalesPlaylistFragment_MembersInjector.injectThalesFormatDataInterface(instance,
            DaggerAppComponent.this.thalesFormatDataManagerProvider.get());
        ThalesPlaylistFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        return instance;
      }
    }

    private final class ThalesSpotlightFragmentSubcomponentImpl implements
        ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent {
      private ThalesSpotlightFragmentSubcomponentImpl(
          ThalesSpotlightFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesSpotlightFragment fragment) {
          injectThalesSpotlightFragment(fragment);
      }

      /**
       * Takes both the media list presenter and the format data manager, combining what the list
       * and playlist fragments receive.
       */
      private ThalesSpotlightFragment injectThalesSpotlightFragment(
          ThalesSpotlightFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        ThalesSpotlightFragment_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectAdapter(instance, getThalesMediaListAdapter());
        ThalesSpotlightFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
            getThalesMediaListViewModelFactory());
        ThalesSpotlightFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance,
            DaggerAppComponent.this.krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectThalesFormatDataInterface(instance,
            DaggerAppComponent.this.thalesFormatDataManagerProvider.get());
        // A fresh disposable manager per fragment, as in the other fragment injectors.
        ThalesSpotlightFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        ThalesSpotlightFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance,
            ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
        return instance;
      }
    }

    private final class ThalesMovieListFragmentSubcomponentImpl implements
        ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent {
      private ThalesMovieListFragmentSubcomponentImpl(
          ThalesMovieListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ThalesMovieListFragment fragment) {
          injectThalesMovieListFragment(fragment);
      }

      /**
       * Same members and order as the TV and music list fragments.
       */
      private ThalesMovieListFragment injectThalesMovieListFragment(ThalesMovieListFragment instance) {
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance,
            DaggerAppComponent.this.getAppFeatureFlagImpl());
        ThalesMovieListFragment_MembersInjector.injectPresenter(instance, thalesMediaListPresenterProvider.get());
        ThalesMovieListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
            getThalesMediaListViewModelFactory());
        ThalesMovieListFragment_MembersInjector.injectThalesMediaListAdapter(instance,
            getThalesMediaListAdapter());
        ThalesMovieListFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance,
            DaggerAppComponent.this.krisWorldPlaylistAndContinueWatchingManagerProvider.get());
        ThalesMovieListFragment_MembersInjector.injectMDisposable(instance, new CompositeDisposableManager());
        ThalesMovieListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance,
            ThalesSchedulerProvider_Factory.newThalesSchedulerProvider());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. It lives on the root component, so each
   * ThalesMediaListActivity injection can get its own activity subcomponent and fragment
   * providers.
   */
  private final class ThalesMediaListActivitySubcomponentBuilder extends
      ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent.Builder {
    private ThalesMediaListActivity seedInstance;

    @Override
    public ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent build() {
      // An unseeded build() throws IllegalStateException, so an activity subcomponent always has a
      // non-null activity behind it.
      if (seedInstance == null) {
        throw new IllegalStateException(ThalesMediaListActivity.class.getCanonicalName() + " must be set");
      }
      return new ThalesMediaListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThalesMediaListActivity activity) {
      // A null activity fails here through checkNotNull instead of later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
