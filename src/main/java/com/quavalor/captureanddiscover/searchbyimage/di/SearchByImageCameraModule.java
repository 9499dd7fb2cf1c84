/*
 * Declares the Dagger subcomponent and builder used to inject SearchByImageCameraActivity; the
 * module contributes only this subcomponent to the parent graph and binds nothing itself.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageCameraActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SearchByImageCameraModule.SearchByImageCameraSubcomponent.class)
public abstract class SearchByImageCameraModule {

    @Subcomponent
    public interface SearchByImageCameraSubcomponent extends AndroidInjector<SearchByImageCameraActivity> {

        @Subcomponent.Builder
        abstract class SearchByImageCameraSubcomponentBuilder extends AndroidInjector.Builder<SearchByImageCameraActivity> {

        }
    }

    //No bindings are required
}
