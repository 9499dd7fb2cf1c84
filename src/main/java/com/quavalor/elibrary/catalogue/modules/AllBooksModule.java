/*
 * Registers a Dagger subcomponent that injects ELibraryAllBooksFragment. dagger-android uses its
 * AndroidInjector.Builder to create one injector per fragment instance.
 */
package com.quavalor.elibrary.catalogue.modules;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {AllBooksModule.AllBooksSubcomponent.class})
public abstract class AllBooksModule {
    public AllBooksModule() {
    }

    @Subcomponent
    public interface AllBooksSubcomponent extends AndroidInjector<ELibraryAllBooksFragment> {


        /**
         * Left empty because AndroidInjector.Builder supplies all of its methods.
         */
        @Subcomponent.Builder
        abstract class AllBooksSubcomponentBuilder extends AndroidInjector.Builder<ELibraryAllBooksFragment> {

        }
    }

}
