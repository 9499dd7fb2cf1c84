/*
 * Declares the Dagger subcomponent and builder that inject SearchByImageInAppActivity; the module
 * only registers this subcomponent with the parent graph and adds no bindings.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageInAppActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchByImageInAppModule.SearchByImageInAppSubcomponent.class)
public abstract class SearchByImageInAppModule {

    @Subcomponent
    public interface SearchByImageInAppSubcomponent extends AndroidInjector<SearchByImageInAppActivity> {

        @Subcomponent.Builder
        abstract class SearchByImageInAppSubcomponentBuilder extends AndroidInjector.Builder<SearchByImageInAppActivity> {

        }
    }

    // no binding required
}
