/*
 * Provides the injector for KrisWorldMovieListFragment. A fragment-scoped subcomponent's Builder
 * is bound into the FragmentKey-keyed factory map, so injecting that fragment finds it by its
 * class.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.class})
public abstract class MediaModule_MovieListFragment {

    @FragmentScoped
    @Subcomponent
    public interface KrisWorldMovieListFragmentSubcomponent extends AndroidInjector<KrisWorldMovieListFragment> {

        /**
         * Extending AndroidInjector.Builder supplies the seed-instance and build steps, so no
         * methods are declared here.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KrisWorldMovieListFragment> {
        }
    }

    private MediaModule_MovieListFragment() {
    }

    // The key is the exact class, so a subclass of KrisWorldMovieListFragment would not match this
    // entry.
    @Binds
    @IntoMap
    @FragmentKey(KrisWorldMovieListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KrisWorldMovieListFragmentSubcomponent.Builder builder);
}
