/*
 * Sets up injection for HelpFaqTopicActivity. Its subcomponent builder is registered in the
 * activity injector map under the activity's class. Each injection builds a fresh subcomponent
 * that supplies HelpModule bindings for the given activity instance.
 */
package com.quavalor.parallel;

import android.app.Activity;

import com.quavalor.parallel.help.HelpModule;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link HelpFaqTopicActivitySubcomponent} builder into the activity injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector {
  private ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector() {}

  /**
   * This entry is separate from the HelpFaqActivity one, so each help screen resolves its own
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(HelpFaqTopicActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpFaqTopicActivitySubcomponent.Builder builder);

  @Subcomponent(modules = { HelpModule.class })
  public interface HelpFaqTopicActivitySubcomponent extends AndroidInjector<HelpFaqTopicActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpFaqTopicActivity> {}
  }
}
