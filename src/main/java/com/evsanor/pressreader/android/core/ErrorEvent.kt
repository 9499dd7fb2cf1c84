package com.evsanor.pressreader.android.core

/**
 * One-shot event; consumers call take() so it is handled only once.
 */
data class ErrorEvent(val title: String, val message: String, val positiveAction: ErrorAction,
					  val negativeAction: ErrorAction) : ActionEvent()

/**
 * Shows the error in a dialog with its two actions; each button runs its action's callback.
 */
fun showDialog(event: ErrorEvent, activity: android.app.Activity?) {
    if (activity == null || activity.isFinishing) {
        return
    }
    androidx.appcompat.app.AlertDialog.Builder(activity, com.evsanor.pressreader.android.R.style.Theme_Pressreader_Info_Dialog_Alert)
        .setTitle(event.title)
        .setMessage(event.message)
        .setPositiveButton(event.positiveAction.name) { _, _ -> event.positiveAction.callback?.run() }
        .setNegativeButton(event.negativeAction.name) { _, _ -> event.negativeAction.callback?.run() }
        .show()
}
