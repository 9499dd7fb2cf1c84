/*
 * Displays one promo code's details and conditions, taken from a Parcelable intent extra, and
 * routes user actions to an injected presenter. The presenter answers through the View callbacks
 * below: it toggles buttons and notifications, refreshes the details through showPromoCodeDetails,
 * and opens the login screen or another activity. The mutable promoCodeDetails field is the shared
 * state: bindDetails reads it, the click listeners and the fingerprint-dismiss and login-result
 * handlers read it, and showPromoCodeDetails replaces it and rebinds. onCreate must inject
 * dependencies, attach the view, start validation and then bind, because the bind step already
 * calls into the presenter. When the presenter calls showDetailsScreen, the activity finishes and
 * hands an "applied" flag back to the activity that launched it.
 */
package com.quavalor.booking.flightsearch.promocode

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.booking.flightsearch.promocode.widget.PromoDetailsNotificationWidget
import com.quavalor.flightsearch.promocode.PromoCodeDetails
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Implementing HasSupportFragmentInjector lets support fragments hosted here get their
 * dependencies from dispatchingAndroidInjector.
 */
class PromoCodeDetailsActivity : BaseActivity(), PromoCodeSearchContract.View, PromoDetailsNotificationWidget.LoginActionListener, HasSupportFragmentInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate, and returned as is by
     * supportFragmentInjector.
     */
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Most rows are a value view paired with a label view, and the binders below hide both views
     * of a pair together when the value is null or empty.
     */
    @BindView(R.id.promo_code_details_promo_code) lateinit var promoCode: TextView
    @BindView(R.id.promo_code_details_description) lateinit var promoCodeDescription: TextView
    @BindView(R.id.promo_code_details_book_by_value) lateinit var bookBy: TextView
    @BindView(R.id.promo_code_details_travel_period_value) lateinit var travelPeriod: TextView
    @BindView(R.id.promo_code_details_travel_period) lateinit var travelPeriodLabel: TextView
    @BindView(R.id.promo_code_details_origin_value) lateinit var origin: TextView
    @BindView(R.id.promo_code_details_origin) lateinit var originLabel: TextView
    @BindView(R.id.promo_code_details_destination_value) lateinit var destination: TextView
    @BindView(R.id.promo_code_details_destination) lateinit var destinationLabel: TextView
    @BindView(R.id.promo_code_details_minimum_pax) lateinit var minPaxLabel: TextView
    /**
     * Despite its name, this is a container that bindMinPax fills with one inflated icon per
     * required passenger.
     */
    @BindView(R.id.promo_code_details_minimum_pax_value) lateinit var minPaxLayout: LinearLayout
    @BindView(R.id.promo_code_details_fare_conditions_cabin_class_value) lateinit var cabinClass: TextView
    @BindView(R.id.promo_code_details_fare_conditions_cabin_class) lateinit var cabinClassLabel: TextView
    @BindView(R.id.promo_code_details_minimum_stay_value) lateinit var minimumStay: TextView
    @BindView(R.id.promo_code_details_minimum_stay) lateinit var minimumStayLabel: TextView
    @BindView(R.id.promo_code_details_maximum_stay_value) lateinit var maximumStay: TextView
    @BindView(R.id.promo_code_details_maximum_stay) lateinit var maximumStayLabel: TextView
    @BindView(R.id.promo_code_details_advanced_purchase_value) lateinit var advancedPurchase: TextView
    @BindView(R.id.promo_code_details_advanced_purchase) lateinit var advancedPurchaseLabel: TextView
    @BindView(R.id.promo_code_details_eligibility_value) lateinit var eligibility: TextView
    @BindView(R.id.promo_code_details_eligibility) lateinit var eligibilityLabel: TextView
    @BindView(R.id.promo_code_details_earn_krisflyer_miles_value) lateinit var krisFlyerMiles: TextView
    @BindView(R.id.promo_code_details_earn_krisflyer_miles) lateinit var krisFlyerMilesLabel: TextView
    @BindView(R.id.promo_code_details_upgrade_with_miles_value) lateinit var upgradeWithMiles: TextView
    @BindView(R.id.promo_code_details_upgrade_with_miles) lateinit var upgradeWithMilesLabel: TextView
    @BindView(R.id.promo_code_details_valid_flights_outbound_message) lateinit var validOutboundFlightLabel: TextView
    @BindView(R.id.promo_code_details_valid_outbound_flight_value) lateinit var validOutboundFlight: TextView
    @BindView(R.id.promo_code_details_valid_inbound_title) lateinit var validInboundFlightLabel: TextView
    @BindView(R.id.promo_code_details_valid_inbound_flight_value) lateinit var validInboundFlight: TextView
    @BindView(R.id.promo_code_details_itinerary_change_value) lateinit var itineraryChangeDesc: TextView
    @BindView(R.id.promo_code_details_itinerary_change) lateinit var itineraryChangeLabel: TextView
    @BindView(R.id.promo_code_details_cancellation_refund_value) lateinit var cancellationRefund: TextView
    @BindView(R.id.promo_code_details_cancellation_refund) lateinit var cancellationRefundLabel: TextView
    @BindView(R.id.promo_code_details_special_conditions_value) lateinit var specialConditions: TextView
    @BindView(R.id.promo_code_details_special_conditions) lateinit var specialConditionsLabel: TextView
    @BindView(R.id.promo_code_details_other_conditions_label) lateinit var viewOtherConditions: TextView
    @BindView(R.id.promo_code_details_apply_button) lateinit var applyButton: AppCompatButton
    @BindView(R.id.promo_code_details_remove_button) lateinit var removeButton: AppCompatButton
    @BindView(R.id.promo_code_details_fare_conditions_layout) lateinit var fareConditionsLayout: LinearLayout
    @BindView(R.id.promo_code_details_krisflyer_layout) lateinit var krisFlyerLayout: LinearLayout
    /**
     * Shown or hidden by setSearchButtonEnabled, and hidden after a successful login returns.
     */
    @BindView(R.id.promo_details_login_notification) lateinit var loginNotificationView: PromoDetailsNotificationWidget
    @BindView(R.id.promo_details_promo_error_container) lateinit var promoInvalidNotificationLayout: LinearLayout

    /**
     * Injected in onCreate and attached there. Every click and every login or fingerprint outcome
     * is forwarded to it.
     */
    @Inject lateinit var presenter: PromoCodeSearchContract.Presenter
    /**
     * Starts as the launch extra and is replaced by showPromoCodeDetails. It is null when the
     * extra is missing, and every read goes through a safe call, so a null here skips work rather
     * than throwing.
     */
    private var promoCodeDetails: PromoCodeDetails? = null

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun getLayoutResId(): Int {
        return R.layout.activity_promo_code_details
    }

    override fun getToolbarTitle(): Int {
        return R.string.search_flight_promo_code_details_page_title
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of the presenter, because reading a lateinit property before
        // injection throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        promoCodeDetails = promoDetails

        // Attaching first means the View callbacks that validatePromoCode may trigger already have
        // this activity as their target.
        presenter.attachView(this)
        // When there is no promo name, no validation request is made at all.
        promoCodeDetails?.promoCodeName?.let {
            presenter.validatePromoCode(it)
        }

        // Passes whatever details are current at click time, which may be the refreshed object
        // from showPromoCodeDetails rather than the launch extra.
        applyButton.setOnClickListener { promoCodeDetails?.let { presenter.selectPromoCode(it) } }
        viewOtherConditions.setOnClickListener { presenter.onFingerprintAuthenticated() }
        removeButton.setOnClickListener { presenter.onLoginSucceeded() }
        // Registers this activity so the widget's login link reaches loginLinkClicked.
        loginNotificationView.setLoginAction(this)

        // Runs after attachView because bindDetails itself calls presenter methods.
        bindDetails()
    }

    /**
     * Re-reads the intent on every access, so hideDetailsScreen, which uses this getter, always
     * sees the launch-time extra, even after showPromoCodeDetails has replaced the field.
     */
    private val promoDetails: PromoCodeDetails?
        get() = intent?.getParcelableExtra<PromoCodeDetails>(PROMO_DETAILS_RESPONSE)

    /**
     * Runs at creation and again on every showPromoCodeDetails. The row binders only ever hide views
     * and never make them visible again, so a row hidden by one binding stays hidden after
     * later rebinds.
     */
    private fun bindDetails() {
        bindPromoCode()
        bindTravelPeriod()
        bindDescription()
        bindBookBy()

        promoCodeDetails?.let { presenter.removePromoCode(it) }

        // A null details object or a null isKfPromo both count as false here, so these two
        // presenter calls are skipped.
        if (promoCodeDetails?.isKfPromo == true) {
            promoCodeDetails?.let {
                presenter.viewPromoCodeDetails(it)
                presenter.applyMyPromoCode(it)
            }
        }

        // The two condition blocks are set to VISIBLE or GONE explicitly on every bind, so unlike
        // the single rows they can reappear on a rebind. Their row binders run only when the
        // block's data is non-null.
        if (promoCodeDetails?.fareConditions == null) {
            fareConditionsLayout.visibility = View.GONE
        } else {
            fareConditionsLayout.visibility = View.VISIBLE
            bindMinPax()
            bindCabinClass()
            bindMinStay()
            bindMaxStay()
            bindAdvancePurchase()
            bindEligibility()
        }
        if (promoCodeDetails?.krisFlyerConditions == null) {
            krisFlyerLayout.visibility = View.GONE
        } else {
            krisFlyerLayout.visibility = View.VISIBLE
            bindKrisFlyerMiles()
            bindUpgradeWithMiles()
        }
        // These rows are bound whatever the two condition blocks contain.
        bindInboundFlights()
        bindOutboundFlights()
        bindSpecialConditions()
        bindCancellationRefund()
        bindItineraryChange()
        bindOtherConditions()
    }

    override fun loginLinkClicked() {
        presenter.onLoginClicked()
    }

    override fun showError(){

    }

    /**
     * The caller receives RESULT_OK under the request code it passed to start, with PROMO_APPLIED
     * set to true in the data intent.
     */
    override fun showDetailsScreen(){
        val intent = Intent()
        intent.putExtra(PROMO_APPLIED, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showPromoCode(cabinClassValue: String) {
        this.cabinClass.text = cabinClassValue
    }

    override fun showFingerprintPrompt() {
        // The dismiss listener reruns the search for the current promo name, and the use-PIN
        // option falls back to the login screen.
        FingerprintDialogFragment.newInstanceWithListeners(this, DialogInterface.OnDismissListener { promoCodeDetails?.promoCodeName?.let { presenter.searchPromoCode(it) } }, object : UsePinListener {
            override fun onUsePinClicked() {
                showLoginScreen()
            }
        })
    }

    override fun showLoginScreen() {
        // The result comes back to onActivityResult under REQUEST_CODE_KF_LOGIN.
        KrisFlyerLoginActivity.startForResult(this, REQUEST_CODE_KF_LOGIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful login clears the notification and searches again. A cancelled login
        // leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_KF_LOGIN && resultCode == Activity.RESULT_OK) {
            loginNotificationView.visibility = View.GONE
            promoCodeDetails?.promoCodeName?.let {
                presenter.searchPromoCode(it)
            }
        }
    }

    /**
     * The flag drives the two views in opposite directions. For example, true disables the apply
     * button and shows the login notification, while false enables the button and hides the
     * notification.
     */
    override fun setSearchButtonEnabled(isEnabled: Boolean) {
        applyButton.isEnabled = !isEnabled
        loginNotificationView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * For example, true disables the apply button and shows the error container, while false
     * re-enables the button and hides the container.
     */
    override fun setLoginRequired(isRequired: Boolean) {
        applyButton.isEnabled = !isRequired
        promoInvalidNotificationLayout.visibility = if (isRequired) View.VISIBLE else View.GONE
    }

    /**
     * The apply and remove buttons are kept mutually exclusive: this method and hideSearchResults
     * always set them to opposite visibilities.
     */
    override fun showSearchResults() {
        applyButton.visibility = View.VISIBLE
        removeButton.visibility = View.GONE
    }

    override fun hideSearchResults() {
        applyButton.visibility = View.GONE
        removeButton.visibility = View.VISIBLE
    }

    override fun hideDetailsScreen() {
        // Nothing opens when the launch extra has no otherConditions.
        promoDetails?.otherConditions?.let {
            OtherConditionsActivity.startInstance(this, it)
        }
    }

    private fun bindPromoCode() {
        // A null name leaves the promo code view empty.
        promoCode.text = promoCodeDetails?.promoCodeName
    }

    private fun bindDescription() {
        // The description is treated as HTML and shown as styled spans. A null description clears
        // the text.
        promoCodeDescription.text = promoCodeDetails?.promoDescription?.let { fromHtml(it) }
    }

    private fun bindBookBy() {
        if (promoCodeDetails?.bookByDate.isNullOrEmpty()) {
            bookBy.visibility = View.GONE
            cabinClassLabel.visibility = View.GONE
        } else {
            bookBy.text = promoCodeDetails?.bookByDate
        }
        bookBy.text = promoCodeDetails?.bookByDate
    }

    private fun bindTravelPeriod() {
        // A null or empty travel period hides both the value and its label.
        if (promoCodeDetails?.travelPeriod.isNullOrEmpty()) {
            travelPeriod.visibility = View.GONE
            travelPeriodLabel.visibility = View.GONE
        } else {
            travelPeriod.text = promoCodeDetails?.travelPeriod
        }
    }

    override fun showErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            origin.text = message
        }
        else{
            origin.visibility = View.GONE
            originLabel.visibility = View.GONE
        }
    }

    override fun showInfoMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            destination.text = message
        }
        else{
            destination.visibility = View.GONE
            destinationLabel.visibility = View.GONE
        }
    }

    /**
     * Delegates to the base activity's loading dialog, which hideLoadingSpinner dismisses.
     */
    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showPromoCodeDetails(promoDetails: PromoCodeDetails) {
        // Rebinding also repeats the presenter calls made inside bindDetails, so each refresh
        // sends removePromoCode again, plus the two calls for a promo whose isKfPromo is true.
        this.promoCodeDetails = promoDetails
        bindDetails()
    }

    private fun bindMinPax() {

        // Clearing first stops rebinds from stacking icons. For example, a count of 3 followed by
        // a count of 2 leaves 2 icons, not 5.
        minPaxLayout.removeAllViewsInLayout()

        val minPaxNo = promoCodeDetails?.fareConditions?.minPaxNo

        // Zero hides the row. Null skips both branches and leaves the row as it was. A negative
        // count makes an empty range such as 1..-1, so the row stays visible with no icons.
        if (minPaxNo == 0) {
            minPaxLabel.visibility = View.GONE
            minPaxLayout.visibility = View.GONE
        } else if (minPaxNo != null) {
            for (i in 1..minPaxNo) {
                val inflater = LayoutInflater.from(this)
                // Inflating with attachToRoot false returns the icon itself with layout params
                // taken from the container, and addView then attaches it. The cast assumes the
                // layout's root is an ImageView.
                val paxLabel = inflater.inflate(R.layout.widget_fare_deals_min_pax, minPaxLayout, false) as ImageView
                minPaxLayout.addView(paxLabel)
            }
        }
    }

    private fun bindMinStay() {

        val minStay = promoCodeDetails?.fareConditions?.minStay

        // Zero hides the row. Otherwise the number and its unit are joined by a space, so 7 with a
        // type of "Days" shows "7 Days".
        if (minStay == 0) {
            minimumStay.visibility = View.GONE
            minimumStayLabel.visibility = View.GONE
        } else {
            minimumStay.text = minStay.toString() + " " + promoCodeDetails?.fareConditions?.minStayType
        }
    }

    private fun bindMaxStay() {

        val maxStay = promoCodeDetails?.fareConditions?.maxStay

        // This follows the same rule as minimum stay: for example, 30 with a type of "Days" shows
        // "30 Days", while zero hides the row and its label.
        if (maxStay == 0) {
            maximumStay.visibility = View.GONE
            maximumStayLabel.visibility = View.GONE
        } else {
            maximumStay.text = maxStay.toString() + " " + promoCodeDetails?.fareConditions?.maxStayType
        }
    }

    private fun bindAdvancePurchase() {
        // Advance purchase is shown as the string it arrives in, with no unit added.
        if (promoCodeDetails?.fareConditions?.advancePurchaseDays.isNullOrEmpty()) {
            advancedPurchase.visibility = View.GONE
            advancedPurchaseLabel.visibility = View.GONE
        } else {
            advancedPurchase.text = promoCodeDetails?.fareConditions?.advancePurchaseDays
        }
    }

    private fun bindKrisFlyerMiles() {
        // A null or empty earnKfMiles hides the row and its label.
        if (promoCodeDetails?.krisFlyerConditions?.earnKfMiles.isNullOrEmpty()) {
            krisFlyerMiles.visibility = View.GONE
            krisFlyerMilesLabel.visibility = View.GONE
        } else {
            krisFlyerMiles.text = promoCodeDetails?.krisFlyerConditions?.earnKfMiles
        }
    }

    private fun bindUpgradeWithMiles() {
        if (promoCodeDetails?.krisFlyerConditions?.upgradeWithKfMiles.isNullOrEmpty()) {
            upgradeWithMiles.visibility = View.GONE
            upgradeWithMilesLabel.visibility = View.GONE
        } else {
            upgradeWithMiles.text = promoCodeDetails?.krisFlyerConditions?.upgradeWithKfMiles
        }
    }

    private fun bindEligibility() {
        if (promoCodeDetails?.fareConditions?.eligibility.isNullOrEmpty()) {
            eligibility.visibility = View.GONE
            eligibilityLabel.visibility = View.GONE
        } else {
            eligibility.text = promoCodeDetails?.fareConditions?.eligibility
        }
    }

    private fun bindCabinClass() {
        val cabinClassVal = promoCodeDetails?.fareConditions?.cabinClass

        if (cabinClassVal.isNullOrEmpty()) {
            cabinClass.visibility = View.GONE
            cabinClassLabel.visibility = View.GONE
        } else {
            // This method never sets the cabin class text itself. That text is written only when
            // the presenter calls showPromoCode.
            presenter.applyPromoCode(cabinClassVal)
        }
    }

    private fun bindInboundFlights() {
        if (promoCodeDetails?.inboundFlights.isNullOrEmpty()) {
            validInboundFlight.visibility = View.GONE
            validInboundFlightLabel.visibility = View.GONE
        } else {
            validInboundFlight.text = promoCodeDetails?.inboundFlights
        }
    }

    private fun bindOutboundFlights() {
        if (promoCodeDetails?.outboundFlights.isNullOrEmpty()) {
            validOutboundFlight.visibility = View.GONE
            validOutboundFlightLabel.visibility = View.GONE
        } else {
            validOutboundFlight.text = promoCodeDetails?.outboundFlights
        }
    }

    private fun bindItineraryChange() {
        if (promoCodeDetails?.itineraryChangeDescription.isNullOrEmpty()) {
            itineraryChangeDesc.visibility = View.GONE
            itineraryChangeLabel.visibility = View.GONE
        } else {
            itineraryChangeDesc.text = promoCodeDetails?.itineraryChangeDescription
        }
    }

    private fun bindCancellationRefund() {
        if (promoCodeDetails?.cancellationOrRefund.isNullOrEmpty()) {
            cancellationRefund.visibility = View.GONE
            cancellationRefundLabel.visibility = View.GONE
        } else {
            cancellationRefund.text = promoCodeDetails?.cancellationOrRefund
        }
    }

    private fun bindSpecialConditions() {
        if (promoCodeDetails?.specialConditions.isNullOrEmpty()) {
            specialConditions.visibility = View.GONE
            specialConditionsLabel.visibility = View.GONE
        } else {
            specialConditions.text = promoCodeDetails?.specialConditions
        }
    }

    private fun bindOtherConditions() {
        // Unlike the other rows, this one uses isNullOrBlank, so text made only of whitespace also
        // hides the link. There is no label to hide alongside it.
        if (promoCodeDetails?.otherConditions.isNullOrBlank()) {
            viewOtherConditions.visibility = View.GONE
        }
    }

    private fun fromHtml(html: String): Spanned {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /**
         * Request code used to match the login result in onActivityResult.
         */
        private val REQUEST_CODE_KF_LOGIN = 1004
        /**
         * Extra key shared by start, which writes the details, and by the promoDetails getter,
         * which reads them.
         */
        private val PROMO_DETAILS_RESPONSE = "PROMO_DETAILS_RESPONSE"
        /**
         * Boolean extra that showDetailsScreen puts in the result intent.
         */
        private val PROMO_APPLIED = "isPromoApplied"

        /**
         * Launches for a result, so the calling activity receives showDetailsScreen's outcome in
         * its own onActivityResult under requestCode.
         */
        fun start(activity: Activity, promoCodeDetails: PromoCodeDetails, requestCode : Int) {
            val intent = Intent(activity, PromoCodeDetailsActivity::class.java)
            intent.putExtra(PROMO_DETAILS_RESPONSE, promoCodeDetails)
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
