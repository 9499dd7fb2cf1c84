/*
 * Shows the dishes of one meal category as tabbed pages in a pager, for one passenger and flight
 * segment given in the launching intent's extras. onCreate injects dependencies, hands this
 * activity to the presenter as its view, attaches the page adapter and calls presenter.initialise.
 * The overridden view methods draw what comes back: showViewModels fills the pager and tabs, and
 * the others show dialogs or the loading spinner. Choices made on the pages come back through the
 * listener methods and go to the presenter; finishWithSuccess ends with RESULT_OK. The nested
 * contract builds the launching intent and turns the result into a nullable ActivityResult.
 */
package com.quavalor.meals.dishselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.meals.dishdetails.MealsMenuDishDetailsActivity
import com.quavalor.meals.inflightmeals.InFlightMealData
import com.quavalor.mismatch.MismatchException
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.AndroidInjection
import com.quavalor.meals.MealsViewIds
import com.quavalor.meals.StringResources
import com.quavalor.databinding.MealsMenuDishSelectionBinding
import com.quavalor.meals.dishselection.list.DishSelectionCallbacks
import com.quavalor.meals.dishselection.list.MealsPageViewModel
import javax.inject.Inject

class MealsMenuDishSelectionActivity : BaseActivityV2<MealsMenuDishSelectionBinding>(), MealsMenuDishSelectionView, DishSelectionCallbacks.MealSelectionListener, DishSelectionCallbacks.MealServiceListener {

    @Inject
    lateinit var presenter: MealsMenuDishSelectionPresenter

    @Inject
    lateinit var mealsMenuDishListSelectionPageAdapter: MealsMenuDishListSelectionPageAdapter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @Inject
    lateinit var firebaseLogProvider: FirebaseLogProvider

    /**
     * Each of these getters reads the intent again on every access, so a value is never cached.
     */
    private val bookingReference
        get() = intent.getStringExtra("bookingReference").orEmpty()
    /**
     * The extra must be a non-null string, or the first access throws NullPointerException;
     * catalogCode below has the same rule.
     */
    private val mealCode
        get() = intent.getStringExtra("mealCode")!!
    /**
     * Gives -1 when the extra is absent.
     */
    private val segmentIndex
        get() = intent.getIntExtra("segmentIndex", -1)

    /**
     * Asks the utility again on every read; onCreate reads it only once, when it calls initialise.
     */
    private val isNetworkAvailable
        get() = networkConnectivityUtil.isNetworkAvailable(this)

    private val catalogCode
        get() = intent.getStringExtra("catalogCode")!!

    private val categoryName
        get() = intent.getStringExtra("categoryName").orEmpty()

    /**
     * A missing list gives an empty list, so UpdateMealsInput always receives a non-null list.
     */
    private val inflightMeals: List<InFlightMealData.Meal>
        get() = intent.getParcelableArrayListExtra<InFlightMealData.Meal>("inflightMeals").orEmpty()
    private val isInfant: Boolean
        get() = intent.getBooleanExtra("isInfant", false)
    private val passengerId: String
        get() = intent.getStringExtra("passengerId").orEmpty()
    private val passengerType: String
        get() = intent.getStringExtra("passengerType").orEmpty()

    override fun changeActivityNameTo(): String = "InflightMealsDishListPage"

    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle() = 0

    override fun getViewBinding() = MealsMenuDishSelectionBinding.inflate(layoutInflater)

    /**
     * Injection has to finish before the presenter and the adapter are used below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        val dishPager = binding.dishPager
        // Attaching the view before initialise gives the presenter somewhere to send results and
        // errors.
        presenter.attachView(this)
        // The action bar title comes from the category name extra, which may be empty.
        supportActionBar?.title = categoryName

        dishPager.adapter = mealsMenuDishListSelectionPageAdapter

        presenter.initialise(bookingReference, segmentIndex, mealCode, catalogCode, isInfant, isNetworkAvailable, passengerId, passengerType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // True is returned for every item, so the activity consumes all menu events, not only
        // home.
        if (item.itemId == android.R.id.home) finish()

        return true
    }

    override fun showDismissibleError() {
        // The isFinishing check stops a dialog from being shown on an activity that is already
        // closing; dismissing it closes the screen.
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, StringResources.dismissibleErrorTitle, StringResources.dismissibleErrorMessage, false) { _, _ ->
                finish()
            }.show()
        }
    }

    override fun showGenericError() {
        if (!isFinishing) {
            alertDialogFactory.getGenericErrorDialog(this) { _, _ ->
                finish()
            }.show()
        }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showMslError(title: String?, message: String) {
        if (!isFinishing) {
            alertDialogFactory.getOkDialog(this, title, message) { _, _ -> finish() }.show()
        }
    }

    override fun showOkDialog() {
        // Unlike the error dialogs, this one leaves the activity open.
        if (!isFinishing) alertDialogFactory.getOkDialog(this, StringResources.okDialogTitle, StringResources.okDialogMessage).show()
    }

    override fun showViewModels(vm: List<MealsPageViewModel>) {
        // The pager is filled before the tabs because TabLayoutMediator builds its tabs from the
        // adapter's item count.
        setupPager(vm)
        setupTabs(vm)
    }

    override fun onMealServiceSelected(meal: DishListData.Meal, mealServiceCode: String?) {
        // The catalog code fills the input's mealCategoryCode field, while mealCode is passed to
        // the presenter on its own.
        val updateMealsInput = UpdateMealsInput(
            bookingReference,
            passengerId,
            segmentIndex,
            meal,
            mealServiceCode,
            catalogCode,
            inflightMeals,
        )
        presenter.selectMealService(mealCode, updateMealsInput)
    }

    override fun onDishSelected(meal: DishListData.Meal) {
        presenter.selectDish(meal)
    }

    override fun openDishDetails(meal: DishListData.Meal) {
        MealsMenuDishDetailsActivity.start(this, meal)
    }

    override fun showUpdateConfirmDialog(input: UpdateMealsInput) {
        // The click listener passed here runs presenter.updateMeals with the input that was
        // confirmed.
        alertDialogFactory.getAlertDialog(
            this,
            StringResources.updateMealsConfirmTitle,
            StringResources.updateMealsConfirmMessage,
            StringResources.confirmButton,
            StringResources.cancelButton,
        ) { _, _ -> presenter.updateMeals(mealCode, input) }.show()
    }

    override fun finishWithSuccess() {
        logMealSelectSuccess(categoryName)
        // An empty Intent is sent rather than null, because parseResult returns a result only when
        // the intent is non-null.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun logMealSelectSuccess(categoryName: String) {
        val mealsParams = Bundle().also {
            it.putString("catalogue_name", categoryName)
        }
        firebaseLogProvider.logEvent("meals_select_success", mealsParams)
    }

    private fun setupPager(viewModel: List<MealsPageViewModel>) {
        mealsMenuDishListSelectionPageAdapter.apply {
            setMealServiceListener(this@MealsMenuDishSelectionActivity)
            setMealSelectionListener(this@MealsMenuDishSelectionActivity)
            setViewModels(viewModel)
        }
        // ViewPager2 rejects a limit below 1, so with 0 pages the limit is 1; with 3 pages it is
        // 3, which keeps every page alive.
        binding.dishPager.offscreenPageLimit = mealsMenuDishListSelectionPageAdapter.itemCount.coerceAtLeast(1)
    }

    private fun setupTabs(pageViewModels: List<MealsPageViewModel>) {
        val dishTab = binding.dishTab
        val dishPager = binding.dishPager

        dishTab.initTabView(pageViewModels.size)

        // The configure lambda is empty because tab titles are set through the custom views in the
        // loop below.
        TabLayoutMediator(dishTab, dishPager) { _, _ -> }.attach()

        pageViewModels.forEachIndexed { index, viewModel ->
            dishTab.getTabAt(index)?.customView?.apply {
                // The !! throws if a custom view has no view with this id.
                findViewById<AppCompatTextView>(MealsViewIds.tabTitle)!!.text = viewModel.title
                // A single page without a title needs no tab strip
                if (viewModel.title.isNullOrEmpty() && pageViewModels.size == 1) {
                    dishTab.visibility = View.GONE
                }
            }
        }
    }

    override fun reportMismatch(mismatchException: MismatchException) {
        // Records the mismatch as a non-fatal exception in Crashlytics instead of showing anything
        // to the user.
        FirebaseCrashlytics.getInstance().recordException(mismatchException)
    }

    class MealsMenuDishSelectionContract : ActivityResultContract<DishSelectionInput?, ActivityResult?>() {
        /**
         * Gives null when the result is not RESULT_OK or carries no intent, so callers handle
         * cancellation and failure the same way.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                ActivityResult(resultCode, intent)
            } else {
                null
            }
        }

        /**
         * With a null input every extra is null, and reading mealCode or catalogCode in the
         * activity would then throw.
         */
        override fun createIntent(context: Context, input: DishSelectionInput?): Intent {
            val dishSelectionIntent = Intent(context, MealsMenuDishSelectionActivity::class.java).apply {
                putExtra("categoryName", input?.categoryName)
                putExtra("bookingReference", input?.bookingReference)
                putExtra("segmentIndex", input?.segmentIndex)
                putExtra("mealCode", input?.mealCode)
                putExtra("catalogCode", input?.catalogCode)
                putExtra("isInfant", input?.isInfant)
                putExtra("passengerId", input?.passengerId)
                putExtra("passengerType", input?.passengerType)
                // A fresh list is always put, even if it is empty, so the extra is present
                // whenever this contract launches the activity.
                val meals = arrayListOf<InFlightMealData.Meal>()
                input?.inFlightMeals?.let { meals.addAll(it) }
                putParcelableArrayListExtra("inflightMeals", meals)
            }

            return dishSelectionIntent
        }
    }
}
