/*
 * Builds AlertDialogs in the SqAlertDialogStyle theme and returns them unshown. One method gives a
 * confirm dialog where only the positive button runs the caller's listener; the other gives an
 * information dialog with a single okay button.
 */
package com.quavalor.seatmapv2.seatmapview.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.R
import javax.inject.Inject

class AlertDialogFactory @Inject constructor() {
    fun getAlertDialog(context: Context, @StringRes titleStringRes: Int, @StringRes messageStringRes: Int,
                       @StringRes positiveButtonStringRes: Int, @StringRes negativeButtonStringRes: Int,
                       positiveListener: DialogInterface.OnClickListener): AlertDialog {
        // Wrapping the caller's context applies the dialog style only to this dialog, leaving the
        // caller's own theme unchanged.
        val alertDialogStyledContext =
            ContextThemeWrapper(context, R.style.SqAlertDialogStyle)
        val builder = AlertDialog.Builder(alertDialogStyledContext)
        builder.setTitle(titleStringRes)
        builder.setMessage(messageStringRes)
        builder.setPositiveButton(positiveButtonStringRes, positiveListener)
        // With a null listener, the negative button only dismisses the dialog.
        builder.setNegativeButton(negativeButtonStringRes, null)
        // create() does not display the dialog; the caller must call show().
        return builder.create()
    }

    fun getOkAlertDialog(context: Context, @StringRes titleResId: Int, @StringRes messageResId: Int): AlertDialog {
        val alertDialogSyledContext =
            ContextThemeWrapper(context, R.style.SqAlertDialogStyle)
        val builder = AlertDialog.Builder(alertDialogSyledContext)
        builder.setTitle(titleResId)
        builder.setMessage(messageResId)
        builder.setPositiveButton(R.string.okay, null)
        return builder.create()
    }
}
