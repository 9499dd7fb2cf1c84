/*
 * Declares the Dagger subcomponent that injects ELibraryCatalogueSeeAllActivity with the bindings
 * from AbstractCatalogueModule. Including this module in a parent component lets that component
 * create the subcomponent through the nested Builder.
 */
package com.quavalor.elibrary.persistence;

import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.modules.AbstractCatalogueModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SeeAllActivityModule.SeeAllActivitySubcomponent.class)
public abstract class SeeAllActivityModule {

    @Subcomponent(modules = AbstractCatalogueModule.class)
    public interface SeeAllActivitySubcomponent extends AndroidInjector<ELibraryCatalogueSeeAllActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueSeeAllActivity> {
        }
    }
}
