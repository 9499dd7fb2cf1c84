/*
 * Sets up injection for HelpFaqActivity. A subcomponent builder is placed in the activity injector
 * map under the activity's class. Each injection request builds a new subcomponent with HelpModule
 * bindings for that activity instance.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link HelpFaqActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_HelpFaqActivityInjector {
  private ParallelFeaturesInjectorsModule_HelpFaqActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(HelpFaqActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpFaqActivitySubcomponent.Builder builder);

  /**
   * Only HelpModule is installed, so the help screens do not see bindings from
   * ParallelFeaturesModule or FareDealsModule unless an enclosing component provides them.
   */
  @Subcomponent(modules = { HelpModule.class })
  public interface HelpFaqActivitySubcomponent extends AndroidInjector<HelpFaqActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFaqActivity> {}
  }
}
