/*
 * Fills the injectable fields of a JoinKrisFlyerLoginDetailsActivity from five Providers that this
 * MembersInjector holds. A component obtains the injector through create and then calls
 * injectMembers with an activity. The two fields that BaseActivity declares are passed on to
 * BaseActivity_MembersInjector. The presenter, keyboard manager and scroll view helper are written
 * straight onto the activity's own fields. The static inject methods each set one field from a
 * value the caller already has.
 */
package com.quavalor.krisflyerregistration.logindetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerLoginDetailsActivity_MembersInjector implements MembersInjector<JoinKrisFlyerLoginDetailsActivity> {
  /**
   * Only the Providers are stored, not their values, so each injectMembers call asks them again;
   * whether that returns a new or a shared object depends on how the component binds the type.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<JoinKrisFlyerLoginDetailsContract.Presenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  public JoinKrisFlyerLoginDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerLoginDetailsContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
  }

  /**
   * Only forwards to the constructor, but its return type is the MembersInjector interface, so
   * callers see nothing beyond injectMembers.
   */
  public static MembersInjector<JoinKrisFlyerLoginDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerLoginDetailsContract.Presenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {
    return new JoinKrisFlyerLoginDetailsActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        presenterProvider,
        keyboardManagerProvider,
        scrollViewHelperProvider);
  }

  @Override
  public void injectMembers(JoinKrisFlyerLoginDetailsActivity instance) {
    // The base-class fields are set first, through BaseActivity_MembersInjector, before any field
    // of the subclass.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The subclass fields are assigned directly, so they must stay visible to this package; each
    // get() runs at injection time, and one that throws leaves the earlier fields set and the
    // later ones unset.
    instance.presenter = presenterProvider.get()
    ;
    instance.keyboardManager = keyboardManagerProvider.get()
    ;
    instance.scrollViewHelper = scrollViewHelperProvider.get()
    ;
  }

  /**
   * Writes only keyboardManager; the annotation records the fully qualified field this method
   * sets.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity.keyboardManager")
  public static void injectKeyboardManager(
      JoinKrisFlyerLoginDetailsActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Lets a caller supply the presenter without a Provider, for example a test double.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity.presenter")
  public static void injectPresenter(
      JoinKrisFlyerLoginDetailsActivity instance,
      JoinKrisFlyerLoginDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same single-field pattern for scrollViewHelper, with no Provider involved.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity.scrollViewHelper")
  public static void injectScrollViewHelper(
      JoinKrisFlyerLoginDetailsActivity instance, ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }
}
