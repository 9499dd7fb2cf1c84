/*
 * Pairs a favourites presenter with its view. The presenter loads categories, toggles and removes
 * favourite items, and holds the view between attachView and dropView. The view shows the
 * categories, reacts to each single removal and closes its screen.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.List;

public interface FavouritesContract {

    interface Presenter {

        void loadCategories();

        void toggleFavourite(Item item);

        void attachView(View fragment);

        void removeFavouriteById(String uuid);

        void dropView();

        void removeItem(Item item);

    }

    interface View {

        void showCategories(List<Category> categories);

        void onItemRemoved(int itemIndex, int categoryIndex, int categoryPos, boolean categoryRemoved);

        void closeActivity();
    }
}
