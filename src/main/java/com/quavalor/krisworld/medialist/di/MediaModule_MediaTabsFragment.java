/*
 * Makes MediaTabsFragment injectable. The module lists a @FragmentScoped subcomponent for it and
 * puts that subcomponent's Builder into the fragment injector map under MediaTabsFragment.class.
 */
package com.quavalor.krisworld.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.class})
public abstract class MediaModule_MediaTabsFragment {

    // Scoped bindings inside are cached per subcomponent instance, and a new instance is built
    // from the Builder for each injection of a fragment.
    @FragmentScoped
    @Subcomponent
    public interface MediaTabsFragmentSubcomponent extends AndroidInjector<MediaTabsFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MediaTabsFragment> {
        }
    }

    // Private constructor: the class only carries declarations for Dagger and is never
    // instantiated.
    private MediaModule_MediaTabsFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MediaTabsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MediaTabsFragmentSubcomponent.Builder builder);
}
