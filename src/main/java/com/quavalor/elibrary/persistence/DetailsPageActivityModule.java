/*
 * Declares the Dagger subcomponent that injects ELibraryDetailsPageActivity with the bindings of
 * AbstractCatalogueModule. Listing the subcomponent on the module lets a parent component that
 * includes the module create it through the nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DetailsPageActivityModule.DetailsPageActivitySubcomponent.class)
public abstract class DetailsPageActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface DetailsPageActivitySubcomponent extends AndroidInjector<ELibraryDetailsPageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryDetailsPageActivity> {
        }
    }
}
