/*
 * Registers a Dagger subcomponent for injecting ELibraryFilterSelectionActivity. The subcomponent
 * takes its bindings from AbstractCatalogueModule, and a parent component that lists this module
 * instantiates it via the nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FilterSelectionActivityModule.FilterSelectionActivitySubcomponent.class)
public abstract class FilterSelectionActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface FilterSelectionActivitySubcomponent extends AndroidInjector<ELibraryFilterSelectionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryFilterSelectionActivity> {
        }
    }
}
