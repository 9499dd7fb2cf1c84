/*
 * Puts an injector factory for ThalesSpotlightFragment into the map keyed by fragment class. When
 * the fragment is injected, the matching subcomponent builder is fetched, given the fragment
 * instance, and its graph fills the fragment's fields with fragment- and activity-level bindings.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesSpotlightListFragmentInjector.ThalesSpotlightFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesSpotlightListFragmentInjector {
  private ThalesMediaModule_ThalesSpotlightListFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ThalesSpotlightFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesSpotlightFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesSpotlightFragmentSubcomponent extends AndroidInjector<ThalesSpotlightFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesSpotlightFragment> {}
  }
}
