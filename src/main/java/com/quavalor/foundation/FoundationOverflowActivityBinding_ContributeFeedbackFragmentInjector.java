/*
 * Lets FeedbackFragment be injected through dagger.android. A subcomponent is declared for the
 * fragment, and its Factory is bound into the class-keyed map of AndroidInjector factories under
 * FeedbackFragment.class.
 */
package com.quavalor.foundation;

import com.quavalor.moremenu.MoreMenuModule;
import com.quavalor.moremenu.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FoundationOverflowActivityBinding_ContributeFeedbackFragmentInjector.FeedbackFragmentSubcomponent.class)
public abstract class FoundationOverflowActivityBinding_ContributeFeedbackFragmentInjector {
  private FoundationOverflowActivityBinding_ContributeFeedbackFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  /**
   * MoreMenuModule bindings are visible only inside this fragment's subcomponent, alongside
   * whatever the parent component provides.
   */
  @Subcomponent(modules = MoreMenuModule.class)
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
