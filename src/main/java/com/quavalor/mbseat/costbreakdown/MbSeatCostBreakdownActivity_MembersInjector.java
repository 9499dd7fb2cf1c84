/*
 * Fills the injectable fields of a cost breakdown activity from four providers: two serve fields
 * declared on BaseActivityV2, and two serve the activity's own presenter and list adapter fields.
 * The injector is built through create() or the constructor, with the providers in a fixed order.
 * Each injectMembers() call takes one value from each provider and writes it into the given
 * instance. Field writes go through static inject methods, which other generated code can also
 * call directly.
 */
package com.quavalor.mbseat.costbreakdown;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MbSeatCostBreakdownActivity_MembersInjector implements MembersInjector<MbSeatCostBreakdownActivity> {
  /**
   * Providers are kept rather than resolved, so every injectMembers() call asks each provider
   * again for a value.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<MbSeatCostBreakdownContract.Presenter> presenterProvider;

  private final Provider<MbSeatCostBreakdownListAdapter> mbSeatCostBreakdownListAdapterProvider;

  public MbSeatCostBreakdownActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatCostBreakdownContract.Presenter> presenterProvider,
      Provider<MbSeatCostBreakdownListAdapter> mbSeatCostBreakdownListAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.mbSeatCostBreakdownListAdapterProvider = mbSeatCostBreakdownListAdapterProvider;
  }

  public static MembersInjector<MbSeatCostBreakdownActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatCostBreakdownContract.Presenter> presenterProvider,
      Provider<MbSeatCostBreakdownListAdapter> mbSeatCostBreakdownListAdapterProvider) {
    return new MbSeatCostBreakdownActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, mbSeatCostBreakdownListAdapterProvider);
  }

  @Override
  public void injectMembers(MbSeatCostBreakdownActivity instance) {
    // Inherited fields are set first through BaseActivityV2's own injector, matching the
    // superclass-before-subclass order Dagger uses, and only then are this class's fields set.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMbSeatCostBreakdownListAdapter(instance, mbSeatCostBreakdownListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible within this package. The
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity.presenter")
  public static void injectPresenter(MbSeatCostBreakdownActivity instance,
      MbSeatCostBreakdownContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct assignment as injectPresenter, this time for the adapter field. Renaming
   * that field or making it private would stop this line compiling.
   */
  @InjectedFieldSignature("com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity.mbSeatCostBreakdownListAdapter")
  public static void injectMbSeatCostBreakdownListAdapter(MbSeatCostBreakdownActivity instance,
      MbSeatCostBreakdownListAdapter mbSeatCostBreakdownListAdapter) {
    instance.mbSeatCostBreakdownListAdapter = mbSeatCostBreakdownListAdapter;
  }
}
