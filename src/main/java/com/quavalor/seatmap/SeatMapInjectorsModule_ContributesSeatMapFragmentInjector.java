/*
 * Registers a Dagger subcomponent that injects SeatMapFragment instances with SeatSelectionModule
 * installed. It binds that subcomponent's builder into the fragment-injector map under the
 * SeatMapFragment key, so a dispatching injector can find it when such a fragment asks to be
 * injected.
 */
package com.quavalor.seatmap;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributesSeatMapFragmentInjector {

    @Subcomponent(modules = SeatSelectionModule.class)
    public interface SeatMapFragmentSubcomponent extends AndroidInjector<SeatMapFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeatMapFragment> {

        }
    }

    private SeatMapInjectorsModule_ContributesSeatMapFragmentInjector() {

    }

    @Binds
    @IntoMap
    @FragmentKey(SeatMapFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeatMapFragmentSubcomponent.Builder builder);
}
