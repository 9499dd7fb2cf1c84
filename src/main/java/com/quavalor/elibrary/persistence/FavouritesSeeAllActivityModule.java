/*
 * Declares the Dagger subcomponent that injects ELibraryFavouritesSeeAllActivity. The subcomponent
 * draws its bindings from AbstractCatalogueModule and is built by the nested Builder from a parent
 * component that includes this module.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FavouritesSeeAllActivityModule.FavouritesSeeAllActivitySubcomponent.class)
public abstract class FavouritesSeeAllActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface FavouritesSeeAllActivitySubcomponent extends AndroidInjector<ELibraryFavouritesSeeAllActivity> {

        /**
         * Left empty: AndroidInjector.Builder already supplies the seeding and build steps.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryFavouritesSeeAllActivity> {
        }
    }
}
