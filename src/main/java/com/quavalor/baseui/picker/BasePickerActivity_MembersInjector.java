/*
 * Fills a BasePickerActivity's injected fields from four providers. The two BaseActivity fields go
 * through BaseActivity_MembersInjector, and presenter and keyboardManager are assigned directly.
 * injectMembers calls get on each provider once per injection, so the providers' scoping decides
 * whether instances are shared between activities.
 */
package com.quavalor.baseui.picker;

import android.os.Parcelable;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePickerActivity_MembersInjector<T extends Parcelable, P extends BasePickerContract.Presenter> implements MembersInjector<BasePickerActivity<T, P>> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<P> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Only the providers are stored here; nothing is resolved until injectMembers runs.
   */
  public BasePickerActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<P> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static <T extends Parcelable, P extends BasePickerContract.Presenter> MembersInjector<BasePickerActivity<T, P>> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<P> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    // Type parameters are fixed by the caller, and every call returns a new injector.
    return new BasePickerActivity_MembersInjector<T, P>(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(BasePickerActivity<T, P> instance) {
    // Base-class fields are filled first, then the subclass's own.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * A direct field write, possible because presenter and keyboardManager are package-private and
   * this class shares their package.
   */
  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectPresenter(
      BasePickerActivity<T, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectKeyboardManager(
      BasePickerActivity<T, P> instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
