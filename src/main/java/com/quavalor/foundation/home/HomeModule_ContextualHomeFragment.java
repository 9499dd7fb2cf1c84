/*
 * Registers the subcomponent that injects ContextualHomeFragment. Its Builder is bound into the
 * fragment injector map under ContextualHomeFragment.class, so injecting that fragment looks up
 * this builder and builds a fresh subcomponent for the instance.
 */
package com.quavalor.foundation.home;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.class)
public abstract class HomeModule_ContextualHomeFragment {
  /**
   * The private constructor prevents instantiation, because the class only declares bindings.
   */
  private HomeModule_ContextualHomeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ContextualHomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContextualHomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContextualHomeFragmentSubcomponent extends AndroidInjector<ContextualHomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContextualHomeFragment> {}
  }
}
