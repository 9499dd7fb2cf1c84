/*
 * Dagger module for the media list screens. Its @Binds entries map each presenter and repository
 * contract to a concrete class, with one cached instance per @ActivityScoped component. Its
 * @ContributesAndroidInjector entries make each listed fragment injectable through its own
 * @FragmentScoped injector. A fragment or other class that asks for a contract type here receives
 * the bound implementation instead of building one.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.model.MediaItemDetailsRepository;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;
import com.quavalor.krisworld.medialist.model.KrisWorldMediaListRepository;
import com.quavalor.krisworld.medialist.presenter.MediaListPresenter;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.model.KrisWorldPlaylistRepository;
import com.quavalor.krisworld.medialist.view.playlist.presenter.KrisWorldPlaylistPresenter;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.model.KrisWorldSpotlightRepository;
import com.quavalor.krisworld.medialist.view.spotlight.presenter.KrisWorldSpotlightPresenter;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

/**
 * Holds only abstract declarations, so Dagger reads its methods and never needs an instance of
 * this class.
 */
@dagger.Module
public abstract class MediaModule {
    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.Presenter mediaListPresenter(MediaListPresenter presenter);

    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.PlaylistPresenter playlistPresenter(KrisWorldPlaylistPresenter presenter);

    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter(KrisWorldSpotlightPresenter presenter);

    /**
     * Repository contracts carry the same activity scope as the presenters, so every request for
     * the repository within one scoped component gets one shared instance.
     */
    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.Repository provideRepository(KrisWorldMediaListRepository provideRepository);

    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.PlaylistRepository providePlaylistRepository(KrisWorldPlaylistRepository provideRepository);

    @ActivityScoped
    @Binds
    abstract KrisWorldMediaListContract.SpotlightRepository spotlightRepository(KrisWorldSpotlightRepository spotlightRepository);

    @ActivityScoped
    @Binds
    abstract MediaListItemDetailsContract.Presenter mediaItemDetails(MediaListItemDetailPresenter mediaListItemDetailActivity);

    @ActivityScoped
    @Binds
    abstract MediaListItemDetailsContract.Repository mediaDetailRepository(MediaItemDetailsRepository mediaDetailRepository);

    @ContributesAndroidInjector
    @FragmentScoped
    abstract KrisWorldMovieListFragment movieListFragment();

    @ContributesAndroidInjector
    @FragmentScoped
    abstract KrisWorldTvListFragment tvListFragment();

    @ContributesAndroidInjector
    @FragmentScoped
    abstract KrisWorldMusicListFragment musicListFragment();

    @ContributesAndroidInjector
    @FragmentScoped
    abstract KrisWorldPlayListFragment playListFragment();

    @ContributesAndroidInjector
    @FragmentScoped
    abstract KrisWorldSpotlightFragment krisWorldSpotlightFragment();

    @ContributesAndroidInjector
    @FragmentScoped
    abstract MediaTabsFragment mediaTabsFragment();

    @ActivityScoped
    abstract DisposableManager disposableManager();
}
