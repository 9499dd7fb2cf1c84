/*
 * Holds one shared in-memory catalogue of movies, TV series and music, and derives from it what
 * screens show: category lists, genre filters, a sorted movie list and home rows of exclusive,
 * popular, trending and recommended items. Callers fill each media type by setting its categories
 * and appending its responses, then call checkFavouriteFromLocalDB for that type, which marks
 * favourites and sets that type's fetching flag to false; isDataRefreshing stays true until all
 * three flags are false. Locally stored Item records are matched against the lists by cmi or
 * series id to copy image URLs, parent ids and progress back, or are flagged as absent from the
 * latest content. Every TV lookup reads only the first season of each series.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSeason;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked as a JSR-330 singleton so every injection point within the injector's scope shares the
 * same lists, categories and flags.
 */
@Singleton
public class ThalesMediaDataManager {

    /**
     * Media type keys accepted by the switch-based methods; string switches match exactly and
     * case-sensitively, so for example "tv" matches no case.
     */
    private static final String MUSIC_TYPE_STRING = "Music";

    private static final String MOVIE_TYPE_STRING = "Movie";

    private static final String TV_TYPE_STRING = "TV";

    /**
     * Master lists filled by addMovieList, addTvList and addMusicList; the final references never
     * change, so a list obtained from a getter sees later additions and clears.
     */
    private final List<ThalesMovieResponse> movieList = new ArrayList<>();

    private final List<ThalesMusicResponse> musicList = new ArrayList<>();

    private final List<ThalesTvResponse> tvList = new ArrayList<>();

    /**
     * Scratch set used only inside addMovieFilterGenre to collapse duplicate genre names; it is
     * emptied at the end of that method and by resetValues, so nothing carries between calls.
     */
    private final HashSet<String> uniqueString = new HashSet<>();

    private final ThalesFormatDataInterface thalesFormatDataInterface;

    /**
     * Category lists are stored by reference, not copied, and stay null until set; resetValues
     * sets them back to null while the clear methods empty them in place.
     */
    private List<ThalesCategoryResponse> movieCategories;

    private List<ThalesCategoryResponse> musicCategories;

    private List<ThalesCategoryResponse> tvCategories;

    /**
     * Full genre filter list built from movie genres, while userPreferenceMovieFilterGenre holds
     * the user's working selection; addMovieFilterGenre fills both with separate objects, and
     * setUserPreferenceFilterGenre can replace the latter with a caller's list.
     */
    private List<ThalesGenreResponse> allMovieFilterGenre = new ArrayList<>();

    private List<ThalesGenreResponse> userPreferenceMovieFilterGenre = new ArrayList<>();

    /**
     * Music item currently selected; it starts as an empty response, so getCurrentMusicItemDetail
     * returns null only if a caller has set null.
     */
    private ThalesMusicResponse currentMusicItemDetail = new ThalesMusicResponse();

    /**
     * Sort direction for getFilteredMovieList, true meaning ascending titles; only
     * setUserPreferenceFilterGenre with the movie type changes it.
     */
    private boolean sortByAscendingMovie = true;

    /**
     * Fetching flags start true and are set back to true by each clear method and by resetValues;
     * only checkFavouriteFromLocalDB sets one to false, for the media type it was given.
     */
    private boolean isFetchingTvData = true;

    private boolean isFetchingMovieData = true;

    private boolean isFetchingMusicData = true;

    /**
     * Constructor injection supplies the converter used to turn responses into Item rows in the
     * exclusive, popular, trending and recommended builders.
     */
    @Inject
    public ThalesMediaDataManager(ThalesFormatDataInterface thalesFormatDataInterface) {
        this.thalesFormatDataInterface = thalesFormatDataInterface;
    }

    public boolean isFetchingTvData() {
        return isFetchingTvData;
    }

    public boolean isFetchingMovieData() {
        return isFetchingMovieData;
    }

    public boolean isFetchingMusicData() {
        return isFetchingMusicData;
    }

    /**
     * Linear search by exact, case-sensitive series id, returning the first match, or null when
     * the list is empty or nothing matches; each stored series id must be non-null because equals
     * is called on it.
     */
    public ThalesTvResponse getCurrentTvItemDetail(String series_id) {
        if (!tvList.isEmpty()) {
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (thalesTvResponse.getSeries_id().equals(series_id)) {
                    return thalesTvResponse;
                }
            }
        }
        return null;
    }

    public ThalesMusicResponse getCurrentMusicItemDetail() {
        return currentMusicItemDetail;
    }

    public void setCurrentMusicItemDetail(ThalesMusicResponse currentMusicItemDetail) {
        this.currentMusicItemDetail = currentMusicItemDetail;
    }

    public List<ThalesCategoryResponse> getMovieCategories() {
        return movieCategories;
    }

    /**
     * Stores the caller's list itself and then inserts two fixed entries at its head, so the
     * caller's list is modified and must be mutable. Popular is inserted at index 0 first and
     * Exclusive after it, so [Action, Drama] becomes [Exclusive, Popular, Action, Drama]. A null
     * list stays null and gets no entries.
     */
    public void setMovieCategories(List<ThalesCategoryResponse> movieCategories) {
        this.movieCategories = movieCategories;
        addPopularGenreIntoCategory(MOVIE_TYPE_STRING);
        addExclusiveGenreIntoCategory(MOVIE_TYPE_STRING);
    }

    /**
     * Builds a fresh Exclusive category and puts it at index 0 of the movie or TV list unless that
     * list is null or contains() already finds an equal entry; that duplicate test depends on how
     * ThalesCategoryResponse defines equals. Music and unknown types add nothing.
     */
    private void addExclusiveGenreIntoCategory(String mediaType) {
        ThalesCategoryResponse newCategory = new ThalesCategoryResponse();
        newCategory.setGenre_id(6558899);
        newCategory.setGenre_name("Exclusive");
        switch (mediaType) {
            case ThalesMediaDataManager.MOVIE_TYPE_STRING:
                if ((movieCategories != null) && (!movieCategories.contains(newCategory))) {
                    movieCategories.add(0, newCategory);
                }
                break;
            case ThalesMediaDataManager.TV_TYPE_STRING:
                if ((tvCategories != null) && (!tvCategories.contains(newCategory))) {
                    tvCategories.add(0, newCategory);
                }
                break;
            case ThalesMediaDataManager.MUSIC_TYPE_STRING:
            default:
                break;
        }
    }

    /**
     * Same pattern as the Exclusive helper with the Popular name and id; because both category
     * setters call this one first, Popular ends up second, just after Exclusive.
     */
    private void addPopularGenreIntoCategory(String mediaType) {
        ThalesCategoryResponse newCategory = new ThalesCategoryResponse();
        newCategory.setGenre_id(7558899);
        newCategory.setGenre_name("Popular");
        switch (mediaType) {
            case ThalesMediaDataManager.MOVIE_TYPE_STRING:
                if ((movieCategories != null) && (!movieCategories.contains(newCategory))) {
                    movieCategories.add(0, newCategory);
                }
                break;
            case ThalesMediaDataManager.TV_TYPE_STRING:
                if ((tvCategories != null) && (!tvCategories.contains(newCategory))) {
                    tvCategories.add(0, newCategory);
                }
                break;
            case ThalesMediaDataManager.MUSIC_TYPE_STRING:
            default:
                break;
        }
    }

    public List<ThalesCategoryResponse> getTvCategories() {
        return tvCategories;
    }

    public void setTvCategories(List<ThalesCategoryResponse> tvCategories) {
        this.tvCategories = tvCategories;
        addPopularGenreIntoCategory(TV_TYPE_STRING);
        addExclusiveGenreIntoCategory(TV_TYPE_STRING);
    }

    public List<ThalesCategoryResponse> getMusicCategories() {
        return musicCategories;
    }

    /**
     * Music categories are stored as given, with no Popular or Exclusive entries added.
     */
    public void setMusicCategories(List<ThalesCategoryResponse> musicCategories) {
        this.musicCategories = musicCategories;
    }

    public List<ThalesMovieResponse> getMovieList() {
        return movieList;
    }

    /**
     * Appends without checking for duplicates, so adding the same batch twice doubles the entries;
     * replacing content needs the matching clear method first. A null argument makes addAll throw
     * NullPointerException.
     */
    public void addMovieList(List<ThalesMovieResponse> movieResponses) {
        this.movieList.addAll(movieResponses);
    }

    public void addTvList(List<ThalesTvResponse> tvResponses) {
        this.tvList.addAll(tvResponses);
    }

    public void addMusicList(List<ThalesMusicResponse> musicResponses) {
        this.musicList.addAll(musicResponses);
    }

    /**
     * Empties the movie list and, in place, the stored category list, which is the same object
     * given to setMovieCategories, then marks movies as fetching again so isDataRefreshing is true
     * until checkFavouriteFromLocalDB runs for movies. The category reference stays non-null,
     * unlike after resetValues.
     */
    public void clearMovieCategoriesAndMovieList() {
        if (movieList != null) {
            movieList.clear();
        }
        if (movieCategories != null) {
            movieCategories.clear();
        }
        isFetchingMovieData = true;
    }

    /**
     * Same reset as for movies, applied to the music list, music categories and the music fetching
     * flag.
     */
    public void clearMusicCategoriesAndMusicList() {
        musicList.clear();
        if (musicCategories != null) {
            musicCategories.clear();
        }
        isFetchingMusicData = true;
    }

    /**
     * Same reset as for movies, applied to the TV list, TV categories and the TV fetching flag.
     */
    public void clearTvCategoriesAndTvList() {
        tvList.clear();
        if (tvCategories != null) {
            tvCategories.clear();
        }
        isFetchingTvData = true;
    }

    /**
     * Rebuilds both genre filter lists from the current movie list, so it belongs after movies are
     * loaded; any earlier selection is discarded, and because the preference list is held by
     * reference, clearing it also empties a list a caller gave to setUserPreferenceFilterGenre.
     */
    public void addMovieFilterGenre() {
        //Extract all genres from the the movieList.
        //Make them into a set to remove duplicates
        //Split the movie_genre by , then trim to get all the distinct genre
        for (ThalesMovieResponse movies : movieList) {
            if (movies.getGenre_text() != null) {
                // String.split drops trailing empty pieces, so "Action, Drama," gives "Action" and
                // " Drama", which trimming turns into Action and Drama; an empty middle piece, as
                // in "Action,,Drama", survives as an empty genre name.
                List<String> tempGenreList = Arrays.asList(movies.getGenre_text().split(","));
                List<String> trimmedStringList = new ArrayList<>();
                for (String stringElement : tempGenreList)
                    trimmedStringList.add(stringElement.trim());
                uniqueString.addAll(trimmedStringList);
            }
        }

        // Copies the set into a list so it can be read by index; HashSet iteration order is
        // unspecified, so genre order in the filter lists follows neither input order nor the
        // alphabet.
        List<String> listOfUniqueString = new ArrayList<>();
        listOfUniqueString.clear();
        listOfUniqueString.addAll(uniqueString);
        // The set is emptied once copied, so genres of movies no longer in the list do not
        // reappear on the next rebuild.
        uniqueString.clear();

        //Put all genres into the genre list for viewing (genre filter list)
        this.allMovieFilterGenre.clear();
        userPreferenceMovieFilterGenre.clear();
        for (int i = 0; i < listOfUniqueString.size(); i++) {
            // Both filter lists are cleared first, so each call rebuilds them from the current
            // movie list.
            this.allMovieFilterGenre.add(new ThalesGenreResponse(listOfUniqueString.get(i), true));
        }
        //Put all genres into the current genre list for temporary manipulation (selected filter list)
        for (int i = 0; i < this.allMovieFilterGenre.size(); i++) {
            // Each preference entry is a new object built from the title, so toggling a selection
            // does not change the matching entry in allMovieFilterGenre.
            userPreferenceMovieFilterGenre.add(new ThalesGenreResponse(this.allMovieFilterGenre.get(i).getGenre_title(), true));
        }
    }


    public List<ThalesMusicResponse> getMusicList() {
        return musicList;
    }

    public List<ThalesTvResponse> getTvList() {
        return tvList;
    }

    /**
     * Full reset: category references go back to null rather than being emptied, every content
     * list and both genre filter lists are emptied, and all three fetching flags return to true.
     * currentMusicItemDetail and sortByAscendingMovie keep their values.
     */
    public void resetValues() {
        movieCategories = null;
        movieList.clear();
        allMovieFilterGenre.clear();
        userPreferenceMovieFilterGenre.clear();
        musicCategories = null;
        musicList.clear();
        tvCategories = null;
        tvList.clear();
        uniqueString.clear();
        isFetchingMusicData = true;
        isFetchingTvData = true;
        isFetchingMovieData = true;
    }

    /**
     * Only the movie type has an effect: it keeps the caller's list by reference, so later edits
     * to that list change the stored selection, and records the sort direction. Music, TV and any
     * other string are ignored, and a null type throws NullPointerException from the string
     * switch.
     */
    public void setUserPreferenceFilterGenre(List<ThalesGenreResponse> arrayList, String mediaTypeString, boolean sortByAscending) {
        switch (mediaTypeString) {
            case MUSIC_TYPE_STRING:
                break;
            case ThalesMediaDataManager.MOVIE_TYPE_STRING:
                this.userPreferenceMovieFilterGenre = arrayList;
                this.sortByAscendingMovie = sortByAscending;
                break;
            case TV_TYPE_STRING:
                break;
        }
    }

    /**
     * For movies this returns the live preference list, so changes made by the caller alter the
     * stored selection; every other type gets a new empty list, and a null type throws from the
     * switch.
     */
    public List<ThalesGenreResponse> getUserPreferenceFilterGenre(String mediaTypeString) {
        List<ThalesGenreResponse> userPreferenceGenreArrayList = new ArrayList<>();

        switch (mediaTypeString) {
            case MOVIE_TYPE_STRING:
                userPreferenceGenreArrayList = this.userPreferenceMovieFilterGenre;
                break;
            case ThalesMediaDataManager.MUSIC_TYPE_STRING:
                break;
            case TV_TYPE_STRING:
                break;
        }

        return userPreferenceGenreArrayList;
    }

    /**
     * Only movies have a stored direction; music, TV or any other value falls through to the
     * throw, so callers must pass the movie type.
     */
    public boolean getUserPreferenceFilterSortBy(String mediaTypeString) {
        switch (mediaTypeString) {
            case MOVIE_TYPE_STRING:
                return sortByAscendingMovie;
            case ThalesMediaDataManager.MUSIC_TYPE_STRING:
                break;
            case TV_TYPE_STRING:
                break;

        }
        throw new IllegalArgumentException("Illegal media type for " + mediaTypeString);
    }

    /**
     * Returns a sorted copy, leaving movieList in insertion order. Titles are compared with
     * String.compareTo, which is case-sensitive with uppercase before lowercase, and swapping the
     * arguments gives descending order; every title must be non-null. No genre filter is applied
     * here.
     */
    public List<ThalesMovieResponse> getFilteredMovieList() {
        List<ThalesMovieResponse> filteredMovieList = new ArrayList<>();
        if (!movieList.isEmpty()) {
            filteredMovieList = new ArrayList<>(movieList);
        }
        Collections.sort(filteredMovieList, (movie1, movie2) -> {
            if (sortByAscendingMovie) {
                return (movie1.getTitle()).compareTo(movie2.getTitle());
            } else {
                return (movie2.getTitle()).compareTo(movie1.getTitle());
            }
        });
        return filteredMovieList;
    }

    /**
     * Returns the live music list itself, unsorted and unfiltered, so changes made through it
     * alter the stored list.
     */
    public List<ThalesMusicResponse> getFilteredMusicList() {
        List<ThalesMusicResponse> filteredMusicList = getMusicList();
        return filteredMusicList;
    }

    /**
     * Returns the live TV list itself, unsorted and unfiltered.
     */
    public List<ThalesTvResponse> getFilteredTvList() {
        List<ThalesTvResponse> filteredTvList = getTvList();
        return filteredTvList;
    }

    /**
     * Searches only the first season of each series, matching episode cmi ignoring case, and
     * returns the first hit or null. Each series must have at least one season with a non-null
     * episode list, otherwise get(0) or the loop throws.
     */
    public ThalesEpisode getTvEpisodeItemDetailsForCmi(String cmi) {

        if (!tvList.isEmpty()) {
            for (ThalesTvResponse tvResponse : tvList) {
                for (ThalesEpisode episode : tvResponse.getSeasons().get(0).getEpisodes()) {
                    if (episode.getCmi().equalsIgnoreCase(cmi)) {
                        return episode;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Marks entries whose id appears among the stored favourites, then sets that type's fetching
     * flag to false, which is what isDataRefreshing waits for. It only ever sets favourites to
     * true, so an entry already marked stays marked even if absent from the stored list. An
     * unknown code changes nothing, flags included.
     */
    public void checkFavouriteFromLocalDB(String mediaCode, List<Item> itemFavouriteFromLocal) {
        switch (mediaCode) {
            case MOVIE_TYPE_STRING:
                if (movieList != null) {
                    for (ThalesMovieResponse thalesMovieResponse : movieList) {
                        for (Item uiItem : itemFavouriteFromLocal) {
                            // Movies and music compare cmi ignoring case; the inner break stops at
                            // the first stored match for each entry.
                            if (thalesMovieResponse.getCmi().equalsIgnoreCase(uiItem.getThalesCmi())) {
                                thalesMovieResponse.setFavourite(true);
                                break;
                            }
                        }
                    }
                }
                isFetchingMovieData = false;
                break;
            case MUSIC_TYPE_STRING:
                if (musicList != null) {
                    for (ThalesMusicResponse thalesMusicResponse : musicList) {
                        for (Item uiItem : itemFavouriteFromLocal) {
                            if (thalesMusicResponse.getCmi().equalsIgnoreCase(uiItem.getThalesCmi())) {
                                thalesMusicResponse.setFavourite(true);
                                break;
                            }
                        }
                    }
                }
                isFetchingMusicData = false;
                break;
            case TV_TYPE_STRING:

                if (tvList != null) {
                    for (ThalesTvResponse thalesTvResponse : tvList) {
                        for (Item uiItem : itemFavouriteFromLocal) {
                            // A series matches when its series id equals a stored cmi ignoring
                            // case, while its episodes below are matched by cmi with exact case.
                            if (thalesTvResponse.getSeries_id().equalsIgnoreCase(uiItem.getThalesCmi())) {
                                thalesTvResponse.setFavourite(true);
                                break;
                            }
                        }
                    }
                    // Second pass over the first season of each series marks individual episodes.
                    for (ThalesTvResponse thalesTvResponse : tvList) {
                        for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                            if (!itemFavouriteFromLocal.isEmpty()) {
                                for (Item uiItem : itemFavouriteFromLocal) {
                                    if (thalesEpisode.getCmi().equals(uiItem.getThalesCmi())) {
                                        thalesEpisode.setFavourite(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                isFetchingTvData = false;
                break;
            default:
                break;
        }
    }

    /**
     * Copies elapsed time from stored continue-watching items onto movies or first-season episodes
     * by cmi, ignoring case. The else branch writes 0 for each non-matching item before a match,
     * and the match then overwrites it, so each entry ends with its stored time or 0. Example:
     * stored [B:120, A:300] for movie A gives 0, then 300. Music is skipped.
     */
    public void checkContinueWatchingFromLocalDB(String mediaCode, List<Item> continueWatchingList) {
        switch (mediaCode) {
            case MOVIE_TYPE_STRING:
                for (ThalesMovieResponse thalesMovieResponse : movieList) {
                    if (!continueWatchingList.isEmpty()) {
                        for (Item item : continueWatchingList) {
                            if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                thalesMovieResponse.setElapsedTime(item.getElapsedTime());
                                break;
                            } else {
                                thalesMovieResponse.setElapsedTime(0);
                            }
                        }
                    } else {
                        // An empty stored list resets every movie's elapsed time to 0.
                        thalesMovieResponse.setElapsedTime(0);
                    }
                }
                break;
            case ThalesMediaDataManager.MUSIC_TYPE_STRING:
                break;
            case ThalesMediaDataManager.TV_TYPE_STRING:
                // TV follows the same rule for each episode of the first season only.
                for (ThalesTvResponse thalesTvResponse : tvList)
                    for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                        if (!continueWatchingList.isEmpty()) {
                            for (Item item : continueWatchingList) {
                                if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    thalesEpisode.setEpisode_elapsedTime(item.getElapsedTime());
                                    break;
                                } else {
                                    thalesEpisode.setEpisode_elapsedTime(0);
                                }
                            }
                        } else {
                            thalesEpisode.setEpisode_elapsedTime(0);
                        }
                    }
                break;
            default:
                break;
        }
    }

    /**
     * Updates every movie whose cmi matches ignoring case; there is no break, so duplicate entries
     * all change.
     */
    public void addRemoveLocalItemInMovieListFavourite(String cmi, boolean isFavourite) {
        if (movieList != null) {
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                if (thalesMovieResponse.getCmi().equalsIgnoreCase(cmi)) {
                    thalesMovieResponse.setFavourite(isFavourite);
                }
            }
        }
    }

    /**
     * Music matching here uses exact-case equals, and every matching entry is updated.
     */
    public void addRemoveLocalItemInMusicListFavourite(String cmi, boolean isFavourite) {
        if (musicList != null) {
            for (ThalesMusicResponse thalesMusicResponse : musicList) {
                if (thalesMusicResponse.getCmi().equals(cmi)) {
                    thalesMusicResponse.setFavourite(isFavourite);
                }
            }
        }
    }

    /**
     * Clears the favourite mark on every music entry; movie and TV marks are not touched.
     */
    public void removeAllLocalFavouriteWhenPreferenceSync() {
        if (!musicList.isEmpty()) {
            for (ThalesMusicResponse musicResponse : musicList) {
                musicResponse.setFavourite(false);
            }
        }
    }

    /**
     * Sets the series with this exact series id, and every episode of its first season, to the
     * same flag; a null episode list skips the episode step.
     */
    public void addRemoveLocalParentChildItemInTvListFavourite(String cmi, boolean isFavourite) {
        if (!tvList.isEmpty()) {
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (thalesTvResponse.getSeries_id().equals(cmi)) {
                    thalesTvResponse.setFavourite(isFavourite);
                    if (thalesTvResponse.getSeasons().get(0).getEpisodes() != null) {
                        for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                            thalesEpisode.setFavourite(isFavourite);
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the series flag, leaving its episodes as they are.
     */
    public void addRemoveLocalParentItemInTvListFavourite(String cmi, boolean isFavourite) {
        if (!tvList.isEmpty()) {
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (thalesTvResponse.getSeries_id().equals(cmi)) {
                    thalesTvResponse.setFavourite(isFavourite);
                }
            }
        }
    }

    /**
     * Sets the first episode whose cmi matches, ignoring case, within each series' first season;
     * the break leaves only the inner loop, so other series are still scanned. The lock on tvList
     * excludes only blocks that also synchronize on that list, such as removeLocalContinueWatching
     * and updateLocalItemContinueWatchingElapsedTime.
     */
    public void addRemoveLocalChildItemInTvListFavourite(String cmi, boolean isFavourite) {
        if (tvList != null) {
            synchronized (tvList) {
                for (ThalesTvResponse thalesTvResponse : tvList) {
                    for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                        if (thalesEpisode.getCmi().equalsIgnoreCase(cmi)) {
                            thalesEpisode.setFavourite(isFavourite);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Zeroes elapsed time for every first-season episode and every movie whose cmi matches
     * ignoring case; both lists are scanned because the cmi is not tied to a media type here.
     */
    public void removeLocalContinueWatching(String cmi) {
        if (this.tvList != null) {
            synchronized (tvList) {
                for (ThalesTvResponse thalesTvResponse : tvList) {
                    for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                        if (thalesEpisode.getCmi().equalsIgnoreCase(cmi)) {
                            thalesEpisode.setEpisode_elapsedTime(0);
                        }
                    }
                }
            }
        }

        if (this.movieList != null) {
            synchronized (movieList) {
                for (ThalesMovieResponse thalesMovieResponse : movieList) {
                    if (thalesMovieResponse.getCmi().equalsIgnoreCase(cmi)) {
                        thalesMovieResponse.setElapsedTime(0);
                    }
                }
            }
        }
    }

    /**
     * Refreshes one stored continue-watching item against current content and returns the same
     * object after changing it. Media code 1 is looked up in movies and 2 in TV; any other code
     * returns the item unchanged. When nothing matches, the item is flagged as not in the latest
     * content set rather than removed.
     */
    public Item syncLocalIndividualContinueWatchingItemToGetGlideUrl(Item item) {
        switch (item.getMediaCode()) {
            case 1: //syncing of movies
                boolean isExist = false;
                for (ThalesMovieResponse thalesMovieResponse : this.movieList) {
                    if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                        isExist = true;
                        // The thumbnail becomes the movie's banner only when the continue-watching
                        // flag is set; a match without it keeps the old URL.
                        if (item.getContinueWatchingFlag()) {
                            item.setThalesThumbnailUrl(thalesMovieResponse.getBannerImageSource());
                        }
                        break;
                    }
                }
                if (!isExist) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 2: //syncing of tv series and episodes
                boolean isEpisode = false;
                for (ThalesTvResponse thalesTvResponse : this.tvList) {
                    // Item type 1 is matched against series ids, taking the banner when
                    // continue-watching is set and the plain image otherwise; type 2 is matched
                    // against first-season episode cmis.
                    if (item.getItemType() == 1) {
                        if (thalesTvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                            isEpisode = true;

                            if (item.getContinueWatchingFlag()) {
                                item.setThalesThumbnailUrl(thalesTvResponse.getBannerImageSource());
                            } else {
                                item.setThalesThumbnailUrl(thalesTvResponse.getImageSource());
                            }
                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                            if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                isEpisode = true;
                                if (item.getContinueWatchingFlag()) {
                                    item.setThalesThumbnailUrl(thalesEpisode.getBannerImageSource());
                                }
                                // The parent cmi becomes the owning series id whether or not the
                                // thumbnail changed.
                                item.setThalesParentCmi(thalesTvResponse.getSeries_id());
                                break;
                            }
                        }
                        // Leaves the series loop once an episode has matched, so the first
                        // matching series wins.
                        if (isEpisode) {
                            break;
                        }
                    }
                }
                // Also reached for item types other than 1 or 2, since nothing sets isEpisode for
                // them.
                if (!isEpisode) {
                    item.setInLatestContentSet(false);
                }
                break;
        }
        return item;
    }

    /**
     * Applies the same rules as the single-item continue-watching sync to each item in place and
     * returns the same list; each item rescans the content lists from the start, so cost grows
     * with items times content size.
     */
    public List<Item> syncLocalContinueWatchingItemToGetGlideUrl(List<Item> itemList) {
        //syncing
        for (Item item : itemList) {
            switch (item.getMediaCode()) {
                case 1: //syncing of movies
                    boolean isExist = false;
                    for (ThalesMovieResponse thalesMovieResponse : this.movieList) {
                        if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            isExist = true;
                            if (item.getContinueWatchingFlag()) {
                                item.setThalesThumbnailUrl(thalesMovieResponse.getBannerImageSource());
                            }
                            break;
                        }
                    }
                    if (!isExist) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 2: //syncing of tv series and episodes
                    boolean isEpisode = false;
                    for (ThalesTvResponse thalesTvResponse : this.tvList) {
                        if (item.getItemType() == 1) {
                            if (thalesTvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                                isEpisode = true;

                                if (item.getContinueWatchingFlag()) {
                                    item.setThalesThumbnailUrl(thalesTvResponse.getBannerImageSource());
                                } else {
                                    item.setThalesThumbnailUrl(thalesTvResponse.getImageSource());
                                }
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                                if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    isEpisode = true;
                                    if (item.getContinueWatchingFlag()) {
                                        item.setThalesThumbnailUrl(thalesEpisode.getBannerImageSource());
                                    }
                                    item.setThalesParentCmi(thalesTvResponse.getSeries_id());
                                    break;
                                }
                            }
                            if (isEpisode) {
                                break;
                            }
                        }
                    }
                    if (!isEpisode) {
                        item.setInLatestContentSet(false);
                    }
                    break;
            }
        }
        return itemList;
    }


    /**
     * Refreshes one stored favourite: on a match it copies the plain image as thumbnail and the
     * banner URL, with no continue-watching check. Media codes 1, 2 and 3 search movies, TV and
     * music; unmatched items of those codes are flagged as not in the latest content set, and any
     * other code returns unchanged.
     */
    public Item syncLocalIndividualFavouriteItemToGetGlideUrl(Item item) {
        switch (item.getMediaCode()) {
            case 1: //syncing of movies
                boolean toDelete = true;
                for (ThalesMovieResponse thalesMovieResponse : this.movieList) {
                    if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                        toDelete = false;
                        item.setThalesThumbnailUrl(thalesMovieResponse.getImageSource());
                        item.setThalesBannerUrl(thalesMovieResponse.getBannerImageSource());
                        break;
                    }
                }
                if (toDelete) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 2: //syncing of tv series and episodes
                boolean isEpisodeExist = false;
                for (ThalesTvResponse thalesTvResponse : this.tvList) {
                    // Type 1 matches the series itself and also records its own series id as
                    // parent cmi; type 2 searches first-season episodes and records the owning
                    // series.
                    if (item.getItemType() == 1) {
                        if (thalesTvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                            isEpisodeExist = true;

                            item.setThalesThumbnailUrl(thalesTvResponse.getImageSource());
                            item.setThalesBannerUrl(thalesTvResponse.getBannerImageSource());
                            item.setThalesParentCmi(thalesTvResponse.getSeries_id());
                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                            if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                isEpisodeExist = true;
                                item.setThalesThumbnailUrl(thalesEpisode.getImageSource());
                                item.setThalesBannerUrl(thalesEpisode.getBannerImageSource());
                                item.setThalesParentCmi(thalesTvResponse.getSeries_id());
                                break;
                            }
                        }
                        if (isEpisodeExist) {
                            break;
                        }
                    }
                }
                if (!isEpisodeExist) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 3: //syncing of music tracks and albums
                boolean toBeDeleted = true;

                for (ThalesMusicResponse musicResponse : this.musicList) {
                    // Type 1 music items match an entry by cmi ignoring case and take that cmi as
                    // their parent.
                    if (item.getItemType() == 1) {
                        if (musicResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            toBeDeleted = false;
                            item.setThalesThumbnailUrl(musicResponse.getImageSource());
                            item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                            item.setThalesParentCmi(musicResponse.getCmi());

                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        // Type 2 drops the last character of the stored cmi and accepts the first
                        // music entry whose cmi occurs anywhere in what remains, case-sensitively.
                        // For a stored cmi ABC12 the search text is ABC1, which an entry ABC or
                        // BC1 would match. An empty stored cmi makes substring throw.
                        String local_parent_cmi = item.getThalesCmi().substring(0, item.getThalesCmi().length() - 1);
                        if (local_parent_cmi.contains(musicResponse.getCmi())) {
                            toBeDeleted = false;
                            item.setThalesThumbnailUrl(musicResponse.getImageSource());
                            item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                            item.setThalesParentCmi(musicResponse.getCmi());
                            // The track id comes from ThalesUtils.getThalesID given the full
                            // stored cmi and the matched parent cmi, and is then logged.
                            item.setThalesId(ThalesUtils.getThalesID(item.getThalesCmi(), musicResponse.getCmi()));
                            TLog.wtf("sync favourite track id : " + item.getThalesId());
                            break;
                        }
                    }
                }
                if (toBeDeleted) {
                    item.setInLatestContentSet(false);
                }
                break;
        }

        return item;
    }

    /**
     * List form of the favourite sync, applied in place to each item and returning the same list;
     * unlike the single-item method it does not set parent cmi for type 1 TV series or type 1
     * music, so those keep whatever parent value they had.
     */
    public List<Item> syncLocalFavouriteItemToGetGlideUrl(List<Item> itemList) {
        //syncing
        for (Item item : itemList) {
            switch (item.getMediaCode()) {
                case 1: //syncing of movies
                    boolean toDelete = true;
                    for (ThalesMovieResponse thalesMovieResponse : this.movieList) {
                        if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            toDelete = false;
                            item.setThalesThumbnailUrl(thalesMovieResponse.getImageSource());
                            item.setThalesBannerUrl(thalesMovieResponse.getBannerImageSource());
                            break;
                        }
                    }
                    if (toDelete) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 2: //syncing of tv series and episodes
                    boolean isEpisodeExist = false;
                    for (ThalesTvResponse thalesTvResponse : this.tvList) {
                        if (item.getItemType() == 1) {
                            if (thalesTvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                                isEpisodeExist = true;

                                item.setThalesThumbnailUrl(thalesTvResponse.getImageSource());
                                item.setThalesBannerUrl(thalesTvResponse.getBannerImageSource());
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                                if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    isEpisodeExist = true;
                                    item.setThalesThumbnailUrl(thalesEpisode.getImageSource());
                                    item.setThalesBannerUrl(thalesEpisode.getBannerImageSource());
                                    item.setThalesParentCmi(thalesTvResponse.getSeries_id());
                                    break;
                                }
                            }
                            if (isEpisodeExist) {
                                break;
                            }
                        }
                    }
                    if (!isEpisodeExist) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 3: //syncing of music tracks and albums
                    boolean toBeDeleted = true;

                    for (ThalesMusicResponse musicResponse : this.musicList) {
                        if (item.getItemType() == 1) {
                            if (musicResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                toBeDeleted = false;
                                item.setThalesThumbnailUrl(musicResponse.getImageSource());
                                item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            // Same drop-last-character and contains parent match as the
                            // single-item favourite sync.
                            String local_parent_cmi = item.getThalesCmi().substring(0, item.getThalesCmi().length() - 1);
                            if (local_parent_cmi.contains(musicResponse.getCmi())) {
                                toBeDeleted = false;
                                item.setThalesThumbnailUrl(musicResponse.getImageSource());
                                item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                                item.setThalesParentCmi(musicResponse.getCmi());
                                item.setThalesId(ThalesUtils.getThalesID(item.getThalesCmi(), musicResponse.getCmi()));
                                TLog.wtf("sync favourite track id : " + item.getThalesId());
                                break;
                            }
                        }
                    }
                    if (toBeDeleted) {
                        item.setInLatestContentSet(false);
                    }
                    break;
            }
        }
        return itemList;
    }

    /**
     * Writes the item's elapsed time into every matching movie or first-season episode and fills
     * the item's sibling count and progress. Progress is elapsed divided by runtime as a float:
     * 1800 over a runtime of 3600 gives 0.5. A zero runtime yields Infinity, or NaN when elapsed
     * is also 0, rather than an exception. Music and other codes return the item unchanged.
     */
    public Item updateLocalItemContinueWatchingElapsedTime(Item item) {
        switch (item.getMediaCode()) {
            case 1:
                synchronized (this.movieList) {
                    for (ThalesMovieResponse thalesMovieResponse : movieList) {
                        if (thalesMovieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            thalesMovieResponse.setElapsedTime(item.getElapsedTime());
                            item.setSiblingItemsCount(1);
                            // A movie counts as a single item, so its sibling count is 1.
                            item.setMediaProgress(item.getElapsedTime() / Float.valueOf(thalesMovieResponse.getRuntime()));
                        }
                    }
                }
                break;
            case 2:
                synchronized (tvList) {
                    for (ThalesTvResponse thalesTvResponse : this.tvList) {
                        for (ThalesEpisode thalesEpisode : thalesTvResponse.getSeasons().get(0).getEpisodes()) {
                            if (thalesEpisode.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                thalesEpisode.setEpisode_elapsedTime(item.getElapsedTime());
                                // For an episode the sibling count is the number of episodes in
                                // the first season, for example 10 for a ten-episode season.
                                item.setSiblingItemsCount(thalesTvResponse.getSeasons().get(0).getEpisodes().size());
                                item.setMediaProgress(item.getElapsedTime() / Float.valueOf(thalesEpisode.getEpisode_runtime()));
                            }
                        }
                    }
                }
                break;
            case 3:
                break;
        }
        return item;
    }

    /**
     * Builds the exclusive row: up to 3 exclusive movies followed by up to 2 exclusive TV series,
     * in list order, so at most 5 items. An entry whose cmi or series id already matches an item
     * in the row, ignoring case, is skipped and does not count toward its limit.
     */
    public List<Item> getAllExclusiveItem() {
        List<Item> exclusiveList = new ArrayList<>();
        if (!movieList.isEmpty()) {
            int limit = 0;
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                // The limit is checked before each entry, so the loop ends at the first entry seen
                // after the third addition.
                if (limit < 3) {
                    if (thalesMovieResponse.isExclusive()) {
                        if (!exclusiveList.isEmpty()) {
                            boolean toBeAdded = true;
                            for (Item item : exclusiveList) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                    toBeAdded = false;
                                    break;
                                }
                            }
                            if (toBeAdded) {
                                limit++;
                                exclusiveList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                            }
                        } else {
                            limit++;
                            exclusiveList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    }
                } else {
                    break; //limit reached for exclusive item, exit the for loop
                }
            }
        }
        if (!tvList.isEmpty()) {
            int limit = 0;
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (limit < 2) {
                    if (thalesTvResponse.isExclusive()) {
                        // The duplicate check covers the whole row, including movie items added
                        // above.
                        if (!exclusiveList.isEmpty()) {
                            boolean toBeAdded = true;
                            for (Item item : exclusiveList) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
                                    toBeAdded = false;
                                    break;
                                }
                            }
                            if (toBeAdded) {
                                limit++;
                                exclusiveList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                            }
                        } else {
                            limit++;
                            exclusiveList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                        }
                    }
                } else {
                    break; //limit reached for exclusive item, exit the for loop
                }
            }
        }
        return exclusiveList;
    }

    /**
     * Collects every popular movie with no cap, skipping any whose cmi matches an item already
     * added, ignoring case; TV and music are not included.
     */
    public List<Item> getAllPopularItem() {
        List<Item> popularList = new ArrayList<>();
        if (!movieList.isEmpty()) {
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                if (thalesMovieResponse.isPopular()) {
                    if (!popularList.isEmpty()) {
                        boolean toBeAdded = true;
                        for (Item item : popularList) {
                            if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                toBeAdded = false;
                                break;
                            }
                        }
                        if (toBeAdded) {
                            popularList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    } else {
                        popularList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                }
            }
        }
        return popularList;
    }

    /**
     * Builds the trending row in three steps: find which media types have a category named
     * Trending in any case, share a budget of five items among those types, then take the first
     * trending-flagged entries of each type in list order, movies first, then TV, then music. A
     * type without that category contributes nothing even if its entries are flagged.
     */
    public List<Item> getAllTrendingItem() {
        List<Item> trendingList = new ArrayList<>();
        int movieLimit = 0;
        int tvLimit = 0;
        int musicLimit = 0;

        boolean containMoviesCategory = false;
        boolean containMusicCategory = false;
        boolean containTvsCategory = false;

        if (this.movieCategories != null && !this.movieCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesCategoryResponse : movieCategories) {
                // Every category name must be non-null here because equalsIgnoreCase is called on
                // it; the Popular and Exclusive entries added by the setters always have names.
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containMoviesCategory = true;
                    break;
                }
            }
        }

        if (this.tvCategories != null && !this.tvCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesTvCategoryResponse : tvCategories) {
                if (thalesTvCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containTvsCategory = true;
                    break;
                }
            }
        }

        if (this.musicCategories != null && !this.musicCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesMusicCategoryResponse : musicCategories) {
                if (thalesMusicCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containMusicCategory = true;
                    break;
                }
            }
        }

        if (containMoviesCategory) {
            movieLimit = 5;
        }

        if (containTvsCategory) {
            tvLimit = 5;
        }

        if (containMusicCategory) {
            musicLimit = 5;
        }

        // Final split by which types are present: all three give movie 2, TV 2, music 1; movie and
        // TV give 3 and 2; movie and music give 3 and 2; TV and music give TV 3, music 2; a single
        // type gets 5. With Trending only in movie and music categories, at most 3 movies and 2
        // music items are returned.
        if (containMoviesCategory) {
            if (containTvsCategory) {
                if (containMusicCategory) {
                    movieLimit = 2;
                    tvLimit = 2;
                    musicLimit = 1;
                } else {
                    movieLimit = 3;
                    tvLimit = 2;
                }
            } else {
                if (containMusicCategory) {
                    movieLimit = 3;
                    musicLimit = 2;
                } else {
                    movieLimit = 5;
                }
            }
        } else {
            if (containTvsCategory) {
                if (containMusicCategory) {
                    musicLimit = 2;
                    tvLimit = 3;
                } else {
                    tvLimit = 5;
                }
            } else {
                if (containMusicCategory) {
                    musicLimit = 5;
                }
            }
        }

        if (containMoviesCategory) {

            int countMovie = 0;
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                // The count is checked before each entry, so the loop stops once the share is
                // filled; fewer flagged entries simply leave the row shorter, and an unused share
                // is not passed to other types.
                if (movieLimit > countMovie) {
                    if (thalesMovieResponse.isTrending()) {
                        countMovie++;
                        trendingList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containTvsCategory) {

            int countTv = 0;

            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (tvLimit > countTv) {
                    if (thalesTvResponse.isTrending()) {
                        countTv++;
                        trendingList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containMusicCategory) {

            int countMusic = 0;

            for (ThalesMusicResponse thalesMusicResponse : musicList) {
                if (musicLimit > countMusic) {
                    if (thalesMusicResponse.isTrending()) {
                        countMusic++;
                        trendingList.add(thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse));
                    }
                } else {
                    break;
                }
            }
        }

        return trendingList;
    }


    /**
     * Same selection as the trending row, keyed on categories named Recommended in any case and on
     * each entry's recommended flag.
     */
    public List<Item> getAllRecommendedItem() {
        List<Item> recommendedList = new ArrayList<>();

        int movieLimit = 0;
        int tvLimit = 0;
        int musicLimit = 0;

        boolean containMoviesCategory = false;
        boolean containTvsCategory = false;
        boolean containMusicCategory = false;

        if (this.movieCategories != null && !this.movieCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesCategoryResponse : movieCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containMoviesCategory = true;
                    break;
                }
            }
        }

        if (this.tvCategories != null && !this.tvCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesTvCategoryResponse : tvCategories) {
                if (thalesTvCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containTvsCategory = true;
                    break;
                }
            }
        }

        if (this.musicCategories != null && !this.musicCategories.isEmpty()) {
            for (ThalesCategoryResponse thalesMusicCategoryResponse : musicCategories) {
                if (thalesMusicCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containMusicCategory = true;
                    break;
                }
            }
        }

        if (containMoviesCategory) {
            movieLimit = 5;
        }

        if (containTvsCategory) {
            tvLimit = 5;
        }

        if (containMusicCategory) {
            musicLimit = 5;
        }

        // Same five-item split as trending: Recommended only in TV and music categories, for
        // example, gives up to 3 series and 2 music items.
        if (containMoviesCategory) {
            if (containTvsCategory) {
                if (containMusicCategory) {
                    movieLimit = 2;
                    tvLimit = 2;
                    musicLimit = 1;
                } else {
                    movieLimit = 3;
                    tvLimit = 2;
                }
            } else {
                if (containMusicCategory) {
                    movieLimit = 3;
                    musicLimit = 2;
                } else {
                    movieLimit = 5;
                }
            }
        } else {
            if (containTvsCategory) {
                if (containMusicCategory) {
                    musicLimit = 2;
                    tvLimit = 3;
                } else {
                    tvLimit = 5;
                }
            } else {
                if (containMusicCategory) {
                    musicLimit = 5;
                }
            }
        }

        if (containMoviesCategory) {

            int countMovie = 0;

            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                if (movieLimit > countMovie) {
                    if (thalesMovieResponse.isRecommended()) {
                        countMovie++;
                        recommendedList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containTvsCategory) {

            int countTv = 0;

            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (tvLimit > countTv) {
                    if (thalesTvResponse.isRecommended()) {
                        countTv++;
                        recommendedList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containMusicCategory) {

            int countMusic = 0;

            for (ThalesMusicResponse thalesMusicResponse : musicList) {
                if (musicLimit > countMusic) {
                    if (thalesMusicResponse.isRecommended()) {
                        countMusic++;
                        recommendedList.add(thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse));
                    }
                } else {
                    break;
                }
            }
        }

        return recommendedList;
    }


    /**
     * True while any of the three types has not been through checkFavouriteFromLocalDB since
     * construction or its last clear or reset.
     */
    public boolean isDataRefreshing() {
        return isFetchingMovieData || isFetchingTvData || isFetchingMusicData;
    }
}
