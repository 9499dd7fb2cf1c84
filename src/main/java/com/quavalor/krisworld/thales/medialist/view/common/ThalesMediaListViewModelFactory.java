/*
 * Turns catalogue responses, playlist and continue-watching Items, genres, audio tracks and
 * subtitle text into lists of ThalesMediaListViewModel, and maps playlist see-all models back to
 * Items. The three catalog builders check every response against every category and convert
 * matches to Items through the injected ThalesFormatDataInterface. They add one catalog model per
 * category, even when it has no items. The Item-based builders map media code 1 to Movie and 3 to
 * Music, and treat any other code as TV. Each call returns a new list, and the only state kept is
 * the injected formatter.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListViewModelFactory {
    /**
     * Converts each matched response into an Item; all three catalog builders use it.
     */
    private final ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    public ThalesMediaListViewModelFactory(
            final ThalesFormatDataInterface thalesFormatDataInterface
    ) {
        this.thalesFormatDataInterface = thalesFormatDataInterface;
    }

    /**
     * Work grows as categories times movies: 5 categories and 200 movies give 1000 checks, plus
     * the duplicate scans in the flag categories.
     */
    public List<ThalesMediaListViewModel> generateCatalogViewModelMovie(
            List<ThalesCategoryResponse> categoryResponses,
            List<ThalesMovieResponse> moviesResponse
    ) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (ThalesCategoryResponse category : categoryResponses) {
            List<Item> items = new ArrayList<>();
            for (ThalesMovieResponse movie : moviesResponse) {
                // The category names Exclusive and Popular are matched ignoring case, and they
                // select movies by flag rather than by each movie's own category.
                if (category.getGenre_name().equalsIgnoreCase("Exclusive")) {
                    if (movie.isExclusive()) {
                        // Compares each existing Item's Thales CMI with the response's CMI,
                        // ignoring case; a match skips the movie, so a repeated response gives one
                        // card.
                        if (!items.isEmpty()) {
                            boolean isExclusiveAvailable = true;
                            for (Item exclusive : items) {
                                if (exclusive.getThalesCmi().equalsIgnoreCase(movie.getCmi())) {
                                    isExclusiveAvailable = false;
                                    break;
                                }
                            }
                            if (isExclusiveAvailable) {
                                items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(movie));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(movie));
                        }
                    }
                } else {
                    if (category.getGenre_name().equalsIgnoreCase("Popular")) {
                        if (movie.isPopular()) {
                            if (!items.isEmpty()) {
                                boolean isExclusiveAvailable = true;
                                for (Item exclusive : items) {
                                    if (exclusive.getThalesCmi().equalsIgnoreCase(movie.getCmi())) {
                                        isExclusiveAvailable = false;
                                        break;
                                    }
                                }
                                if (isExclusiveAvailable) {
                                    items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(movie));
                                }
                            } else {
                                items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(movie));
                            }
                        }
                    } else {
                        // Every other category keeps movies whose own genre name equals the
                        // category's exactly, case included, and runs no duplicate check.
                        if (movie.getCategory().getGenre_name().equals(category.getGenre_name())) {
                            items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(movie));
                        }
                    }
                }
            }
            // Added for every category, so an empty row model results when nothing matched.
            viewModels.add(new ThalesMediaListCatalogViewModel(category.getGenre_name(), items, "Movie"));
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateCatalogViewModelMusic(
            List<ThalesCategoryResponse> categoryResponses,
            List<ThalesMusicResponse> musicsResponse) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (ThalesCategoryResponse category : categoryResponses) {
            List<Item> items = new ArrayList<>();
            for (ThalesMusicResponse music : musicsResponse) {
                // Music has no flag categories: only an exact, case-sensitive genre name match
                // counts, and duplicates are kept.
                if (music.getCategory().getGenre_name().equals(category.getGenre_name())) {
                    items.add(thalesFormatDataInterface.turnMusicResponseIntoItem(music));
                }
            }
            viewModels.add(new ThalesMediaListCatalogViewModel(category.getGenre_name(), items, "Music"));
        }
        return viewModels;
    }

    /**
     * Follows the movie builder but adds a Trending category and uses series ids as the duplicate
     * key.
     */
    public List<ThalesMediaListViewModel> generateCatalogViewModelTv(
            List<ThalesCategoryResponse> categoryResponses,
            List<ThalesTvResponse> tvsResponse
    ) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (ThalesCategoryResponse category : categoryResponses) {
            List<Item> items = new ArrayList<>();
            for (ThalesTvResponse tv : tvsResponse) {
                // The three flag categories here, Exclusive, Trending and Popular, are each
                // matched ignoring case.
                if (category.getGenre_name().equalsIgnoreCase("Exclusive")) {
                    if (tv.isExclusive()) {
                        if (!items.isEmpty()) {
                            boolean isTvAvailable = true;
                            for (Item item : items) {
                                // A TV duplicate is found by comparing each Item's CMI with the
                                // series id, ignoring case.
                                if (item.getThalesCmi().equalsIgnoreCase(tv.getSeries_id())) {
                                    isTvAvailable = false;
                                    break;
                                }
                            }
                            if (isTvAvailable) {
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                        }
                    }
                } else {
                    if (category.getGenre_name().equalsIgnoreCase("Trending")) {
                        if (tv.isTrending()) {
                            if (!items.isEmpty()) {
                                boolean isTrendingAvailable = true;
                                for (Item trending : items) {
                                    if (trending.getThalesCmi().equalsIgnoreCase(tv.getSeries_id())) {
                                        isTrendingAvailable = false;
                                        break;
                                    }
                                }
                                if (isTrendingAvailable) {
                                    items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                                }
                            } else {
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                            }
                        }
                    } else {
                        if (category.getGenre_name().equalsIgnoreCase("Popular")) {
                            if (tv.isPopular()) {
                                if (!items.isEmpty()) {
                                    boolean isPopularAvailable = true;
                                    for (Item popular : items) {
                                        if (popular.getThalesCmi().equalsIgnoreCase(tv.getSeries_id())) {
                                            isPopularAvailable = false;
                                            break;
                                        }
                                    }
                                    if (isPopularAvailable) {
                                        items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                                    }
                                } else {
                                    items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                                }
                            }
                        } else {
                            // The remaining categories match on the series' own genre name
                            // exactly.
                            if (tv.getCategory().getGenre_name().equals(category.getGenre_name())) {
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(tv));
                            }
                        }
                    }
                }
            }
            viewModels.add(new ThalesMediaListCatalogViewModel(category.getGenre_name(), items, "TV"));
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateSeeAllViewModel(final List<ThalesMediaListSeeAllViewModel> seeAllViewModels) {
        // Copies into a new list typed for the wider element type; the models themselves are
        // shared, not copied.
        return new ArrayList<>(seeAllViewModels);
    }

    public List<ThalesMediaListViewModel> generateGenreViewModel(final List<ThalesGenreResponse> genreResponses) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (ThalesGenreResponse genre : genreResponses) {
            // One genre model per response, in input order, carrying its title and checked state.
            viewModels.add(new ThalesMediaListGenreViewModel(genre.getGenre_title(), genre.isChecked()));
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateAudioTrackViewModel(final List<ThalesAudioTrackRequest> audioTrackList) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        // Keeps each track's title, pid and checked flag, in input order.
        for (ThalesAudioTrackRequest audioTrack : audioTrackList) {
            viewModels.add(new ThalesMediaListAudioTrackSubtitleViewModel(audioTrack.getAudioTrackTitle(), audioTrack.getAudioTrackPId(), audioTrack.isChecked()));
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateSubtitleViewModel(String subtitle) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        // Splits on commas without trimming, so "English, French" yields "English" and " French";
        // each becomes a model with id "0" and checked true. A null subtitle throws.
        ArrayList<String> subtitles = new ArrayList<>(Arrays.asList(subtitle.split(",")));
        for (String s : subtitles) {
            viewModels.add(new ThalesMediaListAudioTrackSubtitleViewModel(s, "0", true));
        }
        return viewModels;
    }

    /**
     * Builds one see-all model per Item, in order, copying title, runtime, cast, poster, CMI,
     * thumbnail and the latest-content flag.
     */
    public List<ThalesMediaListViewModel> generatePlaylistMediaSeeAllViewModel(
            final List<Item> playlistResponse
    ) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (Item item : playlistResponse) {
            if (item.getMediaCode() == 1) {
                // A missing Thales id is replaced by the media code as text, so a movie without an
                // id gets "1".
                viewModels.add(new ThalesPlaylistSeeAllViewModel(item.getThalesId() == null ? item.getMediaCode().toString() : item.getThalesId(), item.getTitle(), item.getRuntime(),
                        item.getCast(), item.getPosterUrl(), "Movie", item.getThalesCmi(), item.getThalesThumbnailUrl(), item.isInLatestContentSet()));
            } else {
                if (item.getMediaCode() == 3) {
                    viewModels.add(new ThalesPlaylistSeeAllViewModel(item.getThalesId() == null ? item.getMediaCode().toString() : item.getThalesId(), item.getTitle(), item.getRuntime(),
                            item.getCast(), item.getPosterUrl(), "Music", item.getThalesCmi(), item.getThalesThumbnailUrl(), item.isInLatestContentSet()));
                } else {
                    // Media codes other than 1 and 3 are labelled TV.
                    viewModels.add(new ThalesPlaylistSeeAllViewModel(item.getThalesId() == null ? item.getMediaCode().toString() : item.getThalesId(), item.getTitle(), item.getRuntime(),
                            item.getCast(), item.getPosterUrl(), "TV", item.getThalesCmi(), item.getThalesThumbnailUrl(), item.isInLatestContentSet()));
                }
            }
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateContinueWatchingSeeAllViewModel(final List<Item> continueWatchingResponse) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (Item item : continueWatchingResponse) {
            if (item.getMediaCode() == 1) {
                viewModels.add(new ThalesPlaylistContinueWatchingSeeAllViewModel(item.getTitle(), item.getElapsedTime(), item.getRuntime(), item.getThalesThumbnailUrl(), item.getThalesCmi(), "Movie", item.isInLatestContentSet()));
            } else {
                // Code 3 becomes Music and any other non-movie code becomes TV.
                viewModels.add(new ThalesPlaylistContinueWatchingSeeAllViewModel(item.getTitle(), item.getElapsedTime(), item.getRuntime(), item.getThalesThumbnailUrl(), item.getThalesCmi(), item.getMediaCode() == 3 ? "Music" : "TV", item.isInLatestContentSet()));
            }
        }
        return viewModels;
    }

    public List<ThalesMediaListViewModel> generateContinueWatchingCatalogViewModel(final List<Item> continueWatchingResponse) {
        List<ThalesMediaListViewModel> viewModels = new ArrayList<>();
        for (Item item : continueWatchingResponse) {
            // In this branch the code is 3, so the label resolves to Music; in the other branch, 1
            // gives Movie and anything else TV. Unlike the see-all builder, this passes the banner
            // URL.
            if (item.getMediaCode() == 3) {
                viewModels.add(new ThalesPlaylistContinueWatchingViewModel(item.getTitle(), item.getElapsedTime(), item.getRuntime(), item.getBannerUrl(), item.getThalesCmi(), item.getMediaCode() == 1 ? "Movie" : "Music", item.getThalesThumbnailUrl()));
            } else {
                viewModels.add(new ThalesPlaylistContinueWatchingViewModel(item.getTitle(), item.getElapsedTime(), item.getRuntime(), item.getBannerUrl(), item.getThalesCmi(), item.getMediaCode() == 1 ? "Movie" : "TV", item.getThalesThumbnailUrl()));
            }
        }
        return viewModels;
    }

    /**
     * Rebuilds bare Items from playlist see-all models; fields not set below, such as elapsed time
     * and the playlist flag, keep whatever a new Item holds.
     */
    public List<Item> generatePlayLisItemFromViewModel(final List<ThalesMediaListViewModel> viewModels) {
        List<Item> items = new ArrayList<>();
        for (ThalesMediaListViewModel viewModel : viewModels) {
            Item item = new Item();
            // Every element must be a ThalesPlaylistSeeAllViewModel; any other model throws
            // ClassCastException here.
            ThalesPlaylistSeeAllViewModel thalesPlaylistSeeAllViewModel = (ThalesPlaylistSeeAllViewModel) viewModel;
            item.setTitle(thalesPlaylistSeeAllViewModel.getTitle());
            item.setRuntime(thalesPlaylistSeeAllViewModel.getRuntime());
            item.setCast(thalesPlaylistSeeAllViewModel.getCast());
            item.setPosterUrl(thalesPlaylistSeeAllViewModel.getPosterUrl());
            // Labels map back to codes ignoring case: Music gives 3, Movie 1 and any other label
            // 2, the reverse of generatePlaylistMediaSeeAllViewModel.
            if (thalesPlaylistSeeAllViewModel.getMediaType().equalsIgnoreCase("Music")) {
                item.setMediaCode(thalesPlaylistSeeAllViewModel.getMediaType().equalsIgnoreCase("Movie") ? 1 : 3);
            } else {
                item.setMediaCode(thalesPlaylistSeeAllViewModel.getMediaType().equalsIgnoreCase("Movie") ? 1 : 2);
            }
            // The CMI fills both the media URI and the Thales CMI.
            item.setMediaUri(thalesPlaylistSeeAllViewModel.getThalesCmi());
            item.setThalesCmi(thalesPlaylistSeeAllViewModel.getThalesCmi());
            item.setThalesId(thalesPlaylistSeeAllViewModel.getThalesId());
            item.setInLatestContentSet(thalesPlaylistSeeAllViewModel.isAppearInLatestContentSet());
            items.add(item);
        }
        return items;
    }
}
