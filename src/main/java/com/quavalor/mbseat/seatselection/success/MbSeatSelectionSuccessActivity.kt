/*
 * Shows a confirmation screen whose one button closes it with RESULT_OK, while back presses are
 * swallowed. Dagger supplies the presenter, which then gets this activity as its view. Callers
 * start it through StartInstanceResultContract, which takes no input and turns the result code
 * into a Boolean.
 */
package com.quavalor.mbseat.seatselection.success

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.mbseat.databinding.ActivityMbSeatSelectionSuccessBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class MbSeatSelectionSuccessActivity : BaseActivityV2<ActivityMbSeatSelectionSuccessBinding>(),
    MbSeatSelectionSuccessContract.View {

    @Inject
    lateinit var presenter: MbSeatSelectionSuccessContract.Presenter

    override fun getViewBinding(): ActivityMbSeatSelectionSuccessBinding {
        return ActivityMbSeatSelectionSuccessBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger fills the presenter field here, before super.onCreate and before setView is
        // called on it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding.goToSeatSelectionButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        presenter.setView(this)
        // The callback is enabled and tied to this activity's lifecycle, and its empty handler
        // eats each back press, so back does not close the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disable back
                }
            },
        )
    }

    class StartInstanceResultContract:
        ActivityResultContract<Void?, Boolean>() {

        override fun createIntent(context: Context, input: Void?): Intent =
            Intent(context, MbSeatSelectionSuccessActivity::class.java)

        /**
         * RESULT_OK from the button maps to true, and any other code, such as RESULT_CANCELED,
         * maps to false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            Activity.RESULT_OK == resultCode
    }
}
