/*
 * Adds ThalesMediaTabsFragment to the map of fragment injector factories keyed by fragment class.
 * When that fragment is injected, its class is looked up in the map, and the subcomponent builder
 * below receives the fragment instance and builds a graph that fills its fields.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaTabsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesMediaTabsFragmentInjector.ThalesMediaTabsFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesMediaTabsFragmentInjector {
  private ThalesMediaModule_ThalesMediaTabsFragmentInjector() {}

  /**
   * The class key allows one entry per fragment type, so a second binding for the same class makes
   * the graph fail to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(ThalesMediaTabsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesMediaTabsFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesMediaTabsFragmentSubcomponent extends AndroidInjector<ThalesMediaTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMediaTabsFragment> {}
  }
}
