/*
 * Builds CataloguePresenter instances for Dagger from three providers. Each get() call pulls one
 * value from every provider and constructs a new presenter, so presenters are never cached.
 * Whether the collaborators are shared depends on how the providers are scoped.
 */
package com.quavalor.elibrary.catalogue.presenter;

import com.quavalor.elibrary.catalogue.data.CatalogueItemManager;
import com.quavalor.elibrary.catalogue.data.CatalogueSyncContract;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CataloguePresenterFactory implements Factory<CataloguePresenter> {

    /**
     * Providers are held rather than values, so each new presenter receives whatever the providers
     * return at the moment it is created.
     */
    private final Provider<CatalogueSyncContract> repositoryProvider;
    private final Provider<CatalogueManager> categoryStoreProvider;
    private final Provider<CatalogueItemManager> downloadsRepositoryProvider;

    public CataloguePresenterFactory(Provider<CatalogueSyncContract> repositoryProvider,
                                     Provider<CatalogueManager> categoryStoreProvider,
                                     Provider<CatalogueItemManager> downloadsRepositoryProvider) {

        this.repositoryProvider = repositoryProvider;
        this.categoryStoreProvider = categoryStoreProvider;
        this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    }

    @Override
    public CataloguePresenter get() {
        return createPresenter();
    }

    public CataloguePresenter createPresenter() {
        return newPresenter(repositoryProvider, categoryStoreProvider, downloadsRepositoryProvider);
    }

    /**
     * This works because CataloguePresenter's constructor is package-private and this class sits
     * in the same package.
     */
    public static CataloguePresenter newPresenter(Provider<CatalogueSyncContract> repositoryProvider,
                                                  Provider<CatalogueManager> categoryStoreProvider,
                                                  Provider<CatalogueItemManager> downloadsRepositoryProvider) {
        // The argument order must match the constructor: sync contract, then category store, then
        // downloads repository.
        return new CataloguePresenter(repositoryProvider.get(), categoryStoreProvider.get(), downloadsRepositoryProvider.get());
    }

    /**
     * Returns a new factory on every call, because each factory keeps the providers it was given.
     */
    public static CataloguePresenterFactory create(Provider<CatalogueSyncContract> repositoryProvider,
                                                   Provider<CatalogueManager> categoryStoreProvider,
                                                   Provider<CatalogueItemManager> downloadsRepositoryProvider) {
        return new CataloguePresenterFactory(repositoryProvider, categoryStoreProvider, downloadsRepositoryProvider);
    }
}
