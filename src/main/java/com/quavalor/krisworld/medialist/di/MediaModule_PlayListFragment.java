/*
 * Makes KrisWorldPlayListFragment injectable. It declares a @FragmentScoped subcomponent for it
 * and binds the subcomponent's Builder into the fragment injector factory map under that
 * fragment's class.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.class})
public abstract class MediaModule_PlayListFragment {

    @FragmentScoped
    @Subcomponent
    public interface KrisWorldPlayListFragmentSubcomponent extends AndroidInjector<KrisWorldPlayListFragment> {

        /**
         * Inherits seedInstance and build from AndroidInjector.Builder; the fragment being
         * injected is seeded before the subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KrisWorldPlayListFragment> {
        }
    }

    // Private constructor: the module's members are abstract declarations read by Dagger, so the
    // class is never instantiated.
    private MediaModule_PlayListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(KrisWorldPlayListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KrisWorldPlayListFragmentSubcomponent.Builder builder);
}
