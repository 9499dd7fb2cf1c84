/*
 * Sets up injection for FareDealsFragment. The builder of a dedicated subcomponent is bound into
 * the support fragment injector map under the fragment's class. A lookup by that class then
 * returns a factory that builds a fresh subcomponent, which installs ParallelFeaturesModule and
 * FareDealsModule and injects the fragment's fields.
 */
package com.quavalor.parallel;

import androidx.fragment.app.Fragment;

import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.faredeals.FareDealsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FareDealsFragmentSubcomponent} builder into the fragment injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDealsFragmentInjector {
  /**
   * The private constructor stops instantiation and subclassing from outside this class.
   */
  private ParallelFeaturesInjectorsModule_FareDealsFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(FareDealsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FareDealsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = { ParallelFeaturesModule.class, FareDealsModule.class })
  public interface FareDealsFragmentSubcomponent extends AndroidInjector<FareDealsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDealsFragment> {}
  }
}
