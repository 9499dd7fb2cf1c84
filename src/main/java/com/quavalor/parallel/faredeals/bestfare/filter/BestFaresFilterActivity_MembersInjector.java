/*
 * Fills the injectable fields of a BestFaresFilterActivity instance from six providers for Dagger.
 * create stores the providers, and injectMembers reads each provider once and writes the result
 * into the activity. The two fields inherited from the base activity are set through
 * BaseActivityV2_MembersInjector, and the four remaining fields through the static inject methods
 * below. Those static methods assign the fields directly, so each target field has to be visible
 * from this package. They can also be called on their own to set a single field.
 */
package com.quavalor.parallel.faredeals.bestfare.filter;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BestFaresFilterActivity_MembersInjector implements MembersInjector<BestFaresFilterActivity> {
  /**
   * The first two providers feed fields declared on the base activity, not on
   * BestFaresFilterActivity itself.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<DepartureMonthFilterAdapter> monthFilterAdapterProvider;

  private final Provider<BestFaresFilterPresenter> presenterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public BestFaresFilterActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DepartureMonthFilterAdapter> monthFilterAdapterProvider,
      Provider<BestFaresFilterPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.monthFilterAdapterProvider = monthFilterAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<BestFaresFilterActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DepartureMonthFilterAdapter> monthFilterAdapterProvider,
      Provider<BestFaresFilterPresenter> presenterProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new BestFaresFilterActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, dialogFactoryProvider, monthFilterAdapterProvider, presenterProvider, keyboardManagerProvider);
  }

  /**
   * Nothing in this class calls this method on its own. A caller must pass the activity in, and
   * until then the activity's four own fields keep whatever values they already had.
   */
  @Override
  public void injectMembers(BestFaresFilterActivity instance) {
    // Base class fields are set first, then the subclass fields. If any provider throws partway
    // through, every field after it is left unset by this call.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectMonthFilterAdapter(instance, monthFilterAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes, matching the assignment below.
   */
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity.dialogFactory")
  public static void injectDialogFactory(BestFaresFilterActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity.monthFilterAdapter")
  public static void injectMonthFilterAdapter(BestFaresFilterActivity instance,
      DepartureMonthFilterAdapter monthFilterAdapter) {
    instance.monthFilterAdapter = monthFilterAdapter;
  }

  /**
   * Any presenter the instance already holds is overwritten, so calling this again simply replaces
   * the field.
   */
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity.presenter")
  public static void injectPresenter(BestFaresFilterActivity instance,
      BestFaresFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity.keyboardManager")
  public static void injectKeyboardManager(BestFaresFilterActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
