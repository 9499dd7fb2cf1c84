/*
 * Registers an injector for KrisWorldSpotlightFragment. The subcomponent's Builder is bound into
 * the map of fragment injector factories keyed by that fragment's class. A lookup by class then
 * finds the factory that builds a fragment-scoped injector.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.class})
public abstract class MediaModule_KrisWorldSpotlightFragment {

    @FragmentScoped
    @Subcomponent
    public interface KrisWorldSpotlightFragmentSubcomponent extends AndroidInjector<KrisWorldSpotlightFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KrisWorldSpotlightFragment> {
        }
    }

    private MediaModule_KrisWorldSpotlightFragment() {
    }

    // AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder binds directly. A
    // second entry with the same FragmentKey fails Dagger's map validation.
    @Binds
    @IntoMap
    @FragmentKey(KrisWorldSpotlightFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KrisWorldSpotlightFragmentSubcomponent.Builder builder);
}
