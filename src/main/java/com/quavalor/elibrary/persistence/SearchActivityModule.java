/*
 * Declares the Dagger subcomponent that injects ELibraryCatalogueSearchActivity, fed by
 * AbstractCatalogueModule. A parent component that includes this module can build it through the
 * nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchActivityModule.SearchActivitySubcomponent.class)
public abstract class SearchActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<ELibraryCatalogueSearchActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueSearchActivity> {
        }
    }
}
