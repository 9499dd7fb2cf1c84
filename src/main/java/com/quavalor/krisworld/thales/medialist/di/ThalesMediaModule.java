/*
 * Wires the Thales media list screen into Dagger by declaring an injector for each of six list
 * fragments and binding the media list, item detail and playlist interfaces to their
 * implementations. The fragment injectors become child subcomponents of whichever activity
 * component installs this module, so the fragments can receive the presenters and repositories
 * bound below. Because every @Binds method here also carries @ActivityScoped, one activity
 * component hands out a single instance of each bound type, shared by all of its fragments.
 */
package com.quavalor.krisworld.thales.medialist.di;

import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.ThalesMediaListItemDetailRepository;
import com.quavalor.krisworld.thales.medialist.detail.presenter.ThalesMediaListItemDetailPresenter;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaListRepository;
import com.quavalor.krisworld.thales.medialist.presenter.ThalesMediaListPresenter;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.ThalesPlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ThalesMediaModule {

    @ActivityScoped
    abstract CompositeDisposableManager disposableManager();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesMediaTabsFragment thalesMediaTabsFragmentInjector();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesMovieListFragment thalesMovieListFragmentInjector();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesTvListFragment thalesTvListFragmentInjector();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesMusicListFragment thalesMusicListFragmentInjector();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesPlaylistFragment thalesPlaylistFragmentInjector();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ThalesSpotlightFragment thalesSpotlightListFragmentInjector();

    @ActivityScoped
    @Binds
    abstract MediaListRepository thalesMediaListRepository(ThalesMediaListRepository mediaListRepository);

    @ActivityScoped
    @Binds
    abstract ThalesMediaListContract.Presenter thalesMediaListPresenter(ThalesMediaListPresenter presenter);

    @ActivityScoped
    @Binds
    abstract ThalesMediaListItemDetailContract.Repository thalesMediaListItemDetailRepository(ThalesMediaListItemDetailRepository repository);

    @ActivityScoped
    @Binds
    abstract ThalesMediaListItemDetailContract.Presenter thalesMediaListItemDetailPresenter(ThalesMediaListItemDetailPresenter presenter);

    @ActivityScoped
    @Binds
    abstract ThalesPlaylistContract.PlaylistPresenter thalesPlaylistPresenter(ThalesPlaylistPresenter presenter);

    @ActivityScoped
    @Binds
    abstract PlaylistRepository thalesPlaylistRepository(ThalesPlaylistRepository repository);
}
