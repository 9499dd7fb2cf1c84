/*
 * Declares the Dagger subcomponent that injects ELibraryMainActivity with
 * AbstractCatalogueModule's bindings. A parent component including this module creates it through
 * the nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<ELibraryMainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryMainActivity> {
        }
    }
}
