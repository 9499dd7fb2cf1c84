/*
 * Fills the injected fields of a LiveChatActivity from six providers. injectMembers first sets the
 * two fields inherited from the base activity through BaseActivityV2_MembersInjector. It then sets
 * the presenter, alert dialog factory, service launcher and message adapter through this class's
 * static setters. Each call pulls a value from every provider once, so whether the activity gets a
 * shared or a fresh object depends on the provider passed in.
 */
package com.quavalor.livechat;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.livechat.list.LiveChatMessageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveChatActivity_MembersInjector implements MembersInjector<LiveChatActivity> {
  /**
   * Providers are held rather than values, so each injection asks for a value at that moment; the
   * constructor stores them without null checks.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<LiveChatContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<LiveChatConversationServiceLauncher> serviceLauncherProvider;

  private final Provider<LiveChatMessageAdapter> messagesAdapterProvider;

  public LiveChatActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<LiveChatContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<LiveChatConversationServiceLauncher> serviceLauncherProvider,
      Provider<LiveChatMessageAdapter> messagesAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.serviceLauncherProvider = serviceLauncherProvider;
    this.messagesAdapterProvider = messagesAdapterProvider;
  }

  /**
   * Equivalent to the constructor, but typed as MembersInjector for callers that need only the
   * interface.
   */
  public static MembersInjector<LiveChatActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<LiveChatContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<LiveChatConversationServiceLauncher> serviceLauncherProvider,
      Provider<LiveChatMessageAdapter> messagesAdapterProvider) {
    return new LiveChatActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, alertDialogFactoryProvider, serviceLauncherProvider, messagesAdapterProvider);
  }

  @Override
  public void injectMembers(LiveChatActivity instance) {
    // Base-class fields are set first, then the subclass's; if a provider's get() throws, every
    // field after it stays unassigned.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectServiceLauncher(instance, serviceLauncherProvider.get());
    injectMessagesAdapter(instance, messagesAdapterProvider.get());
  }

  /**
   * Writes the field directly, so LiveChatActivity.presenter must stay non-private and visible
   * from this package; the annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.quavalor.livechat.LiveChatActivity.presenter")
  public static void injectPresenter(LiveChatActivity instance, LiveChatContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.livechat.LiveChatActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(LiveChatActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * The same direct-write rule applies to alertDialogFactory, serviceLauncher and messagesAdapter;
   * renaming any of these fields in the activity means changing the matching setter and its
   * annotation string too.
   */
  @InjectedFieldSignature("com.quavalor.livechat.LiveChatActivity.serviceLauncher")
  public static void injectServiceLauncher(LiveChatActivity instance,
      LiveChatConversationServiceLauncher serviceLauncher) {
    instance.serviceLauncher = serviceLauncher;
  }

  @InjectedFieldSignature("com.quavalor.livechat.LiveChatActivity.messagesAdapter")
  public static void injectMessagesAdapter(LiveChatActivity instance,
      LiveChatMessageAdapter messagesAdapter) {
    instance.messagesAdapter = messagesAdapter;
  }
}
