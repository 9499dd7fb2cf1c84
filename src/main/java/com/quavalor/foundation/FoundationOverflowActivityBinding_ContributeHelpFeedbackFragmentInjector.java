/*
 * Makes HelpFeedbackFragment injectable through dagger.android by declaring a subcomponent for it.
 * That subcomponent's Factory is bound into the AndroidInjector factory map under the key
 * HelpFeedbackFragment.class, so an injection request for that class finds it.
 */
package com.quavalor.foundation;

import com.quavalor.moremenu.MoreMenuModule;
import com.quavalor.moremenu.helpfeedback.HelpFeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FoundationOverflowActivityBinding_ContributeHelpFeedbackFragmentInjector.HelpFeedbackFragmentSubcomponent.class)
public abstract class FoundationOverflowActivityBinding_ContributeHelpFeedbackFragmentInjector {
  private FoundationOverflowActivityBinding_ContributeHelpFeedbackFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HelpFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MoreMenuModule.class)
  public interface HelpFeedbackFragmentSubcomponent extends AndroidInjector<HelpFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpFeedbackFragment> {}
  }
}
