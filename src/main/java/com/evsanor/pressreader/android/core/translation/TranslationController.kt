/*
 * Decides whether translation is available and publishes the answer through a BehaviorSubject,
 * also passing each computed value to the auto-translation repository. Hotzone changes,
 * reachability changes and three bus events (subscription changed, service added, auto-translation
 * flow updated) all lead to reloadTranslationStatus. That method first fetches the primary
 * service's subscription status if it is missing, then recomputes. The bus subscriptions are
 * delivered on the main thread, and every subscription is collected in one shared
 * CompositeDisposable.
 */
package com.evsanor.pressreader.android.core.translation

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.UserSubscriptionStatus
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.SubscriptionChangedEvent
import com.evsanor.pressreader.android.core.hotzone.HotzoneController
import com.evsanor.pressreader.android.core.net.SubscriptionService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks whether the translation functionality is available and publishes its state.
 */
@Singleton
class TranslationController @Inject constructor(
    private val reachabilityService: ServiceReachability,
    private val hotzoneController: HotzoneController,
    private val appConfiguration: AppConfiguration,
    val autoTranslationRepository: AutoTranslationRepository
) {

    /**
     * Carries the current availability, so late subscribers receive the most recent value right
     * away.
     */
    val isTranslationEnabled = BehaviorSubject.create<Boolean>()

    private var disposable = CompositeDisposable()

    init {
        // Seeding false before any observer is registered means subscribers see "unavailable"
        // until the first computation finishes.
        isTranslationEnabled.onNext(false)
        initHotzoneObserver()
        initReachabilityObserver()

        // The empty error handler drops bus errors instead of letting them reach the RxJava error
        // path.
        disposable.add(
            RxBus.getDefault().observerFor(SubscriptionChangedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reloadTranslationStatus() }, {})
        )
        disposable.add(
            RxBus.getDefault().observerFor(ServiceAdded::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reloadTranslationStatus() }, {})
        )

        disposable.add(
            RxBus.getDefault().observerFor(AutoTranslationFlowUpdated::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reloadTranslationStatus() }, {})
        )
    }

    private fun checkTranslationStatus() {
        updateTranslationEnabled()
    }

    /**
     * Premium holds either for a registered user of the primary service in smart-edition mode, or
     * for any unlimited subscription status; a smart-edition app with no primary service is not
     * premium unless its status is unlimited.
     */
    private fun hasUnlimitedPremium(): Boolean {
        val primaryService = ServiceLocator.getInstance().serviceManager.primaryService
        val subscriptionStatus = primaryService?.subscriptionStatus
        return appConfiguration.appMode.isSmartEdition && primaryService != null && primaryService.isRegisteredUser
                || subscriptionStatus != null && subscriptionStatus.isUnlimited
    }

    private fun initHotzoneObserver() {
        val observer = HotzoneController.HotzoneObserver {
            // A hotzone alone grants access, so the check runs directly; outside one, access
            // depends on subscription status, which may first have to be loaded.
            if (isInHotzone()) {
                checkTranslationStatus()
            } else {
                reloadTranslationStatus()
            }
        }
        disposable.add(hotzoneController.registerObserver(observer))
    }

    private fun initReachabilityObserver() {
        disposable.add(reachabilityService.listen(object : ServiceReachability.Listener {
            override fun accept(services: List<Service>?) {
                /**
                 * Do not forget to check primary subscription status
                 */
                reloadTranslationStatus()
            }
        }))
    }

    private fun isInHotzone(): Boolean {
        return hotzoneController.lastStatus.isActive
    }

    private fun isOfflineAvailable(): Boolean {
        return reachabilityService.isOfflineAvailable
    }

    private fun isTranslationFeatureEnabled(): Boolean {
        return appConfiguration.features.isTranslateEnabled
    }

    /**
     * Loads primary subscription status if it is not loaded yet.
     */
    private fun reloadTranslationStatus() {
        val primaryService = ServiceLocator.getInstance().serviceManager.primaryService
        // When the status is missing it is fetched asynchronously, and the state is recomputed
        // only if a non-null status comes back.
        if (primaryService != null && primaryService.subscriptionStatus == null) {
            disposable.add(
                SubscriptionService.getSubscriptionStatusAsync(primaryService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { userSubscriptionStatus: UserSubscriptionStatus? ->
                        if (userSubscriptionStatus != null) {
                            checkTranslationStatus()
                        }
                    }
            )
        } else {
            checkTranslationStatus()
        }
    }

    private fun updateTranslationEnabled() {
        // For example, if offline content is not available, the device is outside a hotzone, the
        // subscription is unlimited and the feature flag is on, the result is true; offline
        // availability alone makes it false.
        val isTranslationEnabled = !isOfflineAvailable()
                && (isInHotzone() || hasUnlimitedPremium())
                && isTranslationFeatureEnabled()
        // The subject emits only on a real change, while the repository is updated on every call.
        if (isTranslationEnabled != this.isTranslationEnabled.value) {
            this.isTranslationEnabled.onNext(isTranslationEnabled)
        }
        autoTranslationRepository.updateAutoTranslationEnabled(isTranslationEnabled)
    }


}
