/*
 * Fills the injectable fields of a KrisWorldSearchActivity from five Providers stored at
 * construction. injectMembers asks each Provider for a value on every call and writes it into the
 * activity. The two base-activity fields go through BaseActivityV2_MembersInjector. The three
 * search-screen fields go through the static inject methods below, which other code can also call
 * one field at a time.
 */
package com.quavalor.krisworld.v2.search;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldSearchActivity_MembersInjector implements MembersInjector<KrisWorldSearchActivity> {
  // Providers are only stored here and nothing is resolved until injectMembers runs, so whether
  // two injections share an object depends on each Provider's binding.
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<KrisWorldSearchContract.Presenter> presenterProvider;

  public KrisWorldSearchActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<KrisWorldSearchContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only wraps the constructor, passing the five Providers through in the same order; no value is
  // resolved yet.
  public static MembersInjector<KrisWorldSearchActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<KrisWorldSearchContract.Presenter> presenterProvider) {
    return new KrisWorldSearchActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, krisWorldMediaItemViewMapperProvider, keyboardManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KrisWorldSearchActivity instance) {
    // Base-class fields go in first, and each get() runs at its own line, so a Provider that
    // throws leaves the fields before it set and the rest untouched.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectKrisWorldMediaItemViewMapper(instance, krisWorldMediaItemViewMapperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field write with no null check, so a null from the Provider is stored as is; reaching
  // the field from this class requires it not to be private.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.search.KrisWorldSearchActivity.keyboardManager")
  public static void injectKeyboardManager(KrisWorldSearchActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.search.KrisWorldSearchActivity.krisWorldMediaItemViewMapper")
  public static void injectKrisWorldMediaItemViewMapper(KrisWorldSearchActivity instance,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper) {
    instance.krisWorldMediaItemViewMapper = krisWorldMediaItemViewMapper;
  }

  // The activity field is typed by the KrisWorldSearchContract.Presenter interface, so whatever
  // implementation the binding supplies is stored unchanged.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.search.KrisWorldSearchActivity.presenter")
  public static void injectPresenter(KrisWorldSearchActivity instance,
      KrisWorldSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
