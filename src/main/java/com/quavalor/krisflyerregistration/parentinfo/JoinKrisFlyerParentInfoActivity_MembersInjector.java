/*
 * Fills the injectable fields of a JoinKrisFlyerParentInfoActivity, both those it inherits from
 * BaseActivity and its own. Seven providers are stored at construction. injectMembers pulls one
 * value from each and passes it to a static setter: the two inherited fields go first through
 * BaseActivity_MembersInjector, then the activity's own fields through the setters here. Those
 * setters write fields directly, so the fields must be non-private and reachable from this
 * package.
 */
package com.quavalor.krisflyerregistration.parentinfo;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.baseui.widgets.ArrayAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerParentInfoActivity_MembersInjector implements MembersInjector<JoinKrisFlyerParentInfoActivity> {
  /**
   * The first two providers serve fields declared on the base activity; the other five serve
   * fields of this activity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<JoinKrisFlyerParentInfoContract.Presenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  /**
   * Only keeps the providers; no provider is asked for a value until injectMembers runs.
   */
  public JoinKrisFlyerParentInfoActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerParentInfoContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.arrayAdapterFactoryProvider = arrayAdapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
  }

  /**
   * Static form of the constructor that returns the injector as its MembersInjector interface.
   */
  public static MembersInjector<JoinKrisFlyerParentInfoActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerParentInfoContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {
    return new JoinKrisFlyerParentInfoActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, arrayAdapterFactoryProvider, dialogFactoryProvider, keyboardManagerProvider, scrollViewHelperProvider);
  }

  /**
   * Every provider is asked again on each call, so injecting the same activity twice replaces all
   * seven fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(JoinKrisFlyerParentInfoActivity instance) {
    // Inherited fields are set through the base injector's own setters rather than assigned here,
    // so this class needs no access to those fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // From here on, the fields belong to the activity itself. Each setter is a plain assignment,
    // so their order among themselves does not change the outcome.
    injectPresenter(instance, presenterProvider.get());
    injectArrayAdapterFactory(instance, arrayAdapterFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
  }

  /**
   * The annotation records which activity field this setter targets. The value is stored
   * unchecked, so a null from the provider becomes a null field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity.presenter")
  public static void injectPresenter(JoinKrisFlyerParentInfoActivity instance,
      JoinKrisFlyerParentInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity.arrayAdapterFactory")
  public static void injectArrayAdapterFactory(JoinKrisFlyerParentInfoActivity instance,
      ArrayAdapterFactory arrayAdapterFactory) {
    instance.arrayAdapterFactory = arrayAdapterFactory;
  }

  /**
   * Can be called alone to replace just the dialog factory, without building the other providers.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity.dialogFactory")
  public static void injectDialogFactory(JoinKrisFlyerParentInfoActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity.keyboardManager")
  public static void injectKeyboardManager(JoinKrisFlyerParentInfoActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Last of the own-field setters. Like the others, it stores the value as given and touches no
   * other field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity.scrollViewHelper")
  public static void injectScrollViewHelper(JoinKrisFlyerParentInfoActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }
}
