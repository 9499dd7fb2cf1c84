/*
 * Builds dialogs in SqAlertDialogStyle for the rest of the app. The shorter overloads fill in
 * defaults and pass on to a fuller overload, so most paths end in a few builder chains. Each
 * method name exists both for string resource ids, which AlertDialog.Builder resolves itself, and
 * for CharSequence text the caller already holds. Every path starts in builder, which needs a
 * non-null context.
 */
package com.quavalor.baseui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.DatePicker
import android.widget.ListAdapter
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.quavalor.R
import javax.inject.Inject

/**
 * Builds the app's alert dialogs in SqAlertDialogStyle. Every dialog is created but not shown: the
 * caller calls show(). A null listener on a button means that the button only dismisses the dialog.
 */
class AlertDialogFactory @Inject constructor() {

    /**
     * Every dialog in this class starts here. context!! throws NullPointerException on a null
     * context, so callers may pass a Context? but never a null one.
     */
    private fun builder(context: Context?): AlertDialog.Builder =
        AlertDialog.Builder(context!!, R.style.SqAlertDialogStyle)

    /**
     * Message only, with no title. setCancelable is not called, so the builder's default applies:
     * back or a tap outside closes the dialog.
     */
    fun getOkDialog(activity: Context?, @StringRes messageId: Int): AlertDialog =
        builder(activity).setMessage(messageId).setPositiveButton(R.string.okay, null).create()

    fun getOkDialog(activity: Context?, message: CharSequence?): AlertDialog =
        builder(activity).setMessage(message).setPositiveButton(R.string.okay, null).create()

    /**
     * Fills in cancelable = true and no OK listener. The Int arguments select the five-argument
     * resource-id overload.
     */
    fun getOkDialog(context: Context?, @StringRes titleId: Int, @StringRes messageId: Int): AlertDialog =
        getOkDialog(context, titleId, messageId, true, null)

    /**
     * CharSequence form of the above, ending in the five-argument CharSequence overload.
     */
    fun getOkDialog(context: Context?, title: CharSequence?, message: CharSequence?): AlertDialog =
        getOkDialog(context, title, message, true, null)

    fun getOkDialog(context: Context?, title: CharSequence?, message: CharSequence?,
                    okButtonListener: DialogInterface.OnClickListener?): AlertDialog =
        getOkDialog(context, title, message, true, okButtonListener)

    /**
     * Each titled OK dialog ends up in one of these two five-argument forms. With cancelable
     * false, back and outside taps do nothing, so OK and its listener are the only way out.
     */
    fun getOkDialog(activity: Context?, @StringRes titleId: Int, @StringRes messageId: Int, cancelable: Boolean,
                    okButtonListener: DialogInterface.OnClickListener?): AlertDialog =
        builder(activity).setTitle(titleId).setMessage(messageId).setCancelable(cancelable)
            .setPositiveButton(R.string.okay, okButtonListener).create()

    fun getOkDialog(activity: Context?, title: CharSequence?, message: CharSequence?, cancelable: Boolean,
                    okButtonListener: DialogInterface.OnClickListener?): AlertDialog =
        builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(R.string.okay, okButtonListener).create()

    /**
     * Same dialog as the three-argument resource getOkDialog, for callers that hold a non-null
     * Context.
     */
    fun getOkAlertDialog(context: Context, @StringRes title: Int, @StringRes message: Int): AlertDialog =
        getOkDialog(context, title, message)

    fun getGenericErrorDialog(context: Context?): AlertDialog =
        getGenericErrorDialog(context, null)

    /**
     * Cancelable, so the listener runs only when the user taps OK, not when the dialog is closed
     * some other way.
     */
    fun getGenericErrorDialog(context: Context?, listener: DialogInterface.OnClickListener?): AlertDialog =
        getOkDialog(context, R.string.generic_error_popup_title, R.string.generic_error_popup_message, true, listener)

    /** One button, with texts that the caller already holds (e.g. from a web page's error event). */
    fun getAlertDialog(context: Context?, title: CharSequence?, message: CharSequence?, buttonText: CharSequence?,
                       listener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener).create()

    /**
     * Passes a null negative listener and cancelable = true to the eight-argument form, so the
     * negative button just closes the dialog.
     */
    fun getAlertDialog(context: Context?, @StringRes title: Int, @StringRes message: Int, @StringRes positiveText: Int,
                       @StringRes negativeText: Int, positiveListener: DialogInterface.OnClickListener?): AlertDialog =
        getAlertDialog(context, title, message, positiveText, negativeText, positiveListener, null, true)

    /**
     * Mixed form: title and message as text, button labels as resource ids. The negative button
     * has no listener, and cancelable stays at the builder default.
     */
    fun getAlertDialog(context: Context?, title: CharSequence?, message: CharSequence?, @StringRes positiveText: Int,
                       @StringRes negativeText: Int, positiveListener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, null).create()

    fun getAlertDialog(context: Context?, @StringRes title: Int, @StringRes message: Int, @StringRes positive: Int,
                       @StringRes negative: Int, positiveListener: DialogInterface.OnClickListener?,
                       negativeListener: DialogInterface.OnClickListener?): AlertDialog =
        getAlertDialog(context, title, message, positive, negative, positiveListener, negativeListener, true)

    /**
     * The fullest two-button form. A null listener on either button leaves that button closing the
     * dialog with no callback.
     */
    fun getAlertDialog(context: Context?, @StringRes titleResourceId: Int, @StringRes messageResourceId: Int,
                       @StringRes positiveButtonResourceId: Int, @StringRes negativeButtonResourceId: Int,
                       positiveClickListener: DialogInterface.OnClickListener?,
                       negativeClickListener: DialogInterface.OnClickListener?, isCancelable: Boolean): AlertDialog =
        builder(context).setTitle(titleResourceId).setMessage(messageResourceId).setCancelable(isCancelable)
            .setPositiveButton(positiveButtonResourceId, positiveClickListener)
            .setNegativeButton(negativeButtonResourceId, negativeClickListener).create()

    /** The negative button runs its listener and leaves the dialog open. */
    fun getAlertDialogNegativeNotDismiss(context: Context?, @StringRes titleId: Int, @StringRes messageId: Int,
                                         @StringRes positiveButtonLabelId: Int, @StringRes negativeButtonLabelId: Int,
                                         positiveButtonEvent: DialogInterface.OnClickListener?,
                                         negativeButtonEvent: DialogInterface.OnClickListener?,
                                         cancelable: Boolean): AlertDialog =
        getAlertDialogNegativeNotDismiss(context, context!!.getString(titleId), context.getString(messageId),
            positiveButtonLabelId, negativeButtonLabelId, positiveButtonEvent, negativeButtonEvent, cancelable)

    /**
     * Builds the dialog with a plain negative button and then swaps that button's click handler
     * once the dialog is shown. The positive button keeps the builder's behaviour and still closes
     * the dialog after its listener, so only the caller's own code can close the dialog from the
     * negative side.
     */
    fun getAlertDialogNegativeNotDismiss(context: Context?, title: CharSequence?, message: CharSequence?,
                                         @StringRes positiveButtonLabelId: Int, @StringRes negativeButtonLabelId: Int,
                                         positiveButtonEvent: DialogInterface.OnClickListener?,
                                         negativeButtonEvent: DialogInterface.OnClickListener?,
                                         cancelable: Boolean): AlertDialog {
        val dialog = builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(positiveButtonLabelId, positiveButtonEvent)
            .setNegativeButton(negativeButtonLabelId, null).create()
        // getButton has no button to return until show() has built the dialog's views, so the swap
        // can only happen in the show listener. It runs on every show and sets the same handler
        // again.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                // dismiss() is never called here. With a null negativeButtonEvent, tapping the
                // negative button does nothing at all: it neither calls back nor closes the
                // dialog.
                negativeButtonEvent?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
        }
        return dialog
    }

    /** A list to pick from; picking an item calls the listener with its position and closes the list. */
    fun getDialog(context: Context?, adapter: ListAdapter, listener: DialogInterface.OnClickListener?): AlertDialog =
        getDialog(context, adapter, listener, true)

    /**
     * Items only, with no title or buttons. With cancelable false, the user must pick an item to
     * close the list.
     */
    fun getDialog(context: Context?, adapter: ListAdapter, listener: DialogInterface.OnClickListener?,
                  cancelable: Boolean): AlertDialog =
        builder(context).setAdapter(adapter, listener).setCancelable(cancelable).create()

    fun getDialog(context: Context?, @StringRes title: Int, @StringRes message: Int, @StringRes buttonText: Int,
                  cancelable: Boolean, listener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(buttonText, listener).create()

    /**
     * The positive button reads leave and runs the listener; cancel only closes. This is the
     * variant without a title.
     */
    fun getLeaveConfirmation(context: Context?, @StringRes messageId: Int,
                             listener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setMessage(messageId).setPositiveButton(R.string.leave, listener)
            .setNegativeButton(R.string.cancel, null).create()

    fun getLeaveConfirmation(context: Context?, @StringRes titleId: Int, @StringRes messageId: Int,
                             listener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setTitle(titleId).setMessage(messageId).setPositiveButton(R.string.leave, listener)
            .setNegativeButton(R.string.cancel, null).create()

    /**
     * Same shape as the leave confirmation, with logout as the positive label.
     */
    fun getLogoutConfirmation(context: Context?, @StringRes messageId: Int,
                              listener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setMessage(messageId).setPositiveButton(R.string.logout, listener)
            .setNegativeButton(R.string.cancel, null).create()

    /** The session has run out on the server: the only way on is the listener, so it can't be cancelled. */
    fun getSessionTimeoutErrorPopup(context: Context?, errorCode: String?,
                                    listener: DialogInterface.OnClickListener?): AlertDialog {
        // A null or empty code gives the plain message. Any other code is formatted into the
        // _with_code string, e.g. errorCode "E102" fills that string's placeholder with E102. Both
        // branches run context!!, so a null context fails here before builder is reached.
        val message = if (errorCode.isNullOrEmpty()) context!!.getString(R.string.session_timeout_error_popup_message)
        else context!!.getString(R.string.session_timeout_error_popup_message_with_code, errorCode)
        // Not cancelable: OK with its listener is the only way to close the dialog. The context!!
        // above lets context be used here without another check.
        return getOkDialog(context, context.getString(R.string.session_timeout_error_popup_title), message, false, listener)
    }

    /**
     * Login runs positiveListener and continue-as-guest runs negativeListener. The dialog is not
     * cancelable, so the user must choose one of the two.
     */
    fun getSessionExpiredDialog(context: Context?, @StringRes title: Int, @StringRes message: Int,
                                positiveListener: DialogInterface.OnClickListener?,
                                negativeListener: DialogInterface.OnClickListener?): AlertDialog =
        getAlertDialog(context, title, message, R.string.login, R.string.continue_as_guest, positiveListener,
            negativeListener, false)

    /**
     * errorMessage is shown as given, under a title from resources. The dialog is not cancelable,
     * so only OK and its listener close it.
     */
    fun getSearchFlightErrorPopup(context: Context?, errorMessage: String?,
                                  listener: DialogInterface.OnClickListener?): AlertDialog =
        getOkDialog(context, context!!.getString(R.string.search_flight_error_popup_title), errorMessage, false, listener)

    /**
     * Title and message both come from resources. Not cancelable, so OK is the only way out.
     */
    fun getMbSeatSelectionErrorPopup(context: Context?, listener: DialogInterface.OnClickListener?): AlertDialog =
        getOkDialog(context, R.string.mb_seat_selection_error_popup_title, R.string.mb_seat_selection_error_popup_message,
            false, listener)

    /**
     * Three buttons. A null listener on any of them makes that button close the dialog and do
     * nothing else.
     */
    fun getInAppReviewDialog(context: Context?, @StringRes title: Int, @StringRes message: Int,
                             @StringRes positive: Int, @StringRes negative: Int, @StringRes neutral: Int,
                             positiveListener: DialogInterface.OnClickListener?,
                             negativeListener: DialogInterface.OnClickListener?,
                             neutralListener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positive, positiveListener)
            .setNegativeButton(negative, negativeListener)
            .setNeutralButton(neutral, neutralListener).create()

    /** Asks to open the app's page in the system settings (e.g. to grant a permission refused before). */
    fun getAppSettingsDialog(context: Context?, @StringRes title: Int, @StringRes message: Int): AlertDialog =
        builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.settings) { _, _ ->
                context!!.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)))
            }
            .setNegativeButton(R.string.cancel, null).create()

    /**
     * Shows the caller's view with OK and cancel buttons. The listener runs only on OK; cancel
     * closes the dialog without calling anything.
     */
    fun getViewDialog(context: Context?, view: View, okListener: DialogInterface.OnClickListener?): AlertDialog =
        builder(context).setView(view).setPositiveButton(R.string.okay, okListener)
            .setNegativeButton(R.string.cancel, null).create()

    /**
     * The dismiss listener runs however the dialog closes: by OK, or, when isCancellable is true,
     * by back or an outside tap. OK itself has no click listener.
     */
    fun getViewDialog(context: Context?, view: View, @StringRes titleResId: Int, isCancellable: Boolean,
                      onDialogDismissListener: DialogInterface.OnDismissListener?): AlertDialog =
        builder(context).setTitle(titleResId).setView(view).setCancelable(isCancellable)
            .setPositiveButton(R.string.okay, null).setOnDismissListener(onDialogDismissListener).create()

    /**
     * Passes the picker on as the view of the two-button view dialog above, with the same OK
     * listener.
     */
    fun getSpinnerDateViewDialog(context: Context?, datePicker: DatePicker,
                                 okListener: DialogInterface.OnClickListener?): AlertDialog =
        getViewDialog(context, datePicker, okListener)
}
