package com.quavalor.baseui

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

/**
 * Test builds only: a dialog where a tester types a deep link for the app to open next.
 */
class CustomDeepLinkAlertDialogFactory @Inject constructor() {

    interface SqCustomDeepLinkDialogClickListener {
        fun onOkayButtonClicked(url: String?)
    }

    fun getDialog(context: Context, listener: SqCustomDeepLinkDialogClickListener): AlertDialog {
        val input = EditText(context)
        input.hint = context.getString(R.string.custom_deep_link_hint)
        return AlertDialog.Builder(context, R.style.SqAlertDialogStyle)
            .setTitle(R.string.custom_deep_link_title)
            .setView(input)
            .setPositiveButton(R.string.okay) { _, _ -> listener.onOkayButtonClicked(input.text?.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
