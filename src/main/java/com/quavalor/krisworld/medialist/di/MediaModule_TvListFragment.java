/*
 * Registers the injector for KrisWorldTvListFragment. A @FragmentScoped subcomponent is listed on
 * the module, and its Builder is placed in the fragment injector factory map keyed by that class.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.class})
public abstract class MediaModule_TvListFragment {

    // Each injection of the fragment builds one of these subcomponents, so fragment-scoped objects
    // are not shared between two injected fragment instances.
    @FragmentScoped
    @Subcomponent
    public interface KrisWorldTvListFragmentSubcomponent extends AndroidInjector<KrisWorldTvListFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KrisWorldTvListFragment> {
        }
    }

    private MediaModule_TvListFragment() {
    }

    // Only one entry may use this FragmentKey; another binding with the same key makes Dagger's
    // map validation fail.
    @Binds
    @IntoMap
    @FragmentKey(KrisWorldTvListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KrisWorldTvListFragmentSubcomponent.Builder builder);
}
