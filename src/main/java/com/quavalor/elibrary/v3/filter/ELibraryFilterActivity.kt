/*
 * Hub screen for e-library filters. It shows summaries of the language and category filters, plus
 * apply and reset buttons. Each summary row opens ELibraryFilterSelectionActivity with the
 * matching type string, and when the user comes back, onResume reloads both summaries and the
 * apply button state from the presenter. Confirming the reset dialog finishes with RESULT_OK and
 * an empty intent, which FilterResultContract hands to the caller; any other way of leaving yields
 * null.
 */
package com.quavalor.elibrary.v3.filter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.elibrary.v3.ELibraryColors
import com.quavalor.elibrary.v3.ELibraryStrings
import com.quavalor.databinding.ELibraryFilterBinding
import javax.inject.Inject

class ELibraryFilterActivity : BaseActivityV2<ELibraryFilterBinding>(), ELibraryFilterView {

    @Inject
    lateinit var presenter: ELibraryFilterPresenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    override fun getViewBinding() = ELibraryFilterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(view = this)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Reloads on every resume so that changes made in the selection screen show up once it closes.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadLanguageSummary()
        presenter.loadCategorySummary()
        presenter.loadApplyState()
    }

    /**
     * Clicks are wired with function references; the apply button runs clearFilters, and the reset
     * button only opens the confirmation dialog.
     */
    override fun setUpUI() {
        binding.languageFilterClickContainer.setOnClickListener(::openLanguageFilter)
        binding.categoryFilterClickContainer.setOnClickListener(::openCategoryFilter)
        binding.applyButton.setOnClickListener(::clearFilters)
        binding.resetButton.setOnClickListener(::showResetDialog)
    }

    override fun getToolbarTitle(): Int = ELibraryStrings.filterTitle

    override fun enableBackButton(): Boolean = true

    override fun changeActivityNameTo(): String = "ELibraryFilterPage"

    override fun setLanguageSummary(groupText: String) {
        binding.languageSummary.text = groupText
    }

    override fun setCategorySummary(groupText: String) {
        binding.categorySummary.text = groupText
    }

    /**
     * Runs the same three loads as onResume, for when the presenter asks for a reload while the
     * screen stays visible.
     */
    override fun refreshFilters() {
        presenter.loadLanguageSummary()
        presenter.loadCategorySummary()
        presenter.loadApplyState()
    }

    /**
     * Color and enabled state change together so the button's look matches whether it responds to
     * taps.
     */
    override fun disableApplyButton() {
        binding.applyButton.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(this@ELibraryFilterActivity, ELibraryColors.disabledTextColor))
        }
    }

    override fun enableApplyButton() {
        binding.applyButton.apply {
            isEnabled = true
            setTextColor(ContextCompat.getColor(this@ELibraryFilterActivity, ELibraryColors.enabledTextColor))
        }
    }

    private fun openLanguageFilter(view: View) {
        // The type string must match one of the values ELibraryFilterSelectionActivity compares
        // filterType against, or that screen loads nothing.
        ELibraryFilterSelectionActivity.start(this, "FILTER_LANGUAGE")
    }

    private fun openCategoryFilter(view: View) {
        ELibraryFilterSelectionActivity.start(this, "FILTER_CATEGORY")
    }

    /**
     * Disables the button at once instead of waiting for the next loadApplyState.
     */
    private fun clearFilters(view: View) {
        presenter.resetFilters()
        disableApplyButton()
    }

    private fun showResetDialog(view: View) {
        // Only the dialog's confirm callback acts; cancelling leaves the filters and the screen as
        // they are.
        dialogFactory.getAlertDialog(
            this@ELibraryFilterActivity,
            ELibraryStrings.filterDialogTitle,
            ELibraryStrings.filterDialogMessage,
            ELibraryStrings.filterDialogConfirm,
            ELibraryStrings.filterDialogCancel,
            ::onResetConfirmed,
            ::onResetCancelled
        ).show()
    }

    /**
     * The result intent carries no extras, so the caller learns only that the reset was confirmed.
     */
    private fun onResetConfirmed(dialog: DialogInterface, which: Int) {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onResetCancelled(dialog: DialogInterface, which: Int) {
        // no-op
    }

    /**
     * Takes no input, so callers launch it with null. It gives back the result intent only when
     * the result is RESULT_OK and the intent is non-null.
     */
    class FilterResultContract : ActivityResultContract<Void?, Intent?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(context, ELibraryFilterActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            // For example, leaving with the back button gives RESULT_CANCELED, so the caller
            // receives null.
            return if (resultCode != Activity.RESULT_OK || intent == null) null else intent
        }
    }
}
