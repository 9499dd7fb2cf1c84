/*
 * Provides the dagger.android injector for InboxFragment. A subcomponent built with MoreMenuModule
 * performs the injection, and its Factory is registered in the class-keyed map of AndroidInjector
 * factories.
 */
package com.quavalor.foundation;

import com.quavalor.moremenu.MoreMenuModule;
import com.quavalor.moremenu.inbox.InboxFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FoundationOverflowActivityBinding_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.class)
public abstract class FoundationOverflowActivityBinding_ContributesInboxFragmentInjector {
  /**
   * The private constructor stops the module from being subclassed, so only its abstract
   * declarations are used.
   */
  private FoundationOverflowActivityBinding_ContributesInboxFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MoreMenuModule.class)
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }
}
