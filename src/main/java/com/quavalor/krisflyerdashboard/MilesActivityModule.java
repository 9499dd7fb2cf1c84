/*
 * Registers a Dagger subcomponent that injects MilesFragment with the bindings of
 * KrisFlyerDashboardModule; a parent component installing this module builds it through the nested
 * Builder.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = MilesActivityModule.MilesActivitySubcomponent.class
)
public abstract class MilesActivityModule {
  @Subcomponent(modules = KrisFlyerDashboardModule.class)
  public interface MilesActivitySubcomponent extends AndroidInjector<MilesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MilesFragment> {}
  }
}
