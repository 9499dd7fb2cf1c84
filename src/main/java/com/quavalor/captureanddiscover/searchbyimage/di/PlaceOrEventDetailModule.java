/*
 * Declares the Dagger subcomponent and builder that inject PlaceOrEventDetailActivity; the module
 * lists it so the parent graph can build an AndroidInjector for that activity, and it adds no
 * bindings of its own.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.main.PlaceOrEventDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PlaceOrEventDetailModule.PlaceOrEventDetailSubcomponent.class)
public abstract class PlaceOrEventDetailModule {

    @Subcomponent
    public interface PlaceOrEventDetailSubcomponent extends AndroidInjector<PlaceOrEventDetailActivity> {

        @Subcomponent.Builder
        abstract class PlaceOrEventDetailSubcomponentBuilder extends AndroidInjector.Builder<PlaceOrEventDetailActivity> {
        }
    }
}
