/*
 * Builds InFlightFoodPresenter objects for Dagger from seven providers: a view-model factory, the
 * food data provider, scheduler configuration, an RxJava CompositeDisposable, the in-flight menu
 * helper, the menu data provider and a Firebase logging provider. The constructor or create()
 * stores the providers. Each get() call then asks every provider for one value and passes the
 * values, in constructor order, to newInstance(). newInstance() can also be called directly when
 * the seven objects are already at hand.
 */
package com.quavalor.menu.inflightfood;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.menu.inflightmenu.InflightMenuDataProvider;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.trip.details.InFlightMenuHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightFoodPresenter_Factory implements Factory<InFlightFoodPresenter> {
  /**
   * Each provider is asked for a value on every get(), so a new presenter may receive new or
   * shared collaborators depending on each binding.
   */
  private final Provider<InFlightFoodViewModelFactory> inFlightFoodViewModelFactoryProvider;

  private final Provider<InflightFoodDataProvider> inflightFoodDataProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  /**
   * The presenter receives whatever container this provider returns at get() time. Whether two
   * presenters share one depends on the binding, not on this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the InFlightMenuHelper that is passed fifth to the presenter constructor.
   */
  private final Provider<InFlightMenuHelper> inFlightSegmentHelperProvider;

  private final Provider<InflightMenuDataProvider> inflightMenuDataProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public InFlightFoodPresenter_Factory(
      Provider<InFlightFoodViewModelFactory> inFlightFoodViewModelFactoryProvider,
      Provider<InflightFoodDataProvider> inflightFoodDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InFlightMenuHelper> inFlightSegmentHelperProvider,
      Provider<InflightMenuDataProvider> inflightMenuDataProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.inFlightFoodViewModelFactoryProvider = inFlightFoodViewModelFactoryProvider;
    this.inflightFoodDataProvider = inflightFoodDataProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.inFlightSegmentHelperProvider = inFlightSegmentHelperProvider;
    this.inflightMenuDataProvider = inflightMenuDataProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public InFlightFoodPresenter get() {
    // The providers are called left to right in parameter order. If one of them throws, the later
    // providers are not called, no presenter is built, and the exception reaches the caller of
    // get().
    return newInstance(inFlightFoodViewModelFactoryProvider.get(), inflightFoodDataProvider.get(), schedulerConfigurationProvider.get(), compositeDisposableProvider.get(), inFlightSegmentHelperProvider.get(), inflightMenuDataProvider.get(), firebaseLogProvider.get());
  }

  /**
   * Static counterpart of the constructor; the seven providers must be given in the same order as
   * the fields they fill.
   */
  public static InFlightFoodPresenter_Factory create(
      Provider<InFlightFoodViewModelFactory> inFlightFoodViewModelFactoryProvider,
      Provider<InflightFoodDataProvider> inflightFoodDataProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InFlightMenuHelper> inFlightSegmentHelperProvider,
      Provider<InflightMenuDataProvider> inflightMenuDataProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new InFlightFoodPresenter_Factory(inFlightFoodViewModelFactoryProvider, inflightFoodDataProvider, schedulerConfigurationProvider, compositeDisposableProvider, inFlightSegmentHelperProvider, inflightMenuDataProvider, firebaseLogProvider);
  }

  /**
   * A plain constructor call with no checks of its own: null or shared arguments reach the
   * presenter exactly as given.
   */
  public static InFlightFoodPresenter newInstance(
      InFlightFoodViewModelFactory inFlightFoodViewModelFactory,
      InflightFoodDataProvider inflightFoodDataProvider,
      SchedulerConfiguration schedulerConfiguration, CompositeDisposable compositeDisposable,
      InFlightMenuHelper inFlightSegmentHelper, InflightMenuDataProvider inflightMenuDataProvider,
      FirebaseLogProvider firebaseLogProvider) {
    return new InFlightFoodPresenter(inFlightFoodViewModelFactory, inflightFoodDataProvider, schedulerConfiguration, compositeDisposable, inFlightSegmentHelper, inflightMenuDataProvider, firebaseLogProvider);
  }
}
