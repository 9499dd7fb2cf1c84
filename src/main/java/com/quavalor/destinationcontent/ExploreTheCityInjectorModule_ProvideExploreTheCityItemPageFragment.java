/*
 * Registers ExploreTheCityPageItemFragment with dagger.android. Its subcomponent factory is bound
 * into the injector map under the fragment's class, so injecting the fragment builds a
 * subcomponent from ExploreTheCityModule.
 */
package com.quavalor.destinationcontent;

import com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExploreTheCityInjectorModule_ProvideExploreTheCityItemPageFragment.ExploreTheCityPageItemFragmentSubcomponent.class)
public abstract class ExploreTheCityInjectorModule_ProvideExploreTheCityItemPageFragment {

  private ExploreTheCityInjectorModule_ProvideExploreTheCityItemPageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExploreTheCityPageItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExploreTheCityPageItemFragmentSubcomponent.Factory builder);

  /**
   * The same ExploreTheCityModule also backs the activity's subcomponent, so the fragment and
   * activity share one set of binding definitions.
   */
  @Subcomponent(modules = {
      ExploreTheCityModule.class
  })
  public interface ExploreTheCityPageItemFragmentSubcomponent extends AndroidInjector<ExploreTheCityPageItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreTheCityPageItemFragment> {
    }
  }
}
