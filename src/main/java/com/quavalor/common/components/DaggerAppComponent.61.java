package com.quavalor.common.components;

import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_FareListingActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqActivityInjector;
import com.quavalor.parallel.ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsObjectGraphFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesFareDealsServiceFactory;
import com.quavalor.parallel.faredeals.FareDealsModule_ProvidesOutboundPeriodFactoryFactory;
import com.quavalor.parallel.faredeals.faredetails.AdvancePurchaseDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2_MembersInjector;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity_MembersInjector;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsManager;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsPresenter;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsPresenterV2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDealsLocalDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity_MembersInjector;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarPresenter;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity_MembersInjector;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionPresenter;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity_MembersInjector;
import com.quavalor.parallel.faredeals.farelisting.FareListingAdapter;
import com.quavalor.parallel.faredeals.farelisting.FareListingPresenter;
import com.quavalor.parallel.faredeals.farelisting.FareListingViewModelFactory;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity_MembersInjector;
import com.quavalor.parallel.help.faq.HelpFaqTopicListAdapter;
import com.quavalor.parallel.help.faq.HelpFaqTopicListViewModelFactory;
import com.quavalor.parallel.help.faq.HelpFaqTopicPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the app. The inner subcomponent classes are non-static and read appModule and
 * the provider fields directly, so those fields must be set before any subcomponent is built or
 * injects; otherwise the first get() or proxy call throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
	private AppModule appModule;
	private Provider<Context> providesContextProvider;
	private Provider<Retrofit> providesRetrofitProvider;
	private Provider<FirebaseLogProvider> firebaseLogProvider;

	/**
	 * Builds the fare details graph for one activity instance per inject call. Nothing is cached
	 * between calls.
	 */
	private final class FareDetailsActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent {
		private FareDetailsActivitySubcomponentImpl(FareDetailsActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(FareDetailsActivity activity) {
			injectFareDetailsActivity(activity);
		}

		/**
		 * Base class members are set first, then the subclass members, so anything read from
		 * BaseActivity fields sees them already assigned. Every call builds a fresh presenter and
		 * dialog factory, so each activity instance gets its own graph.
		 */
		private FareDetailsActivity injectFareDetailsActivity(FareDetailsActivity instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			// Each activity gets its own state handler, never shared across screens.
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			FareDetailsActivity_MembersInjector.injectPresenter(instance, getFareDetailsPresenter());
			FareDetailsActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
			// Resolved from the root provider on every injection. Whether the same object is
			// returned each time depends on how that provider is bound.
			FareDetailsActivity_MembersInjector.injectFirebaseLogProvider(instance, firebaseLogProvider.get());
			return instance;
		}

		/**
		 * Each call builds a new service from the Retrofit instance. getFareDetailsPresenter
		 * reaches this twice, once through the request factory and once through the API, so one
		 * injection yields two separate FareDealsService objects.
		 */
		private FareDealsService getFareDealsObjectGraph() {
			return FareDealsModule_ProvidesFareDealsObjectGraphFactory.proxyProvidesFareDealsObjectGraph(providesRetrofitProvider.get());
		}

		private FareDetailsRequestFactory getFareDealsFareDetailsRequestFactory() {
			return FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory.proxyProvidesFareDealsFareDetailsRequestFactory(getFareDealsObjectGraph());
		}

		private FareDealsApi getFareDealsService() {
			return FareDealsModule_ProvidesFareDealsServiceFactory.proxyProvidesFareDealsService(getFareDealsObjectGraph());
		}

		/**
		 * Built per call from the shared date formatter and the settings preference provider. Each
		 * subcomponent repeats this method, so changes to its inputs must be made in every copy.
		 */
		private FareDealsDateFormatter getFareDealsDateFormatter() {
			return new FareDealsDateFormatter(getDateFormatter(), getSettingsPreferenceProvider());
		}

		private AdvancePurchaseDateFormatter getAdvancePurchaseDateFormatter() {
			// Uses the Context from the root provider, not the seeded activity, which is never
			// passed into this subcomponent.
			return new AdvancePurchaseDateFormatter(providesContextProvider.get());
		}

		private FareDetailsPresenter getFareDetailsPresenter() {
			// Argument order must match the FareDetailsPresenter constructor. The composite
			// disposable comes from appModule for each presenter built here, so its lifetime is
			// tied to this one injection.
			return new FareDetailsPresenter(getFareDealsFareDetailsRequestFactory(), getFareDealsService(), new CabinClassCodeConverter(), getFareDealsDateFormatter(), new FareDetailsManager(), getAdvancePurchaseDateFormatter(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
		}
	}

	private final class FareDetailsActivitySubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.Builder {
		private FareDetailsActivity seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent build() {
			// build() fails fast when seedInstance was never supplied. The seed is only checked
			// here and is not passed on, since the subcomponent constructor ignores the builder.
			if (seedInstance == null) {
				throw new IllegalStateException(FareDetailsActivity.class.getCanonicalName() + " must be set");
			}
			return new FareDetailsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FareDetailsActivity activity) {
			// A null activity is rejected here with NullPointerException, so build() can only
			// reach its own check when seedInstance was never called.
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	private final class FareDetailsActivityV2SubcomponentImpl
			implements ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent {
		private FareDetailsActivityV2SubcomponentImpl(FareDetailsActivityV2SubcomponentBuilder builder) {
		}

		private FareDealsDateFormatter getFareDealsDateFormatter() {
			return new FareDealsDateFormatter(getDateFormatter(), getSettingsPreferenceProvider());
		}

		private AdvancePurchaseDateFormatter getAdvancePurchaseDateFormatter() {
			return new AdvancePurchaseDateFormatter(providesContextProvider.get());
		}

		private FareDetailsPresenterV2 getFareDetailsPresenterV2() {
			// Unlike FareDetailsPresenter, the V2 presenter takes no request factory, API or
			// disposable. This graph never touches Retrofit.
			return new FareDetailsPresenterV2(new CabinClassCodeConverter(), getFareDealsDateFormatter(), new FareDetailsManager(), getAdvancePurchaseDateFormatter());
		}

		@Override
		public void inject(FareDetailsActivityV2 activity) {
			injectFareDetailsActivityV2(activity);
		}

		/**
		 * Same members as FareDetailsActivity, except the presenter is the V2 type. Keep both
		 * lists aligned when adding a member to either activity.
		 */
		private FareDetailsActivityV2 injectFareDetailsActivityV2(FareDetailsActivityV2 instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			FareDetailsActivityV2_MembersInjector.injectPresenter(instance, getFareDetailsPresenterV2());
			FareDetailsActivityV2_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
			FareDetailsActivityV2_MembersInjector.injectFirebaseLogProvider(instance, firebaseLogProvider.get());
			return instance;
		}
	}

	private final class FareDetailsCalendarActivitySubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.Builder {
		private FareDetailsCalendarActivity seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(FareDetailsCalendarActivity.class.getCanonicalName() + " must be set");
			}
			return new FareDetailsCalendarActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FareDetailsCalendarActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	private final class FareDetailsActivityV2SubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent.Builder {
		private FareDetailsActivityV2 seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_FareDetailsActivityV2Injector.FareDetailsActivityV2Subcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(FareDetailsActivityV2.class.getCanonicalName() + " must be set");
			}
			return new FareDetailsActivityV2SubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FareDetailsActivityV2 activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	private final class FareDetailsCalendarActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent {
		private FareDetailsCalendarActivitySubcomponentImpl(FareDetailsCalendarActivitySubcomponentBuilder builder) {
		}

		/**
		 * A new date utility on every call. getFareDetailsCalendarFactory gets one directly and a
		 * second through the days formatter, so the factory and formatter each hold their own
		 * copy.
		 */
		private FareDetailsCalendarDateUtility getFareDetailsCalendarDateUtility() {
			return new FareDetailsCalendarDateUtility(AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
		}

		private FareDetailsCalendarDaysFormatter getFareDetailsCalendarDaysFormatter() {
			// Despite the provider name, this returns the calendar days formatter. It is built
			// from the root Context and a new date utility.
			return FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory.proxyProvidesAdvancedPurchaseFormatter(providesContextProvider.get(), getFareDetailsCalendarDateUtility());
		}

		private FareDetailsCalendarFactory getFareDetailsCalendarFactory() {
			// The calendar factory and the days formatter it receives each hold a separate date
			// utility. Both wrap a date provider taken from appModule.
			return FareDealsModule_ProvidesOutboundPeriodFactoryFactory.proxyProvidesOutboundPeriodFactory(getFareDetailsCalendarDateUtility(), getFareDetailsCalendarDaysFormatter());
		}

		private FareDetailsCalendarPresenter getFareDetailsCalendarPresenter() {
			// Gets its own composite disposable from appModule, separate from any other
			// presenter's.
			return new FareDetailsCalendarPresenter(getFareDetailsCalendarFactory(), new FareDealsLocalDateFormatter(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
		}

		@Override
		public void inject(FareDetailsCalendarActivity activity) {
			injectFareDetailsCalendarActivity(activity);
		}

		/**
		 * This activity receives only the base members and its presenter, with no dialog factory
		 * or Firebase log provider. Add them here if the activity starts declaring those fields.
		 */
		private FareDetailsCalendarActivity injectFareDetailsCalendarActivity(FareDetailsCalendarActivity instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			FareDetailsCalendarActivity_MembersInjector.injectPresenter(instance, getFareDetailsCalendarPresenter());
			return instance;
		}
	}

	private final class FareDetailsPassengerSelectionActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent {
		private FareDetailsPassengerSelectionActivitySubcomponentImpl(FareDetailsPassengerSelectionActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(FareDetailsPassengerSelectionActivity activity) {
			injectFareDetailsPassengerSelectionActivity(activity);
		}

		/**
		 * The fragment injector lets fragments hosted by this activity be injected through the
		 * component, and the launcher is resolved by the enclosing component.
		 */
		private FareDetailsPassengerSelectionActivity injectFareDetailsPassengerSelectionActivity(FareDetailsPassengerSelectionActivity instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			// The presenter is built with no dependencies, so nothing in this graph is shared with
			// the other fare screens.
			FareDetailsPassengerSelectionActivity_MembersInjector.injectPresenter(instance, new FareDetailsPassengerSelectionPresenter());
			FareDetailsPassengerSelectionActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
			FareDetailsPassengerSelectionActivity_MembersInjector.injectFareDealsFlightSearchLauncher(instance, getFareDealsFlightSearchLauncher());
			FareDetailsPassengerSelectionActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			return instance;
		}
	}

	private final class FareListingActivitySubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.Builder {
		private FareListingActivity seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(FareListingActivity.class.getCanonicalName() + " must be set");
			}
			return new FareListingActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FareListingActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	private final class FareDetailsPassengerSelectionActivitySubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.Builder {
		private FareDetailsPassengerSelectionActivity seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(FareDetailsPassengerSelectionActivity.class.getCanonicalName() + " must be set");
			}
			return new FareDetailsPassengerSelectionActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FareDetailsPassengerSelectionActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	private final class FareListingActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent {
		private FareListingActivitySubcomponentImpl(FareListingActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(FareListingActivity activity) {
			injectFareListingActivity(activity);
		}

		/**
		 * The adapter is created fresh for each activity, so list state never carries over between
		 * instances.
		 */
		private FareListingActivity injectFareListingActivity(FareListingActivity instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			FareListingActivity_MembersInjector.injectAdapter(instance, new FareListingAdapter());
			FareListingActivity_MembersInjector.injectPresenter(instance, getFareListingPresenter());
			FareListingActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
			return instance;
		}

		private FareDealsDateFormatter getFareDealsDateFormatter() {
			return new FareDealsDateFormatter(getDateFormatter(), getSettingsPreferenceProvider());
		}

		private AdvancePurchaseDateFormatter getAdvancePurchaseDateFormatter() {
			return new AdvancePurchaseDateFormatter(providesContextProvider.get());
		}

		private FareListingViewModelFactory getFareListingViewModelFactory() {
			return new FareListingViewModelFactory(getFareDealsDateFormatter(), getAdvancePurchaseDateFormatter());
		}

		/**
		 * As in the fare details subcomponent, each call builds a new service.
		 * getFareListingPresenter reaches it twice, so the request factory and the API never share
		 * one instance.
		 */
		private FareDealsService getFareDealsObjectGraph() {
			return FareDealsModule_ProvidesFareDealsObjectGraphFactory.proxyProvidesFareDealsObjectGraph(providesRetrofitProvider.get());
		}

		private FareDetailsRequestFactory getFareDealsFareDetailsRequestFactory() {
			return FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory.proxyProvidesFareDealsFareDetailsRequestFactory(getFareDealsObjectGraph());
		}

		private FareDealsApi getFareDealsService() {
			return FareDealsModule_ProvidesFareDealsServiceFactory.proxyProvidesFareDealsService(getFareDealsObjectGraph());
		}

		private FareListingPresenter getFareListingPresenter() {
			// The argument order must match the FareListingPresenter constructor. The view model
			// factory bundles both date formatters that the listing needs.
			return new FareListingPresenter(getFareListingViewModelFactory(), getFareDealsFareDetailsRequestFactory(), getFareDealsService(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
		}
	}

	private final class HelpFaqActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_HelpFaqActivityInjector.HelpFaqActivitySubcomponent {
		private HelpFaqActivitySubcomponentImpl(HelpFaqActivitySubcomponentBuilder builder) {
		}
	}

	private final class HelpFaqTopicActivitySubcomponentImpl
			implements ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent {
		private HelpFaqTopicActivitySubcomponentImpl(HelpFaqTopicActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(HelpFaqTopicActivity activity) {
			injectHelpFaqTopicActivity(activity);
		}

		/**
		 * Base members are set first, then the adapter and presenter. The presenter is built fresh
		 * for each activity.
		 */
		private HelpFaqTopicActivity injectHelpFaqTopicActivity(HelpFaqTopicActivity instance) {
			BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
			BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
			HelpFaqTopicActivity_MembersInjector.injectAdapter(instance, new HelpFaqTopicListAdapter());
			HelpFaqTopicActivity_MembersInjector.injectPresenter(instance, getHelpFaqTopicPresenter());
			return instance;
		}

		private HelpFaqTopicPresenter getHelpFaqTopicPresenter() {
			// The view model factory has no dependencies, so each presenter gets its own.
			return new HelpFaqTopicPresenter(new HelpFaqTopicListViewModelFactory());
		}
	}

	private final class HelpFaqTopicActivitySubcomponentBuilder
			extends ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent.Builder {
		private HelpFaqTopicActivity seedInstance;

		@Override
		public ParallelFeaturesInjectorsModule_HelpFaqTopicActivityInjector.HelpFaqTopicActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(HelpFaqTopicActivity.class.getCanonicalName() + " must be set");
			}
			return new HelpFaqTopicActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(HelpFaqTopicActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}
}
