/*
 * Shows the outcome screen after password creation, with an injected presenter deciding what it
 * displays. The starters put a success-screen flag and an optional error code into the intent.
 * onCreate injects, then attaches this view with that flag, and the presenter calls back through
 * the error-code queries, showErrorDialog and dismissView.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordFailedContract.CreatePasswordFailedView
import dagger.android.AndroidInjection
import javax.inject.Inject

class CreatePasswordSuccessActivity : BaseActivity(), CreatePasswordFailedView {

    companion object {
        fun start(context: Context, showSuccessScreen: Boolean = true) {
            val intent = Intent(context, CreatePasswordSuccessActivity::class.java)
            intent.putExtra("SHOWSUCCESSSCREEN", showSuccessScreen)
            context.startActivity(intent)
        }

        /**
         * Works like start but also stores errorCode, which makes hasErrorCode return true.
         */
        fun startWithError(context: Context, showSuccessScreen: Boolean, errorCode: String) {
            val intent = Intent(context, CreatePasswordSuccessActivity::class.java)
            intent.putExtra("SHOWSUCCESSSCREEN", showSuccessScreen)
            intent.putExtra("ERRORCODE", errorCode)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var createPasswordSuccessPresenter: CreatePasswordFailedPresenter

    override fun getLayoutResId(): Int = AppResourceIds.Layout2.activity_create_password_successful

    override fun getToolbarTitle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit presenter is assigned before setUpView reads it;
        // reading it unassigned would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setUpView()
    }

    override fun dismissView() {
        finish()
    }

    /**
     * Turns the success layout into a failure one: swaps the badge image, makes the error text
     * visible and sets title, error and subtitle from the given string resources.
     */
    override fun showErrorDialog(@StringRes titleRes: Int, @StringRes errorRes: Int, @StringRes subTitleRes: Int) {
        findViewById<ImageView>(AppResourceIds.Id.create_password_badge).setImageResource(AppResourceIds.Drawable2.ic_badge_failure)
        findViewById<TextView>(AppResourceIds.Id.create_password_successful_title).setText(titleRes)
        findViewById<TextView>(AppResourceIds.Id.create_password_successful_error).visibility = View.VISIBLE
        findViewById<TextView>(AppResourceIds.Id.create_password_successful_error).setText(errorRes)
        findViewById<TextView>(AppResourceIds.Id.create_password_successful_subtitle).setText(subTitleRes)
    }

    /**
     * The non-null assertion throws when no error code extra is present, so callers should check
     * hasErrorCode first.
     */
    override fun getErrorCode(): String = intent.getStringExtra("ERRORCODE")!!

    override fun hasErrorCode() = intent != null
            && intent.extras != null
            && intent.getStringExtra("ERRORCODE") != null

    private fun setUpView() {
        createPasswordSuccessPresenter.attachView(this, shouldShowSuccessScreen())

        findViewById<AppCompatButton>(AppResourceIds.Id.create_password_go_to_home_button).setOnClickListener {
            createPasswordSuccessPresenter.onDismissClicked()
        }
    }

    /**
     * The flag defaults to true when extras exist but lack the key; an intent with no extras at
     * all yields false.
     */
    private fun shouldShowSuccessScreen() = intent != null
            && intent.extras != null
            && intent.getBooleanExtra("SHOWSUCCESSSCREEN", true)
}
