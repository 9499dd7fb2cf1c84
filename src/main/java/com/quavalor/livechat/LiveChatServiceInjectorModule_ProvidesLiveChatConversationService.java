/*
 * Registers an Android injector for LiveChatConversationService with dagger.android. It binds the
 * service's subcomponent factory into the injector map, keyed by the service class. When the
 * service asks to be injected, this factory creates a subcomponent that installs
 * LiveChatServiceModule and injects that one service instance.
 */
package com.quavalor.livechat;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LiveChatServiceInjectorModule_ProvidesLiveChatConversationService.LiveChatConversationServiceSubcomponent.class
)
public abstract class LiveChatServiceInjectorModule_ProvidesLiveChatConversationService {
  /**
   * Never instantiated; the class only declares bindings.
   */
  private LiveChatServiceInjectorModule_ProvidesLiveChatConversationService() {}

  /**
   * Puts the subcomponent factory into the map under LiveChatConversationService.class; a second
   * entry with the same key would be a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveChatConversationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveChatConversationServiceSubcomponent.Factory builder);

  @Subcomponent(
    modules = LiveChatServiceModule.class
  )
  public interface LiveChatConversationServiceSubcomponent extends AndroidInjector<LiveChatConversationService> {
    /**
     * Dagger implements this; create takes the service instance and returns a subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveChatConversationService> {}
  }
}
