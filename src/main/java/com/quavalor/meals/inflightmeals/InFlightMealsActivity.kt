/*
 * Screen that shows each passenger's in-flight meals as pages in a pager, with one tab per
 * passenger. onCreate injects dependencies, attaches itself to the presenter as its view and
 * starts it with the booking reference and segment index read from the launching intent. The
 * presenter's InFlightMealsView calls land in the overrides here, where showContent fills the
 * adapter and rebuilds the tabs. Row callbacks from the adapter's view holders are either
 * forwarded to the presenter or open another screen. Returning from menu or dish selection reloads
 * the meals, and so does swipe-to-refresh.
 */
package com.quavalor.meals.inflightmeals

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.meals.dishselection.DishSelectionInput
import com.quavalor.meals.dishselection.MealsMenuDishSelectionActivity
import com.quavalor.meals.menuselection.MealsMenuSelectionActivity
import com.quavalor.meals.menuselection.MenuSelectionInput
import com.quavalor.meals.widget.EllipsizeTextView
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.AndroidInjection
import com.quavalor.databinding.ActivityInFlightMealsBinding
import com.quavalor.meals.inflightmeals.list.MealsDialogViewHolder
import com.quavalor.meals.inflightmeals.list.MealsViewHolder
import com.quavalor.meals.ColorResources
import com.quavalor.meals.MealsViewIds
import com.quavalor.meals.StringResources
import javax.inject.Inject

class InFlightMealsActivity : BaseActivityV2<ActivityInFlightMealsBinding>(), InFlightMealsView,
    MealsViewHolder.MealsListener, MealsDialogViewHolder.MealsDialogListener {

    /**
     * Given this activity through attachView in onCreate. All loading, resetting and meal updates
     * go through it.
     */
    @Inject
    lateinit var presenter: InFlightMealsPresenter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var adapter: InFlightMealsAdapter

    @Inject
    lateinit var networkUtils: NetworkConnectivityUtil

    @Inject
    lateinit var firebaseLogProvider: FirebaseLogProvider

    @Inject
    lateinit var launchInFlightFoods: LaunchInFlightFoods

    /**
     * Kept so setupTabs can detach the previous mediator before attaching a new one. It is null
     * until the first showContent.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. Meals reload on every return, and the last
     * argument is true only when the contract returned a non-null Intent.
     */
    private val menuSelectionLauncher = registerForActivityResult(
        MealsMenuSelectionActivity.MealsMenuSelectionContract()
    ) { result: Intent? ->
        presenter.loadMeals(
            isNetworkAvailable(), getBookingReference(), getSegmentIndex(), true, result != null
        )
    }

    /**
     * Same reload-on-return behaviour as menuSelectionLauncher, but here the contract's result is
     * an ActivityResult that may be null.
     */
    private val dishSelectionLauncher = registerForActivityResult(MealsMenuDishSelectionActivity.MealsMenuDishSelectionContract()) { result: ActivityResult? ->
        presenter.loadMeals(
            isNetworkAvailable(), getBookingReference(), getSegmentIndex(), true, result != null
        )
    }

    /**
     * Sets this activity as both listeners before handing over the page view models. It then sets
     * the offscreen limit to the page count; for example, three passengers give a limit of 3, so
     * every page stays created while swiping between them.
     */
    private fun setupPager(viewModel: InFlightMealsViewModel) {
        val pager = binding.mealsPager
        with(adapter) {
            setMealsListener(this@InFlightMealsActivity)
            setMealsDialogListener(this@InFlightMealsActivity)
            setViewModels(viewModel.pageViewModels)
        }
        pager.offscreenPageLimit = adapter.itemCount
    }

    /**
     * Detaches the old mediator first, so a repeated showContent never leaves two mediators bound
     * to the same pager.
     */
    private fun setupTabs(pageViewModels: List<PassengerPageViewModel>) {
        val passengers = binding.passengersTab
        val pager = binding.mealsPager
        tabLayoutMediator?.detach()
        passengers.initTabView(pageViewModels.size)

        // The configure lambda is empty, so no tab text is set here; names are applied later
        // through setPassengerTabName.
        tabLayoutMediator = TabLayoutMediator(passengers, pager) { _, _ -> }.also { it.attach() }
    }

    /**
     * Both arguments are string resource ids.
     */
    private fun showOkDialog(title: Int, msg: Int) {
        alertDialogFactory.getOkDialog(
            this, title, msg
        ).show()
    }

    /**
     * Throws NullPointerException if the intent lacks the extra. Intents built by startInstance
     * always carry it.
     */
    private fun getBookingReference() = intent.getStringExtra(BOOKING_REFERENCE)!!
    /**
     * Defaults to -1 when the extra is absent.
     */
    private fun getSegmentIndex() = intent.getIntExtra(SEGMENT_INDEX, -1)
    private fun isNetworkAvailable() = networkUtils.isNetworkAvailable(this)
    private fun isFromInFlightMenu() = intent.getBooleanExtra(FROM_INFLIGHT_MENU, false)

    /**
     * The positive button runs presenter.resetMeals with the captured arguments. The negative
     * button has no listener.
     */
    private fun showResetDialog(title: Int, msg: Int, bookingReference: String, segmentId: Int, passengerId: String?, isInfant: Boolean) {
        alertDialogFactory.getAlertDialog(
            this,
            title,
            msg,
            StringResources.resetButton,
            StringResources.cancelButton,
            { _, _ -> presenter.resetMeals(bookingReference, segmentId, passengerId, isInfant) },
            null,
            true
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of the injected lateinit fields, or they throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        val pager = binding.mealsPager
        val swipeContainer = binding.inflightMealsSwipeToRefresh

        // Attached before start so that view callbacks triggered by start already have a target.
        with(presenter) {
            attachView(this@InFlightMealsActivity)
        }

        // The adapter instance is set once here; setupPager only changes its listeners and data
        // afterwards.
        pager.adapter = adapter

        with(swipeContainer) {
            setColorSchemeResources(ColorResources.refreshColor)
            setProgressBackgroundColorSchemeResource(ColorResources.refreshBackgroundColor)
            // Uses the three-argument loadMeals, unlike the five-argument call made after
            // returning from another screen.
            setOnRefreshListener { loadMeals() }
        }

        presenter.start(getBookingReference(), getSegmentIndex())
    }

    private fun loadMeals() {
        presenter.loadMeals(isNetworkAvailable(), getBookingReference(), getSegmentIndex())
    }

    /**
     * Finishes directly instead of calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun showLoadingSpinner() {
        binding.inflightMealsSwipeToRefresh.isRefreshing = true
    }

    override fun hideLoadingSpinner() {
        binding.inflightMealsSwipeToRefresh.isRefreshing = false
    }

    override fun showSqLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideSqLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showLoadFailure() {
        showOkDialog(StringResources.loadFailureTitle, StringResources.loadFailureMessage)
    }

    /**
     * The dialog's button closes the screen only when shouldGoBack is true.
     */
    override fun showGenericError(shouldGoBack: Boolean) {
        alertDialogFactory.getGenericErrorDialog(this) { _, _ ->
            if (shouldGoBack) {
                finish()
            }
        }.show()
    }

    /**
     * When fromGetDishList is true, the given title and message are shown in a dialog and the
     * pager stays visible. Otherwise the pager is swapped for the error container, title and
     * message are ignored, and the tab bar stays as it was.
     */
    override fun showError(title: String?, message: String, fromGetDishList: Boolean) {
        val errorContainer = binding.errorLayout.inflightMealsErrorContainer
        val pager = binding.mealsPager

        if (fromGetDishList) {
            alertDialogFactory.getOkDialog(
                this,
                title,
                message
            ).show()
        } else {
            errorContainer.visibility = View.VISIBLE
            pager.visibility = View.GONE
        }
    }

    override fun showDefaultError() {
        showOkDialog(StringResources.defaultErrorTitle, StringResources.defaultErrorMessage)
    }

    /**
     * Undoes the visibility changes made by showError and showErrorContainer. The pager is filled
     * before the tabs because TabLayoutMediator.attach creates one tab per adapter item.
     */
    override fun showContent(viewModel: InFlightMealsViewModel) {
        val errorContainer = binding.errorLayout.inflightMealsErrorContainer
        val passengers = binding.passengersTab
        val pager = binding.mealsPager

        errorContainer.visibility = View.GONE
        passengers.visibility = View.VISIBLE
        pager.visibility = View.VISIBLE

        showFlightInfoWidget(viewModel.flightInfoWidgetInput)
        setupPager(viewModel)
        setupTabs(viewModel.pageViewModels)
    }

    override fun showFlightInfoWidget(flightInfoWidgetInput: FlightInfoWidgetInput) {
        binding.flightInfo.visibility = View.VISIBLE
        binding.flightInfo.setData(flightInfoWidgetInput)
    }

    /**
     * Does nothing if the tab or its custom view is missing. The !! throws if the custom view has
     * no view with that id.
     */
    override fun setPassengerTabName(position: Int, passengerName: String, isInfant: Boolean) {
        val passengersTabLayout = binding.passengersTab
        passengersTabLayout.getTabAt(position)?.let { tab ->
            tab.customView?.let { view ->
                val tabName = view.findViewById<EllipsizeTextView>(MealsViewIds.passengerTabName)!!
                // Infants get setData with the infant label. Other passengers get end ellipsizing.
                // Both then have the text set to the passenger name.
                if (isInfant) {
                    tabName.setData(getString(StringResources.infantLabel), passengerName)
                } else {
                    tabName.ellipsize = TextUtils.TruncateAt.END
                }
                tabName.text = passengerName
            }
        }
    }

    override fun sendCrashlyticsLog(mismatchException: Throwable) {
        // Recorded as a non-fatal exception, so the app keeps running.
        FirebaseCrashlytics.getInstance().recordException(mismatchException)
    }

    /**
     * Starts through LaunchInFlightFoods, not through a result launcher, so returning from it does
     * not reload meals.
     */
    override fun onMealSelected(mealCode: String) {
        launchInFlightFoods.launchInFlightFoodsActivity(this, getBookingReference(), getSegmentIndex(),  mealCode)
    }

    override fun onResetMeals(isInfant: Boolean, bookingReference: String, segmentId: Int, passengerId: String?) {
        // Logged before the confirmation dialog, so the event counts reset taps, not confirmed
        // resets.
        firebaseLogProvider.logEvent("meals_reset")
        val title = if (isInfant) StringResources.resetInfantMealsTitle else StringResources.resetMealsTitle
        val message = if (isInfant) StringResources.resetInfantMealsMessage else StringResources.resetMealsMessage

        showResetDialog(title, message, bookingReference, segmentId, passengerId, isInfant)
    }

    override fun showCancelConfirmation(shouldGoBack: Boolean) {
        alertDialogFactory.getOkDialog(
            this, StringResources.cancelConfirmationTitle, StringResources.cancelConfirmationMessage, false
        ) { _: DialogInterface?, _: Int ->
            if (shouldGoBack) {
                finish()
            }
        }.show()
    }

    override fun showMealSelectionToast() {
        binding.mealSelectionToastContainer.showToast()
    }

    override fun showErrorContainer() {
        val errorContainer = binding.errorLayout.inflightMealsErrorContainer
        val pager = binding.mealsPager
        errorContainer.visibility = View.VISIBLE
        pager.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return true
    }

    /**
     * Logs meals_edit only when onMealEditClicked is true. Every other argument except that flag
     * is passed on to the presenter.
     */
    override fun updateMeal(
        mealName: String, passengerName: String, mealCode: String, mealCategoryCode: String?,
        catalogs: List<InFlightMealData.Catalog>, flightInfoWidgetInput: FlightInfoWidgetInput,
        isInfant: Boolean, bookingReference: String, segmentId: Int, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, mealServiceCode: String, onMealEditClicked: Boolean, passengerType: String?
    ) {
        if (onMealEditClicked) {
            firebaseLogProvider.logEvent("meals_edit")
        }
        presenter.updateMeal(
            mealName, passengerName, mealCode, mealCategoryCode, catalogs, flightInfoWidgetInput,
            isInfant, bookingReference, segmentId, passengerId, inFlightMealList, mealServiceCode, passengerType
        )
    }

    override fun enableBackButton(): Boolean = true
    override fun changeActivityNameTo(): String = "InflightMealsPassengerPage"

    /**
     * Picks the title from the fromInFlightMenu extra, which is false when absent.
     */
    override fun getToolbarTitle(): Int {
        return if (isFromInFlightMenu()) {
            StringResources.inFlightMenuTitle
        } else {
            StringResources.inFlightMealsTitle
        }
    }

    override fun getViewBinding() = ActivityInFlightMealsBinding.inflate(layoutInflater)

    /**
     * Booking reference and segment index come from this activity's intent, not from the
     * parameters.
     */
    override fun launchMenuSelection(
        mealName: String, passengerName: String, mealCode: String,
        mealCategoryCode: String?, catalogs: List<InFlightMealData.Catalog>,
        flightInfoWidgetInput: FlightInfoWidgetInput, isInfant: Boolean, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, mealServiceCode: String, passengerType: String?
    ) {
        menuSelectionLauncher.launch(
            MenuSelectionInput(
                mealName,
                passengerName,
                mealCode,
                catalogs,
                flightInfoWidgetInput,
                getBookingReference(),
                getSegmentIndex(),
                isInfant,
                passengerId,
                inFlightMealList,
                mealServiceCode,
                passengerType
            )
        )
    }

    /**
     * As with menu selection, the booking reference and segment index come from the intent. The
     * result is handled by dishSelectionLauncher's reload.
     */
    override fun launchDishSelection(
        categoryName: String, mealCode: String, mealCategoryCode: String?,
        catalogCode: String, isInfant: Boolean, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, passengerType: String?
    ) {
        dishSelectionLauncher.launch(
            DishSelectionInput(
                categoryName,
                getBookingReference(),
                getSegmentIndex(),
                mealCode,
                catalogCode,
                isInfant,
                passengerId,
                inFlightMealList,
                passengerType
            )
        )
    }

    /**
     * The extra keys are private, so startInstance is the only shown way to build a correct
     * intent.
     */
    companion object {

        private const val BOOKING_REFERENCE = "bookingReference"
        private const val SEGMENT_INDEX = "segmentIndex"
        private const val FROM_INFLIGHT_MENU = "fromInFlightMenu"

        /**
         * bookingReference is a non-null String here, so getBookingReference's !! succeeds for
         * intents built by this method.
         */
        fun startInstance(context: Context, bookingReference: String, segmentIndex: Int, fromInFlightMenu: Boolean) {
            val intent = Intent(context, InFlightMealsActivity::class.java)
            intent.putExtra(BOOKING_REFERENCE, bookingReference)
            intent.putExtra(SEGMENT_INDEX, segmentIndex)
            intent.putExtra(FROM_INFLIGHT_MENU, fromInFlightMenu)

            context.startActivity(intent)
        }
    }
}
