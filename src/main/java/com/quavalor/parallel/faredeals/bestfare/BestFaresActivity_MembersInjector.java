/*
 * Fills the injectable fields of a BestFaresActivity that already exists. injectMembers first sets
 * the two fields owned by its BaseActivityV2 parent through that parent's injector. It then sets
 * the five fields of BestFaresActivity itself through the static setters below, taking one value
 * from each provider per call. The setters assign fields directly, so those fields must stay
 * visible to this package and keep the names recorded in each InjectedFieldSignature.
 */
package com.quavalor.parallel.faredeals.bestfare;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.parallel.faredeals.bestfare.BestFaresContract.Presenter;
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListAdapter;
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassFilterAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BestFaresActivity_MembersInjector implements MembersInjector<BestFaresActivity> {
  /**
   * The seven providers are stored unresolved and read only when injectMembers runs. The first two
   * supply fields declared on the parent class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<CabinClassFilterAdapter> cabinClassFilterAdapterProvider;

  private final Provider<BestFareListAdapter> bestFareListAdapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public BestFaresActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider, Provider<CabinClassFilterAdapter> cabinClassFilterAdapterProvider,
      Provider<BestFareListAdapter> bestFareListAdapterProvider, Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.cabinClassFilterAdapterProvider = cabinClassFilterAdapterProvider;
    this.bestFareListAdapterProvider = bestFareListAdapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<BestFaresActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider, Provider<CabinClassFilterAdapter> cabinClassFilterAdapterProvider,
      Provider<BestFareListAdapter> bestFareListAdapterProvider, Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Returns the injector typed as MembersInjector and takes the providers in the same order as
    // the constructor. Swapping two providers of different types would fail to compile.
    return new BestFaresActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, cabinClassFilterAdapterProvider, bestFareListAdapterProvider, dialogFactoryProvider, dateFormatterProvider);
  }

  /**
   * Parent fields are set first, then the presenter, the adapters, the dialog factory and the date
   * formatter. Each provider's get() runs exactly once per injection, so an unscoped binding
   * yields a separate object for every activity injected. A provider that throws leaves all later
   * fields unset.
   */
  @Override
  public void injectMembers(BestFaresActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCabinClassFilterAdapter(instance, cabinClassFilterAdapterProvider.get());
    injectBestFareListAdapter(instance, bestFareListAdapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Each static setter can be called on its own, which lets a caller set one field without
   * resolving the other six providers. None checks its argument, so a null is stored as given.
   */
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.BestFaresActivity.bestFareListAdapter")
  public static void injectBestFareListAdapter(BestFaresActivity instance,
      BestFareListAdapter bestFareListAdapter) {
    instance.bestFareListAdapter = bestFareListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.BestFaresActivity.cabinClassFilterAdapter")
  public static void injectCabinClassFilterAdapter(BestFaresActivity instance,
      CabinClassFilterAdapter cabinClassFilterAdapter) {
    instance.cabinClassFilterAdapter = cabinClassFilterAdapter;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.BestFaresActivity.dateFormatter")
  public static void injectDateFormatter(BestFaresActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.BestFaresActivity.dialogFactory")
  public static void injectDialogFactory(BestFaresActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Only assigns the field; nothing is called on the presenter or the activity during injection.
   */
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.BestFaresActivity.presenter")
  public static void injectPresenter(BestFaresActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
