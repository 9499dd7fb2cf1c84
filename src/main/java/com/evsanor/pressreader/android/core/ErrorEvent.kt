package com.evsanor.pressreader.android.core

/**
 * One-shot event; consumers call take() so it is handled only once.
 */
data class ErrorEvent(val title: String, val message: String, val positiveAction: ErrorAction,
					  val negativeAction: ErrorAction) : ActionEvent()
