/*
 * Declares the Dagger subcomponent that injects ELibraryCatalogueFilterActivity, using
 * AbstractCatalogueModule's bindings. A parent component that includes this module can create it
 * through the nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FilterActivityModule.FilterActivitySubcomponent.class)
public abstract class FilterActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface FilterActivitySubcomponent extends AndroidInjector<ELibraryCatalogueFilterActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueFilterActivity> {
        }
    }
}
