package com.quavalor.krisworld.common.util.dataformat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.msl.krisworld.MediaListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats media list data into Category lists for the media list, See All and carousel.
 * Implementations rewrite and return the lists passed in rather than copying them, so callers must
 * pass modifiable lists. Category ids, and the month flags used by getFilteredList, are set along
 * the way. Callers should therefore build data through getUnFilteredDataForSeeAll or
 * getFilteredData before looking up a category by id or filtering it by month.
 * getCategoryDataBasedOnId returns null when no category has the id. In getFilteredList, selected
 * genres, audio tracks and subtitles are single strings whose values are joined by ", ". The month
 * type decides whether current or next month items are kept, and any other value keeps all. When
 * isIfeOn is true, audio and subtitle selections are matched against the IFE maps instead of the
 * plain track and subtitle fields.
 */
public interface KrisWorldMediaListDataFormatterInterface<T> {

    /**
     * segregates the data from mobile middleware and creates model for categories to be used in
     * media list screen as well as see all screen. We get the data from mobile middle ware sort the based on the
     * category and add it to the category list
     * @param context context to get the string id
     * @param items past movies,current movies and upcoming list of the items.
     * @return list of categories
     */
    List<Category> segregateMediaListItemsAsPerCategories(@NonNull Context context, @NonNull MediaListResponse items);

    /**
     * sort the arraylist to have current month and next to have next month
     * @param context context to access the string
     * @param items list of items which has to be sorted
     * @return sort the categories to have next month schedule at last.
     */
    List<Category> sortData(@NonNull Context context, @NonNull List<Category> items);

    /**
     * create special categories like recommended, trending, popular, exclusive category and add it to the main list of the category.
     * @param context to access the string id
     * @param items list of categories where we add the special category
     * @return main category list with special categories as well
     */
    List<Category> createSpecialCategories(@NonNull Context context, @NonNull List<Category> items);

    /**
     * update the favourite movies to the main category list by fetching data from the database.
     * @param context context
     * @param playListAndContinueWatchingManager interface to use the database and fetch data from the database.
     * @param categories main list of the category which needs to be updated with
     */
    void updateFavourite(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull List<Category> categories);

    /**
     * this function passes the unfiltered data from api to have the categories list, sort it, updates favourite and continue watching list.
     * @param context to access the string
     * @param playListAndContinueWatchingManager interface used to access the database of continue watching and favourites
     * @param items payload data from the mobile middleware
     * @param categoryOrder sort order of the categories
     * @return list of categories to be filled in the see all screen
     */
    List<Category> getUnFilteredDataForSeeAll(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull MediaListResponse items, List<String> categoryOrder);

    /**
     * get category list of the payload must be sorted as data passed to the see all all sort functionality
     * @param context context to access the string
     * @param playListAndContinueWatchingManager interface to update favourite and continue watching list
     * @param items payload data
     * @param categoryOrder sort order of the categories
     * @param filterValue "Z-A" to sort the categories in descending order, otherwise ascending
     * @return list of categories for seeall fragment
     */
    List<Category> getFilteredData(@NonNull Context context,@NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull  MediaListResponse items, List<String> categoryOrder, String filterValue);

    /**
     * this function is used for fetching the items within a category from a list of sorted data of categories
     * @param context to get string
     * @param playListAndContinueWatchingManager continue and favourite interface
     * @param categories list of categories
     * @param categoryId cateogry id for which the data needs to be found of.
     * @return category model of each data from the categories list
     */
    Category getCategoryDataBasedOnId(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull List<Category> categories, int categoryId);

    /**
     * get values from the items which has the featured tag in the schedule array of item model
     * @param context context not used.
     * @param categories list of categories
     * @return list for items for the carousal
     */
    List<Item> getCarousalItemsData(@NonNull Context context, List<Category> categories);

    /**
     * uses multiselect functionality to sort the data based on the audio track, subtitle, genre and used type
     * @param mediaListResponse overall list of the filtered data passed here
     * @param userAppliedFilters filters applied by the user
     * @param isIfeOn whether the audio tracks and subtitles are matched against the IFE values
     * @return returns filtered list of the items which has the values of all the filtered values.
     */
    ArrayList<Item> getFilteredList(ArrayList<Item> mediaListResponse, KrisWorldAppliedFilters userAppliedFilters ,boolean isIfeOn);
}
