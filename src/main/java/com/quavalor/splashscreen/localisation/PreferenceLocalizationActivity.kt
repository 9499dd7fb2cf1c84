/*
 * A setup screen where the user picks a country, a city and a language, acting as the view half of
 * PreferenceLocalizationContract. Taps on the three dropdowns and results from the picker
 * activities are passed to the presenter. The presenter calls back through the show methods to
 * fill the fields, or through the open methods to move to the next screen. The presenter must be
 * attached before onViewCreated runs, because loading preferences calls back into this view. On
 * submit, the text currently shown in the three fields is logged as an analytics event. The
 * presenter then saves the preferences and chooses the next screen, and this activity finishes.
 */
package com.quavalor.splashscreen.localisation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.baseui.widgets.SqDropdownTextView
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.foundation.FoundationActivity
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity
import com.quavalor.saa.locale.SaaLocale
import com.quavalor.support.preferences.UserPreferences
import com.quavalor.termsandconditions.TermsAndConditionsActivity
import com.quavalor.ui.ArrayAdapterFactory
import com.quavalor.ui.BaseAppActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class PreferenceLocalizationActivity : BaseAppActivity(), PreferenceLocalizationContract.LocalizationView {
    @Inject
    lateinit var presenter: PreferenceLocalizationContract.LocalizationPresenter

    @Inject
    lateinit var adapterFactory: ArrayAdapterFactory
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var branchDeepLinkNavigationHelper: BranchDeepLinkNavigationHelper
    @Inject
    lateinit var firebaseLogProvider: FirebaseLogProvider

    override fun getLayoutResId(): Int = R.layout.activity_localization_preference

    override fun getToolbarTitle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before anything below touches the lateinit fields, and
        // dagger.android expects activities to inject ahead of super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The order matters: onViewCreated subscribes to the preference store, and its callback
        // calls showPreferences on the view attached here.
        presenter.attachView(this)
        presenter.onViewCreated()

        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_location)
                .setOnEditTextClickListener(object : SqDropdownTextView.OnEditTextClickListener {
                    override fun onEditTextClicked() {
                        // The country picker is launched straight from the activity, and its
                        // result comes back through onActivityResult under REQUEST_CODE_COUNTRY.
                        SettingsLocationPickerActivity.launch(this@PreferenceLocalizationActivity, REQUEST_CODE_COUNTRY)
                    }
                })

        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_city)
                .setOnEditTextClickListener(object : SqDropdownTextView.OnEditTextClickListener {
                    override fun onEditTextClicked() {
                        // The city picker needs the country code held by the presenter, so the tap
                        // goes through the presenter, which answers with showCityPicker.
                        presenter.onCityClicked()
                    }
                })

        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_language)
                .setOnEditTextClickListener(object : SqDropdownTextView.OnEditTextClickListener {
                    override fun onEditTextClicked() {
                        presenter.onLanguageClicked()
                    }
                })
    }

    override fun showCityPicker(countryCode: String) {
        // The chosen city returns through onActivityResult under REQUEST_CODE_CITY.
        SettingsCityPickerActivity.launchFromActivity(this, countryCode, REQUEST_CODE_CITY)
    }

    @OnClick(R.id.localization_submit)
    fun onSubmitButtonClicked() {
        // The bundle is built from the displayed text before the presenter saves anything, so the
        // logged values are exactly what the user saw on screen.
        firebaseLogProvider.logEvent("user_preferences", buildPreferenceBundle())
        presenter.onSubmitButtonClicked()
    }

    override fun openTermsAndConditions() {
        TermsAndConditionsActivity.start(this, isGotoMyTrip)
        // Finishing removes this screen from the back stack, so pressing back from the next screen
        // does not return here.
        finish()
    }

    override fun openFoundationScreen() {
        FoundationActivity.startInstance(this, isGotoMyTrip, branchDeepLinkNavigationHelper.isBranchDeepLinkFlow())
        finish()
    }

    override fun showPreferences(preferences: UserPreferences) {
        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_location).text = preferences.location
        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_city).text = preferences.city
        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_language).text = preferences.language!!
    }

    override fun onPause() {
        super.onPause()
        // The presenter clears its subscriptions here, which stops any pending airport lookup from
        // updating a paused screen.
        presenter.onViewPaused()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are ignored. The extra keys read below must
        // match the ones the picker activities put into their result intents.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedSaaLocale = data.getParcelableExtra<SaaLocale>("selectedSaaLocale")
                presenter.onLocationSelected(selectedSaaLocale)
            }
        } else if (requestCode == REQUEST_CODE_CITY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val cityName = data.getStringExtra("cityName")
                val airportCode = data.getStringExtra("airportCode")
                presenter.onCitySelected(cityName, airportCode)
            }
        }
    }

    override fun showCity(city: String) {
        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_city).text = city

    }

    override fun showLocaleDialog(viewModels: List<DropdownViewModel<String>>) {
        val dialogAdapter = adapterFactory.getDropdownAdapter(this, viewModels)
        alertDialogFactory.getDialog(this, dialogAdapter, DialogInterface.OnClickListener { _, whichButton ->
            val selectedItem = dialogAdapter.getItem(whichButton) as DropdownViewModel<String>
            presenter.onLanguageSelected(selectedItem.itemId, selectedItem.itemText)
        }).show()
    }

    override fun showLanguage(language: String) {
        findViewById<SqDropdownTextView<*>>(R.id.localization_preference_language).text = language
    }

    /**
     * This is read from the launching intent on each access and is false when the extra is absent.
     * It is forwarded to whichever screen opens next.
     */
    private val isGotoMyTrip: Boolean
        get() = intent.getBooleanExtra(IS_GOTO_MY_TRIP, false)

    private fun buildPreferenceBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("location", findViewById<SqDropdownTextView<*>>(R.id.localization_preference_location).text)
        bundle.putString("city", findViewById<SqDropdownTextView<*>>(R.id.localization_preference_city).text)
        bundle.putString("language", findViewById<SqDropdownTextView<*>>(R.id.localization_preference_language).text)
        return bundle
    }

    companion object {
        /**
         * These two request codes tell the country and city picker results apart in
         * onActivityResult.
         */
        private const val REQUEST_CODE_COUNTRY = 100
        private const val REQUEST_CODE_CITY = 101
        private const val IS_GOTO_MY_TRIP = "IS_GOTO_MY_TRIP"

        /**
         * This is the entry point for other screens, and it stores the flag under IS_GOTO_MY_TRIP
         * for isGotoMyTrip to read later.
         */
        fun start(context: Context, isGotoMyTrip: Boolean) {
            val launchIntent = Intent(context, PreferenceLocalizationActivity::class.java)
            launchIntent.putExtra(IS_GOTO_MY_TRIP, isGotoMyTrip)
            context.startActivity(launchIntent)
        }
    }
}
