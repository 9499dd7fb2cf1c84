/*
 * Holds the media catalog for one app-wide instance: movie, TV and music category lists, a second
 * set of "actual" category lists, a continue-watching list and a category sort order for each
 * media type. Each category setter passes its list through setMediaCode, which stamps every item
 * with a media code (1 movie, 2 TV, 3 music) and item type 1. Items therefore carry these codes
 * only when they are set through those setters. Sort orders arrive through setSortFilterDataInfo
 * and are also saved to SharedPreferences as JSON under the type keys, and the constructor reads
 * them back from there. Airport details use the same JSON-in-preferences storage under a key the
 * caller supplies.
 */
package com.quavalor.krisworld.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.msl.krisworld.AirportDetails;
import com.quavalor.msl.krisworld.Info;
import com.quavalor.msl.krisworld.MetaDataResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class KrisWorldMediaDataManager {

    /**
     * Preference key spelled exactly as stored; changing the spelling would stop reads under it
     * from finding entries already saved with it.
     */
    public static final String AIRPORT_DETAILS_KEY = "airpotDetails";
    /**
     * These three keys are the SharedPreferences keys for the saved sort orders and also the type
     * names matched, ignoring case, against MetaDataResponse.getType().
     */
    private static final String MUSIC_SORT_KEY = "music";
    private static final String MOVIE_SORT_KEY = "movie";
    private static final String TV_SORT_KEY = "tv";
    private Context context;
    private SharedPreferences sharedPreferences;

    private List<Category> movieCategories;
    private List<Category> tvCategories;
    private List<Category> musicCategories;
    /**
     * Parallel lists stamped with the same media codes as the main lists but held separately;
     * resetValues does not clear them.
     */
    private List<Category> actualMovieCategories;
    private List<Category> actualTvCategories;
    private List<Category> actualMusicCategories;
    private List<Item> continueWatchingList;

    private List<MetaDataResponse> sortDataMediaList;

    /**
     * Start as whatever the constructor loaded from preferences, which is null if nothing was
     * saved, and are replaced by setSortFilterDataInfo.
     */
    private List<String> movieCatSortOrder;
    private List<String> tvCatSortOrder;
    private List<String> musicCatSortOrder;

    @Inject
    KrisWorldMediaDataManager(Context context, @Named("kris_world_shared_pref") SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        // Gson returns null for the null string that a missing key yields, so each order stays
        // null until a value has been stored once.
        movieCatSortOrder = getSortedCategoryList(MOVIE_SORT_KEY);
        tvCatSortOrder = getSortedCategoryList(TV_SORT_KEY);
        musicCatSortOrder = getSortedCategoryList(MUSIC_SORT_KEY);
    }

    public List<Category> getMovieCategories() {
        return movieCategories;
    }

    public void setMovieCategories(List<Category> movieCategories) {
        this.movieCategories = movieCategories;
        setMediaCode(this.movieCategories, 1);
    }

    public List<Category> getTvCategories() {
        return tvCategories;
    }

    public void setTvCategories(List<Category> tvCategories) {
        this.tvCategories = tvCategories;
        setMediaCode(this.tvCategories, 2);
    }

    public List<Category> getMusicCategories() {
        return musicCategories;
    }

    public void setMusicCategories(List<Category> musicCategories) {
        this.musicCategories = musicCategories;
        setMediaCode(this.musicCategories, 3);
    }

    /**
     * Changes the items in place, so every holder of the same Item objects sees the new code; a
     * category whose item list is null is skipped, but the category list itself must not be null.
     */
    private void setMediaCode(List<Category> musicCategories, int mediaCode) {

        for (Category category : musicCategories) {
            List<Item> items = category.getItem();
            if (items != null) {
                for (Item item : items) {
                    item.setMediaCode(mediaCode);
                    item.setItemType(1);
                }
            }
        }

    }

    /**
     * Clears only the three main category lists; the actual lists, the continue-watching list and
     * the sort orders keep their values, and getItemFromMediaUri then returns null.
     */
    public void resetValues() {
        this.movieCategories = null;
        this.tvCategories = null;
        this.musicCategories = null;

    }

    public List<Item> getContinueWatchingList() {
        return continueWatchingList;
    }

    public void setContinueWatchingList(List<Item> continueWatchingList) {
        this.continueWatchingList = continueWatchingList;
    }

    /**
     * Matches by Item.equals; remove drops only the first equal entry, so an item that appears
     * twice leaves one copy behind.
     */
    public void removeContinueWatchingItemsFromList(List<Item> continueWatchingItems) {
        for (Item item : continueWatchingItems) {
            if (continueWatchingList.contains(item))
                continueWatchingList.remove(item);
        }
    }

    /**
     * Searches movie, then TV, then music categories and returns the first item whose media URI
     * matches ignoring case, so "ABC" matches "abc". Null category lists are skipped, the actual
     * lists are not searched, and null is returned when nothing matches.
     */
    public Item getItemFromMediaUri(@NonNull String mediaUri) {
        List<Category> categories = new ArrayList<>();
        if (movieCategories != null) {
            categories.addAll(movieCategories);
        }
        if (tvCategories != null) {
            categories.addAll(tvCategories);
        }
        if (musicCategories != null) {
            categories.addAll(musicCategories);
        }
        if (categories.size() > 0) {
            for (Category category : categories) {
                List<Item> items = category.getItem();
                if (items != null && items.size() > 0) {
                    for (Item item : items) {
                        if (item.getMediaUri().equalsIgnoreCase(mediaUri)) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * For each response, finds the first info entry tagged "category" and, if the response type is
     * movie, tv or music, takes that entry's tag values as that type's order and persists them;
     * the break stops at that match. A category tag on any other type is ignored and the scan goes
     * on.
     */
    public void setSortFilterDataInfo(List<MetaDataResponse> data) {
        sortDataMediaList = data;
        for (MetaDataResponse dataResponse : data) {
            List<Info> info = dataResponse.getInfo();
            for (Info info1 : info) {
                if (info1.getTag().equalsIgnoreCase("category")) {
                    if (dataResponse.getType().equalsIgnoreCase(MOVIE_SORT_KEY)) {
                        setMovieCatSortOrder(info1.getTagValue());
                        if (sharedPreferences != null)
                            storeSortedCategoryList(MOVIE_SORT_KEY, movieCatSortOrder);
                        break;
                    } else if (dataResponse.getType().equalsIgnoreCase(TV_SORT_KEY)) {
                        setTvCatSortOrder(info1.getTagValue());
                        if (sharedPreferences != null)
                            storeSortedCategoryList(TV_SORT_KEY, tvCatSortOrder);
                        break;
                    } else if (dataResponse.getType().equalsIgnoreCase(MUSIC_SORT_KEY)) {
                        setMusicCatSortOrder(info1.getTagValue());
                        if (sharedPreferences != null)
                            storeSortedCategoryList(MUSIC_SORT_KEY, musicCatSortOrder);
                        break;
                    }

                }
            }
        }
    }

    public List<String> getMovieCatSortOrder() {
        return movieCatSortOrder;
    }

    private void setMovieCatSortOrder(List<String> tagValue) {
        this.movieCatSortOrder = tagValue;
    }

    public List<String> getTvCatSortOrder() {
        return tvCatSortOrder;
    }

    private void setTvCatSortOrder(List<String> tagValue) {
        this.tvCatSortOrder = tagValue;
    }

    public List<String> getMusicCatSortOrder() {
        return musicCatSortOrder;
    }

    private void setMusicCatSortOrder(List<String> tagValue) {
        this.musicCatSortOrder = tagValue;
    }

    /**
     * Serialises the list to JSON, e.g. ["Drama","Comedy"]; apply() updates the preferences in
     * memory at once but writes to disk asynchronously.
     */
    public void storeSortedCategoryList(String sortKey, List<String> sortedCategoyList) {
        String jsonList = new Gson().toJson(sortedCategoyList);
        sharedPreferences.edit().putString(sortKey, jsonList).apply();
    }

    public List<String> getSortedCategoryList(String sorKey) {
        Gson gson = new Gson();
        String json = sharedPreferences.getString(sorKey, null);
        // The anonymous TypeToken subclass captures the generic List<String> type, which
        // List.class alone cannot express, so Gson builds String elements.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same JSON storage as the sort orders, but under a key the caller chooses, such as
     * AIRPORT_DETAILS_KEY.
     */
    public  void storeDestinationAndOriginAirportDetailsList(String airportKey, List<AirportDetails> airportDetailsList) {
        String jsonList = new Gson().toJson(airportDetailsList);
        sharedPreferences.edit().putString(airportKey, jsonList).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public  List<AirportDetails> getDestinationAndOriginAirportDetailsList(String sorKey) {
        Gson gson = new Gson();
        String json = sharedPreferences.getString(sorKey, null);
        Type type = new TypeToken<List<AirportDetails>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public List<Category> getActualMovieCategories() {
        return actualMovieCategories;
    }

    public void setActualMovieCategories(List<Category> actualMovieCategories) {
        this.actualMovieCategories = actualMovieCategories;
        setMediaCode(this.actualMovieCategories, 1);
    }

    public List<Category> getActualTvCategories() {
        return actualTvCategories;
    }

    public void setActualTvCategories(List<Category> actualTvCategories) {
        this.actualTvCategories = actualTvCategories;
        setMediaCode(this.actualTvCategories, 2);
    }

    public List<Category> getActualMusicCategories() {
        return actualMusicCategories;
    }

    public void setActualMusicCategories(List<Category> actualMusicCategories) {
        this.actualMusicCategories = actualMusicCategories;
        setMediaCode(this.actualMusicCategories, 3);
    }

}
