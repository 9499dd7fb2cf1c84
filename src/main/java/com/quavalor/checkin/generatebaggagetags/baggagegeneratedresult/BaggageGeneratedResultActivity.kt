/*
 * Shows the result of generating baggage tags, with an injected presenter driving the screen
 * through the BaggageGeneratedResultView callbacks. A success flag is put into the Intent by
 * createIntent and read back by isSuccessExtra. onCreate binds the layout, attaches the activity
 * to the presenter, gives it the flag and starts it. After that the presenter may call
 * showLoading, showError, updateActionLabel and finishWithResult. The action button passes the
 * same flag to onContinue.
 */
package com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.checkin.CheckInLayouts
import com.quavalor.checkin.CheckInStrings
import com.quavalor.checkin.DrawableRes2
import com.quavalor.checkin.RawRes
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.quavalor.databinding.BaggageGeneratedResultBinding
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation.BaggageGeneratedResultPresenter
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation.BaggageGeneratedResultView

class BaggageGeneratedResultActivity : BaseActivity(), BaggageGeneratedResultView {

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: BaggageGeneratedResultPresenter

    /**
     * The flag is read from the Intent on every access, and a missing extra counts as false.
     */
    private val isSuccessExtra: Boolean
        get() = intent.getBooleanExtra(ExtrasKeys.key, false)

    private lateinit var binding: BaggageGeneratedResultBinding

    companion object {
        fun createIntent(activity: Activity, isSuccess: Boolean): Intent {
            val intent = Intent(activity, BaggageGeneratedResultActivity::class.java)
            intent.putExtra(ExtrasKeys.key, isSuccess)
            return intent
        }
    }

    override fun getLayoutResId() = CheckInLayouts.baggageGeneratedResult
    override fun getToolbarTitle() = 0

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit presenter and factory are set before any code below
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The binding is assigned before attachView, so view callbacks made during initialize or
        // start can already use it.
        binding = BaggageGeneratedResultBinding.bind(childView)

        presenter.attachView(this)
        presenter.initialize(isSuccessExtra)
        presenter.start()

        binding.actionButton.setOnClickListener {
            presenter.onContinue(isSuccessExtra)
        }
    }

    override fun showLoading() {
        // Hides the status line that showError makes visible.
        binding.statusText.visibility = View.GONE
        binding.statusImage.setAnimation(RawRes.loading)
        binding.titleText.text = getString(CheckInStrings.loadingTitle)
        binding.subtitleText.text = getString(CheckInStrings.loadingMessage)
    }

    override fun showError() {
        binding.statusText.visibility = View.VISIBLE

        // Stops the loading animation before the static error image replaces it.
        binding.statusImage.clearAnimation()
        binding.statusImage.setImageResource(DrawableRes2.error)

        binding.titleText.text = getString(CheckInStrings.errorTitle)
        binding.subtitleText.text = getString(CheckInStrings.errorMessage)
        binding.statusText.text = getString(CheckInStrings.errorStatus)
    }

    override fun finishWithResult(isSuccess: Boolean) {
        // Only success sets RESULT_OK. On failure no result is set, so the caller gets Android's
        // default RESULT_CANCELED.
        if (isSuccess) setResult(Activity.RESULT_OK)
        finish()
    }

    override fun changeActivityNameTo(): String = "CheckInGenerateBagResultsPage"

    override fun updateActionLabel(isMbPExtendEnabled: Boolean) {
        binding.actionButton.text = if(isMbPExtendEnabled) {
            getString(CheckInStrings.actionLabelMbpExtended)
        } else {
            getString(CheckInStrings.actionLabelDefault)
        }
    }

    /**
     * createIntent and isSuccessExtra both use this key, so the extra is written and read under
     * the same name.
     */
    object ExtrasKeys {
        private var isSuccessKey = "isSuccess"

        val key get() = isSuccessKey
    }
}
