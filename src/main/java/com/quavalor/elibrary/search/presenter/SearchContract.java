/*
 * Search screen contract. The shown presenter stores the view in attachView and reads it in
 * loadItems, so attach comes first.
 */
package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.search.model.SearchItem;

import java.util.List;

public interface SearchContract {

    interface View {

        void showItems(List<SearchItem> searchItems);
    }

    interface Presenter {

        void attachView(View view);

        void loadItems();
    }
}
