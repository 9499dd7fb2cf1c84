/*
 * Runs the dangerous-goods declaration screen. Callers start it through one of the startInstance
 * overloads, which store booking, route, passenger and launch-source values as Intent extras. The
 * private getters read those extras back, with defaults when they are absent. On create, the
 * activity binds the layout, gives itself to the injected presenter, wires two expandable
 * accordions and two in-text links, and sends the proceed click to the presenter together with the
 * checkbox state. The presenter then calls back through the View methods to show or hide the
 * spinner and checkbox error, open a web page, go to a boarding-pass screen, or finish.
 */
package com.quavalor.dangerousgoods.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity
import com.quavalor.databinding.ActivityDangerousGoodsV2Binding
import com.quavalor.msl.checkin.boardingpass.BoardingPass
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DangerousGoodsActivityV2: BaseActivity(), TextViewOnClickListener, DangerousGoodsContractV2.View {

    companion object {

        /**
         * Intent extra keys shared by the startInstance writers and the private getters below; a
         * key changed on one side only makes the getter fall back to its default.
         */
        const val BOOKING_REF = "bookingRef"
        const val BOARDING_PASSES = "boardingPasses"
        const val ORIGIN = "origin"
        const val DESTINATION = "destination"
        const val LAUNCH_FROM = "launchFrom"
        const val IS_SHOW_SAVE_TO_WALLET = "isShowSaveToWallet"
        const val IS_FROM_SECONDARY_MBP_BUTTON = "isFromSecondaryMBPButton"
        const val LAST_NAME = "lastName"
        const val SEGMENT_INDEX = "segmentIndex"
        /**
         * Values stored under LAUNCH_FROM. CHECK_IN is also the getter's default, so a launch
         * without that extra reads as CHECK_IN.
         */
        const val CHECK_IN = 0
        const val MY_TRIPS = 1
        const val MY_TRIPS_SECONDARY = 2

        @JvmStatic
        fun startInstance(context: Context) {
            context.startActivity(Intent(context, DangerousGoodsActivityV2::class.java))
        }

        @JvmStatic
        fun startInstance(context: Context,
                          bookingReference: String,
                          boardingPasses: List<BoardingPass>,
                          origin: String,
                          destination: String,
                          lastName: String,
                          segmentIndex: Int
        ) {

            val intent = Intent(context, DangerousGoodsActivityV2::class.java)
            intent.putExtra(BOOKING_REF, bookingReference)
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only ArrayList;
            // this is the only overload that supplies boarding passes.
            intent.putParcelableArrayListExtra(BOARDING_PASSES, ArrayList(boardingPasses))
            intent.putExtra(ORIGIN, origin)
            intent.putExtra(DESTINATION, destination)
            intent.putExtra(LAUNCH_FROM, CHECK_IN)
            intent.putExtra(LAST_NAME, lastName)
            intent.putExtra(SEGMENT_INDEX, segmentIndex)

            context.startActivity(intent)
        }

        /**
         * MY_TRIPS launch with no boarding passes, so getBoardingPasses would return an empty list
         * for this route.
         */
        @JvmStatic
        fun startInstance(context: Context,
                          bookingReference: String,
                          origin: String,
                          destination: String,
                          segmentIndex: Int,
                          lastName: String) {

            val intent = Intent(context, DangerousGoodsActivityV2::class.java)
            intent.putExtra(BOOKING_REF, bookingReference)
            intent.putExtra(SEGMENT_INDEX, segmentIndex)
            intent.putExtra(ORIGIN, origin)
            intent.putExtra(DESTINATION, destination)
            intent.putExtra(LAUNCH_FROM, MY_TRIPS)
            intent.putExtra(LAST_NAME, lastName)

            context.startActivity(intent)
        }

        /**
         * The only overload that sets IS_SHOW_SAVE_TO_WALLET; that flag is read back in
         * goToMyTripsBoardingPassSecondary.
         */
        @JvmStatic
        fun startInstance(context: Context,
                          bookingReference: String,
                          origin: String,
                          destination: String,
                          segmentIndex: Int,
                          saveToWallet: Boolean,
                          lastName: String,
                          isFromSecondaryMBPButton: Boolean) {

            val intent = Intent(context, DangerousGoodsActivityV2::class.java)
            intent.putExtra(BOOKING_REF, bookingReference)
            intent.putExtra(SEGMENT_INDEX, segmentIndex)
            intent.putExtra(ORIGIN, origin)
            intent.putExtra(DESTINATION, destination)
            intent.putExtra(IS_SHOW_SAVE_TO_WALLET, saveToWallet)
            intent.putExtra(IS_FROM_SECONDARY_MBP_BUTTON, isFromSecondaryMBPButton)
            intent.putExtra(LAUNCH_FROM, MY_TRIPS_SECONDARY)
            intent.putExtra(LAST_NAME, lastName)

            context.startActivity(intent)
        }
    }

    override fun changeActivityNameTo(): String = "CheckInDangerousGoodsPage"
    override fun getToolbarTitle() = R.string.prohibited_items_boarding_declarations_page_title
    override fun getLayoutResId() = R.layout.activity_dangerous_goods_v2
    override fun enableCloseButton() = true

    // region Dagger
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var presenter: DangerousGoodsContractV2.Presenter
    @Inject lateinit var webViewLauncher: WebViewLauncher
    // endregion Dagger

    private lateinit var binding: ActivityDangerousGoodsV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so alertDialogFactory, presenter and webViewLauncher are set before
        // this method or the base class uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Binds to childView, which is only available after super.onCreate. Every later binding
        // access depends on this lateinit being set here.
        binding = ActivityDangerousGoodsV2Binding.bind(childView)
        // The double-bang throws if the base activity has set up no action bar.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)

        // The view is attached before any listener is set, so every presenter callback triggered
        // by a click has a view to call.
        presenter.setView(this)
        createHyperLinksToText()
        handleExpandCollapseAccordion()

        binding.prohibitedItemsProceedButton.setOnClickListener {
            // The extras are read again on each click rather than cached. The checkbox state lets
            // the presenter decide whether to show the error or move on.
            presenter.onProceedClick(
                getLaunchFrom(),
                binding.prohibitedItemsCheckbox.isChecked,
                getBookingRef(),
                getOrigin(),
                getDestination(),
                getLastName())
        }
    }

    override fun onPause() {
        super.onPause()

        // Tells the presenter the screen is going to the background so it can react to the pause.
        presenter.onViewPaused()
    }

    // region TextViewOnClickListener
    override fun textViewOnClicked() {

        // Reached from both links set up in createHyperLinksToText, since this activity is passed
        // as their listener.
        presenter.onHereLinkClicked()
    }
    // endregion TextViewOnClickListener

    // region View
    override fun hideLoadingSpinner() {

        hideSqLoadingDialog()
    }

    override fun goToMyTripsBoardingPass() {

        // Skips navigation once the activity is finishing, for example after finishDangerousGoods,
        // so no boarding-pass screen is started from a closing page.
        if (!isFinishing) {
            CheckInViewBoardingPassActivity.startInstance(this, getBookingRef(), getSegmentIndex())
        }
    }

    override fun goToMyTripsBoardingPassSecondary() {

        if (!isFinishing) {
            CheckInViewBoardingPassActivity.startInstanceWithSaveToWallet(this, getBookingRef(), getSegmentIndex(), isShowSaveToWallet())
        }
    }

    override fun goToBoardingPass() {

        if (!isFinishing) {
            // Passes the boarding passes from the Intent, which are an empty list unless the
            // check-in overload started this screen.
            CheckInViewBoardingPassActivity.startInstanceFromCheckIn(this, getBookingRef(), getBoardingPasses())
        }
    }

    override fun finishDangerousGoods() = finish()

    override fun showLoadingSpinner() {

        showSqLoadingDialog()
    }

    override fun showOrHideProhibitedItemsCheckboxError(checked: Boolean) {

        // Checked hides the error row and unchecked shows it, so the presenter can use one call
        // for both states.
        if (checked) {
            binding.prohibitedItemsCheckboxError.visibility = View.GONE
        } else {
            binding.prohibitedItemsCheckboxError.visibility = View.VISIBLE
        }
    }

    override fun showProhibitedElectronicDevicesInfo() {
        // The URL comes from string resources rather than the Intent, so it is the same for every
        // launch route.
        val url = resources.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_url)
        webViewLauncher.launchWebView(this, url)
    }
    // endregion View

    private fun getBookingRef() = intent.getStringExtra(BOOKING_REF) ?: ""

    /**
     * getParcelableArrayListExtra returns null when the extra is missing, and that null becomes an
     * empty list.
     */
    private fun getBoardingPasses() =
        intent.getParcelableArrayListExtra<BoardingPass>(BOARDING_PASSES) ?: emptyList()

    private fun getOrigin() = intent.getStringExtra(ORIGIN) ?: ""

    private fun getDestination() = intent.getStringExtra(DESTINATION) ?: ""

    /**
     * Falls back to CHECK_IN when the extra is missing, which matches the plain
     * startInstance(context) launch.
     */
    private fun getLaunchFrom() = intent.getIntExtra(LAUNCH_FROM, CHECK_IN)

    private fun isShowSaveToWallet() = intent.getBooleanExtra(IS_SHOW_SAVE_TO_WALLET, false)

    private fun isFromSecondaryMBPButton() = intent.getBooleanExtra(IS_FROM_SECONDARY_MBP_BUTTON, false)

    private fun getLastName() = intent.getStringExtra(LAST_NAME) ?: ""

    /**
     * Yields 0 when no segment index was supplied.
     */
    private fun getSegmentIndex() = intent.getIntExtra(SEGMENT_INDEX, 0)

    /**
     * Each accordion keeps no state field and reads its open state from the list's visibility. For
     * example, if the list is VISIBLE, a tap sets it to GONE, shows the down arrow and gives the
     * header the fully rounded card. Otherwise the tap shows the list with the up arrow and gives
     * the header the top-rounded card, so the list joins the header's lower edge.
     */
    private fun handleExpandCollapseAccordion() {
        binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsHeaderParent.setOnClickListener {
            if(binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsList.visibility == View.VISIBLE) {
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinBaggageAccordion.setImageResource(R.drawable.ic_arrow_down_grey)
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsList.visibility = View.GONE
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsHeaderParent.background = ContextCompat.getDrawable(this, R.drawable.rounded_card)
            }
            else{
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinBaggageAccordion.setImageResource(R.drawable.ic_arrow_up_grey)
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsList.visibility = View.VISIBLE
                binding.mbpCabinBaggageProhibitedItemsParent.mbpCabinProhibitedItemsHeaderParent.background = ContextCompat.getDrawable(this, R.drawable.rounded_card_top)
            }
        }

        // Same toggle as the cabin accordion, applied to the check-in baggage views; the two
        // sections open and close independently.
        binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsHeaderParent.setOnClickListener {
            if(binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsList.visibility == View.VISIBLE) {
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInBaggageAccordion.setImageResource(R.drawable.ic_arrow_down_grey)
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsList.visibility = View.GONE
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsHeaderParent.background = ContextCompat.getDrawable(this, R.drawable.rounded_card)
            }
            else{
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInBaggageAccordion.setImageResource(R.drawable.ic_arrow_up_grey)
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsList.visibility = View.VISIBLE
                binding.mbpCheckInBaggageProhibitedItemsParent.mbpCheckInProhibitedItemsHeaderParent.background = ContextCompat.getDrawable(this, R.drawable.rounded_card_top)
            }
        }
    }

    /**
     * Both text views get the same text and link resources and the same listener, so a click on
     * either link runs textViewOnClicked.
     */
    private fun createHyperLinksToText() {
        TextViewHelper.addLinkToTextView(
                applicationContext,
                binding.mbpCheckInBaggageProhibitedItemsParent.mpbProhibitedCheckInTnCToDeclare,
                R.string.prohibited_items_bottom_copy_failure_to_declare,
                R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link,
                this)

        TextViewHelper.addLinkToTextView(
                applicationContext,
                binding.mbpCabinBaggageProhibitedItemsParent.mpbCabinBaggageProhibitedCabinTnCToDeclare,
                R.string.prohibited_items_bottom_copy_failure_to_declare,
                R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link,
                this)
    }

}
