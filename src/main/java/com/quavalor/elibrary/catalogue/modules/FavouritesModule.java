/*
 * Links ELibraryFavouritesFragment to Dagger through a subcomponent that acts as an
 * AndroidInjector for that fragment. The parent component can create it because this module lists
 * it.
 */
package com.quavalor.elibrary.catalogue.modules;

import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {FavouritesModule.FavouritesSubcomponent.class})
public abstract class FavouritesModule {

    public FavouritesModule() {
    }

    @Subcomponent
    public interface FavouritesSubcomponent extends AndroidInjector<ELibraryFavouritesFragment> {

        /**
         * Inherits its whole build sequence from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class FavouritesSubcomponentBuilder extends AndroidInjector.Builder<ELibraryFavouritesFragment> {

        }
    }
}
