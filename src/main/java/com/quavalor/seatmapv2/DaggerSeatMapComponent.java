/*
 * Dagger component that builds the v2 seat map object graph from one Context and injects it into
 * the seat map fragment, the seat selection widget and the fragment view provider. Callers obtain
 * it through factory().create(context). The constructor then runs initialize, which wraps four
 * providers in DoubleCheck so that the session provider, seat selection cache helper, scheduler
 * configuration and composite disposable are each made once per component and shared. Every other
 * dependency is built fresh by a private method whenever it is requested.
 */
package com.quavalor.seatmapv2;

import android.content.Context;

import com.quavalor.seatmapv2.seatmapview.SeatMapFragment;
import com.quavalor.seatmapv2.seatmapview.SeatMapFragment_MembersInjector;
import com.quavalor.seatmapv2.seatmapview.SeatMapPresenter;
import com.quavalor.seatmapv2.seatmapview.SeatSelectionResultHelper;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl_MembersInjector;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider;
import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration;
import com.quavalor.seatmapv2.seatmapview.legend.SeatMapLegendViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.legend.list.LegendAdapter;
import com.quavalor.seatmapv2.seatmapview.list.ColumnViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.CompartmentFilterHelper;
import com.quavalor.seatmapv2.seatmapview.list.CompartmentSeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.DescriptionViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.FacilityViewModelHelper;
import com.quavalor.seatmapv2.seatmapview.list.OalSeatMapHelper;
import com.quavalor.seatmapv2.seatmapview.list.RowFacilityViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.RowSeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatEquipmentMessageHelper;
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionListAdapter;
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatViewModelHelper;
import com.quavalor.seatmapv2.seatmapview.support.AisleValidator;
import com.quavalor.seatmapv2.seatmapview.support.CarrierIconMapper;
import com.quavalor.seatmapv2.seatmapview.support.ColumnSpanCountHelper;
import com.quavalor.seatmapv2.seatmapview.support.ItemRefreshCountProvider;
import com.quavalor.seatmapv2.seatmapview.support.PassengerDefaultSeatSelectionHelper;
import com.quavalor.seatmapv2.seatmapview.support.PassengerInitialHelper;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatPriceFinder;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionCacheHelper;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionCacheHelper_Factory;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2;
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassColorHelper;
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassNameHelper;
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageAdapter;
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.widget.SeatSelectionWidget;
import com.quavalor.seatmapv2.seatmapview.widget.SeatSelectionWidget_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSeatMapComponent implements SeatMapComponent {
    /**
     * The Context given to create. It is handed to LegendAdapter, SeatSelectionListAdapter,
     * DescriptionViewModelFactory and SeatEquipmentMessageHelper each time one of them is built.
     */
    private final Context context;

    private final DaggerSeatMapComponent seatMapComponent;

    /**
     * The four Provider fields are assigned only in initialize, and each wraps its factory in
     * DoubleCheck, so repeated get calls return the same instance for this component.
     */
    private Provider<SeatMapSessionProvider> providesSeatMapSessionProvider;

    private Provider<PassengerSeatSelectionCacheHelper> passengerSeatSelectionCacheHelperProvider;

    private Provider<SchedulerConfiguration> providesSchedulerConfigurationProvider;

    private Provider<CompositeDisposable> providesCompositeDisposableProvider;

    private DaggerSeatMapComponent(Context contextParam) {
        this.seatMapComponent = this;
        this.context = contextParam;
        // initialize must run before any method reads the provider fields. The constructor runs
        // it, so a constructed component is always ready to use.
        initialize(contextParam);
    }

    public static SeatMapComponent.Factory factory() {
        return new Factory();
    }

    private void initialize(final Context contextParam) {
        // DoubleCheck keeps the first value from the wrapped factory and returns it on later
        // calls. It guards creation with a lock so that concurrent callers see one instance.
        this.providesSeatMapSessionProvider = DoubleCheck.provider(SeatMapV2Module_Companion_ProvidesSeatMapSessionProviderFactory.create());
        this.passengerSeatSelectionCacheHelperProvider = DoubleCheck.provider(PassengerSeatSelectionCacheHelper_Factory.create());
        this.providesSchedulerConfigurationProvider = DoubleCheck.provider(SeatMapV2Module_Companion_ProvidesSchedulerConfigurationFactory.create());
        this.providesCompositeDisposableProvider = DoubleCheck.provider(SeatMapV2Module_Companion_ProvidesCompositeDisposableFactory.create());
    }

    @Override
    public SeatMapSessionProvider sessionProvider() {
        // Returns the same SeatMapSessionProvider that seatMapPresenter and
        // injectSeatMapFragmentViewProviderImpl receive, because all three read the DoubleCheck
        // provider.
        return providesSeatMapSessionProvider.get();
    }

    @Override
    public void inject(SeatMapFragment seatMapFragment) {
        injectSeatMapFragment(seatMapFragment);
    }

    @Override
    public void inject(SeatSelectionWidget seatSelectionWidget) {
        injectSeatSelectionWidget(seatSelectionWidget);
    }

    @Override
    public void inject(SeatMapFragmentViewProviderImpl seatMapFragmentViewProviderImpl) {
        injectSeatMapFragmentViewProviderImpl(seatMapFragmentViewProviderImpl);
    }

    private ColumnSpanCountHelper columnSpanCountHelper() {
        // Each call builds a new AisleValidator, so this helper shares no validator with the
        // column or row factories.
        return new ColumnSpanCountHelper(new AisleValidator());
    }

    private ColumnViewModelFactory columnViewModelFactory() {
        return new ColumnViewModelFactory(new AisleValidator());
    }

    private PassengerDefaultSeatSelectionHelper passengerDefaultSeatSelectionHelper() {
        return new PassengerDefaultSeatSelectionHelper(new PassengerInitialHelper());
    }

    private RowSeatViewModelFactory rowSeatViewModelFactory() {
        return new RowSeatViewModelFactory(new SeatViewModelHelper(), new AisleValidator());
    }

    private CompartmentSeatViewModelFactory compartmentSeatViewModelFactory() {
        // Builds the whole compartment factory tree fresh on each call: the column factory, the
        // default seat selection helper, and a SeatViewModelFactory made from a row seat factory
        // and a row facility factory, each with its own new helpers.
        return new CompartmentSeatViewModelFactory(new CompartmentFilterHelper(), columnViewModelFactory(), passengerDefaultSeatSelectionHelper(), new SeatViewModelFactory(rowSeatViewModelFactory(), new RowFacilityViewModelFactory(new FacilityViewModelHelper())));
    }

    private ItemRefreshCountProvider itemRefreshCountProvider() {
        // The scheduler configuration comes from the memoized provider, so this helper and the
        // presenter receive the same SchedulerConfiguration object.
        return new ItemRefreshCountProvider(providesSchedulerConfigurationProvider.get());
    }

    private LegendAdapter legendAdapter() {
        return new LegendAdapter(context);
    }

    private SeatMapPresenter seatMapPresenter() {
        // Worked count: building one presenter calls passengerSeatSelectionHelperV2 three times,
        // once directly, once through seatSelectionViewModelFactory and once through
        // seatSelectionResultHelper. That gives three separate PassengerSeatSelectionHelperV2
        // objects, all wrapping the one shared PassengerSeatSelectionCacheHelper.
        return new SeatMapPresenter(providesSeatMapSessionProvider.get(), new CabinClassNameHelper(), new CabinClassColorHelper(), new CarrierIconMapper(), new PassengerSeatPriceFinder(), columnSpanCountHelper(), seatSelectionViewModelFactory(), seatMapLegendViewModelFactory(), new SeatMapPageViewModelFactory(), new PassengerInitialHelper(), passengerSeatSelectionHelperV2(), providesSchedulerConfigurationProvider.get(), itemRefreshCountProvider(), seatSelectionResultHelper(), providesCompositeDisposableProvider.get());
    }

    private PassengerSeatSelectionHelperV2 passengerSeatSelectionHelperV2() {
        // Builds a new helper on each call, but the cache helper it wraps comes from the
        // DoubleCheck provider, so every helper from this component shares one cache helper
        // instance.
        return new PassengerSeatSelectionHelperV2(passengerSeatSelectionCacheHelperProvider.get());
    }

    private DescriptionViewModelFactory descriptionViewModelFactory() {
        return new DescriptionViewModelFactory(seatEquipmentMessageHelper(), context, new OalSeatMapHelper());
    }

    private SeatEquipmentMessageHelper seatEquipmentMessageHelper() {
        return new SeatEquipmentMessageHelper(context);
    }

    private SeatMapLegendViewModelFactory seatMapLegendViewModelFactory() {
        return new SeatMapLegendViewModelFactory(new OalSeatMapHelper());
    }

    private SeatSelectionResultHelper seatSelectionResultHelper() {
        // Gets a fresh PassengerSeatSelectionHelperV2 rather than the one passed to the presenter
        // directly. Both wrap the same cache helper.
        return new SeatSelectionResultHelper(passengerSeatSelectionHelperV2());
    }

    private SeatSelectionViewModelFactory seatSelectionViewModelFactory() {
        return new SeatSelectionViewModelFactory(descriptionViewModelFactory(), passengerSeatSelectionHelperV2(), compartmentSeatViewModelFactory(), new OalSeatMapHelper());
    }

    private SeatSelectionListAdapter seatSelectionListAdapter() {
        return new SeatSelectionListAdapter(context);
    }

    private SeatMapFragment injectSeatMapFragment(SeatMapFragment instance) {
        // Each injection creates a new presenter graph, legend adapter, AlertDialogFactory and
        // SeatMapPageAdapter. Only the objects behind the DoubleCheck providers are shared with
        // earlier injections.
        SeatMapFragment_MembersInjector.injectPresenter(instance, seatMapPresenter());
        SeatMapFragment_MembersInjector.injectLegendAdapter(instance, legendAdapter());
        SeatMapFragment_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
        SeatMapFragment_MembersInjector.injectAdapter(instance, new SeatMapPageAdapter());
        return instance;
    }

    private SeatSelectionWidget injectSeatSelectionWidget(SeatSelectionWidget instance) {
        // The widget receives a new SeatSelectionListAdapter built with the component's Context.
        SeatSelectionWidget_MembersInjector.injectAdapter(instance, seatSelectionListAdapter());
        return instance;
    }

    private SeatMapFragmentViewProviderImpl injectSeatMapFragmentViewProviderImpl(SeatMapFragmentViewProviderImpl instance) {
        // Shares the memoized session provider with the presenter built in injectSeatMapFragment.
        SeatMapFragmentViewProviderImpl_MembersInjector.injectSessionProvider(instance, providesSeatMapSessionProvider.get());
        return instance;
    }

    private RowFacilityViewModelFactory rowFacilityViewModelFactory() {
        return new RowFacilityViewModelFactory(new FacilityViewModelHelper());
    }

    private SeatViewModelFactory seatViewModelFactory() {
        return new SeatViewModelFactory(rowSeatViewModelFactory(), rowFacilityViewModelFactory());
    }

    private static final class Factory implements SeatMapComponent.Factory {
        @Override
        public SeatMapComponent create(Context context) {
            // A null Context fails here with a NullPointerException instead of later inside a
            // helper. Each create call yields a separate component with its own memoized
            // instances.
            Preconditions.checkNotNull(context);
            return new DaggerSeatMapComponent(context);
        }
    }
}
