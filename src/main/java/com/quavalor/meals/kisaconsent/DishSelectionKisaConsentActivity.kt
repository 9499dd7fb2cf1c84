/*
 * Shows a consent screen with two consent checkboxes and an agree-all box, and hands the submit
 * decision to the injected presenter. The presenter answers through the view callbacks:
 * launchMealSelection opens dish selection with the values taken from this activity's intent, and
 * refreshErrorViews shows the error text for each unchecked box. The nested contract builds that
 * intent. Whatever dish selection returns, this activity finishes, and it forwards the dish
 * selection result only when it is OK and carries data.
 */
package com.quavalor.meals.kisaconsent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.meals.dishselection.DishSelectionInput
import com.quavalor.meals.dishselection.MealsMenuDishSelectionActivity
import com.quavalor.meals.inflightmeals.InFlightMealData
import dagger.android.AndroidInjection
import com.quavalor.meals.StringResources
import com.quavalor.databinding.DishSelectionKisaConsentBinding
import com.quavalor.meals.kisaconsent.DishSelectionKisaConsentPresenter
import com.quavalor.meals.kisaconsent.DishSelectionKisaConsentView
import javax.inject.Inject

class DishSelectionKisaConsentActivity :
  BaseActivityV2<DishSelectionKisaConsentBinding>(),
  DishSelectionKisaConsentView {

  /**
   * Each getter reads the intent again on every access. A missing string becomes an empty string,
   * a missing segmentIndex becomes -1 and a missing isInfant becomes false.
   */
  private val categoryName: String get() = intent.getStringExtra("categoryName") ?: ""
  private val bookingReference: String get() = intent.getStringExtra("bookingReference") ?: ""
  private val segmentIndex: Int get() = intent.getIntExtra("segmentIndex", -1)
  private val mealCode: String get() = intent.getStringExtra("mealCode") ?: ""
  private val catalogCode: String get() = intent.getStringExtra("catalogCode") ?: ""
  private val isInfant: Boolean get() = intent.getBooleanExtra("isInfant", false)
  private val passengerId: String get() = intent.getStringExtra("passengerId") ?: ""
  private val passengerType: String get() = intent.getStringExtra("passengerType") ?: ""

  private val inFlightMeals: List<InFlightMealData.Meal>
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableArrayListExtra("inflightMeals", InFlightMealData.Meal::class.java) ?: emptyList()
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableArrayListExtra<InFlightMealData.Meal>("inflightMeals") ?: emptyList()
    }

  private val launcher: ActivityResultLauncher<DishSelectionInput?> = registerForActivityResult(
    MealsMenuDishSelectionActivity.MealsMenuDishSelectionContract()
  ) { result ->
    if (result?.data != null && result.resultCode == RESULT_OK) {
      setResult(RESULT_OK, result.data)
    }
    finish()
  }

  @Inject
  lateinit var presenter: DishSelectionKisaConsentPresenter

  override fun getViewBinding(): DishSelectionKisaConsentBinding =
    DishSelectionKisaConsentBinding.inflate(layoutInflater)

  override fun getToolbarTitle(): Int = StringResources.kisaConsentTitle

  override fun enableBackButton(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before attach, because the presenter is a lateinit field that is only
    // set here.
    AndroidInjection.inject(this)
    presenter.attach(this)


    bindListeners()

    binding.kisaMealSelectionSubmitButton.setOnClickListener {
      // Only the agree-all state is sent. It is true exactly when both consent boxes are checked,
      // because syncAgreeAllCheckbox keeps it that way.
      presenter.onSubmit(binding.kisaMealSelectionAgreeAllCheckbox.isChecked)
    }
  }

  override fun launchMealSelection() {
    launcher.launch(
      DishSelectionInput(
        categoryName = categoryName,
        bookingReference = bookingReference,
        segmentIndex = segmentIndex,
        mealCode = mealCode,
        catalogCode = catalogCode,
        isInfant = isInfant,
        passengerId = passengerId,
        inFlightMeals = inFlightMeals,
        passengerType = passengerType
      )
    )
    // Tracking runs right after the launch request, not when dish selection returns.
    presenter.trackLaunch(bookingReference, segmentIndex, passengerId)
  }

  override fun refreshErrorViews() {
    updateErrorViews()
  }

  // region Agree-all logic

  private fun bindListeners() {
    with(binding) {
      // Agree-all uses a click listener rather than a checked-change listener. Setting it in code
      // from syncAgreeAllCheckbox therefore does not call setAllChecked again, so there is no
      // loop.
      kisaMealSelectionAgreeAllCheckbox.setOnClickListener { setAllChecked(kisaMealSelectionAgreeAllCheckbox.isChecked) }
      kisaMealSelectionInfoCollectionCheckbox.setOnCheckedChangeListener { _, checked ->
        syncAgreeAllCheckbox()
        // An unchecked box shows its own error at once, without waiting for submit.
        setErrorVisible(kisaMealSelectionInfoCollectionCheckboxError, !checked)
      }
      kisaMealSelectionInfoProcessCheckbox.setOnCheckedChangeListener { _, checked ->
        syncAgreeAllCheckbox()
        setErrorVisible(kisaMealSelectionInfoProcessCheckboxError, !checked)
      }
    }
  }

  private fun syncAgreeAllCheckbox() {
    val wasChecked = binding.kisaMealSelectionAgreeAllCheckbox.isChecked
    binding.kisaMealSelectionAgreeAllCheckbox.isChecked =
      binding.kisaMealSelectionInfoCollectionCheckbox.isChecked && binding.kisaMealSelectionInfoProcessCheckbox.isChecked
    // The agree-all error changes only when the box changes state. For example, with both boxes
    // checked, unchecking the process box turns agree-all from true to false and shows its error.
    // Rechecking the process box turns it back to true and hides the error.
    if (wasChecked != binding.kisaMealSelectionAgreeAllCheckbox.isChecked) {
      setErrorVisible(binding.kisaMealSelectionAgreeAllCheckboxError, !binding.kisaMealSelectionAgreeAllCheckbox.isChecked)
    }
  }

  private fun setAllChecked(isChecked: Boolean) {
    // Each assignment fires that box's checked-change listener, which calls syncAgreeAllCheckbox
    // and updates that box's own error.
    binding.kisaMealSelectionInfoCollectionCheckbox.isChecked = isChecked
    binding.kisaMealSelectionInfoProcessCheckbox.isChecked = isChecked
    // All three errors are set here as well, because syncAgreeAllCheckbox skips the agree-all
    // error when its state did not change.
    updateErrorViews()
  }

  private fun updateErrorViews() {
    setErrorVisible(binding.kisaMealSelectionAgreeAllCheckboxError, !binding.kisaMealSelectionAgreeAllCheckbox.isChecked)
    setErrorVisible(binding.kisaMealSelectionInfoCollectionCheckboxError, !binding.kisaMealSelectionInfoCollectionCheckbox.isChecked)
    setErrorVisible(binding.kisaMealSelectionInfoProcessCheckboxError, !binding.kisaMealSelectionInfoProcessCheckbox.isChecked)
  }

  private fun setErrorVisible(view: TextView, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  // endregion

  class KisaConsentResultContract : ActivityResultContract<DishSelectionInput?, ActivityResult?>() {
    /**
     * A null input gives nulls in every extra and an empty meal list. The reading getters then
     * fall back to their defaults.
     */
    override fun createIntent(context: Context, input: DishSelectionInput?): Intent {
      return Intent(context, DishSelectionKisaConsentActivity::class.java).apply {
        putExtra("categoryName", input?.categoryName)
        putExtra("bookingReference", input?.bookingReference)
        putExtra("segmentIndex", input?.segmentIndex)
        putExtra("mealCode", input?.mealCode)
        putExtra("catalogCode", input?.catalogCode)
        putExtra("isInfant", input?.isInfant)
        putExtra("passengerId", input?.passengerId)
        putExtra("passengerType", input?.passengerType)
        // The meals are copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        val meals = ArrayList<InFlightMealData.Meal>().apply {
          input?.inFlightMeals?.let { addAll(it) }
        }
        putParcelableArrayListExtra("inflightMeals", meals)
      }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
      // Any result that is not OK, or that has no intent, becomes null, which the caller must
      // handle.
      return if (resultCode == RESULT_OK && intent != null) {
        ActivityResult(resultCode, intent)
      } else null
    }
  }
}
