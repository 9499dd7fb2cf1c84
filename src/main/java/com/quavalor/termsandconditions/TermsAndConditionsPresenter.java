/*
 * Handles the terms screen. Accepting stores version 1 and sets the splash navigation store to
 * state 3, then either navigates straight to Foundation or waits for the onboarding URL. When
 * onboarding applies, onViewCreated zips the provider's URL stream with the first accept click, so
 * navigation happens only after both have arrived, in either order. The view must be attached
 * before onViewCreated or any click, and onViewDestroyed disposes a zip that is still waiting.
 */
package com.quavalor.termsandconditions;

import com.crashlytics.android.Crashlytics;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.onboarding.OnBoardingProvider;
import com.quavalor.splashscreen.SplashScreenNavigationStore;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class TermsAndConditionsPresenter implements TermsAndConditionsContract.TermsPresenter {

    private final TermsAndConditionsStore termsStore;
    private final SplashScreenNavigationStore splashNavigationStore;
    private final CompositeDisposable compositeDisposable;
    private final MslApiConfiguration mslApiConfiguration;
    private final OnBoardingChecker onBoardingChecker;
    private final OnBoardingProvider onboardingProvider;
    private TermsAndConditionsContract.TermsView view;
    /**
     * Replays its latest value to new subscribers; the take(1) in onViewCreated uses only the
     * first accept.
     */
    BehaviorSubject<Boolean> acceptSubject = BehaviorSubject.create();

    @Inject
    public TermsAndConditionsPresenter(TermsAndConditionsStore termsStore,
                                       SplashScreenNavigationStore splashNavigationStore,
                                       CompositeDisposable compositeDisposable,
                                       MslApiConfiguration mslApiConfiguration,
                                       OnBoardingChecker onBoardingChecker,
                                       OnBoardingProvider onboardingProvider) {
        this.termsStore = termsStore;
        this.splashNavigationStore = splashNavigationStore;
        this.compositeDisposable = compositeDisposable;
        this.mslApiConfiguration = mslApiConfiguration;
        this.onBoardingChecker = onBoardingChecker;
        this.onboardingProvider =onboardingProvider;
    }

    @Override
    public void attachView(TermsAndConditionsContract.TermsView view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // When onboarding does not apply, no subscription is made and accept navigates directly.
        if (onBoardingChecker.shouldShowOnBoarding()) {
            // Navigates once both the onboarding URL and the first accept click have arrived.
            compositeDisposable.add(
                    Observable.zip(
                            onboardingProvider.onboardingUrlObservable(),
                            acceptSubject.take(1),
                            (url, accepted) -> createUrlResult(url, accepted))
                    .subscribe(this::handleUrlResult, Crashlytics::logException));
        }
    }

    private OnboardingUrlResult createUrlResult(String url, boolean accepted) throws Exception {
       // The accepted flag is carried along, but navigateByUrl reads only the URL.
       return new OnboardingUrlResult(url, accepted);
    }

    private void handleUrlResult(OnboardingUrlResult urlResult) throws Exception {
        // Navigation runs before the spinner is hidden. A throw from either one is routed to
        // Crashlytics::logException, the error handler of the subscription.
        navigateByUrl(urlResult);
        view.hideLoadingSpinner();
    }

    @Override
    public void onViewDestroyed() {
        // clear disposes the current subscriptions but leaves the container usable, so a later add
        // still works.
        compositeDisposable.clear();
    }

    @Override
    public void onAcceptClicked() {
        // Stores version 1, which loadTermsResult maps to Accepted because it is at least 1.
        termsStore.setTermsResult(1);
        splashNavigationStore.updateState(3);

        if (onBoardingChecker.shouldShowOnBoarding()) {
            // The spinner stays up until handleUrlResult hides it after navigating. onNext feeds
            // this accept into the zip set up in onViewCreated.
            view.showLoadingSpinner();
            acceptSubject.onNext(true);
        } else {
            view.navigateToFoundation();
        }
    }

    @Override
    public void onTermsAndConditionsClicked() {
        // The view picks between its two terms URLs based on this variant flag.
        view.showTermsWebPage(mslApiConfiguration.isAmadeusVariant());
    }

    /**
     * Holds the two zipped values. It is a non-static inner class, so each instance also refers to
     * the presenter.
     */
    class OnboardingUrlResult {
        public String url;
        boolean accepted;

        OnboardingUrlResult(String url, boolean accepted) {
            this.url = url;
            this.accepted = accepted;
        }
    }

    private void navigateByUrl(OnboardingUrlResult urlResult) {
        // An empty URL falls back to Foundation. Any non-empty URL is passed unchanged to the
        // onboarding screen.
        if (urlResult.url.isEmpty()) {
            view.navigateToFoundation();
        } else {
            view.navigateToOnboarding(urlResult.url);
        }
    }
}
