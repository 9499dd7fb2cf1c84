/*
 * Prompts the user to review the host app on the Play Store. showDialog asks the form model
 * whether to invite, puts the app name and store intent into the fragment arguments, and shows the
 * fragment. onCreateDialog reads those values back and builds an alert whose positive button
 * launches the store intent.
 */
package com.lorrovia.sdk.ubform.customViews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import java.util.Locale

internal class UBPlayStoreDialog : DialogFragment() {

    private var appName: String? = null
    private var playStoreIntent: Intent? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading from the arguments rather than from fields lets the values survive when the
        // system recreates the fragment.
        playStoreIntent = arguments?.getParcelable(ARG_KEY_INTENT)
        appName = arguments?.getString(ARG_KEY_APP_NAME)
        return createPlaystoreAlertDialog(activity!!)
    }

    private fun createPlaystoreAlertDialog(context: Context): Dialog {
        // Both button labels are uppercased with the default locale. The negative listener is
        // empty, so that button only dismisses the dialog.
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.usa_dialog_playstore_title) + " " + appName)
            .setMessage(context.getString(R.string.usa_dialog_playstore_message))
            .setPositiveButton(context.getString(R.string.usa_dialog_playstore_positive).uppercase(Locale.getDefault())) { _: DialogInterface, _: Int -> context.startActivity(playStoreIntent) }
            .setNegativeButton(context.getString(R.string.usa_dialog_playstore_negative).uppercase(Locale.getDefault())) { _: DialogInterface, _: Int -> }
            .create()
    }

    companion object {

        private const val LORROVIA_PLAYSTORE_DIALOG = "LORROVIA_PLAYSTORE_DIALOG"
        private const val ARG_KEY_INTENT = "intent"
        private const val ARG_KEY_APP_NAME = "appName"

        fun showDialog(fragmentManager: FragmentManager, model: FormModel) {
            // Nothing is shown when the model declines the invitation.
            if (model.shouldInviteForPlayStoreReview()) {
                val dialog = UBPlayStoreDialog()
                Bundle().apply {
                    putString(ARG_KEY_APP_NAME, model.environment.appName)
                    putParcelable(ARG_KEY_INTENT, model.environment.playStoreIntent)
                    dialog.arguments = this
                }
                dialog.show(fragmentManager, LORROVIA_PLAYSTORE_DIALOG)
            }
        }
    }
}
