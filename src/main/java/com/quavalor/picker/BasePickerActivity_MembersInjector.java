/*
 * Injects the four fields a BasePickerActivity needs. It is generic over the item type T and
 * presenter type P, so one class serves every picker subclass. Providers are stored at
 * construction. injectMembers() takes one value from each: the base activity's state handler and
 * loading-dialog configuration go through BaseActivity_MembersInjector, and the presenter and
 * keyboard manager go through this class's static setters.
 */
package com.quavalor.picker;

import android.os.Parcelable;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePickerActivity_MembersInjector<T extends Parcelable, P extends BasePickerContract.Presenter> implements MembersInjector<BasePickerActivity<T, P>> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * Typed as Provider<P>, so the presenter handed over matches the subclass's declared presenter
   * type without a cast.
   */
  private final Provider<P> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public BasePickerActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<P> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static <T extends Parcelable, P extends BasePickerContract.Presenter> MembersInjector<BasePickerActivity<T, P>> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<P> presenterProvider, Provider<KeyboardManager> keyboardManagerProvider) {
    return new BasePickerActivity_MembersInjector<T, P>(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(BasePickerActivity<T, P> instance) {
    // Every provider is read again on each injectMembers() call, so injecting two activities asks
    // each provider twice.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The setter is public and static, like the BaseActivity_MembersInjector setters above, so
   * another injector can set this field without an instance. The string names the field it writes.
   */
  @InjectedFieldSignature("com.quavalor.picker.BasePickerActivity.presenter")
  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectPresenter(
      BasePickerActivity<T, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.picker.BasePickerActivity.keyboardManager")
  public static <T extends Parcelable, P extends BasePickerContract.Presenter> void injectKeyboardManager(
      BasePickerActivity<T, P> instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
