/*
 * Registers an injector for KrisWorldMusicListFragment. Its subcomponent Builder goes into the
 * fragment factory map under that class, and each injection builds a fresh fragment-scoped
 * subcomponent from it.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.class})
public abstract class MediaModule_MusicListFragment {

    // AndroidInjector<KrisWorldMusicListFragment> gives the subcomponent an inject method for that
    // fragment, and @FragmentScoped ties scoped objects to one subcomponent instance.
    @FragmentScoped
    @Subcomponent
    public interface KrisWorldMusicListFragmentSubcomponent extends AndroidInjector<KrisWorldMusicListFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KrisWorldMusicListFragment> {
        }
    }

    private MediaModule_MusicListFragment() {
    }

    // Map entry keyed by KrisWorldMusicListFragment.class; the Builder serves as the factory
    // because AndroidInjector.Builder implements AndroidInjector.Factory.
    @Binds
    @IntoMap
    @FragmentKey(KrisWorldMusicListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KrisWorldMusicListFragmentSubcomponent.Builder builder);
}
