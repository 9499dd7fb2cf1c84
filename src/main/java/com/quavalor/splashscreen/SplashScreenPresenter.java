/*
 * Drives the splash screen's routing. On each resume it refreshes the feature-flag config and the
 * push registration, then combines the navigation target with the onboarding url on the io
 * scheduler. The first pair is delivered on the main scheduler and routes the view. An update
 * requirement shows the force-update screen; otherwise the stored navigation state picks
 * localisation, terms, onboarding or home. Pausing clears the disposables, which cancels an
 * unfinished lookup.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.push.PushNotificationTokenRefreshHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SplashScreenPresenter implements SplashScreenContract2.Presenter {

    private final SplashScreenDataProvider dataSource;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final SplashScreenNavigationStore navigationStore;

    private final FeatureFlagConfigProvider featureFlagConfigProvider;
    private final AppFeatureFlag appFeatureFlag;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerConfiguration schedulerConfiguration;
    private final PushNotificationTokenRefreshHandler pushTokenRefreshHandler;
    private final BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper;

    /**
     * Set by attachView and null until then. It must be set before onViewResumed, because the
     * subscriber calls into it.
     */
    private SplashScreenContract2.View view;
    private MslApiConfiguration mslApiConfiguration;

    @Inject
    public SplashScreenPresenter(SplashScreenDataProvider dataSource,
                                 KrisFlyerLoginHelper krisFlyerLoginHelper,
                                 SplashScreenNavigationStore navigationStore,
                                 FeatureFlagConfigProvider featureFlagConfigProvider,
                                 AppFeatureFlag appFeatureFlag,
                                 CompositeDisposable compositeDisposable,
                                 SchedulerConfiguration schedulerConfiguration,
                                 PushNotificationTokenRefreshHandler pushTokenRefreshHandler,
                                 BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper,
                                 MslApiConfiguration mslApiConfiguration) {
        super();
        this.dataSource = dataSource;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.navigationStore = navigationStore;
        this.featureFlagConfigProvider = featureFlagConfigProvider;
        this.appFeatureFlag = appFeatureFlag;
        this.compositeDisposable = compositeDisposable;
        this.schedulerConfiguration = schedulerConfiguration;
        this.pushTokenRefreshHandler = pushTokenRefreshHandler;
        this.branchDeeplinkNavigationHelper = branchDeeplinkNavigationHelper;
        this.mslApiConfiguration = mslApiConfiguration;
    }

    @Override
    public void attachView(SplashScreenContract2.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        featureFlagConfigProvider.fetchConfig();
        pushTokenRefreshHandler.forcePushRegister();

        // combineLatest waits until each source has emitted once, and take(1) keeps only that
        // first pair. If either source completes without emitting, nothing is delivered and no
        // screen is shown.
        Disposable navigationObservable = Observable.combineLatest(
                observeNavigationTarget(),
                observeOnboardingUrl(),
                OnboardingRoute::new
        ).subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .take(1)
                .subscribe(this::navigateTo, throwable -> navigateByState((new NavigationResult.Success(false)), ""));

        compositeDisposable.add(navigationObservable);
        // This runs right after subscribing, not after navigation has finished.
        krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(true);
    }

    private void navigateTo(OnboardingRoute routeOnboarding) throws Exception {
        NavigationResult navigationResult = routeOnboarding.getRoute();
        if (navigationResult instanceof NavigationResult.UpdateRequired) {
            NavigationResult.UpdateRequired updateRequired = (NavigationResult.UpdateRequired) navigationResult;
            // When isChinaBuild() is true the view receives getUrlChina(); otherwise it receives
            // getUrl().
            view.showForceUpdate(this.mslApiConfiguration.isChinaBuild() ? updateRequired.getUrlChina() : updateRequired.getUrl());
        } else {
            // Any result that is not UpdateRequired is cast to Success, because the data provider
            // produces only these two kinds.
            navigateByState((NavigationResult.Success) navigationResult, routeOnboarding.getOnboardingUrl());
        }
    }

    private Observable<String> observeOnboardingUrl() {
        return dataSource.fetchOnboardingUrl();
    }

    private Observable<NavigationResult> observeNavigationTarget() {
        return dataSource.fetchNavigationTarget().toObservable();
    }

    @Override
    public void onViewPaused() {
        // clear() disposes the pending subscription but leaves the container usable, so the next
        // resume can add a new one.
        compositeDisposable.clear();
    }

    private void navigateByState(NavigationResult.Success navigationSuccess,
                                 String onboardingUrl) {
        // State 0 is moved to state 1 before the localisation preference screen is shown.
        switch (navigationStore.getState()) {
            case 0:
                navigationStore.updateState(1);
                view.showPreferenceLocalisation(navigationSuccess);
                break;
            // State 1 shows localisation again without changing the stored state; this class never
            // moves the state past 1.
            case 1:
                view.showPreferenceLocalisation(navigationSuccess);
                break;
            // With terms and conditions enabled, state 2 shows that screen; otherwise it behaves
            // the same as state 3.
            case 2:
                if (appFeatureFlag.enableTermsAndConditions()){
                    view.showTermsAndConditions(navigationSuccess);
                } else {
                    navigateToOnBoardingOrHome(navigationSuccess, onboardingUrl);
                }
                break;
            case 3:
                navigateToOnBoardingOrHome(navigationSuccess, onboardingUrl);
                break;
            // Any value other than 0 to 3 throws here.
            default:
                throw new IllegalArgumentException("Unknown navigation state");
        }
    }

    private void navigateToOnBoardingOrHome(NavigationResult.Success navigationResult,String onboardingUrl) {
        // Onboarding needs both the feature flag and a non-empty url. The empty string from the
        // timeout or error fallback therefore leads to home.
        if(appFeatureFlag.enableOnBoarding() && hasOnboardingUrl(onboardingUrl)) {
            view.showOnBoarding(onboardingUrl, navigationResult);
        }else {
            view.showFoundation(navigationResult, branchDeeplinkNavigationHelper.isBranchDeepLinkFlow());
        }
    }

    private boolean hasOnboardingUrl(String onboardingUrl) {
        // For example, null and "" both return false, while "a" returns true.
        return onboardingUrl != null && onboardingUrl.length() > 0;
    }
}
