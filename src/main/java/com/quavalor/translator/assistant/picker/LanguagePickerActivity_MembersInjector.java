/*
 * Dagger members injector for LanguagePickerActivity. It keeps one provider per injected field,
 * and injectMembers resolves each provider and writes the value into the activity. Fields declared
 * on BaseActivity and BasePickerActivity are set through those classes' static inject helpers. The
 * adapter, declared on the activity itself, is set last. injectAdapter assigns a package-private
 * field directly, so this class has to stay in the activity's package.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagePickerActivity_MembersInjector implements MembersInjector<LanguagePickerActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<LanguagePickerPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<LanguagePickerListAdapter> adapterProvider;

  /**
   * Only stores providers. Values are fetched in injectMembers, so each injection asks every
   * provider again.
   */
  public LanguagePickerActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguagePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<LanguagePickerListAdapter> adapterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LanguagePickerActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<LanguagePickerPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<LanguagePickerListAdapter> adapterProvider) {
    return new LanguagePickerActivity_MembersInjector(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        presenterProvider,
        keyboardManagerProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(LanguagePickerActivity instance) {
    // Base class fields are filled first, then the picker base fields, then this activity's own
    // adapter, following the class hierarchy from top to bottom.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePickerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BasePickerActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so other generated injectors can set the adapter without creating this injector.
   */
  public static void injectAdapter(LanguagePickerActivity instance,
      LanguagePickerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
