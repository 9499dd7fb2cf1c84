package com.quavalor.krisworld.common.util.dataformat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.Schedule;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.msl.krisworld.MediaListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the Category lists for the media list and See All screens from a MediaListResponse. Items
 * are shared by reference across categories, so a flag set on an Item shows in every category that
 * holds it. Category ids come from this instance's counter, so they are unique only within one
 * formatter.
 */
class KrisWorldMediaListDataFormatter implements KrisWorldMediaListDataFormatterInterface<MediaListResponse> {

    private static final int CURRENT_NEXT = 1;
    private static final int CURRENT_MONTH = 2;
    private static final int NEXT_MONTH = 3;

    /**
     * Sequential counter, not random: the first id handed out is 1 and it is never reset.
     */
    private AtomicInteger rand;

    KrisWorldMediaListDataFormatter() {
        rand = new AtomicInteger();
    }

    /**
     * segregates the data from mobile middleware and creates model for categories to be used in
     * media list screen as well as see all screen. We get the data from mobile middle ware sort the based on the
     * category and add it to the category list
     * @param context context to get the string id
     * @param items past movies,current movies and upcoming list of the items.
     * @return list of categories
     */
    @Override
    public List<Category> segregateMediaListItemsAsPerCategories(@NonNull Context context,
                                                                 @NonNull MediaListResponse items) {
        // Collects distinct category names in first-seen order. Duplicates are dropped by exact,
        // case-sensitive match, so "Drama" and "drama" become two categories.
        List<String> categoryName = new ArrayList<>();
        //loop the all the item in the payload and add the category to the arraylist categoryName
        for (Item item : items.getItem()) {
            //go through every schedule of the item
            for (Schedule schedule : item.getSchedule()) {
                List<String> catArray = schedule.getCategory();
                for (String catValues : catArray) {
                    if (!categoryName.contains(catValues)) { //filter the duplicate values in the list
                        categoryName.add(catValues);
                    }
                }
            }
        }

        //time to create a category model and update category list based on the category name.
        List<Category> categoryList = new ArrayList<>();
        for (String cat : categoryName) {
            Category category = new Category(getRandomNumber());
            category.setCatName(cat);
            category.setItem(new ArrayList<>());

            for (Item item : items.getItem()) {
                for (Schedule schedule : item.getSchedule()) {
                    // An item whose several schedules share this category is added once, because
                    // contains relies on Item.equals.
                    if (schedule.getCategory().contains(cat)
                            && !category.getItem().contains(item)) {
                        category.getItem().add(item);
                    }
                }
            }

            if (category.getItem().size() > 0) {
                categoryList.add(category);
            }
        }
        return categoryList;
    }

    /**
     * sort the arraylist to have current month and next to have next month
     * @param context context to access the string
     * @param categories list of categories which has to be sorted
     * @return sort the categories to have next month schedule at last.
     */
    @Override
    public List<Category> sortData(@NonNull Context context, @NonNull List<Category> categories) {
        // Puts items that have any CURRENT_NEXT or CURRENT_MONTH schedule first, then items with a
        // NEXT_MONTH schedule. Example: A(3), B(2), C(1 and 3) becomes B, C, A, with C marked not
        // next month. Items with none of these schedule types are left out of the rearranged list.
        for (Category category : categories) {
            List<Item> itemsList = category.getItem();
            List<Item> arrangedItems = new ArrayList<>(); // arraylist to store items sorted for current next and current month.

            for (Item item : itemsList) {
                for (Schedule schedule : item.getSchedule()) {
                    if (schedule.type == CURRENT_MONTH || schedule.type == CURRENT_NEXT) {
                        // getFilteredList relies on this flag for its month filter, so data must
                        // pass through sortData before filtering by month.
                        item.isNextMonth = false; // set to false to use it later from the model class
                        arrangedItems.add(item);
                        break;
                    }
                }
            }
            //loop through all the items in the arraylist and extract item having schedule type = 3 i.e. for next month item
            for (Item item : itemsList) {
                for (Schedule schedule : item.getSchedule()) {
                    if (schedule.type == NEXT_MONTH) {
                        // An item already placed as current stays current even if it also has a
                        // next-month schedule.
                        if (!arrangedItems.contains(item)) {
                            item.isNextMonth = true; // set to true to use it later from the model class
                            arrangedItems.add(item);
                        }
                        break;
                    }
                }
                //arrange the arraylist for the current movies with the upcoming movies
                category.setItem(arrangedItems);
            }
        }
        return categories;
    }


    /**
     * create special categories like recommended, trending, popular, exclusive category and add it to the main list of the category.
     * @param context to access the string id
     * @param categories list of categories where we add the special category
     * @return main category list with special categories as well
     */
    @Override
    public List<Category> createSpecialCategories(@NonNull Context context, @NonNull List<Category> categories) {
        //exclusive category model where we add all the exclusive movies
        Category exclusiveCategories = new Category(getRandomNumber());
        // Exclusive items are collected across all categories in category order, deduplicated by
        // Item.equals.
        List<Item> exclusiveCategoriesItems = new ArrayList<>();

        //loop through each categories in the categories main list and loop through each item in the category and add to the exclusive category.
        for (Category category : categories) {
            for (Item item : category.getItem()) {
                if (item.getExclusive()) {
                    if (!exclusiveCategoriesItems.contains(item)) {
                        exclusiveCategoriesItems.add(item);
                    }
                }
            }
        }
        exclusiveCategories.setItem(exclusiveCategoriesItems);
        exclusiveCategories.setCatName(context.getString(R.string.exclusive_category));
        //loop through all the category in the main list and remove the items which has exclusive tag, they are already in the exclusive category.
        for (Category eachCat : categories) {
            // A category already named like the exclusive label (ignoring case) keeps its
            // exclusive items.
            if (!context.getString(R.string.exclusive_category).equalsIgnoreCase(eachCat.getCatName())) {
                Iterator<Item> iterator = eachCat.getItem().iterator();
                while (iterator.hasNext()) {
                    Item removeExclusive = iterator.next();
                    if (removeExclusive.getExclusive()) { //remove exclusive items
                        // Iterator.remove is needed here; removing through the list while
                        // iterating throws ConcurrentModificationException.
                        iterator.remove();
                    }
                }
            }
        }
        // Inserted before the special-category scan, so exclusive items still count toward
        // recommended, trending and popular. The list passed in must be modifiable.
        categories.add(0, exclusiveCategories); //add exclusive category to the first at the main category list

        //get the list of the items to see if they are trending, recommended and popular
        Map<String, Item> recommendedListItems = new LinkedHashMap<>();
        Map<String, Item> trendingListItems = new LinkedHashMap<>();
        Map<String, Item> popularListItems = new LinkedHashMap<>();

        //variable for new category of the recommended, popular and trending.
        Category recommendedCat = new Category(getRandomNumber());
        Category popularCat = new Category(getRandomNumber());
        Category trendingCat = new Category(getRandomNumber());

        //add all the items to the each map and check for its uri and if it is not stored yet then store the model data to the map.
        for (Category eachCat : categories) {
            for (Item item : eachCat.getItem()) {
                if (item.isRecommended()) {
                    // Keeps the first item seen for each URI; later items with the same URI are
                    // ignored.
                    if (recommendedListItems.get(item.getMediaUri()) == null) {
                        recommendedListItems.put(item.getMediaUri(), item);
                    }

                }
                if (item.isTrending()) {
                    if (trendingListItems.get(item.getMediaUri()) == null) {
                        trendingListItems.put(item.getMediaUri(), item);
                    }
                }
                if (item.isPopular()) {
                    if (popularListItems.get(item.getMediaUri()) == null) {
                            popularListItems.put(item.getMediaUri(), item);
                    }
                }
            }
        }

        List<Item> populartrending = new ArrayList<>();
        Set<String> ref = popularListItems.keySet();
        for (String kName : ref) {
            populartrending.add(popularListItems.get(kName));
        }
        popularCat.setItem(populartrending);
        popularCat.setCatName(context.getString(R.string.popular_category));
        // Each special category is inserted at index 0. The final order is therefore recommended,
        // trending, popular, exclusive, then the payload categories.
        categories.add(0, popularCat);

        List<Item> trending = new ArrayList<>();
        ref = trendingListItems.keySet();
        for (String kName : ref) {
            trending.add(trendingListItems.get(kName));
        }
        trendingCat.setItem(trending);
        trendingCat.setCatName(context.getString(R.string.trending_category));
        categories.add(0, trendingCat);

        List<Item> recommended = new ArrayList<>();
        ref = recommendedListItems.keySet();
        for (String kName : ref) {
            recommended.add(recommendedListItems.get(kName));
        }
        recommendedCat.setItem(recommended);
        recommendedCat.setCatName(context.getString(R.string.recommended_category));
        categories.add(0, recommendedCat);

        //remove the categories having empty list from the main list of the categories
        Iterator<Category> iterator = categories.iterator();
        while (iterator.hasNext()) {
            Category category = iterator.next();
            if (category.getItem().size() < 1) {
                iterator.remove();
            }
        }
        return categories;
    }

    /**
     * update the favourite movies to the main category list by fetching data from the database.
     * @param context context, not used
     * @param playListAndContinueWatchingManager interface to use the database and fetch data from the database.
     * @param categories main list of the category which needs to be updated with
     */
    @Override
    public void updateFavourite(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull List<Category> categories) {
        //call the database to get all the playlist item from database
        List<String> playlist = playListAndContinueWatchingManager.getPlayListMediaUriList();
        // A null or empty playlist leaves all flags untouched. This method only sets the flag and
        // never clears it.
        if (playlist != null && !playlist.isEmpty()) { //check if the arraylist is not empty.
            //loop through the arraylist and update the main list of the categories
            for (Category category : categories) {
                for (Item item : category.getItem()) {
                    for (String uri : playlist) {
                        // Exact, case-sensitive URI match. Each item's media URI must be non-null.
                        if (item.getMediaUri().equals(uri)) {
                            item.setIsAddedToPlayList(true); // set the boolean to true used later in the model class to show that movie has been added to favourite.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * update the continue watching movies to the main category list by fetching data from the database.
     * @param playListAndContinueWatchingManager interface to get the data from the database.
     * @param categories main list of the category to be updated.
     */
    private void updateContinueWatching(@NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull List<Category> categories) {
        //call the interface to get the continue watching list from the database.
        List<Item> continueWatchingList = playListAndContinueWatchingManager.getContinueWatchingItems();
        if (continueWatchingList != null && !continueWatchingList.isEmpty()) { //check if the list recieved is not empty
            //loop through all the category <- item <- then finally for each item in the loop in continue watching list,
            // if the mediauri matches in any of the items add the mediaProgress in that item if the mediacode == 1 || mediaCode= 2
            for (Category category : categories) {
                for (Item item : category.getItem()) {
                    for (Item cwItem : continueWatchingList) {
                        // Only continue-watching entries with media code 1 or 2 are applied. The
                        // first matching entry wins.
                        if (cwItem.getMediaCode() == 2 || cwItem.getMediaCode() == 1) {
                            if (item.getMediaUri().equals(cwItem.getMediaUri())) {
                                item.setMediaProgress(cwItem.getMediaProgress());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * this function passes the unfiltered data from api to have the categories list, sort it, updates favourite and continue watching list.
     * @param context to access the string
     * @param playListAndContinueWatchingManager interface used to access the database of continue watching and favourites
     * @param items payload data from the mobile middleware
     * @param categoryOrder sort order of the categories
     * @return list of categories to be filled in the see all screen
     */
    @Override
    public synchronized List<Category> getUnFilteredDataForSeeAll(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull MediaListResponse items, List<String> categoryOrder) {
        //fills the category arraylist with categories
        List<Category> categoryFiltered = segregateMediaListItemsAsPerCategories(context, items);
        //add favourite to each categories
        updateFavourite(context, playListAndContinueWatchingManager, categoryFiltered);
        //add continue watching values to each categories
        updateContinueWatching(playListAndContinueWatchingManager, categoryFiltered);
        //order the categories based on the given category order
        updateSortOrderCategory(categoryFiltered, categoryOrder);
        // Order matters here. Favourite and progress are applied first, so the special categories
        // share already-flagged items. Category order is applied first too, so the special
        // categories still end up on top. sortData runs last so the special categories are also
        // arranged current before next month.
        categoryFiltered = createSpecialCategories(context, categoryFiltered);
        // sort items to have current movies before upcoming movies
        categoryFiltered = sortData(context, categoryFiltered);

        for (Category category : categoryFiltered) {
            category.setItem(category.getItem());
        }
        return categoryFiltered;
    }

    /**
     * get category list of the payload must be sorted as data passed to the see all all sort functionality
     * @param context context to access the string
     * @param playListAndContinueWatchingManager interface to update favourite and continue watching list
     * @param items payload data
     * @param categoryOrder sort order of the categories
     * @param filterValue "Z-A" to sort the categories in descending order, otherwise ascending
     * @return list of categories for seeall fragment
     */
    @Override
    public List<Category> getFilteredData(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull MediaListResponse items, List<String> categoryOrder, String filterValue) {
        // Same pipeline as getUnFilteredDataForSeeAll. The name sort below then also reorders the
        // special categories.
        List<Category> categoryFiltered = segregateMediaListItemsAsPerCategories(context, items);
        updateFavourite(context, playListAndContinueWatchingManager, categoryFiltered);
        updateContinueWatching(playListAndContinueWatchingManager, categoryFiltered);
        updateSortOrderCategory(categoryFiltered, categoryOrder);
        categoryFiltered = createSpecialCategories(context, categoryFiltered);
        categoryFiltered = sortData(context, categoryFiltered);
        for (Category category : categoryFiltered) {
            category.setItem(category.getItem());
        }

        // filterValue must be non-null. Any value other than "Z-A" (ignoring case) gives A-Z.
        if (filterValue.equalsIgnoreCase("Z-A")) { //sort the list in descending order
            categoryFiltered = getZASortedCategory(categoryFiltered);
        } else {
            categoryFiltered = getAZSortedCategory(categoryFiltered);
        }

        //put exclusive category on first place always.
        for (Category category : categoryFiltered) {
            // The break is required. Removing from the list inside the for-each and then
            // continuing would throw ConcurrentModificationException. Only the first category
            // matching the exclusive label is moved.
            if (category.getCatName().equalsIgnoreCase(context.getString(R.string.exclusive_category))) {
                categoryFiltered.remove(category);
                categoryFiltered.add(0, category);
                break;
            }
        }
        return categoryFiltered;
    }

    /**
     * sort the categories by name in ZA order
     * @param categoryFiltered category list to me sroted
     * @return sorted category in ZA order
     */
    private List<Category> getZASortedCategory(List<Category> categoryFiltered) {
        //use collections.sort( array list of the object, comparator comparing the two parameter values of string)
        Collections.sort(categoryFiltered, (category1, category2) -> category1.getCatName().compareToIgnoreCase(category2.getCatName()));
        //reverse the list of category items a -z to z-a order
        Collections.reverse(categoryFiltered);
        // Sorts and reverses in place and returns the same list. Because the sort is stable, names
        // that are equal ignoring case come out in reversed input order.
        return categoryFiltered;
    }

    /**
     * sort for the sort order of category ATZ
     * @param categoryFiltered category list to me sroted
     * @return sorted category in az order
     */
    private List<Category> getAZSortedCategory(List<Category> categoryFiltered) {
        // Case-insensitive sort in place; the list passed in is reordered and returned.
        Collections.sort(categoryFiltered, (category1, category2) -> category1.getCatName().compareToIgnoreCase(category2.getCatName()));
        return categoryFiltered;
    }

    /**
     * sort the category list as per the given category order
     * @param categories list to be sorted
     * @param categoryOrder order in which the categories needs tobe sorted
     */
    private synchronized void updateSortOrderCategory(@NonNull List<Category> categories, @Nullable List<String> categoryOrder) {
        // A null or empty order leaves the list as it is.
        if (categoryOrder != null && !categoryOrder.isEmpty()) { //check if the passes categoryOrder is not empty
            List<Category> updateArticleList = new ArrayList<>();
            // Each name matches the first category with that name, ignoring case. Names with no
            // category are skipped. Example: [Drama, Comedy, Kids] with order [kids, Action] gives
            // [Kids, Drama, Comedy].
            for (String order : categoryOrder) { //loop through each item in the categoryOrder which is passed
                for (Category category : categories) {
                    if (category.getCatName().equalsIgnoreCase(order)) {//check if the have the same string then sort the main categories list
                        updateArticleList.add(category);
                        break;
                    }
                }
            }

            //loop through the categories which is passed and if the list doesnot contain the category then add it to the last of the sorted order arraylist
            for (Category category : categories) {
                if (!updateArticleList.contains(category)) {
                    updateArticleList.add(category);
                }
            }
            // Rewrites the caller's list in place rather than returning a new one, so existing
            // references see the new order.
            categories.clear();
            categories.addAll(updateArticleList);
        }
    }

    /**
     * this function is used for fetching the items within a category from a list of sorted data of categories
     * @param context to get string
     * @param playListAndContinueWatchingManager continue and favourite interface, not used
     * @param categories list of categories
     * @param categoryId cateogry id for which the data needs to be found of.
     * @return category model of each data from the categories list
     */
    @Override
    public Category getCategoryDataBasedOnId(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManager, @NonNull List<Category> categories, int categoryId) {
        // Returns null when no category has the id. There is no break, so if ids repeat, the last
        // match is returned.
        Category categoryDetails = null;
        for (Category category : categories) {
            category.setItem(category.getItem());
            if (category.getId() == categoryId) {
                categoryDetails = category;
            }
        }
        return categoryDetails;
    }

    /**
     * get values from the items which has the featured tag in the schedule array of item model
     * @param context context not used.
     * @param categories list of categories
     * @return list for items for the carousal
     */
    @Override
    public List<Item> getCarousalItemsData(@NonNull Context context, List<Category> categories) {
        // An item is added once even if several schedules are featured or it sits in several
        // categories. Carousel order follows category order, so special categories come first.
        // Items with a null schedule list are skipped.
        List<Item> carousalItems = new ArrayList<>();
        //loop through the categories items and check if there is featured set to true and if it is there then add that item to the carousal item array list
        for (Category category : categories) {
            for (Item item : category.getItem()) {
                if (item.getSchedule() != null) {
                    for (int i = 0; i < item.getSchedule().size(); i++) {
                        if (item.getSchedule().get(i).featured && !carousalItems.contains(item)) {
                            carousalItems.add(item);
                            break;
                        }
                    }
                }
            }
        }
        return carousalItems;
    }

    /**
     * next sequential number used for the category unique ids
     * @return int value
     */
    private int getRandomNumber() {
        // Atomic increment, so concurrent calls on one formatter never get the same id.
        return rand.incrementAndGet();
    }

    /**
     * uses multiselect functionality to sort the data based on the audio track, subtitle, genre and used type
     * @param mediaListResponse overall list of the filtered data passed here
     * @param userAppliedFilters filters applied by the user
     * @param isIfeOn whether the audio tracks and subtitles are matched against the IFE values
     * @return returns filtered list of the items which has the values of all the filtered values.
     */
    @Override
    public ArrayList<Item> getFilteredList(ArrayList<Item> mediaListResponse, KrisWorldAppliedFilters userAppliedFilters, boolean isIfeOn) {
        // Filters combine with AND across month, genre, audio and subtitle. Within one of those,
        // any selected value matches. Each later stage narrows the result of the stage before it.
        ArrayList<Item> localArray = new ArrayList<>();
        ArrayList<Item> monthFilteredItem = new ArrayList<>();
        ArrayList<Item> genreFilteredItem = new ArrayList<>();
        ArrayList<Item> audioFilterItem = new ArrayList<>();
        ArrayList<Item> subtitleFilterItem = new ArrayList<>();
        ArrayList<Item> finalFilteredItem = new ArrayList<>();

        //check the item with the month is next or current month and filter local data to the final data based on those conditions.
        for (Item item : mediaListResponse) {
            // Month names are matched ignoring case. Any other month value means no month filter.
            // isNextMonth must already have been set by sortData.
            if ((userAppliedFilters.getMonthType().equalsIgnoreCase("Current Month") && !item.isNextMonth)
                    || (userAppliedFilters.getMonthType().equalsIgnoreCase("Next Month") && item.isNextMonth)) {
                monthFilteredItem.add(item);
            }
        }

        //if the user hasn't selected any month filter then use all the items as local data else use the month filtered items
        if (!userAppliedFilters.getMonthType().equalsIgnoreCase("Current Month") && !userAppliedFilters.getMonthType().equalsIgnoreCase("Next Month")) {
            localArray.addAll(mediaListResponse);
        } else {
            localArray.addAll(monthFilteredItem);
        }

        //check the genre tags in the array items and check if it contains the genre if yes then add then to the arraylist
        if (userAppliedFilters.getAppliedGeners() != null && !userAppliedFilters.getAppliedGeners().isEmpty()) {
            // Selections must be joined by exactly ", "; a value joined any other way stays one
            // token.
            String[] appliedGenre = userAppliedFilters.getAppliedGeners().split(", "); // selected genre is separated by a ", " comma with space in between them.
            for (Item arrayItem : localArray) {
                for (String genre : appliedGenre) {
                    if (arrayItem.getGenre() != null && arrayItem.getGenre().contains(genre) && !isAlreadyInFilteredData(arrayItem, genreFilteredItem)) {
                        genreFilteredItem.add(arrayItem);
                    }
                }
            }
            finalFilteredItem.addAll(genreFilteredItem); // date have been filtered for genre and now add it to the main filtered item array
        } else {
            finalFilteredItem.addAll(localArray); // no genre selected, so the later stages narrow the month filtered items
        }

        //check the audioTrack tags in the array items and check if it contains the audio track if yes then add then to the arraylist
        if (userAppliedFilters.getAppliedAudioTracks() != null && !userAppliedFilters.getAppliedAudioTracks().isEmpty()) {
            String[] appliedAudioTracks = userAppliedFilters.getAppliedAudioTracks().split(", ");
            for (Item genreFilterItem : finalFilteredItem) {
                for (String audio : appliedAudioTracks) {
                    if (!isIfeOn) {
                        if (genreFilterItem.getAudioTrack() != null && genreFilterItem.getAudioTrack().contains(audio) && !isAlreadyInFilteredData(genreFilterItem, audioFilterItem)) {
                            audioFilterItem.add(genreFilterItem);
                        }
                    } else {
                        if (genreFilterItem.getAudioTracksIfe() != null) {
                            // With IFE on, only the map values are compared, ignoring case; keys
                            // play no part.
                            for (Map<String, String> audioIfe : genreFilterItem.getAudioTracksIfe()) {
                                for (Map.Entry<String, String> entry : audioIfe.entrySet()) {
                                    if (entry.getValue().equalsIgnoreCase(audio) && !isAlreadyInFilteredData(genreFilterItem, audioFilterItem)) {
                                        audioFilterItem.add(genreFilterItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            finalFilteredItem.clear(); // clear the filtered data from the genre filtered data
            finalFilteredItem.addAll(audioFilterItem);// add filtered audio track to the final filtered item list
        }

        //check the subtitle tags in the array items and check if it contains the subtitle if yes then add then to the arraylist
        if (userAppliedFilters.getAppliedSubTitles() != null && !userAppliedFilters.getAppliedSubTitles().isEmpty()) {
            String[] appliedSubTitle = userAppliedFilters.getAppliedSubTitles().split(", ");
            for (Item audiofilterItem : finalFilteredItem) {
                for (String subtitle : appliedSubTitle) {
                    if (!isIfeOn) {
                        if (audiofilterItem.getSubtitle() != null && audiofilterItem.getSubtitle().contains(subtitle) && !isAlreadyInFilteredData(audiofilterItem, subtitleFilterItem)) {
                            subtitleFilterItem.add(audiofilterItem);
                        }
                    } else {
                        if (audiofilterItem.getSubtitlesIfe() != null) {
                            for (Map<String, String> subtitles : audiofilterItem.getSubtitlesIfe()) {
                                for (Map.Entry<String, String> entry : subtitles.entrySet()) {
                                    if (entry.getValue().equalsIgnoreCase(subtitle) && !isAlreadyInFilteredData(audiofilterItem, subtitleFilterItem)) {
                                        subtitleFilterItem.add(audiofilterItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            finalFilteredItem.clear(); //clear th audio track filtered data
            finalFilteredItem.addAll(subtitleFilterItem);// add filtered subtitle to the final filtered item list
        }

        //if the user hasn't selected any of the values from the audio, genre or subtitle then return the local array
        if ((userAppliedFilters.getAppliedGeners() == null || userAppliedFilters.getAppliedGeners().isEmpty())
                && (userAppliedFilters.getAppliedAudioTracks() == null || userAppliedFilters.getAppliedAudioTracks().isEmpty())
                && (userAppliedFilters.getAppliedSubTitles() == null || userAppliedFilters.getAppliedSubTitles().isEmpty())) {
            finalFilteredItem.clear();
            finalFilteredItem.addAll(localArray);
        }
        return finalFilteredItem;
    }

    /**
     * to check if the item already exists in the array list which has the multiselect data
     * @param item item which has alreadthy been in the data
     * @param filteredData data of the filtered
     * @return boolean if the item is already exists
     */
    private boolean isAlreadyInFilteredData(Item item, ArrayList<Item> filteredData) {
        // Duplicates are detected by media URI, ignoring case, not by Item.equals. Each check is a
        // linear scan, so filtering is quadratic in the list size.
        boolean alreadyExists = false;
        for (Item existingItem : filteredData) { //loop item of the array to check if the item passes exists and if it exists they it will be updated to true.
            if (existingItem.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                alreadyExists = true;
                break;
            }
        }
        return alreadyExists;
    }
}
