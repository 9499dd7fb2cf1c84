/*
 * Callback contract through which fragments ask their host to open search, filter or see-all views
 * by title and type, or to launch media from a list of items or a single item.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.List;

public interface FragmentCommunicationInterface {

    void displaySearchView(String title, int type);

    void displayFilterView(String title, int type, List<Category> filterList);

    void displaySeeAllView(String title, int type, int genreId);

    void launchMediaFromPlayList(List<Item> playListItem);

    void launchMediaFromCW(Item item);

}
