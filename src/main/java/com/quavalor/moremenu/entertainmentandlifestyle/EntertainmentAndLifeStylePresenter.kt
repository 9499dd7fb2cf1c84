package com.quavalor.moremenu.entertainmentandlifestyle

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import javax.inject.Inject

/**
 * Turns each menu request into an analytics event followed by a view launch, logging before
 * navigating. For KrisWorld, the V2 flag decides which launch method the view receives.
 */
class EntertainmentAndLifeStylePresenter @Inject constructor(
    private val firebaseLogProvider: FirebaseLogProvider,
    private val featureFlag: MoreMenuFeatureFlag
) : EntertainmentAndLifeStyleContract.Presenter {

    /**
     * setView must be called before any start method. Otherwise the first access to view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: EntertainmentAndLifeStyleContract.View

    override fun setView(view: EntertainmentAndLifeStyleContract.View) {
        this.view = view
    }

    override fun startELibrary() {
        firebaseLogProvider.logEvent("nav_elibrary")
        view.launchElibrary()
    }

    override fun startKrisPlus() {
        firebaseLogProvider.logEvent("nav_krisplus")
        view.launchKrisPlus()
    }

    override fun startKrisShop() {
        firebaseLogProvider.logEvent("nav_krisshop")
        view.launchKrisShop()
    }

    override fun startKrisWorld() {
        firebaseLogProvider.logEvent("nav_krisworld")
        // The same nav_krisworld event is logged whichever variant is launched, so analytics does
        // not tell V2 launches apart.
        if (featureFlag.enableKrisWorldV2()) {
            view.launchKrisWorldV2()
        } else {
            view.launchKrisWorld()
        }
    }

    override fun startPelago() {
        firebaseLogProvider.logEvent("nav_pelago")
        view.launchPelago()
    }

    override fun startPriorityMagazine() {
        firebaseLogProvider.logEvent("nav_priority_magazine")
        view.launchPriorityMagazine()
    }

    override fun startSilverKris() {
        firebaseLogProvider.logEvent("nav_silverkris")
        view.launchSilverKris()
    }
}
