package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Hands the search screen every title of the loaded catalogue; the screen narrows them by name.
 */
public class SearchPresenter implements SearchContract.Presenter {

    private final CatalogueManager catalogueManager;
    private WeakReference<SearchContract.View> view;

    @Inject
    public SearchPresenter(CatalogueManager catalogueManager) {
        this.catalogueManager = catalogueManager;
    }

    @Override
    public void attachView(SearchContract.View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadItems() {
        view.get().showItems(catalogueManager.getSearchResults());
    }
}
