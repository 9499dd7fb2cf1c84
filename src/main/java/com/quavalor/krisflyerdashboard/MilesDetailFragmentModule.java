/*
 * Declares a subcomponent that injects StatementFragment, created through AndroidInjector.Builder.
 * It installs KrisFlyerDashboardModule, so the fragment can receive the miles statement bindings
 * defined there.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.detail.StatementFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MilesDetailFragmentModule.MilesDetailFragmentSubcomponent.class)
public abstract class MilesDetailFragmentModule {

  @Subcomponent(modules = KrisFlyerDashboardModule.class)
  public interface MilesDetailFragmentSubcomponent
      extends AndroidInjector<StatementFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<StatementFragment> {
    }
  }
}
