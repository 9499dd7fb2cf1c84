/*
 * Drives the home feed screen by turning screen actions into analytics calls or a token lookup and
 * sending results out as effects or state. The init block subscribes to two app-wide bus events
 * and handles them on the main thread: finished onboarding hides the banner, and an added primary
 * service becomes the new state. All subscriptions share one composite, which is cleared together
 * with the view model.
 */
package com.evsanor.pressreader.android.flow.homefeed

import com.evsanor.pressreader.android.base.BaseViewModel
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.events.OnboardingFinishedEvent
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.net.HomeFeedService
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.HomeFeedViewNavigationMenuController
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class HomeFeedViewModel @Inject constructor(
    private val appConfiguration: AppConfiguration,
    private val userSettings: UserSettings,
    private val analyticsService: AnalyticsService
) : BaseViewModel<HomeFeedContract.Action, HomeFeedContract.State, HomeFeedContract.Effect>() {

    /**
     * Holds the bus subscriptions from init and one more for each token request; onCleared clears
     * it so none outlive the view model.
     */
    private val subscription = CompositeDisposable()

    override fun createInitialState(): HomeFeedContract.State {
        return HomeFeedContract.State.Idle
    }

    override fun handleAction(event: HomeFeedContract.Action) {
        when (event) {
            HomeFeedContract.Action.OnLastTokenRequire -> loadLastToken()
            is HomeFeedContract.Action.OnTrackAnalyticsEvent ->
                analyticsService.PR_Banner(event.card, event.action, event.context)
        }
    }

    init {
        // Bus events are moved to the main thread before the effect or state is set.
        subscription += RxBus.getDefault().observerFor(OnboardingFinishedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setEffect(HomeFeedContract.Effect.OnHideOnBoardingBanner)
            }

        subscription += RxBus.getDefault().observerFor(ServiceAdded::class.java)
            .filter { e -> e.service.isPrimary }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setState(
                    HomeFeedContract.State.ServiceProvidedState(it)
                )
            }
    }

    private fun loadLastToken() {
        // Each OnLastTokenRequire adds another subscription; a failure is only logged, so no
        // effect is sent.
        subscription += HomeFeedService.getLastToken()
            .subscribe({ token ->
                setEffect(HomeFeedContract.Effect.OnLastTokenProvided(token))
            }, { Timber.e(it) })
    }

    val isInterestEditEnabled: Boolean
        get() {
            return HomeFeedViewNavigationMenuController.instance.isEditInterestsSupported
        }

    val isSmartEdition: Boolean
        get() {
            return appConfiguration.appMode.isSmartEdition
        }

    fun needShowBanner(screenName: String): Boolean {
        return userSettings.needShowOnboardingFinishedBanner(screenName)
    }

    override fun onCleared() {
        super.onCleared()
        // Calling clear disposes the current subscriptions but, unlike dispose, leaves the
        // composite usable.
        subscription.clear()
    }
}
