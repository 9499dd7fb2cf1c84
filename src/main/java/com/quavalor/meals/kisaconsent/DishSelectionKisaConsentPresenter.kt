package com.quavalor.meals.kisaconsent

import android.os.Bundle
import com.quavalor.firebasesupport.FirebaseLogProvider
import javax.inject.Inject

interface DishSelectionKisaConsentView {
    fun launchMealSelection()
    fun refreshErrorViews()
}

/**
 * The consent to the collection and use of a passenger's meal information: the dish selection
 * opens only once the passenger agrees to all of it.
 */
class DishSelectionKisaConsentPresenter @Inject constructor(private val firebaseLogProvider: FirebaseLogProvider) {

    private lateinit var view: DishSelectionKisaConsentView

    fun attach(view: DishSelectionKisaConsentView) {
        this.view = view
    }

    fun onSubmit(agreedToAll: Boolean) {
        if (agreedToAll) view.launchMealSelection() else view.refreshErrorViews()
    }

    fun trackLaunch(bookingReference: String, segmentIndex: Int, passengerId: String) {
        firebaseLogProvider.logEvent("meals_kisa_consent_agreed", Bundle().apply {
            putString("booking_reference", bookingReference)
            putInt("segment_index", segmentIndex)
            putString("passenger_id", passengerId)
        })
    }
}
