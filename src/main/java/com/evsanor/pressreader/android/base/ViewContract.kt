package com.evsanor.pressreader.android.base

/**
 * What a screen asks its BaseViewModel to do.
 */
interface ViewAction

/**
 * What a screen shows, as its BaseViewModel holds it.
 */
interface ViewState

/**
 * A one-off event of a BaseViewModel for its screen (a message, a navigation).
 */
interface ViewEffect
