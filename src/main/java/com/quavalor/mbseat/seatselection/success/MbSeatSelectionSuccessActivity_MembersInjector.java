/*
 * Fills the injectable fields of an already constructed MbSeatSelectionSuccessActivity.
 * injectMembers() first sets the activity state handler and the loading dialog configuration
 * through the static helpers of BaseActivityV2_MembersInjector, then sets the presenter field
 * through this class's own helper. Each call draws a fresh value from each of the three stored
 * providers, so the activity keeps whatever those bindings yield at injection time.
 */
package com.quavalor.mbseat.seatselection.success;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MbSeatSelectionSuccessActivity_MembersInjector
    implements MembersInjector<MbSeatSelectionSuccessActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<MbSeatSelectionSuccessContract.Presenter> presenterProvider;

  public MbSeatSelectionSuccessActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatSelectionSuccessContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MbSeatSelectionSuccessActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatSelectionSuccessContract.Presenter> presenterProvider) {
    return new MbSeatSelectionSuccessActivity_MembersInjector(
        activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MbSeatSelectionSuccessActivity instance) {
    // The inherited fields are set before the presenter, so the state handler and dialog
    // configuration are already in place when the presenter reference is assigned.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(
        instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Because the method
   * assigns the field directly, presenter must stay accessible from this package and cannot be
   * private.
   */
  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity.presenter")
  public static void injectPresenter(
      MbSeatSelectionSuccessActivity instance, MbSeatSelectionSuccessContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
