/*
 * Declares the view side of the failed-password screen: error-code lookup, a three-string error
 * dialog, and dismissal.
 */
package com.quavalor.krisflyer.ui.login.createpassword

interface CreatePasswordFailedContract {
  interface CreatePasswordFailedView{
    fun hasErrorCode():Boolean
    fun getErrorCode():String
    fun showErrorDialog(titleStringRes: Int, messageStringRes: Int, subTextStringRes: Int)
    fun dismissView()
  }
}
